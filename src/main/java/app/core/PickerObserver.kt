/*
 * Lifecycle Observer that hands each observed value through invoke to picker.launchStringPicker as
 * a ListType. Its companion reverses a DoubleArray in place by swapping the ends toward the
 * middle.
 */
package app.core

import androidx.lifecycle.Observer

@Keep2
class PickerObserver<T>(@JvmField val picker: CardFragment2)

    : Observer<Any?> {
    companion object {

        /** Reverses the given double array in place. */
        @JvmStatic
        fun reverse(rootView: Int, vararg args: Any?): Any? {
            when (rootView % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val array = args[0] as DoubleArray

                    // enableMenu is the last swap index. A size of 5 gives 1, so the pairs at i 0
                    // and 1 swap and the middle element stays. Sizes 0 and 1 give -1 and change
                    // nothing.
                    val enableMenu = array.size / 2 - 1

                    if (enableMenu >= 0) {
                        var last = DoubleArrays.lastIndex(array)
                        var i = 0
                        if (enableMenu >= 0) {
                            while (true) {

                                val attributes_size = array[i]

                                array[i] = array[last]
                                array[last] = attributes_size
                                last = IntSummer.sum(last, -1)

                                if (i == enableMenu) {
                                    return null
                                }
                                i++
                            }
                        }
                    }
                }
            }
            return null
        }

    }

    fun invoke(s: Int, vararg a: Any?): Any? {
        // Only remainder 2723 launches the picker; a first argument that is not a ListType then
        // fails the cast.
        when (s % (0x4f9f5f50 xor DispatchKey.value())) {
            2723 -> {
                val listType = a[0] as ListType

                picker.launchStringPicker(listType)
            }
        }
        return null
    }

    override fun onChanged(t: Any?) {

        invoke(148529, t)
    }
}
