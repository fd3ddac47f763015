/*
 * Closes a hosting IntentForwardActivity when a broadcast arrives, and also provides a static
 * helper that turns a long array into a list of running fold results. onReceive passes a fixed
 * token to handleReceive. The public dispatch calls the same method, whose switch reduces the
 * token modulo a value mixed from KeyState.key() before it picks a case. The receiver keeps no
 * state apart from the activity it closes.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Broadcast receiver that finishes a hosting IntentForwardActivity.
 */
@KeepMarker4
public class FinishReceiver extends BroadcastReceiver {
    /**
     * Activity that a received broadcast closes. It is set once by the constructor.
     */
    public final IntentForwardActivity host;

    public FinishReceiver(IntentForwardActivity host) {
        this.host = host;
    }

    public static Object mapLongArray(int token, Object... args) {
        switch (token % (0x4f9f5f50 ^ KeyState.key())) {
            // The result starts with initial and then holds one accumulator per element, each
            // produced by operation from (index, previous accumulator, element wrapped as ULong).
            // For {5, 7} the list is [initial, op(0, initial, 5), op(1, that result, 7)].
            case 2: { // running fold with index, starting from the initial value
                long[] array = (long[]) args[0];
                Object initial = args[1];
                ThreeArgFunction operation = (ThreeArgFunction) args[2];
                // When the ArrayCheck call reports true for the array, the result is a one-element
                // list holding only the initial value, and the loop is skipped.
                if ((Boolean) ArrayCheck.dispatch(287778, new Object[]{array})) {
                    return ListUtils.singletonList(initial);
                }
                int size = array.length;
                // The carry loop adds 1 to size without using +, so the capacity is length + 1:
                // one slot for initial and one per element. For a length of 3 the capacity becomes
                // 4.
                int i = 1;
                while (i != 0) {
                    int j = size ^ i;
                    i = (size & i) << 1;
                    size = j;
                }
                ArrayList<Object> destination = new ArrayList<Object>(size);
                destination.add(initial);
                // Iterates from the range's first index to its last index inclusive. The index is
                // advanced through CacheLoadTask.add.
                IntProgression range = ArrayOps3.indices(array);
                int first = (Integer) range.dispatch(53719);
                int last = range.last;
                for (int index = first; index <= last; index = CacheLoadTask.add(index, 1)) {
                    initial = operation.dispatch(177015, index, initial, ULong.of((Long) AuthorizeSharingCall.longAt(111275, array, index)));
                    destination.add(initial);
                }
                return destination;
            }
            default:
                return null;
        }
    }

    private Object handleReceive(int token, Object... args) {
        switch (token % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: { // onReceive
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                // finishActivity(0) closes any activity the host started for a result with request
                // code 0. finish() then closes the host itself.
                host.finishActivity(0);
                host.finish();
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int token, Object... args) {
        return handleReceive(token, args);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleReceive(283941, context, intent);
    }
}
