/*
 * Wraps another Drawable.ConstantState so that theme and configuration queries are answered by the
 * delegate. Each drawable the delegate creates is placed inside a new ListenerRegistry. Every
 * override sends a code to dispatchCall, which reduces it modulo a key-derived value and picks the
 * case by the remainder. An unmatched remainder yields null, which would fail when the int and
 * boolean overrides unbox it.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(24)
public class DrawableStateWrapper extends Drawable.ConstantState {
    public final Drawable.ConstantState delegate;

    public DrawableStateWrapper(Drawable.ConstantState delegate) {
        this.delegate = delegate;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchCall(code, args);
    }

    @Override
    public Drawable newDrawable() {
        return (Drawable) dispatchCall(88255);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        return (Drawable) dispatchCall(264758, res);
    }

    @Override
    public Drawable newDrawable(Resources res, Resources.Theme theme) {
        return (Drawable) dispatchCall(341499, res, theme);
    }

    @Override
    public int getChangingConfigurations() {
        return (int) dispatchCall(138135);
    }

    @Override
    public boolean canApplyTheme() {
        return (boolean) dispatchCall(345332);
    }

    private Object dispatchCall(int vertex, Object... args) {
        switch (vertex % (0x4f9f5f50 ^ KeyState.key2())) {
            case 2:
                return delegate.canApplyTheme();

            case 3:
                return delegate.getChangingConfigurations();

            case 4: {
                // The cast to DelegateDrawable gives access to the wrapper's drawable field. The
                // delegate's new drawable is stored there, and wrapper.callback is then set on it
                // as its Drawable.Callback.
                ListenerRegistry wrapper = new ListenerRegistry();
                // Preserve this callback with the new drawable
                (((DelegateDrawable) wrapper).drawable = delegate.newDrawable()).setCallback(wrapper.callback);
                return wrapper;
            }

            case 5: {
                // Same wrapping as above, with the drawable created for the given Resources.
                Resources res = (Resources) args[0];
                ListenerRegistry wrapper2 = new ListenerRegistry();
                // Preserve this callback with the new drawable
                (((DelegateDrawable) wrapper2).drawable = delegate.newDrawable(res)).setCallback(wrapper2.callback);
                return wrapper2;
            }

            case 6: {
                // Same wrapping again, with the drawable created for both the Resources and the
                // Theme.
                Resources res2 = (Resources) args[0];
                Resources.Theme theme = (Resources.Theme) args[1];
                ListenerRegistry wrapper3 = new ListenerRegistry();
                // Preserve this callback with the new drawable
                (((DelegateDrawable) wrapper3).drawable = delegate.newDrawable(res2, theme)).setCallback(wrapper3.callback);
                return wrapper3;
            }

            default:
                return null;
        }
    }
}
