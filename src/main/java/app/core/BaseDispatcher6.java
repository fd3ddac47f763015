/*
 * Routes integer-coded calls for a NamedItem that is also a two-argument Invokable. Both dispatch
 * and invoke feed dispatchCall, which picks a case from the remainder of the action code and
 * otherwise defers to NamedItem's dispatch.
 */
package app.core;

public abstract class BaseDispatcher6 extends NamedItem implements Invokable<Object, Object, Object> {
    private Object dispatchCall(int action, Object... args) {
        // Java's remainder keeps the sign of action, so a negative code never reaches these case
        // labels. The divisor is recomputed from KeyState.key() on every call.
        int index = action % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 3:
                return (Invokable) ClassFactory.dispatchStatic(360697, this);
            case 692:
                return ((Invokable) (Invoker47) dispatch(11512)).dispatch(273119, args[0], args[1]);
            case 1417:
                return (MemberSource) dispatch(22223);
            case 2259:
                return dispatch(179690, args[0], args[1]);
            case 3038:
                return (MemberSource) ((Invokable) (Invoker47) dispatch(53719)).dispatch(29897);
            default:
                // The remainder is passed on, not the original action code.
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchCall(id, args);
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        return dispatchCall(224805, arg0, arg1);
    }
}
