/*
 * A RatingBar subclass whose measure pass goes through an integer-selector dispatch method and
 * widens the measured width so that one cached star bitmap fits per star. The renderer field is
 * created with the view, and the three-argument constructor, which the other two constructors
 * reach by chaining, hands it the attributes and the default style. A static dispatch entry also
 * builds a ViewModelHolder from a LifecycleOwner that is also a ViewModelStoreOwner.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

public class CachedRatingBar
        extends RatingBar {

    /**
     * Field initializers run after the super constructor returns, so renderer already exists when
     * the constructor body passes it the attributes.
     */
    public final ProgressDrawables renderer = new ProgressDrawables(this);

    public CachedRatingBar(Context context) {
        this(context, null);
    }

    public CachedRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, AttrIds10.ratingBarStyle);
    }

    public CachedRatingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        renderer.dispatch(291613, attrs, Integer.valueOf(defStyle));
    }

    public static Object createViewModelHolder(int i, Object... objArr) {
        // The selector is reduced modulo a value built from a runtime key, and only a remainder of
        // 4 builds a holder; every other remainder gives null.
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                LifecycleOwner o = (LifecycleOwner) objArr[0];
                // The same object must also implement ViewModelStoreOwner, or this cast throws
                // ClassCastException.
                return new ViewModelHolder(o, ((ViewModelStoreOwner) o).getViewModelStore());
            default:
                return null;
        }
    }

    private Object dispatchMeasure(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 5:
                int widthMeasureSpec = (int) objArr[0];
                int heightMeasureSpec = (int) objArr[1];
                synchronized (this) {
                    // super.onMeasure runs first so that the measured height, and the width when
                    // no bitmap is cached, come from RatingBar itself.
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    Bitmap starBmp = (Bitmap) ((ProgressDrawables) this.renderer).cachedBitmap;
                    // With no cached bitmap, the size from the super pass is left untouched.
                    if (starBmp != null) {
                        int star = getNumStars();
                        int w = starBmp.getWidth() * star;
                        // The width wanted is bitmap width times star count, for example 24 px and
                        // 5 stars gives 120. resolveSizeAndState then fits it to the spec, so an
                        // AT_MOST limit of 100 yields 100 with the too-small state bit set.
                        int fixedW = View.resolveSizeAndState(w, widthMeasureSpec, 0);
                        int fixedH = getMeasuredHeight();
                        setMeasuredDimension(fixedW, fixedH);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchMeasure(i, objArr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The framework requires the measured size to be set here, and that happens inside the
        // dispatch branch that calls super.onMeasure.
        dispatch(111278, Integer.valueOf(widthMeasureSpec), Integer.valueOf(heightMeasureSpec));
    }
}
