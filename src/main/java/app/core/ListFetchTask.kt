/*
 * Runs on another thread to fetch a list over a service connection and publish it into a shared
 * AtomicReference. It then signals a thread waiting on that reference's monitor. All the work
 * happens while holding the reference's lock, which both guards the write and is required for the
 * notify. A companion adds a search that reports whether any element of a double array satisfies a
 * mapper.
 */
package app.core

import android.os.RemoteException
import java.util.concurrent.atomic.AtomicReference

class ListFetchTask(@JvmField val mFutureTask: ServiceConnector6, @JvmField val task: AtomicReference<Any?>, @JvmField val mListener: RecordInfo, @JvmField val bval: Boolean) : Runnable {
    private fun runFetch(i: Int, vararg args: Any?): Any? {
        when(i % (0x4f9f5f50 xor KeyState.key())) {
            // Loads the list through the connection, then wakes up threads waiting on the reference
            3173 -> synchronized(task) {
                // The finally block notifies on every path, including a null connection or a
                // RemoteException, so a waiting thread is always woken. notify wakes just one
                // waiter, and it is legal only because the synchronized block holds the lock on
                // task.
                try {
                    // The connection is read once into a local, so the null check and the call use
                    // the same value.
                    val intent = mFutureTask.connection
                    if (intent != null) {
                        // The result must be a List or the cast fails, and
                        // ServiceConnector6.onStopTask runs only after a successful set.
                        task.set(intent.dispatch(195046, mListener, bval) as List<*>)
                        ServiceConnector6.onStopTask(mFutureTask)
                    } else {
                        // When there is no connection, the reference is left untouched and only an
                        // error is logged.
                        val logger = (mFutureTask.dispatch(161513) as AppLogger).errorLogger
                        val s = KeyMixer.combine(FiniteMath.nextKey(), 12720).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val codec = CharCodec.of(c)
                            codes[index] = codec.charOf(IntMath.add((s and index) + (s or index), codec.codeOf(c)))
                            index = IntMath.add(index, 1)
                        }
                        logger.invoke(
                            184177,
                            String(codes, 0, index)
                        )
                    }
                } catch (e: RemoteException) {
                    // A remote failure is logged together with its exception. Any other exception
                    // still propagates, after the finally block has run.
                    val logger = (mFutureTask.dispatch(57914) as AppLogger).errorLogger
                    val s = KeyMixer.combine(SeedProvider.nextInt(), -21791).toShort().toInt()
                    val s1 = KeyMixer.combine(SeedProvider.nextInt(), -26802).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        val code = codec.codeOf(c)
                        var sum = s
                        var carry = index
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        codes[index] = codec.charOf(code - sum - s1)
                        index = SumOps.plus(index, 1)
                    }
                    val decrypted = String(codes, 0, index)
                    logger.invoke(145808, decrypted, e)
                } finally {
                    (task as java.lang.Object).notify()
                }
            }
        }
        return null
    }

    override fun run() {
         runFetch(68402)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return runFetch(i, *args)
    }

    companion object {
        @JvmStatic
        fun anyMatch(i: Int, vararg args: Any?): Any? {
            when(i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = args[0] as DoubleArray
                    val mapper = args[1] as Dispatchable16<Any?, Any?>
                    val length: Int = values.size
                    var found = false
                    var index = 0
                    while (true) {
                        // The loop stops at the first element the mapper accepts, and each mapper
                        // result must be a Boolean. For [1.0, 2.0] with a mapper true only on 2.0,
                        // it checks index 0, then 1, and returns true. An empty array returns
                        // false at once.
                        if (index < length) {
                            if (mapper.dispatch(12809,
                                    values[index]) as Boolean
                            ) {
                                found = true
                                break
                            } else {
                                index = IntMath.add(index, 1)
                            }
                        } else {
                            break
                        }
                    }
                    return found
                }

            }
            return null
        }
    }
}
