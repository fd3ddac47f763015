/*
 * Continuation that turns a finished BaseTask into its Bundle result. It ends in an IOException
 * when the task's boolean query does not return true. A single stateless INSTANCE is used, and the
 * private constructor prevents any other instance.
 */
package app.core;

import android.os.Bundle;

import java.io.IOException;

public final class BundleParser implements Continuation2 {
    public static final Continuation2 INSTANCE = new BundleParser();

    private BundleParser() {
    }

    private Object dispatchInstance(int methodId, Object... params) throws IOException {
        switch (methodId % (0x4f9f5f50 ^ KeyState.key())) {
            case 2418:
                BaseTask baseTask = (BaseTask) params[0];
                // When the task's boolean query returns true, its result object is returned cast
                // to Bundle. Otherwise control falls through to the exception below.
                if (((Boolean) baseTask.dispatch(295471)).booleanValue()) {
                    return (Bundle) baseTask.dispatch(111291);
                }
                // Both shift keys come from SeedSource.nextInt() mixed with fixed constants.
                short s = (short) ViewStyle.mix(SeedSource.nextInt(), -28761);
                int nextInt5 = SeedSource.nextInt();
                // Since ~-19982 equals 0x4E0D, this keeps exactly the bits where nextInt5 and
                // 0x4E0D agree, which equals ~(nextInt5 ^ 0x4E0D).
                short s2 = (short) ((~-19982 & nextInt5) | (~nextInt5 & ~0x4e0d));
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CodePointCategory of = CodePointCategory.of(nextChar);
                    // Each code point is lowered by s plus its position, then by s2, so the same
                    // character maps differently at each index.
                    iArr[i] = of.toCodePoint((of.byteLength(nextChar) - IntAdder.add(s, i)) - s2);
                    i = CacheLoadTask.add(i, 1);
                }
                new String(iArr, 0, i);
                if (0 != 0) {
                    String exc = String.valueOf((Exception) baseTask.dispatch(356858));
                    StringBuilder append = new StringBuilder(CacheLoadTask.add(String.valueOf(exc).length(), 22));
                    short key = (short) (KeyState.key() ^ 0x27f);
                    short key2 = (short) (KeyState.key() ^ 0x565b);
                    int[] iArr2 = new int["".length()];
                    CharCursor charCursor2 = new CharCursor("");
                    int i2 = 0;
                    while (charCursor2.hasNext()) {
                        int nextChar2 = charCursor2.nextChar();
                        CodePointCategory of2 = CodePointCategory.of(nextChar2);
                        iArr2[i2] = of2.toCodePoint(IntAdder.add(CacheLoadTask.add(ArithmeticKt.add(key, i2), of2.byteLength(nextChar2)), key2));
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    append.append(new String(iArr2, 0, i2)).append(exc).toString();
                }
                int key3;
                // This path never returns null. The exception message comes from
                // TextCodecKt.decodeString with two keys derived from KeyState.key().
                throw new IOException(TextCodecKt.decodeString("", (short) (KeyState.key() ^ 0x2772), (short) (((key3 = KeyState.key()) | 0x2d1e) & (~key3 | ~11550))));
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int methodId, Object... params) throws IOException {
        return dispatchInstance(methodId, params);
    }
}
