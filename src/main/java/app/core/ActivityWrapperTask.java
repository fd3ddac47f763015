/*
 * Holds an Activity and the LifecycleForwarder that created it. Its operation wraps the activity
 * and reports it, with the inherited timestamp, to the forwarder delegate's callbacks. Other keys
 * go to DelayedTask. A static helper also builds a running fold over a double array.
 */
package app.core;

import android.app.Activity;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public final class ActivityWrapperTask extends DelayedTask {
    public final Activity activity;
    public final LifecycleForwarder request;

    public static Object invokeStatic(int i2, Object... objArr) {
        switch (i2 % (0x4f9f5f50 ^ KeyMask.get())) {
            case 4: {
                // Running fold: the start value followed by every accumulated result.
                double[] values = (double[]) objArr[0];
                // Example: values {2.0, 3.0} with start s gives [s, f(0, s, 2.0), f(1, that
                // result, 3.0)], so the list always has values.length + 1 entries.
                Object accumulated = objArr[1];
                IndexedAccumulator accumulator = (IndexedAccumulator) objArr[2];
                int index = 0;
                List list;
                if (values.length == 0) {
                    // An empty array yields a one-element list holding only the start value.
                    list = ListHelper.listOf(accumulated);
                } else {
                    ArrayList<Object> list1 = new ArrayList<>(Arith.add(values.length, 1));
                    list = list1;
                    list1.add(accumulated);
                    int length = values.length;
                    while (index < length) {
                        // Each step receives the index, the previous result and the current value,
                        // so the order of elements matters.
                        accumulated = accumulator.invoke(35046, index, accumulated, values[index]);
                        list1.add(accumulated);
                        index++;
                    }
                }
                return list;
            }
            default:
                // Unrecognised keys return null rather than throwing.
                return null;
        }
    }

    public ActivityWrapperTask(LifecycleForwarder lifecycleForwarder, Activity activity) {
        // The superclass is given the forwarder's delegate, which is the same delegate whose
        // callbacks receive the activity below.
        super(lifecycleForwarder.delegate);
        this.request = lifecycleForwarder;
        this.activity = activity;
    }

    private Object dispatchTask(int i2, Object... objArr) {
        int i3 = i2 % (0x4f9f5f50 ^ KeyMask.get());
        if (i3 == 1) {
            // The activity is wrapped as an IObjectWrapper before it is handed to the callbacks,
            // and the timestamp comes from DelayedTask.
            this.request.delegate.callbacks.invoke(199495, (IObjectWrapper) SyncRequest.wrapValue(49899, this.activity), super.timestamp);
            return null;
        }
        return super.invoke(i3, objArr);
    }

    @Override
    public Object invoke(int i2, Object... objArr) {
        return dispatchTask(i2, objArr);
    }
}
