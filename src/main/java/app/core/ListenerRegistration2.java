/*
 * Removes a location listener registration from a client's helper. The one handled case derives a
 * key for the held listener and requires it to be non-null. While holding the lock on the helper's
 * listener map, it removes the matching forwarder and notifies that forwarder's callback under the
 * forwarder's own lock. It then sends the remote service an update request built from the
 * forwarder and a transport callback bound to this registration. Other slots fall through to the
 * superclass.
 */
package app.core;

import android.os.IInterface;

public final class ListenerRegistration2 extends BaseRepository {

  /**
   * The listener whose registration this object removes; the key is derived from it together with
   * the simple name of its declared type.
   */
  public final pH listener;

  public ListenerRegistration2(
      LocationClientImpl service, ClientRegistry listenerHolder, pH listener) {
    super(listenerHolder);
    this.listener = listener;
  }

  private Object dispatchUnregister(int slot, Object... args) {
    int index = slot % (0x4f9f5f50 ^ RuntimeKey.key());
    switch (index) {
      case 1:
        {
          LocationServiceClient client = (LocationServiceClient) args[0];
          KeyedValue3 key =
              (KeyedValue3)
                  ListenerKeyFactory.dispatchStatic(
                      103601,
                      this.listener,
                      pH.class.getSimpleName());

          EventRouter transportCallback = new EventRouter(this);
          ContentSession helper = client.helper;
          // The service is signalled before the map is touched, even when no forwarder is
          // registered for the key.
          helper.service.dispatch(348658);

          // decodes the message for the null check of the key
          int seed = SaltSeed.value();
          short shiftKey = (short) ((seed | 0xffffa0bf) & (~seed | ~-24385));
          int seed2 = SaltSeed.value();
          short offsetKey = (short) (~-12494 & seed2 | ~seed2 & ~0x30cd);
          int[] codes = new int["".length()];
          CodePointCursor cursor = new CodePointCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[length] = codec.encode(IntOps.add(codec.decode(codePoint) - IntOps.add(shiftKey, length), offsetKey));
            length = IntMath.add(length, 1);
          }
          TimedRecord3.requireNonNull(345336, key, new String(codes, 0, length));
          // Removal and the remote request both happen inside this lock, so other code that locks
          // the same map sees them as one step.
          synchronized (helper.listenersByKey) {
            LocationForwarder2 forwarder = helper.listenersByKey.remove(key);
            // No forwarder for the key means nothing is registered, and the call returns without
            // contacting the remote service.
            if (forwarder != null) {
              synchronized (forwarder) {
                forwarder.callback.dispatch(134296);
              }
              ((RemoteServiceInterface) ((IInterface) helper.service.dispatch(159466)))
                  .dispatch(
                      74388,
                      (UpdateRequest)
                          UpdateRequest.dispatchStatic(
                              353008, forwarder, transportCallback));
            }
          }
          return null;
        }

      default:
        return super.dispatch(index, args);
    }
  }

  @Override
  public Object dispatch(int slot, Object... args) {
    return dispatchUnregister(slot, args);
  }
}
