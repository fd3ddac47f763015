/*
 * A one-argument function that, for one id, builds a log message and returns the Unit instance.
 * The message is a decoded prefix followed by the listener value, and it is handed to LogOps. A
 * static helper copies a FloatArray, passes the copy to FloatArrayOps and returns the list that
 * FloatListOps produces from it.
 */
package app.core

import java.util.Arrays

@Keep2
class FloatListBuilder(@JvmField val listener: Int) : LambdaBase<UnitValue>(1), Dispatchable16<ItemData, UnitValue> {

    private fun logListener(i: Int, vararg args: Any?): Any? {
        val id = i % (0x4f9f5f50 xor KeyState.key())
        return when (id) {
            1298 -> {
                // 参数不能为空
                args[0] as ItemData
                val seed = KeyState.key()
                // 32266 equals 0x7e0a, so (seed or 0x7e0a) and (seed.inv() or 0x7e0a.inv()) is
                // seed xor 0x7e0a. The result is truncated to Short.
                val key = ((seed or 0x7e0a) and (seed.inv() or 32266.inv())).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasMore()) {
                    val code = reader.nextCode()
                    val codec = CharCodec.of(code)
                    val value = codec.toCode(code)
                    codes[count] = codec.fromCode(IntOps.add(IntOps.add(Arith.add(key.toInt(), key.toInt()), count), value))
                    count++
                }
                // The listener Int is appended in decimal after the decoded prefix.
                val message = StringBuilder().append(String(codes, 0, count)).append(listener).toString()
                LogOps.call(360685, SingleKeyDecoder.decode("", SeedMath.mix(SeedSource.nextSeed(), 31301).toShort()), message) as Int
                UnitValue.INSTANCE
            }
            else -> super.dispatch(id, *args)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = logListener(i, *os)

    companion object {
        @JvmStatic
        fun toFloatList(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = args[0] as FloatArray
                    // Working on a copy leaves the caller's array untouched by whatever
                    // FloatArrayOps does next.
                    val copy = Arrays.copyOf(values, values.size)
                    FloatArrayOps.call(134300, copy)
                    return FloatListOps.call(99764, copy) as List<*>
                }
            }
            // Ids that do not match return null.
            return null
        }
    }
}
