package com.qualenor.app.ui.subscribe

/**
 * Private to this file; other files cannot refer to these table names.
 */
private const val USERS_TABLE = "Users"

private const val SUBSCRIBED_USERS_TABLE = "SubscribedUsers"
