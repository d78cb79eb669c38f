/*
 * Nullable subscription record whose defaults allow construction with no arguments.
 */
package com.qualenor.app.data.model

data class SubscribedUser(
    val key: String? = "",
    val subscribedStatus: Boolean? = false
)
