package com.qualenor.app.util

/**
 * An event wrapper class used for One-Off Events
 *
 * @param T: the type of the data that underlies the event
 */

class Event<out T>(private val data: T) {
    var hasBeenHandled = false
        private set

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // The flag has a private setter and is never reset, so only the first call returns data.
        // Use peekContent to read it again.
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            data
        }
    }

    fun peekContent() = data
}
