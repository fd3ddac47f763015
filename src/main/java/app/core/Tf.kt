/*
 * Writes an optional Boolean into a SharedPreferences.Editor. One branch stores the value only
 * when it is non-null and returns the same editor for chaining. The other branch only casts two
 * ValueHolder arguments and returns the second, and any unmatched selector returns null.
 */
package app.core

import android.content.SharedPreferences

/**
 * Puts a nullable boolean into a SharedPreferences.Editor.
 * Open for extension.
 */
@KeepMarker4
open class PreferenceWriter2 {
    companion object {
        @JvmStatic
        fun putPreference(j: Int, vararg objects: Any?): Any? {
            return when (j % (0x4f9f5f50 xor KeyState.key())) {
                1 -> {
                    objects[0] as ValueHolder
                    objects[1] as ValueHolder
                }
                2 -> {
                    val editor = objects[0] as SharedPreferences.Editor
                    val key = objects[1] as String
                    val cancellable = objects[2] as Boolean?
                    // A null value leaves the editor untouched.
                    if (cancellable != null) {
                        editor.putBoolean(key, cancellable)
                    }
                    // Returning the editor lets the caller chain further puts and then call apply
                    // or commit.
                    editor
                }
                else -> null
            }
        }
    }
}
