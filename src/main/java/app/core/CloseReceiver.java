/*
 * Registers one shared broadcast receiver for an action string built at run time. On the first
 * broadcast it receives, it runs a Host step on every entry of Host.registry and then unregisters
 * itself. The static dispatcher claims the shared instance slot by compare-and-set before
 * registering, so two callers racing here register only the winner. onReceive forwards to the
 * instance dispatcher, which walks the registry while holding a lock obtained from Host.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

@KeepMarker4
@TargetApi(24)
public class CloseReceiver extends BroadcastReceiver {
  public final Context context;

  /**
   * Set only through compareAndSet from null in this class, so once it holds a receiver every
   * later static call returns without registering.
   */
  @KeepMarker4 public static AtomicReference<CloseReceiver> instance = new AtomicReference<>();

  public CloseReceiver(Context ctx) {
    this.context = ctx;
  }

  /**
   * Expects c[0] to be a Context. The selector, reduced modulo a value derived from
   * KeyState.key(), must leave 3 or nothing happens. It returns null on every path.
   */
  public static Object dispatchStatic(int i, Object... c) {
    if (i % (KeyState.key() ^ 0x4f9f5f50) != 3) {
      return null;
    }
    do {
      final Context ctx = (Context) c[0];
      if (instance.get() != null) {
        break;
      }
      final CloseReceiver receiver = new CloseReceiver(ctx);
      // A thread that loses the race drops its freshly built receiver without registering it.
      if (!instance.compareAndSet((CloseReceiver) null, receiver)) {
        break;
      }
      // decode the broadcast action
      short mask = (short) (KeyState.key() ^ 0x3c13);
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int n = 0;
      while (cursor.hasNext()) {
        int code = cursor.next();
        GlyphMapper mapper = GlyphMapper.of(code);
        // (mask & n) + (mask | n) equals mask + n, so each code point is offset by the mask plus
        // its position before IntArith.add combines it with the mapped value.
        codes[n] = mapper.fromValue(IntArith.add((mask & n) + (mask | n), mapper.toValue(code)));
        n = NumberOps.add(n, 1);
      }
      String action = new String(codes, 0, n);
      ctx.registerReceiver(receiver, new IntentFilter(action));
    } while (false);
    return null;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    this.dispatch(237898, context, intent);
  }

  public Object dispatch(int i, Object... c) {
    if (i % (KeyState.key() ^ 0x4f9f5f50) != 4) {
      return null;
    }
    do {
      final Context ctx = (Context) c[0];
      final Intent n = (Intent) c[1];
      // The walk holds the monitor of the object returned by Host.dispatch(234074). Code that
      // changes Host.registry must lock that same object for this iteration to see a consistent
      // map.
      synchronized (Host.dispatch(234074)) {
        final Iterator<Host> iterator = Host.registry.values().iterator();
        while (iterator.hasNext()) {
          Host.dispatch(230242, iterator.next());
        }
      }
      // Unregisters through the Context stored at construction, not the one passed to onReceive.
      // After one handled broadcast the receiver stops listening.
      this.context.unregisterReceiver(this);
    } while (false);
    return null;
  }
}
