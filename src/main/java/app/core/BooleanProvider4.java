/*
 * Shared singleton whose invoke forwards to readBoolean. For remainder 1439 of the modulus built
 * from KeyState.key(), readBoolean returns FeatureFlags3.dispatch(326161) cast to Boolean, and
 * null for any other remainder.
 */
package app.core;

public final class BooleanProvider4 implements Dispatcher106 {
   public static final Dispatcher106 INSTANCE = new BooleanProvider4();

   private BooleanProvider4() {
   }

   private Object readBoolean(int selector, Object... args) {
      switch(selector % (0x4f9f5f50 ^ KeyState.key())) {
      case 1439:
         return (Boolean)FeatureFlags3.dispatch(326161);
      default:
         return null;
      }
   }

   @Override
   public Object invoke(int selector, Object... args) {
      return this.readBoolean(selector, args);
   }
}
