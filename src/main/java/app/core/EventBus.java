/*
 * Routes events to subscribers keyed by event class, each subscriber on its own executor. All
 * subscriber-map and queue checks synchronize on the instance. Subscribing puts a subscriber and
 * executor into the map for its class, and unsubscribing removes it and drops emptied maps.
 * Publishing queues the event while pendingEvents is non-null; otherwise it takes the matching
 * entry set under the lock and hands each entry to its executor as an EntryDispatchTask. pullEdge
 * picks the EdgeEffect.onPull overload for the running Android version.
 */
package app.core;

import android.os.Build;
import android.widget.EdgeEffect;

import androidx.annotation.GuardedBy;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Delivers events to subscribers registered per event class, each on its own executor.
 */
public class EventBus implements Dispatcher95, MethodDispatcher {
  /**
   * Executor used when case 1538 subscribes without naming one.
   */
  public final Executor callbackExecutor;

  /**
   * Inner maps are ConcurrentHashMap, so an entry set iterated after the lock is released
   * tolerates concurrent changes.
   */
  @GuardedBy("~qqz")
  @KeepMarker4
  public final Map<Class<?>, ConcurrentHashMap<Dispatcher75<Object>, Executor>> subscribersByType =
      new HashMap<>();

  /**
   * While non-null, publishing only appends here; this class never drains it.
   */
  @GuardedBy("~qqz")
  @KeepMarker4
  public Queue<TypedValue3<?>> pendingEvents = new ArrayDeque<>();

  public EventBus(Executor callbackExecutor) {
    this.callbackExecutor = callbackExecutor;
  }

  public static Object pullEdge(int key, Object... args) {
    switch (key % (0x4f9f5f50 ^ KeyState.key())) {
      case 2: {
        EdgeEffect effect = (EdgeEffect) args[0];
        float deltaX = (Float) args[1];
        float deltaY = (Float) args[2];
        // The two-argument onPull exists only from API 21; older versions get the single-delta
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          effect.onPull(deltaX, deltaY);
        } else {
          effect.onPull(deltaX);
        }
        return null;
      }
      default:
        return null;
    }
  }

  @Override
  public Object dispatch (int key, Object... args) {
    return handleEvent(key, args);
  }
  private Object handleEvent(int key, Object... args) {
    switch (key % (0x4f9f5f50 ^ KeyState.key())) {
      case 1538:{
        Class type = (Class) args[0];

        Dispatcher75 subscriber = (Dispatcher75) args[1];

        // Passes type, executor and subscriber in the order case 1089 reads them.
        dispatch(35622, type, callbackExecutor, subscriber);break;
      }
      case 1218: {
        Class type = (Class) args[0];
        Dispatcher75 subscriber = (Dispatcher75) args[1];
        synchronized (this) {
          ArgChecks.apply(92091, type);
          ArgChecks.apply(92091, subscriber);
          // Unsubscribing from an unknown class changes nothing.
          if (!subscribersByType.containsKey(type)) {
            return null;
          }
          ConcurrentHashMap<Dispatcher75<Object>, Executor> dispatcherList = subscribersByType.get(type);
          dispatcherList.remove(subscriber);

          // Dropping the emptied map lets case 1089 create a fresh one later.
          if (dispatcherList.isEmpty()) {
            subscribersByType.remove(type);
          }
        }break;
      }

      case 1089: {
        Class type = (Class) args[0];
        Executor dispatcherExecutor = (Executor) args[1];
        Dispatcher75 subscriber = (Dispatcher75) args[2];
        synchronized (this) {
          ArgChecks.apply(92091, type);
          ArgChecks.apply(92091, subscriber);
          ArgChecks.apply(92091, dispatcherExecutor);
          if (!subscribersByType.containsKey(type)) {
            subscribersByType.put(type, new ConcurrentHashMap<>());
          }
          // A subscriber already present has its executor replaced, so it is never added twice.
          subscribersByType.get(type).put((Dispatcher75) subscriber, dispatcherExecutor);
        }break;
      }case 2896:{
        TypedValue3<?> event = (TypedValue3<?>) args[0];
        Set<Map.Entry<Dispatcher75<Object>, Executor>> dispatchers;
        ArgChecks.apply(92091, event);
        synchronized (this) {
          if (pendingEvents != null) {
            pendingEvents.add(event);
            return null;
          }
        }

        synchronized (this) {
          // The local variable shadows the field, hence the EventBus.this qualifier.
          Map<Dispatcher75<Object>, Executor> subscribersByType =
              (Map<Dispatcher75<Object>, Executor>) EventBus.this.subscribersByType.get(event.clazz);
          dispatchers =
              subscribersByType == null ? Collections.emptySet() : subscribersByType.entrySet();
        }

        // The entry set is a live view iterated outside the lock; each subscriber runs on its own
        // executor.
        for (Map.Entry<Dispatcher75<Object>, Executor> entry : dispatchers) {
          entry.getValue().execute(new EntryDispatchTask(entry,event));
        }break;
      }
      default:
        return null;
    }
    return null;
  }
}
