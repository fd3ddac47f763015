/*
 * Abstract SignatureEntry subclass that loads its bytes on demand and holds them only weakly, so
 * the garbage collector may drop them and a later call then reloads them.
 */
package app.core;

import java.lang.ref.WeakReference;

public abstract class CachedBytesSource extends SignatureEntry {
    @KeepMarker4
    private static final WeakReference<byte[]> EMPTY_REF = new WeakReference<byte[]>(null);
    @KeepMarker4
    public WeakReference<byte[]> cache = EMPTY_REF;

    public CachedBytesSource(byte[] key) {
        super(key);
    }

    private Object getOrLoadBytes(int dispatchId, Object... args) {
        int code = dispatchId % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 3: {  // getOrLoadBytes()
                // Holding the instance lock makes the check, load and store one step, so
                // concurrent callers on one instance share a single load.
                synchronized (this) {
                    byte[] cachedBytes = cache.get();
                    if (cachedBytes == null) {
                        cachedBytes = (byte[]) dispatch(30697);
                        cache = new WeakReference<byte[]>(cachedBytes);
                    }
                    return cachedBytes;
                }
            }
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return getOrLoadBytes(operation, args);
    }
}
