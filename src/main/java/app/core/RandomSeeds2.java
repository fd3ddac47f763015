/*
 * Mutable holder for four ints set by the constructor. The static method's case 2 boxes
 * Long.highestOneBit of its Long argument through LongBox.of.
 */
package app.core;

@KeepMarker4
public class RandomSeeds2 {

    public int first;
    public int second;
    public int third;
    public int fourth;

    public RandomSeeds2(int first, int second, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public static Object highestOneBit(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // For example, 12 gives 8, 0 gives 0, and any negative value gives Long.MIN_VALUE
                // because bit 63 is set. A null argument fails on unboxing.
                return LongBox.of(Long.highestOneBit((Long) args[0]));
            default:
                return null;
        }
    }
}
