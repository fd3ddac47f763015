/*
 * Measures child views and the owner's usable extents, taking margins into account. Each selector
 * reduced by the KeyState.key() modulus asks the owner for a raw measurement through its dispatch,
 * then adds or subtracts the view's MarginLayoutParams fields or the owner's width and padding.
 * The edge cases share the inherited bounds rectangle, which the owner fills before top or bottom
 * is read. The static dispatch yields a new SkuHolder for one remainder and null for all others.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

@KeepMarker4
public final class MarginHelper extends ScrollerHelper {
    public MarginHelper(ThrowableSource source) {
        // The superclass receives the owner and null as its second argument.
        super(source, null);
    }

    private Object dispatchInternal(int id, Object... args) {
        int index = id % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 17: {
                final int value = (int) args[0];
                owner.dispatch(80648, value);
                return null;
            }
            case 6: {
                // Returns the owner width minus one owner-supplied value, for example 1080 - 48 =
                // 1032.
                final int width = ((ThrowableSource) owner).width;
                final int value = (Integer) owner.dispatch(138182);
                return width - value;
            }
            case 15: {
                final View view = (View) args[0];
                // The owner fills the shared bounds field. The returned top is valid only until
                // the next call reuses bounds.
                owner.dispatch(272485, view, true, bounds);
                return bounds.top;
            }
            case 14: {
                final View view = (View) args[0];
                owner.dispatch(145864, view, true, bounds);
                return bounds.bottom;
            }
            case 1: {
                final View view = (View) args[0];
                // The cast requires MarginParams, so a view with other layout params throws
                // ClassCastException.
                final ViewGroup.MarginLayoutParams params = (MarginParams) view.getLayoutParams();
                final int value = (Integer) owner.dispatch(214910, view);
                // The end edge includes the bottom margin, for example 500 + 16 = 516.
                return value + params.bottomMargin;
            }
            case 2: {
                final View view = (View) args[0];
                final ViewGroup.MarginLayoutParams params = (MarginParams) view.getLayoutParams();
                final int value = (Integer) owner.dispatch(92128, view);
                // The vertical size counts both margins, for example 100 + 8 + 8 = 116.
                final int sum = CacheLoadTask.add(value, params.topMargin);
                return sum + params.bottomMargin;
            }
            case 3: {
                final View view = (View) args[0];
                final ViewGroup.MarginLayoutParams params = (MarginParams) view.getLayoutParams();
                final int value = (Integer) owner.dispatch(130499, view);
                final int sum = IntMath2.add(value, params.leftMargin);
                // The horizontal size counts both margins, for example 200 + 4 + 6 = 210.
                return sum + params.rightMargin;
            }
            case 4: {
                final View view = (View) args[0];
                final ViewGroup.MarginLayoutParams params = (MarginParams) view.getLayoutParams();
                final Object value = owner.dispatch(257122, view);
                // The start edge is moved outward by the top margin, for example 300 - 12 = 288.
                return (Integer) value - params.topMargin;
            }
            case 5: {
                return ((ThrowableSource) owner).width;
            }
            case 7: {
                return (Integer) owner.dispatch(26909);
            }
            case 9: {
                return ((ThrowableSource) owner).paddingStart;
            }
            case 10: {
                return ((ThrowableSource) owner).paddingEnd;
            }
            case 11: {
                return (Integer) owner.dispatch(257134);
            }
            case 12: {
                final int width = ((ThrowableSource) owner).width;
                final int first = (Integer) owner.dispatch(310852);
                final int second = (Integer) owner.dispatch(379913);
                // The space left after two owner-supplied amounts, for example 1080 - 32 - 32 =
                // 1016.
                return width - first - second;
            }
            case 16: {
                final View view = (View) args[0];
                // args[1] is unboxed, so a null offset throws NullPointerException.
                view.offsetTopAndBottom((Integer) args[1]);
                return null;
            }
            default: {
                return super.dispatch(index, args);
            }
        }
    }

    public static Object dispatchStatic(int id, Object... args) {
        // Only remainder 19 creates an object. All others return null.
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 19: {
                return new SkuHolder();
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
