/*
 * Implements Dispatcher162 by sending dispatch to a selector method whose cases cast a View
 * argument, and in one case a Float, and always return null. A static helper passes two ints
 * through separate transforms and joins the results.
 */
package app.core;

import android.view.View;

@Keep2
public class ViewStateHandler implements Dispatcher162 {
    private Object applyViewState(int composite, Object... a) { View view; switch (composite % (0x4F9F5F50 ^ app.core.KeyState.key())) { case 713:
        view = (View) a[0];  float f = ((Float) a[1]).floatValue();


         break; case 1236:
 view = (View) a[0];

         break; case 1844:
 view = (View) a[0];

         }
return null; }

    @Override
    public Object dispatch(int composite, Object... a) {
        return applyViewState(composite, a);
    }

    /**
     * On remainder 2, x goes through IntTransform and y through IntConversion, and IntJoiner
     * combines the two results.
     */
    public static Object combineInts(int composite, Object... a) { int x; int y; switch (composite % (0x4F9F5F50 ^ app.core.KeyState.key())) { case 2:
        x = (Integer) a[0];  y = (Integer) a[1];  return IntJoiner.join((Integer) IntTransform.dispatchStatic(157325, x), (Integer) IntConversion.dispatchStatic(241733, y));

         }
return null; }
}
