/*
 * Routes Android messages from a Looper into a code-keyed dispatch. handleMessage passes each
 * Message to onMessage under a fixed code. onMessage either handles it or hands the code on to
 * DispatchHandler2. In the message case, a message whose what is 1 starts a three-step exchange
 * with the ErrorNotifier2 using the stored application context, and each step's result feeds the
 * next. Codes not handled here reach the superclass dispatch in reduced form.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.os.Message;

@SuppressLint({"HandlerLeak"})
@KeepMarker4
public final class ContextHandler extends DispatchHandler2 {

    // Receives the three dispatch calls made for a message whose what is 1, in a fixed order:
    // query, test, then act.
    public final ErrorNotifier2 callback;

    public final Context appContext;

    // The notifier is stored before the superclass is built, and the context is only read
    // afterwards, so both are set before any message can arrive.
    public ContextHandler(ErrorNotifier2 notifier, Context context) {
        this.callback = notifier;
        // Binds to the calling thread's Looper when it has one, and to the main Looper otherwise,
        // so construction also works on a thread that never called Looper.prepare().
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        // Keeps the application-level context rather than the one passed in, so the handler holds
        // no reference to the caller's own context.
        this.appContext = context.getApplicationContext();
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        onMessage(372191, message);
    }

    private Object onMessage(int code, Object... args) {
        // The divisor (~k & C | k & ~C) equals k ^ 0x4f9f5f50, so which case runs depends on
        // KeyState.key(). If the key equals that constant, the divisor is 0 and % throws
        // ArithmeticException.
        int reduced = code % (~KeyState.key() & 0x4f9f5f50 | KeyState.key() & ~0x4f9f5f50);
        switch (reduced) {
            case 2: {
                int what = ((Message) args[0]).what;
                // Only what == 1 reaches the notifier; any other value leaves the notifier
                // untouched and the method returns null.
                if (what != 1) {
                    StringBuilder builder = new StringBuilder(50);
                    short shift = (short) ViewStyle.mix(RandomSource.nextInt(), 5032);
                    short step = (short) ViewStyle.mix(RandomSource.nextInt(), 7395);
                    int[] chars = new int["".length()];
                    CodePointReader in = new CodePointReader("");
                    int n = 0;
                    while (in.hasNext()) {
                        int cp = in.next();
                        Glyph glyph = Glyph.of(cp);
                        int value = glyph.toValue(cp);
                        int base = (shift & n) + (shift | n);
                        chars[n] = glyph.fromValue((base & value) + (base | value) + step);
                        n = (n & 1) + (n | 1);
                    }
                    builder.append(new String(chars, 0, n)).append(what).toString();
                    short shift2 = (short) Constants.mix(RandomSource.nextInt(), 1760);
                    int seed = RandomSource.nextInt();
                    short step2 = (short) ((seed | 0x5c1a) & (~seed | ~23578));
                    int[] chars2 = new int["".length()];
                    CodePointReader in2 = new CodePointReader("");
                    int n2 = 0;
                    while (in2.hasNext()) {
                        int cp = in2.next();
                        Glyph glyph = Glyph.of(cp);
                        int total = glyph.toValue(cp) - MethodInfo.add(shift2, n2);
                        int carry = step2;
                        while (carry != 0) {
                            int sum = total ^ carry;
                            carry = (total & carry) << 1;
                            total = sum;
                        }
                        chars2[n2] = glyph.fromValue(total);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = n2 ^ increment;
                            increment = (n2 & increment) << 1;
                            n2 = sum;
                        }
                    }
                    new String(chars2, 0, n2);
                } else {
                    // The status the notifier returns for the context gates the third call, which
                    // runs only when the notifier answers true for that same status.
                    int status = (Integer) callback.dispatch(191870, appContext);
                    if ((Boolean) callback.dispatch(180363, status)) {
                        callback.dispatch(118956, appContext, status);
                    }
                }
                return null;
            }
            default:
                // Any other reduced code is passed, already reduced, to DispatchHandler2.dispatch
                // together with the original arguments.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // External dispatch calls share onMessage with handleMessage, so both go through the same
        // key-dependent reduction.
        return onMessage(code, args);
    }
}
