/*
 * A LinearLayout that, when inflated from XML, reads the standard background attribute through
 * TypedArrayHelper and applies the resulting drawable as its background.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.RestrictTo;

@KeepMarker4
public class BackgroundLayout extends LinearLayout {
    /**
     * This array has a single attribute, so index 0 in the constructor's lookup refers to
     * background.
     */
    private static final int[] backgroundAttrs = {android.R.attr.background};

    public BackgroundLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArrayHelper ta = (TypedArrayHelper) TypedArrayHelper.obtain(211068, context, attributeSet, backgroundAttrs);
        setBackgroundDrawable((Drawable) ta.dispatch(211043, 0));
        ta.dispatch(191880);
    }
}
