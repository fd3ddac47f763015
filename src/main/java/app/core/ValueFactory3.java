/*
 * Converter that turns the int given as the first argument into a Value via Value.fromInt,
 * returning null when the key-reduced selector does not match.
 */
package app.core;

@Keep2
public final class ValueFactory3 implements Converter<Value> {
   private Object handle(int selector, Object... args) {
      selector %= 0x4f9f5f50 ^ KeyState.key();
      if (selector != 844) {
         return null;
      }
      int info = (Integer) args[0];
      return (Value) Value.fromInt(306963, info);
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return handle(selector, args);
   }
}
