/*
 * Holds four string constants that the static initializer computes once, on class load, through
 * seeded string-building calls. The private constructor prevents instantiation.
 */
package app.core;

@KeepMarker4
public final class Tags2 {
   public static final String firstTag;
   public static final String secondTag;
   public static final String thirdTag;
   public static final String fourthTag;

   static {
      int seed = DispatchSeed.get();
      firstTag = StringDecoder.decode("", (short) (~17586 & seed | ~seed & 0x44b2));
      short shift = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -14025);
      int index = 0;
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");

      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CodePointCategory category = CodePointCategory.of(ch);
         int value = category.byteLength(ch);
         // doubled is 2 * shift, because x & x and x | x both equal x. offset then adds index, and
         // the code point adds value: 2 * shift + index + value.
         int doubled = (shift & shift) + (shift | shift);
         int offset = (doubled & index) + (doubled | index);
         codes[index] = category.toCodePoint((offset & value) + (offset | value));
         // This expression advances index by one, the same as index + 1.
         index = (index & 1) + (index | 1);
      }

      String decoded = new String(codes, 0, index);
      secondTag = decoded;
      thirdTag = Confirmation.decodeString("", (short) ViewStyle.mix(DispatchSeed.get(), 16951));
      fourthTag = RecycleBehavior.decodeString("", (short) ShortMixer.blend(DispatchSeed.get(), 6116));
   }

   private Tags2() {
   }
}
