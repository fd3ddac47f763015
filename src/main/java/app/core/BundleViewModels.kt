/*
 * Starts an ActivityHost screen through ScreenScenario from a nullable Bundle, a theme resource
 * and either a nullable NothingContainer factory or an InstanceProvider. All of this goes through
 * one selector-driven dispatch function, which the four Bundle extensions call with fixed
 * selectors. Branches that take an InstanceProvider first check it is non-null, then wrap it in
 * LaunchProviderFactory or AttachedProviderFactory; branches that take a factory pass it through
 * unchanged. Branches with a defaults bitmask in args[3] substitute values before launching, and
 * every launching branch ends by checking that the returned scenario is non-null.
 */
package app.core

import android.os.Bundle
import androidx.annotation.StyleRes
import kotlin.jvm.internal.Intrinsics

/**
 * Reduces the selector modulo Algorithm.key() xor 0x4f9f5f50 and branches on the remainder.
 * Arguments are read by position with unchecked casts, so a caller must pass exactly the types the
 * reached branch expects. A remainder with no branch returns null without touching args.
 */
fun dispatch(selector: Int, vararg args: Any?): Any? {
    val result: Any?
    when (selector % (Algorithm.key() xor 0x4f9f5f50)) {
        1 -> {
            // Plain launch with a factory: the bundle and the factory may be null, the theme
            // resource is unboxed as an Int, and the scenario comes from ScreenScenario.launch.
            val bundle = args[0] as Bundle?
            val themeRes = args[1] as Int
            val factory = args[2] as NothingContainer?
            val salt = SaltSource.salt()
            Intrinsics.reifiedOperationMarker(
                4,
                StringDecoder.decode("", (((-3597).inv() and salt) or (salt.inv() and 0xe0c.inv())).toShort())
            )
            result = ScreenScenario.launch(ActivityHost::class.java, bundle, themeRes, factory)
            // Kotlin's null-check intrinsic throws IllegalStateException with the built message if
            // launch returned null, so callers of this branch never receive a null scenario.
            Intrinsics.checkExpressionValueIsNotNull(
                result,
                StringUnmasker.unmask(
                    "",
                    (SeedSource.seed() xor 0x7e71).toShort(),
                    Combiner.combine(SeedSource.seed(), 6417).toShort()
                )
            )
        }
        2 -> {
            // Same launch as the factory branch, except that the InstanceProvider is required and
            // is adapted into a factory by LaunchProviderFactory.
            val bundle = args[0] as Bundle?
            val themeRes = args[1] as Int
            val provider = args[2] as InstanceProvider
            val checkKey = Mixer.mix(SeedSource.seed(), 15476).toShort()
            val seed = SeedSource.seed()
            // Rejects a null provider before any message building or launch work takes place.
            Intrinsics.checkParameterIsNotNull(
                provider,
                StringUnscrambler.unscramble("", checkKey, ((31146.inv() and seed) or (seed.inv() and 0x79aa)).toShort())
            )
            val shift = (Algorithm.key() xor 0x4db7).toShort()
            val key = Algorithm.key()
            // Equivalent to key xor 0x7691, because (not a and key) or (not key and a) keeps
            // exactly the bits that differ; a key of 0x0001 gives 0x7690.
            val offset = ((30353.inv() and key) or (key.inv() and 0x7691)).toShort()
            // The buffer has one slot per input character, so the output can never overrun it;
            // length counts the filled slots and bounds the String built afterwards.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.forCode(code)
                // Each code point is lowered by Adder.add of shift and its position, then raised
                // by offset, so the result depends on where the character sits.
                codes[length] = codec.encode(codec.decode(code) - Adder.add(shift.toInt(), length) + offset)
                length = Summer.sum(length, 1)
            }
            Intrinsics.reifiedOperationMarker(4, String(codes, 0, length))
            Intrinsics.needClassReification()
            // The provider is wrapped anew on each launch, so every scenario gets its own
            // LaunchProviderFactory.
            result = ScreenScenario.launch(ActivityHost::class.java, bundle, themeRes, LaunchProviderFactory(provider))
            val step = Mixer.mix(SaltSource.salt(), -26655).toShort()
            val checkCodes = IntArray("".length)
            val checkReader = CodePointReader("")
            var checkLength = 0
            while (checkReader.hasNext()) {
                val code = checkReader.next()
                val codec = CharCodec.forCode(code)
                val decoded = codec.decode(code)
                // Adds the step twice to itself.
                var sum = step.toInt()
                var carry = step.toInt()
                // Adds without the plus operator: xor gives the sum without carries, and the
                // and-then-shift moves carries one bit left until none remain. Starting from sum 3
                // and carry 3, it goes to 0 with carry 6, then to 6 with carry 0, ending at 6.
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                // A second pass of the same loop adds step once more, so sum reaches three times
                // step before the position is added.
                var secondCarry = step.toInt()
                while (secondCarry != 0) {
                    val partial = sum xor secondCarry
                    secondCarry = (sum and secondCarry) shl 1
                    sum = partial
                }
                // Each code point is lowered by Summer.sum of that tripled step and its position.
                checkCodes[checkLength] = codec.encode(decoded - Summer.sum(sum, checkLength))
                checkLength++
            }
            // Fails with IllegalStateException if the launched scenario is null, using the message
            // built just above.
            Intrinsics.checkExpressionValueIsNotNull(result, String(checkCodes, 0, checkLength))
        }
        3 -> {
            val condition = args[0] as IntCondition
            val value = args[1] as Int?
            val checkKey = Blender.blend(SeedSource.seed(), 30581).toShort()
            val seed = SeedSource.seed()
            Intrinsics.checkParameterIsNotNull(
                condition,
                StringRestorer.restore("", checkKey, ((seed or 0x781f) and (seed.inv() or 30751.inv())).toShort())
            )
            // Returns false for a null value without calling the condition. Otherwise the
            // condition is asked with a fixed selector and its reply is cast to Boolean, so a
            // non-Boolean reply throws ClassCastException.
            result = value != null && condition.handle(222549, value) as Boolean
        }
        4 -> {
            var bundle = args[0] as Bundle?
            var themeRes = args[1] as Int
            var factory = args[2] as NothingContainer?
            val defaults = args[3] as Int
            val marker = args[4]
            // args[3] is a bitmask naming which arguments to replace; the test against 1 drops the
            // bundle, so launch receives null in its place.
            if (FlagTester.test(defaults, 1) != 0) {
                bundle = null
            }
            // A set 2 bit replaces the theme with ScenarioStyles.defaultTheme: defaults of 6
            // replace it, while defaults of 5 keep the caller's themeRes.
            if ((2 and defaults) != 0) {
                themeRes = ScenarioStyles.defaultTheme
            }
            if (Masker.mask(defaults, 4) != 0) {
                factory = null
            }
            val step = Mixer.mix(Algorithm.key(), 26887).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.forCode(code)
                val decoded = codec.decode(code)
                // The per-character key is step combined with itself through Adder and Totaler;
                // the carry loop below then adds the position to it.
                var sum = Totaler.total(Adder.add(step.toInt(), step.toInt()), step.toInt())
                var carry = length
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                // Here the key and the code point are joined with Summer.sum, whereas the earlier
                // branches subtracted the key.
                codes[length] = codec.encode(Summer.sum(sum, decoded))
                length = Adder.add(length, 1)
            }
            Intrinsics.reifiedOperationMarker(4, String(codes, 0, length))
            result = ScreenScenario.launch(ActivityHost::class.java, bundle, themeRes, factory)
            val offset = Blender.blend(SeedSource.seed(), 17505).toShort()
            val checkCodes = IntArray("".length)
            val checkReader = CodePointReader("")
            var checkLength = 0
            while (checkReader.hasNext()) {
                val code = checkReader.next()
                val codec = CharCodec.forCode(code)
                val decoded = codec.decode(code)
                val doubled = Totaler.total(offset.toInt(), offset.toInt())
                // (doubled and i) + (doubled or i) equals doubled + i, because or counts each set
                // bit once and and adds the shared bits a second time; for 5 and 3 this gives 1 +
                // 7 = 8.
                checkCodes[checkLength] = codec.encode((doubled and checkLength) + (doubled or checkLength) + decoded)
                checkLength = Summer.sum(checkLength, 1)
            }
            Intrinsics.checkExpressionValueIsNotNull(result, String(checkCodes, 0, checkLength))
        }
        5 -> {
            // Same default handling as the preceding defaults branch, but the provider is
            // required, so no bit drops it.
            var bundle = args[0] as Bundle?
            var themeRes = args[1] as Int
            val provider = args[2] as InstanceProvider
            val defaults = args[3] as Int
            val marker = args[4]
            if (Masker.mask(defaults, 1) != 0) {
                bundle = null
            }
            if ((defaults and 2) != 0) {
                themeRes = ScenarioStyles.defaultTheme
            }
            val step = Mixer.mix(SeedSource.seed(), 3972).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.forCode(code)
                // step + step is promoted to Int, Adder adds the position, and each code point is
                // lowered by that amount.
                codes[length] = codec.encode(codec.decode(code) - Adder.add(step + step, length))
                length = Totaler.total(length, 1)
            }
            Intrinsics.checkParameterIsNotNull(provider, String(codes, 0, length))
            Intrinsics.reifiedOperationMarker(4, PackedText.unpack("", (SeedSource.seed() xor 0x1083).toShort()))
            Intrinsics.needClassReification()
            result = ScreenScenario.launch(ActivityHost::class.java, bundle, themeRes, LaunchProviderFactory(provider))
            val offset = Combiner.combine(SeedSource.seed(), 11542).toShort()
            val checkCodes = IntArray("".length)
            val checkReader = CodePointReader("")
            var checkLength = 0
            while (checkReader.hasNext()) {
                val code = checkReader.next()
                val codec = CharCodec.forCode(code)
                // (offset and i) + (offset or i) is offset + i, and that sum is added to each code
                // point.
                checkCodes[checkLength] = codec.encode(
                    Adder.add((offset.toInt() and checkLength) + (offset.toInt() or checkLength), codec.decode(code))
                )
                checkLength = Summer.sum(checkLength, 1)
            }
            Intrinsics.checkExpressionValueIsNotNull(result, String(checkCodes, 0, checkLength))
        }
        6 -> {
            // Same as the first factory branch, but the scenario is started through
            // ScreenScenario.launchAttached instead of launch.
            val bundle = args[0] as Bundle?
            val themeRes = args[1] as Int
            val factory = args[2] as NothingContainer?
            val markerKey = (SaltSource.salt() xor 0xffffcc34.toInt()).toShort()
            val salt = SaltSource.salt()
            Intrinsics.reifiedOperationMarker(
                4,
                StringUnmasker.unmask("", markerKey, (((-27482).inv() and salt) or (salt.inv() and 0x6b59.inv())).toShort())
            )
            result = ScreenScenario.launchAttached(ActivityHost::class.java, bundle, themeRes, factory)
            Intrinsics.checkExpressionValueIsNotNull(
                result,
                StringUnscrambler.unscramble(
                    "",
                    Mixer.mix(SeedSource.seed(), 3078).toShort(),
                    Combiner.combine(SeedSource.seed(), 30746).toShort()
                )
            )
        }
        7 -> {
            // Provider counterpart of the launchAttached branch; the provider is wrapped in
            // AttachedProviderFactory rather than LaunchProviderFactory.
            val bundle = args[0] as Bundle?
            val themeRes = args[1] as Int
            val provider = args[2] as InstanceProvider
            val step = Combiner.combine(ShiftSource.shift(), 9497).toShort()
            val shift = ShiftSource.shift()
            // Equivalent to shift xor 0x41c9.
            val offset = ((16841.inv() and shift) or (shift.inv() and 0x41c9)).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.forCode(code)
                val shifted = codec.decode(code) - Totaler.total(step.toInt(), length)
                // (s and o) + (s or o) equals s + o, so each code point is lowered by step and its
                // position, then raised by offset.
                codes[length] = codec.encode((shifted and offset.toInt()) + (shifted or offset.toInt()))
                length = Adder.add(length, 1)
            }
            Intrinsics.checkParameterIsNotNull(provider, String(codes, 0, length))
            val seed = SeedSource.seed()
            // Equivalent to seed xor 0x55f0.
            val markerStep = ((22000.inv() and seed) or (seed.inv() and 0x55f0)).toShort()
            val markerCodes = IntArray("".length)
            val markerReader = CodePointReader("")
            var markerLength = 0
            while (markerReader.hasNext()) {
                val code = markerReader.next()
                val codec = CharCodec.forCode(code)
                // markerStep is combined with itself three times through Totaler, then with the
                // position, before being subtracted.
                markerCodes[markerLength] = codec.encode(
                    codec.decode(code) - Totaler.total(
                        Totaler.total(Totaler.total(markerStep.toInt(), markerStep.toInt()), markerStep.toInt()),
                        markerLength
                    )
                )
                markerLength = Summer.sum(markerLength, 1)
            }
            Intrinsics.reifiedOperationMarker(4, String(markerCodes, 0, markerLength))
            Intrinsics.needClassReification()
            result = ScreenScenario.launchAttached(ActivityHost::class.java, bundle, themeRes, AttachedProviderFactory(provider))
            Intrinsics.checkExpressionValueIsNotNull(
                result,
                StringRestorer.restore(
                    "",
                    Mixer.mix(ShiftSource.shift(), 24554).toShort(),
                    (ShiftSource.shift() xor 0x3916).toShort()
                )
            )
        }
        8 -> {
            // Default-argument form of the launchAttached factory branch, using the same three bit
            // tests as the launch form.
            var bundle = args[0] as Bundle?
            var themeRes = args[1] as Int
            var factory = args[2] as NothingContainer?
            val defaults = args[3] as Int
            val marker = args[4]
            if (Masker.mask(defaults, 1) != 0) {
                bundle = null
            }
            // defaults + 2 - (2 or defaults) equals defaults and 2. For defaults of 3 it is 3 + 2
            // - 3 = 2, so the theme is replaced; for 5 it is 5 + 2 - 7 = 0, so themeRes stays.
            if (defaults + 2 - (2 or defaults) != 0) {
                themeRes = ScenarioStyles.defaultTheme
            }
            if ((defaults and 4) != 0) {
                factory = null
            }
            val step = Combiner.combine(ShiftSource.shift(), 17471).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.forCode(code)
                val decoded = codec.decode(code)
                val shifted = Adder.add(Totaler.total(step + step, step.toInt()), length)
                // (shifted and decoded) + (shifted or decoded) equals shifted + decoded.
                codes[length] = codec.encode((shifted and decoded) + (shifted or decoded))
                length = Summer.sum(length, 1)
            }
            Intrinsics.reifiedOperationMarker(4, String(codes, 0, length))
            result = ScreenScenario.launchAttached(ActivityHost::class.java, bundle, themeRes, factory)
            val key = Algorithm.key()
            // (key or a) and (not key or not a) keeps only the differing bits, so this is key xor
            // 0x27fc.
            val offset = ((key or 0x27fc) and (key.inv() or 10236.inv())).toShort()
            val checkCodes = IntArray("".length)
            val checkReader = CodePointReader("")
            var checkLength = 0
            while (checkReader.hasNext()) {
                val code = checkReader.next()
                val codec = CharCodec.forCode(code)
                val decoded = codec.decode(code)
                checkCodes[checkLength] = codec.encode(
                    Summer.sum(Summer.sum(Adder.add(offset.toInt(), offset.toInt()), checkLength), decoded)
                )
                // Increments checkLength by one using the carry loop. From 3 it goes to 2 with
                // carry 2, then to 0 with carry 4, then to 4 with carry 0.
                var carry = 1
                while (carry != 0) {
                    val partial = checkLength xor carry
                    carry = (checkLength and carry) shl 1
                    checkLength = partial
                }
            }
            Intrinsics.checkExpressionValueIsNotNull(result, String(checkCodes, 0, checkLength))
        }
        9 -> {
            // Provider form of the launchAttached defaults branch; the substituted values go into
            // new vals instead of reassigning the arguments.
            val bundle = args[0] as Bundle?
            val themeRes = args[1] as Int
            val provider = args[2] as InstanceProvider
            val defaults = args[3] as Int
            val marker = args[4]
            val chosenBundle = if (Masker.mask(defaults, 1) != 0) null else bundle
            val chosenTheme = if ((defaults and 2) != 0) ScenarioStyles.defaultTheme else themeRes
            val seed = SeedSource.seed()
            Intrinsics.checkParameterIsNotNull(
                provider,
                StringDecipher.decipher("", ((seed or 0x51b7) and (seed.inv() or 20919.inv())).toShort())
            )
            Intrinsics.reifiedOperationMarker(4, PackedText.unpack("\n", Mixer.mix(SeedSource.seed(), 23600).toShort()))
            Intrinsics.needClassReification()
            result = ScreenScenario.launchAttached(ActivityHost::class.java, chosenBundle, chosenTheme, AttachedProviderFactory(provider))
            Intrinsics.checkExpressionValueIsNotNull(
                result,
                StringDecoder.decode("", Blender.blend(ShiftSource.shift(), 12379).toShort())
            )
        }
        10 -> {
            // Reports whether the context's element lookup holds an entry for this ThreadLocal.
            // The context is asked for the lookup with a fixed selector, the lookup is queried
            // with the ThreadLocal wrapped in ThreadLocalKey, and a non-null LocalElement yields
            // true.
            val local = args[0] as ThreadLocal<*>
            result = (((args[1] as DispatchContext).handle(108528) as ElementLookup)
                .handle(12704, ThreadLocalKey(local)) as LocalElement?) != null
        }
        else -> return null
    }
    return result
}

