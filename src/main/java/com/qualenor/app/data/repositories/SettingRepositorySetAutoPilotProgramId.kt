/*
 * Stores the given program id under AUTOPILOT_PROGRAM_ID, replacing any earlier value.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setAutoPilotProgramId(programId: Int) {
    this[SettingRepository.AUTOPILOT_PROGRAM_ID] = programId
}
