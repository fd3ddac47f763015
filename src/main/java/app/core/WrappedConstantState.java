/*
 * Adapts a platform Drawable.ConstantState, available from API 24, so that drawables made from it
 * come back wrapped in CompatVectorDrawable. Theme and configuration queries go to the wrapped
 * state unchanged, while each newDrawable overload asks the wrapped state for a new drawable,
 * casts it to VectorDrawable and stores it as the delegate of a fresh CompatVectorDrawable. The
 * overrides and the public dispatch all go through handle, which picks the case from the id's
 * remainder by a KeyState-derived divisor.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(24)
public class WrappedConstantState extends Drawable.ConstantState {

    /**
     * Every query and newDrawable call is forwarded to this state, so it must be non-null for any
     * of them to succeed.
     */
    public final Drawable.ConstantState wrapped;

    public WrappedConstantState(Drawable.ConstantState constantState) {
        this.wrapped = constantState;
    }

    private Object handle(int i, Object... objArr) {
        CompatVectorDrawable vectorDrawable;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // Boxed into a Boolean to fit the Object return type; canApplyTheme unboxes it
                // again.
                return this.wrapped.canApplyTheme();
            case 3:
                return this.wrapped.getChangingConfigurations();
            case 4:
                // Each call makes a new wrapper and a new drawable; the cast to VectorDrawable
                // throws ClassCastException if the wrapped state produces any other Drawable type.
                vectorDrawable = new CompatVectorDrawable();
                ((DelegatingDrawable) vectorDrawable).delegate = (VectorDrawable) this.wrapped.newDrawable();
                return vectorDrawable;
            case 5: {
                // Resources is read from index 0, and case 6 also reads the theme from index 1,
                // matching the argument order of the overloads below.
                Resources resources = (Resources) objArr[0];
                vectorDrawable = new CompatVectorDrawable();
                ((DelegatingDrawable) vectorDrawable).delegate = (VectorDrawable) this.wrapped.newDrawable(resources);
                return vectorDrawable;
            }
            case 6: {
                Resources resources = (Resources) objArr[0];
                Resources.Theme theme = (Resources.Theme) objArr[1];
                vectorDrawable = new CompatVectorDrawable();
                ((DelegatingDrawable) vectorDrawable).delegate = (VectorDrawable) this.wrapped.newDrawable(resources, theme);
                return vectorDrawable;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public boolean canApplyTheme() {
        return (Boolean) handle(306962);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public int getChangingConfigurations() {
        // The Integer from the wrapped state is unboxed here, so the chosen case must return a
        // non-null value.
        return (Integer) handle(3);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable() {
        return (Drawable) handle(211039);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable(Resources resources) {
        return (Drawable) handle(218714, resources);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable(Resources resources, Resources.Theme theme) {
        return (Drawable) handle(46050, resources, theme);
    }
}
