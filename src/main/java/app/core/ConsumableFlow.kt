/*
 * Wraps a PollableQueue as a FlowBase, letting it be consumed once unless a non-default capacity
 * routes work through the base class. A volatile int, flipped atomically through a shared
 * AtomicIntegerFieldUpdater, records consumption, and a second consumption attempt throws. Several
 * cases invoke selector 88265 on this instance before producing a channel or forwarding the
 * upstream. Copies with another context or capacity reuse the same upstream. Unhandled selector
 * remainders go to FlowBase.
 */
package app.core

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

@KeepMarker4
class ConsumableFlow<T>(
    @JvmField val upstream: PollableQueue<T>,
    context: Dispatchable134 = Defaults2.context,
    capacity: Int = -3
) : FlowBase<T>(context, capacity) {

    /**
     * Only changed through consumedUpdater; 0 means not yet consumed, 1 means consumed.
     */
    @Volatile private var consumed = 0

    private fun runOperation(i: Int, vararg p: Any?): Any? {
        var result: Any? = null
        val key = i % (0x4f9f5f50 xor SwitchKey.current())
        when (key) {
            1 -> {
                // The description is decoded prefix text, then the upstream's toString, then
                // decoded suffix text.
                val builder = StringBuilder()
                // Decodes the text before the upstream.
                val s = (SaltSource.current() xor 0x45a).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val cp = reader.next()
                    val codec = CharCodec.of(cp)
                    val code = codec.toCode(cp)
                    codes[n] = codec.fromCode(SumOps.sum(PlusOps.plus(s, n), code))
                    n++
                }
                val withUpstream = builder.append(String(codes, 0, n)).append(upstream)
                // Decodes the text after the upstream.
                val s1 = KeyMixer.mix(SaltSource.current(), 2685).toShort().toInt()
                val salt = SaltSource.current()
                val s2 = (salt xor 0x2bb8).toShort().toInt()
                val codes1 = IntArray("".length)
                val reader1 = CodePointReader("")
                var m = 0
                while (reader1.hasNext()) {
                    val cp = reader1.next()
                    val codec = CharCodec.of(cp)
                    codes1[m] = codec.fromCode(codec.toCode(cp) - PlusOps.plus(s1, m) - s2)
                    m++
                }
                result = withUpstream.append(String(codes1, 0, m)).toString()
            }
            2 -> {
                val send = p[0] as ContextCarrier; val cont = p[1] as ContentChangeObserver
                // Runs selector 88265 on this flow before asking the base class for a produced
                // channel.
                runOperation(88265)
                result = super.dispatch(130460, send, cont) as ProducedChannel
            }
            3 -> {
                val dc = p[0] as DispatchableChannel<*>; val jc = p[1] as Dispatchable124<*>
                // Forwards upstream into the given channel, wrapped as a collector.
                result = Delayer.forward(CollectorAdapter(dc), upstream, jc)
            }
            4 -> {
                val ctx = p[0] as Dispatchable134; val cap = p[1] as Int
                // Builds a new flow over the same upstream queue, so both share one source.
                result = ConsumableFlow(upstream, ctx, cap)
            }
            6 -> {
                val send = p[0] as ContextCarrier
                runOperation(88265)
                // Capacity -3 is the default; only then is the upstream handed back directly,
                // otherwise the base class builds the queue.
                result = if (capacity == -3) upstream else super.dispatch(199530, send) as PollableQueue<*>
            }
            14 -> {
                // getAndSet is atomic: the first caller sees 0 and continues, and any later caller
                // sees 1 and gets IllegalStateException.
                if (consumedUpdater.getAndSet(this, 1) != 0) {
                    throw IllegalStateException(TextDecoder2.decode("", (SwitchKey.current() xor 0x7f66).toShort()).toString())
                }
            }
            615 -> {
                val doi = p[0] as ValueCollector<*>; val jul = p[1] as Dispatchable124<*>
                // With the default capacity, upstream is forwarded straight to the collector; any
                // other capacity uses the base collection path.
                if (capacity == -3) {
                    runOperation(88265)
                    result = Delayer.forward(doi, upstream, jul)
                } else {
                    result = super.dispatch(334434, doi, jul)
                }
            }
            else -> return super.dispatch(key, *p)
        }
        return result
    }

    override fun dispatch(i: Int, vararg p: Any?): Any? = runOperation(i, *p)

    companion object {
        // The updater is created once per class and targets the volatile field through a decoded
        // field name.
        @JvmField val consumedUpdater: AtomicIntegerFieldUpdater<ConsumableFlow<*>> =
            AtomicIntegerFieldUpdater.newUpdater(ConsumableFlow::class.java, StringDecoder7.decodeString("", KeyMixer.mix(SeedSource.current(), 18101).toShort()))
    }
}
