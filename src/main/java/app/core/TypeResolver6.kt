/*
 * Resolves a single element type from an owner's source type, selected by argIndex. Message 948
 * reads the source Type from owner.source. It takes the component type of a class array, the
 * generic component of a generic array, or the argIndex-th type argument from argumentsLazy for a
 * parameterized type, replacing wildcards with a bound. Any other shape throws IndexedByteError.
 * Unhandled messages fall back to LambdaBase, and the companion adds an indexed LongArray mapping
 * helper and a locale-aware format helper.
 */
package app.core

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Locale

@KeepMarker4
class TypeResolver6(
    @JvmField val argIndex: Int,
    @JvmField val owner: ItemListLoader2,
    @JvmField val argumentsLazy: LazyValue<Any?>,
    @JvmField val resolver: Invoker47<Any?>,
) : LambdaBase<Type>(0), Invoker13<Type> {

    private fun dispatchResolve(message: Int, vararg input: Any?): Any? {
        val reduced = message % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            948 -> {
                val type = owner.source.dispatch(69067) as Type?
                val componentType: Type
                if (type is Class<*>) {
                    // For a plain class, argIndex is ignored. An array gives its element class and
                    // any other class resolves to Object, so String[] gives String while String
                    // gives Object.
                    componentType = if (type.isArray) {
                        type.componentType
                    } else {
                        Any::class.java
                    }
                } else if (type is GenericArrayType) {
                    // A generic array has exactly one component, so only index 0 is accepted.
                    if (argIndex != 0) {
                        // The error message is assembled from an encoded part and the source
                        val builder = StringBuilder()
                        val key = (RandomSource.nextInt() xor -30656).toShort().toInt()
                        val mask = KeyFold.fold(RandomSource.nextInt(), -12226).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasMore()) {
                            val code = reader.nextCode()
                            val codec = CharCodec.of(code)
                            codes[count] = codec.write(IntPlus.add(codec.read(code) - IntAdd.add(key, count), mask))
                            count++
                        }
                        val text = builder.append(String(codes, 0, count)).append(owner.source).toString()
                        throw IndexedByteError(text)
                    }
                    componentType = type.genericComponentType
                } else {
                    // Any other kind of type is rejected here, including a null source type, which
                    // matches none of the earlier branches.
                    if (type !is ParameterizedType) {
                        val text = KeyedText.decode("", KeyFold.fold(RandomSource.nextInt(), -6912).toShort()) + owner.source
                        throw IndexedByteError(text)
                    }
                    // The type argument comes from the lazily computed list rather than from the
                    // ParameterizedType itself. An argIndex outside that list throws
                    // IndexOutOfBoundsException from List.get.
                    var typeArgument = (argumentsLazy.value as List<*>)[argIndex] as Type
                    // A wildcard is replaced by its lower bound if it has one, otherwise by its
                    // first upper bound. So ? super Integer gives Integer, ? extends Number gives
                    // Number, and a bare ? gives its implicit upper bound, Object.
                    if (typeArgument is WildcardType) {
                        typeArgument = TypeArrays.firstOrNull(typeArgument.lowerBounds)
                            ?: TypeArrays.first(typeArgument.upperBounds)
                    }
                    componentType = typeArgument
                }
                return componentType
            }

            else -> {
                // Passes the already reduced code, not the original message, to the superclass.
                return super.dispatch(reduced, *input)
            }
        }
    }

    override fun dispatch(message: Int, vararg input: Any?): Any? {
        return dispatchResolve(message, *input)
    }

    companion object {
        @JvmStatic
        fun dispatchHelper(message: Int, vararg input: Any?): Any? {
            val result: Any?
            when (message % (0x4f9f5f50 xor KeyState.key())) {
                // Passes each element and its index through transform, boxing the element as a
                // ULongBox, and appends the results in array order. Returns the same collection it
                // was given, so an empty array returns it unchanged.
                2 -> {
                    val values = input[0] as LongArray
                    @Suppress("UNCHECKED_CAST")
                    val collection = input[1] as MutableCollection<Any?>
                    result = collection
                    @Suppress("UNCHECKED_CAST")
                    val transform = input[2] as BinaryOp<Any?, Any?, Any?>
                    var index = 0
                    for (element in values) {
                        val current = index
                        index++
                        collection.add(transform.invoke(current, ULongBox.of(element)))
                    }
                }

                3 -> {
                    input[0] as EmptyHolder34
                    val locale = input[1] as Locale
                    val pattern = input[2] as String
                    val args = input[3] as Array<*>
                    // Formats with the supplied locale, so locale-sensitive conversions such as
                    // decimal separators follow that locale rather than the default one.
                    result = pattern.format(locale, *args)
                }

                else -> {
                    return null
                }
            }
            return result
        }
    }
}
