/*
 * The selector is reduced modulo a divisor built from KeyState.key(). Only case 2 parses args[0]
 * as a String, and any other case yields null.
 */
package app.core;

import android.net.Uri;

/** Builds a Uri from its string form. */
public final class UriCache {
    private UriCache() {}

    public static Object buildUri(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                return Uri.parse((String) args[0]);
            default:
                return null;
        }
    }
}
