/*
 * Coroutine body that returns the value it was created with, and throws IllegalArgumentException
 * naming owner when that value is null. Running it goes through invoke, which builds a fresh
 * instance via create carrying owner and the input, then calls invokeSuspend on that instance at
 * once. The label field guards the body against being entered again, and dispatch maps selector
 * remainders onto these methods while deferring the rest to the superclass.
 */
package app.core

@KeepMarker4
class SuspendCallback(
    @JvmField val owner: PollableQueue<Any?>,
    completion: Dispatchable124<*>?
) : CoroutineContinuation3(2, completion), BinaryOp<Any?, Any?, Any?> {
    @JvmField
    var input: Any? = null

    /**
     * Any nonzero value makes invokeSuspend throw IllegalStateException before doing anything
     * else.
     */
    @JvmField
    var label: Int = 0

    companion object {
        @JvmStatic
        fun invokeStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                // The Int is narrowed to a Byte, keeping its low 8 bits, before boxing, so 300
                // becomes 44.
                11 -> ByteBoxer2.box((os[0] as Int).toByte())
                else -> null
            }
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val id = i % (0x4f9f5f50 xor KeyState.key())
        // Unhandled cases pass the reduced id to the superclass, not the original i.
        return when (id) {
            1 -> create(os[0], os[1] as Dispatchable124<*>)
            3 -> invokeSuspend(os[0])
            2259 -> invoke(os[0], os[1])
            else -> super.dispatch(id, *os)
        }
    }

    @KeepMarker4
    override fun create(@KeepMarker4 value: Any?, @KeepMarker4 completion: Dispatchable124<*>): Dispatchable124<UnitValue> {
        val callback = SuspendCallback(owner, completion)
        callback.input = value
        return callback as Dispatchable124<UnitValue>
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        // Each call runs a fresh instance, so this object's own input and label stay untouched.
        return (create(first, second as Dispatchable124<*>) as SuspendCallback).invokeSuspend(UnitValue.INSTANCE)
    }

    @KeepMarker4
    override fun invokeSuspend(@KeepMarker4 result: Any?): Any? {
        if (label != 0) {
            val first = (KeyState.key() xor 0x1a72).toShort()
            val second = (KeyState.key() xor 0x2b06).toShort()
            throw IllegalStateException(StringDecoder.decode("", first, second))
        }
        // A failed prior result is rethrown before input is read.
        ResultChecks.throwIfFailure(result)
        val value = input
        // A null input is rejected, and the exception message ends with owner's string form and a
        // period.
        if (value != null) {
            return value
        }
        val key = (KeySource.value() xor 0x5ae3).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var n = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.forChar(c)
            val code = codec.toCode(c)
            val doubled = Adder.add(key, key)
            codes[n] = codec.fromCode(code - Summer.sum(doubled + key, n))
            n++
        }
        throw IllegalArgumentException(
            StringBuilder().append(String(codes, 0, n)).append(owner).append('.').toString()
        )
    }
}
