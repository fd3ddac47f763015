/*
 * Supplies display text for a TextPreference. It returns the item's own text, or a fallback string
 * resource from the item's Context when the item reports empty text. Another case forwards a cast
 * argument to a different code.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

@KeepMarker4
public final class TextProvider implements Dispatchable113<TextPreference> {
    public static TextProvider INSTANCE;

    @Override
    public Object dispatch(int n, Object... a) {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 230:
                return (CharSequence) dispatch(333820, (TextPreference) (CastTarget) a[0]);
            case 1:
                TextPreference item = (TextPreference) a[0];
                // TextUtils.isEmpty treats null and "" alike, so both lead to the fallback
                // resource.
                return TextUtils.isEmpty((String) item.dispatch(95926)) ? ((Context) item.dispatch(337676)).getString(ResourceIds14.fallbackTextRes) : item.text;
        }
        return null;
    }
}
