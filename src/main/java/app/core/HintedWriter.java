/*
 * Builds a BitMatrix for the one CodeType it accepts. An optional hints map is turned into encoder
 * options, a margin and a quiet-zone size, and all of these are then passed to SymbolEncoder. A
 * shorter four-argument form calls dispatch again with a null hints map. Keys that match neither
 * branch return null, and the error type declared on dispatch passes through encode unchanged.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.Map;

public final class HintedWriter implements ThrowingDispatcher {
    public static final int DEFAULT_MARGIN = 30;
    public static final int DEFAULT_QUIET_ZONE = 2;

    private Object encode(int num, Object... args) throws ValidationException {
        int key = num % (0x4f9f5f50 ^ KeySource.value());
        Object result = null;
        switch (key) {
            case 667:
                String s = (String) args[0];
                CodeType format = (CodeType) args[1];
                int width = (Integer) args[2];
                int height = (Integer) args[3];
                // Forwards the same arguments through dispatch under another key, adding null as
                // the hints map.
                result = (BitMatrix) dispatch(35722, s, format, Integer.valueOf(width), Integer.valueOf(height), null);
                break;
            case 1189:
                String contents = (String) args[0];
                CodeType fmt = (CodeType) args[1];
                int w = (Integer) args[2];
                int h = (Integer) args[3];
                Map<HintKey, ?> hints = (Map<HintKey, ?>) args[4];
                // Any format other than CodeType.EXPECTED is rejected, with the format appended to
                // the message.
                if (fmt != CodeType.EXPECTED) {
                    throw new IllegalArgumentException(new StringBuilder(TextDecoder2.decode("",
                            (short) BitMix.mix(
                                    RandomSource.nextInt()
                                    , 29818))).append(fmt).toString());
                }
                EncoderOptions encOpts = new EncoderOptions();
                // Margin and quiet zone keep these defaults unless a hint overrides them; a null
                // hints map skips every override.
                int margin = DEFAULT_MARGIN;
                int quietZone = DEFAULT_QUIET_ZONE;
                if (hints != null) {
                    if (hints.containsKey(HintKey.FLAG)) {
                        // Hint values are read through toString and Boolean.valueOf, so only
                        // "true" in any letter case sets the flag, and any other text yields
                        // false.
                        encOpts.flag = Boolean.valueOf(hints.get(HintKey.FLAG).toString());
                    }
                    if (hints.containsKey(HintKey.LEVEL)) {
                        // The level hint is also passed as text and converted by LevelOption under
                        // its own key.
                        encOpts.level = (LevelOption) LevelOption.invoke(157320, hints.get(HintKey.LEVEL).toString());
                    }
                    if (hints.containsKey(HintKey.BOUNDS)) {
                        // The bounds hint must be a Bounds4 or the cast throws ClassCastException;
                        // its four edges are copied into the options one by one.
                        Bounds4 bounds = (Bounds4) hints.get(HintKey.BOUNDS);
                        int top = bounds.top;
                        int left = bounds.left;
                        int bottom = bounds.bottom;
                        int right = bounds.right;
                        encOpts.top = top;
                        encOpts.left = left;
                        encOpts.bottom = bottom;
                        encOpts.right = right;
                    }
                    if (hints.containsKey(HintKey.MARGIN)) {
                        // A non-numeric margin or quiet-zone hint makes parseInt throw
                        // NumberFormatException.
                        margin = Integer.parseInt(hints.get(HintKey.MARGIN).toString());
                    }
                    if (hints.containsKey(HintKey.QUIET_ZONE)) {
                        quietZone = Integer.parseInt(hints.get(HintKey.QUIET_ZONE).toString());
                    }
                    if (hints.containsKey(HintKey.CHARACTER_SET)) {
                        // An unknown or malformed charset name makes Charset.forName throw.
                        encOpts.charset = Charset.forName(hints.get(HintKey.CHARACTER_SET).toString());
                    }
                }
                // SymbolEncoder receives the quiet zone before the size, and the margin last; keep
                // this order if any of these arguments change.
                result = (BitMatrix) SymbolEncoder.invoke(111275, encOpts, contents, Integer.valueOf(quietZone),
                        Integer.valueOf(w),
                        Integer.valueOf(h),
                        Integer.valueOf(margin));
                break;
        }
        return result;
    }

    @Override
    public Object dispatch(int num, Object... args) throws ValidationException {
        return encode(num, args);
    }
}
