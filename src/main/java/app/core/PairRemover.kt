/*
 * A result handler: when invoked with a RequestResult, it removes its key from the owning
 * RequestCache's map while holding that cache's lock, then returns the result unchanged. The
 * companion also filters longs into a collection.
 */
package app.core

import android.util.Pair

class PairRemover(@JvmField val `this$0`: RequestCache, @JvmField val `$key`: Pair<*, *>) : ResultHandler {
    private fun invoke(result: RequestResult): RequestResult {
        // Locking on the cache object means this removal excludes only other code that
        // synchronizes on the same cache.
        synchronized(`this$0`) {
            `this$0`.map.remove(`$key`)
            return result
        }
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatchStatic(flag: Int, vararg args: Any?): Any? = when (flag % (0x4f9f5f50 xor KeyState.key())) {
            2 -> collectLongs(args[0] as LongArray, args[1] as MutableCollection<Long>, args[2] as IndexedPredicate)
            else -> null
        }

        fun <C : MutableCollection<in Long>> collectLongs(l: LongArray, r: C, p: IndexedPredicate): C {
            var index = 0
            for (e in l) {
                // The predicate gets each element's zero-based position along with the element.
                // Matches are added in array order, and the given collection is returned.
                val i = index++
                if (p.invoke(i, e) as Boolean) {
                    r.add(e)
                }
            }
            return r
        }
    }

    private fun dispatchInternal(flag: Int, vararg args: Any?): Any? = when (flag % (0x4f9f5f50 xor KeyState.key())) {
        2418 -> invoke(args[0] as RequestResult)
        else -> null
    }

    override fun dispatch(p0: Int, vararg p1: Any?): Any? {
        return dispatchInternal(p0, *p1)
    }
}
