/*
 * A node in a lock-free linked structure that carries an atomic array of slots. The dispatcher
 * offers per-slot get, swap and compare-and-set. It also reports whether the cancelled-slot
 * counter has reached the value that sized the array. A static field updater lets callers change
 * that counter atomically without a separate atomic object. toString is routed through the same
 * dispatcher.
 */
package app.core

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray

@KeepMarker4
class SlotArray(s: Long, @KeepMarker4 p: SlotArray?) : LockFreeNode<SlotArray>(s, p) {
    /**
     * The length comes from a fastPrng dispatch call and is fixed when the node is created. Slot
     * indices passed to the cases below must be below it.
     */
    @KeepMarker4
    @JvmField
    var slots =
        AtomicReferenceArray<Any?>(fastPrng.dispatch(322315) as Int)

    override fun dispatch(
        functionId: Int,
        vararg args: Any?
    ): Any? = when (val index = functionId % (0x4f9f5f50 xor DispatchKey.value())) {
        6  -> {
            val key = args[0] as Int
            slots.get(key            )
        }
        7  -> {
            val key = args[0] as Int
            val new = args[1]
            // Returns the value the slot held before the swap.
            slots.getAndSet(key, new )
        }
        5  -> {
            val key = args[0] as Int
            val expected = args[1]
            val new = args[2]
            // Returns true only if the slot still held expected, compared by reference, and was
            // replaced.
            slots.compareAndSet(key, expected, new )
        }
        3  -> {
            // Makes the same fastPrng call used for the array length and compares its result with
            // cancelledSlots. The node counts as fully cancelled only when the two are equal.
            cancelledSlots == fastPrng.dispatch(322315) as Int
        }
        3460 -> {
            val builder = StringBuilder()
            // Decodes the text before the segment index.
            val shift = IntMix.of(SaltSource.value(), 13697).toShort().toInt()
            val offset = IntXor.of(SaltSource.value(), 10510).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.forChar(c)
                codes[n] = codec.fromCode(IntSum.of(shift + n + codec.toCode(c), offset))
                n++
            }
            // The resulting text is built as: first text, segmentIndex, second text, hashCode,
            // then a closing bracket.
            val prefix = builder.append(String(codes, 0, n)).append(segmentIndex)
            // Decodes the text before the hash code.
            val shift2 = IntFlip.of(DispatchKey.value(), 31506).toShort().toInt()
            val offset2 = (DispatchKey.value() xor 12917).toShort().toInt()
            val codes2 = IntArray("".length)
            val cursor2 = CodePointCursor("")
            var m = 0
            while (cursor2.hasNext()) {
                val c = cursor2.next()
                val codec = CharCodec.forChar(c)
                codes2[m] = codec.fromCode(IntPlus.of(codec.toCode(c) - (shift2 + m), offset2))
                m = IntSum.of(m, 1)
            }
            prefix.append(String(codes2, 0, m)).append(hashCode()).append(']').toString()
        }
        else -> super.dispatch(index, *args)
    }

    @KeepMarker4
    override fun toString() = dispatch(249028) as String

    /**
     * AtomicIntegerFieldUpdater only accepts a volatile int field, so this must stay volatile.
     */
    @Volatile
    @JvmField
    var cancelledSlots = 0

    companion object {
        @JvmField
        val cancelledSlotsUpdater: AtomicIntegerFieldUpdater<SlotArray> = run {
            val seed = SeedSource.value()
            AtomicIntegerFieldUpdater.newUpdater(
                SlotArray::class.java,
                TextUnshift.decode(
                    "",
                    (seed xor 25365).toShort(),
                    IntMix.of(SeedSource.value(), 1530).toShort()
                )
            )
        }
    }
}
