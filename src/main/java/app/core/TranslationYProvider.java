/*
 * Abstract TranslationHost whose one dispatched action reports a child view's vertical
 * translation; other keys yield null.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

@KeepMarker4
public abstract class TranslationYProvider implements TranslationHost {

    private TranslationYProvider() {
    }

    /**
     * The token is ignored; it only selects this public constructor.
     */
    public TranslationYProvider(AccessMarker token) {
        this();
    }

    private Object dispatchTranslation(int iArg, Object... args) {
        switch (iArg % (0x4f9f5f50 ^ KeySource.key())) {
            case 488: {
                ViewGroup group = (ViewGroup) args[0];
                // args[0] must be a ViewGroup or the cast fails; the result comes from the View in
                // args[1], boxed as a Float.
                return ((View) args[1]).getTranslationY();
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int iArg, Object... args) {
        return dispatchTranslation(iArg, args);
    }
}
