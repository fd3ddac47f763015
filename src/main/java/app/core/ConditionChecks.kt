/*
 * Holds one static check that, when the flags remainder is 3, takes an AbstractValue through two
 * dispatch calls to a Listener4. It returns a Boolean from ViewOrderComparator only when that
 * listener is also an IndexedDispatchable, and false otherwise.
 */
package app.core

@KeepMarker4
class ConditionChecks private constructor() {
    companion object {
        @JvmStatic
        fun checkIndexed(flags: Int, vararg args: Any?): Any? {
            if (flags % (0x4f9f5f50 xor KeyState.key()) != 3) {
                return null
            }
            val value = args[0] as AbstractValue
            val extended = value.dispatch(234059) as ExtendedDispatchable
            val listener = extended.invoke(262369) as Listener4
            // The as? cast turns a listener that is not an IndexedDispatchable into a false result
            // instead of a ClassCastException.
            val indexed = listener as? IndexedDispatchable
            return if (indexed != null) {
                ViewOrderComparator.dispatchStatic(72906, ListUtils.resolve(26863, indexed) as AbstractValue) as Boolean
            } else {
                false
            }
        }
    }
}
