/*
 * One-shot signal around a CountDownLatch of count 1. The three handled cases (one taking an
 * Exception, one taking an object, one taking no argument) all count the latch down, so whichever
 * arrives first releases any thread waiting on latch. Later calls leave the count at zero.
 */
package app.core;

import java.util.concurrent.CountDownLatch;

@KeepMarker4
public final class CountDownSignal implements CompositeListener2 {
    public final CountDownLatch latch;

    private CountDownSignal() {
        this.latch = new CountDownLatch(1);
    }

    private Object dispatchCountDown(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 619:
                Exception exc = (Exception) objArr[0];
                this.latch.countDown();
                return null;
            case 892:
                Object o = (Object) objArr[0];
                this.latch.countDown();
                return null;
            case 1520:
                this.latch.countDown();
                return null;
            default:
                return null;
        }
    }

    /**
     * The TaskRunner7 argument is not stored.
     */
    public CountDownSignal(TaskRunner7 taskRunner7) {
        this();
    }

    @Override // app.core.CompositeListener2
    public Object dispatch(int code, Object... args) {
        return dispatchCountDown(code, args);
    }
}
