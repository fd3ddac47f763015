/*
 * Wraps an Intent in a Callable that asks a provider, fetched through SingletonGuard, for that
 * intent's activity result. Each entry point reduces an integer code modulo a value built from
 * KeyState.current() and picks a case from the remainder; a remainder with no case gives null.
 */
package app.core;

import android.content.Intent;

import java.util.concurrent.Callable;

@KeepMarker4
public class ActivityResultCallable implements Callable {
    public final Intent intent;

    public ActivityResultCallable(Intent intent) {
        this.intent = intent;
    }

    public static Object create(int method, Object... args) {
        switch (method % (0x4f9f5f50 ^ KeyState.current())) {
            case 2:
                return new NamedValue6();
        }
        return null;
    }

    private Object handle(int method, Object... args) {
        switch (method % (0x4f9f5f50 ^ KeyState.current())) {
            case 1503:
                // The provider is looked up again on every call rather than kept in a field, and
                // it receives the intent stored at construction.
                return ((ResultForIntentProvider)SingletonGuard.accessInstance(337659)).getActivityResultForIntent(intent);
        }
        return null;
    }

    public Object invoke(int method, Object... args) {
        return handle(method, args);
    }

    @Override
    public Object call() {
        // call() passes a fixed code and no arguments, so only cases that ignore args can serve
        // it.
        return handle(147309);
    }
}
