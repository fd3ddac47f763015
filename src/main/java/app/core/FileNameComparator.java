/*
 * Orders File objects by name and tests span lists against prefix patterns. Each entry point
 * switches on its code modulo KeyState.key() ^ 0x4f9f5f50 and returns null when no case matches.
 * Both compare and dispatch go through dispatchCompare.
 */
package app.core;

import java.io.File;
import java.util.Comparator;
import java.util.List;

@Keep2
public class FileNameComparator implements Comparator{

    // Reports whether the spans' values are a prefix of one of the patterns.
    public static Object matchesAnyPattern(int code, Object... args) {
        switch (code % (KeyState.key() ^ 0x4f9f5f50)) {
            case 2:
                List<Span2> r = (List<Span2>) args[0];
                for (int[] p : SortRules.PATTERNS) {
                    // Only a pattern at least as long as the list is compared, element by element,
                    // so an empty list matches the first pattern found.
                    if (r.size() <= p.length) {
                        boolean match = true;
                        for (int i = 0; i < r.size(); i = IntAdd.apply(i, 1)) {
                            if (r.get(i).bounds.value != p[i]) {
                                match = false;
                                break;
                            }
                        }
                        if (match) return true;
                    }
                }
                return false;
        }
        return null;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return (Integer) dispatchCompare(62955, o1, o2);
    }

    private Object dispatchCompare(int code, Object... args) {
        switch (code % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1563:
                Object first = args[0];
                Object second = args[1];
                // Compares the File.getName() strings lexicographically, so parent directories
                // play no part in the order.
                return ((File) first).getName().compareTo(((File) second).getName());
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchCompare(code, args);
    }
}
