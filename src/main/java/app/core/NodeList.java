/*
 * Maps an index to a Listener4 by looking it up in the Presenter source, acting as a Mapper from
 * Integer through the LambdaBase dispatch. The static asListIterator converts a value to a
 * ListIterator after a type check.
 */
package app.core;

import java.util.ListIterator;

@KeepMarker4
public final class NodeList extends LambdaBase<Listener4> implements Mapper<Integer, Listener4> {
   public final Presenter source;

   public NodeList(Presenter source) {
      super(1);
      this.source = source;
   }

   private Object handle(int id, Object... args) {
      int selector = id % (0x4f9f5f50 ^ KeyState.key());
      switch (selector) {
         case 1298: {
            // Any Number is accepted and narrowed with intValue, so a Long or Double index is
            // truncated to int.
            int index = ((Number) args[0]).intValue();
            return (Listener4) Presenter.elementAt(115120, this.source, index);
         }
         default:
            return super.dispatch(selector, args);
      }
   }

   public static Object asListIterator(int id, Object... args) {
      switch (id % (0x4f9f5f50 ^ KeyState.key())) {
         case 2: {
            Object value = args[0];
            String name = (String) args[1];
            // A Tag2 that is not also a Renderable2 is reported through throwCast with the given
            // name before the conversion is attempted.
            if (value instanceof Tag2 && !(value instanceof Renderable2)) {
               CastSuspendTask.throwCast(303131, name);
            }

            return (ListIterator) ChartPoint.copyWith(318475, value);
         }
         default:
            return null;
      }
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.handle(id, args);
   }
}
