/*
 * Resolves ResolverKey values through a cache built by the session's CacheFactory, and falls back
 * to the session handler on a miss. It also records the position of each catalog key.
 */
package app.core

class KeyedResolver(@JvmField val session: Session, @JvmField val settings: ConfigOne, keyCatalog: KeyCatalog, @JvmField val limit: Int) : Dispatcher62 {
    @JvmField
    val indexByKey: Map<ResolverKey, Int>
    @JvmField
    val cache: KeyCache<ResolverKey, ResolvedValue>

    init {
        // Position of each key in the catalog's order
        val map: MutableMap<ResolverKey, Int> = LinkedHashMap()
        var i6: Int = 0
        for (obj in keyCatalog.dispatch(101244) as List<ResolverKey>) {
            // A key that repeats in the catalog keeps its last position. For example, [a, b, a]
            // maps a to 2 and b to 1.
            map[obj] = i6
            i6 = Add.of(i6, 1)
        }
        indexByKey = map
        // indexByKey is assigned first, so the CacheLoader that receives this already sees a
        // filled map.
        cache = (session.dispatch(61397) as CacheFactory).dispatch(119682, CacheLoader(this)) as KeyCache<ResolverKey, ResolvedValue>
    }

    private fun resolve(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1204 -> {
                val key = os[0] as ResolverKey
                val cached = cache.dispatch(181637, key) as ResolvedValue?
                return cached ?: (session.handler.dispatch(116314, key) as Badge?)
            }
            else -> return null
        }
    }

    companion object {
        @JvmStatic
        fun removeKey(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    (os[0] as MutableMap<Any?, Any?>).remove(os[1])
                    return null
                }
                else -> return null
            }
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = resolve(i, *os)
}
