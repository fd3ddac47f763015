/*
 * Pairs a class with a value, both passed through ArgumentChecks at construction, and formats them
 * in toString with a pattern rebuilt from an encoded string. Its static dispatch either drains a
 * pollable queue into a map through key and value mappers and then releases the queue, or samples
 * an Int from a range with the default generator.
 */
package app.core

import java.util.NoSuchElementException

open class TypedValue3<T>(clazz: Class<T>, value: T) {
    /**
     * Each field stores whatever ArgumentChecks returns for the constructor argument.
     */
    val clazz: Class<T> = ArgumentChecks.staticDispatch(92091, clazz) as Class<T>
    val value: T = ArgumentChecks.staticDispatch(92091, value) as T

    companion object {
        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val source = os[0] as PollableQueue<*>
                    val map = os[1] as MutableMap<Any?, Any?>
                    val keyMapper = os[2] as ItemMapper
                    val valueMapper = os[3] as ItemMapper
                    val continuation = os[4] as Dispatchable124<*>
                    // the source is released with the failure cause, or with null once every item is mapped
                    try {
                        val cursor = source.dispatch(159104) as ItemCursor
                        // Each step passes the continuation to the cursor to ask for another item;
                        // when a later item maps to a key already present, it overwrites the
                        // earlier value.
                        while (cursor.dispatch(292473, continuation) as Boolean) {
                            val item = cursor.next()
                            map.put(keyMapper.dispatch(200822, item), valueMapper.dispatch(239192, item))
                        }
                    } catch (e: Throwable) {
                        try {
                            // Rethrowing inside try/finally releases the source with the cause and
                            // still propagates the original throwable unchanged.
                            throw e
                        } finally {
                            Closer2.release(source, e)
                        }
                    }
                    // Only the success path reaches this release, so the source is released once
                    // on either path.
                    Closer2.release(source, null)
                    map
                }
                3 -> {
                    val range = os[0] as IntRange3
                    val generator = GeneratorDefaults.DEFAULT
                    val intValue: Int
                    try {
                        intValue = RangeSampler.staticDispatch(95927, generator, range) as Int
                    } catch (e: IllegalArgumentException) {
                        // An IllegalArgumentException from sampling is rethrown as
                        // NoSuchElementException with the same message.
                        throw NoSuchElementException(e.message)
                    }
                    intValue
                }
                else -> null
            }
        }
    }

    open fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        3460 -> toString()
        else -> null
    }

    override fun toString(): String {
        val seed = RandomSource3.nextInt()
        // (a or b) and (a.inv() or b.inv()) equals a xor b, so this is seed xor -24151 truncated
        // to 16 bits.
        val s = ((seed or -24151) and (seed.inv() or (-24151).inv())).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.of(code)
            var decoded = codec.decode(code)
            // The sum starts at s + index and the loop below adds the decoded code, giving each
            // position its own shift.
            var sum = IntAdd.add(s.toInt(), index)
            // adds the decoded value bit by bit
            while (decoded != 0) {
                val partial = sum xor decoded
                decoded = (sum and decoded) shl 1
                sum = partial
            }
            codes[index] = codec.encode(sum)
            index = IntPlus.plus(index, 1)
        }
        // The rebuilt string serves as the format pattern, with clazz and value as its two
        // arguments.
        return String.format(String(codes, 0, index), clazz, value)
    }
}
