/*
 * Adapts a two-argument block into a Dispatcher146 whose collect path runs the block with a
 * collector and a continuation. That path is written as a resumable state machine over
 * CollectContinuation frames. The companion holds two helpers. One orders the links of a GroupNode
 * and keeps each child that is itself a GroupNode. The other reads the size of the default display
 * from the window service. Every entry point first reduces its selector modulo a value derived
 * from SeedSource.seed().
 */
package app.core

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.Display
import android.view.WindowManager

@Retained
class SuspendInvoker(
    @JvmField
    val block: BinaryOp<Any?, Any?, Any?>
) : Dispatcher146<Any?> {

    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor SeedSource.seed())) {
            1 -> {
                // Unlike the branch below, this branch calls the block with the caller's
                // continuation directly and returns Unit whatever the block returns.
                val collector = os[0] as ValueCollector<*>
                val continuation = os[1] as TaskContinuation
                CollectContinuation(this, continuation)
                this.block.invoke(collector, continuation)
                return UnitValue.instance
            }
            615 -> {
                val collector = os[0] as ValueCollector<*>
                val continuation = os[1] as TaskContinuation
                // Reuse the frame when it is being resumed, otherwise start a new one.
                val frame: CollectContinuation
                val resumed = continuation as? CollectContinuation
                // A frame whose label passes BitOps.mask with Int.MIN_VALUE is being resumed, and
                // subtracting Int.MIN_VALUE strips the marker. For example, a label of
                // Int.MIN_VALUE + 1 becomes 1 and reaches the resume branch.
                if (resumed != null && BitOps.mask(resumed.label, Int.MIN_VALUE) != 0) {
                    resumed.label = resumed.label - Int.MIN_VALUE
                    frame = resumed
                } else {
                    frame = CollectContinuation(this, continuation)
                }
                // The frame's result is passed to ResultChecks.throwOnFailure in both valid
                // branches before any further work.
                val outcome = frame.result
                val suspended = SuspendMarker.suspended
                val label = frame.label
                if (label != 0) {
                    // Only labels 0 and 1 are valid. Label 0 is the first entry, label 1 is a
                    // resume after the block suspended, and any other label throws
                    // IllegalStateException.
                    if (label != 1) {
                        throw IllegalStateException(
                            MessageDecoder.decode("", KeyMixer.mix(ShiftSource.shift(), 9529).toShort())
                        )
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val target = this.block
                    // Owner, collector and label 1 are stored in the frame before the block runs,
                    // so a later resume of this frame lands in the label 1 branch.
                    frame.owner = this
                    frame.collector = collector
                    frame.label = 1
                    // If the block returns the suspension marker, it is passed up unchanged so the
                    // caller suspends too. Otherwise the block has finished and Unit is returned.
                    if (target.invoke(collector, frame) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.instance
            }
            else -> return null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    companion object {
        @JvmStatic
        fun invokeStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor SeedSource.seed())) {
                3 -> {
                    val group = os[0] as GroupNode
                    // The group's children list is ordered with DefaultOrder, a LinkSelector and a
                    // LinkMapper before filtering.
                    val ordered = CollectionOps.invokeStatic(
                        141972,
                        group.dispatch(148242) as List<*>,
                        DefaultOrder.instance,
                        LinkSelector<Any>(),
                        LinkMapper()
                    ) as Collection<*>
                    val iterable: Iterable<*> = ordered
                    // The initial capacity is ListUtils.sizeOrDefault of the ordered collection,
                    // with 10 as the default.
                    val list = ArrayList<Any?>(ListUtils.sizeOrDefault(iterable, 10))
                    for (item in iterable) {
                        val link = item as NodeLink
                        // Each link's child must be a GroupNode. The first child that is not,
                        // including a null child, stops the loop with UnexpectedNodeException,
                        // whose message ends with the link.
                        val child = link.dispatch(191671) as NodeBase?
                        val node = child as? GroupNode
                        if (node != null) {
                            list.add(node)
                            continue
                        }
                        // Decodes the message prefix for the exception.
                        val builder = StringBuilder()
                        val offset = OffsetSource.offset()
                        val key = (offset xor 0x57c5).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasMore()) {
                            val code = reader.nextCode()
                            val mapper = CharMapper.forCode(code)
                            val value = mapper.toValue(code)
                            codes[index] = mapper.fromValue(
                                Combiner.combine(Adder.add(Adder.add(key + key, key.toInt()), index), value)
                            )
                            index++
                        }
                        throw UnexpectedNodeException(
                            builder.append(String(codes, 0, index)).append(link).toString()
                        )
                    }
                    return list
                }
                4 -> {
                    val context = os[0] as Context
                    // The service lookup is cast to WindowManager, and its defaultDisplay supplies
                    // the size.
                    val display: Display = (
                            context.getSystemService(
                                NameDecoder.decode("", (SeedSource.seed() xor 0x6e04).toShort())
                            ) as WindowManager
                        ).defaultDisplay
                    val displaySize: Point = Point()
                    // API level 13 and later fill the Point through getSize, while older levels
                    // take the display's width and height directly.
                    if (Build.VERSION.SDK_INT >= 13) {
                        display.getSize(displaySize)
                    } else {
                        displaySize.set(display.width, display.height)
                    }
                    return displaySize
                }
                else -> return null
            }
        }
    }
}
