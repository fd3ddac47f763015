/*
 * Holds two Value2 values as a Wrapper and answers selector-keyed dispatch on them, handing
 * unmatched keys to Wrapper. Most cases map both values through an argument (a flag, a config or a
 * host) and build a new pair from the results, either through PairFactory.create or this
 * constructor. Case 10 runs one-time assertions before returning the primary value; these are
 * gated by the shared assertionsEnabled switch and the per-instance verified flag. Cases 5 and 8
 * call back into this same method with a fixed selector.
 */
package app.core

import kotlin.jvm.JvmField

@Keep2
class ResultPair(@Keep2 primary: Value2, @Keep2 secondary: Value2) : Wrapper(primary, secondary), PairLike {

    // Set once the pair's consistency checks have run.
    @JvmField
    var verified = false

    @Keep2
    companion object {

        // Enables the one-time consistency checks on the pair.
        @Keep2
        @JvmField
        var assertionsEnabled: Boolean = false
    }

    /**
     * Cases match the reduced key, and the else branch passes that reduced key, not the original
     * selector, to Wrapper.dispatch.
     */
    override fun dispatch(selector: Int, vararg args: Any?): Any? = when (val key = selector % (0x4f9f5f50 xor DispatchKey.keyInt())) {
        // Re-enters this dispatch with a fixed selector; the result must be a Wrapper.
        5 -> dispatch(95939, args[0] as FragmentHost) as Wrapper
        7 -> {
            val flag = args[0] as Boolean
            // Both values receive the same flag but under different selectors, and the factory
            // pairs the results.
            PairFactory.create(
                primary.dispatch(168838, flag) as Value2,
                secondary.dispatch(341503, flag) as Value2,
            )
        }
        8 -> dispatch(23036, args[0] as FragmentHost) as Wrapper
        9 -> {
            val config = args[0] as ConfigTwo
            // Works like case 7, with the config forwarded to each value instead of a flag.
            PairFactory.create(
                primary.dispatch(379874, config) as Value2,
                secondary.dispatch(46055, config) as Value2,
            )
        }

        // Checks the pair once on first access, then yields the primary value.
        10 -> {
            // verified is set before any assertion runs, so the checks happen at most once per
            // instance even if one of them throws; Kotlin's assert only checks when JVM assertions
            // are on.
            if (assertionsEnabled && !verified) {
                verified = true
                // The primary must fail this copyStatic check while the secondary passes it; each
                // message lambda runs only on failure.
                assert(!(IntTriple.copyStatic(211040, primary) as Boolean)) {
                    SingleKeyDecoder.decode("", KeyMask.mask(DispatchKey.keyInt(), 23369).toShort()) + primary
                }
                assert(BoolChecks.same(IntTriple.copyStatic(211040, secondary) as Boolean, true)) {
                    val mask = KeyBlend.blend(SaltSource.salt(), 21177).toShort()
                    // Builds the message from code points read from the source text, offsetting
                    // each code by the mask plus its position. The array is sized by the text's
                    // char length, which bounds the code-point count.
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val mapper = CharMapper.forChar(point)
                        val code = mapper.toCode(point)
                        codes[count] = mapper.fromCode(AddOps.add(PlusOps.plus(mask.toInt(), count), code))
                        count = AddOps.add(count, 1)
                    }
                    String(codes, 0, count) + secondary
                }
                // The two values must not be equal.
                assert(primary != secondary) {
                    DualKeyDecoder.decode(
                        "",
                        KeyBlend.blend(SaltSource.salt(), 3483).toShort(),
                        (SaltSource.salt() xor 24548).toShort(),
                    ) + primary + ShiftDecoder.decode(
                        "",
                        KeyMask.mask(SeedSource.seed(), -26225).toShort(),
                        KeyMask.mask(SeedSource.seed(), -22085).toShort(),
                    ) + secondary
                }
                assert(PairVerifier.instance.dispatch(74110, primary, secondary) as Boolean) {
                    MixDecoder.decode(
                        "",
                        (NonceSource.nonce() xor 0x2f06).toShort(),
                        KeyMask.mask(NonceSource.nonce(), 6696).toShort(),
                    ) + primary + OffsetDecoder.decode(
                        "",
                        KeyBlend.blend(NonceSource.nonce(), 3429).toShort(),
                    ) + secondary
                }
            }
            // The primary is returned on every path, whether or not the checks ran.
            primary
        }

        // Renders the pair, either inline or through the config's combined form.
        13 -> {
            val config = args[0] as ConfigBase
            val sink = args[1] as ActionSink
            // The sink's answer chooses between joining the two rendered values with a separator
            // and the config's combined form, which also takes an Envelope resolved for this pair.
            if (sink.dispatch(196727) as Boolean) {
                "" + (config.dispatch(368358, primary) as String) +
                    SingleKeyDecoder.decode("", BitMix.mix(DispatchKey.keyInt(), 14174).toShort()) +
                    (config.dispatch(84420, secondary) as String) + ""
            } else {
                config.dispatch(
                    356844,
                    config.dispatch(84420, primary) as String,
                    config.dispatch(329988, secondary) as String,
                    FontAttrIds.resolveValue(191853, this) as Envelope<*>,
                ) as String
            }
        }

        // Rebuilds the pair from both values mapped through the host.
        14 -> {
            val host = args[0] as FragmentHost
            // A null from the host fails the cast to Value2.
            ResultPair(
                host.dispatch(218716, primary) as Item4? as Value2,
                host.dispatch(276271, secondary) as Item4? as Value2,
            )
        }

        // True only when the primary's component kind is a Badge and the two accessors are equal.
        728 -> ((primary.dispatch(314636) as ComponentAccessor).dispatch(373642) as ComponentKind) is Badge &&
            (primary.dispatch(184178) as ComponentAccessor) == (secondary.dispatch(111275) as ComponentAccessor)

        958 -> {
            val item = args[0] as Item4
            val holder = item.dispatch(38376) as Holder
            // The when has no else branch, so Wrapper and Value2 cover every Holder; a lone Value2
            // is paired with its own derived value.
            val resolved = when (holder) {
                is Wrapper -> holder
                is Value2 -> PairFactory.create(holder, holder.dispatch(314644, true) as Value2)
            }
            HolderUtils.hackyCatchJustification(245570, resolved, holder) as Holder
        }

        else -> super.dispatch(key, *args)
    }
}
