/*
 * A View that hides itself if it is created visible and sends draw and onMeasure through one
 * opcode dispatcher. Each constructor chains to the three-argument one, which calls super and then
 * changes VISIBLE to INVISIBLE. The measure branch sets both dimensions from MeasureSizes, using
 * the suggested minimums and the incoming specs. The canvas branch reads its argument and returns
 * without drawing anything.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Deprecated
@KeepMarker4
public class BlankView
        extends View {

    @Deprecated
    @KeepMarker4
    public BlankView(@KeepMarker4 @NonNull Context context) {
        this(context, null);
    }

    @Deprecated
    @KeepMarker4
    public BlankView(@KeepMarker4 @NonNull Context context, @KeepMarker4 @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Deprecated
    @KeepMarker4
    public BlankView(@KeepMarker4 @NonNull Context context, @KeepMarker4 @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only VISIBLE is changed, so a view inflated as GONE stays GONE.
        if (getVisibility() == VISIBLE) {
            setVisibility(INVISIBLE);
        }
    }

    // The operation is chosen by the opcode modulo the runtime key.
    private Object dispatchInternal(int opcode, Object... args) {
        // The divisor comes from KeyState.key(), so the case a given opcode reaches depends on
        // that runtime value; every branch returns null.
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                int widthMeasureSpec = (int) args[0];
                int heightMeasureSpec = (int) args[1];
                setMeasuredDimension(((int) MeasureSizes.dispatch
                                (30698, getSuggestedMinimumWidth(), widthMeasureSpec)), ((int)
                        MeasureSizes.dispatch(30698, getSuggestedMinimumHeight(), heightMeasureSpec)));
                return null;
            }
            case 1686:
                Canvas canvas = (Canvas) args[0];
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    @Override
    @Deprecated
    @KeepMarker4
    @SuppressLint({ "MissingSuperCall" })
    public void draw(Canvas canvas) {
        // The canvas goes to the dispatcher and super.draw is not called, which is why
        // MissingSuperCall is suppressed.
        dispatchInternal(93774, canvas);
    }

    @Deprecated
    @KeepMarker4
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both specs go to the dispatcher in width, height order, matching how the measure branch
        // reads args[0] and args[1].
        dispatchInternal(207202, widthMeasureSpec, heightMeasureSpec);
    }

}
