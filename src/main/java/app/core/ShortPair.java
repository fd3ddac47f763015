/*
 * PathNode holding two shorts, where startIndex marks where bytes begin and endIndex serves as a
 * byte count. dispatch either feeds those bytes into a BitBuffer, interleaved with header calls
 * that depend on the count, or builds a text form. Unmatched selectors pass, already reduced, to
 * PathNode's dispatch.
 */
package app.core;

public final class ShortPair extends PathNode {
   public final short startIndex;
   public final short endIndex;

   public ShortPair(PathNode parent, int startIndex, int endIndex) {
      super(parent);
      // Narrowing to short wraps values outside -32768 to 32767. For example, 40000 becomes
      // -25536.
      this.startIndex = (short)startIndex;
      this.endIndex = (short)endIndex;
   }

   private Object encodeBytes(int selector, Object... args) {
      String result = null;
      int reduced = selector % (0x4f9f5f50 ^ KeyState.key());
      switch(reduced) {
         case 2: {
            BitBuffer buffer = (BitBuffer)args[0];
            byte[] bytes = (byte[])args[1];

            for(int i = 0; i < this.endIndex; ++i) {
               // Header calls happen at i == 0 and, for counts up to 62, again at i == 31. A count
               // of 40 passes (31, 5) and 31 at i 0, then (31, 5) and 9 at i 31. A count of 70
               // passes (31, 5) then 39 with 16 only once, and a count of 20 passes (31, 5) then
               // 20.
               if (i == 0 || i == 31 && this.endIndex <= 62) {
                  buffer.dispatch(53721, 31, 5);
                  if (this.endIndex > 62) {
                     buffer.dispatch(191853, IntAdd.add(this.endIndex, -31), 16);
                  } else if (i == 0) {
                     buffer.dispatch(207201, Math.min(this.endIndex, 31), 5);
                  } else {
                     buffer.dispatch(191853, IntSum.add(this.endIndex, -31), 5);
                  }
               }

               // (startIndex & i) + (startIndex | i) equals startIndex + i, so bytes must hold at
               // least startIndex + endIndex entries.
               buffer.dispatch(268593, (int) bytes[(this.startIndex & i) + (this.startIndex | i)], 8);
            }
            break;
         }
         case 3460: {
            int key = RandomSource3.nextInt();
            StringBuilder builder = new StringBuilder(StringDecoder.decode("",
                    (short) ((key | 0xffffa746) & (~key | ~-22714)), (short) KeyMix.combine(RandomSource3.nextInt(), -2796)))
                    .append(this.startIndex);
            short s1 = (short) (RandomSource3.nextInt() ^ 0xffff87ff);
            short s2 = (short) (RandomSource3.nextInt() ^ 0xfffff3e2);
            // decodes the obfuscated separator code point by code point
            int[] codes = new int["{|".length()];
            CodePointReader reader = new CodePointReader("{|");
            int count = 0;
            while (reader.hasNext()) {
               int c = reader.next();
               CharCodec codec = CharCodec.of(c);
               codes[count] = codec.encode(IntAdd.add(codec.decode(c) - (s1 + count), s2));
               count = IntAdd.add(count, 1);
            }
            // Ends with startIndex + endIndex - 1, the last byte index covered, then '>'. For
            // example, start 5 with count 3 gives 7.
            result = builder.append(new String(codes, 0, count)).append(IntSum.add(IntSum.add(this.startIndex, this.endIndex), -1)).append('>')
                    .toString();
            break;
         }
         default:
            return super.dispatch(reduced, args);
      }

      return result;
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return encodeBytes(selector, args);
   }

   @Override
   public String toString() {
      // toString uses a fixed selector, so the case it reaches depends on KeyState.key().
      return (String)encodeBytes(122407);
   }
}
