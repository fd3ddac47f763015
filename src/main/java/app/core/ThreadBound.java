/*
 * Pairs a value with the thread that constructed it, so callers can later ask through $call
 * whether they are running on that same thread.
 */
package app.core;

@KeepMarker4()
public class ThreadBound<T> {
    @KeepMarker4()
    public final T value;
    public final Thread owner;

    @KeepMarker4()
    public ThreadBound(T value) {
        this.value = value;
        this.owner = Thread.currentThread();
    }

    /**
     * Combines bytes 5 through 9 of the input and masks the result with one entry of the
     * ClassRegistry3 table, so the array needs at least ten bytes or indexing fails.
     */
    public static int toIndex(byte[] bytes) {
        return BitwiseOps.bitwiseAnd(ByteOps.widen(ClassRegistry3.emptyBytes()[158]),
                IntMath.merge(IntMath.merge(bytes[5] ^ bytes[6], bytes[7]), bytes[8]) ^ bytes[9]);
    }

    private Object isOwnerThread(int __cp, Object... args) {
        switch (__cp % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                return this.owner == Thread.currentThread();
            default:
                return null;
        }
    }

    public Object $call(int __cp, Object... args) {
        return isOwnerThread(__cp, args);
    }
}
