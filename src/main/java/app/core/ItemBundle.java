/*
 * Pairs a BitMatrix with an array of FloatPoint items; a static helper returns a new ArrayBuffer
 * on variant remainder 5 and null otherwise.
 */
package app.core;

public class ItemBundle {
    public final BitMatrix source;
    public final FloatPoint[] items;

    public ItemBundle(BitMatrix source, FloatPoint[] items) {
        this.source = source;
        this.items = items;
    }

    public static Object createCollection(int variant, Object... args) {
        switch (variant % (KeyState.key() ^ 0x4f9f5f50)) {
            case 5: {
                return new ArrayBuffer<>();
            }
        }
        return null;
    }
}
