/*
 * Keeps the state of a suspended call that resumes through PendingRequests.run: the resumed
 * result, five object slots and a label. invokeSuspend and dispatch selector 3 both route to step,
 * which re-enters run with this continuation. A static selector offers a byte extraction.
 */
package app.core

@KeepMarker4
class SuspendContinuation2(completion: Dispatchable124<*>) : SuspendContinuation7(completion) {
    @JvmField
    var result: Any? = null

    /**
     * This class itself never reads or writes these slots.
     */
    @JvmField
    var savedObject0: Any? = null

    @JvmField
    var savedObject1: Any? = null

    @JvmField
    var savedObject2: Any? = null

    @JvmField
    var savedObject3: Any? = null

    @JvmField
    var savedObject4: Any? = null

    @JvmField
    var label: Int = 0

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        val selector = id % (0x4f9f5f50 xor RuntimeSeed.value())
        return when (selector) {
            3 -> step(args[0])
            else -> super.dispatch(selector, *args)
        }
    }

    @KeepMarker4
    public override fun invokeSuspend(value: Any?): Any? {
        return step(value)
    }

    // Stores the resumed value, marks the continuation as resumed and re-enters the suspend call.
    private fun step(value: Any?): Any? {
        result = value
        // Or-ing leaves the lower label bits intact.
        label = label or Int.MIN_VALUE
        return PendingRequests.run(null, this)
    }

    companion object {
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor RuntimeSeed.value())) {
                8 -> {
                    // Extracts bits 16 to 23 of the value
                    val shifted = (args[0] as Int) shr 16
                    // For 0x12345678 this returns 0x34.
                    return shifted and 0xff
                }
                else -> return null
            }
        }
    }

}
