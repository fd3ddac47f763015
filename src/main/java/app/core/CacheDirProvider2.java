/*
 * Resolves a subdirectory inside a base directory supplied by the wrapped dispatcher, creating it
 * when absent. The base File comes from the provider, the child name is assembled code point by
 * code point with keyed offsets, and the resulting File is returned whether or not creation
 * succeeded.
 */
package app.core;

import java.io.File;

@KeepMarker4
public final class CacheDirProvider2 implements Dispatchable139 {
    public final Dispatcher135 provider;
    private static final String decodedText = ProviderHolder9.decode("",
            (short) KeyMixer.xor(RandomSource.nextInt(), 16919),
            (short) (RandomSource.nextInt() ^ 24803));

    public CacheDirProvider2(Dispatcher135 dispatcher) { this.provider = dispatcher; }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    private Object handle(int code, Object... args) {
        // The incoming code is reduced modulo a value derived from KeyState.key(), so the case
        // reached depends on that key; unmatched codes yield null.
        int i = code % (0x4f9f5f50 ^ KeyState.key());
        switch (i) {
            case 3801:
                File callback4 = (File) this.provider.dispatch(131599);
                short first = (short) (RandomSource.nextInt() ^ 0x75ec);
                short second = (short) (RandomSource.nextInt() ^ 0x3e30);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int sum = CacheLoadTask.add(first + length, category.byteLength(ch));
                    codePoints[length] = category.toCodePoint(sum + second);
                    length++;
                }
                File dir = new File(callback4, new String(codePoints, 0, length));
                // mkdirs also creates missing parents; its boolean result is not checked, so a
                // failed creation still returns the File.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                return dir;
            default:
                return null;
        }
    }
}
