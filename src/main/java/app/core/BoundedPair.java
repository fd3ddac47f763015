/*
 * Immutable pair of values from 0 to MAX, with a combined code and checks for reaching MAX.
 */
package app.core;

public final class BoundedPair extends IndexedItem2 {
    public static final int MAX = 10;
    public final int first;
    public final int second;

    public BoundedPair(int index, int a, int b) throws SentinelException {
        super(index);
        // Both values must lie in 0..MAX inclusive, or construction throws.
        if (a < 0 || a > MAX || b < 0 || b > MAX) throw (SentinelException) SentinelException.createOp(364519);
        this.first = a;
        this.second = b;
    }

    public Object invoke(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ DispatchKey.get())) {
            case 1:
                // OR plus AND equals the sum, so the result is first*10 + second: (3,7) gives 37
                // and (10,10) gives 110.
                return (first * MAX | second) + (first * MAX & second);
            case 2:
                return first == MAX || second == MAX;
            case 3:
                return first == MAX;
            case 4:
                return second == MAX;
        }
        return null;
    }
}
