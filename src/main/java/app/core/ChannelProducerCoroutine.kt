/*
 * A coroutine on a parent flP built from p that keeps a channel and a block. Keyed calls 22 and
 * 1298 run the same completion handling and differ only in what they return: null or Unit. That
 * handling queries the channel by key and, only if the answer is true, hands the block and a
 * second value read from the channel to wLi.
 */
package app.core

import app.core.DBk
import app.core.Gsi
import app.core.flP
import app.core.jul
import app.core.qbP
import app.core.wLi

@Keep
internal class ChannelProducerCoroutine<R>(
    p: qbP,
    @JvmField val channel: Gsi<R>,
    @JvmField val block: DBk<Dispatchable124<R>, Any?>
) : flP<qbP>(p) {
    /**
     * The block runs only when the channel's 119206 query returns true. It receives the channel's
     * 161418 result, cast to Dispatchable124.
     */
    private fun handleInternal(cause: Throwable?) {
        if (channel.Ezs(119206, null) as Boolean) {
            wLi.VCG(326149, block, channel.Ezs(161418) as Dispatchable124<*>)
        }
    }

    // Dispatches keyed calls to the members of this class.
    override fun Ezs(i: Int, vararg os: Any?): Any? {
        val key = i % (0x4f9f5f50 xor SeedProvider.seed())
        return when (key) {
            22 -> {
                handleInternal(os[0] as Throwable?)
                null
            }
            1298 -> {
                handleInternal(os[0] as Throwable?)
                Unit
            }
            3460 -> toString()
            else -> super.Ezs(key, *os)
        }
    }

    /**
     * A decoded prefix followed by the channel's own text.
     */
    override fun toString(): String =
        TextCipher.decode("", KeyMixer.mix(SeedProvider.seed(), 18854).toShort()) + channel + ""
}
