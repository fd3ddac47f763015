/*
 * Groups an AwaitAll owner with an array of PendingDispatcher tasks and routes its behaviour
 * through dispatch, which picks a branch by the remainder of the code divided by a value derived
 * from KeyState.key(). Branch 2 asks each task for a Dispatcher127 and sends it code 400. toString
 * builds its text from a decoded prefix, the task array and a closing bracket.
 */
package app.core

@KeepMarker4
class TaskGroup
@KeepMarker4 constructor(@JvmField val owner: AwaitAll<Any?>, @JvmField @KeepMarker4 val tasks: Array<PendingDispatcher>) : BaseCardComponent()
{
    override fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key()))
    {
        1 -> {
            dispatch(260918)
            null
        }
        2 -> {
            // Visits the tasks in array order; an empty array does nothing.
            tasks.forEach { (it.dispatch(257103) as Dispatcher127).dispatch(400) }
            null
        }
        3460 -> {
            val builder = StringBuilder()
            val salt = SaltState.salt()
            val key = ((22589.inv() and salt) or (salt.inv() and 0x583d)).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var n = 0
            while (cursor.hasMore()) {
                val c = cursor.nextCode()
                val codec = CodePointCodec.of(c)
                val code = codec.decode(c)
                codes[n] = codec.encode(AddMix.add(AddMix.add(Mixer.mix(key + key, key), n), code))
                n = AddOp.add(n, 1)
            }
            // Appending the array uses its default string form, not its elements.
            builder.append(String(codes, 0, n)).append(tasks).append(']').toString()
        }
        1298 -> {
            dispatch(264754, os[0] as Throwable)
            NoResult.VALUE
        }
        else -> null
    }

    @KeepMarker4
    override fun toString(): String = dispatch(237517) as String

    companion object
    {
        @JvmStatic
        fun createPair(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key()))
        {
            6 -> {
                val phase = os[0] as TransitionPhase
                val target = os[1] as TransitionTarget
                val flag = os[2] as Boolean
                // The third argument is true only when os[3] is true and the phase is PRIMARY.
                if (os[3] as Boolean && phase == TransitionPhase.PRIMARY) TransitionState2(phase, target, true, flag)
                else TransitionState2(phase, target, false, flag)
            }
            else -> null
        }
    }
}
