/*
 * Keeps one static, mutable Android Context, null until something assigns it.
 */
package app.core;

import android.content.Context;

public class AppContext {
    public static Context appContext = null;
}
