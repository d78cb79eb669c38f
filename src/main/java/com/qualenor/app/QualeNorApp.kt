/*
 * Hilt application class; on creation it plants a Timber debug tree so later Timber calls log to
 * Logcat.
 */
package com.qualenor.app

import android.util.Log
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

@HiltAndroidApp
class QualeNorApp: Hilt_QualeNorApp(){
    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())

        Log.d("ONCREATE APP", "installed timber")
    }
}
