/*
 * A binder proxy that writes a Location into a Parcel and sends it through its own dispatch. The
 * name given to BinderProxy4 is built when the proxy is constructed. It also hosts a static
 * calculator that picks a power-of-two table size no more than 70% full for an expected element
 * count.
 */
package app.core;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;

/**
 * Binder proxy that sends a Location in a Parcel.
 */
public final class LocationBinderProxy extends BinderProxy4 implements ServiceDispatcher {

    public LocationBinderProxy(IBinder remote) {
        // decodeName is static because its result is needed as a constructor argument before super
        // runs.
        super(remote, decodeName());
    }

    private static String decodeName() {
        // Two keys come from RandomSource3. Each code point is key1 plus the index plus the
        // character width, minus key2.
        short key1 = (short) ViewStyle.mix(RandomSource3.nextInt(), -18496);
        short key2 = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -24435);
        int[] data = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory codePointCategory = CodePointCategory.of(ch);
            int codePointByteLength = codePointCategory.byteLength(ch);
            int offset = IntMath2.add(key1, i);
            data[i] = codePointCategory.toCodePoint(offset + codePointByteLength - key2);
            i = IntMath2.add(i, 1);
        }
        return new String(data, 0, i);
    }

    private Object sendLocation(int m, Object... a) {
        int op = m % (KeyState.key() ^ 0x4f9f5f50);
        switch (op) {
            case 1148: {
                Location location = (Location) a[0];
                // The parcel comes from this proxy's own dispatch; the location is written into it
                // before it is sent together with the value 1.
                Parcel parcel = (Parcel) dispatch(53719);
                ParcelWriter2.writeToParcel(245573, parcel, location);
                dispatch(253246, 1, parcel);
                return null;
            }

            default:
                // Unmatched remainders go to BinderProxy4 as the reduced op.
                return super.dispatch(op, a);
        }
    }

    public static Object computeCapacity(int m, Object... a) {
        switch (m % (KeyState.key() ^ 0x4f9f5f50)) {
            case 6: {
                int expectedSize = ((Integer) a[0]).intValue();
                // The minimum of 2 gives sizes 0 and 1 the same table as size 2.
                int minCapacity = Math.max(expectedSize, 2);
                boolean fits = true;
                int capacity;
                // Starts at the smallest power of two not below minCapacity and doubles while
                // capacity times 0.7 is under minCapacity; the bound keeps the result at most
                // 2^30. Example: 5 gives 8 because 5.6 ≥ 5, while 6 gives 16 because 5.6 < 6.
                if (minCapacity < 751619276) {
                    // grow the power of two until the load factor 0.7 holds
                    for (capacity = Integer.highestOneBit(ArithmeticKt.add(minCapacity, -1)) << 1;
                            capacity * 0.7 < minCapacity; capacity <<= 1) {
                    }
                } else {
                    // Larger requests are capped at 2^30; fits turns false from 2^30 up, and that
                    // flag is handed to checkArgument with a message built at run time.
                    capacity = 1073741824;
                    if (minCapacity >= 1073741824) {
                        fits = false;
                    }
                    short key = (short) (RandomSource3.nextInt() ^ 0xffffc284);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointCategory cat = CodePointCategory.of(codePoint);
                        int bl = cat.byteLength(codePoint);
                        codes[i] = cat.toCodePoint(ArithmeticKt.add(CacheLoadTask.add(key + key, key), i) + bl);
                        i = IntMath2.add(i, 1);
                    }
                    Registry6.checkArgument(237897, fits, new String(codes, 0, i));
                }
                return capacity;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int m, Object... a) {
        return sendLocation(m, a);
    }
}
