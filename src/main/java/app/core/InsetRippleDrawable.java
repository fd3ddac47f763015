/*
 * A ripple drawable whose content is an inset that wraps a layer list. Its color-filter case
 * reaches through the inset and the layer list and filters only the first gradient layer. The
 * public setColorFilter override and invoke both route into one private code-keyed apply switch.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@KeepMarker4
@TargetApi(21)
public class InsetRippleDrawable extends RippleDrawable {
    public InsetRippleDrawable(@NonNull @KeepMarker4 ColorStateList colorStateList, @Nullable @KeepMarker4 InsetDrawable insetDrawable, @Nullable @KeepMarker4 Drawable drawable) {
        super(colorStateList, insetDrawable, drawable);
    }

    private Object apply(int code, Object... args) {
        int key=KeyState.key();
        // The selector is the code modulo a constant XORed with KeyState.key(), so which case a
        // code reaches depends on that key. Unmatched codes fall through to null.
        switch (code % (0x4f9f5f50 ^ key)) {
            case 2:
                // filters only the inner gradient layer
                if (this.getDrawable(0)  != null) {
                    ((GradientDrawable) (  (LayerDrawable) ((InsetDrawable) this.getDrawable(0) ) .getDrawable()) .getDrawable(0) ).setColorFilter((ColorFilter) args[0]);
                }
                return null;
        }
        return null;
    }

    public Object invoke(int code, Object... args){
        return apply(code,args);
    }


    /**
     * Instead of calling super, the filter goes to apply under a fixed code, so the case that code
     * selects decides what happens.
     */
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        apply(80579,colorFilter);
    }
}
