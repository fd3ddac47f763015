/*
 * Runs a block while holding the given lock, and releases the lock in finally even when the block
 * throws.
 */
package app.core

import java.util.concurrent.locks.Lock

@Keep
object LockUtil {
    @JvmStatic
    fun withLock(lock: Lock, block: Invoker13<*>): Any? {
        lock.lock()
        try {
            return block.dispatch(265701)
        } finally {
            lock.unlock()
        }
    }
}
