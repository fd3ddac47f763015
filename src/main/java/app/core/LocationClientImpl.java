/*
 * Location client whose opcode dispatch turns each request into a task object that holds this
 * client and a ClientRegistry, then submits the task through the registry's own dispatch. Update
 * requests come as listener, callback or PendingIntent forms. Two read-only cases query a
 * LocationServiceClient directly and return null when that query throws. One callback form takes
 * the calling thread's Looper and requires it to be present.
 */
package app.core;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
@KeepMarker4
public final class LocationClientImpl implements Dispatchable {

    private Object dispatchInternal(int code, Object... args) {
        // Each case expects args[0] to be a ClientRegistry and returns whatever the registry's
        // dispatch returns for the submitted task; unknown reduced codes return null.
        switch (code % (0x4F9F5F50 ^ KeyState.key())) {
            case 622: {
                ClientRegistry client = (ClientRegistry) args[0];
                CollectionOps2 listener = (CollectionOps2) args[1];
                // Wraps the listener, this client and the registry in a ViewBinder6 task before
                // handing it to the registry.
                return client.dispatch(165003, (new ViewBinder6(this, client, listener)));
            }
            case 638: {
                ClientRegistry client = (ClientRegistry) args[0];
                UpdateRequest2 request = (UpdateRequest2) args[1];
                LocationCallback callback = (LocationCallback) args[2];
                Looper looper = (Looper) args[3];
                // The caller supplies the Looper and it goes into the task, so the caller chooses
                // the delivery thread.
                return client.dispatch(107448, (new RequestUpdatesTask(this, client, request, callback, looper)));
            }
            case 681: {
                ClientRegistry client = (ClientRegistry) args[0];
                UpdateRequest2 request = (UpdateRequest2) args[1];
                LocationCallback callback = (LocationCallback) args[2];
                // Takes the current thread's Looper; a thread without one yields null, which the
                // check below rejects with the built message.
                Looper looper = Looper.myLooper();
                // decode the message for the looper check
                short shift = (short) (RandomSource3.nextInt() ^ 0xffffb4fb);
                int[] codes = new int["".length()];
                CodePointIterator reader = new CodePointIterator("");
                int index = 0;
                while (reader.hasNext()) {
                    int point = reader.next();
                    CharShifter shifter = CharShifter.of(point);
                    int value = shifter.decode(point);
                    // Each code point is raised by shift plus its position before it is
                    // re-encoded.
                    codes[index] = shifter.encode(shift + index + value);
                    index++;
                }
                TimedRecord3.requireNonNull(345336, looper, new String(codes, 0, index));
                // ConnectionHolder receives the request and callback but not the Looper checked
                // above.
                return client.dispatch(241743, new ConnectionHolder(this, client, request, callback));
            }
            case 1095: {
                ClientRegistry client = (ClientRegistry) args[0];
                Location location = (Location) args[1];
                // The location update and the flag task below are both submitted with registry
                // code 15360.
                return client.dispatch(15360, new LocationUpdate(this, client, location));
            }
            case 1431: {
                ClientRegistry client = (ClientRegistry) args[0];
                return client.dispatch(69078, new ListenerRegistrar(this, client));
            }
            case 1588: {
                ClientRegistry client = (ClientRegistry) args[0];
                boolean enabled = (Boolean) args[1];
                FlagTask task = new FlagTask(this, client, enabled);
                return client.dispatch(15360, task);
            }
            case 2153: {
                ClientRegistry client = (ClientRegistry) args[0];
                UpdateRequest2 request = (UpdateRequest2) args[1];
                CollectionOps2 listener = (CollectionOps2) args[2];
                Looper looper = (Looper) args[3];
                return client.dispatch(46056, (new ThreadBoundRequest(this, client, request, listener, looper)));
            }
            case 2406: {
                // Gets the service client from the registry. An exception thrown by the query
                // becomes a null result instead of propagating.
                LocationServiceClient service = (LocationServiceClient) LocationClients.obtain(360687, (ClientRegistry) args[0]);
                Location location = null;
                try {
                    location = (Location) service.dispatch(241732);
                } catch (Exception e) {
                    location = null;
                }

                return location;
            }
            case 2651: {
                LocationServiceClient service = (LocationServiceClient) LocationClients.obtain(360687, (ClientRegistry) args[0]);
                ParcelData data = null;
                try {
                    // Follows the same pattern as the location query: if the ParcelData query
                    // throws, the error is swallowed and null is returned.
                    data = (ParcelData) service.dispatch(218711);
                } catch (Exception e) {
                    data = null;
                }

                return data;
            }
            case 2997: {
                ClientRegistry client = (ClientRegistry) args[0];
                PendingIntent intent = (PendingIntent) args[1];
                // PendingIntent form without an update request.
                return client.dispatch(172677, (new PendingIntentRequest3(this, client, intent)));
            }
            case 3013: {
                ClientRegistry client = (ClientRegistry) args[0];
                UpdateRequest2 request = (UpdateRequest2) args[1];
                PendingIntent intent = (PendingIntent) args[2];
                // PendingIntent form that carries an update request.
                return client.dispatch(318483, (new PendingIntentCommand(this, client, request, intent)));
            }
            case 3779: {
                ClientRegistry client = (ClientRegistry) args[0];
                LocationCallback callback = (LocationCallback) args[1];
                // Callback-only form, with no request or Looper.
                return client.dispatch(372201, (new ListenerRegistration2(this, client, callback)));
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Public entry point that passes the code and arguments on unchanged.
        return dispatchInternal(code, args);
    }
}
