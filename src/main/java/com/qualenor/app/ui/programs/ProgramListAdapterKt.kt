/*
 * Defines the two header type codes used for program lists.
 */
@file:JvmName("ProgramListAdapterKt")

package com.qualenor.app.ui.programs

const val HEADER_TYPE_ALL_PROGRAMS : Short = 1
const val HEADER_TYPE_FAVORITES : Short = 2
