/*
 * Holds the process-wide Dispatcher, which starts as a TaskRunner5 default; selector case 2
 * returns whatever is current, and other selectors return null.
 */
package app.core;

public final class GlobalConfig {
   /**
    * Volatile, so a replacement written by one thread is seen by readers on other threads.
    */
   public static volatile Dispatcher current;
   private static final Dispatcher DEFAULT = new TaskRunner5(null);

   public static Object getInstance(int key, Object... args) {
      switch (key % (0x4f9f5f50 ^ KeyState.key())) {
         case 2:
            return current;
         default:
            return null;
      }
   }

   static {
      current = DEFAULT;
   }
}
