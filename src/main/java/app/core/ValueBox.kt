/*
 * Wraps a value together with a Cancellable4 source and forwards resume operations to that source.
 * completeResume hands a token to the source, tryResume calls ContinuationAccess with the source
 * and UnitValue, and dispatch maps numeric ids onto these and toString, passing other ids to
 * ValueHolder6. toString joins a rebuilt prefix, the value, a rebuilt middle part, the source and
 * a closing bracket.
 */
package app.core

import kotlin.jvm.JvmField

@KeepMarker4
class ValueBox(value: Any?, @JvmField val source: Cancellable4<UnitValue>) : ValueHolder6(value) {

    fun completeResume(token: Any) {
        source.dispatch(347794, token)
    }

    fun tryResume(): Any? {
        return ContinuationAccess.dispatch(
            157320,
            source,
            UnitValue.INSTANCE, null, 2, null
        )
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // Unmatched ids go to the parent as this reduced index rather than the original id.
        val index = id % (0x4f9f5f50 xor KeyState.key())
        return when (index) {
            22 -> {
                completeResume(args[0] as Any)
                null
            }
            23 -> tryResume()
            3460 -> toString()
            else -> super.dispatch(index, *args)
        }
    }

    @KeepMarker4
    override fun toString(): String {
        val first = ViewStyle.mix(KeyState.key(), 16510).toShort().toInt()
        val second = ViewStyle.mix(KeyState.key(), 3173).toShort().toInt()
        // 符号化された文字列を復元する。
        val prefixCodes = IntArray("".length)
        val prefixCursor = CodePointCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val codePoint = prefixCursor.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val code = codec.toValue(codePoint)
            // Each value is the input value plus first, its index and second.
            prefixCodes[prefixLength] =
                codec.fromValue(IntAdder.add(IntAdder.add(IndexMath.plus(first, prefixLength), code), second))
            prefixLength++
        }
        val builder = StringBuilder().append(String(prefixCodes, 0, prefixLength)).append(value)
        val third = KeyMixer.mix(RandomSeeds.nextSeed(), 23735).toShort().toInt()
        val fourth = (RandomSeeds.nextSeed() xor 0x2cfc).toShort().toInt()
        val middleCodes = IntArray("".length)
        val middleCursor = CodePointCursor("")
        var middleLength = 0
        while (middleCursor.hasNext()) {
            val codePoint = middleCursor.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Unlike the prefix, the middle part subtracts third and the index, then adds fourth.
            middleCodes[middleLength] = codec.fromValue(codec.toValue(codePoint) - (third + middleLength) + fourth)
            middleLength++
        }
        return builder.append(String(middleCodes, 0, middleLength)).append(source).append(']').toString()
    }
}
