/*
 * Holds a factory and a source on top of ValueHolder30. Its one own invoke branch passes three
 * arguments to the factory, and other selectors go to the superclass. The static getRawType2
 * either resolves a file through FileOps or reduces a reflective Type to the raw Class behind it,
 * and it calls itself again for array components and wildcard bounds. Both dispatchers pick a
 * branch from the selector's remainder modulo a value derived from KeyState.key().
 */
package app.core

import java.io.File
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

@KeepMarker4
class TypeRawResolver(
    @JvmField val factory: ThreeArgFunction<*, *, *, *>,
    @JvmField val source: Any?,
    seed: Any?
) : ValueHolder30<Any?>(seed) {

    private fun forwardCall(i: Int, vararg os: Any?): Any? {
        // The reduced index, not the raw selector, is what reaches super.invoke.
        val index = i % (0x4f9f5f50 xor KeyState.key())
        when (index) {
            1 -> {
                val erp = os[0] as Invoker47<*>
                val errorInfo = os[1]
                val ix = os[2]

                // Whatever factory.dispatch returns is dropped; this branch always returns null.
                factory.dispatch(269103, erp, errorInfo, ix)
                return null
            }
            else -> return super.invoke(index, *os)
        }
    }

    final override fun invoke(i: Int, vararg os: Any?): Any? = forwardCall(i, *os)

    companion object {
        @JvmStatic
        fun getRawType2(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val file = os[0] as File
                    val name = os[1] as String
                    // The second File is built from the name alone and is not joined to the first,
                    // so the pairing is left to FileOps.
                    return FileOps.dispatch(118958, file, File(name)) as File
                }
                5 -> {
                    val type = os[0] as Type

                    val key = KeyBlend.combine(MaskSeed.value(), 32023).toShort()
                    val offset = KeyFold.combine(MaskSeed.value(), 14639).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasMore()) {
                        val code = cursor.nextCode()
                        val map = CharMapper.of(code)
                        val value = map.toIndex(code)
                        // Each code point's index is lowered by the key plus its position and then
                        // by the offset, and mapped back to a character.
                        codes[index] = map.fromIndex(value - (key + index) - offset)
                        index++
                    }
                    // This runs before the type is examined, so a failure in FileTreeWalk prevents
                    // any result.
                    FileTreeWalk.resolveFile(360686, type, String(codes, 0, index))

                    // raw class behind a reflective type
                    return when (type) {
                        is Class<*> -> type
                        is ParameterizedType -> {
                            // A parameterized type such as Map<String, Int> reduces to its raw
                            // class Map. A raw type that is not a Class is rejected.
                            val rawType = type.rawType
                            if (rawType !is Class<*>) {
                                throw IllegalArgumentException()
                            }
                            rawType
                        }
                        is GenericArrayType -> {
                            // The component is resolved recursively, and the class of a
                            // zero-length array of it stands for the array type, so List<String>[]
                            // becomes the class of List[].
                            val componentType = type.genericComponentType
                            java.lang.reflect.Array.newInstance(
                                getRawType2(245573, componentType) as Class<*>, 0
                            ).javaClass
                        }
                        is TypeVariable<*> -> Any::class.java
                        // Any Type that is none of these and not a wildcard is rejected with a
                        // message that includes the type and its runtime class name.
                        !is WildcardType ->
                            throw IllegalArgumentException(
                                DualKeyCodec.decode("", (KeyState.key() xor 20725).toShort(),
                                        KeyBlend.combine(KeyState.key(), 11824).toShort()) +
                                        type +
                                        SplitKeyCodec.decode("", KeyMix.combine(KeyState.key(), 32388).toShort(),
                                                (KeyState.key() xor 0x5157).toShort()) +
                                        type.javaClass.name
                            )
                        else -> getRawType2(245573, type.upperBounds[0]) as Class<*>
                    }
                }
                else -> return null
            }
        }
    }
}
