/*
 * Dispatches numbered calls to two routines: an instance one that merges two Filter objects, and a
 * static one that runs a Task and hands its value or failure to a ResultSink. Each entry point
 * picks its branch by the remainder of id against a divisor mixed from KeyState.key(), and yields
 * null for any other remainder.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@Retained
class CallbacksKt private constructor() {
    @Suppress("UNUSED_PARAMETER")
    constructor(marker: DefaultConstructorMarker?) : this()

    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val first = args[0] as Filter
                var second = args[1] as Filter
                // If first's 23028 check is true, second comes back as given; otherwise a true
                // 126627 check on second yields first, and a false one yields an OrFilter of both.
                if (!(first.dispatch(23028) as Boolean)) {
                    second = if (second.dispatch(126627) as Boolean) first else OrFilter(first, second, null)
                }
                return second
            }

            else -> return null
        }
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val receiver = args[0] as ResultSink?
                    val task = args[1] as Task
                    try {
                        val value = task.dispatch(269538)
                        // The marker value counts as no result yet, so nothing is reported and
                        // null is returned.
                        if (value === SuspendMarker.MARKER) {
                            return null
                        }
                        if (receiver != null) {
                            receiver.dispatch(16596, value)
                            return null
                        }
                    } catch (e: Throwable) {
                        // Failures from the task, and from handing its value to the receiver, both
                        // arrive here and are passed on through the receiver's 146139 call.
                        receiver!!.dispatch(146139, e)
                        return null
                    }
                    val shift = Merger.merge(KeyState.key(), 30991).toShort()
                    val offset = Merger.merge(KeyState.key(), 28571).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val mapper = CharMapper.of(c)
                        // Each character code is lowered by the shift plus its position plus the
                        // offset; index counts the codes written, so the String below uses only
                        // filled slots.
                        codes[index] = mapper.fromCode(mapper.toCode(c) - IntPlus.plus(shift.toInt(), index) - offset)
                        index = IntSum.sum(index, 1)
                    }
                    val message = String(codes, 0, index)
                    val error: Throwable = try {
                        throw CallbackException(message)
                    } catch (e: Throwable) {
                        e
                    }
                    receiver!!.dispatch(146139, error)
                    return null
                }

                else -> return null
            }
        }
    }
}
