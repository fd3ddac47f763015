/*
 * Keeps an Instrumentation and its argument Bundle in process-wide atomic references. One id
 * stores both values, another returns the stored Instrumentation, and a third returns a copy of
 * the stored bundle. Both read paths throw IllegalStateException until the store path has run, so
 * the store call must come first.
 */
package app.core;

import android.app.Instrumentation;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class InstrumentationHolder2 {
   @KeepMarker4
   public static final AtomicReference<Instrumentation> instrumentation = new AtomicReference((Object)null);
   @KeepMarker4
   public static final AtomicReference<Bundle> arguments = new AtomicReference((Object)null);

   private InstrumentationHolder2() {
   }

   public static Object dispatch(int id, Object... args) {
      switch(id % (1335844688 ^ KeyState.key())) {
      case 3:
         Bundle savedArguments = (Bundle)arguments.get();
         if(savedArguments == null) {
            throw new IllegalStateException(RetryOnError.decode("", (short)PrefixFilteredLines.xor(KeyState.key(), 5438)));
         }

         // A new Bundle is returned, a shallow copy, so adding or removing keys on it does not
         // change the stored bundle.
         return new Bundle(savedArguments);
      case 4:
         Instrumentation current = (Instrumentation)instrumentation.get();
         if(current == null) {
            throw new IllegalStateException(ContentChangeObserver.decode("", (short)(RandomSeeds.nextSeed() ^ 19211), (short)ViewStyle.mix(RandomSeeds.nextSeed(), 24674)));
         }

         return current;
      case 5:
         Instrumentation newInstrumentation = (Instrumentation)args[0];
         Bundle newArguments = (Bundle)args[1];
         instrumentation.set(newInstrumentation);
         // The bundle is copied on the way in too, so later changes by the caller do not reach the
         // stored arguments.
         arguments.set(new Bundle(newArguments));
         return null;
      default:
         return null;
      }
   }
}
