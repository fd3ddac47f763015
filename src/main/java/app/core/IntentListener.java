/*
 * Callback contract told when an Intent is sent, plus a code-selected dispatch method.
 */
package app.core;

import android.content.Intent;

public interface IntentListener {
    Object dispatch(int i, Object... args);

    void onIntentSent(Intent intent);
}
