/*
 * Names the media session created by the sound effect service.
 */
package com.qualenor.app.services

internal const val SERVICE_TAG = "SoundEffectsService"
