/*
 * CheckedTextView that gets tint and text-appearance handling from a TextHelper3 and reads its
 * check mark from the checkMark attribute. Each overridden framework method sends a fixed code to
 * handleEvent, which reduces it modulo a key-derived value and runs the matching case; reduced
 * values outside 5 to 9 do nothing.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.CheckedTextView;

import androidx.annotation.DrawableRes;

public class TintCheckedTextView extends CheckedTextView {
    private static final int[] CHECK_MARK_ATTRS = {
            android.R.attr.checkMark,
    };
    public final TextHelper3 tintHelper;

    public TintCheckedTextView(Context context) {
        this(context, null);
    }

    public TintCheckedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkedTextViewStyle);
    }

    public TintCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Super stores this wrapped context, so the getContext() used below for the check-mark
        // attribute returns it.
        super((Context) ThemeContextWrapper.wrap(65232, context), attrs, defStyleAttr);

        this.tintHelper = new TextHelper3(this);
        tintHelper.dispatch(130467, attrs, defStyleAttr);

        tintHelper.dispatch(249406);

        // Reads only android.R.attr.checkMark, index 0 in CHECK_MARK_ATTRS, and sets the drawable
        // it yields before dispatch(23052) is sent to the wrapper.
        TypedArrayHelper wrapped = (TypedArrayHelper) TypedArrayHelper.obtain(303157, this.getContext(), attrs, CHECK_MARK_ATTRS, defStyleAttr, 0);
        this.setCheckMarkDrawable((Drawable) wrapped.dispatch(214880, 0));
        wrapped.dispatch(23052);
    }

    private Object handleEvent(int op, Object... args) {
        // Stays null for every case except 6, so void-style calls and unknown codes both return
        // null.
        Object result = null;
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 5: {  // drawableStateChanged
                super.drawableStateChanged();
                // The super constructor runs before tintHelper is assigned, so this override can
                // be reached while the field is still null.
                if (tintHelper != null) {
                    tintHelper.dispatch(241732);
                }
                break;
            }
            case 6: {  // onCreateInputConnection(EditorInfo)
                EditorInfo outAttrs = (EditorInfo) args[0];
                InputConnection ic = super.onCreateInputConnection(outAttrs);
                // The super connection, editor info and this view go to IndexPair, whose result is
                // returned in place of the plain connection.
                result = (InputConnection) IndexPair.dispatchStatic(92090, ic, outAttrs, TintCheckedTextView.this);
                break;
            }
            case 7: {  // setCheckMarkDrawable(int)
                @DrawableRes int resId = (Integer) args[0];
                // Calls the Drawable overload, so this does not loop back into the int override.
                setCheckMarkDrawable(ResourceLoader.getDrawable(getContext(), resId));
                break;
            }
            case 8: {  // setCustomSelectionActionModeCallback(Callback)
                ActionMode.Callback cb = (ActionMode.Callback) args[0];
                // Super receives a wrapped callback, so the framework calls the wrapper rather
                // than cb directly.
                super.setCustomSelectionActionModeCallback(ActionModeCallbackWrapper.wrap(this, cb));
                break;
            }
            case 9: {  // setTextAppearance(Context, int)
                Context ctx = (Context) args[0];
                int resId = (Integer) args[1];
                super.setTextAppearance(ctx, resId);
                // Same null guard as case 5, for a call made while super is still constructing.
                if (tintHelper != null) {
                    tintHelper.dispatch(11522, ctx, resId);
                }
                break;
            }
            default:
                break;
        }
        return result;
    }

    public Object dispatch(int op, Object... args) {
        return handleEvent(op, args);
    }

    @Override
    protected void drawableStateChanged() {
        handleEvent(214877);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return (InputConnection) handleEvent(234063, outAttrs);
    }

    @Override
    public void setCheckMarkDrawable(@KeepMarker4 @DrawableRes int resId) {
        handleEvent(326152, resId);
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        handleEvent(245576, actionModeCallback);
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        handleEvent(326154, context, resId);
    }
}
