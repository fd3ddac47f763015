/*
 * A holder of an extension registry, an untyped value, a long stamp and an int count, all left as
 * public fields. The no-argument constructor takes the registry from
 * ExtensionRegistry2.getInstance. The companion adds two unrelated operations: fitting an Int into
 * a range, and starting a suspendable block as a scoped task.
 */
package app.core

class RangeValue(@JvmField val source: ExtensionRegistry2) {
    @JvmField
    var value: Any? = null

    @JvmField
    var stamp: Long = 0

    @JvmField
    var count: Int = 0

    constructor() : this(ExtensionRegistry2.getInstance(84419) as ExtensionRegistry2)

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            val result: Any?
            when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
                3 -> {
                    // clamp the value into the range
                    var target = args[0] as Int
                    val range = args[1] as Dispatchable150<*>
                    // A BoundedRange is handed to RangeOps; any other range is checked here
                    // against its own bounds.
                    if (range is BoundedRange) {
                        target = (RangeOps.dispatch(333821, target, range) as Number).toInt()
                    } else {
                        // An empty range has no value to clamp to, so it throws
                        // IllegalArgumentException with a message that ends with the range and a
                        // period.
                        if (range.isEmpty()) {
                            val builder = StringBuilder()
                            val key = (Clock3.nextSeed() xor 0x3e21).toShort()
                            val offset = (Clock3.nextSeed() xor 0x1834).toShort()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var length = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val glyph = GlyphMapper.forCodePoint(codePoint)
                                val index = glyph.toIndex(codePoint)
                                codes[length] = glyph.fromIndex(IntSum.sum(key.toInt(), length) + index + offset)
                                length++
                            }
                            val message = builder.append(String(codes, 0, length)).append(range).append('.').toString()
                            throw IllegalArgumentException(message)
                        }
                        // A target below the lower bound read from the range is replaced by a
                        // value read from it, and likewise above the upper bound. A target inside
                        // the range passes through unchanged.
                        if (target < (range.dispatch(301797) as Number).toInt()) {
                            target = (range.dispatch(259590) as Number).toInt()
                        } else if (target > (range.dispatch(381078) as Number).toInt()) {
                            target = (range.dispatch(312012) as Number).toInt()
                        }
                    }
                    result = target
                }
                4 -> {
                    val block = args[0] as SuspendBlock
                    val handle = args[1] as ResumeHandle
                    // The task gets its context from the handle and keeps the handle itself, so
                    // completion is reported back through it.
                    val task = ScopedTask<Any?>(handle.dispatch(304215) as ExecContext, handle)
                    // The same task is passed both as receiver and as completion when the block is
                    // started.
                    result = TaskStarter.dispatch(230222, task, task, block)
                    // When the start returns the pending sentinel, Probes is notified with the
                    // handle; the sentinel itself is still returned to the caller.
                    if (result === Sentinels.pending) {
                        Probes.dispatch(337665, handle)
                    }
                }
                else -> return null
            }
            return result
        }
    }

}
