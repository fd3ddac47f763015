/*
 * Binds observed ResourceKey values into an EditText and offers two static helpers, each chosen by
 * an integer selector. Every entry point reduces its selector modulo 0x4f9f5f50 xor
 * KeyState.key(), so the branch that runs depends on that key at runtime, and any selector that
 * matches no branch returns null. onChanged and dispatch both route into applyState, which copies
 * the resource's name into the field and then moves the cursor to its index. The companion helper
 * either picks one element from an IntArray by pairwise comparison or forwards to String.indexOf.
 */
package app.core

import android.widget.EditText
import androidx.lifecycle.Observer

/**
 * Observer that writes a [ResourceKey]'s text and selection into an [EditText].
 */
@KeepMarker4
class TextInputBinder<T>(@JvmField val text: EditText) : Observer<ResourceKey<T>> {
    /**
     * The text has to be set before setSelection, because EditText checks the selection against
     * the text it holds at that moment; an index past the new text's length throws
     * IndexOutOfBoundsException.
     */
    private fun applyState(i: Int, vararg objects: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2723 -> {
                val resource = objects[0] as ResourceKey<T>
                text.setText(resource.name)
                text.setSelection(resource.index)
                return null
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun indexOfOrThrow(i: Int, vararg parameters: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val value = parameters[0] as IntArray
                    // An empty array gives null rather than a BitFlags4 value.
                    return if (Dispatcher11.isEmpty(184181, value) as Boolean) {
                        null
                    } else {
                        // Keeps the element that no later element compares above.
                        var unsigned = IntArrays2.getUnsigned(value, 0)
                        // The loop visits indices 1 through lastIndex inclusive, so a one-element
                        // array skips it and returns element 0.
                        val lastIndex = (ArrayOps3.lastIndex(341524, value) as Int) + 0
                        var length2 = 1
                        if (1 <= lastIndex) {
                            do {
                                val unsigned2 = IntArrays2.getUnsigned(value, length2)
                                // Element 0 is the first candidate, and only a negative comparison
                                // result replaces it.
                                if ((CollectContinuation2.compareInts(207209, unsigned, unsigned2) as Int) < 0) {
                                    unsigned = unsigned2
                                }
                                if (length2 == lastIndex) {
                                    break
                                }
                                length2 = IntAdd.add(length2, 1)
                            } while (true)
                        }
                        BitFlags4.of(unsigned)
                    }
                }
                3 -> {
                    val source = parameters[0] as String?
                    val search = parameters[1] as String?
                    val intValue = parameters[2] as Int
                    // The cast exposes Java's indexOf(String, int), which starts searching at
                    // intValue and returns -1 when there is no match; a null source throws at the
                    // cast.
                    return (source as java.lang.String).indexOf(search, intValue)
                }
            }
            return null
        }
    }

    /**
     * Gives code outside the class access to applyState with a selector of its own choosing.
     */
    fun dispatch(i: Int, vararg objects: Any?): Any? {
        return applyState(i, *objects)
    }

    /**
     * LiveData calls this for each emitted ResourceKey, so every new value is written into the
     * field.
     */
    override fun onChanged(t: ResourceKey<T>) {
        applyState(175388, t)
    }
}
