/*
 * Defines the log tag and the GMT timestamp format shared by the tracking classes.
 */
@file:JvmName("MetaDataKt")

package com.torsavex.android.tracking.als

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

const val ALS_LOG_TAG = "ALS"
const val DATE_TIME_FORMAT = "yyyyMMdd HH:mm:ss"
/**
 * The fixed GMT zone keeps stamps independent of the device time zone.
 */
val dateFormatGMT = SimpleDateFormat(DATE_TIME_FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }
