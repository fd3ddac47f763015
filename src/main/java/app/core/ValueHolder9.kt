package app.core

abstract class ValueHolder9<out T>(val value: T) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return value == (other as? ValueHolder9<*>)?.value
    }

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = value.toString()

    /** The coded calls its subclasses hand on: 2 is the value it holds. */
    open fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            2 -> value
            else -> null
        }
}
