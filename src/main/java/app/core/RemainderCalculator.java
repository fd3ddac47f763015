package app.core;

import java.util.Map;

@KeepMarker4
public final class RemainderCalculator implements Continuation2<Map<ScopedKey<?>,  String>, Void> {
    public RemainderCalculator(ErrorNotifier2 errorDispatcher2) {
    }

    public static Object remainder(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                return Double.valueOf(Math.IEEEremainder(((Double) objArr[0]).doubleValue(), ((Double) objArr[1]).doubleValue()));
            default:
                return null;
        }
    }

    private Object invokeCase(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2418: {
                BaseTask2 baseTask2 = (BaseTask2) objArr[0];
                Object dispatch = baseTask2.ensureCapacity(333837);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return invokeCase(i, objArr);
    }
}
