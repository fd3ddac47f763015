/*
 * Wraps a view in a TouchForwarder tied to a host component and its presenter. Dispatch answers
 * two cases itself and hands every other remainder to the superclass. A companion helper finds the
 * last position of an int in an array.
 */
package app.core

import android.view.View

@Retained
open class ComponentView constructor(
    @JvmField val host: Component,
    view: View,
    @JvmField val presenter: ComponentPresenter,
) : TouchForwarder(view) {

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        val key = i % (0x4f9f5f50 xor KeySeed.value())
        return when (key) {

            1 -> {
                presenter
            }

            // Makes the controller's second call only when its first returns false, and reports
            // true either way.
            2 -> {
                if (!(host.controller.dispatch(297075) as Boolean)) {
                    host.controller.dispatch(185221)
                }
                true
            }

            else -> {
                // Passes the reduced key, not the original code, with the untouched arguments.
                super.dispatch(key, *args)
            }
        }
    }

    companion object {
        @JvmStatic
        fun lastIndexOf(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeySeed.value())) {

                6 -> {
                    val array = args[0] as IntArray
                    val value = args[1] as Int
                    // Searches from the end; -1 when the value is absent.
                    var index = array.size - 1
                    while (index >= 0) {
                        // For [5, 7, 5] and value 5, the first match from the end is index 2.
                        if (value == array[index]) {
                            return index
                        }
                        index--
                    }
                    -1
                }

                else -> null
            }
        }
    }
}
