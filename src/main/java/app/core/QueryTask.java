/*
 * A Callable that runs one query through a ServiceStub2. Its branch first makes one request on
 * client.services, then gets a QueryBackend from client.services and passes it name, key and
 * value, returning the resulting List. The four fields are fixed in the constructor, so a task can
 * be handed to an executor and run later with the same arguments. A static helper clamps a double
 * to a range.
 */
package app.core;

import java.util.List;
import java.util.concurrent.Callable;

@KeepMarker4
public final class QueryTask implements Callable {
    public final ServiceStub2 client;
    public final String name;
    public final String key;
    public final String value;

    public QueryTask(ServiceStub2 serviceStub, String name, String key, String value) {
        this.client = serviceStub;
        this.name = name;
        this.key = key;
        this.value = value;
    }

    public static Object clampDouble(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                double number = ((Double) objArr[0]).doubleValue();
                double min = ((Double) objArr[1]).doubleValue();
                double max = ((Double) objArr[2]).doubleValue();
                // Worked example: number 5 with min 0 and max 3 is not below min but is above max,
                // so 3 is returned. Number -1 returns 0. A NaN number fails both comparisons and
                // is returned as NaN.
                if (!(number < min)) {
                    if (number > max) {
                        min = max;
                    } else {
                        min = number;
                    }
                }
                return Double.valueOf(min);
            }
            default:
                return null;
        }
    }

    private Object fetch(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1503:
                // The result of this first request is discarded. It is made before the backend is
                // looked up.
                this.client.services.get(168848, new Object[0]);
                return (List) ((QueryBackend) this.client.services.get(26873, new Object[0])).get(345362, this.name, this.key, this.value);
            default:
                return null;
        }
    }

    public Object get(int i, Object... objArr) {
        return fetch(i, objArr);
    }

    @Override
    public final Object call() {
        return (Object) fetch(342996, new Object[0]);
    }
}
