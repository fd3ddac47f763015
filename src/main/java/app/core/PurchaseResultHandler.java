/*
 * Receives coded results for a pending-intent request and hands the first one to a single-use
 * callback. Code 802 delivers a mode derived from the request code and then clears the callback,
 * so later results are not delivered. Codes 3394 and 3749 check argument types and build texts
 * from embedded data. A static helper combines three bytes through Semantics.add.
 */
package app.core;

import android.app.PendingIntent;

public final class PurchaseResultHandler extends PendingIntentStub {
    @KeepMarker4
    public Dispatchable8<BitMatrix2> callback;

    @KeepMarker4
    public PurchaseResultHandler(Dispatchable8<BitMatrix2> callback) {
        super();
        this.callback = callback;
    }

    /**
     * Combines the second and third bytes with Semantics.add(249409, ...), then combines the first
     * byte with that result. Any selector other than 3 returns null.
     */
    public static Object xorBytes(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                byte first = (Byte) args[0];
                byte second = (Byte) args[1];
                byte third = (Byte) args[2];
                byte combined = (Byte) Semantics.add(249409, second, third);
                return ((Byte) Semantics.add(249409, first, combined)).byteValue();
            default: return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Unhandled selectors pass through to PendingIntentStub.
        int op = code % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 802:
                // The (int) cast unboxes an Integer, so a null request code throws
                // NullPointerException.
                int requestCode = (int) args[0];
                String[] permissions = (String[]) args[1];
                if (callback != null) {
                    // The request code becomes a mode through ObjectFactory5.factory(360683, ...)
                    // and SharedDefaults.forMode before delivery with code 376319.
                    callback.dispatch(376319, SharedDefaults.forMode((Integer) ObjectFactory5.factory(360683, requestCode)));
                    // Clearing the field makes the handler one-shot; a second 802 takes the else
                    // branch.
                    callback = null;
                } else {
                    // Decoded texts are not used further.
                    ContinuationState2.decodeString("",
                            (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 30124));
                    TextDecoder2.decode("",
                            (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 25003));
                }
                break;
            case 3394:
                ((Integer) args[0]).intValue();
                String[] values = (String[]) args[1];
                short firstKey = (short) PrefixFilteredLines.xor(KeyState.key(), 7999);
                int[] firstCodes = new int["".length()];
                CharCursor firstCursor = new CharCursor("");
                int firstIndex = 0;
                while (firstCursor.hasNext()) {
                    int codePoint = firstCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // (firstKey & i) + (firstKey | i) equals firstKey + i; key 10 at position 2
                    // gives 2 + 10 = 12, which is added to the code point.
                    firstCodes[firstIndex] = mapper.fromValue((firstKey & firstIndex) + (firstKey | firstIndex) + mapper.toValue(codePoint));
                    firstIndex = Addition.add(firstIndex, 1);
                }
                new String(firstCodes, 0, firstIndex);
                short secondKey = (short) ViewStyle.mix(RandomSource3.nextInt(), -19642);
                int seed = RandomSource3.nextInt();
                // ~-1393 equals 1392, which is 0x570, so this expression is the bitwise complement
                // of seed XOR 0x570, cut to a short.
                short secondShift = (short) (~-1393 & seed | ~seed & ~0x570);
                int[] secondCodes = new int["".length()];
                CharCursor secondCursor = new CharCursor("");
                int secondIndex = 0;
                while (secondCursor.hasNext()) {
                    int codePoint = secondCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each code point is lowered by CacheLoadTask.add(secondKey, position) and
                    // then by secondShift.
                    secondCodes[secondIndex] = mapper.fromValue(mapper.toValue(codePoint) - CacheLoadTask.add(secondKey, secondIndex) - secondShift);
                    // (i & 1) + (i | 1) equals i + 1; for i of 2 that is 0 + 3 = 3.
                    secondIndex = (secondIndex & 1) + (secondIndex | 1);
                }
                new String(secondCodes, 0, secondIndex);
                break;
            case 3749:
                ((Integer) args[0]).intValue();
                PendingIntent intent = (PendingIntent) args[1];
                StringDecoder7.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x6679));
                StringDecoder6.decodeString("", (short) ViewStyle.mix(KeyState.key(), 19395));
                break;
            default:
                return super.dispatch(op, args);
        }
        return null;
    }
}
