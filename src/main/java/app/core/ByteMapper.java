/*
 * Implements a typed dispatcher over ItemFinder whose one handled case builds a string code point
 * by code point and passes it, with the finder's holder, to an EncodedValue. A static helper reads
 * one byte from an array at a boxed Integer index.
 */
package app.core;

@KeepMarker4
public final class ByteMapper implements TypedDispatcher3<ItemFinder> {
    private Object decodeBytes(int modeon, Object... objectaxiomatic) {
        switch (modeon % (0x4f9f5f50 ^ SiteInfo.key())) {
            case 231: {
                    ItemFinder ypush = (ItemFinder) objectaxiomatic[0];
                    EncodedValue bytbounds = (EncodedValue) objectaxiomatic[1];
                    ActionIntent extra = ypush.holder;

                    // The seed comes from mixing SeedSource.current() with a fixed constant, and
                    // each position adds its index to a value built from that seed.
                    short thi = (short) SeedMixer.mix(SeedSource.current(), 7900);
                    int[] chars2 = new int["".length()];
                    int id = 0;

                    // Decode each code point with a key derived from its position
                    for (CharCursor cs = new CharCursor(""); cs.hasNext(); id++) {
                        int _codePoint_ = cs.nextChar();
                        CodePointCategory charcoll = CodePointCategory.of(_codePoint_);
                        int gifimageext = charcoll.byteLength(_codePoint_);

                        int autopayment = ArithmeticKt.add(CacheLoadTask.add(thi, thi), id);
                        // Adds gifimageext into autopayment, using XOR for the sum and AND-shift
                        // for the carry, until no carry remains; for 5 and 3 the pairs go (6,2),
                        // (4,4), (0,8), ending at 8.
                        while (gifimageext != 0) {
                            int sum = autopayment ^ gifimageext;
                            gifimageext = (autopayment & gifimageext) << 1;
                            autopayment = sum;
                        }

                        chars2[id] = charcoll.toCodePoint(autopayment);
                    }

                    bytbounds.dispatch(212094, new String(chars2, 0, id), extra);
                    return null;
            }

            default:
                return null;
        }
    }

    public static Object byteAt(int index, Object... args) {

        switch (index % (0x4f9f5f50 ^ SiteInfo.key())) {

            case 2: {
                    byte[] array = (byte[]) args[0];
                    return array[(Integer)args[1]];

            }

        }

        return null;
    }

    @Override
    public Object dispatch(int mode, Object... params) {

        return decodeBytes(mode,params);
    }

}
