/*
 * Resolves a readable name for a Class and tests whether a value is an instance of a class, both
 * through dispatchPrivate and its runtime-keyed remainder. For names, anonymous classes yield null
 * and local classes are sliced out of their simple name. Other non-array classes use a ClassTables
 * name map before falling back to simpleName, and arrays combine a mapped primitive name with a
 * suffix. For instance checks, an arity map from ClassTables is consulted first. Primitive classes
 * are mapped to another class before isInstance is called.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@Preserve
class ClassNameResolver private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    private fun dispatchPrivate(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor CipherSeed.value())) {
            1 -> {
                val jClass = os[0] as Class<*>
                val anonymousClass = jClass.isAnonymousClass
                val maskSeed = MaskSeed.value()
                // This expression equals maskSeed xor 0x6d09. Converting it to a short and back
                // sign-extends the low 16 bits.
                val arrayKey = ((27913.inv() and maskSeed) or (maskSeed.inv() and 0x6d09)).toShort().toInt()
                val arrayChars = IntArray("".length)
                val arrayReader = CodePointReader("")
                var arrayLength = 0
                // Each code point is shifted by an amount derived from the key and its position in
                // the string, then re-encoded through its GlyphCodec.
                while (arrayReader.hasNext()) {
                    val codePoint = arrayReader.next()
                    val codec = GlyphCodec.of(codePoint)
                    arrayChars[arrayLength] = codec.encode(codec.decode(codePoint) - IntSum.of(arrayKey, arrayLength))
                    arrayLength++
                }
                // Name used for array classes, also as suffix after a primitive component name.
                val arraySuffix = String(arrayChars, 0, arrayLength)
                // The suffix is built before this check, so anonymous classes still pay for
                // decoding it.
                if (anonymousClass) {
                    return null
                }
                if (jClass.isLocalClass) {
                    val simpleName = jClass.simpleName
                    val enclosingMethod = jClass.enclosingMethod
                    val separatorKey = KeyCombiner.combine(OffsetSeed.value(), -705).toShort().toInt()
                    val separatorChars = IntArray("".length)
                    val separatorReader = CodePointReader("")
                    var separatorLength = 0
                    while (separatorReader.hasNext()) {
                        val codePoint = separatorReader.next()
                        val codec = GlyphCodec.of(codePoint)
                        separatorChars[separatorLength] = codec.encode(separatorKey + separatorLength + codec.decode(codePoint))
                        separatorLength = IntPlus.of(separatorLength, 1)
                    }
                    val separator = String(separatorChars, 0, separatorLength)
                    var name: String? = null
                    // The enclosing method is tried first. The enclosing constructor is consulted
                    // only when there is no method or when slicing by the method name gives null.
                    if (enclosingMethod != null) {
                        name = StringSlicing.dispatch(356935, simpleName, enclosingMethod.name + separator, null, 2, null) as String?
                    }
                    if (name == null) {
                        val enclosingConstructor = jClass.enclosingConstructor
                        name = if (enclosingConstructor != null) {
                            StringSlicing.dispatch(356935, simpleName, enclosingConstructor.name + separator, null, 2, null) as String?
                        } else {
                            null
                        }
                    }
                    if (name != null) {
                        return name
                    }
                    // When neither enclosing member yields a name, the simple name is sliced
                    // around '$' instead.
                    return StringSlicing.dispatch(88344, simpleName, '$', null, 2, null) as String?
                }
                if (!jClass.isArray) {
                    // Lookup is by the binary class name, and an unmapped class falls back to its
                    // simple name.
                    val knownName = (ClassTables.dispatch(30701) as Map<*, *>)[jClass.name] as String?
                    return knownName ?: jClass.simpleName
                }
                val componentType = jClass.componentType
                var arrayName: String? = null
                if (componentType.isPrimitive) {
                    val primitiveName = (ClassTables.dispatch(30701) as Map<*, *>)[componentType.name] as String?
                    if (primitiveName != null) {
                        arrayName = primitiveName + arraySuffix
                    }
                }
                // Arrays whose component is not primitive, or whose primitive has no entry in the
                // map, get the suffix alone.
                arrayName ?: arraySuffix
            }
            2 -> {
                val value = os[0]
                val jClass = os[1] as Class<*>
                val arities = ClassTables.dispatch(72907) as Map<*, *>
                // The arity map is keyed by the Class object itself, not by its name.
                val arity = arities[jClass] as Int?
                if (arity != null) {
                    TypeChecks.dispatch(299288, value, arity) as Boolean
                } else {
                    (if (jClass.isPrimitive) {
                        // Class.isInstance is always false for a primitive class, so primitives
                        // are first mapped to another class to make the check meaningful.
                        ClassMappings.dispatch(153488, ClassRefFactory.dispatch(222560, jClass) as OpenableSource) as Class<*>
                    } else {
                        jClass
                    }).isInstance(value)
                }
            }
            else -> null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchPrivate(i, *os)

    companion object {

        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor CipherSeed.value())) {
            // Forwards to the Reflectable in os[0] with a fixed index.
            5 -> (os[0] as Reflectable).dispatch(327093)
            else -> null
        }
    }
}
