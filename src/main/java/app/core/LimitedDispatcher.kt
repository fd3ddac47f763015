/*
 * A coroutine dispatcher that runs work on an Osi scheduler built from the pool sizes, idle
 * keep-alive in nanoseconds and name. Every dispatch path submits to the current scheduler and,
 * when it throws RejectedExecutionException, hands the work to AqP.O, so rejected work is passed
 * on rather than dropped. blocking and limitedParallelism check a count, then return a GaP view
 * over this dispatcher or throw IllegalArgumentException with a decoded message and the bad value.
 * resetScheduler and shutdownScheduler each run their scheduler step under this instance's lock,
 * and reset swaps in a fresh scheduler. Keyed calls reach the private members, and the companion
 * holds a static UTF-8 range scanner.
 */
package app.core

import java.util.concurrent.RejectedExecutionException

import kotlinx.coroutines.InternalCoroutinesApi
import app.core.AqP
import app.core.FbP
import app.core.Fsi
import app.core.GaP
import app.core.Osi
import app.core.Tsi
import app.core.bsi
import app.core.cOP
import app.core.glP
import app.core.oX
import app.core.vsi

@Keep
@InternalCoroutinesApi
open class LimitedDispatcher(
    @JvmField val corePoolSize: Int,
    @JvmField val maxPoolSize: Int,
    @JvmField val idleKeepAliveNs: Long,
    @JvmField val schedulerName: String = TextCipher.decode("", KeyMixer.mix(MaskProvider.mask(), -23248).toShort())
) : FbP() {

    /**
     * HIDDEN makes this overload unusable from Kotlin source, though it stays in the class. It
     * uses vsi.F for keep-alive and the primary constructor's default name.
     */
    @Deprecated(message = "", level = DeprecationLevel.HIDDEN)
    constructor(corePoolSize: Int = vsi.P, maxPoolSize: Int = vsi.Q) :
            this(corePoolSize, maxPoolSize, vsi.F)

    /**
     * Keep-alive is always vsi.F here; only sizes and name can be chosen.
     */
    constructor(
        corePoolSize: Int = vsi.P,
        maxPoolSize: Int = vsi.Q,
        schedulerName: String = LabelCipher.decode("", KeyMixer.mix(SeedProvider.seed(), 12084).toShort())
    ) : this(corePoolSize, maxPoolSize, vsi.F, schedulerName)

    /**
     * Initialised after the constructor vals, so createScheduler sees the final sizes.
     * resetScheduler replaces it later.
     */
    @JvmField
    var scheduler: Osi = createScheduler()

    private fun createScheduler() =
        Osi(corePoolSize, maxPoolSize, idleKeepAliveNs, schedulerName)

    override fun dispatch(context: oX, block: Runnable) {
        try {
            // The same call as dispatchYield except this passes false where that passes true, and
            // 6 where it passes 2.
            Osi.qhq(272447, scheduler, block, null, false, 6, null)
        } catch (e: RejectedExecutionException) {
            // The fallback keeps the caller's context.
            AqP.O.dispatch(context, block)
        }
    }

    private fun dispatchYield(context: oX, block: Runnable) {
        try {
            Osi.qhq(272447, scheduler, block, null, true, 2, null)
        } catch (e: RejectedExecutionException) {
            // The yield fallback goes through AqP.O's keyed 241733 call, not through dispatch.
            AqP.O.Ezs(241733, context, block)
        }
    }

    private fun dispatchWithContext(block: Runnable, context: Tsi, tailDispatch: Boolean) {
        try {
            scheduler.Ezs(99764, block, context, tailDispatch)
        } catch (e: RejectedExecutionException) {
            // On rejection, the scheduler is still asked (key 349168) to wrap block and context
            // into an Fsi, which AqP.O then runs.
            AqP.O.Ezs(134315, scheduler.Ezs(349168, block, context) as Fsi)
        }
    }

    private fun blocking(parallelism: Int = vsi.i): glP {
        // Any positive count is accepted with no upper bound, unlike limitedParallelism. For
        // example, blocking(4) returns GaP(this, 4, bsi.i), while blocking(0) reaches the throw
        // below.
        if (parallelism > 0) {
            return GaP(this, parallelism, bsi.i)
        }
        // Decodes the encoded text.
        val shift = KeyMixer.mix(MaskProvider.mask(), -24128).toShort()
        val offset = KeyBlender.blend(MaskProvider.mask(), -10209).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val glyphs = CharMapper.forCodePoint(codePoint)
            codes[count] = glyphs.fromIndex(glyphs.toIndex(codePoint) - IntSum.of(shift.toInt(), count) - offset)
            count++
        }
        // The message is the decoded text with the rejected count appended.
        throw IllegalArgumentException(StringBuilder().append(String(codes, 0, count)).append(parallelism).toString())
    }

    private fun limitedParallelism(parallelism: Int): glP {
        if (parallelism > 0) {
            // The valid range is 1..corePoolSize. With corePoolSize 4, a count of 4 returns a GaP
            // view and a count of 5 throws.
            if (parallelism <= corePoolSize) {
                return GaP(this, parallelism, bsi.k)
            }
            // Decodes the encoded text.
            val shift = KeyBlender.blend(SaltProvider.salt(), 10259).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyphs = CharMapper.forCodePoint(codePoint)
                codes[count] = glyphs.fromIndex(glyphs.toIndex(codePoint) - IntAdd.of(shift + shift, count))
                count++
            }
            // The message reads decoded prefix, corePoolSize, decoded suffix, then the requested
            // count.
            val builder = StringBuilder().append(String(codes, 0, count)).append(corePoolSize)
            val suffixShift = (SeedProvider.seed() xor 0x7f7f).toShort()
            val suffixCodes = IntArray("".length)
            val suffixReader = CodePointReader("")
            var suffixCount = 0
            while (suffixReader.hasNext()) {
                val codePoint = suffixReader.next()
                val glyphs = CharMapper.forCodePoint(codePoint)
                suffixCodes[suffixCount] = glyphs.fromIndex(glyphs.toIndex(codePoint) - IntAdd.of(suffixShift.toInt(), suffixCount))
                suffixCount++
            }
            throw IllegalArgumentException(
                builder.append(String(suffixCodes, 0, suffixCount)).append(parallelism).toString()
            )
        }
        // Decodes the encoded text.
        val shift = (SeedProvider.seed() xor 0x6ff0).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val glyphs = CharMapper.forCodePoint(codePoint)
            codes[count] = glyphs.fromIndex(IntSum.of(shift + count, glyphs.toIndex(codePoint)))
            count++
        }
        throw IllegalArgumentException(StringBuilder().append(String(codes, 0, count)).append(parallelism).toString())
    }

    /**
     * The getter reads the field each time, so after a reset it returns the new scheduler.
     */
    private val executor: Osi
        get() = scheduler

    private fun resetScheduler() {
        // The old scheduler gets its stop call, with 1000L, before the field is replaced, and the
        // lock keeps a parallel reset or shutdown from interleaving.
        synchronized(this) {
            scheduler.Ezs(184179, 1000L)
            scheduler = createScheduler()
        }
    }

    private fun shutdownScheduler(timeout: Long) {
        synchronized(this) {
            // Unlike reset, this keeps the same scheduler instance in the field. The timeout is
            // passed on unchanged.
            scheduler.Ezs(176505, timeout)
        }
    }

    // Dispatches keyed calls to the members of this class.
    override fun Ezs(i: Int, vararg os: Any?): Any? {
        val key = i % (0x4f9f5f50 xor SeedProvider.seed())
        when (key) {
            1 -> dispatch(os[0] as oX, os[1] as Runnable)
            2 -> dispatchYield(os[0] as oX, os[1] as Runnable)
            5 -> return executor
            6 -> return blocking(os[0] as Int)
            7 -> dispatchWithContext(os[0] as Runnable, os[1] as Tsi, os[2] as Boolean)
            8 -> return limitedParallelism(os[0] as Int)
            9 -> resetScheduler()
            10 -> shutdownScheduler(os[0] as Long)
            21 -> return createScheduler()
            1549 -> close()
            3460 -> return toString()
            else -> return super.Ezs(key, *os)
        }
        // Keys that map to members returning nothing fall through to here and yield null.
        return null
    }

    /**
     * Closes whichever scheduler is current at the time.
     */
    override fun close(): Unit = scheduler.close()
    override fun toString(): String =
        super.toString() +
            NameCipher.decode("", KeyFolder.fold(KeyProvider.key(), 20059).toShort(), KeyBlender.blend(KeyProvider.key(), 28130).toShort()) +
            scheduler + ""

    companion object {
        // Scans a UTF-8 byte range: 0 when complete, -1 when malformed, else the state of an unfinished sequence.
        @JvmStatic
        fun callStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor SeedProvider.seed())) {
                19 -> {
                    // Arguments are the bytes, the start index and the exclusive end, in that
                    // order.
                    val bytes = os[0] as ByteArray
                    var index = os[1] as Int
                    val limit = os[2] as Int
                    var state = 0
                    while (true) {
                        // Reaching the end between sequences gives 0.
                        if (index >= limit) {
                            state = 0
                            break
                        }
                        var next = IntAdd.of(index, 1)
                        state = bytes[index].toInt()
                        // Bytes are signed, so non-negative values are ASCII and advance one step.
                        if (state < 0) {
                            // A value below -32 is a byte in 0x80..0xDF. When it is the last byte,
                            // the result is that byte's own negative value.
                            if (state < -32) {
                                if (next >= limit) {
                                    break
                                }
                                // -62 is 0xC2, which excludes overlong leads 0xC0 and 0xC1 and
                                // lone continuations. -65 is 0xBF, the top of the continuation
                                // range. For example, C3 A9 is -61 then -87 and passes.
                                if (state >= -62) {
                                    index = IntSum.of(next, 1)
                                    if (bytes[next] <= -65) {
                                        continue
                                    }
                                }
                                state = -1
                                break
                            }
                            if (state < -16) {
                                if (next >= IntSum.of(limit, -1)) {
                                    // cOP.bZz computes the state when fewer than two bytes follow
                                    // a three-byte lead.
                                    state = cOP.bZz(53720, bytes, next, limit) as Int
                                    break
                                }
                                val third = next + 1
                                val second = bytes[next]
                                // A 0xE0 lead (-32) needs a second byte at 0xA0 or above, which
                                // excludes overlong forms. A 0xED lead (-19) needs a second byte
                                // below 0xA0, which excludes surrogates.
                                if (second <= -65 && (state != -32 || second >= -96) && (state != -19 || second < -96)) {
                                    index = third + 1
                                    if (bytes[third] <= -65) {
                                        continue
                                    }
                                }
                                state = -1
                                break
                            }
                            // A four-byte lead needs three more bytes, or the partial state is
                            // computed as above.
                            if (next >= IntSum.of(limit, -2)) {
                                state = cOP.bZz(53720, bytes, next, limit) as Int
                                break
                            }
                            val third = IntAdd.of(next, 1)
                            val second = bytes[next]
                            if (second > -65) {
                                state = -1
                                break
                            }
                            // One check covers both range limits. For F0 90, (-16 shl 28) is 0 and
                            // -112 + 112 is 0, so the result is 0 and the pair is accepted. For F0
                            // 80, -128 + 112 = -16, which shifts to -1 and is rejected. F4 90
                            // yields 1 and is rejected. Leads above F4 are always nonzero.
                            if ((((state shl 28) + (second + 112)) shr 30) != 0) {
                                state = -1
                                break
                            }
                            val fourth = third + 1
                            if (bytes[third] > -65) {
                                state = -1
                                break
                            }
                            next = fourth + 1
                            if (bytes[fourth] > -65) {
                                state = -1
                                break
                            }
                        }
                        // Moves past the whole validated sequence.
                        index = next
                    }
                    return state
                }
            }
            return null
        }
    }
}
