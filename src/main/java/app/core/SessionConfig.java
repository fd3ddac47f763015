/*
 * Answers integer-keyed queries with fixed constants. dispatch forwards to dispatch40, which
 * reduces the key modulo a value from KeyState and returns true, false, the shared DEFAULT
 * instance or null, depending on the remainder.
 */
package app.core;

@KeepMarker4
public final class SessionConfig implements Dispatcher22 {
    /**
     * One shared instance built once at class load. The 2642 branch returns this same object every
     * time.
     */
    public static final Invocable24 DEFAULT = new DoubleMapper(null);

    private Object dispatch40(int seed, Object... vaules) {
        switch (seed % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1607:
                return true;
            case 545:
                return true;
            case 2400:
                return null;
            case 1305:
                return false;
            case 2642:
                return DEFAULT;
            case 2910:
                return null;
            case 2221:
                return null;
            case 2448:
                return null;
            default:
                // Any remainder without its own case yields null, as several listed cases do.
                return null;
        }
    }

    @Override
    public Object dispatch(int key, Object... vaules) {
        return dispatch40(key, vaules);
    }
}
