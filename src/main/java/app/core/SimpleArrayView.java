/*
 * A plain View subclass with only a context constructor. Its static dispatcher handles one reduced
 * code, returning ArrayOps3.indexOf for an int array and an element; every other code returns
 * null.
 */
package app.core;

import android.content.Context;
import android.view.View;

@Keep2
public class SimpleArrayView extends View {

    public SimpleArrayView(Context context) {
        super(context);
    }

    public static Object dispatchArray(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                int[] iArray = (int[]) args[0];
                int e = (int) args[1];
                return (Object) ArrayOps3.indexOf(iArray, e);
        }
        return null;
    }
}
