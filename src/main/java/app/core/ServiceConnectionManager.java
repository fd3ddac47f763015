/*
 * Shares one bound service connection per IntentTarget among many ServiceConnection clients, and
 * unbinds it after a delay once clients leave. The connections map is the shared state, and every
 * shown access locks on the map itself. Adding a client creates or reuses an entry and cancels any
 * pending unbind. Removing a client may post message 0 after unbindDelayMs; the main-looper
 * handler then unbinds and drops the entry, while message 1 reports a disconnect for an entry left
 * in state 3. Selectors are reduced modulo a KeyState-derived value, and unmatched remainders go
 * to the superclass dispatcher.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Message;

import java.util.HashMap;

import javax.annotation.concurrent.GuardedBy;

public final class ServiceConnectionManager extends ServiceConnector3 implements Handler.Callback {

  /** Maps each target to the connection bound for it. */
  @KeepMarker4
  @GuardedBy("mConnectionStatus")
  public final HashMap<IntentTarget, BoundServiceConnection> connections = new HashMap<>();

  /**
   * Application context, so the manager does not keep the caller's context alive; it is also the
   * context used to unbind.
   */
  public final Context appContext;

  /**
   * Bound to the main looper with this class as callback, so messages 0 and 1 are handled on the
   * main thread through handleMessage.
   */
  public final Handler handler;

  /**
   * Delay of 5000 ms between a removal that asks for an unbind and the unbind itself.
   */
  public final long unbindDelayMs;

  public final long maxWaitMs;

  public final ServiceConnector4 clock;

  public ServiceConnectionManager(final Context context) {
    appContext = context.getApplicationContext();
    handler = new LoggingHandler(context.getMainLooper(), this);
    clock = ServiceConnector4.getInstance();
    unbindDelayMs = 5000L;
    maxWaitMs = 300000L;
  }

  private Object invokeInt(int selector, Object... args) {
    final int reduced = selector % (0x4f9f5f50 ^ KeyState.key());
    switch (reduced) {
      case 6:
        {
          final IntentTarget target = (IntentTarget) args[0];
          final ServiceConnection serviceConnection = (ServiceConnection) args[1];
          final String intentExtras = (String) args[2];
          // A null client connection fails before any lock is taken.
          TimedRecord3.requireNonNull(345336, serviceConnection, ProviderHolder9.decode("",
                  (short) PrefixFilteredLines.xor(KeyState.key(), 16923),
                  (short) ForwardingCollection.xor(KeyState.key(), 3165)));
          synchronized (connections) {
            // Lookup and insert happen under one lock, so two callers for the same target cannot
            // create two entries.
            BoundServiceConnection boundServiceConnection = connections.get(target);
            if (boundServiceConnection == null) {
              boundServiceConnection = new BoundServiceConnection(this, target);
              boundServiceConnection.dispatch(214873, serviceConnection, intentExtras);
              boundServiceConnection.dispatch(30699, intentExtras);
              connections.put(target, boundServiceConnection);
            } else {
              // Cancels a pending unbind (message 0) queued with this target object, so the reused
              // binding is not torn down under the new client.
              handler.removeMessages(0, target);
              // If the entry's check on this client returns true, the call fails with
              // IllegalStateException carrying the target's text; the builder capacity is that
              // text's length plus 81.
              if ((Boolean) boundServiceConnection.dispatch(26861, serviceConnection)) {
                final String targetText = String.valueOf(target);
                final StringBuilder createAddBindingSelf_empty =
                    new StringBuilder(ArithmeticKt.add(String.valueOf(targetText).length(), 81));
                final int seed = RandomSeeds.nextSeed();
                throw new IllegalStateException(
                    createAddBindingSelf_empty
                        .append(StringDecoder5.decode("", (short) (seed ^ 0x4cef),
                            (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 11352)))
                        .append(targetText)
                        .toString());
              }
              boundServiceConnection.dispatch(38371, serviceConnection, intentExtras);
              final int connectionState = boundServiceConnection.state;
              // State 1 means the entry already holds a component and binder, so the new client is
              // told at once because the binding is already live.
              if (connectionState == 1) {
                serviceConnection.onServiceConnected(
                    boundServiceConnection.componentName, boundServiceConnection.binder);
              } else if (connectionState == 2) {
                // In state 2 the entry is dispatched again with the same extras; any other state
                // just returns.
                boundServiceConnection.dispatch(264756, intentExtras);
              }
            }
            // Returns the entry's bound flag, which the message 0 handler clears on unbind.
            return boundServiceConnection.bound;
          }
        }
      case 7:
        {
          final IntentTarget targetIdentity = (IntentTarget) args[0];
          final ServiceConnection serviceConnection = (ServiceConnection) args[1];
          final String intentExtras = (String) args[2];
          final short offset = (short) ForwardingCollection.xor(RandomSequences.nextSequence(), -3346);
          final short shift = (short) ViewStyle.mix(RandomSequences.nextSequence(), -12720);
          final int[] codePoints = new int["".length()];
          final CodePointReader reader = new CodePointReader("");
          int index = 0;
          while (reader.hasNext()) {
            final int codePoint = reader.next();
            final CharMapper mapper = CharMapper.of(codePoint);
            codePoints[index] =
                mapper.fromIndex(ArithmeticKt.add(mapper.toIndex(codePoint) - IntAdd.add(offset, index), shift));
            index = IntSum.sum(index, 1);
          }
          TimedRecord3.requireNonNull(345336, serviceConnection, new String(codePoints, 0, index));
          synchronized (connections) {
            // Removing a client from an unknown target raises an error; it is not silently
            // ignored.
            final BoundServiceConnection connection = connections.get(targetIdentity);
            if (connection == null) {
              final String targetText = String.valueOf(targetIdentity);
              final StringBuilder createRemoveBindingSelf_empty =
                  new StringBuilder(String.valueOf(targetText).length() + 50);
              final int seed = KeyState.key();
              throw new IllegalStateException(
                  createRemoveBindingSelf_empty
                      .append(TextDecoder3.decode("", (short) (seed ^ 0x239),
                          (short) ViewStyle.mix(KeyState.key(), 30037)))
                      .append(targetText)
                      .toString());
            } else if ((Boolean) connection.dispatch(291614, serviceConnection)) {
              final ServiceConnector4 serviceConnectorKeepTime = connection.host.clock;
              final Context serviceConnectorContext = connection.host.appContext;
              // The client is dropped from the entry. If the entry then reports true, the unbind
              // is scheduled rather than run at once, so an add within unbindDelayMs cancels it
              // and reuses the binding.
              connection.connections.remove(serviceConnection);
              if ((Boolean) connection.dispatch(356845)) {
                final Message message = handler.obtainMessage(0, targetIdentity);
                handler.sendMessageDelayed(message, this.unbindDelayMs);
              }
            } else {
              // When the entry's check on this client is false, the removal fails with
              // IllegalStateException naming the target.
              final String targetText = String.valueOf(targetIdentity);
              final StringBuilder createRemoveBindingSelf2_empty =
                  new StringBuilder(IntAdd.add(String.valueOf(targetText).length(), 76));
              final short key = (short) ForwardingCollection.xor(RandomSequences.nextSequence(), -32674);
              final int[] detail = new int["".length()];
              final CodePointReader detailReader = new CodePointReader("");
              int position = 0;
              while (detailReader.hasNext()) {
                final int codePoint = detailReader.next();
                final CharMapper mapper = CharMapper.of(codePoint);
                final int value = mapper.toIndex(codePoint);
                final int doubled = IntAdd.add(key, key);
                detail[position] = mapper.fromIndex(value - (doubled + key + position));
                position = IntSum.sum(position, 1);
              }
              throw new IllegalStateException(
                  createRemoveBindingSelf2_empty
                      .append(new String(detail, 0, position))
                      .append(targetText)
                      .toString());
            }
          }
          return null;
        }
      case 2164:
        {
          final Message message = (Message) args[0];
          // what 0 is the delayed unbind and what 1 the disconnect report; returning false for
          // other values lets Handler fall back to its own handleMessage.
          switch (message.what) {
            case 0:
              {
                synchronized (connections) {
                  final IntentTarget target = (IntentTarget) message.obj;
                  final BoundServiceConnection btarget = connections.get(target);
                  // The entry's check is repeated when the message arrives; if it returns false,
                  // the entry and its binding are kept.
                  if (btarget != null && (Boolean) btarget.dispatch(130462)) {
                    if (btarget.bound) {
                      final int seed = RandomSource3.nextInt();
                      TextDecoder4.decode("", (short) (seed ^ 0x42f5));
                      // Cancels the entry's pending message 1 before unbinding, then records it as
                      // unbound with state 2, which the add path inspects.
                      btarget.host.handler.removeMessages(1, btarget.key);
                      final ServiceConnector4 serviceConnectorKeepTime = btarget.host.clock;
                      btarget.host.appContext.unbindService(btarget);
                      btarget.bound = false;
                      btarget.state = 2;
                    }
                    // The entry leaves the map whether or not it was still bound.
                    connections.remove(target);
                  }
                }
                return true;
              }
            case 1:
              {
                synchronized (connections) {
                  final IntentTarget target = (IntentTarget) message.obj;
                  final BoundServiceConnection btarget = connections.get(target);
                  // Only an entry still in state 3 gets the disconnect; an entry in any other
                  // state ignores the message.
                  if (btarget != null && btarget.state == 3) {
                    StringDecoder6.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x41b6));
                    final String targetText = String.valueOf(target);
                    final StringBuilder servicePresent_empty =
                        new StringBuilder(String.valueOf(targetText).length() + 47);
                    final short key = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 16397);
                    final int[] codePoints = new int["".length()];
                    final CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                      final int codePoint = reader.next();
                      final CharMapper mapper = CharMapper.of(codePoint);
                      codePoints[index] =
                          mapper.fromIndex(mapper.toIndex(codePoint) - ArithmeticKt.add(IntAdd.add(key, key), index));
                      index++;
                    }
                    servicePresent_empty.append(new String(codePoints, 0, index)).append(targetText).toString();
                    new Exception();
                    // Component resolution order: the entry's own component, then the target's,
                    // then one built from the target's package name and a class name assembled
                    // below.
                    ComponentName component = btarget.componentName;
                    if (component == null) {
                      component = target.component;
                    }
                    if (component == null) {
                      final String packageName = target.packageName;
                      final int seed = RandomSequences.nextSequence();
                      final short classKey = (short) (seed ^ 0xffffff97);
                      final int[] classCodePoints = new int["".length()];
                      final CodePointReader classReader = new CodePointReader("");
                      int classIndex = 0;
                      while (classReader.hasNext()) {
                        final int codePoint = classReader.next();
                        final CharMapper mapper = CharMapper.of(codePoint);
                        classCodePoints[classIndex] =
                            mapper.fromIndex(mapper.toIndex(codePoint) - IntAdd.add(classKey, classIndex));
                        classIndex++;
                      }
                      final String className = new String(classCodePoints, 0, classIndex);
                      component = new ComponentName(packageName, className);
                    }
                    // Calls the entry's own onServiceDisconnected directly with the resolved
                    // component.
                    btarget.onServiceDisconnected(component);
                  }
                }
                return true;
              }
            default:
              return false;
          }
        }
      default:
        // The reduced remainder, not the original selector, is passed to the superclass.
        return super.dispatch(reduced, args);
    }
  }

  @Override
  public Object dispatch(int selector, Object... args) {
    return invokeInt(selector, args);
  }

  @Override
  public final boolean handleMessage(final Message message) {
    // Handler callback; the unboxed result tells Handler whether the message was consumed, so the
    // dispatched case must return a Boolean.
    return (boolean) invokeInt(289939, message);
  }
}
