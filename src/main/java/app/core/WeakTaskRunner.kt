/*
 * Receives a status result for a connection manager that it holds only weakly, so a manager that
 * has been collected is ignored. On the manager's looper thread and under the manager's lock, it
 * stores the result with the callback and the async flag when the manager is in state 0 and the
 * result's flag is false. It notifies the manager as connected once the manager reports that
 * counting is done. A static dispatcher also offers a bounds-checked read of a CharArray.
 */
package app.core

import android.os.Looper
import java.lang.ref.WeakReference

class WeakTaskRunner @Keep2 constructor(
    manager: ConnectionManager2,
    @Keep2
    @JvmField val callback: TypedKey<*>,
    @JvmField val dispatchAsync: Boolean
) : DispatchTarget4 {

    /**
     * A weak reference, so a pending runner never keeps the manager alive, and each dispatch must
     * check it for null.
     */
    @Keep2
    @JvmField
    val ownerRef = WeakReference<ConnectionManager2>(manager)
    
    companion object {
        @JvmStatic
        operator fun invoke(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val array = args[0] as CharArray
                    val index = args[1] as Int
                    // Returns the character only for an index from 0 up to the bound reported by
                    // ArrayTools, inclusive, and returns null for any other index.
                    if (index >= 0 && index <= ArrayTools.dispatchStatic(107447, array) as Int) {
                        return array[index]
                    } else return null
                }
            }
            return null
        }
    }
    
    override fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            266 -> {
                val result = args[0] as ResolvableStatus
                // A manager that has already been collected makes the call do nothing.
                val manager = ownerRef.get()
                if (manager != null) {
                    val onLooperThread = Looper.myLooper() === manager.host.looperSource.dispatch(329998) as Looper?
                    val base = BlendMath.blend(TextSeed.value(), -27317).toShort().toInt()
                    val seed = TextSeed.value()
                    val offset = (seed xor -25117).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodeCursor("")
                    var n = 0
                    while (cursor.hasMore()) {
                        val code = cursor.nextCode()
                        val glyph = Glyph.of(code)
                        val raw = glyph.readCode(code)
                        codes[n] = glyph.writeCode(base + n + raw - offset)
                        n = IntSum.of(n, 1)
                    }
                    val message = String(codes, 0, n)
                    // Enforces that the call runs on the looper the manager's host provides,
                    // before the lock is taken.
                    ArgumentChecks.checkState(226385, onLooperThread, message)
                    manager.lock.lock()
                    // The finally block releases the lock even when storing or notifying throws.
                    try {
                        // Results are accepted only while the manager matches state 0.
                        if (ConnectionManager2.isStateMatching(manager, 0)) {
                            val isRestart = result.dispatch(333822) as Boolean
                            if (!isRestart) {
                                
ConnectionManager2.storeResult(manager, result, callback, dispatchAsync)
                            }
                            
                            // Checked after every accepted result, whether or not it was stored.
                            if (ConnectionManager2.isDoneCounting(manager)) {
                                
ConnectionManager2.notifyConnected(manager)
                            }
                            
                        }
                    } finally {
                        manager.lock.unlock()
                    }
                }
                return null
            }
        }
        return null
    }
}
