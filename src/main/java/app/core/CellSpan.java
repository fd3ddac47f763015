/*
 * Pairs a start/end range with an enabled flag, and provides a static scan that folds a char array
 * into a list of running values.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

@KeepMarker4
public class CellSpan {
    public boolean enabled;
    public int end;
    public int start;

    public CellSpan(int start, int end, boolean enabled) {
        this.start = start;
        this.end = end;
        this.enabled = enabled;
    }

    /**
     * For remainder 2, args are the chars, an initial seed and a Dispatchable mapper. The list
     * always starts with the seed. Each char then yields the next value from the mapper, which
     * gets the index, the previous value and the char, so n chars give n+1 entries. Example: "ab"
     * gives [seed, m(0,seed,'a'), m(1,that,'b')].
     */
    public static Object mapChars(int op, Object... args) {
        switch (op % (KeyState.key() ^ 0x4f9f5f50)) {
            case 2:
                char[] chars = (char[]) args[0];
                Object seed = (Object) args[1];
                Dispatchable mapper = (Dispatchable) args[2];
                int length = chars.length;
                List list;
                // An empty array returns a one-element list holding only the seed.
                if (length == 0) {
                    list = ListUtils.singletonList(seed);
                } else {
                    ArrayList memberList = new ArrayList(chars.length + 1);
                    list = memberList;
                    memberList.add(seed);
                    int length2 = chars.length;
                    // (i2 & 1) + (i2 | 1) equals i2 + 1, so each index is visited once, in order.
                    for (int i2 = 0; i2 < length2; i2 = (i2 & 1) + (i2 | 1)) {
                        seed = (Object) mapper.dispatch(345843, i2, seed, chars[i2]);
                        memberList.add(seed);
                    }
                }
                return list;
            default:
                return null;
        }
    }
}
