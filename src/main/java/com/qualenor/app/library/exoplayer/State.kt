package com.qualenor.app.library.exoplayer

/**
 * Life cycle of a media source: created, fetching, then ready or failed.
 */
enum class State {
    STATE_CREATED,
    STATE_INITIALIZING,
    STATE_INITIALIZED,
    STATE_ERROR
}
