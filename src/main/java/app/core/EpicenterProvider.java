/*
 * Supplies a fixed rectangle as a transition's epicenter. onGetEpicenter goes through the
 * integer-selected dispatcher, which returns the stored rect for one case and null otherwise. The
 * rect and the owning helper are set once in the constructor and never reassigned.
 */
package app.core;

import android.graphics.Rect;
import android.transition.Transition;

@KeepMarker4
public class EpicenterProvider extends Transition.EpicenterCallback {
    public final Rect epicenter;
    public final TransitionHelper owner;

    public EpicenterProvider(TransitionHelper transitionHelper, Rect rect) {
        this.owner = transitionHelper;
        this.epicenter = rect;
    }

    private Object dispatchInternal(int i, Object... args) {
        // The selector is reduced modulo a value built from KeyState.key(), so which case a given
        // number reaches depends on that key at run time.
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                Transition transition = (Transition) args[0];
                return this.epicenter;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    @Override // android.transition.Transition.EpicenterCallback
    public Rect onGetEpicenter(Transition transition) {
        // Returns null instead of the rect if the reduced selector lands on any case other than 2.
        return (Rect) dispatchInternal(168830, transition);
    }
}
