package com.torsavex.android.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date in ISO 8601 with the zone offset, for example "2024-05-01T13:45:00-05:00". */
fun getCommonsLangStyleDateString(date: Date): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(date)
