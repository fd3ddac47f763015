/*
 * Bridges an ObjectBase and a ReflectCaller. One branch builds a ReflectCaller whose delegate is
 * obtained from an ObjectBase. Another applies a caller's delegate back to a target ObjectBase
 * through three dispatch calls in a fixed sequence.
 */
package app.core;

import androidx.annotation.RestrictTo;

@KeepMarker4
public final class FieldHelper {
    public static Object copyState(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                ObjectBase objectBase = (ObjectBase) args[0];
                ReflectCaller reflectCaller = new ReflectCaller();
                // The ObjectBase receives the new caller's current delegate and the value 1.
                // Whatever it returns becomes the caller's delegate.
                reflectCaller.delegate = (ExtendedDispatcher4) objectBase.dispatch(318518,
                        reflectCaller.delegate, Integer.valueOf(1));
                return reflectCaller;
            }
            case 3: {
                ReflectCaller caller = (ReflectCaller) args[0];
                ObjectBase target = (ObjectBase) args[1];
                // The target gets two false flags first, then the value 1, and only then the
                // caller's delegate, so the delegate is installed last.
                target.dispatch(272476,
                        false, false);
                ExtendedDispatcher4 delegate = caller.delegate;
                target.dispatch(257127, Integer.valueOf(1));
                target.dispatch(3930, delegate);
                return null;
            }
            default:
                return null;
        }
    }
}
