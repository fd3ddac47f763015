/*
 * Map base whose entries, keys, size and values are final and all read through dispatchSuperView;
 * subclasses supply put and may override dispatch, which this branch table calls back for the
 * entry set.
 */
package app.core

import java.util.AbstractMap

abstract class AbstractSuperMap<K, V> protected constructor() : AbstractMap<K, V>() {

    private fun dispatchSuperView(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor RuntimeKey.value())) {
        // Calls the open dispatch, so a subclass override supplies the entry set; the cast fails
        // if it returns something that is not a Set.
        1746 -> dispatch(241732) as Set<*>

        2414 -> super.keys

        3318 -> super.size

        3579 -> super.values

        else -> null
    }

    open fun dispatch(code: Int, vararg args: Any?): Any? = dispatchSuperView(code, *args)

    final override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = dispatchSuperView(155226) as MutableSet<MutableMap.MutableEntry<K, V>>

    final override val keys: MutableSet<K>
        get() = dispatchSuperView(6251) as MutableSet<K>

    abstract override fun put(key: K, value: V): V?

    final override val size: Int
        get() = dispatchSuperView(118428) as Int

    final override val values: MutableCollection<V>
        get() = dispatchSuperView(111015) as MutableCollection<V>
}
