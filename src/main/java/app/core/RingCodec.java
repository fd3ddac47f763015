/*
 * Maps integers into code points by reducing modulo 1921 and adding 127. `byteLength` reverses the
 * shift, and `isValid` accepts 0 or 128..2047.
 */
package app.core;

public final class RingCodec extends CodePointCategory {
    /**
     * `+` binds tighter than `<<`, so this is `1 << 11` = 2048.
     */
    private static final int CODE_LIMIT = (1 << 7 + 4);
    private static final int MASK = ((1 << 7) - 1);
    private static final int MODULUS = 1921;

    @Override
    public int toCodePoint(int n) {
        int v = (n % MODULUS);
        if (v != 0) {
            if (v < 0) {
                int b = MODULUS;
                // `(v & b) + (v | b)` equals `v + b`. For example, n = -5 gives v = -5, then 1916,
                // then 2043 after adding `MASK`. A remainder of 0 is returned unchanged as 0.
                v = (v & b) + (v | b);
            }
            // adds MASK to v with carry propagation
            int b = MASK;
            while (b != 0) {
                int x = v ^ b;
                b = (v & b) << 1;
                v = x;
            }
        }
        return v;
    }

    @Override
    public boolean isValid(int cp) {
        return cp >= 0 && (cp <= 0 || cp >= 128) && cp < CODE_LIMIT;
    }

    @Override
    public int byteLength(int cp) {
        // equals cp - 127 for non-zero input
        int y = ~0x7e;
        // With y = ~0x7e and 0xFFFFFF81 = -127, `(cp & y) + (cp | -127)` works out to `cp - 127`.
        // For example, cp = 128 gives 1.
        return (cp == 0) ? 0 : (cp & y) + (cp | 0xFFFFFF81);
    }

    @Override
    public int unitSize() {
        return 1921;
    }
}
