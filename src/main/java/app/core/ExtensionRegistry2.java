/*
 * Registry mapping IdentityKey to extensions, with lazily created shared default and full
 * instances. getInstance case 5 publishes EMPTY as the default, and case 6 loads a full registry
 * once through ComponentLoader; both use double-checked locking on the class together with
 * volatile fields, so concurrent callers end up with one instance. findExtension looks up a single
 * extension by a Dispatchable87 and an int.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@KeepMarker4
public class ExtensionRegistry2 {

    private static volatile boolean initialized;
    public static volatile ExtensionRegistry2 defaultInstance;
    public static volatile ExtensionRegistry2 fullInstance;
    private static boolean enabled = true;
    /**
     * Backed by an immutable empty map, so every lookup on it returns null and the instance can be
     * shared.
     */
    public static final ExtensionRegistry2 EMPTY = new ExtensionRegistry2(true);

    @KeepMarker4
    public final Map<IdentityKey, BitCounter<?, ?>> extensions;

    public ExtensionRegistry2() {
        extensions = new HashMap<>();
    }

    private ExtensionRegistry2(boolean ignore) {
        this.extensions = Collections.emptyMap();
    }

    public static Object getInstance(int code, Object... args) {
        ExtensionRegistry2 obj;
        switch (code % (0x4f9f5f50 ^ app.core.KeyState.key())) {
            case 5:
                obj = defaultInstance;
                // Re-reading inside the lock stops two racing threads from both assigning; the
                // volatile write makes the result visible to later unsynchronized reads.
                if (obj == null) {
                    synchronized (ExtensionRegistry2.class) {
                        obj = defaultInstance;
                        if (obj == null) {
                            obj = EMPTY;
                            defaultInstance = obj;
                        }
                    }
                }
                break;
            case 6:
                {
                    Class<ExtensionRegistry2> lock = ExtensionRegistry2.class;
                    obj = fullInstance;
                    if (obj != null) {
                        break;
                    }
                    synchronized (lock) {
                        obj = fullInstance;
                        if (obj != null) {
                            break;
                        }
                        // Loading runs while the class lock is held, so a slow load also blocks
                        // first callers of case 5.
                        obj = ComponentLoader.loadComponent(ExtensionRegistry2.class);
                        fullInstance = obj;
                        break;
                    }
                }
            default:
                return null;
        }
        return obj;
    }

    private Object findExtension(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ app.core.KeyState.key())) {
            case 1:
                // The key pairs the Dispatchable87 in args[0] with the int in args[1]; an
                // unregistered pair yields null.
                return (BitCounter<?, ?>) extensions.get(new IdentityKey((Dispatchable87) args[0], ((Integer) args[1]).intValue()));
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return findExtension(code, args);
    }
}
