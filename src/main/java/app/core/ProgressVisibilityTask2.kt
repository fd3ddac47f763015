/*
 * Switches the host dialog's display between its progress bar and its web view, showing one and
 * hiding the other, either when run as a Runnable or through dispatch. The companion adds a string
 * join and a base-128 varint encoder for non-negative longs.
 */
package app.core

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import java.io.ByteArrayOutputStream

@Keep
class ProgressVisibilityTask2(@JvmField val host: WebDialogFragment, @JvmField val visible: Boolean) : Runnable {

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor KeyState.key())) {
                2 -> joinNonNull(args[0] as String?, args[1] as Iterable<*>?)
                else -> null
            }
        }

        fun joinNonNull(sep: String?, parts: Iterable<*>?): String {
            // sep must be non-null, because the cast to String throws on null.
            return (StringJoins.call(26908, sep as String, parts) as CharSequence).toString()
        }

        @JvmStatic
        fun encodeVarint(value: Long): ByteArray {
            var v = value
            // Negative values are rejected with ArithmeticException before any byte is written.
            if (v < 0L) {
                // decodes the exception message
                val seed = Bits.mix(KeyState.key(), 5229).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    val base = IntOps.sum(IntMath.add(seed, seed), seed)
                    codes[count] = codec.charOf(base + count + codec.valueOf(codePoint))
                    count++
                }
                throw java.lang.ArithmeticException(String(codes, 0, count))
            }
            val out = ByteArrayOutputStream()
            var more = true
            // Each pass emits seven bits taken through LongBits.mask and shifts v right by seven,
            // setting bit 128 while more bits remain. For 300, 300 ushr 7 is 2, so two bytes are
            // written, the first with bit 128 set; zero still writes one byte.
            while (more) {
                var b = LongBits.mask(127L, v).toInt().toByte()
                v = v ushr 7
                more = v != 0L
                if (more) b = (b.toInt() or 128).toByte()
                out.write(b.toInt())
            }
            return out.toByteArray()
        }
    }

    override fun run() {
        updateProgressVisibility()
    }

    private fun updateProgressVisibility() {
        // Nothing changes unless both the web view and the progress bar are present.
        if ((WebDialogFragment.call(345340, host) as WebView?) != null && (WebDialogFragment.call(245576, host) as ProgressBar?) != null) {
            (WebDialogFragment.call(245576, host) as ProgressBar?)?.visibility = if (visible) View.VISIBLE else View.GONE
            (WebDialogFragment.call(345340, host) as WebView?)?.visibility = if (visible) View.GONE else View.VISIBLE
        }
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            // Runs the same update as run; the result is null.
            3173 -> updateProgressVisibility()
        }
        return null
    }
}
