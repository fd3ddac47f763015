/*
 * Forwards a two-argument call to a wrapped ValueCollector. It also turns a char array into a set,
 * choosing by size between a shared empty value, a one-element set and an insertion-ordered
 * LinkedHashSet.
 */
package app.core

@Keep2
class DoiDelegate(@JvmField val delegate: ValueCollector<*>) : ValueCollector<Any?> {
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4F9F5F50 xor KeyState.key())) {
            // Only remainder 0xe6b is forwarded, always with selector 287629. The second argument
            // must be a Dispatchable124, or the cast throws.
            0xe6b -> return (delegate.dispatch(287629, os[0], os[1] as Dispatchable124<*>))
            else -> return null
        }
    }

    companion object {
        @JvmStatic
        fun charsToSet(i: Int, vararg os: Any?): Any? {
            when (i % (0x4F9F5F50 xor KeyState.key())) {
                0x2 -> return run {
                    val array = os[0] as CharArray
                    when (array.size) {
                        0 -> EmptySetValue.INSTANCE
                        // For two or more chars, the LinkedHashSet keeps first-insertion order and
                        // holds each distinct char once.
                        1 -> SetBuilder.setOf(array[0])
                        else -> ResultUtils.addAll(
                            138134,
                            array,
                            LinkedHashSet<Any?>(IntCache.cacheSize(array.size))
                        ) as Set<*>
                    }
                }

                else -> return null
            }
        }
    }
}
