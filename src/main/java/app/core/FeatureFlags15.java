/*
 * Builds one Boolean configuration flag when the class loads and reports whether it is on. The
 * static block makes a Uri through UriCache, wraps it in a FlagFactory, and builds a flag name
 * from transformed code points. It then asks the factory for the ConfigFlag, passing that name and
 * true. dispatch forwards to isEnabled, which reads the flag's value for one selector.
 */
package app.core;

import android.net.Uri;

/**
 * Exposes a single boolean configuration flag.
 */
public final class FeatureFlags15 implements Dispatcher25 {
    @KeepMarker4
    public static final ConfigFlag<Boolean> ENABLED_FLAG;

    static {
        short first = (short) ViewStyle.mix(RandomSource3.nextInt(), -32645);
        int key = RandomSource3.nextInt();
        Uri uri = (Uri) UriCache.buildUri(65231,
                ContentChangeObserver.decode("",
                first, (short) (~-31672 & key | ~key & ~0x7bb7)));
        FlagFactory factory = new FlagFactory(uri);
        int nameKey = RandomSource.nextInt();
        short second = (short) (~25037 & nameKey | ~nameKey & 0x61cd);
        short third = (short) ViewStyle.mix(RandomSource.nextInt(), 11389);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory charType = CodePointCategory.of(ch);
            int code = charType.byteLength(ch);
            int sum = ArithmeticKt.add(NumberMixer.mix(second, pos), code);
            // The carry loop below is plain integer addition of third to sum. For example 5 + 3:
            // next 6 and carry 2, then next 4 and carry 4, then next 0 and carry 8, then next 8
            // and carry 0, leaving 8.
            int carry = third;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes[pos] = charType.toCodePoint(sum);
            pos = CacheLoadTask.add(pos, 1);
        }
        // The shown code does not check the factory result before the cast to ConfigFlag<Boolean>.
        ENABLED_FLAG = (ConfigFlag<Boolean>) factory.dispatch(372192, new String(codes, 0, pos), true);
    }

    private Object isEnabled(int mode, Object... args) {
        // The mode is reduced modulo a value derived from KeyState.key(), and the remainder picks
        // the case.
        switch (mode % (0x4f9f5f50 ^ KeyState.key())) {
            case 1282:
                // The flag's dispatch result is unboxed, so a null there throws
                // NullPointerException; every other selector yields null.
                return ((Boolean) ENABLED_FLAG.dispatch(241734)).booleanValue();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int mode, Object... args) {
        return this.isEnabled(mode, args);
    }
}
