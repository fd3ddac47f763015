/*
 * Wraps a reflected method bound to a fixed receiver object and built with an empty argument list.
 * Invoking it first passes the argument array through one inherited dispatch step. It then calls a
 * second inherited step with the stored receiver and those arguments, and returns that step's
 * result.
 */
package app.core

import java.lang.reflect.Method

@Keep2
class ReflectiveInvoker(
    method: Method, @JvmField val receiver: Any?
) : ReflectiveMethod(
    method = method, arguments = EmptyList,
),EmptyMarker26 {
    private fun invokeMethod(
        i: Int, vararg os: Any?
    ): Any? {
        val xorKey = 0x4f9f5f50 xor KeyState.key()
        return when (i % xorKey) {
            1049 -> {
                val args = os[0] as Array<Any?>
                run {
                    // The first call's result is discarded; only the result of the receiver call
                    // below is returned.
                    dispatch(126623, args)
                    dispatch(
                        226384, receiver, args
                    )
                }
            }

            else -> super.dispatch(i % xorKey, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = invokeMethod(i, *os)

    companion object {
        @JvmStatic
        fun create(
            i: Int, vararg os: Any?
        ): Any? {
            val xorKey = 0x4f9f5f50 xor KeyState.key()
            return when (i % xorKey) {
                // Returns a new EventRecord2 for its matching selector and null otherwise.
                4 -> EventRecord2()
                else -> null
            }
        }
    }
}
