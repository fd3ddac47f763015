/*
 * Wraps another Drawable and tints it with a ColorStateList and PorterDuff mode held in a
 * TintedConstantState. Every overridden Drawable method forwards through one dispatcher. Most
 * branches delegate straight to the wrapped drawable, while the tint branches resolve a colour for
 * a state array and apply it as this drawable's colour filter. As the wrapped drawable's callback,
 * it re-issues that drawable's invalidation and scheduling requests as its own. The constant state
 * records the wrapped drawable's own constant state so that a new wrapper can be rebuilt from it.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@KeepMarker4
public class TintedDrawable extends Drawable implements Drawable.Callback, Dispatchable29, Tintable2 {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;
    public TintedConstantState tintState;
    public Drawable drawable;
    /**
     * Together with hasTint and tintColor, this caches the last filter applied, so an unchanged
     * tint does not set the colour filter again.
     */
    public PorterDuff.Mode tintMode;
    public boolean hasTint;
    /**
     * Set after the first successful mutate, so later calls return this without replacing the
     * state again.
     */
    public boolean mutated;
    public int tintColor;

    public TintedDrawable(@KeepMarker4 @NonNull TintedConstantState state, @KeepMarker4 @Nullable Resources res) {
        this.tintState = state;
        // Without a constant state that holds a delegate state there is nothing to rebuild, and
        // the wrapped drawable stays null.
        if (tintState == null || tintState.delegateState == null) {
            return;
        }
        // Creates a fresh wrapped drawable from the shared delegate state with the given resources
        // and hands it to the dispatcher.
        dispatch(120256, tintState.delegateState.newDrawable(res));
    }

    public TintedDrawable(@KeepMarker4 @Nullable Drawable drawable) {
        // Tint state is obtained before the drawable is handed to the dispatcher, so the install
        // step can record the drawable's constant state in it.
        this.tintState = (TintedConstantState) dispatch(245570);
        dispatch(319780, drawable);
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return dispatch150(method, args);
    }

    private Object dispatch150(int method, Object... args) {
        switch (method % (KeyState.key() ^ 0x4f9f5f50)) {
        case 1: {
            return true;
        }
        case 2: {
            // Builds a WrappedDrawable over the current tint state, with no resources.
            return new WrappedDrawable(tintState, null);
        }
        case 16: {
            int[] state = (int[]) args[0];
            // Tinting proceeds only when this dispatcher call answers true. The filter is
            // reapplied only when hasTint is false or the colour or mode has changed, and true is
            // returned only in that case.
            if ((boolean) dispatch(88252)) {
                ColorStateList tintList = tintState.tint;
                PorterDuff.Mode mode = tintState.tintMode;
                if (tintList != null && mode != null) {
                    // Picks the colour for the given state and falls back to the list's default;
                    // for example, a list with a pressed colour yields it only when the state
                    // array contains the pressed attribute.
                    int newTintColor = tintList.getColorForState(state, tintList.getDefaultColor());
                    if (!hasTint || newTintColor != tintColor || mode != tintMode) {
                        setColorFilter(newTintColor, mode);
                        tintColor = newTintColor;
                        tintMode = mode;
                        hasTint = true;
                        return true;
                    }
                } else {
                    // Without a tint list or a mode, any earlier filter is cleared and false is
                    // returned.
                    hasTint = false;
                    clearColorFilter();
                }
            }
            return false;
        }
        case 17: {
            Canvas canvas = (Canvas) args[0];
            drawable.draw(canvas);
            return null;
        }
        case 18: {
            int changingConfigs = super.getChangingConfigurations();
            // Combines this drawable's, the tint state's and the wrapped drawable's changing
            // configurations with bitwise OR; a missing tint state contributes 0.
            int layerChangingConfigs = tintState != null ? tintState.getChangingConfigurations() : 0;
            return changingConfigs | layerChangingConfigs | drawable.getChangingConfigurations();
        }
        case 19: {
            // Returns null when there is no delegate state to copy from; otherwise the current
            // changing configurations are written into the state before it is handed out.
            if (tintState == null || tintState.delegateState == null) {
                return null;
            }
            tintState.changingConfigs = getChangingConfigurations();
            return tintState;
        }
        case 20: {
            return drawable.getCurrent();
        }
        case 21: {
            return drawable.getIntrinsicHeight();
        }
        case 22: {
            return drawable.getIntrinsicWidth();
        }
        case 23: {
            return drawable.getMinimumHeight();
        }
        case 24: {
            return drawable.getMinimumWidth();
        }
        case 25: {
            return drawable.getOpacity();
        }
        case 26: {
            Rect padding = (Rect) args[0];
            return drawable.getPadding(padding);
        }
        case 27: {
            return drawable.getState();
        }
        case 28: {
            return drawable.getTransparentRegion();
        }
        case 29: {
            return drawable.isAutoMirrored();
        }
        case 30: {
            // Reports stateful when a stateful tint list applies or the wrapped drawable is
            // stateful itself, so state changes keep reaching the tint logic.
            ColorStateList tintList = (boolean) dispatch(345331) && tintState != null ? tintState.tint : null;
            return (tintList != null && tintList.isStateful()) || drawable.isStateful();
        }
        case 31: {
            drawable.jumpToCurrentState();
            return null;
        }
        case 32: {
            // Runs only once and only when the base mutate returns this. The wrapped drawable is
            // mutated as well, and its resulting constant state is recorded in the newly obtained
            // tint state.
            if (!mutated && super.mutate() == this) {
                tintState = (TintedConstantState) dispatch(80579);
                if (drawable != null) {
                    drawable.mutate();
                }
                if (tintState != null) {
                    tintState.delegateState = drawable != null ? drawable.getConstantState() : null;
                }
                mutated = true;
            }
            return this;
        }
        case 33: {
            Rect bounds = (Rect) args[0];
            // Bounds go to the wrapped drawable only when one is installed.
            if (drawable != null) {
                drawable.setBounds(bounds);
            }
            return null;
        }
        case 34: {
            int level = (int) args[0];
            return drawable.setLevel(level);
        }
        case 35: {
            int alpha = (int) args[0];
            drawable.setAlpha(alpha);
            return null;
        }
        case 36: {
            boolean mirrored = (boolean) args[0];
            drawable.setAutoMirrored(mirrored);
            return null;
        }
        case 37: {
            int configs = (int) args[0];
            drawable.setChangingConfigurations(configs);
            return null;
        }
        case 38: {
            ColorFilter cf = (ColorFilter) args[0];
            drawable.setColorFilter(cf);
            return null;
        }
        case 39: {
            boolean dither = (boolean) args[0];
            drawable.setDither(dither);
            return null;
        }
        case 40: {
            boolean filter = (boolean) args[0];
            drawable.setFilterBitmap(filter);
            return null;
        }
        case 41: {
            int[] state = (int[]) args[0];
            boolean stateful = drawable.setState(state);
            // The result is true when either the follow-up dispatcher call or the wrapped
            // drawable's setState reports a change; the dispatcher call sits left of ||, so it is
            // always evaluated.
            return (boolean) dispatch150(15364, state) || stateful;
        }
        case 42: {
            boolean visible = (boolean) args[0];
            boolean restart = (boolean) args[1];
            // The || stops early: when the base class reports a visibility change, the wrapped
            // drawable's setVisible is not called.
            return super.setVisible(visible, restart) || drawable.setVisible(visible, restart);
        }
        case 1261: {
            return drawable;
        }
        case 1309: {
            // The old drawable's callback is detached first, so it no longer invalidates or
            // schedules through this wrapper.
            if (this.drawable != null) {
                this.drawable.setCallback(null);
            }
            this.drawable = (Drawable) args[0];
            if (this.drawable != null) {
                this.drawable.setCallback(this);
                // Copies visibility, state, level and bounds from the new drawable onto this
                // wrapper through its own setters, so the two start in step.
                this.setVisible(this.drawable.isVisible(), true);
                this.setState(this.drawable.getState());
                this.setLevel(this.drawable.getLevel());
                this.setBounds(this.drawable.getBounds());
                if (tintState != null) {
                    // Records the new drawable's constant state so that a wrapper rebuilt from the
                    // tint state recreates the same drawable.
                    tintState.delegateState = this.drawable.getConstantState();
                }
            }
            // Invalidates even when the new drawable is null, so a cleared wrapper is redrawn.
            invalidateSelf();
            return null;
        }
        case 2258: {
            Drawable who = (Drawable) args[0];
            // The wrapped drawable's request is re-issued as this drawable's own; the argument
            // that names the sender is not used.
            invalidateSelf();
            return null;
        }
        case 3214: {
            Drawable who = (Drawable) args[0];
            scheduleSelf((Runnable) args[1], (Long) args[2]);
            return null;
        }
        case 3295: {
            // A single colour becomes a one-colour state list, so both tint setters share the
            // list-based logic.
            setTintList(ColorStateList.valueOf((Integer) args[0]));
            return null;
        }
        case 3296: {
            ColorStateList tint = (ColorStateList) args[0];
            // Stores the list in the tint state and then re-dispatches with the current state, so
            // the change can take effect at once.
            tintState.tint = tint;
            dispatch150(15364, getState());
            return null;
        }
        case 3297: {
            PorterDuff.Mode tintMode = (PorterDuff.Mode) args[0];
            // The new mode is likewise re-dispatched against the current state immediately.
            tintState.tintMode = tintMode;
            dispatch150(15364, this.getState());
            return null;
        }
        case 3534: {
            Drawable who = (Drawable) args[0];
            unscheduleSelf((Runnable) args[1]);
            return null;
        }
        default:
            return null;
        }
    }

    @Override
    public void draw(@KeepMarker4 @NonNull Canvas canvas) {
        dispatch150(364532, canvas);
    }

    @Override
    public int getChangingConfigurations() {
        // Each forwarding method here unboxes the dispatcher's result, so the branch it reaches
        // must return the matching boxed type.
        return (int) dispatch150(53736);
    }

    @Override
    @KeepMarker4
    public @Nullable ConstantState getConstantState() {
        return (ConstantState) dispatch150(264772);
    }

    @Override
    @KeepMarker4
    public @NonNull Drawable getCurrent() {
        return (Drawable) dispatch150(65249);
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) dispatch150(303144);
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) dispatch150(372211);
    }

    @Override
    public int getMinimumHeight() {
        return (int) dispatch150(299309);
    }

    @Override
    public int getMinimumWidth() {
        return (int) dispatch150(111297);
    }

    @Override
    public int getOpacity() {
        return (int) dispatch150(46069);
    }

    @Override
    public boolean getPadding(@KeepMarker4 @NonNull Rect padding) {
        return (boolean) dispatch150(364541, padding);
    }

    @Override
    @KeepMarker4
    public @NonNull int[] getState() {
        return (int[]) dispatch150(207225);
    }

    @Override
    public Region getTransparentRegion() {
        return (Region) dispatch150(99790);
    }

    @Override
    public void invalidateDrawable(@KeepMarker4 @NonNull Drawable who) {
        dispatch150(301544, who);
    }

    @Override
    @KeepMarker4
    @RequiresApi(api = 19)
    public boolean isAutoMirrored() {
        return (boolean) dispatch150(257108);
    }

    @Override
    public boolean isStateful() {
        return (boolean) dispatch150(126651);
    }

    @Override
    public void jumpToCurrentState() {
        dispatch150(368383);
    }

    @KeepMarker4
    @NonNull
    @Override
    public Drawable mutate() {
        return (Drawable) dispatch150(184208);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        dispatch150(180372, bounds);
    }

    @Override
    protected boolean onLevelChange(int level) {
        return (boolean) dispatch150(241765, level);
    }

    @Override
    public void scheduleDrawable(@KeepMarker4 @NonNull Drawable who, @KeepMarker4 @NonNull Runnable what, long when) {
        dispatch150(256456, who, what, when);
    }

    @Override
    public void setAlpha(int alpha) {
        dispatch150(180374, alpha);
    }

    @Override
    @KeepMarker4
    @RequiresApi(api = 19)
    public void setAutoMirrored(boolean mirrored) {
        dispatch150(272463, mirrored);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        dispatch150(180376, configs);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        dispatch150(257117, colorFilter);
    }

    @Override
    public void setDither(boolean dither) {
        dispatch150(165030, dither);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        dispatch150(314674, filter);
    }

    @Override
    public boolean setState(@KeepMarker4 @NonNull int[] stateSet) {
        return (boolean) dispatch150(360719, new Object[]{stateSet});
    }

    @Override
    public void setTint(int tintColor) {
        dispatch150(329440, tintColor);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        dispatch150(45503, tint);
    }

    @Override
    public void setTintMode(@KeepMarker4 @NonNull PorterDuff.Mode tintMode) {
        dispatch150(64689, tintMode);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return (boolean) dispatch150(360720, visible, restart);
    }

    @Override
    public void unscheduleDrawable(@KeepMarker4 @NonNull Drawable who, @KeepMarker4 @NonNull Runnable what) {
        dispatch150(318168, who, what);
    }
}
