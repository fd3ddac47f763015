/*
 * Adapts a ChainRunner to the Invoker interface and provides a helper that runs an Invoker under
 * the write lock of a ReentrantReadWriteLock. The helper drops any read holds the current thread
 * owns, takes the write lock, runs the invoker, and then restores those read holds before
 * releasing the write lock.
 */
package app.core

import java.util.concurrent.locks.ReentrantReadWriteLock

@KeepMapping
public class LockedCall public constructor(public val runner: ChainRunner) : LambdaBase<Any?>(0), Invoker {

    @Suppress("NOTHING_TO_INLINE")
    private inline fun newArray(code: Int, vararg args: Any?): Any? {
        val key = code % (0x4f9f5f50 xor DispatchKey.get())
        return when (key) {
            948 -> {
                // The array has one null slot per handler in the runner; an empty handler list
                // gives an empty array.
                val length = runner.handlers.size
                arrayOfNulls<Any?>(length)
            }
            else -> super<LambdaBase>.dispatch(key, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return newArray(code, *args)
    }

    public companion object {

        @JvmStatic
        public fun runUnderWriteLock(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor DispatchKey.get())) {
                2 -> {
                    val lock = args[0] as ReentrantReadWriteLock
                    val invoker = args[1] as Invoker
                    val readLock = lock.readLock()
                    // Read holds are released so that the write lock can be taken, then restored.
                    val readHoldCount =
                        if (lock.writeHoldCount == 0) {
                            lock.readHoldCount
                        } else 0
                    for (index in 0 until readHoldCount) {
                        readLock.unlock()
                    }

                    val writeLock = lock.writeLock()
                    writeLock.lock()
                    try {
                        invoker.dispatch(
                            165939,
                        )
                    } finally {
                        // Read holds are taken again before the write lock is released, so the
                        // thread steps down to reading without letting another writer in between.
                        for (index in 0 until readHoldCount) {
                            readLock.lock()
                        }

                        writeLock.unlock()
                    }
                }
                else -> null
            }
        }
    }
}
