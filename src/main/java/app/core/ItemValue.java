/*
 * AutoValue-annotated abstract type whose dispatch forwards to handleCall, which reduces the key
 * modulo a value derived from KeyState.key(). Every path returns null, and one case first casts
 * its argument to FrameSource.
 */
package app.core;

import com.google.auto.value.AutoValue;

@AutoValue
@KeepMarker4
public abstract class ItemValue
implements ValueType {

   private Object handleCall(int key, Object... args) {
      switch (key % (0x4f9f5f50 ^ KeyState.key())) {
         case 798: {
            FrameSource source = (FrameSource) args[0];
            return null;
         }
         default:
            return null;
      }
   }

   @Override
   public Object dispatch(int key, Object... args) {
      return this.handleCall(key, args);
   }
}
