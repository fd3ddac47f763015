/*
 * Keeps a map from class name to weakly held MemberSource objects, so repeated lookups for the
 * same Class reuse one instance and unused ones can still be collected. dispatch reduces its
 * selector modulo a seed-derived number: one branch clears the map, and another finds or creates
 * the entry for a Class. Distinct Class objects can share a name under different class loaders, so
 * an entry can grow from one reference into an array of them. Each change writes the map returned
 * by invoke back into the shared field.
 */
package app.core

import java.lang.ref.WeakReference

@Keep
class ClassCache {
    companion object {
        @Keep
        @JvmField
        var cache: HashTrieMap<String, Any> = HashTrieMap.empty<String, Any>()

        @Keep
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> forClass(@Keep fp: Class<T>): MemberSource<T> {
            return dispatch(214875, fp) as MemberSource<T>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatch(seedLoc: Int, vararg data: Any?): Any? {
            var result: MemberSource<*>? = null
            when (seedLoc % (0x4f9f5f50 xor RandomSeeds.seed())) {
                // Drops every cached entry by replacing the map with an empty one.
                2 -> { cache = HashTrieMap.empty<String, Any>() }
                3 -> {
                    val clazz = data[0] as Class<*>
                    val clazzName: String = clazz.name
                    // An entry holds either a single WeakReference or an array of them
                    val resultSet: Any? = cache.invoke(126623, clazzName)
                    val updated: HashTrieMap<String, Any>
                    // A single reference is reused only if its referent is still alive and
                    // describes this exact Class; otherwise it is replaced by a fresh single
                    // reference, and the old one is no longer held.
                    if (resultSet is WeakReference<*>) {
                        result = resultSet.get() as MemberSource<*>?
                        if (result?.dispatch(279251) as Class<*>? == clazz) {
                            return result
                        }
                        result = MemberSource(clazz)
                        updated = cache.invoke(184180, clazzName, WeakReference(result)) as HashTrieMap<String, Any>
                    } else if (resultSet != null) {
                        val weakSet = resultSet as Array<WeakReference<*>>
                        for (weak in weakSet) {
                            result = weak.get() as MemberSource<*>?
                            if (result?.dispatch(133445) as Class<*>? == clazz) {
                                return result
                            }
                        }
                        // When no live entry matches, the array is copied into one that is one
                        // slot larger and the new source is appended; for example, size 2 becomes
                        // 3 with the new reference at index 2. Cleared references stay in the
                        // array.
                        val sizeNow = (resultSet as Array<*>).size
                        val newWeakSet = arrayOfNulls<WeakReference<*>>(sizeNow + 1)
                        System.arraycopy(resultSet, 0, newWeakSet, 0, sizeNow)
                        result = MemberSource(clazz)
                        newWeakSet[sizeNow] = WeakReference(result)
                        updated = cache.invoke(134299, clazzName, newWeakSet) as HashTrieMap<String, Any>
                    } else {
                        result = MemberSource(clazz)
                        updated = cache.invoke(184180, clazzName, WeakReference(result)) as HashTrieMap<String, Any>
                    }
                    // Reached only on the miss paths, because a hit returns early and leaves the
                    // map unchanged.
                    cache = updated
                }
                else -> return null
            }
            return result
        }
    }

}
