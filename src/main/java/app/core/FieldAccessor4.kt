/*
 * Wraps one java.lang.reflect.Field and answers questions about it through integer-coded entry
 * points. The instance method call forwards to a private dispatcher. That dispatcher reduces the
 * code modulo a value derived from BaseKey and reads the matching property of the stored field.
 * The companion's checkValue uses the same reduction, and its only branch does nothing but
 * null-check its arguments. Codes that reduce to no branch give null.
 */
package app.core

import com.fendaria.clarity.mobile.services.models.GlucoseValue

import java.lang.reflect.Field

import kotlin.jvm.internal.Intrinsics

class FieldAccessor4(pIn: Field) {

    @JvmField
    val field: Field

    init {
        // The check runs before the field is stored, so if it throws, no instance is created.
        FieldChecks.run(207202, pIn)
        this.field = pIn
    }

    // Dispatches on the operation code.
    private fun reflect(i: Int, vararg args: Any?): Any? {
        // The divisor comes from BaseKey at run time, so a caller's code selects a branch only
        // through that value. For example, a code that reduces to 7 returns the field's name. One
        // that reduces to 8 masks the modifiers with args[0] through BitMask and gives true when
        // the result is non-zero. A negative code leaves a negative remainder and falls to null.
        return when (i % (0x4f9f5f50 xor BaseKey.value())) {
            // args[0] is the receiver, which Field.get ignores for a static field. An inaccessible
            // field throws IllegalAccessException, which call declares.
            1 -> field.get(args[0])
            2 -> FieldAnnotations.get(field, args[0] as Class<*>?)
            3 -> FieldAnnotations.all(field).asList()
            4 -> field.type
            5 -> field.genericType
            6 -> field.declaringClass
            7 -> field.name
            8 -> BitMask.of(args[0] as Int, field.modifiers) != 0
            9 -> field.isSynthetic
            else -> null
        }
    }

    @Throws(IllegalAccessException::class)
    fun call(i: Int, vararg args: Any?): Any? {
        return reflect(i, *args)
    }

    companion object {
        @JvmStatic
        fun checkValue(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor BaseKey.value())) {
                // The GlucoseValue in args[1] and the String in args[2] must be non-null, or
                // checkParameterIsNotNull throws with the name text built here. The receiver in
                // args[0] is cast but not used, and the branch returns null.
                11 -> {
                    val receiver = args[0] as ValueCollector<*>?
                    val value = args[1] as GlucoseValue?
                    val text = args[2] as String?
                    Intrinsics.checkParameterIsNotNull(
                        value,
                        PairDecoder.decode(
                            "",
                            IntMerge.of(MixKey.value(), 22895).toShort(),
                            IntMerge.of(MixKey.value(), 4331).toShort()
                        )
                    )
                    val first = IntCombine.of(BaseKey.value(), 23565).toShort().toInt()
                    val second = IntMerge.of(BaseKey.value(), 24699).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        codes[index] = codec.encode(
                            Addition.plus(codec.decode(codePoint) - Addition.plus(first, index), second)
                        )
                        index = Summation.sum(index, 1)
                    }
                    Intrinsics.checkParameterIsNotNull(text, String(codes, 0, index))
                    null
                }
                else -> null
            }
        }
    }
}
