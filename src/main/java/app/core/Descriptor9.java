/*
 * Holds an origin, a name and an index, and offers a static scan helper. Given a short array, a
 * seed and a three-argument mapper, the helper returns the seed followed by each successive
 * running value.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

@Keep2
public class Descriptor9 {
    public final Origin origin;
    public final String name;
    public final int index;


    public Descriptor9(Origin origin, String name, int index) {
        this.origin = origin;
        this.name = name;
        this.index = index;
    }

    public static Object build(int x, Object... y) {
        switch (x % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                short[] sArr = (short[]) y[0];
                Object obj = (Object) y[1];
                ThreeArgFunction mapper = (ThreeArgFunction) y[2];
                List list;
                // An empty array yields just the seed through ListUtils.wrap, and the mapper is
                // never called.
                if ((((Boolean) ShortArrays2.isEmpty(145808, sArr))).booleanValue()) {
                    list = ListUtils.wrap(obj);
                } else {
                    // Capacity is one slot per element plus one for the seed.
                    List list2 = new ArrayList(IntMath2.add(sArr.length, 1));
                    list2.add(obj);
                    list = list2;
                    IntProgression range = ArrayOps3.indicesOf(sArr);
                    int x2 = 19186;
                    int u = (Integer) range.dispatch(x2);
                    int last = range.last;
                    if (u <= last) {
                        while (true) {
                            // The mapper receives the index, the running value and the boxed
                            // element, and its result becomes both the next running value and the
                            // next list entry. With mapper (i, acc, v) -> acc + v, seed 0, array
                            // {3, 5} and a range spanning 0 to 1, the list is [0, 3, 8].
                            obj = (Object) mapper.dispatch(334332, Integer.valueOf(u), obj, Boxing.box((Short) ArrayAccess.call(291614, sArr, u)));
                            list2.add(obj);
                            if (u == last) {
                                break;
                            }
                            u = (u & 1) + (u | 1);
                        }
                    }
                }
                return list;
            default:
                return null;
        }
    }
}
