/*
 * Callback for clicks on the settings screen's program selector.
 */
package com.qualenor.app.ui.settings

interface SettingsListener {
    fun onProgramSelectorClicked()
}
