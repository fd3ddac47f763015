/*
 * Runs a wrapped Runnable as a TimedTask. run() and toString() both go through invoke, which
 * either executes the task and reports to the TaskQueue, builds a description, or hands other
 * selectors to TimedTask. The companion copies a slice of a CharArray.
 */
package app.core

import java.util.Arrays

@Keep2
class RunnableTask3(
    @JvmField val task: Runnable,
    startTime: Long,
    clock: TaskQueue
): TimedTask(startTime, clock) {
    override operator fun invoke(i: Int, vararg p: Any?): Any? {
        val reduced = i % (0x4f9f5f50 xor Constants3.key())
        when (reduced) {
            3173 -> {
                // If the task throws, the queue is notified with one selector before the throwable
                // is rethrown unchanged; after normal completion it is notified with another, so
                // exactly one notification follows each run.
                try {
                    task.run()
                } catch (e: Throwable) {
                    clock(207827)
                    throw e
                }
                clock(223175)
                return null
            }
            3460 -> {
                return buildString {
                    append(XorIterator10.decode("",
                        IntOps3.combine(Constants3.key(), 20968).toShort(),
                        IntOps1.combine(Constants3.key(), 24605).toShort()))
                    append(Ads2.dispatch(241733, task) as String?)
                    append("")
                    append(FieldReaderB.read(53721, task) as String?)
                    // The same separator string is placed before the timestamp and before the
                    // clock.
                    val separator = Constants4.key().let {
                        StringDecoder3.decode("",
                            ((it or 0xffff9a1b.toInt()) and (it.inv() or (-26085).inv())).toShort())
                    }
                    append(separator)
                    append(timestamp)
                    append(separator)
                    append(clock)
                    append("")
                }
            }
            else -> return super.invoke(reduced, *p)
        }
    }

    override fun run() {
        invoke(148979)
    }

    override fun toString(): String {
        return invoke(241354) as String
    }

    companion object {
        @JvmStatic
        operator fun invoke(i: Int, vararg p: Any?): Any? {
            when (i % (0x4f9f5f50 xor Constants3.key())) {
                3 -> {
                    val source = p[0] as CharArray
                    val startIndex = p[1] as Int
                    val endIndex = p[2] as Int
                    // Userspace.selfCheck decides which branch runs. Only the fallback branch
                    // checks endIndex against the array size itself and leaves a bad start, or a
                    // start past the end, to Arrays.copyOfRange, which throws for them.
                    if (Userspace.selfCheck(1, 3, 0)) {
                        return CharArrayOps.dispatch(353006, source, startIndex, endIndex) as CharArray?
                    } else {
                        if (endIndex > source.size) {
                            throw IndexOutOfBoundsException(
                                PlatformEnumA.QueueOps("",
                                    (Constants1.key() xor 0x238c).toShort(),
                                    IntOps2.combine(Constants1.key(), 23655).toShort()) +
                                    endIndex +
                                    StringDecoder2.decode("",
                                        Constants2.key().let { (it or 0x59c7) and (it.inv() or 22983.inv()) }.toShort()) +
                                    source.size)
                        }

                        // Copies the range [startIndex, endIndex), so start 1 and end 4 on a
                        // 5-char array give 3 chars.
                        return Arrays.copyOfRange(source, startIndex, endIndex)
                    }
                }
                else -> return null
            }
        }
    }
}
