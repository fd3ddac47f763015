/*
 * Keeps a HashMap of listener registrations and offers a binder-to-interface lookup, both behind
 * token dispatchers whose tokens are reduced modulo a value mixed from KeyState.key().
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

import java.util.HashMap;
import java.util.Map;

@Keep2
public class CallbackRegistry {

  @Keep2
  public Map<ListenerKey, DispatchBase24> listeners = new HashMap<>();
  public Dispatcher66 client;

  private Object register(int args, Object...three) {
    switch (args % (0x4f9f5f50 ^ KeyState.key())) {
      case 1:
        ListenerKey key = (ListenerKey) three[0];
        DispatchBase24 metadata = (DispatchBase24) three[1];
        // HashMap.put replaces any earlier entry for an equal key, so registering again overwrites
        // it; returning this lets calls be chained.
        listeners.put(key, metadata);
        return this;

    }
    return null;
  }

  public Object dispatch(int one, Object... three) {
    return register(one, three);
  }

  public static Object asInterface(int args, Object... three) {
    switch (args % (0x4f9f5f50 ^ KeyState.key())) {
      case 3:
        IBinder b = (IBinder) three[0];
        if (b == null) {
          return null;
        }
        // queryLocalInterface returns a local implementation only when the binder lives in this
        // process; for a remote binder the ServiceProxy4 below is built instead.
        IInterface iin = b.queryLocalInterface(StringDecoder3.decode("",(short)PrefixFilteredLines.xor(RandomSeeds.nextSeed(),30024)));
        if (iin instanceof RemoteModuleProxy) {
          return (RemoteModuleProxy) iin;
        }
        return new ServiceProxy4(b);
    }
    return null;
  }
}
