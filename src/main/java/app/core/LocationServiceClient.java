/*
 * Location client that keeps a ContentSession built from the connection's binder holder and routes
 * numbered calls to a remote location service. Query cases pass the app's package name to the
 * remote service. Registration cases get or create a per-key listener binder in one of the
 * session's maps and send an UpdateRequest carrying that binder. The removal case takes the binder
 * out of its map and sends a matching request. The disconnect case unregisters every stored binder
 * in three maps, clears them, then hands off to the superclass.
 */
package app.core;

import android.content.Context;
import android.location.Location;
import android.os.IInterface;
import android.os.Looper;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nullable;

public final class LocationServiceClient extends ServiceClient2 {

  /**
   * Created once in the constructor and used by every case. Its maps hold the listener binders
   * registered through this client.
   */
  public final ContentSession helper;

  public LocationServiceClient(
      Context context,
      Looper looper,
      ConfigDispatchable connectionCallbacks,
      Dispatcher4 connectionFailedListener,
      String ignored) {
    // Fills in the missing settings from the context and delegates to the full constructor.
    this(context, looper, connectionCallbacks, connectionFailedListener, ignored,
        ClientSettings.fromContext(context));
  }

  public LocationServiceClient(
      Context context,
      Looper looper,
      ConfigDispatchable connectionCallbacks,
      Dispatcher4 connectionFailedListener,
      String ignored,
      @KeepMarker4 @Nullable ClientSettings clientSettings) {
    super(
        context,
        looper,
        connectionCallbacks,
        connectionFailedListener,
        ignored,
        clientSettings);
    // binderHolder is not declared in this class, so it is read from the superclass after
    // super(...) has run.
    helper = new ContentSession(context, binderHolder);
  }

