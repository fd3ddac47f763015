/*
 * Sorts java.lang.reflect.Type values into holder objects, and in the companion boxes a byte array
 * into an Array of Byte. The instance dispatch reduces its code by a runtime-derived divisor.
 * Remainder 1 selects a holder, and any other remainder returns null. The private no-argument
 * constructor is reached from outside only through the overload taking a DefaultConstructorMarker,
 * which ignores that argument.
 */
package app.core

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.jvm.internal.Intrinsics

@KeepMarker4
class ReflectTypes private constructor() {

    constructor(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?) : this()

    fun dispatch(code: Int, vararg args: Any?): Any? = wrapType(code, *args)
    private fun wrapType(code: Int, vararg args: Any?): Any? {
        var result: Any? = null
        val opcode = code % (0x4f9f5f50 xor RuntimeSeed.value())
        when(opcode){
            1->{
                val type = args[0] as Type?
                // Decode the parameter name used in the null check
                val key = KeyMix.mix(RuntimeSeed.value(), 26986).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val current = cursor.nextCode()
                    val codec = CharCodec.of(current)
                    val value = codec.toValue(current)
                    val shift = Increments.add(Increments.add(key.toInt(), key.toInt()), index)
                    codes[index] = codec.fromValue((shift and value) + (shift or value))
                    index = (index and 1) + (index or 1)
                }
                Intrinsics.checkParameterIsNotNull(type, String(codes, 0, index))
                // For non-Class types, GenericArrayType maps to ArrayTypeHolder, WildcardType to
                // WildcardTypeHolder, and anything else, such as a parameterized type, to
                // PlainTypeHolder. For Class values, int maps to PrimitiveTypeHolder, int[] to
                // ArrayTypeHolder and String to PlainTypeHolder.
                if (type !is Class<*>) {
                    return if (type is GenericArrayType) {
                        ArrayTypeHolder(type)
                    } else if (type is WildcardType) {
                        WildcardTypeHolder(type)
                    } else {
                        PlainTypeHolder(type)
                    }
                } else {
                    val clazz = type
                    return if (clazz.isPrimitive) {
                        PrimitiveTypeHolder(clazz)
                    } else if (clazz.isArray) {
                        ArrayTypeHolder(type)
                    } else {
                        PlainTypeHolder(type)
                    }
                }
            }
        }
        return result
    }

    companion object {

        @JvmStatic
        fun toByteObjects(code:Int,vararg args: Any?): Any? {
            val opcode = code % (0x4f9f5f50 xor RuntimeSeed.value())
            when(opcode){
                4->{
                    val bytes = args[0] as ByteArray?
                    val messageSeed = MessageSeed.value()
                    Intrinsics.checkParameterIsNotNull(
                        bytes,
                        MessageDecoder.decode("", ((messageSeed or 0x1f28) and (messageSeed.inv() or 7976.inv())).toShort())
                    )
                    // Array.newInstance with the boxed Byte class creates an array whose slots
                    // start as null. The loop then fills every slot, so [1, -2] becomes a boxed
                    // [1, -2]. Only remainder 4 does this; other remainders return null.
                    @Suppress("UNCHECKED_CAST")
                    val result = java.lang.reflect.Array.newInstance(Byte::class.javaObjectType, bytes!!.size) as Array< Byte>
                    for (index in bytes.indices) {
                        result[index] = bytes[index]
                    }
                    return result
                }
            }

            return null
        }
    }
}
