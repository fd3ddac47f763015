/*
 * Writes one value into an Android Bundle under a key built from a decoded code-point sequence,
 * using putDouble, putLong or putString depending on the value's runtime type. The instance
 * handler and the static dispatcher both choose a branch by the remainder of the incoming code
 * modulo a divisor derived from DispatchKey.value(). Instance branch 1 joins a decoded sequence
 * with the provider's source detail and throws the result as ResourceUseError. Unmatched codes go
 * to the LambdaBase parent.
 */
package app.core

import android.os.Bundle

@KeepMarker4
class BundleValueWriter(
    @JvmField val provider: ItemList
) : LambdaBase<Any?>(0), Invoker {

    // Routes an operation code to its handler.
    private fun handle(code: Int, vararg args: Any?): Any? {
        // Every handler and dispatchStatic in these files uses this same divisor, so the case
        // labels are remainders and not the raw codes that callers pass.
        val reduced = code % (0x4f9f5f50 xor DispatchKey.value())
        return when (reduced) {
            1 -> {
                val detail = PrefixDecoder.decode(
                    "",
                    (PrefixKey.value() xor 0xffffbd69.toInt()).toShort(),
                    BitBlender.mix(PrefixKey.value(), -2223).toShort()
                ) + provider.source.dispatch(364516)
                val builder = StringBuilder()
                val seed = BitMixer.mix(StringKey.value(), 12642).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    val decoded = codec.decode(codePoint)
                    var sum = seed.toInt()
                    var carry = seed.toInt()
                    // Adds the seed to itself with bitwise operations only.
                    while (carry != 0) {
                        // With seed 5, the first pass gives partial 0 and carry 10, and the second
                        // gives sum 10 and carry 0. So sum ends as twice the seed, wrapping on Int
                        // overflow.
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[count] = codec.encode(decoded - IntAdder.add(OffsetMixer.mix(sum, seed.toInt()), count))
                    // (a and b) + (a or b) equals a + b, so this advances count by one: from 2 it
                    // gives 0 + 3 = 3.
                    count = (count and 1) + (count or 1)
                }
                val message = builder.append(String(codes, 0, count)).append(detail).toString()
                throw ResourceUseError(message)
            }
            948 -> dispatch(38371) as Void?
            else -> super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                3 -> {
                    val bundle = args[0] as Bundle
                    val value = args[1]
                    val isDouble = value is Double
                    val keySeed = StringKey.value()
                    // This and/or mix equals an exclusive-or of keySeed with 0xa52 (2642),
                    // truncated to a Short.
                    val base = ((2642.inv() and keySeed) or (keySeed.inv() and 0xa52)).toShort()
                    val step = (StringKey.value() xor 0x3631).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        val decoded = codec.decode(codePoint)
                        codes[count] = codec.encode(IntAdder.add(IntAdder.add(base.toInt(), count), decoded) + step)
                        count = IntAdder.add(count, 1)
                    }
                    val key = String(codes, 0, count)

                    // A null value reaches the else branch and throws NullPointerException at the
                    // !! before anything is stored.
                    when {
                        isDouble -> bundle.putDouble(key, value as Double)
                        value is Long -> bundle.putLong(key, value)
                        else -> bundle.putString(key, value!!.toString())
                    }
                    return null
                }
                else -> return null
            }
        }
    }
}
