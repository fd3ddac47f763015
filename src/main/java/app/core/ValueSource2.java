/*
 * Pulls values from a wrapped ExtendedDispatchable source, and an item from a schema, checking
 * that each result is present before returning it. Each case forwards one selector to source, or
 * resolves through ItemLookup, and calls fail with a small code when the result is null. The
 * message branch of fail always throws. It picks text pieces by code and formats them. Codes 1, 2,
 * 3, 4 and 6 become IllegalStateException, and any other code becomes IllegalArgumentException.
 */
package app.core;

import java.util.Collection;
import java.util.List;

@Keep2
public class ValueSource2 implements ExtendedDispatchable {
   /**
    * Used only by the item case, through ItemLookup.resolve.
    */
   public IndexedDispatchable schema;
   /**
    * Receives every other forwarded call. It must be set before those cases run, or they throw
    * NullPointerException.
    */
   public ExtendedDispatchable source;

   private Object select(int selector, Object... args) {
      switch(selector % (0x4f9f5f50 ^ KeyState.key())) {
      case 708: {
         ValueSink sink = (ValueSink)args[0];
         // fail(195688, n) throws for a missing argument or result
         if(sink == null) {
            // A null sink uses code 5, so fail reports it as IllegalArgumentException. Nothing is
            // stored; the case returns this.
            fail(195688, 5);
         }

         return this;
      }
      case 830:
         // The Boolean is unboxed and reboxed, so a null from source throws NullPointerException
         // instead of passing through.
         return ((Boolean)this.source.invoke(284768)).booleanValue();
      case 1453:
         // The listener is returned without the null check the other lookups apply.
         Listener4 listener = (Listener4)this.source.invoke(381316);
         return listener;
      case 1705:
         Object item = ItemLookup.resolve(this.schema);
         if(item == null) {
            // Null results use codes 2 to 4, which fail turns into IllegalStateException. Each
            // call site has its own code.
            fail(195688, 4);
         }

         return item;
      case 3056:
         Collection values = (Collection)this.source.invoke(129677);
         if(values == null) {
            fail(195688, 3);
         }

         return values;
      case 3767:
         List entries = (List)this.source.invoke(99692);
         if(entries == null) {
            fail(195688, 2);
         }

         return entries;
      default:
         return null;
      }
   }

