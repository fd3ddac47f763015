/*
 * Builds three string keys once, at class load, by mapping source characters to new code points,
 * and holds a few fixed constants. Each key has its own seed: two are mixed from
 * RandomSeeds.nextSeed() by SeedMixer, and one comes from SeedState.value(). Every code point
 * depends on that seed, the character's position and its byte length from CodePointCategory.
 */
package app.core;

public final class LookupConstants {
   public static final String tagKey;
   public static final String valueKey;
   public static final String nameKey;
   public static final boolean debugEnabled = false;
   public static final String labelKey = "";
   public static final int version = 1;

   // decodes the keys
   static {
      short tagSeed = (short) SeedMixer.mix(RandomSeeds.nextSeed(), 4443);
      int[] tagPoints = new int["".length()];
      CharCursor tagCursor = new CharCursor("");
      int tagIndex = 0;
      while (tagCursor.hasNext()) {
         int c = tagCursor.nextChar();
         CodePointCategory category = CodePointCategory.of(c);
         int length = category.byteLength(c);
         // (a & b) + (a | b) equals a + b, so doubled is twice tagSeed.
         int doubled = (tagSeed & tagSeed) + (tagSeed | tagSeed);
         // The value passed is byteLength - (2*seed + index); for example seed 3, index 1 and
         // length 2 give 2 - 7 = -5.
         tagPoints[tagIndex] = category.toCodePoint(length - ((doubled & tagIndex) + (doubled | tagIndex)));
         int carry = 1;
         // increments tagIndex bit by bit
         while (carry != 0) {
            int partial = tagIndex ^ carry;
            carry = (tagIndex & carry) << 1;
            tagIndex = partial;
         }
      }
      // tagIndex ends as the number of characters read, so only filled entries go into the string.
      tagKey = new String(tagPoints, 0, tagIndex);

      short nameSeed = (short) SeedMixer.mix(RandomSeeds.nextSeed(), 23008);
      int[] namePoints = new int["".length()];
      CharCursor nameCursor = new CharCursor("");
      int nameIndex = 0;
      while (nameCursor.hasNext()) {
         int c = nameCursor.nextChar();
         CodePointCategory category = CodePointCategory.of(c);
         // Same scheme as the tag key, but the seed is subtracted once: byteLength - (seed +
         // index).
         namePoints[nameIndex] = category.toCodePoint(category.byteLength(c) - (nameSeed + nameIndex));
         nameIndex++;
      }
      nameKey = new String(namePoints, 0, nameIndex);

      int salt = SeedState.value();
      // (~k & s) | (~s & k) is s XOR k; here k is 0x5cbd, written in decimal on its left, and the
      // result is cut to a short.
      short valueSeed = (short) (~23741 & salt | ~salt & 0x5cbd);
      int[] valuePoints = new int["".length()];
      CharCursor valueCursor = new CharCursor("");
      int valueIndex = 0;
      while (valueCursor.hasNext()) {
         int c = valueCursor.nextChar();
         CodePointCategory category = CodePointCategory.of(c);
         int length = category.byteLength(c);
         // Unlike the other two keys, this adds: seed + index + byteLength.
         valuePoints[valueIndex] = category.toCodePoint(CacheLoadTask.add(CacheLoadTask.add(valueSeed, valueIndex), length));
         // (x & 1) + (x | 1) equals x + 1.
         valueIndex = (valueIndex & 1) + (valueIndex | 1);
      }
      valueKey = new String(valuePoints, 0, valueIndex);
   }
}