/**
 * Provider-based launch. The dispatch result is cast unchecked to ScreenScenario<F>, so F is never
 * compared with the ActivityHost class that dispatch actually launches.
 */
@KeepMarker4
@Suppress("UNCHECKED_CAST")
fun <F : ActivityHost> Bundle?.provideViewModel(@StyleRes themeRes: Int, provider: InstanceProvider): ScreenScenario<F> =
    dispatch(161161, this, themeRes, provider) as ScreenScenario<F>

/**
 * Same argument shape as provideViewModel with a different selector, so the branch that runs
 * depends only on that selector's remainder.
 */
@KeepMarker4
@Suppress("UNCHECKED_CAST")
fun <F : ActivityHost> Bundle?.provideViewModelLazy(@StyleRes themeRes: Int, provider: InstanceProvider): ScreenScenario<F> =
    dispatch(122786, this, themeRes, provider) as ScreenScenario<F>

/**
 * Factory-based launch; a null factory is forwarded as is.
 */
@KeepMarker4
@Suppress("UNCHECKED_CAST")
fun <F : ActivityHost> Bundle?.provideViewModelDefault(@StyleRes themeRes: Int, factory: NothingContainer?): ScreenScenario<F> =
    dispatch(
        34539,
        this,
        themeRes,
        factory
    ) as ScreenScenario<F>

/**
 * Same argument shape as provideViewModelDefault with another selector; the non-null cast throws
 * if dispatch returns null.
 */
@KeepMarker4
@Suppress("UNCHECKED_CAST")
fun <F : ActivityHost> Bundle?.provideViewModelOrNull(@StyleRes themeRes: Int, factory: NothingContainer?): ScreenScenario<F> =
    dispatch(
        283939,
        this,
        themeRes,
        factory
    ) as ScreenScenario<F>
