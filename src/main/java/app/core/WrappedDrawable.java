/*
 * Drawable constant state that creates TintedDrawable instances bound to itself. newDrawable
 * routes through dispatchResources with a fixed code. The matching branch builds the drawable from
 * the given Resources, which may be null, and other codes go to TintedConstantState already
 * reduced. The static wrapTarget passes its Holder4 through ResumableCall2.requireNotNull before
 * wrapping it in a DelegateWrapper.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@KeepMarker4
public class WrappedDrawable extends TintedConstantState {

    public static Object wrapTarget(int code, Object... args) {
        int modulus = (0x4f9f5f50 ^ KeyState.key());
        switch (code % modulus) {
            case 6:
                Holder4 holder = (Holder4) args[0];
                return new DelegateWrapper<>((Holder4) ResumableCall2.requireNotNull(368360, holder));
            default:
                return null;
        }
    }

    private Object dispatchResources(int code, Object... args) {
        int reduced = code % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 7:
                Resources res = (Resources) args[0];
                return new TintedDrawable(this, res);
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchResources(code, args);
    }

    @NonNull
    @KeepMarker4
    @Override
    public Drawable newDrawable(
            @KeepMarker4
            @Nullable
            Resources res) {
        return (Drawable) dispatchResources(364522, res);
    }

    public WrappedDrawable(
            @KeepMarker4
            @Nullable
            TintedConstantState state,
            @KeepMarker4
            @Nullable
            Resources res) {
        // The state and resources go straight to TintedConstantState, and this class adds no
        // fields.
        super(state, res);
    }
}
