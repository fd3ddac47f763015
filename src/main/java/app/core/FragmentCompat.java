/*
 * Helper for framework Fragment calls, with every public static method routed through
 * dispatchCompat by a numeric selector. The static initializer picks one impl by API level, and
 * most visibility and permission calls are forwarded to impl.dispatch. A settable
 * PermissionRequester in delegate gets the first chance at permission requests. impl handles a
 * request only when delegate is null or declines it.
 */
package app.core;

import android.app.Fragment;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Helper for accessing features in {@link Fragment}.
 */
@KeepMarker4
@Deprecated
public class FragmentCompat {
    /**
     * Assigned in every branch of the static block, so it is set before any static method can use
     * it.
     */
    public static final Dispatcher3 impl;
    /**
     * Shared static state read by the permission request case and by getDelegate; null means impl
     * handles every permission request.
     */
    public static PermissionRequester delegate;

    @Deprecated
    @KeepMarker4
    public FragmentCompat() {
    }

    public static Object dispatchCompat(int x, Object ... args) {
        // The case reached depends on x modulo 0x4f9f5f50 XOR KeyState.key(); a selector matching
        // no case returns null, which a caller casting to boolean would fail to unbox.
        switch (x % (0x4f9f5f50 ^ KeyState.key())) {
            case 8:
                Fragment fragment4 = (Fragment) args[0];
                String s4 = (String) args[1];
                return impl.dispatch(11947, fragment4, s4);
            case 7:
                Fragment fragment3 = (Fragment) args[0];
                boolean b3 = (boolean) args[1];
                impl.dispatch(148178, fragment3, b3);
                return null;
            case 6:
                delegate = (PermissionRequester) args[0];
                return null;
            case 5:
                Fragment fragment2 = (Fragment) args[0];
                boolean b2 = (boolean) args[1];
                // This case calls the Fragment method directly instead of going through impl.
                fragment2.setMenuVisibility(b2);
                return null;
            case 4: {
                Fragment fragment1 = (Fragment) args[0];
                String[] strings = (String[]) args[1];
                int i = (int) args[2];
                // The local copy shadows the static field, so the null check and the call use the
                // same reference even if setDelegate runs in between.
                PermissionRequester delegate = FragmentCompat.delegate;
                // A true return from delegate.requestPermissions means the request was handled and
                // impl is skipped; false falls back to impl.
                if ((delegate == null) || (!delegate.requestPermissions(fragment1, strings, i))) {
                    impl.dispatch(199769, fragment1, strings, i);
                }
                return null;
            }
            case 3:
                return delegate;
        }
        return null;
    }

    @Deprecated
    @KeepMarker4
    public static PermissionRequester getDelegate() {
        return (PermissionRequester) dispatchCompat(49884);
    }

    @Deprecated
    @SuppressWarnings("unused")
    @KeepMarker4
    public static boolean shouldShowRequestPermissionRationale(@KeepMarker4 @NonNull Fragment fragment,
                                                              @KeepMarker4 @NonNull String s) {
        return (boolean) dispatchCompat(364523, fragment, s);
    }

    @Deprecated
    @KeepMarker4
    public static void requestPermissions(@KeepMarker4 @NonNull Fragment fragment,
                                          @KeepMarker4 @NonNull String[] strings,
                                          int i) {
        dispatchCompat(226387, fragment, strings, i);
    }

    @Deprecated
    @SuppressWarnings("unused")
    @KeepMarker4
    public static void setDelegate(PermissionRequester permissionRequester) {
        dispatchCompat(126627, permissionRequester);
    }

    @Deprecated
    @KeepMarker4
    public static void setMenuVisibility2(Fragment fragment, boolean b) {
        dispatchCompat(134302, fragment, b);
    }

    @Deprecated
    @KeepMarker4
    public static void setUserVisibleHint(Fragment fragment, boolean b) {
        dispatchCompat(360683, fragment, b);
    }

    static {
        // Checks run from the newest API level down, so for example SDK 28 gets
        // UserVisibleFragment, SDK 23 gets FragmentPermissionCompat, SDK 20 gets
        // FragmentVisibilityHelper and anything below 15 gets FragmentBase.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 24)
            impl = new UserVisibleFragment();
        else if (sdk >= 23)
            impl = new FragmentPermissionCompat();
        else if (sdk >= 15)
            impl = new FragmentVisibilityHelper();
        else
            impl = new FragmentBase();
    }
}