  @Override
  public Object dispatch(int callbackId, Object... args) {
    Object result = null;
    // Which case an id reaches depends on the key-derived divisor as well as on the id.
    int controlKey = callbackId % (0x4f9f5f50 ^ KeyState.key());

    switch (controlKey) {
      case 1: {
        ContentSession session = helper;
        // The session's service dispatcher is called once before the remote interface is fetched.
        // Each case below follows this two-step pattern.
        session.service.dispatch(114601);
        result = (Location) ((RemoteLocationService) (IInterface) session.service.dispatch(366664))
            .dispatch(4950, session.context.getPackageName());
        break;
      }
      case 2: {
        ContentSession session = helper;
        session.service.dispatch(103090);
        result = (ParcelData) ((RemoteLocationService) (IInterface) session.service.dispatch(147955))
            .dispatch(199193, session.context.getPackageName());
        break;
      }
      case 5: {
        KeyedValue3 key = (KeyedValue3) args[0];
        Dispatchable68 listenerKey = (Dispatchable68) args[1];
        ContentSession session = helper;
        session.service.dispatch(287266);
        // The key passes through TimedRecord3.requireNonNull before the map is touched. The
        // message argument comes from a keyed decoder.
        Object checked = (Object) TimedRecord3.requireNonNull(345336, key, ContentChangeObserver.decode(
                "",
                (short) BitMix.apply(MaskKey.value(), -16908),
                (short) (MaskKey.value() ^ 0xffffc38f)));
        // Removing under the map's lock means only the first caller for a key gets the holder, so
        // the remote removal is sent at most once per registration.
        synchronized (session.tasksByKey) {
          ListenerBinder holder = session.tasksByKey.remove(key);
          if (holder != null) {
            synchronized (holder) {
              // The holder's target is notified under the holder's own lock, before the removal
              // request goes out.
              holder.target.dispatch(257080);
            }
            // Unregister the listener
            ((RemoteLocationService) (IInterface) session.service.dispatch(355153))
                .dispatch(312282, (UpdateRequest) UpdateRequest.dispatch3(84417, holder, listenerKey));
          }
          break;
        }
      }
      // Looks up or creates a LocationForwarder2 for the key and puts it back in the map either
      // way. Repeat registrations for one key therefore reuse the same binder.
      case 4: {
        UpdateRequest2 request2 = (UpdateRequest2) args[0];
        ListenerHolder6 listenerKey2 = (ListenerHolder6) args[1];
        Dispatchable68 listener2 = (Dispatchable68) args[2];
        ContentSession session = helper;
        // Registration runs under the session lock, which the disconnect case also takes. In both
        // places the map locks are taken inside it.
        synchronized (session) {
          session.service.dispatch(76231);
          LocationForwarder2 holder;
          synchronized (session.listenersByKey) {
            holder = session.listenersByKey.get(listenerKey2.key);
            if (holder == null) {
              holder = new LocationForwarder2(listenerKey2);
            }
            ((Map) session.listenersByKey).put(listenerKey2.key, holder);
          }
          RemoteLocationService service = (RemoteLocationService) (IInterface) session.service.dispatch(86563);
          ConnectionConfig2 config = ConnectionConfig2.union(request2);
          // The forwarder binder goes in the third slot of the request, while case 3 puts its
          // binder in the fifth. A null callback listener is sent as a null binder.
          service.dispatch(220194, new UpdateRequest(
              1,
              config,
              holder.asBinder(),
              null,
              null,
              listener2 != null ? listener2.asBinder() : null));
          break;
        }
      }
      // Same get-or-create-and-reinsert pattern as case 4, but for ListenerBinder holders kept in
      // tasksByKey. The removal case above reads from that same map.
      case 3: {
        ConnectionConfig2 request = (ConnectionConfig2) args[0];
        ListenerHolder6 listenerKey2 = (ListenerHolder6) args[1];
        Dispatchable68 listener2 = (Dispatchable68) args[2];
        ContentSession session = helper;
        synchronized (session) {
          session.service.dispatch(26350);
          ListenerBinder holder;
          synchronized (session.tasksByKey) {
            holder = session.tasksByKey.get(listenerKey2.key);
            if (holder == null) {
              holder = new ListenerBinder(listenerKey2);
            }
            ((Map) session.tasksByKey).put(listenerKey2.key, holder);
          }
          ((RemoteLocationService) (IInterface) session.service.dispatch(286087)).dispatch(258564, new UpdateRequest(
              1,
              request,
              null,
              null,
              holder.asBinder(),
              listener2 != null ? listener2.asBinder() : null));
          break;
        }
      }
      case 2201: {
        // Release all registered listeners before disconnecting
        ContentSession session = helper;
        synchronized (session) {
          // Cleanup requests are sent only while connected. Otherwise the maps are left as they
          // are and only the superclass call below runs.
          if (isConnected()) {
            try {
              ContentSession current = helper;
              synchronized (current.listenersByKey) {
                // Null values are skipped. Each stored forwarder is unregistered before the map is
                // cleared, so a remote call that throws leaves the map uncleared.
                for (LocationForwarder2 holder : current.listenersByKey.values()) {
                  if (holder != null) {
                    // Unregister each listener
                    ((RemoteLocationService) (IInterface) current.service.dispatch(278413))
                        .dispatch(285423, (UpdateRequest) UpdateRequest.dispatch3(353008, holder, null));
                  }
                }
                // Clear the registered map
                current.listenersByKey.clear();
              }
              synchronized (current.tasksByKey) {
                for (ListenerBinder holder : current.tasksByKey.values()) {
                  if (holder != null) {
                    // Unregister each listener
                    ((RemoteLocationService) (IInterface) current.service.dispatch(297598))
                        .dispatch(162639, (UpdateRequest) UpdateRequest.dispatch3(84417, holder, null));
                  }
                }
                current.tasksByKey.clear();
              }
              synchronized (current.stateByKey) {
                // stateByKey entries are unregistered with a ConnectionParcel carrying the
                // holder's binder, instead of an UpdateRequest.
                Iterator<MapCollector> iterator = current.stateByKey.values().iterator();
                while (iterator.hasNext()) {
                  IInterface holder = (MapCollector) iterator.next();
                  if (holder != null) {
                    ((RemoteLocationService) (IInterface) current.service.dispatch(98074))
                        .dispatch(312643, new ConnectionParcel(2, null, holder.asBinder(), null));
                  }
                }
                current.stateByKey.clear();
              }
              ContentSession latest = helper;
              // The session is told to turn off only when it reports enabled, and only after all
              // three maps are emptied.
              if (latest.enabled) {
                latest.invoke(49882, false);
              }
            } catch (Exception e) {
              try {
                int mask = MaskKey.value();
                short seed = (short) (~-22063 & mask | ~mask & ~0x562e);
                short offset = (short) BitMix.apply(MaskKey.value(), -14154);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                  int codePoint = reader.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  int value = codec.toValue(codePoint) - IntMath2.sum(seed, index);
                  int carry = offset;
                  // add offset to value without the + operator
                  while (carry != 0) {
                    int partial = value ^ carry;
                    carry = (value & carry) << 1;
                    value = partial;
                  }
                  codes[index] = codec.fromValue(value);
                  index = CacheLoadTask.add(index, 1);
                }
                new String(codes, 0, index);
                LogTextDecoder.decode("",
                    (short) ViewStyle.mix(KeyState.key(), 30738));
              } catch (Throwable e1) {
                throw new IllegalMonitorStateException();
              }
            }
          }
          // Runs whether or not the client was connected, after any listener cleanup.
          super.dispatch(359042);
          break;
        }
      }
      default:
        // Passes the reduced key, not the original callback id, to the superclass.
        return super.dispatch(controlKey, args);
    }
    return result;
  }
}
