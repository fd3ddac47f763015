/*
 * Represents an array type whose element type is a reflection Type, for places that expect a
 * java.lang.reflect.GenericArrayType. The constructor stores the component as returned by
 * ViewBinder7.toTypeToken, and equality, hashing and toString all derive from that one field.
 * dispatch exposes the same operations by reduced code, and the companion holds a drop-while
 * helper over any Iterable.
 */
package app.core

import java.io.Serializable
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

@KeepMarker4
class GenericArrayTypeImpl : GenericArrayType, Serializable {
    @JvmField
    val componentType: Type

    constructor(type: Type) {
        componentType = ViewBinder7.toTypeToken(103603, type) as Type
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        // Codes that match no branch return null rather than throwing.
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            1749 -> equals(args[0])
            1973 -> componentType
            2175 -> hashCode()
            3460 -> toString()
            else -> null
        }
    }

    override fun getGenericComponentType(): Type = componentType

    /**
     * Only the component type is hashed, so two instances with equal components have the same
     * hash.
     */
    override fun hashCode(): Int = componentType.hashCode()

    /**
     * Any GenericArrayType can be equal to this one, not only this class, and
     * GenericAdapterFactory.typesEqual does the comparison.
     */
    override fun equals(obj: Any?): Boolean = obj is GenericArrayType && GenericAdapterFactory.typesEqual(341495, this, obj) as Boolean

    override fun toString(): String {
        // The result is the component's name from TypeNames, followed by text that a code-point
        // loop builds using KeyState.key().
        val builder = StringBuilder().append(TypeNames.dispatchStatic2(126623, componentType) as String)
        val key = (KeyState.key() xor 0x27d5).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val category = CodePointCategory.of(codePoint)
            codePoints[count] = category.toCodePoint(key + count + category.byteLength(codePoint))
            count = IntOps.combine(count, 1)
        }
        return builder.append(String(codePoints, 0, count)).toString()
    }

    companion object {
        private val serialVersionUID: Long = 0

        // Drops leading elements while the predicate holds.
        @JvmStatic
        fun staticIterableArrayList(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val iterable = args[0] as Iterable<*>
                    val predicate = args[1] as Dispatchable16<*, *>
                    val arrayList = ArrayList<Any?>()
                    var isAtLeastOneFound = false
                    for (element in iterable) {
                        if (isAtLeastOneFound) {
                            arrayList.add(element)
                        } else {
                            if (predicate.dispatch(239192, element) as Boolean) continue
                            arrayList.add(element)
                            isAtLeastOneFound = true
                        }
                    }
                    return arrayList
                }
                else -> return null
            }
        }

    }
}
