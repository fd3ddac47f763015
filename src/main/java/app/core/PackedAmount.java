/*
 * Holds an immutable value made of a long and two required references. Its equals, hashCode and
 * toString are each routed through dispatch to a single handler, whose low cases also expose the
 * three values. Equality works against any AutoValueDispatch by asking the other object for its
 * values through that object's own dispatch. A separate static helper reads a BigDecimal from a
 * Parcel.
 */
package app.core;

import android.os.Parcel;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class PackedAmount extends AutoValueDispatch {
   public final long rawValue;
   public final EncodedPayload unit;
   public final SettingsLookup label;

   public PackedAmount(long rawValue, EncodedPayload unit, SettingsLookup label) {
      this.rawValue = rawValue;
      // Both references are required: a null unit or label throws NullPointerException at
      // construction. This lets hashing, equality and formatting dereference them without checks.
      if (unit != null) {
         this.unit = unit;
         if (label != null) {
            this.label = label;
         } else {
            throw new NullPointerException(StringDecoder7.decodeString("", (short)KeyMixer.combine(RandomSource.nextInt(), 20414)));
         }
      } else {
         short key = (short)PrefixFilteredLines.xor(RandomSource.nextInt(), 7588);
         int[] codes = new int["".length()];
         CharCursor cursor = new CharCursor("");
         int index = 0;
         while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            int shift = IndexMath.offset(key, index);
            // bitwise addition of value to shift
            while (value != 0) {
               int sum = shift ^ value;
               value = (shift & value) << 1;
               shift = sum;
            }
            codes[index] = category.toCodePoint(shift);
            index = IntOps.add(index, 1);
         }
         String message = new String(codes, 0, index);
         throw new NullPointerException(message);
      }
   }

   @Override
   public boolean equals(Object other) {
      return (Boolean)this.dispatch(20934, other);
   }

   private Object handle(int code, Object... args) {
      switch (code % (0x4f9f5f50 ^ KeyState.key())) {
         // Cases 1 to 3 return the label, the long value and the unit.
         case 1:
            return this.label;
         case 2:
            return this.rawValue;
         case 3:
            return this.unit;
         case 2175: {
            long value = this.rawValue;
            // Combines the long with its upper 32 bits through BitSelect.mux, then mixes in the
            // unit and label hashes with multiplications by 1000003 between the steps.
            int folded = (int)BitSelect.mux(value, value >>> 32);
            return PrefixFilteredLines.xor(
               ViewStyle.mix((folded ^ 1000003) * 1000003, this.unit.hashCode()) * 1000003, this.label.hashCode()
            );
         }
         case 3460: {
            // Builds the text by appending, in order, segments produced by the character loops,
            // the long value, the unit and the label, followed by one more segment.
            StringBuilder text = new StringBuilder();
            int firstSeed = RandomSeeds.nextSeed();
            short firstKey = (short)(~10758 & firstSeed | ~firstSeed & 0x2a06);
            short firstShift = (short)PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 19923);
            int[] firstCodes = new int["".length()];
            CharCursor firstCursor = new CharCursor("");
            int firstIndex = 0;
            while (firstCursor.hasNext()) {
               int ch = firstCursor.nextChar();
               CodePointCategory category = CodePointCategory.of(ch);
               firstCodes[firstIndex] = category.toCodePoint(category.byteLength(ch) - (firstKey + firstIndex) - firstShift);
               firstIndex = IntOps.add(firstIndex, 1);
            }
            text.append(new String(firstCodes, 0, firstIndex)).append(this.rawValue);
            short secondKey = (short)ViewStyle.mix(RandomSeeds.nextSeed(), 5862);
            int secondSeed = RandomSeeds.nextSeed();
            short secondShift = (short)(~12851 & secondSeed | ~secondSeed & 0x3233);
            int[] secondCodes = new int["".length()];
            CharCursor secondCursor = new CharCursor("");
            int secondIndex = 0;
            while (secondCursor.hasNext()) {
               int ch = secondCursor.nextChar();
               CodePointCategory category = CodePointCategory.of(ch);
               int value = category.byteLength(ch);
               int offset = (secondKey & secondIndex) + (secondKey | secondIndex);
               secondCodes[secondIndex] = category.toCodePoint(IntOps.add((offset & value) + (offset | value), secondShift));
               secondIndex = (secondIndex & 1) + (secondIndex | 1);
            }
            text.append(new String(secondCodes, 0, secondIndex));
            text.append(this.unit);
            int thirdSeed = RandomSource3.nextInt();
            short thirdKey = (short)(~-16855 & thirdSeed | ~thirdSeed & ~0x41d6);
            short thirdShift = (short)PrefixFilteredLines.xor(RandomSource3.nextInt(), -18724);
            int[] thirdCodes = new int["".length()];
            CharCursor thirdCursor = new CharCursor("");
            int thirdIndex = 0;
            while (thirdCursor.hasNext()) {
               int ch = thirdCursor.nextChar();
               CodePointCategory category = CodePointCategory.of(ch);
               thirdCodes[thirdIndex] = category.toCodePoint(
                  CharMath.apply(category.byteLength(ch) - IntOps.add(thirdKey, thirdIndex), thirdShift)
               );
               // bitwise increment of thirdIndex
               int carry = 1;
               while (carry != 0) {
                  int sum = thirdIndex ^ carry;
                  carry = (thirdIndex & carry) << 1;
                  thirdIndex = sum;
               }
            }
            text.append(new String(thirdCodes, 0, thirdIndex));
            text.append(this.label);
            text.append(ContinuationState7.decode("", (short)KeyMixer.combine(RandomSource3.nextInt(), -29352)));
            return text.toString();
         }
         case 1749: {
            Object other = args[0];
            boolean same = false;
            if (other == this) {
               same = true;
            } else if (other instanceof AutoValueDispatch) {
               AutoValueDispatch that = (AutoValueDispatch)other;
               // The other object's three values are fetched through its dispatch and compared in
               // order: the long by value, the references with equals. Any other type, including
               // null, fails the instanceof test and is unequal.
               if (this.rawValue == (Long)that.dispatch(19187) && this.unit.equals(that.dispatch(65232)) && this.label.equals(that.dispatch(61393))) {
                  same = true;
               }
            }

            return same;
         }
         default:
            return null;
      }
   }

   public static Object readBigDecimal(int code, Object... args) {
      switch (code % (0x4f9f5f50 ^ KeyState.key())) {
         case 5:
            // The arguments are the parcel and a header int, and the block size is read through
            // ParcelHelper from them.
            Parcel parcel = (Parcel)args[0];
            int header = ((Integer)args[1]).intValue();
            int size = (Integer)ParcelHelper.readPosition(191852, parcel, header);
            int start = parcel.dataPosition();
            BigDecimal decimal;
            // A size of 0 means no stored value and yields null without reading further.
            if (size == 0) {
               decimal = null;
            } else {
               // The value is stored as a two's-complement big-endian unscaled byte array followed
               // by the scale. The bytes for 12345 with a scale of 2 therefore give 123.45.
               byte[] bytes = parcel.createByteArray();
               int scale = parcel.readInt();
               // Moving to start plus size leaves the parcel just past the recorded block, even if
               // it holds more than the bytes and scale read here.
               parcel.setDataPosition(start + size);
               decimal = new BigDecimal(new BigInteger(bytes), scale);
            }

            return decimal;
         default:
            return null;
      }
   }

   @Override
   public int hashCode() {
      // hashCode and toString pass codes that handle reduces against the same key that dispatch
      // uses.
      return (Integer)this.handle(6012);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }

   @Override
   public String toString() {
      return (String)this.handle(256702);
   }
}
