/*
 * Adapts an Invoker6 host to an event listener base. An event made of an origin, name, Bundle and
 * timestamp is forwarded unchanged to the host, and another id returns the host's identity hash. A
 * static entry reads three values from an ExtendedInvoker and passes them to TrendEntry.Companion,
 * which returns a List. Unmatched instance ids go to the superclass.
 */
package app.core;

import android.os.Bundle;

import java.util.List;

@KeepMarker4
public final class CallbackBridge extends EventListenerBase {
   public final Invoker6 host;

   public CallbackBridge(Invoker6 host) {
      this.host = host;
   }

   public static Object dispatchStatic(int id, Object... args) {
      switch(id % (1335844688 ^ KeyState.key())) {
      case 4:
         ExtendedInvoker source = (ExtendedInvoker)args[0];
         return (List)TrendEntry.Companion.invoke(299287, (Element2)source.invoke(152290, new Object[0]), (StringResolver)source.invoke(300113, new Object[0]), (ItemList9)source.invoke(8064, new Object[0]));
      default:
         return null;
      }
   }

   private Object dispatch2(int id, Object... args) {
      Integer result = null;
      int reducedId = id % (1335844688 ^ KeyState.key());
      switch(reducedId) {
      case 1613:
         String origin = (String)args[0];
         String name = (String)args[1];
         Bundle params = (Bundle)args[2];
         long timestamp = ((Long)args[3]).longValue();
         this.host.invoke(283584, new Object[]{origin, name, params, Long.valueOf(timestamp)});
         break;
      case 3705:
         // System.identityHashCode is used, so any hashCode override on the host has no effect on
         // this value.
         result = Integer.valueOf(System.identityHashCode(this.host));
         break;
      default:
         return super.dispatch(reducedId, args);
      }

      return result;
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.dispatch2(id, args);
   }
}
