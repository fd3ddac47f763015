/*
 * Declares an abstract base whose subclasses route every call through one integer-coded dispatch
 * method. A static label is built once at class load by shifting each code unit of an encoded text
 * by a seeded key, its index and an offset.
 */
package app.core;

@KeepMarker4
public abstract class DispatchBase7 {

    public abstract Object dispatch(int code, Object... args);

    public static final String label;

    static {
        short key = (short) (RandomSeeds.nextSeed() ^ 0x128);
        short offset = (short) (RandomSeeds.nextSeed() ^ 0x1bf0);
        int[] codes = new int["".length()];
        CodeCursor cursor = new CodeCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int unit = cursor.next();
            GlyphCodec codec = GlyphCodec.of(unit);
            codes[index] = codec.fromOrdinal(AddOp.add(codec.toOrdinal(unit) - AddOp.add(key, index), offset));
            index = PlusOp.plus(index, 1);
        }
        label = new String(codes, 0, index);
    }
}
