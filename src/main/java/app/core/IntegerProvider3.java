/*
 * Shared singleton whose invoke forwards to readInteger. For remainder 1439 of the modulus built
 * from KeyState.key(), readInteger returns FeatureFlags3.dispatch(30764) cast to Integer, and null
 * for any other remainder.
 */
package app.core;

public final class IntegerProvider3 implements Dispatcher106 {
   public static final Dispatcher106 INSTANCE = new IntegerProvider3();

   private IntegerProvider3() {
   }

   private Object readInteger(int selector, Object... args) {
      switch(selector % (0x4f9f5f50 ^ KeyState.key())) {
      case 1439:
         return (Integer)FeatureFlags3.dispatch(30764);
      default:
         return null;
      }
   }

   @Override
   public Object invoke(int selector, Object... args) {
      return this.readInteger(selector, args);
   }
}
