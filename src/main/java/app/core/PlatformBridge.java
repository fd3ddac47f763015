/*
 * Lazily creates one process-wide bridge whose implementation is chosen by SDK level:
 * MediaSessionHelper from API 28, ContextPermissionChecker from 21, and PermissionChecker below
 * that. getInstance goes through an op-coded factory that uses double-checked locking on a static
 * lock. Queries on the instance are forwarded to the chosen implementation through queryValue.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

@KeepMarker4
public final class PlatformBridge {
    /**
     * volatile, so the unlocked read in the factory sees a fully constructed bridge.
     */
    public static volatile PlatformBridge instance;
    public static final String label;
    public static final boolean enabled;
    /**
     * Monitor that guards the first creation of instance.
     */
    public static final Object lock;

    public Dispatcher43 impl;

    static {
        // Builds label by shifting each code point from a character cursor with two keys derived
        // from KeyState.key().
        int seed = KeyState.key();
        short key = (short) ((seed | 0x7adb) & (~seed | ~31451));
        int seed1 = KeyState.key();
        short key1 = (short) ((seed1 | 0x3916) & (~seed1 | ~14614));
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(nextChar);
            // (key & index) + (key | index) equals key + index, so each position is shifted by a
            // different amount.
            codePoints[index] = category.toCodePoint(category.byteLength(nextChar) - ((key & index) + (key | index)) + key1);
            index = (index & 1) + (index | 1);
        }
        label = new String(codePoints, 0, index);
        int seed2 = SeedSource.next();
        short key2 = (short) ((seed2 | 0x315a) & (~seed2 | ~12634));
        int[] codePoints1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int nextChar = cursor1.nextChar();
            CodePointCategory category = CodePointCategory.of(nextChar);
            codePoints1[index1] = category.toCodePoint(category.byteLength(nextChar) - IntMath2.add(ArithmeticKt.add(key2, key2) + key2, index1));
            index1 = (index1 & 1) + (index1 | 1);
        }
        new String(codePoints1, 0, index1);
        enabled = false;
        lock = new Object();
    }

    /**
     * Picks the implementation from Build.VERSION.SDK_INT at construction.
     */
    private PlatformBridge(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            impl = new MediaSessionHelper(context);
        } else if (sdkInt >= 21) {
            impl = new ContextPermissionChecker(context);
        } else {
            impl = new PermissionChecker(context);
        }
    }

    public static Object getOrCreateInstance(int op, Object... args) {
        switch (op % (KeyState.key() ^ 0x4f9f5f50)) {
            case 5:
                Context context = (Context) args[0];
                // The second null check inside the lock stops two racing threads from both
                // constructing a bridge.
                if (instance == null) {
                    synchronized (lock) {
                        if (instance == null) {
                            // Stores the application context rather than the caller's, so the
                            // singleton does not hold a short-lived context such as an activity.
                            instance = new PlatformBridge(context.getApplicationContext());
                        }
                    }
                }
                return instance;
        }
        return null;
    }

    @KeepMarker4
    @NonNull
    public static PlatformBridge getInstance(@KeepMarker4 @NonNull Context context) {
        return (PlatformBridge) getOrCreateInstance(322313, context);
    }

    private Object queryValue(int op, Object... args) {
        // Remainder 1 returns the implementation's context. Remainder 2 asks the implementation
        // about the wrapped impl of a RemoteUser and rejects a null user with
        // IllegalArgumentException.
        switch (op % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1:
                return (Context) impl.dispatch(92832);
            case 2:
                RemoteUser user = (RemoteUser) args[0];
                if (user != null) {
                    return ((Boolean) impl.dispatch(16599, user.impl)).booleanValue();
                }
                int seed;
                int seed1;
                throw new IllegalArgumentException(ContentChangeObserver.decode("",
                        (short) (((seed = SeedSource.next()) | 0x33a8) & (~seed | ~13224)),
                        (short) (((seed1 = SeedSource.next()) | 0x1ef4) & (~seed1 | ~7924))));
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return queryValue(op, args);
    }
}
