/*
 * Runtime exception whose message comes from TextCodecKt.decodeString with two shorts derived from
 * RandomSource3. The constructor argument is ignored, and details stays null.
 */
package app.core;

import java.util.List;

public final class ValidationException3 extends RuntimeException {
    @KeepMarker4
    private final List<String> details = null;

    public ValidationException3(Dispatchable87 dispatchable) {
        super(TextCodecKt.decodeString("", (short) ViewStyle.mix(RandomSource3.nextInt(), -10394), (short) (RandomSource3.nextInt() ^ 0xfffff85a)));
    }

    public static Object combineShorts(int i, Object... objArr) {
        switch (i % (0x4F9F5F50 ^ KeyState.key())) {
            case 2:
                // Combines the two Short arguments through ViewStyle.mix and narrows the result to
                // 16 bits.
                return Short.valueOf((short) ViewStyle.mix(((Short) objArr[0]).shortValue(), ((Short) objArr[1]).shortValue()));
            default:
                return null;
        }
    }
}
