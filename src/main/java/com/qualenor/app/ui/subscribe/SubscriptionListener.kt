/*
 * Declares the click callback that SubscriptionFragment implements and gives to its layout
 * binding.
 */
package com.qualenor.app.ui.subscribe

interface SubscriptionListener {
    fun onSubscriptionButtonClicked()
}
