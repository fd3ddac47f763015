/*
 * Implements java.lang.reflect.ParameterizedType from an owner type, a raw type and type arguments
 * that are checked at construction. Every interface method and equals call the private resolve
 * dispatcher with a fixed code, which is reduced modulo a value derived from BaseKey. Each
 * override therefore depends on its constant reaching the matching branch. The arguments are kept
 * in an array copied at construction, and reads hand out a further copy. The companion copyMap is
 * a separate helper that works on a map and a type-argument array.
 */
package app.core

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Arrays

import kotlin.jvm.internal.Intrinsics

@Keep
class ParameterizedTypeImpl(
    @Keep
    @JvmField
    public val ownerType: Type?, @JvmField public val rawType: Type, vararg typeArguments: Type
) : ParameterizedType {

    init {
        // A member class needs an owner type, a top-level class must not have one.
        if (rawType is Class<*> && (ownerType == null) != (rawType.enclosingClass == null)) {
            // Example: a nested class with a null owner, or a top-level class with a non-null
            // owner, throws here before any type argument is checked. Raw types that are not a
            // Class skip this test.
            throw IllegalArgumentException()
        }
        // Each argument goes to FileTreeWalk.resolveFile with a label from LiteralDecoder and then
        // to TypeRules.dispatch, in order. If either call throws, construction stops before the
        // later arguments are seen.
        for (type in typeArguments) {
            val key = ShortKey.value()
            FileTreeWalk.resolveFile(360686, type, LiteralDecoder.decode("", (key xor -29246).toShort()))
            TypeRules.dispatch(145810, type)
        }
    }

    /**
     * Holds a shallow clone of the vararg array, so later changes to the caller's array do not
     * reach this type.
     */
    @JvmField
    public val typeArguments: Array<Type> = typeArguments.clone() as Array<Type>

    // Dispatches on the operation code.
    private fun resolve(i: Int, vararg args: Any?): Any? {
        val result: Any?
        when (i % (0x4f9f5f50 xor BaseKey.value())) {
            1749 -> {
                val other = args[0]
                // A value that is not a ParameterizedType gives false without calling
                // DoubleArrayBuffer. Any ParameterizedType, including other implementations, is
                // compared by that call.
                result = other is ParameterizedType && DoubleArrayBuffer.dispatchStatic(303132, this, other) as Boolean
            }
            // A fresh clone is returned so callers of getActualTypeArguments cannot change the
            // stored array.
            1878 -> result = this.typeArguments.clone()
            2037 -> result = this.ownerType
            2059 -> result = this.rawType
            2175 -> {
                val hashCode3: Int = Arrays.hashCode(this.typeArguments)
                val hashCode4: Int = this.rawType.hashCode()
                val type: Type? = this.ownerType
                val hashCode5: Int = if (type != null) type.hashCode() else 0
                // The argument-array hash is xored with the raw type's hash, then combined through
                // IntCombine with the owner's hash, using 0 for a null owner.
                result = IntCombine.of(hashCode3 xor hashCode4, hashCode5)
            }
            3460 -> {
                if (this.typeArguments.isEmpty()) {
                    // With no type arguments, the text is just the raw type's name from TypeUtil.
                    result = TypeUtil.resolveTypeName(168831, this.rawType) as String?
                } else {
                    // Capacity allows about 30 characters per type, so two arguments start at 90.
                    // The text is the raw name, an opening piece, the first argument, a separator
                    // before each further argument, and a closing piece.
                    val sb = StringBuilder((this.typeArguments.size + 1) * 30)
                    sb.append(TypeUtil.resolveTypeName(168831, this.rawType) as String?)
                    val openKey = (BaseKey.value() xor 0xa50).toShort().toInt()
                    val openCodes = IntArray("".length)
                    val openReader = CodePointReader("")
                    var openIndex = 0
                    while (openReader.hasMore()) {
                        val codePoint = openReader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        val shift = IntAdd.add(openKey, openKey) + openIndex
                        openCodes[openIndex] = codec.encode(Summation.sum(shift, decoded))
                        openIndex = Summation.sum(openIndex, 1)
                    }
                    sb.append(String(openCodes, 0, openIndex))
                    sb.append(TypeUtil.resolveTypeName(168831, this.typeArguments[0]) as String?)
                    var position = 1
                    while (position < this.typeArguments.size) {
                        val mixKey = MixKey.value()
                        sb.append(SingleKeyDecoder.decode("", (mixKey xor 0x1c85).toShort()))
                        sb.append(TypeUtil.resolveTypeName(168831, this.typeArguments[position]) as String?)
                        position += 1
                    }
                    result = sb.append(StringDecoder.decode("", (ShortKey.value() xor -0x31d8).toShort())).toString()
                }
            }
            else -> return null
        }
        return result
    }

    fun call(i: Int, vararg args: Any?): Any? {
        return resolve(i, *args)
    }

    @Keep
    override fun getOwnerType(): Type? {
        return resolve(90288) as Type?
    }

    override fun getRawType(): Type {
        return resolve(71125) as Type
    }

    override fun getActualTypeArguments(): Array<Type> {
        return resolve(151521) as Array<Type>
    }

    override fun hashCode(): Int {
        return resolve(339831) as Int
    }

    override fun toString(): String {
        return resolve(149266) as String
    }

    companion object {
        @JvmStatic
        fun copyMap(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor BaseKey.value())) {
                // Null-checks the map and the array, copies the map with MapCopy, and passes the
                // copy's key set and the array to CollectionOps. It returns what MapOps builds
                // from the copy.
                2 -> {
                    val map = args[0] as Map<*, *>?
                    val typeArguments = args[1] as Array<*>?
                    Intrinsics.checkParameterIsNotNull(
                        map,
                        DualKeyDecoder.decode(
                            "",
                            IntCombine.of(BaseKey.value(), 1140).toShort(),
                            IntBlend.of(BaseKey.value(), 15769).toShort()
                        )
                    )
                    val key = IntMerge.of(BaseKey.value(), 7047).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        val shift = IntAdd.add(key + key, key) + index
                        codes[index] = codec.encode(shift + decoded)
                        index = IntAdd.add(index, 1)
                    }
                    Intrinsics.checkParameterIsNotNull(typeArguments, String(codes, 0, index))
                    val copiedMap = MapCopy.of(map)
                    CollectionOps.run(272430, copiedMap.keys, typeArguments) as Boolean
                    return MapOps.run(23024, copiedMap) as Map<*, *>?
                }
                else -> return null
            }
        }
    }


    override fun equals(other: Any?): Boolean {
        return resolve(274176, other) as Boolean
    }
}
