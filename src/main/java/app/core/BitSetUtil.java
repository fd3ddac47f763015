/*
 * Reads one bit from a list of Long words, bit n living in word n/64 at position n%64; only one
 * remainder of the selector does any work.
 */
package app.core;

import java.util.List;

public final class BitSetUtil {
   private BitSetUtil() {
   }

   // Tests one bit in a list of 64-bit words.
   public static Object isBitSet(int selector, Object... args) {
      switch(selector % (0x4f9f5f50 ^ KeyState.key())) {
      case 2:
         List words = (List)args[0];
         int bit = (Integer)args[1];
         boolean set;
         // Bits at or past words.size()*64 read as false; for example, two words cover bits 0 to
         // 127.
         if (bit < words.size() << 6) {
            if ((1L << bit % 64 & ((Long)words.get(bit / 64)).longValue()) != 0L) {
               set = true;
            } else {
               set = false;
            }
         } else {
            set = false;
         }

         return set;
      default:
         return null;
      }
   }
}
