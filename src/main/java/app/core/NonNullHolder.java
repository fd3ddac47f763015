/*
 * Guards a ServiceSource against null arguments before forwarding pair checks to it. The
 * constructor and checkPair pass throwError a position number: 1 for the constructor's source, 2
 * and 3 for the 1207 branch, 4 and 5 for the 580 branch. throwError builds a three-part message
 * that depends on that position, formats it, and throws IllegalArgumentException. checkPair then
 * relays both entries to the source under a branch-specific selector and unboxes its Boolean
 * reply.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public class NonNullHolder implements ServiceLocator {
   /**
    * Set once in the constructor after the null check; checkPair sends every pair through it.
    */
   public final ServiceSource source;

   public NonNullHolder(@Keep2 @NotNull("") ServiceSource source) {
      if (source == null) {
         throwError(211036, 1);
      }

      this.source = source;
   }

   // Throws an IllegalArgumentException whose message depends on which argument was null.
   public static Object throwError(int selector, Object... args) {
      // Only remainder 1 builds a message and throws; any other remainder returns null without
      // throwing.
      switch(selector % (0x4f9f5f50 ^ KeyState.key())) {
      case 1: {
         // Position of the null argument, 1 to 5. Any other value takes the innermost fallback
         // text for slot 0 and for slot 2.
         int argumentIndex = (Integer)args[0];
         // Three format arguments. Slot 0 differs for each position 1 to 5, and slot 1 is the same
         // for all. Slot 2 has one text for position 1, one shared by 2 and 3, one shared by 4 and
         // 5, and a fallback.
         Object[] messageArgs = new Object[3];
         if (argumentIndex != 1) {
            if (argumentIndex != 2) {
               if (argumentIndex != 3) {
                  if (argumentIndex != 4) {
                     if (argumentIndex != 5) {
                        short seed = (short)ViewStyle.mix(KeyState.key(), 15847);
                        short offset = (short)ForwardingCollection.xor(KeyState.key(), 14897);
                        // Output code points are buffered in an array as long as the input, and
                        // the String keeps only the first index entries.
                        int[] codePoints = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        // Each character is mapped through its CodePointCategory. byteLength gives
                        // a number, the loop adjusts it by seed, position and offset, and
                        // toCodePoint turns the result back.
                        while (cursor.hasNext()) {
                           int ch = cursor.nextChar();
                           CodePointCategory category = CodePointCategory.of(ch);
                           int code = category.byteLength(ch);
                           int sum = seed;
                           int carry = index;
                           // Adds carry into sum using XOR and shifted AND until no carry remains,
                           // giving seed + index. For example, 5 and 3 give 6 carry 2, then 4
                           // carry 4, then 0 carry 8, then 8.
                           while (carry != 0) {
                              int partial = sum ^ carry;
                              carry = (sum & carry) << 1;
                              sum = partial;
                           }
                           // The character's value has seed+index subtracted and then offset
                           // before conversion.
                           codePoints[index] = category.toCodePoint(code - sum - offset);
                           index = IntMath2.add(index, 1);
                        }
                        messageArgs[0] = new String(codePoints, 0, index);
                     } else {
                        int seed = RandomSeeds.nextSeed();
                        // Position 5 takes its slot-0 text from DualKeyDecoder with two fresh
                        // seeds.
                        messageArgs[0] = DualKeyDecoder.decode("", (short)(~639 & seed | ~seed & 0x27f),
                              (short)(RandomSeeds.nextSeed() ^ 0x46c4));
                     }
                  } else {
                     int seed = RandomSource3.nextInt();
                     int seed2 = RandomSource3.nextInt();
                     messageArgs[0] = TextCodecKt.decodeString("", (short)((seed | 0xffff985e) & (~seed | ~-26530)),
                           (short)((seed2 | 0xffff80cf) & (~seed2 | ~-32561)));
                  }
               } else {
                  int seed = RandomSource3.nextInt();
                  messageArgs[0] = RetryOnError.decodeString("",
                        (short)((seed | 0xffff891e) & (~seed | ~-30434)));
               }
            } else {
               short seed = (short)PrefixFilteredLines.xor(RandomSource.nextInt(), 10796);
               short offset = (short)PrefixFilteredLines.xor(RandomSource.nextInt(), 21701);
               int[] codePoints = new int["".length()];
               CharCursor cursor = new CharCursor("");
               int index = 0;
               while (cursor.hasNext()) {
                  int ch = cursor.nextChar();
                  CodePointCategory category = CodePointCategory.of(ch);
                  int code = category.byteLength(ch);
                  // Here seed and position are added first, the loop then adds the character's
                  // value, and offset is subtracted afterwards.
                  int sum = seed + index;
                  while (code != 0) {
                     int partial = sum ^ code;
                     code = (sum & code) << 1;
                     sum = partial;
                  }
                  codePoints[index] = category.toCodePoint(sum - offset);
                  index = IntMath2.add(index, 1);
               }
               messageArgs[0] = new String(codePoints, 0, index);
            }
         } else {
            short seed = (short)(RandomSeeds.nextSeed() ^ 0x3f3e);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int ch = cursor.nextChar();
               CodePointCategory category = CodePointCategory.of(ch);
               int code = category.byteLength(ch);
               int sum = seed;
               // Carry also starts at seed, so the loop doubles it. ArithmeticKt.add then receives
               // 2*seed + seed + index together with the character's value.
               int carry = seed;
               while (carry != 0) {
                  int partial = sum ^ carry;
                  carry = (sum & carry) << 1;
                  sum = partial;
               }
               codePoints[index] = category.toCodePoint(ArithmeticKt.add(sum + seed + index, code));
               index = ArithmeticKt.add(index, 1);
            }
            messageArgs[0] = new String(codePoints, 0, index);
         }

         // Slot 1 comes from the same decoder call whatever the position.
         messageArgs[1] = StringDecoder6.decodeString("", (short)PrefixFilteredLines.xor(RandomSource.nextInt(), 24924));
         if (argumentIndex != 1) {
            if (argumentIndex != 2 && argumentIndex != 3) {
               if (argumentIndex != 4 && argumentIndex != 5) {
                  messageArgs[2] = ContinuationState2.decodeString("", (short)(RandomSource.nextInt() ^ 0x71d8));
               } else {
                  messageArgs[2] = TextDecoder2.decode("", (short)PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 1434));
               }
            } else {
               short seed = (short)PrefixFilteredLines.xor(KeyState.key(), 16475);
               int[] codePoints = new int["".length()];
               CharCursor cursor = new CharCursor("");
               int index = 0;
               while (cursor.hasNext()) {
                  int ch = cursor.nextChar();
                  CodePointCategory category = CodePointCategory.of(ch);
                  int code = category.byteLength(ch);
                  // CacheLoadTask.add gives the seed-plus-position start, and the loop then adds
                  // the character's value with no offset.
                  int sum = CacheLoadTask.add(seed, index);
                  while (code != 0) {
                     int partial = sum ^ code;
                     code = (sum & code) << 1;
                     sum = partial;
                  }
                  codePoints[index] = category.toCodePoint(sum);
                  int step = 1;
                  // Raises index by one with the same XOR-carry step. For example, 3 becomes 2
                  // with carry 2, then 0 with carry 4, then 4.
                  while (step != 0) {
                     int next = index ^ step;
                     step = (index & step) << 1;
                     index = next;
                  }
               }
               messageArgs[2] = new String(codePoints, 0, index);
            }
         } else {
            short seed = (short)ForwardingCollection.xor(RandomSource3.nextInt(), -30517);
            int seed2 = RandomSource3.nextInt();
            messageArgs[2] = ProviderHolder9.decode("", seed, (short)(~-4994 & seed2 | ~seed2 & ~0x1381));
         }

         // The format pattern is built last, from its own seed and offset, and receives all three
         // slots.
         short seed = (short)ViewStyle.mix(KeyState.key(), 2384);
         short offset = (short)PrefixFilteredLines.xor(KeyState.key(), 6493);
         int[] codePoints = new int["".length()];
         CharCursor cursor = new CharCursor("");
         int index = 0;
         while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int code = category.byteLength(ch);
            // Seed, position and the character's value are summed first, and the loop then adds
            // offset.
            int sum = IntMath2.add(seed, index) + code;
            int carry = offset;
            while (carry != 0) {
               int partial = sum ^ carry;
               carry = (sum & carry) << 1;
               sum = partial;
            }
            codePoints[index] = category.toCodePoint(sum);
            index = CacheLoadTask.add(index, 1);
         }

         // String.format fills the pattern with the three slots. Unused slots are ignored, while a
         // pattern asking for more arguments throws instead.
         String message = String.format(new String(codePoints, 0, index), messageArgs);
         throw new IllegalArgumentException(message);
      }
      default:
         return null;
      }
   }

   /**
    * Each branch checks the first entry before the second, so when both are null the first entry's
    * position is passed first.
    */
   private Object checkPair(int selector, Object... args) {
      switch(selector % (0x4f9f5f50 ^ KeyState.key())) {
      case 580:
         ServiceEntry first = (ServiceEntry)args[0];
         ServiceEntry second = (ServiceEntry)args[1];
         if (first == null) {
            throwError(211036, 4);
         }

         if (second == null) {
            throwError(211036, 5);
         }

         // The source reply is cast to Boolean and unboxed, so a null reply would throw
         // NullPointerException.
         return ((Boolean)this.source.dispatch(115111, first, second)).booleanValue();
      case 1207:
         ServiceEntry left = (ServiceEntry)args[0];
         ServiceEntry right = (ServiceEntry)args[1];
         if (left == null) {
            throwError(211036, 2);
         }

         if (right == null) {
            throwError(211036, 3);
         }

         return ((Boolean)this.source.dispatch(188016, left, right)).booleanValue();
      default:
         return null;
      }
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.checkPair(selector, args);
   }
}
