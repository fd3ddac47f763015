/*
 * Singleton that, for reduced call code 497, reports whether Phase.find returns a Phase for the
 * integer in args[0]. Every other code returns null.
 */
package app.core;

public final class PresenceChecker implements Dispatchable38 {

   public static final Dispatchable38 INSTANCE = new PresenceChecker();

   private PresenceChecker() {}

   private static Boolean dispatchPresence(int i, Object... args) {
      int op = i % (KeyState.key() ^ 0x4f9f5f50);
      return op != 497 ? null : (Phase) Phase.find(103603, ((Integer) args[0]).intValue()) != null;
   }

   @Override
   public Object dispatch(int i, Object... args) {
      return dispatchPresence(i, args);
   }
}
