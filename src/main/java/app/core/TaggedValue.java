/*
 * Holds an immutable triple: an optional integer code, a required value and a required
 * ListenerKey. Field access, equality, hashing and the text form all go through one request-number
 * dispatcher. The constructor rejects a null value or meta with a NullPointerException whose
 * message is built character by character from a seed. dispatch100 picks its case from the
 * remainder of the request number, and the equals, hashCode and toString overrides pass fixed
 * request numbers into it.
 */
package app.core;

import androidx.annotation.Nullable;

@Keep2
public final class TaggedValue<T> extends ValueBase2<T> {
   /**
    * Nullable; equality and hashing treat null as a value of its own, and hashing counts it as 0.
    */
   public final Integer code;
   public final ListenerKey meta;
   @Keep2
   public final T value;

   @Keep2
   public TaggedValue(@Keep2 @Nullable Integer code, T value, ListenerKey meta) {
      this.code = code;
      // The value is checked before meta, so when both are null the exception comes from the value
      // branch.
      if (value != null) {
         this.value = value;
         if (meta != null) {
            this.meta = meta;
         } else {
            // decode the message for the missing meta argument
            short seed = (short)ViewStyle.mix(RandomSeeds.nextSeed(), 19337);
            // The buffer is sized to the source text length and each pass writes at most one
            // entry, so index stays in range and also gives the final string length.
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;

            while(cursor.hasNext()) {
               int ch = cursor.nextChar();
               CodePointCategory category = CodePointCategory.of(ch);
               int encoded = category.byteLength(ch);
               int key = seed;
               int carry = index;

               // adds index to key bit by bit
               while(carry != 0) {
                  int sum = key ^ carry;
                  carry = (key & carry) << 1;
                  key = sum;
               }

               // Each code point combines the running key (seed plus position) with the source
               // character's encoded value, so equal characters at different positions come out
               // differently.
               chars[index] = category.toCodePoint(IntMath2.combine(key, encoded));
               index = ArithmeticKt.add(index, 1);
            }

            String message = new String(chars, 0, index);
            throw new NullPointerException(message);
         }
      } else {
         // decode the message for the missing value argument
         short seed = (short)BitOps.xor(SeedSource.nextInt(), 3612);
         int state = SeedSource.nextInt();
         // The complement form equals state XOR 18010 (0x465a is 18010), truncated to short.
         short offset = (short)((state | 0x465a) & (~state | ~18010));
         int[] chars = new int["".length()];
         CharCursor cursor = new CharCursor("");
         int index = 0;

         while(cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            // Unlike the meta branch, this subtracts both the seed-and-position combination and
            // the fixed offset from each encoded value.
            chars[index] = category.toCodePoint(category.byteLength(ch) - IntMath2.combine(seed, index) - offset);
            index = ArithmeticKt.add(index, 1);
         }

         String message = new String(chars, 0, index);
         throw new NullPointerException(message);
      }
   }

