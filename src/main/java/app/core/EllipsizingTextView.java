/*
 * Measures once normally and, if the last line ended up ellipsized, switches to at most two lines
 * at the theme's medium text size and measures again. onMeasure and
 * setCustomSelectionActionModeCallback both forward to handle, which picks its case from what
 * modulo a divisor built from SwitchKey.value(). The selection case wraps the caller's callback
 * with ActionModeCallbackWrapper before passing it to TextView. The line and size changes are
 * never reverted, so later measures keep the two-line setup.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;
import android.widget.TextView;

import androidx.annotation.RestrictTo;

/**
 * A TextView that dynamically switches from single-line to two-line when ellipsized,
 * with size handling.
 */
@KeepMarker4
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class EllipsizingTextView extends TextView {

    private Object handle(int what, Object... args) {
        switch (what % (SwitchKey.value()^0x4f9f5f50)) {
            case 4: {
                int widthSpec = (int) args[0];
                int heightSpec = (int) args[1];
                // The first pass builds the Layout whose ellipsis count decides whether two-line
                // mode is needed.
                super.onMeasure(widthSpec, heightSpec);

                Layout layout = getLayout();
                if (layout != null) {
                    int lines = layout.getLineCount();
                    // The last line is ellipsized: allow a second line with the medium text size.
                    if (lines > 0 && layout.getEllipsisCount(lines - 1) > 0) {
                        setSingleLine(false);
                        setMaxLines(2);
                        // Because the AttributeSet is null, values come from the theme's
                        // textAppearanceMedium style, or from TextAppearance_Medium if the theme
                        // sets none.
                        TypedArray typedArray = getContext().obtainStyledAttributes(null, AttrStyleables.TEXT_APPEARANCE, android.R.attr.textAppearanceMedium, android.R.style.TextAppearance_Medium);
                        int textSize = typedArray.getDimensionPixelSize(AttrStyleables.TEXT_APPEARANCE_TEXT_SIZE, 0);
                        // A size of zero means the style gave no size, so the current size is
                        // kept.
                        if (textSize != 0) {
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        }
                        // The TypedArray must be recycled once it has been read, and it must not
                        // be read after this line.
                        typedArray.recycle();

                        // Measuring again is required because the line settings and text size
                        // changed after the first pass, which makes its measured size stale.
                        super.onMeasure(widthSpec, heightSpec);
                    }
                }
                break;
            }
            case 5: {
                ActionMode.Callback callback = (ActionMode.Callback) args[0];
                // wrap receives this view along with the caller's callback.
                super.setCustomSelectionActionModeCallback(ActionModeCallbackWrapper.wrap(this, callback));
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public EllipsizingTextView(Context context) {
        super(context);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Object dispatch(int what, Object... args) {
        return handle(what, args);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both specs are boxed here and unboxed again in handle's measure case.
        handle(368356, widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        handle(149648, actionModeCallback);
    }
}
