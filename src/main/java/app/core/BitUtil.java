/*
 * Static selector dispatch that, for case 2, returns the lowest set bit of an int argument; other
 * cases return null.
 */
package app.core;

@Keep2
public class BitUtil {
    public static Object dispatch(int sel, Object... args) {
        switch (sel % (KeyState.key() ^ 0x4f9f5f50)) {
            case 2:
                int n1 = (int)args[0];
                return Integer.lowestOneBit(n1);
        }
        return null;
    }
    private BitUtil() {
    }

}
