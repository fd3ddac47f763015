/*
 * Routes logging calls through a replaceable static delegate. log picks a case from id. Most cases
 * read a tag and message, some also a Throwable, and forward them to the delegate under a
 * case-specific id, returning its Integer result. One case instead swaps the delegate. Because
 * delegate is a shared static, a swap affects every later call.
 */
package app.core;

@KeepMarker4
public class Log {
    /**
     * Starts as a CharGrouping set in the static initializer. Being public and non-final, it can
     * be replaced directly or through the swap case.
     */
    public static Dispatcher118 delegate;

    static {
        delegate = new CharGrouping();
    }

    public static Object log(int id, Object... extra) {
        int result;
        Dispatcher118 dispatcher118;
        String tag;
        String message;
        Throwable error;
        // The case is the remainder of id against a divisor derived from KeyState. Remainders
        // outside 3 to 13 return null.
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                tag = (String) extra[0];
                message = (String) extra[1];
                // The delegate's return value is cast and unboxed, so it must be an Integer; a
                // null result throws NullPointerException here.
                result = ((Integer) delegate.dispatch(76665, tag, message)).intValue();
                break;
            case 4:
                tag = (String) extra[0];
                message = (String) extra[1];
                error = (Throwable) extra[2];
                result = ((Integer) delegate.dispatch(375905, tag, message, error)).intValue();
                break;
            case 5:
                tag = (String) extra[0];
                message = (String) extra[1];
                result = ((Integer) delegate.dispatch(16406, tag, message)).intValue();
                break;
            case 6:
                tag = (String) extra[0];
                message = (String) extra[1];
                error = (Throwable) extra[2];
                result = ((Integer) delegate.dispatch(43686, tag, message, error)).intValue();
                break;
            case 7:
                tag = (String) extra[0];
                message = (String) extra[1];
                result = ((Integer) delegate.dispatch(365202, tag, message)).intValue();
                break;
            case 8:
                tag = (String) extra[0];
                message = (String) extra[1];
                error = (Throwable) extra[2];
                result = ((Integer) delegate.dispatch(92732, tag, message, error)).intValue();
                break;
            case 9:
                // Installs the given object as the delegate for all later calls and returns null
                // instead of an Integer.
                delegate = (Dispatcher118) extra[0];
                return null;
            case 10:
                tag = (String) extra[0];
                message = (String) extra[1];
                result = ((Integer) delegate.dispatch(56878, tag, message)).intValue();
                break;
            case 11:
                tag = (String) extra[0];
                message = (String) extra[1];
                error = (Throwable) extra[2];
                result = ((Integer) delegate.dispatch(227497, tag, message, error)).intValue();
                break;
            case 12:
                // These two cases read the delegate into a local first; the forwarding is
                // otherwise the same as in the other cases.
                dispatcher118 = delegate;
                tag = (String) extra[0];
                message = (String) extra[1];
                result = ((Integer) dispatcher118.dispatch(201234, tag, message)).intValue();
                break;
            case 13:
                dispatcher118 = delegate;
                tag = (String) extra[0];
                message = (String) extra[1];
                error = (Throwable) extra[2];
                result = ((Integer) dispatcher118.dispatch(268255, tag, message, error)).intValue();
                break;
            default:
                return null;
        }
        return Integer.valueOf(result);
    }
}
