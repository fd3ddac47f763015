/*
 * Handles a dialog-closing callback by clearing the controller's dialog reference. When the
 * Boolean argument is false, it also moves the What's New dialog to the stored fragment tag. A
 * companion function offers two number helpers. One trims trailing IntArray elements that pass a
 * test. The other finds the minimum of a numeric sequence and stops early on NaN.
 */
package app.core

import com.fendaria.clarity.whatsnewlibrary.WhatsNewDialog

@Keep2
class WhatsNewCallback @Keep2 constructor(
    @JvmField val controller: NotificationPrefsController?,
    @JvmField val whatsNewDialog: WhatsNewDialog?,
    @JvmField val fragmentTag: String?
) : Dispatchable101 {

    private fun callbackOp(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            956 -> {
                val userDismissed = args[0] as Boolean
                // controller must be non-null. Its dialog is cleared whatever the flag says,
                // before any fragment update.
                controller!!.dialog = null
                if (!userDismissed) {
                    val dialog = whatsNewDialog
                    // A null dialog skips the update silently.
                    dialog?.updateCurrentFragment(fragmentTag)
                }
                return null
            }
            else -> return null
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return callbackOp(code, *args)
    }

    companion object {
        @JvmStatic
        fun numberOps(code: Int, vararg args: Any?): Any? {
            val result: Any?
            when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    // Drops trailing elements that pass the test.
                    val values = args[0] as IntArray
                    val test = args[1] as ElementTest
                    // The walk goes from the index ArrayIndices returns down to 0. The first
                    // element that fails the test stops it, and index + 1 is handed to
                    // ArraySlicer. If every element passes, the empty list holder is returned.
                    var index = ArrayIndices.call(341524, values) as Int
                    while (index >= 0) {
                        if (!(test.dispatch(331280, BoxUtil.box(ArrayReader.read(values, index))) as Boolean)) {
                            return ArraySlicer.slice(30699, values, IntMath.add(index, 1)) as List<*>
                        }
                        index = IntSum.of(index, -1)
                    }
                    result = EmptyListHolder.INSTANCE
                }
                3 -> {
                    // Smallest value of the sequence; a NaN is returned as soon as it is met.
                    val numbers = args[0] as NumberSequence
                    val iterator = numbers.iterator()
                    if (!iterator.hasNext()) {
                        return null
                    }
                    // Each element is converted to Double, so mixed Int and Float inputs compare
                    // on one scale and the result is a Double. An empty sequence gives null.
                    var min = (iterator.next() as Number).toDouble()
                    if (min.isNaN()) {
                        return min
                    }
                    while (iterator.hasNext()) {
                        val next = (iterator.next() as Number).toDouble()
                        if (next.isNaN()) {
                            return next
                        }
                        // For example, 3, 1.5, 2 yields 1.5, while 3, NaN, 1 returns NaN at the
                        // second element.
                        if (min > next) {
                            min = next
                        }
                    }
                    result = min
                }
                else -> return null
            }
            return result
        }
    }

}
