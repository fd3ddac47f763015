/*
 * Sorts File objects by name in descending order through compare, and also offers a static
 * float-to-int rounding helper. Both go through switches whose selectors are reduced modulo a
 * key-derived value.
 */
package app.core;

import java.io.File;
import java.util.Comparator;

@KeepMarker4
public class FileNameComparator2 implements Comparator {

    public static Object roundToInt(int i, Object... objArray) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                float f = (float) objArray[0];
                // Rounds half away from zero, because the cast truncates toward zero after ±0.5 is
                // added: 2.5f gives 3 and -2.5f gives -3.
                return (int) (f + (f < 0.0f ? -0.5f : 0.5f));
            default:
                return null;
        }
    }

    private Object compareFiles(int i, Object... objArray) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1563:
                Object obj = objArray[0];
                Object obj2 = objArray[1];
                File f1 = (File) obj;
                File f2 = (File) obj2;
                // The operands are swapped, so larger names come first: "b.txt" sorts before
                // "a.txt". Arguments that are not File objects throw ClassCastException.
                return f2.getName().compareTo(f1.getName());
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArray) {
        return compareFiles(i, objArray);
    }

    @Override
    public int compare(Object obj, Object obj2) {
        // The result is unboxed, so the fixed selector must reduce to case 1563; any other case
        // returns null and the unboxing fails.
        return (int) compareFiles(323871, obj, obj2);
    }
}
