/*
 * Converter that closes a ResponseBody without reading it and returns UnitValue.INSTANCE. One
 * shared instance is exposed, and any unmatched id returns null.
 */
package app.core;

import okhttp3.ResponseBody;

@KeepMarker4
public final class Closer implements Converter3<ResponseBody, UnitValue> {
   public static final Closer INSTANCE = new Closer();

   private Object dispatch2(int id, Object... args) {
      switch(id % (1335844688 ^ KeyState.key())) {
      case 691:
         ((ResponseBody)args[0]).close();
         return UnitValue.INSTANCE;
      default:
         return null;
      }
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.dispatch2(id, args);
   }
}
