/*
 * Base for reflection-backed members. Every override (equals, hashCode, modifiers, toString)
 * routes through one private handle method, keyed by an operation code reduced modulo a value
 * derived from DispatchKey. Most cases get the underlying java.lang.reflect.Member by re-entering
 * dispatch and read one property from it, or pass this to a query helper. Case 2 builds the
 * parameter list from type and annotation arrays and from names supplied by ParameterNames.
 * Unhandled codes return null instead of throwing.
 */
package app.core

import java.lang.reflect.AnnotatedElement
import java.lang.reflect.Member
import java.lang.reflect.Type
import java.util.ArrayList

/**
 * 反射成员基类
 */
abstract class ReflectedMember : BaseSource(), AnnotatedOwner, ModifierOwner, MemberElement {

    // 按操作码分派
    private fun handle(id: Int, vararg args: Any?): Any? {
        val result: Any?
        when (id % (0x4f9f5f50 xor DispatchKey.get())) {
            // Args are (Array<Type>, Array<Array<Annotation>>, isVararg). The list is presized to
            // the type count and is the value returned once the loop fills it.
            2 -> {
                val types = args[0] as Array<Type>
                val annotations = args[1] as Array<Array<Annotation>>
                val isVararg = args[2] as Boolean
                val parameters = ArrayList<ReflectParameter>(types.size)
                result = parameters
                // When no name list is available, every parameter gets a null name and no error is
                // raised.
                val names = ParameterNames.shared.dispatch(249407, dispatch(268591) as Member?) as List<*>?
                // 参数名列表可能比类型数组长，按差值对齐
                val shift = if (names != null) names.size - types.size else 0
                var index = 0
                while (index < types.size) {
                    val type = ReflectType.factory.dispatch(138133, types[index]) as ReflectType
                    val name: String?
                    if (names != null) {
                        name = ListOps.getOrNull(names, index + shift) as String?
                        if (name == null) {
                            val builder = StringBuilder()
                            // 解码提示文本
                            val firstKey = MaskXor.of(DispatchKey.get(), 21467).toShort().toInt()
                            // Each text-building loop sizes its code array from the source text's
                            // length, maps code points one by one through GlyphCodec with a
                            // per-position offset, and builds the string from only the count
                            // written.
                            val firstCodes = IntArray("".length)
                            val firstReader = CodePointReader("")
                            var firstCount = 0
                            while (firstReader.hasNext()) {
                                val cp = firstReader.next()
                                val codec = GlyphCodec.forCodePoint(cp)
                                firstCodes[firstCount] =
                                    codec.fromIndex(codec.toIndex(cp) - (SumOps.of(firstKey, firstKey) + firstCount))
                                firstCount++
                            }
                            builder.append(String(firstCodes, 0, firstCount)).append(index).append('+').append(shift)
                            val secondKey = (CipherSeed.get() xor 0xa5c).toShort().toInt()
                            val secondCodes = IntArray("".length)
                            val secondReader = CodePointReader("")
                            var secondCount = 0
                            while (secondReader.hasNext()) {
                                val cp = secondReader.next()
                                val codec = GlyphCodec.forCodePoint(cp)
                                secondCodes[secondCount] =
                                    codec.fromIndex(codec.toIndex(cp) - SumOps.of(secondKey, secondCount))
                                secondCount++
                            }
                            builder.append(String(secondCodes, 0, secondCount))
                                .append(dispatch(250318) as SymbolName?)
                                .append(MessageText.decode("", MaskXor.of(CipherSeed.get(), 23665).toShort()))
                                .append(type)
                            val pairSalt = CipherSalt.get()
                            builder.append(
                                PairKeyText.decode(
                                    "",
                                    (pairSalt xor 0x65f5).toShort(),
                                    (CipherSalt.get() xor 0x7c27).toShort()
                                )
                            ).append(names)
                            val suffixSalt = CipherSalt.get()
                            val message = builder.append(
                                SuffixText.decode(
                                    "",
                                    (suffixSalt xor 0xd55).toShort(),
                                    KeyXor.of(CipherSalt.get(), 31799).toShort()
                                )
                            ).toString()
                            throw IllegalStateException(message)
                        }
                    } else {
                        name = null
                    }
                    // Only the parameter at ArrayIndices.lastIndex(types) is flagged as vararg,
                    // and only when isVararg is true.
                    val last = isVararg && index == ArrayIndices.lastIndex(types)
                    // annotations is indexed in step with types, so a shorter annotations array
                    // throws ArrayIndexOutOfBoundsException.
                    parameters.add(ReflectParameter(type, annotations[index], name, last))
                    index++
                }
            }
            481 -> result = FlagQueries.call(15353, this) as Boolean
            584 -> result = AnnotationQueries.call(379865, this) as List<*>
            913 -> {
                val name = (dispatch(345331) as Member).name
                // A null Member name, or a name that NameFactory maps to null, falls back to
                // DefaultNames.fallback.
                result = name?.let { NameFactory.call(107438, it) as SymbolName? } ?: DefaultNames.fallback
            }
            981 -> result = FlagTests.call(349169, this) as Boolean
            1047 -> result = false
            1715 -> result = FlagRules.call(276266, this) as Boolean
            1749 -> {
                // Equality compares only the wrapped Members, so different ReflectedMember
                // subclasses around the same Member are equal. A non-ReflectedMember argument,
                // including null, gives false.
                val other = args[0]
                result = other is ReflectedMember &&
                    (dispatch(88252) as Member?) == (other.dispatch(92089) as Member?)
            }
            1841 -> {
                val qualifiedName = args[0] as QualifiedName
                result = AnnotationLookup.call(153482, this, qualifiedName) as AnnotationRef?
            }
            2022 -> result = (dispatch(356842) as Member).modifiers
            // Both the hash and equality come from the wrapped Member.
            2175 -> result = (dispatch(157318) as Member).hashCode()
            2600 -> result = dispatch(99763) as AnnotatedElement
            3460 -> {
                // The text is the runtime class name, a built separator, then the Member; a null
                // Member is appended as "null".
                val builder = StringBuilder().append(javaClass.name)
                // 解码分隔文本
                val key = (CipherSalt.get() xor 26).toShort().toInt()
                val shiftKey = BitXor.of(CipherSalt.get(), 25823).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val cp = reader.next()
                    val codec = GlyphCodec.forCodePoint(cp)
                    codes[count] = codec.fromIndex(SumOps.of(codec.toIndex(cp) - IntAdd.of(key, count), shiftKey))
                    count = IndexAdd.of(count, 1)
                }
                result = builder.append(String(codes, 0, count)).append(dispatch(234058) as Member?).toString()
            }
            3517 -> result = VisibilityQueries.call(241733, this) as VisibilityKind
            // The Member's declaring class is wrapped in JavaClassImpl.
            3523 -> result = JavaClassImpl((dispatch(295450) as Member).declaringClass)
            else -> return null
        }
        return result
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    /**
     * These overrides send fixed ids through handle and cast the result. An id that reduces to an
     * unhandled code yields null, and the cast to a non-null type then throws.
     */
    override fun equals(@KeepMarker4 other: Any?): Boolean = handle(350916, other) as Boolean

    override val modifiers: Int
        get() = handle(243753) as Int

    override fun hashCode(): Int = handle(236232) as Int

    @KeepMarker4
    override fun toString(): String = handle(383323) as String
}
