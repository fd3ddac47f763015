/*
 * Picks one of two static helpers from the remainder of the op code. One takes a subsequence of a
 * string, and the other turns a long array into a running accumulation held in a list of ULongBox
 * values.
 */
package app.core;

import java.util.ArrayList;

@Keep2
public class Accumulator4 {
    public static Object scanAccumulate(int op, Object... args) {
        Object obj;
        Object subSequence;
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // args[0] is the string, and args[1] and args[2] are the start and end indexes
                // passed to subSequence.
                subSequence = ((String) args[0]).subSequence(((Integer) args[1]).intValue(), ((Integer) args[2]).intValue());
                return subSequence;
            case 2:
                long[] jArr = (long[]) args[0];
                BinaryOp binaryOp = (BinaryOp) args[1];
                // When the check on the array returns true, the shared EmptyListHolder.INSTANCE is
                // returned and no new list is built.
                if (((Boolean) ArrayCheck.check(287778, new Object[]{jArr})).booleanValue()) {
                    obj = EmptyListHolder.INSTANCE;
                } else {
                    long longAt = (Long) AuthorizeSharingCall.longAt(111275, jArr, 0);
                    ArrayList arrayList = new ArrayList(jArr.length);
                    arrayList.add(ULongBox.of(longAt));
                    int length = jArr.length;
                    for (int i = 1; i < length; i++) {
                        // Each element is combined with the value accumulated so far, so for [a,
                        // b, c] the list becomes [a, op(a, b), op(op(a, b), c)].
                        longAt = ((ULongBox) binaryOp.invoke(ULongBox.of(longAt), ULongBox.of((Long) AuthorizeSharingCall.longAt(111275, jArr, i)))).data;
                        arrayList.add(ULongBox.of(longAt));
                    }
                    obj = arrayList;
                }
                return obj;
            default:
                return null;
        }
    }
}
