/*
 * Holds values computed once at load time and a selector-driven `runDispatch` that `runBlock` and
 * `runWith` call with fixed selector codes. `runDispatch` reduces the selector modulo a
 * key-derived value and picks a branch from the remainder. One branch builds a `CounterPair`, two
 * return the stored token and config value, and two run a guard-then-provider sequence. In the
 * suspending branch a `SuspendStateMachine` frame carries the guard, the provider and a step label
 * across a suspension. Both guarded branches call the guard again after the provider, using one
 * code on success and another when the provider throws.
 */
package app.core

/**
 * Computed once when this file's class is initialized, from a random seed combined with a mask.
 */
@JvmField
val FIRST_TOKEN: Token = RandomSource.nextInt().let { seed ->
    Token(ArgDecoder.decode("", ((6911.inv() and seed) or (seed.inv() and 0x1aff)).toShort()))
}

@JvmField
val SECOND_TOKEN: Token = Token(NameCodec.decode("", KeyMasker.mask(RandomSeeds.nextSeed(), 17444).toShort()))

/**
 * Evaluated at class initialization; a non-Int result from `ConfigReader.compute` makes the cast,
 * and so the whole initialization, fail.
 */
@JvmField
val CONFIG_VALUE: Int = ConfigReader.compute(
    49882,
    PhraseCodec.decode("", KeyMasker.mask(RandomSource3.nextInt(), -25409).toShort()),
    16, 0, 0, 12, null
) as Int

/**
 * Forwards its arguments unchanged to `runDispatch`; only the selector code differs from
 * `runWith`.
 */
private fun runBlock(
    guard: app.core.Guard,
    provider: app.core.ValueProvider<*>,
    continuation: Dispatchable124<*>
): Any? = runDispatch(191859, guard, provider, continuation)

fun <T> runWith(
    guard: app.core.Guard,
    provider: app.core.ValueProvider<out T>,
    continuation: Dispatchable124<T>
): Any? = runDispatch(172673, guard, provider, continuation)

/**
 * The branch depends only on `i` modulo (0x4F9F5F50 xor `KeyState.key()`), so callers must pass
 * codes that reduce to the wanted remainder; unmatched remainders return null.
 */
fun runDispatch(i: Int, vararg os: Any?): Any? {
    var k: Any? = null
    when (i % (0x4F9F5F50 xor app.core.KeyState.key())) {
        // Remainders 2 to 4 leave `k` null, so they also return null.
        2, 3, 4 -> {
        }

        5 -> {
            // Expects count, requested value and mask as Ints in that order; e.g. count 3,
            // requested 5 gives CounterPair(3, 0) when the mask test passes, else CounterPair(3,
            // 5).
            val count: Int = os[0] as Int
            val requested: Int = os[1] as Int
            val mask: Int = os[2] as Int
            // Bit 2 of the mask means the second argument was left at its default
            val second = if (FlagMask.test(mask, 2) != 0) 0 else requested
            k = CounterPair(count, second)
        }

        6 -> k = SECOND_TOKEN

        7 -> k = CONFIG_VALUE

        8 -> {
            var guard: Guard = os[0] as Guard
            var provider: ValueProvider<*> = os[1] as ValueProvider<*>
            val continuation: Dispatchable124<*> = os[2] as Dispatchable124<*>
            val frame: SuspendStateMachine
            // A frame whose label carries the sign bit is one being resumed and is reused;
            // clearing the bit restores the plain step number, otherwise a fresh frame wraps the
            // continuation.
            if (continuation is SuspendStateMachine && FlagMask.test(continuation.label, Int.MIN_VALUE) != 0) {
                frame = continuation
                frame.label = frame.label - Int.MIN_VALUE
            } else {
                frame = SuspendStateMachine(continuation)
            }
            val pending = frame.result
            // Preset to the marker so that the identity check on the guard's return value can
            // detect suspension.
            k = SuspendMarker.VALUE
            when (frame.label) {
                // Saves guard and provider in the frame and sets label 1 before dispatching, so
                // that a resumed call lands in step 1 with its state intact.
                0 -> {
                    ResultChecks.throwIfFailure(pending)
                    frame.owner = guard
                    frame.argument = provider
                    frame.label = 1
                    if (guard.dispatch(85386, frame) === k) {
                        return k
                    }
                }

                // On resumption the locals are restored from the frame, and a failure carried in
                // the resumed result is rethrown before the provider runs.
                1 -> {
                    provider = frame.argument as ValueProvider<*>
                    guard = frame.owner as Guard
                    ResultChecks.throwIfFailure(pending)
                }

                else -> {
                    // Any other label is an invalid state and ends in an IllegalStateException
                    // whose message is built character by character.
                    val key = KeyMixer.mix(RandomSeeds.nextSeed(), 18504).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.nextChar()
                        val category = CodePointCategory.of(ch)
                        codes[index] = category.toCodePoint(category.byteLength(ch) - IntMixer.mix(key.toInt(), index))
                        index = IntMixer.mix(index, 1)
                    }
                    throw IllegalStateException(String(codes, 0, index))
                }
            }
            // The provider's result becomes the return value; if it throws, the guard is notified
            // with a separate code before the exception propagates.
            k = try {
                provider.dispatch(192798)
            } catch (e: Throwable) {
                guard.dispatch(95639)
                throw e
            }
            // Reached only on success, after the provider has returned.
            guard.dispatch(15062)
        }

        // Same guard, provider and notify sequence without a frame: the continuation goes straight
        // to the guard, and its return value is not checked for suspension.
        9 -> {
            val guard: Guard = os[0] as Guard
            val provider: ValueProvider<*> = os[1] as ValueProvider<*>
            guard.dispatch(135267, os[2] as Dispatchable124<*>)
            k = try {
                provider.dispatch(4785)
            } catch (e: Throwable) {
                guard.dispatch(222260)
                throw e
            }
            guard.dispatch(287489)
        }

        else -> return null
    }
    return k
}
