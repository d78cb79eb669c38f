/*
 * Account record with subscription state; unsubscribe date may be null.
 */
package com.qualenor.app.data.model

data class User(
    val email: String,
    val name: String,
    val subscribedStatus: Boolean,
    val subscribedDate: Long,
    val unSubscribedDate: Int? = null
)
