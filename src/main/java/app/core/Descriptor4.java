/*
 * Holds a name, a value and an enabled flag. level is 129 for every instance whatever
 * requestedLevel is passed. The static dispatch splits a source string and a list of candidates by
 * the same decoded separator. It returns the first candidate whose parts PairValidator2 accepts
 * against the source's parts.
 */
package app.core;

import androidx.annotation.NonNull;

public final class Descriptor4 {
   @KeepMarker4
   @NonNull
   public final String name;
   @KeepMarker4
   @NonNull
   public final String value;
   private final boolean enabled;
   public final int level = 129;

   public Descriptor4(@KeepMarker4 @NonNull String name, @KeepMarker4 @NonNull String value, boolean enabled, int requestedLevel) {
      this.name = name;
      this.value = value;
      this.enabled = enabled;
   }

   public static Object dispatch(int id, Object... args) {
      switch(id % (1335844688 ^ KeyState.key())) {
      case 2:
         String source = (String)args[0];
         String[] candidates = (String[])args[1];
         String match = null;
         // A null source, an empty candidate array or no accepted candidate all give null.
         if(source != null) {
            int key = KeyState.key();
            String separator = StringDecoder3.decode("!", (short)(~19444 & key | ~key & 19444));
            String[] sourceParts = source.split(separator);

            // Candidates are tried in array order, so when several are accepted the earliest one
            // is returned.
            for(String candidate : candidates) {
               if(((Boolean)PairValidator2.validatePair(303125, new Object[]{sourceParts, candidate.split(separator)})).booleanValue()) {
                  return candidate;
               }
            }
         }

         return match;
      default:
         return null;
      }
   }
}
