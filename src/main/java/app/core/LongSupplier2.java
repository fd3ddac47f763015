/*
 * Singleton Dispatcher106 whose invoke reduces the opcode modulo a DispatchKey-derived divisor.
 * One case returns the Long obtained from Color5.RequestBuilder, and every other value returns
 * null.
 */
package app.core;

public final class LongSupplier2 implements Dispatcher106 {
   public static final Dispatcher106 INSTANCE;

   static {
      INSTANCE = new LongSupplier2();
   }

   private LongSupplier2() {
   }

   private Object dispatchLong(int _what, Object... _arguments) {
      switch (_what % (0x4f9f5f50 ^ DispatchKey.value())) {
         case 1439:
            return (Long) Color5.RequestBuilder(364575);
         default:
            return null;
      }
   }

   @Override
   public Object invoke(int _what, Object... _arguments) {
      return this.dispatchLong(_what, _arguments);
   }
}
