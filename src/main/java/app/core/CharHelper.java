/*
 * Holds two static helpers behind one code-selected dispatch. Remainder 2 tests a char for
 * whitespace, remainder 3 subtracts a derived offset from an int and wraps negative results, and
 * any other remainder returns null.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.VisibleForTesting;

@KeepMarker4
@KeepForSdk
@VisibleForTesting
public final class CharHelper<C extends ClientOption> extends ApiHolder<C> {
    
    public static Object isWhitespace(int code, Object... args) {
        Object o;
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    char c = (Character) args[0];
                    // The char counts if it is Java whitespace, such as tab or newline, or a
                    // Unicode space character, such as no-break space, which isWhitespace alone
                    // rejects.
                    o = Character.isWhitespace(c) || Character.isSpaceChar(c);
                    break;
                }
            case 3:
                {
                    int intValue = (Integer) args[0];
                    // The offset is (args[1] * 149) % 255, and the carry loop then adds 1. For
                    // example, args[1] = 2 gives 298 % 255 = 43, then 44.
                    int offset = ((Integer) args[1]).intValue() * 149 % 255;
                    int carry = 1;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    int diff = intValue - offset;
                    // (diff & 0x100) + (diff | 0x100) equals diff + 256, so a diff of -10 becomes
                    // 246.
                    o = diff < 0 ? (diff & 0x100) + (diff | 0x100) : diff;
                    break;
                }
            default:
                return null;
        }
        return o;
    }
}
