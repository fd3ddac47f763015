/*
 * Ties a client, a listener and a lookup key, either a CastTarget request or a product id, to
 * coded calls. Codes 1 to 6 check the types of their leading Integer arguments and then re-enter
 * with code 3846. Code 9 registers this task with the client, asks the client for a position and
 * forwards any match to the listener. Unhandled selectors go to BaseHandler.
 */
package app.core;

@KeepMarker4
public class ProductFetchTask extends BaseHandler {
    public final GroupView listener;
    public final String productId;
    public final CastTarget request;
    public final ObservableAdapter client;

    @Override
    public Object dispatch(int code, Object... args) {
        return runTask(code, args);
    }

    public ProductFetchTask(ObservableAdapter client, GroupView listener, CastTarget request,
                     String productId) {
        this.client = client;
        this.listener = listener;
        this.request = request;
        this.productId = productId;
    }

    private Object runTask(int code, Object... args) {
        // The same reduced selector is handed to super for unknown cases.
        int op = code % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 1:
                // Re-enters with code 3846 and an empty argument array, so the case it selects
                // receives no arguments.
                runTask(3846);
                break;
            // Cases 2 to 6 throw ClassCastException or NullPointerException unless their leading
            // arguments are non-null Integers; the check runs before re-entry.
            case 2:
                ((Integer) args[0]).intValue();
                ((Integer) args[1]).intValue();
                runTask(3846);
                break;
            case 3:
                ((Integer) args[0]).intValue();
                ((Integer) args[1]).intValue();
                Object payload = args[2];
                runTask(3846);
                break;
            case 4:
                ((Integer) args[0]).intValue();
                ((Integer) args[1]).intValue();
                runTask(3846);
                break;
            case 5:
                ((Integer) args[0]).intValue();
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                runTask(3846);
                break;
            case 6:
                ((Integer) args[0]).intValue();
                ((Integer) args[1]).intValue();
                runTask(3846);
                break;
            case 9:
                // The task is registered with the client before the lookup, so the listener call
                // below always follows registration.
                client.dispatch(249432, this);
                CastTarget target = request;
                int position;
                // The request takes priority; productId is used only when request is null.
                if (target != null) {
                    // Casts client to Handler14, so the client given to the constructor must
                    // implement it or this throws ClassCastException.
                    position = (Integer) ((Handler14) client).dispatch(272214, target);
                } else {
                    position = (Integer) ((Handler14) client).dispatch(360410, productId);
                }
                // -1 means no match; position 0 is still a match and is forwarded.
                if (position != -1) {
                    listener.dispatch(72970, position);
                }
                break;
            default:
                return super.dispatch(op, args);
        }
        return null;
    }
}
