/*
 * Three-argument Boolean function over a WorkQueue2 source: it gets a collection for the first
 * Attachable from source and tests whether any entry relates to the second. The untyped branch
 * casts its three arguments and calls invoke again, so generic and typed callers share one path.
 */
package app.core

@KeepMarker4
class CollectionMatcher constructor(
    val source: WorkQueue2
) : LambdaBase<Boolean>(3), ThreeArgFunction<Attachable, Attachable, Boolean, Boolean> {
    companion object {
        @JvmStatic
        fun create(key: Int, vararg args: Any?): Any? {
            when(key % (0x4f9f5f50 xor KeyState.key())) {
                3 -> return OptionBuilder()
            }
            return null
        }
    }
    override operator fun invoke(
        key: Int,
        vararg args: Any?
    ): Any? {
        when(key % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val param0 = args[0] as Attachable
                val param1 = args[1] as Attachable
                val param2 = args[2] as Boolean
                val neighborSlots =
                source(359895, param0) as Collection<*>
                // true as soon as one element matches directly or, when allowed, through the match rule
                val query = neighborSlots.any gen@ { entry ->
                    val other = entry as Call2
                    // A direct match compares source's result for the entry with its result for
                    // param1; MatchRule runs only when param2 is true and no direct match was
                    // found, because || stops early.
                    return@gen source(288252, other) == source(4053, param1) || (param2 && MatchRule.instance(57560, source, param1, other) as Boolean)
                }
                return query
            }
            513 -> {
                val ticket = args[0]
                val other = args[1]
                val flag = args[2]
                return invoke(69067, ticket as Attachable, other as Attachable, flag as Boolean) as Boolean
            }
        }
        return super.invoke(key, *args)
    }
}
