/*
 * Extends Android's Observable to broadcast change events to the registered BaseHandler observers.
 * Each event case walks mObservers from the last index down to 0 and invokes a numeric event code
 * on each observer, passing the start position, the count and any extra argument. Case 4 sends
 * code 5 through dispatch with a null payload. Case 1 combines mObservers.isEmpty() with true
 * through BoolOps and is the only case that returns a value; the others return null.
 */
package app.core;

import android.database.Observable;

@Keep2
public class ObservableNotifier extends Observable<BaseHandler> {
    // Routes an operation code to its implementation.
    private Object dispatchNotify(int code, Object... args) {
        Boolean result = null;
        switch (code % (0x4f9f5f50 ^ BaseSeed.value())) {
            case 1:
                // The result of BoolOps.combine is returned as the Boolean for this case.
                result = BoolOps.combine(mObservers.isEmpty(), true);
                break;
            case 2:
                // The loop walks downward, so an observer that removes itself during the callback
                // does not shift the lower indices that are still to be visited.
                for (int i = AddOps.add(mObservers.size(), -1); i >= 0; i = SumOps.sum(i, -1)) {
                    mObservers.get(i).invoke(329983);
                }
                break;
            case 3:
                {
                    int start = (Integer) args[0];
                    int count = (Integer) args[1];
                    for (int i = mObservers.size() - 1; i >= 0; i = SumOps.sum(i, -1)) {
                        // Case 3 passes a constant 1 after start and count.
                        mObservers.get(i).invoke(268595, start, count, 1);
                    }
                    break;
                }
            case 4:
                {
                    int start = (Integer) args[0];
                    int count = (Integer) args[1];
                    // Goes back through dispatch, so the code 5 is reduced by the same modulus
                    // before a case is chosen.
                    dispatch(5, start, count, null);
                    break;
                }
            case 5:
                {
                    int start = (Integer) args[0];
                    int count = (Integer) args[1];
                    Object payload = args[2];
                    int index = mObservers.size();
                    // Adding -1 through the borrow loop starts the walk at size - 1. An empty list
                    // gives -1, so no observer is called.
                    int borrow = -1;
                    while (borrow != 0) {
                        int partial = index ^ borrow;
                        borrow = (index & borrow) << 1;
                        index = partial;
                    }
                    for (; index >= 0; index = AddOps.add(index, -1)) {
                        mObservers.get(index).invoke(283941, start, count, payload);
                    }
                    break;
                }
            case 6:
                {
                    int start = (Integer) args[0];
                    int count = (Integer) args[1];
                    int index = mObservers.size();
                    int borrow = -1;
                    while (borrow != 0) {
                        int partial = index ^ borrow;
                        borrow = (index & borrow) << 1;
                        index = partial;
                    }
                    for (; index >= 0; index--) {
                        // Here the index goes down with a plain decrement, which gives the same
                        // walk as the other cases.
                        mObservers.get(index).invoke(111277, start, count);
                    }
                    break;
                }
            case 7:
                {
                    int start = (Integer) args[0];
                    int count = (Integer) args[1];
                    int index = mObservers.size();
                    int borrow = -1;
                    while (borrow != 0) {
                        int partial = index ^ borrow;
                        borrow = (index & borrow) << 1;
                        index = partial;
                    }
                    for (; index >= 0; index = AddOps.add(index, -1)) {
                        mObservers.get(index).invoke(72909, start, count);
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchNotify(code, args);
    }
}
