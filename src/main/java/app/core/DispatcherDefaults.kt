/*
 * Holds file-level marker texts and their MarkerState wrappers, built once when the file's
 * properties are initialised. It also holds staticDispatch, which picks a branch after reducing
 * the key modulo a value derived from KeyState.key(). Its branches create a ToggleLock, return the
 * shared markers or states, or run a LockedBlock between calls on a Lockable. One of the
 * block-running branches is written as a resumable frame for suspending callers. runLocked and
 * runLockedDirect only forward their arguments to staticDispatch with fixed keys.
 */
package app.core

/**
 * Each code point is moved back by a shift derived from a seed plus its index, so equal characters
 * at different positions give different results.
 */
@JvmField
val FIRST_MARKER = TextHolder2(run {
    val s = ForwardingCollection.xor(RandomSource3.nextInt(), -3805).toShort().toInt()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var n = 0
    while (reader.hasMore()) {
        val c = reader.nextCode()
        val shift = GlyphShift.of(c)
        codes[n] = shift.fromOffset(shift.toOffset(c) - (s + n))
        n++
    }
    String(codes, 0, n)
})
/**
 * Unlike FIRST_MARKER, the shift is added to each code point rather than subtracted.
 */
private val SECOND_MARKER = TextHolder2(run {
    val s = (RandomSource3.nextInt() xor 0xfffffae5.toInt()).toShort().toInt()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var n = 0
    while (reader.hasMore()) {
        val c = reader.nextCode()
        val shift = GlyphShift.of(c)
        codes[n] = shift.fromOffset(s + n + shift.toOffset(c))
        n++
    }
    String(codes, 0, n)
})

@JvmField
val THIRD_MARKER = TextHolder2(run {
    val first = SaltSource.next()
    val second = SaltSource.next()
    TextCipher.decode("", (first xor 608).toShort(), (second xor 16908).toShort())
})

@JvmField
val FOURTH_MARKER = TextHolder2(
    StringScrambler.decode(
        "",
        (RandomSource3.nextInt() xor 0xffffbcfc.toInt()).toShort(),
        KeyBlend.blend(RandomSource3.nextInt(), -3496).toShort()
    )
)

@JvmField
val FIFTH_MARKER = TextHolder2(
    CharMixer.decode(
        "",
        KeyMixer.mix(KeyState.key(), 7788).toShort(),
        ForwardingCollection.xor(KeyState.key(), 8856).toShort()
    )
)

@JvmField
val SIXTH_MARKER = TextHolder2(
    SingleKeyDecoder.decode("", ForwardingCollection.xor(SaltSource.next(), 11438).toShort())
)

/**
 * Must stay after FIFTH_MARKER: top-level properties initialise in declaration order, so moving it
 * up would wrap a marker that is still null.
 */
@JvmField
val FIFTH_STATE = MarkerState(FIFTH_MARKER)

@JvmField
val SIXTH_STATE = MarkerState(SIXTH_MARKER)

@Keep2
private fun runLockedDirect(
    @Keep2 lock: Lockable,
    @Keep2 owner: Any?,
    @Keep2 block: LockedBlock<*>,
    @Keep2 continuation: Dispatchable124<*>
): Any? {
    return staticDispatch(188030, lock, owner, block, continuation)
}

// Routes keyed calls: lock creation, the shared markers and running a block while holding a lock.
fun staticDispatch(i: Int, vararg os: Any?): Any? {
    var o: Any? = null
    when (i % (0x4f9f5f50 xor KeyState.key())) {
        // These keys do nothing and return null, the same as keys with no branch.
        2, 3, 4, 5, 6, 8, 9, 10 -> {
        }
        7 -> {
            val locked = os[0] as Boolean
            val flags = os[1] as Int
            // A nonzero Bits.mask(flags, 1) forces false. Example: flags 1 gives ToggleLock(false)
            // whatever locked is, while flags 0 passes locked through.
            val z = if (Bits.mask(flags, 1) != 0) false else locked
            o = ToggleLock(z)
        }
        11 -> o = FIFTH_STATE
        12 -> o = SIXTH_STATE
        13 -> o = FIFTH_MARKER
        14 -> o = FOURTH_MARKER
        15 -> o = SIXTH_MARKER
        16 -> {
            var lock = os[0] as Lockable
            var owner = os[1]
            var block = os[2] as LockedBlock<*>
            val continuation = os[3] as Dispatchable124<*>
            // Reuse the frame when it is resumed, otherwise start a new one.
            val frame: LockFrame
            // The sign bit of label marks a frame handed back on resumption. It is cleared before
            // use so the when below sees the plain state number.
            if (continuation is LockFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                frame = continuation
                frame.label = frame.label - Int.MIN_VALUE
            } else {
                frame = LockFrame(continuation)
            }
            val result = frame.result
            // o starts as the suspension marker, so a suspended lock call can be passed straight
            // back to the caller.
            o = SuspendMarker.MARKER
            when (frame.label) {
                0 -> {
                    ResultChecks.check(result)
                    frame.savedLock = lock
                    frame.savedOwner = owner
                    frame.savedBlock = block
                    frame.label = 1
                    // Label 1 and the arguments are saved before calling the lock. When the frame
                    // is resumed, the branch below restores them from the frame instead of the
                    // arguments.
                    if (lock.dispatch(322052, owner, frame) === o) {
                        return o
                    }
                }
                1 -> {
                    block = frame.savedBlock as LockedBlock<*>
                    owner = frame.savedOwner
                    lock = frame.savedLock as Lockable
                    ResultChecks.check(result)
                }
                else -> {
                    // Any other label means the frame is in no known state, so it is rejected.
                    val first = ForwardingCollection.xor(SeedSource.next(), 15780).toShort()
                    val seed = SeedSource.next()
                    throw IllegalStateException(PairDecoder.decode("", first, (seed xor 29720).toShort()))
                }
            }
            // The block runs on both the direct and the resumed path. A throwable causes one lock
            // call and is rethrown, while success causes a different one, so the lock receives
            // exactly one of the two.
            try {
                o = block.dispatch(158265)
            } catch (e: Throwable) {
                lock.dispatch(116769, owner)
                throw e
            }
            lock.dispatch(312456, owner)
        }
        17 -> {
            val lock = os[0] as Lockable
            val owner = os[1]
            val block = os[2] as LockedBlock<*>
            // Same pattern without suspension: one lock call before the block, then one call on
            // failure or a different one on success.
            lock.dispatch(164735, owner, os[3] as Dispatchable124<*>)
            try {
                o = block.dispatch(20133)
            } catch (e: Throwable) {
                lock.dispatch(216531, owner)
                throw e
            }
            lock.dispatch(78399, owner)
        }
        18 -> {
            val lock = os[0] as Lockable
            var owner = os[1]
            val block = os[2] as LockedBlock<*>
            val continuation = os[3] as Dispatchable124<*>
            val flags = os[4] as Int
            // When this bit is set, the owner becomes null for every lock call in this branch.
            if (Bits.mask(flags, 1) != 0) {
                owner = null
            }
            lock.dispatch(153224, owner, continuation)
            try {
                o = block.dispatch(4785)
            } catch (e: Throwable) {
                lock.dispatch(32355, owner)
                throw e
            }
            lock.dispatch(251064, owner)
        }
        else -> return null
    }
    return o
}

@Keep2
fun <T> runLocked(
    @Keep2 lock: Lockable,
    @Keep2 owner: Any?,
    @Keep2 block: LockedBlock<out T>,
    @Keep2 continuation: Dispatchable124<T>
): Any? {
    return staticDispatch(295465, lock, owner, block, continuation)
}
