/*
 * Routes dispatch ids to handlers for typed argument pairs. Three cases re-dispatch through this
 * object with a new id and the same two arguments; the rest cast their arguments and return null.
 * Ids are reduced modulo a key-derived divisor before matching, so re-dispatched ids go through
 * the same reduction again.
 */
package app.core;

@KeepMarker4
public class EventDispatcher<R,D> implements Dispatcher29<R,D>{

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatch24(i,args);
    }

    private Object dispatch24(int i, Object... args){
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1440:
                // Re-entry goes through dispatch, so a subclass override of dispatch receives
                // these forwarded ids.
                return this.dispatch(194001, (Invoker22) args[0], (Object) args[1]);
            case 1621:
                return this.dispatch(159468, (Handle) args[0], (Object) args[1]);
            case 810:
                // The casts still throw if args holds other types or fewer than two elements; the
                // values are not used further.
                Dispatcher167 dispatcher = (Dispatcher167) args[0];
                Object dispatcherArg = (Object) args[1];
                return null;
            case 1158:
                ExtendedDispatchable2 extended = (ExtendedDispatchable2) args[0];
                Object extendedArg = (Object) args[1];
                return null;
            case 3794:
                Binding5 binding = (Binding5) args[0];
                Object bindingArg = (Object) args[1];
                return null;
            case 243:
                DispatchTarget5 target = (DispatchTarget5) args[0];
                Object targetArg = (Object) args[1];
                return null;
            case 2585:
                IndexedItem item = (IndexedItem) args[0];
                Object itemArg = (Object) args[1];
                return null;
            case 2644:
                ReflectiveInvoker3 invoker = (ReflectiveInvoker3) args[0];
                Object invokerArg = (Object) args[1];
                return null;
            case 375:
                TaskDispatcher task = (TaskDispatcher) args[0];
                Object taskArg = (Object) args[1];
                return null;
            case 2151:
                Dispatchable21 dispatchable = (Dispatchable21) args[0];
                Object dispatchableArg = (Object) args[1];
                return null;
            case 200:
                EmptyAware emptyAware = (EmptyAware) args[0];
                Object emptyAwareArg = (Object) args[1];
                return null;
            case 549:
                IndexedDispatchable indexed = (IndexedDispatchable) args[0];
                Object indexedArg = (Object) args[1];
                return null;
            case 3197:
                return (Object) this.dispatch(86565, (Quote) args[0], (Object) args[1]);

        }
        // Unmatched remainders return null.
        return null;
    }
}
