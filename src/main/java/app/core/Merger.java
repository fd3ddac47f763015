/*
 * Holds one shared instance whose invokeOp passes a ResourceLocator and a ResponseInfo to
 * ConnectionManager2.dispatchStatic and returns the resulting ResourceLocator. getInstance returns
 * that instance for one selector remainder and null for any other.
 */
package app.core;

import java.net.MalformedURLException;
import java.net.ProtocolException;

/**
 * Singleton that hands a {@code ResourceLocator} and a {@code ResponseInfo}
 * to {@code ConnectionManager2}.
 */
public final class Merger implements ResultCallback4 {

    // This is the singleton instance.
    public static final Merger INSTANCE = new Merger();

    /**
     * Private so INSTANCE stays the only object of this class.
     */
    private Merger() {
    }

    public static Object getInstance(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public Object invokeOp(int dispatchId, Object... args)
            throws MalformedURLException, ProtocolException {
        // Any other remainder returns null without calling ConnectionManager2.
        switch (dispatchId % (0x4f9f5f50 ^ KeyState.key())) {
            case 914:
                return
                        (ResourceLocator)
                                ConnectionManager2.dispatchStatic( 337658,
                                        (ResourceLocator) args[0],
                                        (ResponseInfo) args[1]);
        }
        return null;
    }
}
