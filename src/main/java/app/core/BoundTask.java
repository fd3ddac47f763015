/*
 * Binds an EventSender, an EncodedPayload and a SettingsLookup so that one opcode hands the
 * payload and settings to the sender's scheduler and then records the payload in the sender's
 * event store. Every opcode returns null.
 */
package app.core;

public final class BoundTask implements Dispatchable76 {

    public final EventSender source;

    public final EncodedPayload target;

    public final SettingsLookup callback;

    public BoundTask(EventSender io, EncodedPayload obs, SettingsLookup cb) {
        source = io;
        target = obs;
        callback = cb;
    }

    private Object run(int opcode, Object...objects) {

        switch (opcode % (0x4F9F5F50 ^ KeyState.key())) {

            case 3553:

                EventSender sender = source;

                EncodedPayload payload = target;

                SettingsLookup settings = callback;


                AutoValueDispatch scheduled = (AutoValueDispatch)sender.scheduler.call(176051,  payload, settings);

                // Reached only after the scheduler call has returned without throwing.
                sender.eventStore.call(113502, payload, 1);
             default:
            return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... objects) {

        return run(opcode, objects);
    }
}
