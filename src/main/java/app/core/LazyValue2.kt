package app.core

import java.io.Serializable

class LazyValue2<T>(override val value: T) : LazyValue<T>, Serializable {

    override val isInitialized: Boolean
        get() = true

    // The codes SyncLazy answers a LazyValue's value, isInitialized and text by.
    override fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor KeyState.key())) {
        2099 -> value
        2302 -> true
        3460 -> value.toString()
        else -> null
    }

    override fun toString(): String = value.toString()
}

/** Pairs up the elements of both arrays, up to the length of the shorter one. */
fun zipBooleans(first: BooleanArray, second: BooleanArray): List<Pair<Boolean, Boolean>> {
    val size = minOf(first.size, second.size)
    val list = ArrayList<Pair<Boolean, Boolean>>(size)
    for (index in 0 until size) {
        list.add(first[index] to second[index])
    }
    return list
}
