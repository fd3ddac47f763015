/*
 * Holds six string constants that are all set once in the static initializer when the class loads.
 * The first is built inline from code points shifted by twice a seed-derived key plus the
 * character index. Each of the other five comes from a different decoder, with short keys made by
 * combining seed or clock values with fixed numbers. Because the fields are static final, each
 * must be assigned exactly once in that block.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
@Keep2
public final class StringConstants8 {
   @KeepForSdk
   @Keep2
   public static final String CONST_ONE;
   @KeepForSdk
   @Keep2
   public static final String CONST_TWO;
   @KeepForSdk
   @Keep2
   public static final String CONST_THREE;
   @KeepForSdk
   @Keep2
   public static final String CONST_FOUR;
   @KeepForSdk
   @Keep2
   public static final String CONST_FIVE;
   @KeepForSdk
   @Keep2
   public static final String CONST_SIX;

   static {
      // Truncation to short keeps only the low 16 bits of the XOR.
      short key = (short)(SeedProvider.nextInt() ^ 0xffffb9ea);
      int[] chars = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");

      int length = 0;
      while(iterator.hasNext()) {
         int codePoint = iterator.nextChar();
         CodePointCategory category = CodePointCategory.of(codePoint);
         int value = category.byteLength(codePoint);

         // offset = 2 * key + length, added with carries
         int offset = (key & key) + (key | key);
         int carry = length;
         while(carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
         }

         // The decoded value plus the offset gives the output code point, so the same source
         // character maps differently at each index.
         chars[length] = category.toCodePoint(IntOps.add(offset, value));
         length = IntOps.add(length, 1);
      }

      CONST_ONE = new String(chars, 0, length);
      CONST_TWO = StringDecoder4.decode("", (short)(SeedProvider.nextInt() ^ 0xffffc469));
      CONST_THREE = StringDecoder3.decode("", (short)(Constants3.key() ^ 0x7a6c));
      int seed = SeedSource.nextInt();
      // Since 0x3cb6 equals 15542, (seed | k) & (~seed | ~k) works out to seed XOR 15542.
      CONST_FOUR = StringDecoder.decode("", (short)((seed | 0x3cb6) & (~seed | ~15542)));
      int clockSeed = Clock3.nextSeed();
      // 0x2af5 equals 10997, so the first key is clockSeed XOR 10997; every Clock3.nextSeed() call
      // gives its own seed.
      CONST_FIVE = StringDecoder2.decode("", (short)(~10997 & clockSeed | ~clockSeed & 0x2af5), (short)ShortMath.mix(Clock3.nextSeed(), 28727));
      CONST_SIX = TextDecoder2.decodeString("", (short)ShortMath2.xor(Clock3.nextSeed(), 9951), (short)ShortMath2.xor(Clock3.nextSeed(), 22823));
   }
}
