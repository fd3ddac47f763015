/*
 * Computes a content-based hash of a map and forwards a key check to CollectionOps. dispatch
 * reduces its code modulo a DispatchKey-derived divisor; only remainder 948 is handled here and
 * all other codes go to LambdaBase. The map is fixed at construction and read on every hash call.
 */
package app.core

@Preserve
class HashDispatcher(
    @JvmField val map:Map<*, *>

):
LambdaBase<Int>(0), Invoker13<Int> {
    override fun dispatch(
        i: Int,
        vararg args: Any?
    ): Any? {
        when(i % (DispatchKey.value() xor 0x4f9f5f50)) {
            // Keys must be Strings or the cast throws, and a null non-array value throws through
            // !!. Arrays are hashed by content, so two arrays with equal elements hash alike.
            // Entry terms are added, so iteration order does not affect the result, and Int
            // overflow wraps. For example, key "a" (hash 97) with value 5 contributes (97*127) xor
            // 5 = 12319 xor 5 = 12314.
            948 ->  {
                // Annotation-style hash: sum over entries of (127 * key hash) xor value hash.
                return map.entries.fold(0) { hash, (key, value) ->
                    hash + (((key as String).hashCode() * 0x7f) xor
                            when (value) {
                                is BooleanArray -> value.contentHashCode()
                                is CharArray -> value.contentHashCode()
                                is ByteArray -> value.contentHashCode()
                                is ShortArray -> value.contentHashCode()
                                is IntArray -> value.contentHashCode()
                                is FloatArray -> value.contentHashCode()
                                is LongArray -> value.contentHashCode()
                                is DoubleArray -> value.contentHashCode()
                                is Array<*> -> value.contentHashCode()
                                else -> value!!.hashCode()
                            })
                }
            }
        }
        return super.dispatch(i % (DispatchKey.value() xor 0x4f9f5f50), *args)
    }

    companion object {
        @JvmStatic
        fun invokeStatic(
            i: Int,
            vararg args: Any?
        ): Any? {
            when (i % (DispatchKey.value() xor 0x4f9f5f50)) {
                0x2 -> {
                    val map = args[0] as Map<*, *>
                    val keys = args[1] as Array<*>
                    // Code 2 returns null whatever CollectionOps reports.
                    CollectionOps.invokeStatic(272430, map.keys, keys) as Boolean
                    return null
                }
            }
            return null
        }
    }
}
