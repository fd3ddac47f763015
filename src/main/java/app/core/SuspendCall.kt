/*
 * A resumable step machine driven through invokeSuspend. The first step hands this object to the
 * predicate and returns what the predicate returns. The next step passes through the result it is
 * resumed with. The state field records progress between calls, so steps must run in order.
 * Selectors not handled here fall through to the parent's dispatch, and the companion turns a
 * ByteArray into a List.
 */
package app.core

@KeepMarker4
class SuspendCall(
    @JvmField val predicate: Dispatchable16<Any?, Any?>,
    @JvmField val context: Dispatchable124<Any?>,
    completion: Dispatchable124<Any?>
) : SuspendContinuation7(completion) {

    /**
     * Holds 0 before the first step, 1 while waiting on the predicate, and 2 once finished; any
     * other value makes suspendStep throw.
     */
    @JvmField
    var state = 0

    private fun suspendStep(i: Int, vararg objArr: Any?): Any? {
        val i = i % ((0x4f9f5f50 xor KeyState.key()))
        when (i) {
            3 -> {
                var result = objArr[0]
                when (state) {
                    0 -> {
                        state = 1
                        result.checkFailure()
                        result = predicate.dispatch(196985, this)
                    }

                    // On the second step the incoming result is returned unchanged once
                    // checkFailure passes.
                    1 -> {
                        state = 2
                        result.checkFailure()
                    }

                    else -> {
                        // the error message is decoded at runtime
                        val salt = (SecondaryKey.value() xor 20620).toShort()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var n = 0
                        while (reader.hasNext()) {
                            val c = reader.next()
                            val codec = CharCodec.forChar(c)
                            chars[n] = codec.encode(codec.decode(c) - (salt + salt + n))
                            n++
                        }
                        // Running a step after state 2 is rejected with IllegalStateException.
                        throw IllegalStateException(String(chars, 0, n))
                    }
                }
                return result
            }

            else -> return super.dispatch(i, *objArr)
        }
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? = suspendStep(i, *objArr)

    @KeepMarker4
    override fun invokeSuspend(@KeepMarker4 result: Any?): Any? = suspendStep(306963, result)

    companion object {
        @JvmStatic
        fun toByteList(i: Int, vararg objArr: Any?): Any? {
            when (i % ((0x4f9f5f50 xor KeyState.key()))) {
                6 -> {
                    val byteArray = objArr[0] as ByteArray
                    // Size 0 returns the shared empty list and size 1 a singleton list; larger
                    // arrays go through ListConversions.
                    return when (byteArray.size) {
                        0 -> EmptyListHolder.INSTANCE
                        1 -> SingletonLists.of(byteArray[0])
                        else -> ListConversions.dispatchStatic(164994, byteArray) as List<*>
                    }
                }

                else -> {
                    return null
                }
            }
        }
    }
}
