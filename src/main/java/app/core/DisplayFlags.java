/*
 * Abstract holder of display option bit flags and navigation mode constants, plus a coded
 * dispatcher that returns default answers. Most cases only cast their arguments and give back
 * false, zero, null or nothing. Three cases throw UnsupportedOperationException when given a value
 * other than zero or false. The two nested annotations use source retention, so they serve
 * compile-time checks only.
 */
package app.core;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@KeepMarker4
public abstract class DisplayFlags {
    /**
     * The flags are distinct powers of two, so they combine with bitwise OR. For example,
     * FLAG_SHOW_HOME | FLAG_TITLE is 2 | 8 = 10, and (10 & FLAG_TITLE) != 0 is true.
     */
    public static final int FLAG_SHOW_HOME = 2;
    public static final int FLAG_TITLE = 8;
    public static final int FLAG_USE_LOGO = 1;

    /**
     * The modes are the plain values 0, 1 and 2, not bits. MODE_TABS and FLAG_SHOW_HOME are both
     * 2, so the two sets cannot share one int.
     */
    @Deprecated
    @KeepMarker4
    public static final int MODE_TABS = 2;
    @Deprecated
    @KeepMarker4
    public static final int MODE_LIST = 1;
    @Deprecated
    @KeepMarker4
    public static final int MODE_STANDARD = 0;
    public static final int FLAG_CUSTOM_VIEW = 16;
    public static final int FLAG_HOME_UP = 4;
    public Object dispatch(int cipher, Object... args) {
        return dispatchCallback(cipher, args);
    }

    @KeepMarker4
    @Retention(RetentionPolicy.SOURCE)
    public @interface DisplayOptions {
    }

    @KeepMarker4
    @Retention(RetentionPolicy.SOURCE)
    public @interface NavigationMode {

    }

    private Object dispatchCallback(int cipher, Object... args) {
        Object result = null;
        int key = KeyState.key();
        int mask = 0x4f9f5f50;

        // The remainder against a divisor derived from KeyState.key() picks the case, and any
        // unmatched remainder returns null.
        switch (cipher % (mask ^ key)) {
            case 52:
                // args[0] must be a Float. Any nonzero value throws, and zero passes. Since -0.0F
                // == 0.0F in Java, negative zero also passes.
                boolean nonZero = 0.0F != (Float) args[0];
                if (nonZero) {
                    String elevationMessage = MessageDecoder.decode("", (short) (KeyState.key() ^ 0x3a00));
                    throw new UnsupportedOperationException(elevationMessage);
                }
                break;

            case 54: {
                // A false argument returns null, and only true goes on to build the exception
                // message.
                if (!(Boolean) args[0]) {
                    break;
                }
                short shift = (short) (ShiftKey.get() ^ 0x73f9);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // (shift & shift) + (shift | shift) is 2*shift. The carry loop then adds shift
                    // again by bitwise addition: XOR gives the sum without carries and the AND
                    // shifted left gives the carries, repeated until none remain. For example, 5 +
                    // 3 goes 6 and 2, then 4 and 4, then 0 and 8, and ends at 8.
                    int sum = (shift & shift) + (shift | shift);
                    int carry = shift;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The same bitwise addition adds the character index, so each code point is
                    // offset by 3*shift plus its position.
                    int extra = count;
                    while (extra != 0) {
                        int partial = sum ^ extra;
                        extra = (sum & extra) << 1;
                        sum = partial;
                    }
                    codes[count] = codec.fromValue(ArithmeticKt.add(sum, value));
                    count = ArithmeticKt.add(count, 1);
                }
                String message = new String(codes, 0, count);
                throw new UnsupportedOperationException(message);
            }

            // These cases only unbox their arguments. A wrong type throws ClassCastException, and
            // a null argument throws NullPointerException on unboxing.
            case 57:
                ((Integer) args[0]).intValue();
                break;

            case 55:
                ((Integer) args[0]).intValue();
                break;

            // Getter-style cases return fixed defaults regardless of state.
            case 13:
                result = 0;
                break;

            case 21:
                result = null;
                break;

            case 29:
                Configuration newConfig = (Configuration) args[0];
                break;
            case 59:
                ((Boolean) args[0]).booleanValue();
                break;

            case 8:
                ((Boolean) args[0]).booleanValue();
                break;

            case 11:
                result = 0.0F;
                break;

            case 6:
                result = false;
                break;

            case 58:
                Drawable icon = (Drawable) args[0];
                break;

            case 67:
                ((Boolean) args[0]).booleanValue();
                break;

            case 38:
                result = false;
                break;

            case 7:
                result = false;
                break;

            case 76:
                Dispatcher90 listener = (Dispatcher90) args[0];
                result = null;
                break;

            case 24:
                result = false;
                break;

            case 25:
                result = false;
                break;

            case 56:
                CharSequence subtitle = (CharSequence) args[0];
                break;

            case 30:

                break;

            case 27:
                result = false;
                break;

            case 31:
                ((Integer) args[0]).intValue();
                // args[1] must be a KeyEvent, and the case returns false for any key code and
                // event.
                KeyEvent keyEvent = (KeyEvent) args[1];
                result = false;
                break;

            case 69:
                Drawable logo = (Drawable) args[0];
                break;

            case 32:
                KeyEvent event = (KeyEvent) args[0];
                result = false;
                break;

            case 33:
                result = false;
                break;

            case 53: {
                // Zero is accepted. Any other value throws, with each code point moved by shift
                // plus its index, minus offset.
                if ((Integer) args[0] == 0) {
                    break;
                }
                int seed = MaskKey.get();
                short shift = (short) ((seed | 0x76bd) & (~seed | ~30397));
                short offset = (short) KeyMixer.mix(MaskKey.get(), 27586);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    codes[count] = codec.fromValue(IntSums.add(shift, count) + value - offset);
                    count = ArithmeticKt.add(count, 1);
                }
                String message = new String(codes, 0, count);
                throw new UnsupportedOperationException(message);
            }

            case 44:
                ((Boolean) args[0]).booleanValue();
                break;

            case 68:
                Drawable indeterminate = (Drawable) args[0];
                break;

            case 74:
                CharSequence title = (CharSequence) args[0];
                break;

            default:
                return null;
        }

        return result;
    }
}
