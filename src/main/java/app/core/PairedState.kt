/*
 * An abstract state holding two Description values. Its dispatch reduces the code modulo a
 * key-derived divisor, then returns a field, forwards a nested dispatch to a Description obtained
 * through dispatch itself, or defers to the parent. toString formats the state through the shared
 * StateFormatter.
 */
package app.core

abstract class PairedState(@JvmField val primary: Description, @JvmField val secondary: Description) : SealedBase2(), Dispatcher134, ExtendedMarker {
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return handle(code, *args)
    }

    private fun handle(code: Int, vararg args: Any?): Any? {
        val key = code % (0x4f9f5f50 xor KeyState.key())
        when (key) {
            3460 -> {
                return StateFormatter.instance.dispatch(3843, this) as String
            }
            3702 -> {
                return primary
            }
            3695 -> {
                // Re-enters dispatch with a new code to fetch a Description, then asks that
                // Description for an ItemList7. Which field it gets depends on where that code
                // lands.
                return (dispatch(283948) as Description).dispatch(210893) as ItemList7
            }
            503 -> {
                return secondary
            }
            507 -> {
                // The argument is only cast, so a wrong type throws, and the result is always
                // false.
                args[0] as ArrayBackedCollection2<*, *>
                return false
            }
            3 -> {
                return (dispatch(84424) as Description).dispatch(207201) as Dispatcher15
            }
            4 -> {
                return (dispatch(61402) as Description).dispatch(69070) as Boolean
            }
            11 -> {
                return primary
            }
            12 -> {
                return secondary
            }
            2 -> {
                return (dispatch(356851) as Description).dispatch(145808) as ExtendedDispatchable
            }
            1 -> {
                return (dispatch(138142) as Description).dispatch(80578) as List<*>
            }
        }
        // Remainders not handled here go to the parent with the reduced key.
        return super.dispatch(key, *args)
    }

    override fun toString(): String = handle(329605) as String
}
