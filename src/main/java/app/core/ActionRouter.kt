/*
 * Forwards a three-argument call to a callback: a string built from code points is compared with
 * the first argument to choose between an empty-state signal and a FilterSpec.
 */
package app.core

@Keep2
class ActionRouter(@JvmField val callback: Dispatchable16<*, *>) : LambdaBase<UnitValue>(3), ThreeArgFunction<String, String, Int, UnitValue> {
    override fun dispatch(instruction: Int, vararg os: Any?): Any? {
        val reduced = instruction % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            513 -> return notifyTarget(os[0] as String, os[1] as String, (os[2] as Number).toInt()) // notifyTarget
        }
        return super.dispatch(reduced, *os)
    }

    private fun notifyTarget(first: String, last: String, count: Int) : UnitValue
    {
        val key = ViewStyle.mix(KeyState.key(), 24539).toShort()
        val source = ""
        val codes = IntArray(source.length)
        val reader = CodePointReader(source)
        var index = 0
        while (reader.hasNext())
        {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is shifted down by the key plus its position, so equal source
            // characters can yield different results.
            codes[index] = codec.write(codec.read(codePoint) - Offsets.add(key.toInt(), index))
            index++
        }

        if (first == String(codes, 0, index))
        {
            callback.dispatch(139430, EmptyState2)
        }
        else
        {
            val info : FilterSpec

            // FilterSpec receives the arguments in reverse order: count, then last, then first.
            info = FilterSpec(count, last, first)
            callback.dispatch(354302, info)
        }

        return UnitValue.instance
    }
}
