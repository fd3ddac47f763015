/*
 * Moves a view by a translation offset through numeric dispatch codes. On API 21 and up, while
 * active, it also sets a per-view float through ViewReflect to one more than the largest sibling
 * value, after saving the old value in a view tag. One case applies the move, another restores the
 * saved float and zeroes the translation, and two only cast their arguments. INSTANCE is the
 * shared instance.
 */
package app.core;

import android.graphics.Canvas;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public class TranslationHelper
  implements Dispatcher56
{

    public static final Dispatcher56 INSTANCE;

    private Object handle(int methodId, Object... args) {
        switch (methodId % (0x4f9f5f50 ^ KeyState.key())) {
            default:
                return null;
            case 2381: {
                Canvas canvas = (Canvas) args[0];
                // args[1] must be a GroupView; the assignment to ViewGroup compiles only because
                // GroupView is a ViewGroup.
                ViewGroup group = (GroupView) args[1];
                View view = (View) args[2];
                float dX = ((Float) args[3]).floatValue();
                float dY = ((Float) args[4]).floatValue();
                ((Integer) args[5]).intValue();
                boolean active = ((Boolean) args[6]).booleanValue();
                boolean supportsElevation;
                float previousElevation;
                if (Build.VERSION.SDK_INT >= 21) {
                    supportsElevation = true;
                } else {
                    supportsElevation = false;
                }
                if (supportsElevation) {
                    // The tag check means only the first active call saves a value. Later calls
                    // leave the float alone while the tag is set, so the saved value is the one
                    // from before it was raised.
                    if (active && view.getTag(ResourceIds11.item_touch_helper_previous_elevation) == null) {
                        previousElevation = ((Float) ViewReflect.call(26891, view)).floatValue();
                        int childCount = group.getChildCount();
                        float maxElevation = 0.0F;
                        for (int i = 0; i < childCount; i = IntSum.add(i, 1)) {
                            View child = group.getChildAt(i);
                            if (child != view) {
                                float elevation = ((Float) ViewReflect.call(26891, child)).floatValue();
                                if (elevation > maxElevation) {
                                    maxElevation = elevation;
                                }
                            }
                        }
                        // Sets the view's value to 1 plus the largest sibling value; for example,
                        // siblings at 2.0 and 4.0 give 5.0, and no other children gives 1.0.
                        ViewReflect.call(356954, view, 1.0F + maxElevation);
                        view.setTag(ResourceIds11.item_touch_helper_previous_elevation, Float.valueOf(previousElevation));
                    }
                }
                view.setTranslationX(dX);
                view.setTranslationY(dY);
                return null;
            }
            case 745: {
                View view = (View) args[0];
                if (Build.VERSION.SDK_INT >= 21) {
                    Object tag = view.getTag(ResourceIds11.item_touch_helper_previous_elevation);
                    // Restores the saved float only if the tag holds a Float, then clears the tag
                    // so the next active move saves again.
                    if (tag != null && (tag instanceof Float)) {
                        ViewReflect.call(356954, view, ((Float) tag).floatValue());
                    }
                    view.setTag(ResourceIds11.item_touch_helper_previous_elevation, (Object) null);
                }
                // Translation is reset on every API level, unlike the tag handling above.
                view.setTranslationX(0.0F);
                view.setTranslationY(0.0F);
                return null;
            }
            case 1007: {
                View view = (View) args[0];
                return null;
            }
            // These arguments are only cast, so a wrong type still throws ClassCastException, and
            // a null boxed argument throws NullPointerException on unboxing.
            case 1010: {
                Canvas canvas = (Canvas) args[0];
                GroupView group = (GroupView) args[1];
                View view = (View) args[2];
                ((Float) args[3]).floatValue();
                ((Float) args[4]).floatValue();
                ((Integer) args[5]).intValue();
                ((Boolean) args[6]).booleanValue();
                return null;
            }
        }
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }

    static {
        // Created once during class initialization and shared by every caller of INSTANCE.
        INSTANCE = new TranslationHelper();
    }
}
