/*
 * Starts a task on its connector when dispatched with the right key, and provides two index-keyed
 * selection helpers. dispatchSelect returns either the single element that matches a predicate or
 * a destination filled from a long array by an index-aware predicate.
 */
package app.core

class ListQuery(
    @JvmField val holder: ServiceConnector6,
    value: DispatchTarget7
) : DelayedAction(value) {
    override fun dispatch(i: Int, vararg args: Any?): Any? {
        // Any index that does not reduce to 1 is passed to DelayedAction unchanged.
        if (i % (KeyState.key() xor 0x4F9F5F50) != 1) return super.dispatch(i, *args)
        ServiceConnector6.onStartTask(holder)
        return null
    }

    companion object {
        @JvmStatic
        fun dispatchSelect(index: Int, vararg args: Any?): Any? {
            return when (index % (0x4f9f5f50 xor DispatchKey.current())) {
                // Returns the only matching element; no match, or a second match, gives null, so a
                // matching null element cannot be told apart from no match.
                6 -> {
                    val items = args[0] as ItemSequence<*>
                    val predicate = args[1] as Dispatchable16<*, *>
                    var match: Any? = null
                    var found = false
                    for (element in items) {
                        if (predicate.dispatch(220007, element) as Boolean) {
                            if (found) {
                                // Stops at the second match without scanning the rest.
                                return null
                            }
                            found = true
                            match = element
                        }
                    }
                    if (!found) return null
                    match
                }
                // Adds each boxed element whose index and value pass the predicate and returns the
                // same destination; for example [5, 6, 7] with a predicate true at even indices
                // adds 5 and 7.
                7 -> {
                    val data = args[0] as LongArray
                    @Suppress("UNCHECKED_CAST")
                    val destination = args[1] as MutableCollection<Any?>
                    val predicate = args[2] as BinaryOp<Any?, Any?, Any?>
                    var index = 0
                    for (element in data) {
                        if (predicate.invoke(index, LongBitFlags.box(element)) as Boolean) {
                            destination.add(LongBitFlags.box(element))
                        }
                        index++
                    }
                    destination
                }
                else -> null
            }
        }
    }
}
