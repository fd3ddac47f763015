/*
 * Unchecked exception that wraps a cause, plus a static dispatcher whose one branch raises a
 * double to an integer power with Math.pow; for example, 2.0 and 3 give 8.0.
 */
package app.core;

@Keep2
public class WrappedException3 extends RuntimeException {
    public WrappedException3(Throwable throwable) {
        super(throwable);
    }

    public static Object staticDispatch(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ SwitchKey.value())) {
            case 2:
                return Math.pow((Double) args[0], ((Integer) args[1]).intValue());
            default:
                return null;
        }
    }
}
