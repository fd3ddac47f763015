/*
 * For selector 3, copies an Iterable into a LinkedHashSet, dropping duplicates and keeping
 * first-seen order.
 */
package app.core

import java.util.LinkedHashSet

@Keep
class IterableSets private constructor() {
    companion object {
        @JvmStatic
fun toLinkedSet(n: Int, vararg ctx: Any?): Any? = when (n % (0x4f9f5f50 xor KeyState.key())) {
    3 -> {
        @Suppress("UNCHECKED_CAST")
        val iterable = ctx[0] as Iterable<Any?>
        // Collections use the LinkedHashSet copy constructor directly, while other iterables are
        // added by ListUtils into a new empty set.
        if (iterable is Collection<*>) {
            LinkedHashSet(iterable)
        } else {
            ListUtils.dispatch(272435, iterable, LinkedHashSet<Any?>()) as Set<*>
        }
    }
    else -> null
}
    }
}
