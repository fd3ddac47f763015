/*
 * A generic base whose invoke routes an integer selector, reduced modulo a value derived from
 * KeyState, to a private switch. One case swaps a null argument for a shared sentinel object, and
 * another swaps that sentinel back to null, so the two cases form a pair. A third reads two
 * arguments and calls invoke again with a fixed selector and no arguments. Any other remainder
 * returns null.
 */
package app.core;

@KeepMarker4
public abstract class Dispatcher72<T> {
    /**
     * This shared object marks a null value, and it is compared by identity in case 4.
     */
    public static final Object sentinel = new IndexMapper();

    private Object dispatchInternal(int i, Object... objArr) {
        Object[] objArr2 = objArr;
        // The selector is taken modulo 0x4f9f5f50 XOR KeyState.key(), so callers must pass numbers
        // whose remainder picks the intended case.
        int i2 = i % (0x4f9f5f50 ^ KeyState.key());
        Object challenge;
        switch (i2) {
            case 1:
                challenge = (Object) objArr2[0];
                if (challenge == null) {
                    challenge = sentinel;
                }
                return challenge;
            case 2: {
                Object first = (Object) objArr2[0];
                Object second = (Object) objArr2[1];
                // The two arguments are read but never passed on; the result is whatever the
                // self-dispatch with selector 3840 returns.
                return invoke(3840);
            }
            case 4:
                challenge = (Object) objArr2[0];
                if (challenge == sentinel) {
                    challenge = null;
                }
                return challenge;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
