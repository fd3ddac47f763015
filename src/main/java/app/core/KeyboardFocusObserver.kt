/*
 * Drives the soft keyboard from observed values. Each change goes to `showKeyboard` under a fixed
 * op code. That branch treats the value as a Boolean: true focuses `input` and shows the keyboard
 * for it, and false hides the keyboard for the host view's window. If no input-method service can
 * be reached, it throws `CastFailureException`. The companion caches a `ViewEntry` per id in a
 * `SparseArray` kept as a tag on a `ViewGroup`, and also tests chars for high surrogates.
 */
package app.core

import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.Observer

@KeepMarker4
class KeyboardFocusObserver<T>(
    @JvmField val host: SharingCodeAndDobCard2,
    @JvmField val input: EditText
) : Observer<T> {

    private fun showKeyboard(op: Int, vararg args: Any?): Any? {
        when (op % (0x4f9f5f50 xor KeyState.key())) {
            0x00000aa3 -> {
                // The observed value must be a Boolean here, whatever T is, or this cast throws.
                val value = args[0] as Boolean
                val context = host.context
                val keyboard: Any? = if (context != null) {
                    context.getSystemService(
                        DualText.decode(
                            "",
                            KeyMerge.combine(MixSource.value(), 19085).toShort(),
                            (MixSource.value() xor 0x16fd).toShort()
                        )
                    )
                } else {
                    null
                }

                // The keyboard service is null when the host has no context or the lookup returns
                // nothing. Either case falls through to the throw below instead of returning.
                if (keyboard != null) {
                    val manager = keyboard as InputMethodManager
                    if (value) {
                        // Focus is requested before showing, so the implicit show request targets
                        // the field that now holds focus.
                        input.requestFocus()
                        manager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
                    } else {
                        // Hiding uses the window token of the host's view, not of `input`.
                        manager.hideSoftInputFromWindow(host.view.windowToken, 0)
                    }
                    return null
                }

                val mix = MixSource.value()
                // `(m or k) and (m.inv() or k.inv())` equals `m xor k`, so key is mix xor 0x2b15.
                val key = ((mix or 0x2b15) and (mix.inv() or 11029.inv())).toShort()
                val shift = KeyMerge.combine(MixSource.value(), 21998).toShort()
                // Decodes the message code point by code point
                val decoded = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.of(code)
                    val codeValue = codec.toValue(code)
                    // Adds key and index without the + operator
                    var sum = key.toInt()
                    var carry = index
                    // Adds by repeated XOR and carrying. For example, sum 5 and index 3 go to 6
                    // carry 2, then 4 carry 4, then 0 carry 8, then 8 carry 0, giving 8.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    decoded[index] = codec.fromValue(IntAdd.add(codeValue - sum, shift.toInt()))
                    index = (index and 1) + (index or 1)
                }
                throw CastFailureException(String(decoded, 0, index))
            }
        }
        return null
    }

    fun dispatch(op: Int, vararg args: Any?): Any? {
        return showKeyboard(op, *args)
    }

    override fun onChanged(value: T) {
        showKeyboard(87137, value)
    }

    companion object Cyc {
        @JvmStatic
        fun lookup(op: Int, vararg args: Any?): Any? {
            when (op % (0x4f9f5f50 xor KeyState.key())) {
                0x00000002 -> {
                    val group = args[0] as ViewGroup
                    val id = args[1] as Int
                    val context = args[2] as Context

                    // The cache lives on the group's own tag under `ViewIds6.nodeCache`, so it is
                    // shared by all lookups on that group. It is created on first use.
                    var nodes = group.getTag(ViewIds6.nodeCache) as SparseArray<Any>?

                    if (nodes == null) {
                        nodes = SparseArray()
                        group.setTag(ViewIds6.nodeCache, nodes)
                    }

                    // A cached entry is returned as is. The context argument is used only when a
                    // new `ViewEntry` is created for an id.
                    var node = nodes[id] as ViewEntry?

                    if (node != null) {
                        return node
                    }

                    node = ViewEntry(group, id, context)
                    nodes.put(id, node)

                    return node
                }
                0x00000003 -> {
                    val value = args[0] as Char
                    return Character.isHighSurrogate(value)
                }
            }
            return null
        }
    }
}
