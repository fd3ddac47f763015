/*
 * Wraps a SubscriptionHub and a ResolverHolder and answers one dispatch key by merging a key's
 * collection, read from the hub's root, back into the hub; a static helper builds a new TimedEntry
 * for its own key.
 */
package app.core;

import java.util.Collection;

@KeepMarker4
public class CollectionMapper6 implements Dispatchable16<NamedFlag, Collection<? extends ReflectiveInvoker3>> {
  public final SubscriptionHub source;
  public final ResolverHolder converter;

  public CollectionMapper6(SubscriptionHub source, ResolverHolder converter) {
    this.source = source;
    this.converter = converter;
  }

  @Override
  public Object dispatch(int _Injected_dispatchInt, Object... _Local_allArgs) {
    int dispatchKey = _Injected_dispatchInt % (0x4f9f5f50 ^ KeyState.key());
    switch (dispatchKey) {
      // Reads the collection for keyId from the hub's root using Flag.DEFAULT, then passes hub,
      // key and that collection to mergeOutgoing; a null keyId first triggers a static
      // SubscriptionHub call.
      case 1298:
        NamedFlag keyId = (NamedFlag) (Object) _Local_allArgs[0];
        SubscriptionHub hub = source;

        if (keyId == null) {
          SubscriptionHub.dispatchStatic(211037, 4);
        }

        return SubscriptionHub.mergeOutgoing(hub, keyId,
                (Collection) SubscriptionHub.rootOf(hub).dispatch(329102, keyId, Flag.DEFAULT));
      default:
        return null;
    }
  }

  public static Object newCollector(int _Injected_dispatchInt, Object... _Local_allArgs) {
    int dispatchKey = _Injected_dispatchInt % (0x4f9f5f50 ^ KeyState.key());
    switch (dispatchKey) {
      case 2:
        return new TimedEntry();
      default:
        return null;
    }
  }

}
