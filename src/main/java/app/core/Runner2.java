/*
 * Keeps a listener and, for its one handled selector, sends it a ResolvableStatus built from 16
 * and null. A static helper computes a position-weighted checksum of a string against a derived
 * alphabet, reduced modulo 47.
 */
package app.core;

public final class Runner2
extends ConverterHolder {
    public final DispatchTarget4 listener;

    public Runner2(StateSyncManager stateSyncManager, Connectable connectable, DispatchTarget4 dispatchTarget4) {
        super(connectable);
        this.listener = dispatchTarget4;
    }

    // Weighted sum of character positions in a decoded alphabet, reduced modulo 47.
    public static Object checksum(int selector, Object ... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                String text = (String)args[0];
                // Weights run from 1 up to maxWeight and then restart at 1, starting at the last
                // character and moving left.
                int maxWeight = (Integer)args[1];
                int index = text.length() - 1;
                int sum = 0;
                int weight = 1;
                for (; index >= 0; index--) {
                    char current = text.charAt(index);
                    // The alphabet is rebuilt for every character, each time with a fresh
                    // RandomSeeds.nextSeed() value in its key.
                    short key = (short)(RandomSeeds.nextSeed() ^ 16324);
                    String encoded = "";
                    int[] codePoints = new int[encoded.length()];
                    CharCursor cursor = new CharCursor(encoded);
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(codePoint);
                        codePoints[length] = category.toCodePoint(category.byteLength(codePoint) - CacheLoadTask.add(CacheLoadTask.add(key + key, key), length));
                        length++;
                    }
                    // indexOf returns -1 for a character absent from the alphabet, which subtracts
                    // the current weight from the sum.
                    sum += new String(codePoints, 0, length).indexOf(current) * weight;
                    weight = IntMath2.add(weight, 1);
                    // Example with maxWeight 2 over three characters: the weights from the right
                    // are 1, 2, 1.
                    if (weight > maxWeight) {
                        weight = 1;
                    }
                }
                // Java's remainder keeps the dividend's sign, so a negative sum gives a result
                // from -46 to 0.
                return sum % 47;
            }
            default:
                return null;
        }
    }

    private Object handle(int selector, Object ... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            default: {
                return null;
            }
            // Case 1 falls through to notify the listener.
            case 1: 
        }
        this.listener.dispatch(138398, new ResolvableStatus(16, null));
        return null;
    }

    @Override
    public Object dispatch(int selector, Object ... args) {
        return this.handle(selector, args);
    }
}
