package app.core

import android.content.SharedPreferences

/**
 * The stored boolean under [key], or null when the preferences hold no value for it (a setting
 * the user never chose).
 */
fun SharedPreferences.getBooleanOrNull(key: String): Boolean? =
    if (contains(key)) getBoolean(key, false) else null

/** The stored text under [key], or null when the preferences hold none. */
fun SharedPreferences.getStringValue(key: String): String? = getString(key, null)
