/*
 * A static state check: when the condition is false, it asks the Invoker13 for a message and
 * throws IllegalStateException with that message's string form; otherwise it returns null.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public final class StateChecks2 {
   private StateChecks2() {
   }

   public static Object checkState(int action, Object... args) {
      switch (action % (0x4f9f5f50 ^ KeyState.key())) {
         case 2:
            boolean condition = (Boolean) args[0];
            Invoker13 messageSource = (Invoker13) args[1];
            if (!condition) {
               // The message source is called only on failure, so building the message costs
               // nothing when the check passes.
               Object message = messageSource.dispatch(154428);
               throw new IllegalStateException(message.toString());
            }

            return null;
         default:
         return null;
      }
   }
}
