/*
 * Static dispatch that, for reduced call code 1, passes the short array in args[0] to
 * ShortArrayProcessor and returns null.
 */
package app.core;

@KeepMarker4
public class ShortArrayUtils {
    public static Object dispatch(int i, Object... args) {
        int op = i % (KeyState.key() ^ 0x4f9f5f50);
        if (op != 1) {
            return null;
        }
        ShortArrayProcessor.process(43, new Object[]{(short[]) args[0]});
        return null;
    }
}
