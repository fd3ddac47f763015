/*
 * Holds a LocationClient together with a listener key, so that a LocationServiceClient call can
 * register the held listener. Failures from that call are routed to a task source instead of being
 * thrown. A static helper scales an int through MediaDescriptionCreator.
 */
package app.core;

@KeepMarker4
public final class ListenerBinding extends ListenerHolder5<LocationServiceClient, CollectionOps2> {
    public final LocationClient bridge;

    public ListenerBinding(LocationClient client, KeyedValue3 key) {
        super(key);
        bridge = client;
    }

    private Object dispatchCall(int token, Object... args) {
        switch (token % (0x4f9f5f50 ^ DispatchSeed.value())) {
            case 1:
                LocationServiceClient service = (LocationServiceClient) args[0];
                TaskSource2 dispatcher = (TaskSource2) args[1];
                LocationClient client = bridge;
                // The handler links the client to the task source; the listener stored by the
                // superclass is passed to the service alongside it.
                LocationHandler4 handler = new LocationHandler4(client, dispatcher);
                // A RuntimeException from the service is handed to the task source rather than
                // escaping, so the caller sees the failure through that source.
                try {
                    service.invoke(161159, super.listener, handler);
                } catch (RuntimeException e) {
                    ((Boolean) dispatcher.invoke(333822, e)).booleanValue();
                }
                return null;
        }
        return null;
    }

    public static Object dispatchDivide(int token, Object... args) {
        switch (token % (0x4f9f5f50 ^ DispatchSeed.value())) {
            case 3:
                // The argument is multiplied by 8, passed to
                // MediaDescriptionCreator.ceilPowerOfTwo, and the result is divided by 8 with
                // integer division; a large argument can overflow the multiplication.
                return ((Integer) MediaDescriptionCreator.ceilPowerOfTwo(49884, ((Integer) args[0]).intValue() * 8)).intValue() / 8;
        }
        return null;
    }

    @Override
    public Object dispatch(int token, Object... args) {
        return dispatchCall(token, args);
    }
}
