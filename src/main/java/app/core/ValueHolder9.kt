package app.core

abstract class ValueHolder9<out T>(val value: T) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return value == (other as? ValueHolder9<*>)?.value
    }

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = value.toString()
}
