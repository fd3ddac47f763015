/*
 * Forwards Android View calls through one coded switch. Each coded entry point hands its code and
 * arguments unchanged to run, which reduces the code modulo a divisor derived from KeyState.key()
 * and then calls a View getter, setter or posting method. Arguments arrive as Object varargs, so
 * args[0] must be the View (a Handler is also allowed in one case), and later arguments must be
 * boxed to the exact parameter types. Typed helpers at the end call View directly, with no code.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

/**
 * View compat calls reached through coded entries: each entry's code, taken modulo the dispatch
 * divisor, names the view operation its callers mean.
 */
public final class ViewReflect {

    private ViewReflect() {
    }

    /**
     * Getters return the View's value autoboxed as Float, Integer or Boolean. Setters and posting
     * calls return null.
     */
    private static Object run(int code, Object... args) {
        // A code equal to a case number plus any multiple of the divisor picks that same case.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 28:
                return ((View) args[0]).getBackgroundTintList();
            case 29:
                return ((View) args[0]).getBackgroundTintMode();
            case 32:
                return ((View) args[0]).getElevation();
            case 34:
                return ((View) args[0]).getFitsSystemWindows();
            case 35:
                return ((View) args[0]).getImportantForAccessibility();
            case 39:
                return ((View) args[0]).getLayoutDirection();
            case 44:
                return ((View) args[0]).getMinimumHeight();
            case 50:
                return ((View) args[0]).getParentForAccessibility();
            case 63:
                return ((View) args[0]).getWindowSystemUiVisibility();
            case 73:
                return ((View) args[0]).hasTransientState();
            case 74:
                return ((View) args[0]).isAttachedToWindow();
            case 80:
                return ((View) args[0]).isLaidOut();
            case 84:
                return ((View) args[0]).isPaddingRelative();
            // The offset cases need args[1] as an Integer. A Long or null fails at the cast or
            // when unboxing, before the view moves.
            case 87:
                ((View) args[0]).offsetLeftAndRight((Integer) args[1]);
                return null;
            case 88:
                ((View) args[0]).offsetTopAndBottom((Integer) args[1]);
                return null;
            case 94:
                ((View) args[0]).postInvalidateOnAnimation();
                return null;
            case 96:
                // A Handler posts the Runnable to its own queue, while a View runs it on the next
                // animation frame. Any other args[0] fails the View cast.
                if (args[0] instanceof Handler) {
                    ((Handler) args[0]).post((Runnable) args[1]);
                } else {
                    ((View) args[0]).postOnAnimation((Runnable) args[1]);
                }
                return null;
            // The delay in args[2] must be a boxed Long.
            case 97:
                ((View) args[0]).postOnAnimationDelayed((Runnable) args[1], (Long) args[2]);
                return null;
            case 99:
                ((View) args[0]).requestApplyInsets();
                return null;
            case 103: {
                // A null helper clears the view's delegate. Otherwise the helper's code 21 must
                // yield a View.AccessibilityDelegate, or the cast throws.
                AccessibilityHelper helper = (AccessibilityHelper) args[1];
                ((View) args[0]).setAccessibilityDelegate(
                        helper == null ? null : (View.AccessibilityDelegate) helper.dispatch(21));
                return null;
            }
            case 108:
                ((View) args[0]).setBackground((Drawable) args[1]);
                return null;
            case 109:
                ((View) args[0]).setBackgroundTintList((ColorStateList) args[1]);
                return null;
            case 110:
                ((View) args[0]).setBackgroundTintMode((PorterDuff.Mode) args[1]);
                return null;
            case 112:
                ((View) args[0]).setClipBounds((Rect) args[1]);
                return null;
            // setElevation takes a float, so args[1] must be a Float, and a boxed Double fails the
            // cast.
            case 113:
                ((View) args[0]).setElevation((Float) args[1]);
                return null;
            case 116:
                ((View) args[0]).setImportantForAccessibility((Integer) args[1]);
                return null;
            // Start, top, end and bottom come from args[1] through args[4], all boxed Integers.
            case 127:
                ((View) args[0]).setPaddingRelative((Integer) args[1], (Integer) args[2], (Integer) args[3], (Integer) args[4]);
                return null;
            case 140:
                ((View) args[0]).setTransitionName((String) args[1]);
                return null;
            // The other coded switches here return null by default, but an unknown reduced code
            // here throws, and the message carries the original, unreduced code.
            default:
                throw new IllegalArgumentException(String.valueOf(code));
        }
    }

    /**
     * Each coded entry below behaves the same whatever its name, because only the code chooses the
     * case.
     */
    public static Object dispatch(int code, Object... args) {
        return run(code, args);
    }

    public static Object dispatchStatic(int code, Object... args) {
        return run(code, args);
    }

    public static Object staticDispatch(int code, Object... args) {
        return run(code, args);
    }

    public static Object call(int code, Object... args) {
        return run(code, args);
    }

    public static Object callStatic(int code, Object... args) {
        return run(code, args);
    }

    public static Object invoke(int code, Object... args) {
        return run(code, args);
    }

    public static Object invokeStatic(int code, Object... args) {
        return run(code, args);
    }

    public static Object handleStatic(int code, Object... args) {
        return run(code, args);
    }

    public static Object apply(int code, Object... args) {
        return run(code, args);
    }

    public static Object query(int code, Object... args) {
        return run(code, args);
    }

    public static Object reflect(int code, Object... args) {
        return run(code, args);
    }

    public static Object post(int code, Object... args) {
        return run(code, args);
    }

    public static Object readFlag(int code, Object... args) {
        return run(code, args);
    }

    public static Object positionOf(int code, Object... args) {
        return run(code, args);
    }

    public static Object getParent(int code, Object... args) {
        return run(code, args);
    }

    public static Object getLayoutDirection(int code, Object... args) {
        return run(code, args);
    }

    public static Object getMinHeight(int code, Object... args) {
        return run(code, args);
    }

    public static Object setTransitionName(int code, Object... args) {
        return run(code, args);
    }

    public static Object setItemBackground(int code, Object... args) {
        return run(code, args);
    }

    public static Object applyBackground(int code, Object... args) {
        return run(code, args);
    }

    /**
     * Here the typed helpers start; paddingStart and paddingEnd repeat these two.
     */
    public static int getPaddingStart(View view) {
        return view.getPaddingStart();
    }

    public static int getPaddingEnd(View view) {
        return view.getPaddingEnd();
    }

    public static int paddingStart(View view) {
        return view.getPaddingStart();
    }

    public static int paddingEnd(View view) {
        return view.getPaddingEnd();
    }

    public static String getTransitionName(View view) {
        return view.getTransitionName();
    }

    /**
     * Returns the view's Z value (elevation plus translation Z) boxed as a Float.
     */
    public static Object sortValue(View view) {
        return view.getZ();
    }

    public static void offsetTopAndBottom(View view, int offset) {
        view.offsetTopAndBottom(offset);
    }

    /**
     * May return null when the view has no clip bounds set.
     */
    public static Rect getRect(View view) {
        return view.getClipBounds();
    }
}
