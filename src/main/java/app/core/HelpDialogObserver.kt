/*
 * Opens the host fragment's help dialog whenever the observed value changes, using the value as
 * the dialog argument, and carries two static helpers. One decides from a camera's parameters
 * whether it offers a usable flash. The other keeps a color-like int that has any alpha and
 * otherwise falls back to a resource id resolved from the current theme.
 */
package app.core

import android.content.Context
import android.hardware.Camera
import android.util.TypedValue

import androidx.lifecycle.Observer

class HelpDialogObserver<T>(@JvmField val host: CardFragment2) : Observer<Any?> {
    private fun invoke(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {

                    2723 -> {
                        // The value must be a non-null Int; anything else fails the cast.
                        host.launchHelpDialog(args[0] as Int)
                    }
                }
        return null
    }

    fun call(code: Int, vararg args: Any?): Any? {
        return invoke(code, *args)
    }
    override fun onChanged(value: Any?) {
        invoke(21908, value)
    }
    companion object {

        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                    2 -> {
                        // Flash counts as available only if the camera exists, reports a flash
                        // mode and lists at least one supported mode.
                        val camera = args[0] as Camera?
                        var hasFlash = false
                        if (camera != null) {
                            val parameters = camera.getParameters()
                            if (parameters.getFlashMode() != null) {
                                val supportedFlashModes = parameters.getSupportedFlashModes()
                                if (supportedFlashModes != null && supportedFlashModes.isNotEmpty()) {
                                    // With more than one supported mode, flash is reported. A
                                    // single mode counts only after it is compared against the
                                    // decoded text below.
                                    if (supportedFlashModes.size == 1) {
                                        val mode = supportedFlashModes.get(0)
                                        // A single supported mode only counts if it is not the decoded one
                                        val offsetKey = (MaskSource.current() xor 0x591e).toShort().toInt()
                                        val shiftKey = ShortMath2.xor(MaskSource.current(), 11885).toShort().toInt()
                                        // Sized by the source text's char count, which bounds the
                                        // number of code points read from it.
                                        val codes = IntArray("".length)
                                        val stream = CodePointReader("")
                                        var length = 0
                                        while (stream.hasMore()) {
                                            val encoded = stream.nextCode()
                                            val codec = CharCodec.forCode(encoded)
                                            // Each code point is lowered by the offset key plus
                                            // its position and then raised by the shift key.
                                            codes[length] = codec.encode(codec.decode(encoded) - IntAdd.sum(offsetKey, length) + shiftKey)
                                            length = IntAdd.sum(length, 1)
                                        }
                                        if (mode != String(codes, 0, length)) {
                                            hasFlash = true
                                        }
                                    } else {
                                        hasFlash = true
                                    }
                                }
                            }
                        }
                        return hasFlash
                    }
                    3 -> {
                        val context = args[0] as Context
                        var maxValue = args[1] as Int
                        // A value without alpha falls back to the theme attribute
                        if ((maxValue.ushr(24) and 255) < 1) {
                            val typedValue = TypedValue()
                            context.getTheme().resolveAttribute(ThemeAttrs.defaultColor, typedValue, true)
                            // The resolved resource id replaces the value, so the caller receives
                            // an id rather than the original int.
                            maxValue = typedValue.resourceId
                        }
                        return maxValue
                    }
                }
            return null
        }
    }
}
