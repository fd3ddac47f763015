/*
 * Supplies a transition epicenter from a stored rectangle, and returns null when that rectangle is
 * missing or empty.
 */
package app.core;

import android.graphics.Rect;
import android.transition.Transition;

@Keep2
public class EpicenterRectCallback
extends Transition.EpicenterCallback {
    public final TransitionHelper callback;
    public final Rect epicenterRect;

    public EpicenterRectCallback(TransitionHelper transitionHelper, Rect rect) {
        this.callback = transitionHelper;
        this.epicenterRect = rect;
    }

    @Override
    public Rect onGetEpicenter(Transition transition) {
        // The fixed code is reduced by the KeyState-based modulus. Only a reduced value of 2
        // yields the rectangle; any other value gives null.
        return (Rect)this.epicenterOrNull(353006, transition);
    }

    private Object epicenterOrNull(int n, Object ... objectArray) {
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            case 2: {
                Transition transition = (Transition)objectArray[0];
                if (this.epicenterRect == null) return null;
                // An empty rectangle, such as one of zero width, is treated the same as no
                // rectangle.
                if (this.epicenterRect.isEmpty()) return null;
                return this.epicenterRect;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.epicenterOrNull(n, objectArray);
    }
}
