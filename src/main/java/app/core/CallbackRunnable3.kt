/*
 * A Runnable that, when run, reports its source together with UnitValue.INSTANCE to the observer
 * through a single dispatch. The companion's toDisplayString turns any value into text. Nested
 * arrays use deepToString, object arrays use Arrays.toString, primitive arrays use the matching
 * primitive overload, and any other value uses its own toString.
 */
package app.core

import java.util.Arrays

@KeepMarker4
class CallbackRunnable3 @KeepMarker4 constructor(
    @KeepMarker4 val source: BaseDispatcher4,
    @KeepMarker4 observer: Cancellable4<in UnitValue>
) : Runnable {

    @KeepMarker4
    @Suppress("UNCHECKED_CAST")
    val observer: Cancellable4<UnitValue> = observer as Cancellable4<UnitValue>

    private fun notifyObserver(i: Int, vararg objArr: Any?): Any? {

        when (i % (0x4f9f5f50 xor KeyState.key())) {
            3173 -> {
                observer.dispatch(174160, source, UnitValue.INSTANCE)
                return null
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return notifyObserver(i, *objArr)
    }

    override fun run() {
        // run passes no arguments, and the observer branch does not read objArr.
        notifyObserver(367688)
    }

    companion object {
        @JvmStatic fun toDisplayString(value: Any): String {
            val valueClass = value.javaClass
            val result: String
            // The nested-array test must come first. An array of arrays also has a non-primitive
            // component type, so it would otherwise get the shallow Arrays.toString:
            // arrayOf(intArrayOf(1)) prints [[1]] here instead of the inner array's identity
            // string.
            if (valueClass.isArray && valueClass.componentType.isArray)
                result = Arrays.deepToString(value as Array<Any>)
            else if (valueClass.isArray && !valueClass.componentType.isPrimitive)
                result = Arrays.toString(value as Array<Any>)
            else if (valueClass.isArray) {

                // Primitive arrays cannot be cast to Array<Any>, so each element type needs its
                // own Arrays.toString overload.
                result = when (valueClass.componentType) {

                    Long::class.javaPrimitiveType -> Arrays.toString(value as LongArray)

                    Int::class.javaPrimitiveType -> Arrays.toString(value as IntArray)

                    Short::class.javaPrimitiveType -> Arrays.toString(value as ShortArray)

                    Char::class.javaPrimitiveType -> Arrays.toString(value as CharArray)

                    Byte::class.javaPrimitiveType -> Arrays.toString(value as ByteArray)

                    Boolean::class.javaPrimitiveType -> Arrays.toString(value as BooleanArray)

                    Float::class.javaPrimitiveType -> Arrays.toString(value as FloatArray)

                    Double::class.javaPrimitiveType ->
                        Arrays.toString(value as DoubleArray)

                    else -> {
                        // Any component type not matched above ends here in a RuntimeException
                        // whose message ends with the array class's name.
                        val builder = StringBuilder()
                        val seedKey = (RandomSeeds.nextSeed() xor 0x12be).toShort()
                        val decoded = IntArray("".length)
                        val reader = CodePointIterator("")
                        var n = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = GlyphCodec.forCodePoint(codePoint)
                            val ordinal = codec.toOrdinal(codePoint)
                            val doubled = seedKey + seedKey
                            decoded[n] = codec.fromOrdinal(CodeShift.shift(
                                PlusOp.plus((doubled and seedKey.toInt()) + (doubled or seedKey.toInt()), n), ordinal))
                            n++
                        }
                        throw RuntimeException(builder.append(String(decoded, 0, n)).append(valueClass.name).toString())
                    }
                }
            } else {
                result = value.toString()
            }
            return result
        }
    }
}
