/*
 * Callback wrapping a reflected Method and its parameter count. Its dispatcher passes a non-null
 * value on to a RequestBuilder6; with a null value it builds a message and throws the exception
 * ExceptionFactory3 makes from the method, the count and that message. Other ids go to
 * AbstractDelegate2. A static helper registers a touch-exploration listener with an
 * AccessibilityManager.
 */
package app.core;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.lang.reflect.Method;

@KeepMarker4
public final class ReflectiveCallback extends AbstractDelegate2<Object> {

    public final Method method;
    public final int paramCount;


    public ReflectiveCallback(Method method, int paramCount) {
        this.method = method;
        this.paramCount = paramCount;
    }

    /**
     * On API 19 and later returns the manager's result for the added listener; on older releases
     * or for a null listener nothing is registered and false comes back.
     */
    public static Object addTouchListener(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 6:
                AccessibilityManager manager = (AccessibilityManager) args[0];
                ExplorationStateListener listener = (ExplorationStateListener) args[1];

                // The adapter wraps the app listener in the platform listener type the manager
                // takes.
                return Build.VERSION.SDK_INT >= 19 && listener != null ? manager.addTouchExplorationStateChangeListener(new TouchExplorationAdapter(listener)) : false;
            default:
                return null;
        }
    }

    private Object dispatchCore(final int id, final Object... args) {

        int h = id % (0x4f9f5f50 ^ KeyState.key());
        switch (h) {
            case 1: {
                RequestBuilder6 builder = (RequestBuilder6) args[0];
                Object val = (Object) args[1];
                if (val != null) {
                    builder.dispatch(138142, val);
                    return null;
                }
                // Seed and mask come from RandomSource3 and are mixed into each code point of the
                // message as it is built.
                int key = RandomSource3.nextInt();
                short seed = (short) ((key | 0xffffb3df) & (~key | ~-19489));
                short mask = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -18246);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                // Each character's value is combined through IntSum and IntSum2 with the seed plus
                // its index and with the mask, so equal characters at different positions give
                // different code points.
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int value = category.byteLength(ch);
                    codes[length] = category.toCodePoint(IntSum2.of(IntSum.of(IntMath2.add(seed, length), value), mask));
                    length = IntMath2.add(length, 1);
                }
                String message = new String(codes, 0, length);
                // The exception is thrown, not returned, so the null-value branch never completes
                // normally.
                throw (RuntimeException) ExceptionFactory3.dispatch(111276, this.method, this.paramCount, message,
                        new Object[0]);
            }
            default:
                // The parent gets the reduced remainder h.
                return super.dispatch(h, args);
        }
    }

    @Override
    public Object dispatch(int id, Object... o) {
        return dispatchCore(id, o);
    }
}
