/*
 * Abstract base whose public dispatch forwards to a private switch; every selector returns null,
 * though remainder 3 first unboxes two Integer arguments and can throw.
 */
package app.core;

@Keep2
public abstract class AbstractDispatcher5 {
    private Object dispatchNoop(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                ((Integer) objArr[0]).intValue();
                ((Integer) objArr[1]).intValue();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchNoop(i, objArr);
    }
}
