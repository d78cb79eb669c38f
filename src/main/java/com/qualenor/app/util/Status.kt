/*
 * Marks an operation as succeeded, failed or still loading.
 */
package com.qualenor.app.util

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