   public static Object fail(int selector, Object... args) {
      switch(selector % (0x4f9f5f50 ^ KeyState.key())) {
      case 1: {
         // The code decides the format template, the length of the argument array and the
         // exception type.
         int code = ((Integer)args[0]).intValue();
         String format;
         // Codes 1, 2, 3, 4 and 6 take the first template. Every other code, 5 included, takes the
         // second.
         if(code != 1 && code != 2 && code != 3 && code != 4 && code != 6) {
            int seed = RandomSeeds.nextSeed();
            // (s | k) & (~s | ~k) equals s ^ k, so the key is the seed XOR 0x35cd, truncated to a
            // short.
            short key = (short)((seed | 0x35cd) & (~seed | ~13773));
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;

            while(cursor.hasNext()) {
               int character = cursor.nextChar();
               CodePointCategory category = CodePointCategory.of(character);
               codePoints[index] = category.toCodePoint(category.byteLength(character) - (OffsetMath.add(IntMath2.add(key, key), key) + index));
               index = IndexMath.add(index, 1);
            }

            format = new String(codePoints, 0, index);
         } else {
            int seed = RandomSeeds.nextSeed();
            // ~k & s | ~s & k also equals s ^ k, here with 0x76a8.
            short key = (short)(~30376 & seed | ~seed & 0x76a8);
            short offset = (short)(RandomSeeds.nextSeed() ^ 0x68f2);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;

            while(cursor.hasNext()) {
               int character = cursor.nextChar();
               CodePointCategory category = CodePointCategory.of(character);
               int value = category.byteLength(character);
               // By the (a & b) + (a | b) identity, shift is key + index.
               int shift = (key & index) + (key | index);
               codePoints[index] = category.toCodePoint((shift & value) + (shift | value) - offset);
               index = IntMath2.add(index, 1);
            }

            format = new String(codePoints, 0, index);
         }

         // The array has two slots for codes 1, 2, 3, 4 and 6, and three for any other code. Code
         // 5 gets length 3.
         Object[] formatArgs = new Object[code != 1 && code != 2 && code != 3 && code != 4 && code != 6?3:2];
         short nameKey = (short)(RandomSource.nextInt() ^ 0x484b);
         int[] nameCodePoints = new int["".length()];
         CharCursor nameCursor = new CharCursor("");
         int nameLength = 0;

         while(nameCursor.hasNext()) {
            int character = nameCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(character);
            int value = category.byteLength(character);
            int shift = IntMath2.add(IndexMath.add(nameKey, nameKey), nameKey);
            int sum = (shift & nameLength) + (shift | nameLength);

            while(value != 0) {
               int partial = sum ^ value;
               value = (sum & value) << 1;
               sum = partial;
            }

            nameCodePoints[nameLength] = category.toCodePoint(sum);
            nameLength = IntMath2.add(nameLength, 1);
         }

         String subject = new String(nameCodePoints, 0, nameLength);
         // First slot: codes 1, 2, 3, 4 and 6 share the subject text, code 5 gets its own text,
         // and any other code a third one.
         switch(code) {
         case 1:
         case 2:
         case 3:
         case 4:
         case 6:
            formatArgs[0] = subject;
            break;
         case 5: {
            short key = (short)KeyFold.fold(KeyState.key(), 26975);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;

            while(cursor.hasNext()) {
               int character = cursor.nextChar();
               CodePointCategory category = CodePointCategory.of(character);
               int value = category.byteLength(character);
               int shift = (key & key) + (key | key);
               codePoints[index] = category.toCodePoint(value - ((shift & index) + (shift | index)));
               index = OffsetMath.add(index, 1);
            }

            formatArgs[0] = new String(codePoints, 0, index);
            break;
         }
         default:
            formatArgs[0] = DispatchEntry5.dispatchGetter("", (short)KeyFold.fold(RandomSource.nextInt(), 19536));
         }

         String fallback = TextDecoder2.decode("", (short)KeyMix.mix(KeyState.key(), 10521));
         // Second slot: codes 1 to 4 each get their own text, code 6 gets the fallback, and code 5
         // or any other code gets the subject.
         switch(code) {
         case 1:
            formatArgs[1] = KeyedStringDecoder.decode("", (short)(KeyState.key() ^ 0x5774), (short)KeyBlend.blend(KeyState.key(), 1325));
            break;
         case 2: {
            short first = (short)KeyMix.mix(KeyState.key(), 20233);
            int seed = KeyState.key();
            formatArgs[1] = ShortPairDecoder.decode("", first, (short)((seed | 0x4a1f) & (~seed | ~18975)));
            break;
         }
         case 3: {
            int seed = RandomSource.nextInt();
            short key = (short)((seed | 0x52a8) & (~seed | ~21160));
            int offsetSeed = RandomSource.nextInt();
            short offset = (short)((offsetSeed | 0x5e3d) & (~offsetSeed | ~24125));
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;

            while(cursor.hasNext()) {
               int character = cursor.nextChar();
               CodePointCategory category = CodePointCategory.of(character);
               codePoints[index] = category.toCodePoint(category.byteLength(character) - IndexMath.add(key, index) - offset);
               index++;
            }

            formatArgs[1] = new String(codePoints, 0, index);
            break;
         }
         case 4:
            formatArgs[1] = StringDecoder3.decode("", (short)(RandomSource3.nextInt() ^ 0xffff949b));
            break;
         case 5:
         default:
            formatArgs[1] = subject;
            break;
         case 6:
            formatArgs[1] = fallback;
         }

         // The third slot exists only for three-slot codes. Code 5 puts the fallback there, and
         // other codes one more text.
         switch(code) {
         case 1:
         case 2:
         case 3:
         case 4:
         case 6:
            break;
         case 5:
            formatArgs[2] = fallback;
            break;
         default: {
            short key = (short)KeyMix.mix(RandomSource3.nextInt(), -2206);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;

            while(cursor.hasNext()) {
               int character = cursor.nextChar();
               CodePointCategory category = CodePointCategory.of(character);
               int value = category.byteLength(character);
               int shift = IndexMath.add(key, key);
               codePoints[index] = category.toCodePoint(value - IntMath2.add((shift & key) + (shift | key), index));
               int carry = 1;

               // The carry loop adds 1 to index, the same as index++.
               while(carry != 0) {
                  int sum = index ^ carry;
                  carry = (index & carry) << 1;
                  index = sum;
               }
            }

            formatArgs[2] = new String(codePoints, 0, index);
         }
         }

         // String.format ignores extra arguments, but a template asking for more than the array
         // holds throws MissingFormatArgumentException.
         String message = String.format(format, formatArgs);
         // The exception is thrown, never returned, so this case cannot complete normally. Only
         // the default case returns a value.
         throw code != 1 && code != 2 && code != 3 && code != 4 && code != 6
               ? new IllegalArgumentException(message) : new IllegalStateException(message);
      }
      default:
         return null;
      }
   }

   @Override
   public Object invoke(int selector, Object... args) {
      return this.select(selector, args);
   }
}
