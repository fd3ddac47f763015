/*
 * Adapts a TooltipHandler to Runnable. run sends a fixed opcode to dispatch, which reduces it
 * modulo a key-derived divisor; on case 3173 it forwards another fixed opcode to the handler, and
 * every path returns null.
 */
package app.core

@Keep2
open class ActionRunnable2(@JvmField val action: TooltipHandler) : Runnable {
    override fun run() {
        dispatch(302459)
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x4f9f5f50 xor DispatchKey.value())) {
            3173 -> {
                action.dispatch(218710)
                return null
            }
            else -> return null
        }
    }

    companion object {
        @JvmStatic
        fun lastIndexOf(array: CharArray, value: Char): Int {
            // The scan runs from the last index downward, so the last match wins and an empty
            // array returns -1.
            var index = IntAdder.add(array.size, -1)
            while (index >= 0) {
                if (value == array[index]) return index
                index--
            }
            return -1
        }
    }
}
