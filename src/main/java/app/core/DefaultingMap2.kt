/*
 * Wraps a MutableMap so that every map operation goes straight to backingMap, and also exposes the
 * same operations through dispatch, which picks a branch by an integer token. The backing map is
 * the only state, shared by the interface members and the dispatch branches. One dispatch branch
 * goes beyond plain forwarding: it looks up a key and asks defaultFactory for a value when the key
 * is absent. The companion adds a BigDecimal subtraction helper.
 */
package app.core

import java.math.BigDecimal

class DefaultingMap2<K, V>(@JvmField val backingMap: MutableMap<K,V>, @JvmField val defaultFactory: Dispatchable16<K,V>): TypedMap2<K,V> {
    /**
     * The token is reduced modulo the constant xor KeyState.key() before matching, and any reduced
     * value without a branch yields null.
     */
    override fun dispatch(token: Int, vararg args: Any?): Any? = when (token % (0x4f9f5f50 xor KeyState.key())) {
        1746 -> entries
        1540 -> {
            backingMap.clear()
            null
        }
        1749 -> backingMap.equals(args[0])
        2292 -> backingMap.isEmpty()
        3460 -> backingMap.toString()
        2991 -> {
            backingMap.putAll(args[0] as Map<out K,V>)
            null
        }
        556 -> backingMap
        1584 -> backingMap.containsValue(args[0] as V)
        3811 -> {
            val key = args[0] as K
            var v = backingMap.get(key)
            // Checking containsKey as well as null tells a key mapped to null apart from a missing
            // key, so only a missing key reaches the factory. The factory's value is returned but
            // never stored, so each lookup of the same missing key calls the factory again.
            if (v === null && !backingMap.containsKey(key)) {
                v = defaultFactory.dispatch(220007, key) as V
            }
            v
        }
        // This is a plain lookup that returns null for a missing key, unlike the defaulting branch
        // above.
        1873 -> backingMap.get(args[0] as K)
        3318 -> backingMap.size
        2414 -> backingMap.keys
        2175 -> backingMap.hashCode()
        3114 -> backingMap.remove(args[0] as K)
        1583 -> backingMap.containsKey(args[0] as K)
        // This goes through put, so it returns the previous value for the key, or null if there
        // was none.
        2989 -> put(args[0] as K, args[1] as V)
        3579 -> backingMap.values
        else -> null
    }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = backingMap.entries

    override val keys: MutableSet<K>
        get() = backingMap.keys

    override val values: MutableCollection<V>
        get() = backingMap.values

    override val size: Int
        get() = backingMap.size

    override fun clear() {
        backingMap.clear()
    }

    override fun containsKey(key: K): Boolean = backingMap.containsKey(key)

    override fun containsValue(value: V): Boolean = backingMap.containsValue(value)

    /**
     * Equality and hashCode both come from the backing map, so this wrapper equals any map with
     * the same entries and hashes the same as it.
     */
    override fun equals(other: Any?): Boolean = backingMap.equals(other)

    override fun get(key: K): V? = backingMap.get(key)

    override fun hashCode(): Int = backingMap.hashCode()

    override fun isEmpty(): Boolean = backingMap.isEmpty()

    override fun put(key: K, value: V): V? = backingMap.put(key, value)

    override fun putAll(from: Map<out K, V>) {
        backingMap.putAll(from)
    }

    override fun remove(key: K): V? = backingMap.remove(key)

    override fun toString(): String = backingMap.toString()

    companion object {
        @JvmStatic
        fun subtractDecimals(token: Int, vararg args: Any?): Any? {
            when (token % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val decimal = args[0] as BigDecimal
                    val other = args[1] as BigDecimal
                    // subtract without a MathContext gives the exact difference. Arguments that
                    // are not BigDecimal fail the cast with ClassCastException.
                    return decimal.subtract(other)
                }
                else -> return null
            }
        }
    }
}