   // selects the operation by the remainder of the request code
   private Object dispatch100(int request, Object... args) {
      Object result;
      // The divisor is read from KeyState.key() on every call, so which case a request number
      // reaches depends on that key.
      switch(request % (0x4f9f5f50 ^ KeyState.key())) {
      case 1:
         result = this.code;
         return result;
      case 2:
         result = this.value;
         return result;
      case 3:
         result = this.meta;
         return result;
      case 1749:
         result = args[0];
         boolean same;
         if (result == this) {
            same = true;
         } else {
            label74:
            if (result instanceof ValueBase2) {
               // The other object's fields are read through its own dispatch with fixed request
               // numbers; anything that is not a ValueBase2 compares unequal.
               ValueBase2 other = (ValueBase2)result;
               // The code is compared null-safely: two nulls match, a single null does not.
               if (this.code == null) {
                  if ((Integer)other.dispatch(345331) != null) {
                     break label74;
                  }
               } else if (!this.code.equals((Integer)other.dispatch(345331))) {
                  break label74;
               }

               // The constructor never stores a null value or meta, so calling equals on them
               // cannot throw.
               if (this.value.equals(other.dispatch(326147)) && this.meta.equals((ListenerKey)other.dispatch(141972))) {
                  same = true;
                  return same;
               }
            }

            same = false;
         }

         return same;
      case 2175:
         Integer codeValue = this.code;
         int hash;
         if (codeValue != null) {
            hash = codeValue.hashCode();
         } else {
            hash = 0;
         }

         // The fields are folded in with the multiplier 1000003, in the order code, value, meta;
         // changing the order changes every hash.
         hash = ViewStyle.mix(hash, 1000003);
         int combined = BitOps.xor(hash * 1000003, this.value.hashCode());
         int metaHash = this.meta.hashCode();
         result = ViewStyle.mix(combined * 1000003, metaHash);
         return result;
      case 3460:
         StringBuilder builder = new StringBuilder();
         short seed = (short)ViewStyle.mix(RandomSource3.nextInt(), -5945);
         short step = (short)(RandomSource3.nextInt() ^ 0xffffb33e);
         int[] chars = new int["".length()];
         CharCursor cursor = new CharCursor("");
         int index = 0;

         while(cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int encoded = category.byteLength(ch);
            int key = seed + index;
            // (key & encoded) + (key | encoded) equals key + encoded; for example, key 5 and
            // encoded 3 give 1 + 7 = 8.
            int decoded = (key & encoded) + (key | encoded);
            int carry = step;

            // adds step to decoded bit by bit
            while(carry != 0) {
               int sum = decoded ^ carry;
               carry = (decoded & carry) << 1;
               decoded = sum;
            }

            chars[index] = category.toCodePoint(decoded);
            // (index & 1) + (index | 1) is index + 1; for index 2 it gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
         }

         // The text is a decoded prefix, then code, value and meta separated by decoded labels,
         // and finally a decoded suffix.
         builder = builder.append(new String(chars, 0, index));
         builder = builder.append(this.code);
         short firstKey = (short)PrefixFilteredLines.xor(KeyState.key(), 25188);
         int state = KeyState.key();
         // The second key is state XOR 7231, written in the same complement form.
         builder = builder.append(TextCodecKt.decodeString("", firstKey, (short)((state | 0x1c3f) & (~state | ~7231))));
         builder = builder.append(this.value);
         builder = builder.append(RetryOnError.decodeString("", (short)PrefixFilteredLines.xor(KeyState.key(), 28160)));
         builder = builder.append(this.meta);
         String suffix = ContentChangeObserver.decode("", (short)PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 9863), (short)ViewStyle.mix(RandomSeeds.nextSeed(), 22826));
         builder = builder.append(suffix);
         result = builder.toString();
         return result;
      default:
         return null;
      }
   }

   /**
    * Returns args[0] unchanged when it is non-null; otherwise it asks args[1] for a message and
    * throws IllegalArgumentException. The supplier is called only on the null path, and any other
    * remainder returns null with no check.
    */
   public static Object checkNotNull(int request, Object... args) {
      switch(request % (0x4f9f5f50 ^ KeyState.key())) {
      case 6:
         Object checked = args[0];
         Invoker13 messageSupplier = (Invoker13)args[1];
         if (checked == null) {
            Object message = messageSupplier.dispatch(142917);
            throw new IllegalArgumentException(message.toString());
         }

         return checked;
      default:
         return null;
      }
   }

   @Override
   public Object dispatch(int request, Object... args) {
      return this.dispatch100(request, args);
   }

   @Override
   public boolean equals(Object other) {
      // The result is cast and unboxed, so it has to come from the equality case.
      return (Boolean)this.dispatch100(358590, other);
   }

   @Override
   public int hashCode() {
      return (Integer)this.dispatch100(286113);
   }

   @Override
   public String toString() {
      return (String)this.dispatch100(310420);
   }
}
