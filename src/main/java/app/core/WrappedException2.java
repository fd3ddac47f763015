/*
 * Exception type extending SearchException, with message, cause and message-plus-cause
 * constructors, plus a static helper. scanValues case 8 builds a running fold over a boolean
 * array, starting from an initial value, and returns every intermediate result.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class WrappedException2 extends SearchException {
    private static final long serialVersionUID = 1L;

    public WrappedException2(String s) {
        super(s);
    }

    public WrappedException2(String s, Throwable cause) {
        super(s, cause);
    }

    public WrappedException2(Throwable cause) {
        super(cause);
    }

    public static Object scanValues(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ app.core.KeyState.key())) {
            case 8:
                {
                    boolean[] array = (boolean[]) args[0];
                    Object obj = args[1];
                    BinaryOp f = (BinaryOp) args[2];
                    int length = array.length;
                    int index = 0;
                    List list;
                    if (length == 0) {
                        // An empty array yields a list holding only the initial value, built by
                        // Lists.of.
                        list = Lists.of(obj);
                    } else {
                        // Capacity is the array length plus one, covering the initial value and
                        // one result per element. For example, [true, false] with start x gives
                        // [x, f(x,true), f(f(x,true),false)].
                        ArrayList values = new ArrayList<>(IntOps.add(array.length, 1));
                        list = values;
                        values.add(obj);
                        int count = array.length;
                        for (; index < count; index = NumberOps.add(index, 1)) {
                            // Each result feeds the next call, so f sees the accumulated value and
                            // the elements in array order.
                            obj = f.invoke(obj, array[index]);
                            values.add(obj);
                        }
                    }
                    return list;
                }
            default:
                return null;
        }
    }
}
