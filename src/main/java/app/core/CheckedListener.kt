/*
 * Gates checkbox changes through a TransitionGroupHelper and carries two static helpers: a
 * right-to-left fold over an IntArray and a suffix strip for strings. On a change, the helper is
 * first asked whether the new state is allowed. A refusal flips the button back, and an approval
 * is passed on through a second call to the same helper. Cases are picked by the remainder of p0
 * against a divisor mixed with KeyState.key(), and codes without a case return null.
 */
package app.core

import android.widget.CompoundButton

open class CheckedListener(val listener: TransitionGroupHelper) : CompoundButton.OnCheckedChangeListener {
    companion object {
        @JvmStatic
        fun applyStaticOp(p0: Int, vararg p1: Any?): Any? {
            when (p0 % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = p1[0] as IntArray
                    val operation = p1[1] as CharMapper
                    val lastIndex = ArrayIndices.call(341524, values) as Int
                    // A negative index skips the fold and ends in the exception below; otherwise
                    // the element at that index seeds the result.
                    if (lastIndex >= 0) {
                        // fold from the last element towards the first
                        var index = Adder.add(lastIndex, -1)
                        var result = IntArrayAccess.get(values, lastIndex)
                        while (index >= 0) {
                            // Each step hands operation the index, the boxed element and the boxed
                            // running result, and keeps the returned data as the new result.
                            result = (operation.dispatch(292125, index, BitFlags4.box(IntArrayAccess.get(values, index)), BitFlags4.box(result)) as BitFlags4).data
                            index = Adder.add(index, -1)
                        }
                        return result
                    }
                    val key = KeyMixer.mix(MaskState.mask(), -3922).toShort()
                    val shift = KeyFolder.fold(MaskState.mask(), -8242).toShort()
                    // decode the exception message
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        val read = codec.read(c)
                        codes[index] = codec.write(IntMath.add(IntMath.add(key.toInt(), index), read) - shift)
                        index++
                    }
                    throw UnsupportedOperationException(String(codes, 0, index))
                }
                3 -> {
                    val source = p1[0] as String
                    val suffix = p1[1] as CharSequence
                    // The suffix is cut only when TextOps reports a match; for example, source
                    // "report.txt" with suffix ".txt" keeps the first 10 - 4 = 6 chars, "report".
                    return if (TextOps.call(280132, source, suffix, false, 2, null) as Boolean) source.substring(0, source.length - suffix.length) else source
                }
            }
            return null
        }
    }

    private fun dispatchCheckedChange(p0: Int, vararg p1: Any?): Any? {
        when (p0 % (0x4f9f5f50 xor KeyState.key())) {
            2724 -> {
                val buttonView = p1[0] as CompoundButton
                val isChecked = p1[1] as Boolean
                val value = listener.dispatch(149658, isChecked) as Boolean

                if (value == false) {
                    // Undoing with setChecked notifies the button's listener again, so when this
                    // is that listener the check above runs once more for the restored state.
                    buttonView.setChecked(!isChecked)
                } else {
                    listener.dispatch(26863, isChecked)
                }
            }
        }
        return null
    }

    fun dispatch(p0: Int, vararg p1: Any?): Any? {
        return dispatchCheckedChange(p0, *p1)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        dispatchCheckedChange(275151, buttonView, isChecked)
    }

}
