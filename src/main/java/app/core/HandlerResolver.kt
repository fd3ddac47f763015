/*
 * Picks a handler for an EventDispatcher by asking FilterRules in order whether each one matches.
 */
package app.core

abstract class HandlerResolver {
    open fun dispatch(i: Int, vararg objects: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val p: EventDispatcher<*, *> = objects[0] as EventDispatcher<*, *>

                // The rule list comes from this same dispatch with code 379865. The first matching
                // rule's handler wins, and DefaultPolicy is returned when no rule matches.
                for (handler in dispatch(379865) as List<FilterRule>) {
                    if (handler.invoke(72905, p) as Boolean) {
                        return handler.invoke(349168, p) as ResolvedHandler?
                    }
                }
                return DefaultPolicy
            }

            else -> null
        }

    }
}
