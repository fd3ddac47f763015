/*
 * Singleton Dispatcher106 whose invoke forwards to a private handler. The opcode is reduced modulo
 * a divisor mixed from DispatchKey; one case returns the Boolean obtained from
 * Color5.RequestBuilder, and every other value returns null.
 */
package app.core;

public final class BooleanSupplier implements Dispatcher106 {
   public static final Dispatcher106 INSTANCE;

   static {
      INSTANCE = new BooleanSupplier();
   }

   private BooleanSupplier() {
   }

   private Object handleBoolean(int _what, Object... _arguments) {
      switch (_what % (0x4f9f5f50 ^ DispatchKey.value())) {
         case 1439:
            return (Boolean) Color5.RequestBuilder(376110);
         default:
            return null;
      }
   }

   @Override
   public Object invoke(int _what, Object... _arguments) {
      return this.handleBoolean(_what, _arguments);
   }
}
