/*
 * Routes an integer operation code through handle, which selects a case from the remainder of the
 * code modulo a value mixed from KeyState.key(). Only the third case calls anything: it forwards
 * its first two int arguments back through invoke with a fixed code. Every path returns null, so
 * callers get no result from this class.
 */
package app.core;

@KeepMarker4
public abstract class BaseHandler {
    private Object handle(int op, Object... args) {
        // The same modulo selection is used by every handle in this package, so a code only
        // reaches a case when its remainder matches that case label.
        int method = op % (0x4f9f5f50 ^ KeyState.key());
        switch (method) {
            case 1: {
                break;
            }
            case 2: {
                int first = (Integer) args[0];
                int second = (Integer) args[1];
                break;
            }
            case 3: {
                int first = (int) args[0];
                int second = (int) args[1];
                Object extra = args[2];
                // Re-enters invoke and therefore handle, so the fixed code is reduced by the same
                // modulo before a case is chosen.
                invoke(276266, first, second);
                break;
            }
            case 4: {
                int first = (Integer) args[0];
                int second = (Integer) args[1];
                break;
            }
            case 5: {
                int first = (Integer) args[0];
                int second = (Integer) args[1];
                int third = (Integer) args[2];
                break;
            }
            case 6: {
                int first = (Integer) args[0];
                int second = (Integer) args[1];
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public Object invoke(int op, Object... args) {
        return handle(op, args);
    }
}
