/*
 * Writes SharedPreferences in a single step. savePreferences forwards its receiver and arguments
 * to dispatchStatic. That branch opens an editor and lets the supplied Dispatchable16 write to it.
 * It then saves with commit() or apply(), depending on the flag and the mask.
 */
package app.core

import android.annotation.SuppressLint
import android.content.SharedPreferences

@KeepMarker4
object PreferenceWriter {
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyProvider.key())) {
            1 -> {
                // Runs the action on an editor, then commits or applies it.
                val preferences = args[0] as SharedPreferences
                var commitSave = args[1] as Boolean
                val savedData = args[2] as Dispatchable16<Any?, Any?>
                val mask = args[3] as Int
                // Bit 0 of mask forces apply(). A mask of 1 or 3 turns commitSave off whatever the
                // caller passed, while 0 or 2 keeps the caller's choice.
                if (BitOps.and(mask, 1) != 0) {
                    commitSave = false
                }
                val editor: SharedPreferences.Editor = preferences.edit()
                savedData.dispatch(120245, editor)
                // commit() writes synchronously and returns a Boolean that is ignored here.
                // apply() updates memory at once and writes to disk in the background.
                if (commitSave) {
                    editor.commit()
                } else {
                    editor.apply()
                }
                null
            }
            else -> null
        }
    }

    @KeepMarker4
    @SuppressLint("ApplySharedPref")
    @JvmStatic
    fun SharedPreferences.savePreferences(
        commitSave: Boolean,
        savedData: Dispatchable16<Any?, Any?>,
        mask: Int,
        marker: Any?,
    ) {
        // marker is forwarded as a fifth argument, but the handler reads only the first four.
        dispatchStatic(353005, this, commitSave, savedData, mask, marker)
    }
}
