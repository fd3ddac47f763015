/*
 * Wraps a PendingIntent, together with a ClientRegistry and sometimes a bundle or a data version,
 * into a request object. It hands that object to the registry's dispatch and returns the ApiResult
 * it yields. A separate static helper builds a PointValue from two shorts through
 * PointValue.FACTORY. Command numbers are reduced modulo a value derived from KeyState.key() to
 * pick the branch, and unmatched remainders give null.
 */
package app.core;

import android.app.PendingIntent;

public final class PendingIntentHandler implements LegacyDispatcher {

    private Object buildAction(int cmd, Object... args) {
        switch (cmd % (0x4f9f5f50 ^ KeyState.key())) {
            case 752: {
                ClientRegistry client = (ClientRegistry) args[0];
                PendingIntent intent = (PendingIntent) args[1];

                // Each branch passes this handler as the first constructor argument of the request
                // object, next to the registry and the intent it wraps.
                return (ApiResult) client.dispatch(61404, new PendingIntentAction(this, client, intent));
            }

            case 1070: {
                ClientRegistry source = (ClientRegistry) args[0];
                PendingIntent intent = (PendingIntent) args[1];

                return (ApiResult) source.dispatch(42219, new PendingIntentRequest2(this, source, intent));
            }

            case 1492: {
                ClientRegistry registry = (ClientRegistry) args[0];
                ItemBundle2 packet = (ItemBundle2) args[1];
                PendingIntent intent = (PendingIntent) args[2];

                return (ApiResult) registry.dispatch(42219, new PendingIntentRegistrar(this, registry, packet, intent));
            }

            case 1335: {
                ClientRegistry registry = (ClientRegistry) args[0];
                long dataVersion = (Long) args[1];
                PendingIntent intent = (PendingIntent) args[2];

                // The data version travels inside the task object, so the registry receives the
                // intent and version only through that task.
                return (ApiResult) registry.dispatch(241743, new PendingIntentTask(this, registry, dataVersion, intent));
            }

            default:
                return null;
        }
    }

    public static Object createPoint(int cmd, Object... args) {
        switch (cmd % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                short deviceLong = (Short) args[0];
                short sensorLong = (Short) args[1];
                PointFactory factory = PointValue.FACTORY;
                // Both ids are derived from the shorts combined with 65535 and passed to the
                // factory together with a trailing -1.
                int deviceId = IntTransform.apply(BitOps.and(deviceLong, 65535));
                int sensorId = ErrorMessage.bitwiseAnd(sensorLong, 65535);

                return (PointValue) factory.dispatch(118948, deviceId, sensorId, -1);
            }

            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int cmd, Object... args) {
        // This is the only entry point, because buildAction is private, so every request goes
        // through the same modulo routing.
        return buildAction(cmd, args);
    }
}
