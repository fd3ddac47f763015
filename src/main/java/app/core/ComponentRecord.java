/*
 * Holds a component name and a write-once integer that is checked through dispatch. The first
 * value passed under case 2 is stored, and later calls must match it.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;

@KeepMarker4
public abstract class ComponentRecord {
   public final ComponentName component;
   /**
    * Set on the first case 2 call; until then storedValue holds no meaningful value.
    */
   public boolean initialized;
   public int storedValue;

   /**
    * Only the expected component is kept; the context is not stored.
    */
   public ComponentRecord(Context context, ComponentName expectedComponent) {
      this.component = expectedComponent;
   }

   public java.lang.Object dispatch(int methodId, java.lang.Object... args) {
       switch (methodId % (0x4f9f5f50 ^ KeyState.key())) {
           default:
               return null;
           // Example: a first call with 7 stores 7, a later 7 passes, and a later 9 throws
           // IllegalArgumentException with 9 and 7 in its message. A null argument throws
           // NullPointerException on unboxing.
           case 2:
               Integer id = (java.lang.Integer) args[0];
               if (!this.initialized) {
                   this.initialized = true;
                   this.storedValue = id.intValue();
               } else {
                   if (this.storedValue != id.intValue()) {
                       throw new IllegalArgumentException(
                               TextCodecKt.decodeString(
                                               "",
                                               (short)
                                                       IntMixer.xor(KeyState.key(), 9983),
                                               (short) (KeyState.key() ^ 0x4ee7))
                                       + id
                                       + RetryOnError.decodeString(
                                               "",
                                               (short)
                                                       (RandomSeeds.nextSeed() ^ 0x4387))
                                       + this.storedValue);
                   }
               }
               break;
           // Remainders 3 to 5 are accepted and do nothing.
           case 3:
               break;
           case 4:
               break;
           case 5:
               break;
       }
       return null;
   }
}
