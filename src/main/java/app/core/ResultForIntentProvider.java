/*
 * Supplies an Instrumentation.ActivityResult for an Intent and exposes a numbered dispatch method.
 */
package app.core;

import android.app.Instrumentation;
import android.content.Intent;

public interface ResultForIntentProvider {
    Instrumentation.ActivityResult getActivityResultForIntent(Intent intent);

    Object dispatch(int method, Object... args);
}
