/*
 * A singleton that parses a value from an Android JsonReader by passing the reader to
 * PayloadEncoder, reached through selector dispatch. The static instance call returns the shared
 * INSTANCE. dispatch may propagate the IOException that reading can raise, and unmatched selectors
 * return null.
 */
package app.core;

import android.util.JsonReader;

import java.io.IOException;

public final class ValueParser implements IoCallDispatcher {
   public static final ValueParser INSTANCE = new ValueParser();

   private ValueParser() {
   }

   private Object parseValue(int selector, Object... args) throws IOException {
      switch(selector % (0x4f9f5f50 ^ KeyState.key())) {
      case 980:
         return (ValueHolder13)PayloadEncoder.dispatch(364520, (JsonReader)args[0]);
      default:
         return null;
      }
   }

   public static Object instance(int selector, Object... args) {
      switch(selector % (0x4f9f5f50 ^ KeyState.key())) {
      case 3:
         return INSTANCE;
      default:
         return null;
      }
   }

   @Override
   public Object dispatch(int selector, Object... args) throws IOException {
      return this.parseValue(selector, args);
   }
}
