/*
 * Keeps one flag, which the constructor always sets to false and never derives from the context.
 */
package app.core;

import android.content.Context;

public final class FlagHolder7 {
   private final boolean enabled;

   public FlagHolder7(Context c) {
      super();
      this.enabled = false;
   }
}
