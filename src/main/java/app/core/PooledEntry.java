/*
 * Keeps a free list of entries that each carry an int code, five int arguments and one object. The
 * static obtain takes an entry from the shared pool, or allocates one, and fills every field under
 * poolLock; the shorter forms pass zeros and null for the values they lack. The instance
 * dispatcher clears an entry and pushes it back onto the head of the pool. After recycling, a
 * caller must stop using the entry, because the next obtain may hand it to someone else.
 */
package app.core;

/**
 * A pooled singly-linked list node, wrapping the supplied values.
 */
@KeepMarker4
public class PooledEntry {

    /**
     * Guards the pool head and the relinking of next pointers; every pool access in this class
     * happens under it.
     */
    public static final Object poolLock = new Object();
    /**
     * Head of the free list, null when the list is empty; pooled entries are chained through next.
     */
    public static PooledEntry pool;
    public int what;
    public int arg1;
    public int arg2;
    public int arg3;
    public int arg4;
    public int arg5;
    public Object obj;
    public PooledEntry next;

    /**
     * Obtains an entry from the pool, or creates a new one if the pool is empty.
     *
     * @return the entry holding the supplied values.
     */
    public static Object obtain(int iArg, Object... args) {
        switch (iArg % (0x4f9f5f50 ^ KeySource.key())) {
            case 4: {
                int what = ((Integer) args[0]).intValue();
                int arg1 = ((Integer) args[1]).intValue();
                int arg2 = ((Integer) args[2]).intValue();
                // The missing values are padded: arg3 to arg5 become 0 and obj becomes null.
                return obtain(23027, Integer.valueOf(what), Integer.valueOf(arg1), Integer.valueOf(arg2), 0, 0, 0, null);
            }
            case 5: {
                int what = ((Integer) args[0]).intValue();
                int arg1 = ((Integer) args[1]).intValue();
                int arg2 = ((Integer) args[2]).intValue();
                int arg3 = ((Integer) args[3]).intValue();
                int arg4 = ((Integer) args[4]).intValue();
                int arg5 = ((Integer) args[5]).intValue();
                Object obj = args[6];
                PooledEntry entry;
                synchronized (poolLock) {
                    // An empty pool means a new allocation; otherwise the head is unlinked and its
                    // next cleared, so the entry leaves the list detached.
                    if (pool == null) {
                        entry = new PooledEntry();
                    } else {
                        entry = pool;
                        pool = pool.next;
                        entry.next = null;
                    }
                    entry.what = what;
                    entry.arg1 = arg1;
                    entry.arg2 = arg2;
                    entry.arg3 = arg3;
                    entry.arg4 = arg4;
                    entry.arg5 = arg5;
                    entry.obj = obj;
                }
                return entry;
            }
            case 6: {
                int what = ((Integer) args[0]).intValue();
                int arg1 = ((Integer) args[1]).intValue();
                Object obj = args[2];
                // In this form arg2 to arg5 are 0, and the supplied object is kept.
                return obtain(23027, Integer.valueOf(what), Integer.valueOf(arg1), 0, 0, 0, 0, obj);
            }
            default:
                return null;
        }
    }

    /**
     * Recycles this entry and puts it into the pool.
     */
    private Object recycleUnchecked(int iArg, Object... args) {
        switch (iArg % (0x4f9f5f50 ^ KeySource.key())) {
            case 1:
                // The fields are reset before the lock is taken, while this entry is not yet
                // reachable from the pool.
                this.next = null;
                this.arg5 = 0;
                this.arg4 = 0;
                this.arg3 = 0;
                this.arg2 = 0;
                this.arg1 = 0;
                this.what = 0;
                this.obj = null;
                synchronized (poolLock) {
                    // Pushes this entry onto the head; recycling an entry that is already at the
                    // head would link it to itself, so each obtained entry is recycled once.
                    if (pool != null) {
                        this.next = pool;
                    }
                    pool = this;
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int iArg, Object... args) {
        return recycleUnchecked(iArg, args);
    }
}
