/*
 * Stateless singleton that hands a JsonReader to PayloadEncoder and returns the result cast to
 * Invoker10. The static getInstance returns the shared INSTANCE, and dispatch forwards to the
 * parsing case with IOException declared.
 */
package app.core;

import android.util.JsonReader;

import java.io.IOException;

public final class LqReader implements IoCallDispatcher {
   public static final LqReader INSTANCE = new LqReader();

   private LqReader() {
   }

   public static Object getInstance(int selector, Object... args) {
      switch(selector % (0x4f9f5f50 ^ KeyState.key())) {
         case 3:
            return INSTANCE;
         default:
            return null;
      }
   }

   private Object parseLq(int selector, Object... args) throws IOException {
      switch(selector % (0x4f9f5f50 ^ KeyState.key())) {
         case 980:
            JsonReader reader = (JsonReader)args[0];
            return (Invoker10)PayloadEncoder.call(345338, reader);
         // Selectors that match no case yield null rather than failing.
         default:
            return null;
      }
   }

   @Override
   public Object dispatch(int selector, Object... args) throws IOException {
      return parseLq(selector, args);
   }

}
