/*
 * Immutable linked node holding an AbstractValue; get returns either the value or the next node,
 * chosen by selector.
 */
package app.core

class ChainNode3(@Keep2 @JvmField val value: AbstractValue, @Keep2 @JvmField val next: ChainNode3?) {

    operator fun get(i: Int, vararg p: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> value
            1 -> next
            else -> null
        }
    }
}
