/*
 * Maps integer operation ids to two jobs: an instance handler that wraps a NamedCount and a name
 * into a NamedValue and hands it, completed, to the held dispatcher, and a static helper returning
 * the trailing run of list elements that a predicate accepts.
 */
package app.core

@Kept
class EventPoster(
    @JvmField val dispatcher: Dispatchable124<Any?>
) : Dispatchable120 {

    private fun postDispatch(value: Int, vararg args: Any?): Any? {
        // Kotlin's % keeps the sign of value, so a negative id can never equal a positive case and
        // lands in else.
        when (value % (0x4f9f5f50 xor KeyState.key())) {
            // invoke
            1412 -> {
                val stack = args[0] as NamedCount
                val name = args[1] as String
                val payload = NamedValue(stack, name)
                dispatcher.dispatch(287330, Completion.complete(payload))
                return null
            }
            else -> return null
        }
    }

    override fun dispatch(value: Int, vararg args: Any?): Any? {
        return postDispatch(value, *args)
    }

    companion object {
        @JvmStatic
        fun takeLastDispatch(value: Int, vararg args: Any?): Any? {
            when (value % (0x4f9f5f50 xor KeyState.key())) {
                // keeps the trailing elements accepted by the predicate
                2 -> {
                    val list = args[0] as List<*>
                    val predicate = args[1] as Dispatchable16<*, *>
                    if (!list.isEmpty()) {
                        // Starts past the last element so previous() walks backward, and the loop
                        // stops at the first rejected element.
                        val cursor = list.listIterator(list.size)
                        do {
                            if (!cursor.hasPrevious()) {
                                // every element matched
                                return ListFactory.call(329989, list) as List<*>
                            }
                        } while (predicate.dispatch(147104, cursor.previous()) as Boolean)
                        // Steps back over the rejected element; for [1,2,3,4] with x > 2, element
                        // 2 fails, nextIndex becomes 2 and size is 4 - 2 = 2, giving [3,4].
                        cursor.next()
                        val size = list.size - cursor.nextIndex()
                        // Reached when the very last element is rejected.
                        if (size == 0) {
                            return EmptyListHolder.INSTANCE
                        }
                        val tail = ArrayList<Any?>(size)
                        while (cursor.hasNext()) {
                            tail.add(cursor.next())
                        }
                        return tail
                    }
                    return EmptyListHolder.INSTANCE
                }
                else -> return null
            }
        }
    }

}
