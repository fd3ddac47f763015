/*
 * Base class for fixed-size grids of byte cells, with width and height set at construction. Each
 * call goes through dispatch into handle, which picks a branch by the remainder of its selector.
 * toString uses this path to render the grid as text and asks dispatch for each row's bytes, so a
 * subclass that overrides dispatch can supply the rows.
 */
package app.core;

//fixed size byte grid helper with toString view
public abstract class ByteGrid {
    public final int width;
    public final int height;

    protected ByteGrid(int width, int height) {
        this.width = width;
        this.height = height;
    }

    private Object handle(int parameter, Object... args) {
        // The divisor comes from KeyState.key(), so the case a selector reaches depends on that
        // value at run time.
        switch (parameter % (0x4f9f5f50 ^ KeyState.key())) {
            case 3460:
                byte[] rowBuf = new byte[this.width];
                // Capacity is one char per cell plus a newline per row; for example, a 4x2 grid
                // needs 2*(4+1)=10 chars.
                StringBuilder sb = new StringBuilder(this.height * (this.width + 1));
                for (int y = 0; y < this.height; y++) {
                    // Each row's bytes come from dispatch, given the row index and the current
                    // buffer, and the loop below reads whatever array it returns.
                    rowBuf = (byte[]) dispatch(Integer.valueOf(172668), Integer.valueOf(y), rowBuf);
                    for (int x = 0; x < this.width; x++) {
                        // Masking reads the byte as 0..255, so for example byte -1 becomes 255.
                        int v = rowBuf[x] & 0xFF;
                        // Four equal bands map low values to dense marks: 0-63 '#', 64-127 '+',
                        // 128-191 '.', 192-255 space; for example, 100 gives '+'.
                        char c = v < 64 ? '#' : v < 128 ? '+' : v < 192 ? '.' : ' ';
                        sb.append(c);
                    }
                    sb.append('\n');
                }
                return sb.toString();
            // Reads four Integer arguments, which throws ClassCastException if any is not an
            // Integer, and then always throws UnsupportedOperationException.
            case 1:
                ((Integer) args[0]).intValue();
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                throw new UnsupportedOperationException(MessageDecoder.decode("", (short) ShortMask.apply(RandomSeeds.nextSeed(), 9502)));
            case 4:
                return new InvertingWrapper(this);
            case 5:
                return false;
            case 6:
                return false;
            case 7:
                short key = (short) SeedMask.apply(RandomSeeds.nextSeed(), 3828);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes[n] = mapper.fromCode(mapper.toCode(ch) - (key + n));
                    n++;
                }
                throw new UnsupportedOperationException(new String(codes, 0, n));
            case 8:
                throw new UnsupportedOperationException(StringDecoder3.decode("", (short) (RandomSource.nextInt() ^ 9476)));
            default:
                return null;
        }
    }

    public Object dispatch(int parameter, Object... args) {
        return handle(parameter, args);
    }

    @Override
    public final String toString() {
        // Passes no arguments, since the rendering branch reads only fields and the rows it
        // fetches.
        return (String) handle(214495);
    }
}
