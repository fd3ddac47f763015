/*
 * DelayedTask that forwards a name, a type, a wrapped value, an enabled flag and the task's delay
 * to the LoaderState's remote module. Its static dispatch holds two separate helpers: a backwards
 * search for the last matching character, and a double-precision sum over a short array.
 */
package app.core;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ObjectWrapperRequest extends DelayedTask {

    public final LoaderState source;
    public final String name;
    public final String type;
    public final Object value;
    public final boolean enabled;

    /**
     * The same LoaderState is kept here and also handed to DelayedTask.
     */
    public ObjectWrapperRequest(LoaderState remoteModuleClient, String str, String str2, Object obj, boolean z) {
        super(remoteModuleClient);
        this.source = remoteModuleClient;
        this.name = str;
        this.type = str2;
        this.value = obj;
        this.enabled = z;
    }

    private Object forwardToHost(int opcode, Object... args) {
        int code = opcode % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 1:
                // value is wrapped through SyncRequest into an IObjectWrapper, and delayMillis is
                // read from DelayedTask at call time.
                this.source.remoteModule.dispatch(302807, this.name, this.type, (IObjectWrapper) SyncRequest.wrapValue(49899, this.value), Boolean.valueOf(this.enabled), Long.valueOf(super.delayMillis));
                return null;
            default:
                // Other remainders go to DelayedTask with the reduced code.
                return super.dispatch(code, args);
        }
    }

    public static Object dispatchStatic(int i, Object... args) {
        Object result;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                {
                    // Finds the last character that matches the predicate
                    CharSequence sequence = (CharSequence) args[0];
                    Dispatchable16 predicate = (Dispatchable16) args[1];
                    // Scans from index length-1 down to 0, so for "abc" it tests c, then b, then
                    // a. An empty sequence, or no match, returns null; a match returns the boxed
                    // char.
                    int c = sequence.length();
                    char charAt;
                    do {
                        if (--c < 0) {
                            return null;
                        }
                        charAt = sequence.charAt(c);
                    } while (!(Boolean) predicate.dispatch(335117, charAt));
                    result = charAt;
                    break;
                }
            case 7:
                {
                    short[] values = (short[]) args[0];
                    Dispatchable16 selector = (Dispatchable16) args[1];
                    // Sums each selected value as a double, starting from 0.0, so an empty array
                    // yields 0.0. For {1, 2} with a selector that doubles its input, the result is
                    // 2.0 + 4.0 = 6.0.
                    int length = values.length;
                    double d = 0.0d;
                    for (int i1 = 0; i1 < length; i1 = IntMath.add(i1, 1)) {
                        d += ((Number) selector.dispatch(262214, ShortBoxes.box(values[i1]))).doubleValue();
                    }
                    result = d;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return forwardToHost(i, objArr);
    }
}
