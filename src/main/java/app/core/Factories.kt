/*
 * A singleton whose dispatcher, keyed by the id's remainder, creates an empty Slot3 or wraps a
 * value and a ThreeArgFunction in a TypeRawResolver or PredicateWrapper2. Any other remainder
 * returns null.
 */
package app.core

@Keep2
object Factories {
    private fun dispatchInternal(id: Int, vararg args: Any?): Any? {
        val result: Any
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                result = Slot3<Any?>()
            }

            2 -> {
                val value = args[0]
                // The generic cast is unchecked, so a function of the wrong parameter types fails
                // only when it is invoked.
                @Suppress("UNCHECKED_CAST")
                val mapper = args[1] as ThreeArgFunction<Any?, Any?, Any?, Any?>
                // The same value fills both value slots of the constructor.
                result = TypeRawResolver(mapper, value, value)
            }

            3 -> {
                val value = args[0]
                @Suppress("UNCHECKED_CAST")
                val mapper = args[1] as ThreeArgFunction<Any?, Any?, Any?, Any?>
                result = PredicateWrapper2(mapper, value, value)
            }

            else -> return null
        }
        return result
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchInternal(id, *args)
    }
}
