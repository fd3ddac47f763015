/*
 * Logs each value an androidx Observer receives, after a decoded prefix and under a decoded tag,
 * through Log.log. onChanged and invoke both go to dispatchLogging, which returns null for every
 * selector.
 */
package app.core

import androidx.lifecycle.Observer

@Keep2
class LogObserver<T> : Observer<Any?> {
    override fun onChanged(value: Any?) {
        dispatchLogging(10397, value)
    }

    private fun dispatchLogging(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4f9f5f50 xor KeyState.key())) {
            2723 -> {
                // A non-null value that is not a String throws ClassCastException, while null is
                // appended as the text "null".
                val message = args[0] as String?
                val text = PrefixDecoder.decode("",
                    KeyFolder.fold(KeyState.key(), 24209).toShort()) + message
                Log.log(11514,
                    TagDecoder.decode("", KeyBlender.blend(KeyState.key(), 31882).toShort(),
                        KeyBlender.blend(KeyState.key(), 26952).toShort()), text) as Int
                return null
            }
        }
        return null
    }

    operator fun invoke(selector: Int, vararg args: Any?): Any? =
        dispatchLogging(selector, *args)

    companion object {
        // A single shared instance, exposed as a static field.
        @JvmField
        val instance = LogObserver<Any?>()
    }
}
