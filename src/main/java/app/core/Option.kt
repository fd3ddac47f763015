/*
 * Base for named options with an enabled flag, whose accessors are reached through keyed dispatch
 * that subclasses can extend by overriding dispatch.
 */
package app.core

abstract class Option protected constructor(
    @JvmField val name: String,
    @JvmField val enabled: Boolean
) {
    // Dispatches by key; unknown keys yield null.
    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor KeySeed.value())) {
            1 -> {
                val other = args[0] as Option
                TypeRules.compareLevels(this, other)
            }
            2 -> name
            3 -> enabled
            5 -> this
            // Re-enters the overridable dispatch, so a subclass can supply this string.
            3460 -> dispatch(218711) as String
            else -> null
        }
    }

    open fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    final override fun toString(): String {
        return handle(371812) as String
    }
}
