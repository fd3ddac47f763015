/*
 * A Drawable.ConstantState base that holds changing-configuration flags, a delegate state, a tint
 * list and a tint mode. The constructor copies all four from an optional source.
 * getChangingConfigurations and the no-argument newDrawable both go through dispatchState, which
 * either merges this state's flags with the delegate's or calls the abstract newDrawable(null).
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@KeepMarker4
public abstract class TintedConstantState
extends Drawable.ConstantState {
    private Object dispatchState(int code, Object... args) {
        Object result;
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                int configs = this.changingConfigs;
                Drawable.ConstantState state = delegateState;
                // Bitwise OR of both flag sets; for example, own flags 0x1 and delegate flags 0x4
                // give 0x5, and a null delegate adds 0.
                result = configs | (state != null ? state.getChangingConfigurations() : 0);
                break;
            }
            case 3:
                result = newDrawable(null);
                break;
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchState(code, args);
    }

    public TintedConstantState(@KeepMarker4 @Nullable TintedConstantState source, @KeepMarker4 @Nullable Resources resources) {
        // With a null source the fields keep their defaults: 0 flags, no delegate, null tint and
        // TintedDrawable.DEFAULT_TINT_MODE.
        if (source != null) {
            this.changingConfigs = source.changingConfigs;
            this.delegateState = source.delegateState;
            this.tint = source.tint;
            this.tintMode = source.tintMode;
        }
    }

    @Override
    @KeepMarker4
    @NonNull
    public abstract Drawable newDrawable(@KeepMarker4 @Nullable Resources resources);

    @Override
    public int getChangingConfigurations() {
        return (Integer) this.dispatchState(314636);
    }

    @Override
    @KeepMarker4
    @NonNull
    public Drawable newDrawable() {
        return (Drawable) this.dispatchState(207201);
    }

    public int changingConfigs;
    public Drawable.ConstantState delegateState;
    public ColorStateList tint = null;
    public PorterDuff.Mode tintMode = TintedDrawable.DEFAULT_TINT_MODE;
}
