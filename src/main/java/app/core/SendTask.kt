/*
 * Runs as a Runnable that applies a new flag set to a hub's connection and writes the resulting
 * settings. It sends the frame size and table value through the connection writer, then flushes.
 * Afterwards it tells each session how much the limit changed and schedules the hub on the shared
 * executor under a host-based label. Locks nest as writer, then connection for the merge, then
 * writer again for the write. Sessions are notified only after all of these are released.
 */
package app.core

import java.io.IOException

@KeepMarker4
class SendTask(
    @JvmField val threadName: String,
    @JvmField val target: Hub,
    @JvmField val flag: Boolean,
    @JvmField val writer: FlagSet5
) : Runnable {

    fun dispatch(
        n: Int,
        vararg vs: Any?
    ): Any? {
        when (n % (0x4f9f5f50 xor KeyState.key())) {
            3173 -> run()
        }
        return null
    }

    override fun run() {
        val current = Thread.currentThread()
        val name = current.name
        // The thread carries the task's name while it runs, and the finally block restores the old
        // name even when something throws.
        current.name = threadName

        try {
            val connection = target.connection
            val present = flag
            val s = writer
            var delta = 0L
            // These are filled in under the connection lock and read only after the locks are
            // released.
            var sessions: Array<Session2>? = null

            // Holding the writer lock across both the merge and the write keeps them together, as
            // seen by other code that locks the same writer.
            synchronized(connection.writer, {
                synchronized(connection, {
                    val initialMax = connection.flagSet.dispatch(
                        145809
                    ) as Int

                    // With the flag set, the existing set is emptied (mask zeroed, every slot
                    // zero) so the merge replaces it instead of overlaying it.
                    if (present) {
                        val set = connection.flagSet
                        set.mask = 0
                        val slots = set.slots
                        ArrayOps3.fillRange(
                            130477,
                            slots,
                            0,
                            0,
                            slots.size
                        )
                    }

                    connection.flagSet.dispatch(
                        333826,
                        s
                    )

                    val finalMax = connection.flagSet.dispatch(
                        23025
                    ) as Int
                    // A change counts only if the new value is not -1 and differs from the old
                    // one. For example, 65535 growing to 100000 gives a delta of 34465.
                    if (finalMax != -1 && finalMax != initialMax) {
                        delta = (finalMax - initialMax).toLong()
                        if (
                            !connection.sessions
                                .isEmpty()
                        ) {
                            // Copying the sessions to an array lets them be notified later without
                            // touching the live map outside the connection lock.
                            sessions = connection.sessions
                                .values
                                .toTypedArray()
                        }
                    }
                })

                try {
                    val writer =
                        connection.writer
                    val incoming = connection.flagSet

                    synchronized(
                        writer, ({
                            // A closed writer raises IOException, which skips the writes and flush
                            // and is reported below.
                            if (writer.closed) {
                                val seed = RandomSource.nextInt()
                                throw IOException(
                                    StringDecoder6.decodeString("", (seed xor 0x703a).toShort())
                                )
                            }

                            // The flag set is given the current frame size and returns the size to
                            // use.
                            writer.maxFrameSize = incoming.dispatch(
                                191854,
                                writer.maxFrameSize
                            ) as Int

                            val availableSlot =
                                incoming.dispatch(
                                    92090
                                ) as Int
                            // The hpack writer is updated only when the flag set reports a value
                            // other than -1.
                            if (availableSlot != -1) {
                                writer.hpackWriter.dispatch(
                                    30697,
                                    (incoming.dispatch(
                                        2
                                    ) as Int)
                                )
                            }
                            writer.dispatch(234061, 0, 0, 4, 1)

                            // Flushing inside the writer lock sends the frame before any other
                            // writer can append.
                            writer.sink.flush()
                        })
                    )
                } catch (error: IOException) {
                    // The failure is reported with its connection, and the task still goes on to
                    // notify sessions and schedule the hub.
                    Outbox.report(
                        3869,
                        connection,
                        error
                    )
                }
            })
            val toNotify = sessions
            if (toNotify != null) {
                val addedBytes = delta
                // Each session is locked on its own while it receives the delta, never together
                // with the connection lock.
                for (session in toNotify) {
                    val s = session

                    synchronized(
                        s, {
                            s.dispatch(
                                280102,
                                addedBytes
                            )
                            Unit
                        }
                    )
                }
            }

            val executor = Outbox.executor
            val builder = StringBuilder()
            val seed = RandomSource3.nextInt()
            val key = (seed xor -16313).toShort()
            val offset = XorMath.xor(RandomSource3.nextInt(), -6150).toShort()
            // decodes the thread name prefix
            val codes = IntArray("".length)
            val cursor = CodeCursor("")
            var count = 0
            while (cursor.hasMore()) {
                val code = cursor.nextCode()
                val codec = CharCodec.of(code)
                codes[count] = codec.fromOrdinal(
                    SumMath.add(AddMath.add(key.toInt(), count), codec.toOrdinal(code)) - offset
                )
                count = SumMath.add(count, 1)
            }
            // The label is the decoded prefix, then the host, then a decoded suffix.
            val prefix = String(codes, 0, count)
            val label = builder.append(prefix)
                .append(connection.host)
                .append(StringDecoder7.decodeString("", (RandomSeeds.nextSeed() xor 0x18ef).toShort()))
                .toString()
            // The hub is handed to the shared executor wrapped with the label, so it runs on
            // another thread after this task ends.
            executor.execute(
                NamedRunnable2(
                    label,
                    target
                )
            )
        } finally {
            current.name = name
        }
        return
    }

    companion object {
        @JvmStatic
        fun toObjectArray(
            n: Int,
            vararg vs: Any?
        ): Any? {
            when (n % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val arr = vs[0] as Collection<*>
                    // Converts any collection to an array through CollectionArrays; an unmatched
                    // selector yields null.
                    return CollectionArrays.toArray(38376, arr) as Array<*>
                }
                else -> return null
            }
        }
    }
}
