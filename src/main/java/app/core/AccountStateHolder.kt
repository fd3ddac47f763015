/*
 * Builds a PatternsNotificationViewModel from the view host and an account fetched through the
 * router, and holds two static checks. Instance calls go through dispatch to a private selector.
 * The selector reduces the code modulo 0x4f9f5f50 xor DispatchKey.value(), handles one case itself
 * and hands every other reduced code to LambdaBase. The static checkInvariant uses the same
 * reduction. Its case 2 compares two ints and throws IllegalStateException when the second exceeds
 * the first. Its case 3 requires both operands to be ExtendedDispatchable before comparing them.
 */
package app.core

import com.fendaria.clarity.mobile.services.models.ClarityAccount

/**
 * owner provides the account through its own accountSource field, while this class's accountSource
 * goes straight into the view model constructor.
 */
class AccountStateHolder(@JvmField val owner: ViewModelRouter, @JvmField val accountSource: ViewHost2) :
    LambdaBase<PatternsNotificationViewModel>(0), Invoker13<PatternsNotificationViewModel> {

    private fun createDefaultState(i: Int, vararg args: Any?): Any? {
        // The else branch forwards the reduced code, not the original i, to the superclass.
        val code = i % (0x4f9f5f50 xor DispatchKey.value())
        return when (code) {
            // Case 948 builds a new view model on each call. The account comes from dispatching
            // 228228 on the router's source and is cast, so a result of another type throws
            // ClassCastException.
            948 -> PatternsNotificationViewModel(accountSource, owner.accountSource.dispatch(228228) as ClarityAccount)
            else -> super<LambdaBase>.dispatch(code, *args)
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return createDefaultState(i, *args)
    }

    companion object {
        @JvmStatic
        fun checkInvariant(type: Int, vararg args: Any?): Any? {
            return when (type % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val expected = args[0] as Int
                    val actual = args[1] as Int
                    // The check passes when actual is at most expected. For example, expected 5
                    // with actual 5 returns null, while actual 6 throws.
                    if (actual <= expected) {
                        return null
                    }
                    val builder = StringBuilder()
                    val seed = (DecodeSeed.value() xor 0x378d).toShort()
                    // Decodes the message prefix
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val codec = CharCodec.of(code)
                        val value = codec.toValue(code)
                        val shift = IntCombine.join(seed + seed, seed.toInt()) + length
                        codes[length] = codec.fromValue(shift + value)
                        length = SumOps.sum(length, 1)
                    }
                    // The message is assembled in this order: decoded prefix, expected, a decoded
                    // separator, actual, then a decoded suffix.
                    val message = builder.append(String(codes, 0, length)).append(expected)
                        .append(StringDecoder.decode("", MixOps.mix(DispatchKey.value(), 14162).toShort()))
                        .append(actual)
                        .append(LabelDecoder.decode("", (DecodeMask.value() xor 0x7b60).inv().toShort()))
                        .toString()
                    throw IllegalStateException(message)
                }
                3 -> {
                    val sequence = args[0] as DispatchableApi?
                    val a = args[1] as Marker35
                    val b = args[2] as Marker35
                    // aIsExt is computed before the prefix is built but tested only after it, so
                    // both failure messages share the same prefix.
                    val aIsExt = a is ExtendedDispatchable
                    val saltKey = (DecodeSalt.value() xor 0x6be9).toShort()
                    val salt = DecodeSalt.value()
                    val separator = PairDecoder.decode("", saltKey, (salt xor 0x4aea).toShort())
                    val prefixSeed = (DispatchKey.value() xor 0x6233).toShort()
                    val prefixOffset = BlendOps.blend(DispatchKey.value(), 16865).toShort()
                    // Decodes the message prefix
                    val prefixCodes = IntArray("".length)
                    val prefixReader = CodePointReader("")
                    var prefixLength = 0
                    while (prefixReader.hasNext()) {
                        val code = prefixReader.next()
                        val codec = CharCodec.of(code)
                        val value = codec.toValue(code)
                        prefixCodes[prefixLength] = codec.fromValue(
                            AddOps.add(
                                IntCombine.join(IntCombine.join(prefixSeed.toInt(), prefixLength), value),
                                prefixOffset.toInt()
                            )
                        )
                        prefixLength++
                    }
                    val prefix = String(prefixCodes, 0, prefixLength)
                    // a is checked before b, so when both operands fail, only a is reported, with
                    // its value and the type looked up from its class.
                    if (!aIsExt) {
                        throw IllegalArgumentException(
                            prefix + a + separator + (TypeLookup.lookup(19191, a.javaClass) as TypeRef)
                        )
                    }
                    if (b !is ExtendedDispatchable) {
                        throw IllegalArgumentException(
                            prefix + b + separator + (TypeLookup.lookup(19191, b.javaClass) as TypeRef)
                        )
                    }
                    // This line is reached only when both operands are ExtendedDispatchable. The
                    // result is equality via equals, boxed as the Any? return.
                    a == b
                }
                else -> null
            }
        }
    }
}
