/*
 * Forwards key presses from a view to the SeekBar held by a SeekBarController, after filtering
 * them. onKey passes its arguments to onKeyInternal with a fixed selector. The selector is reduced
 * modulo a key from LMotionPrediction, and one remainder runs the key handling. A separate static
 * helper chooses how to list a TypeDescriptor based on its type name.
 */
package app.core

import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar

@Keep2
open class SeekBarKeyListener(
    @JvmField val state: SeekBarController,
) : View.OnKeyListener {
    companion object {
        @JvmStatic
        fun listFor(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4F9F5F50 xor LMotionPrediction.key())) {
                2 -> {
                    val descriptor = objArr[0] as TypeDescriptor
                    val typeName = descriptor.addEntitiesRecursive(57556) as String
                    // Names that pass the first check are resolved through TypeResolver before
                    // listing, names that pass the second go to ListBuilder, and all others use
                    // FallbackLister.
                    return if (TypeNames.dispatch(26864, typeName) as Boolean) {
                        ListUtils.fromDescriptor(TypeResolver.dispatch(30698, descriptor) as TypeDescriptor)
                    } else if (TypeNames.dispatch(184183, typeName) as Boolean) {
                        ListBuilder.dispatch(168830, descriptor) as List<*>
                    } else {
                        FallbackLister.INSTANCE.addEntitiesRecursive(2, descriptor) as List<*>
                    }
                }
                else -> return null
            }
        }
    }

    private fun onKeyInternal(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x4F9F5F50 xor LMotionPrediction.key())) {
            2779 -> {
                val v = objArr[0] as View?
                val keyCode = objArr[1] as Int
                val event = objArr[2] as KeyEvent
                // Only key-down events (action 0) pass. Left and right arrows (21, 22) are dropped
                // while arrowKeysEnabled is false, and DPAD center (23) and Enter (66) are always
                // dropped. A dropped key returns false, which leaves it to other handlers.
                if (event.action != 0 || (!this.state.arrowKeysEnabled && (keyCode == 21 || keyCode == 22)) || keyCode == 23 || keyCode == 66) {
                    return false
                }
                val sb: SeekBar? = this.state.seekBar
                // With no SeekBar attached, an error is reported and the key is left unhandled.
                return if (sb == null) {
                    StringUnscrambler.unscramble("", KeyMixer.mix(LMotionPrediction.key(), 31938).toShort(),
                        KeyMixer.mix(LMotionPrediction.key(), 10047).toShort())
                    ErrorReporter.report("", (LMotionPrediction.key() xor 18034).toShort())
                    false
                } else {
                    // The SeekBar's own onKeyDown decides whether the key was consumed.
                    sb.onKeyDown(keyCode, event)
                }
            }
            else -> return null
        }
    }

    open fun addEntitiesRecursive(i: Int, vararg objArr: Any?): Any? {
        return onKeyInternal(i, *objArr)
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // A null event fails the cast to KeyEvent inside onKeyInternal and throws.
        return onKeyInternal(179281, v, keyCode, event) as Boolean
    }
}
