/*
 * Listener that holds a PagerControl and an enabled flag; its dispatched case forwards a new
 * adapter together with the flag to the target, but only when the event's notifier is the target's
 * own. staticCall provides a modulo whose result is never negative for a positive divisor.
 */
package app.core;

@KeepMarker4
public class ViewTargetListener implements Dispatcher16 {
    /**
     * Read on every forwarded event, so a change takes effect on the next matching notification.
     */
    public boolean enabled;
    public final PagerControl target;

    public ViewTargetListener(PagerControl view) {
        this.target = view;
    }

    private Object instanceCall(int methodId, Object... args) {
        switch (methodId % (0x4f9f5f50 ^ KeyState.key())) {
            case 389:
                Notifier notifier = (Notifier) args[0];
                ObservableAdapterBase observableAdapterBase = (ObservableAdapterBase) args[1];
                ObservableAdapterBase observableAdapterBase2 = (ObservableAdapterBase) args[2];
                // Events from any other notifier are ignored; the second argument is never used,
                // and only the third is passed on.
                if (this.target.notifier == notifier) {
                    this.target.dispatch(287802, observableAdapterBase2, Boolean.valueOf(this.enabled));
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    public static Object staticCall(int methodId, Object... args) {
        switch (methodId % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                int intValue = ((Integer) args[0]).intValue();
                int intValue2 = ((Integer) args[1]).intValue();
                // A zero divisor throws ArithmeticException here.
                int i = intValue % intValue2;
                // For a negative remainder, (i & m) + (i | m) equals i + m; for example, -7 % 3 =
                // -1 and -1 + 3 = 2, which lands in [0, m).
                return i < 0 ? Integer.valueOf((i & intValue2) + (i | intValue2)) : Integer.valueOf(i);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return instanceCall(methodId, args);
    }
}
