/*
 * Holds an immutable name, timestamp and payload, and answers equals, hashCode and toString by
 * passing fixed opcodes to one private switch, dispatchValue. The opcode is reduced modulo a value
 * built from KeyState.key(), and the remainder selects a field getter, a SessionConfig4 wrapper,
 * or the comparison, hashing or text-building branch. Another DispatchBase6 is compared through
 * its own dispatch answers, not its fields. A static helper writes a float array into a Parcel, or
 * a null marker in its place.
 */
package app.core;

import android.os.Parcel;

import androidx.annotation.Nullable;

@KeepMarker4
public final class KeyedTimestamp extends DispatchBase6 {
   public final String name;
   public final long timestamp;
   public final PayloadData payload;

   private KeyedTimestamp(@KeepMarker4 @Nullable String name, long timestamp, @KeepMarker4 @Nullable PayloadData payload) {
      this.name = name;
      this.timestamp = timestamp;
      this.payload = payload;
   }

   /**
    * The accumulator argument is not used; construction goes through the private constructor.
    */
   public KeyedTimestamp(String name, long timestamp, PayloadData payload, Accumulator4 accumulator) {
      this(name, timestamp, payload);
   }

   /**
    * Expects a parcel, a field id, a float array and a flag. A null array writes nothing unless
    * the flag is set, in which case ParcelHeaders is called with the field id and 0. Otherwise a
    * position is taken before the array is written and handed to the closing call afterwards, so
    * that call can refer to where the field began.
    */
   public static Object writeFloatArrayOrNull(int opcode, Object... operands) {
      switch(opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 8:
         Parcel parcel = (Parcel)operands[0];
         int fieldId = (Integer)operands[1];
         float[] values = (float[])operands[2];
         boolean writeNull = (Boolean)operands[3];
         if (values == null) {
            if (writeNull) {
               ParcelHeaders.dispatchStatic(314661, parcel, fieldId, 0);
            }
         } else {
            int headerPosition = (Integer)ParcelHelper.readPosition(138133, parcel, fieldId);
            parcel.writeFloatArray(values);
            ExecutorForwarder.dispatchStatic(188015, parcel, headerPosition);
         }
      default:
         return null;
      }
   }

   private Object dispatchValue(int opcode, Object... operands) {
      switch(opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 1:
         return this.payload;
      case 2:
         return this.name;
      case 3:
         return this.timestamp;
      case 4:
         // Creates a new SessionConfig4 around this instance on each call, passing a null
         // Accumulator4.
         return new SessionConfig4(this, (Accumulator4)null);
      case 1749: {
         Object other = operands[0];
         boolean equal = true;
         // The same reference is equal at once, and anything that is not a DispatchBase6 is
         // unequal.
         if (other != this) {
            if (other instanceof DispatchBase6) {
               DispatchBase6 that = (DispatchBase6)other;
               String name = this.name;
               // A null name matches only a null answer from the other object, and a non-null name
               // uses String.equals. Timestamps must match exactly.
               if ((name == null ? (String)that.dispatch(322310) == null : name.equals((String)that.dispatch(34535)))
                     && this.timestamp == ((Long)that.dispatch(310800)).longValue()) {
                  PayloadData payload = this.payload;
                  PayloadData otherPayload = (PayloadData)that.dispatch(207199);
                  // Payloads follow the same null rule, using PayloadData.equals when this payload
                  // is present.
                  if (payload == null ? otherPayload != null : !payload.equals(otherPayload)) {
                     equal = false;
                  }
               } else {
                  equal = false;
               }
            } else {
               equal = false;
            }
         }

         return equal;
      }
      case 2175: {
         String name = this.name;
         // The name's hash, or 0 for a null name, is passed through ViewStyle.mix with 1000003 and
         // then multiplied by 1000003.
         int nameHash = ViewStyle.mix(name == null ? 0 : name.hashCode(), 1000003) * 1000003;
         long timestamp = this.timestamp;
         // The timestamp and its upper 32 bits shifted down are combined by LongMath.xor, and the
         // result is cut to an int.
         int timeHash = (int)LongMath.xor(timestamp, timestamp >>> 32);
         PayloadData payload = this.payload;
         // ((a | b) & (~a | ~b)) equals a ^ b, so the name part and the time part are XORed before
         // the multiply and the payload mix. For example, 6 and 3 give 5.
         return ViewStyle.mix(((nameHash | timeHash) & (~nameHash | ~timeHash)) * 1000003, payload != null ? payload.hashCode() : 0);
      }
      case 3460: {
         StringBuilder builder = new StringBuilder();
         // Each code point of the literal goes through its CodePointCategory less prefixKey plus
         // its position, and the rebuilt text leads the string.
         short prefixKey = (short)ViewStyle.mix(RandomSource3.nextInt(), -14221);
         int[] prefixPoints = new int["".length()];
         CharCursor prefixCursor = new CharCursor("");
         int prefixLength = 0;
         while(prefixCursor.hasNext()) {
            int ch = prefixCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            prefixPoints[prefixLength] = category.toCodePoint(category.byteLength(ch) - IndexMath.add(prefixKey, prefixLength));
            prefixLength = IntMath.add(prefixLength, 1);
         }

         // Appends the name, a separator decoded at run time and the timestamp, in that order. A
         // null name or payload appends the text null, as StringBuilder does.
         StringBuilder withTimestamp = builder.append(new String(prefixPoints, 0, prefixLength)).append(this.name)
               .append(TextDecoder2.decode("", (short)ForwardingCollection.xor(RandomSeeds.nextSeed(), 6693))).append(this.timestamp);
         short payloadKey = (short)ForwardingCollection.xor(RandomSeeds.nextSeed(), 3742);
         int payloadSeed = RandomSeeds.nextSeed();
         StringBuilder withPayload = withTimestamp.append(PairDecoder.decode("", payloadKey,
               (short)((payloadSeed | 0x2156) & (~payloadSeed | ~8534)))).append(this.payload);
         // The suffix is rebuilt like the prefix but adds shift and offset, since (shift & v) +
         // (shift | v) equals shift + v.
         short suffixShift = (short)ViewStyle.mix(KeyState.key(), 29734);
         short suffixOffset = (short)ForwardingCollection.xor(KeyState.key(), 267);
         int[] suffixPoints = new int["".length()];
         CharCursor suffixCursor = new CharCursor("");
         int suffixLength = 0;
         while(suffixCursor.hasNext()) {
            int ch = suffixCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            int shift = IndexMath.add(suffixShift, suffixLength);
            suffixPoints[suffixLength] = category.toCodePoint((shift & value) + (shift | value) + suffixOffset);
            suffixLength++;
         }

         return withPayload.append(new String(suffixPoints, 0, suffixLength)).toString();
      }
      default:
         return null;
      }
   }

   /**
    * equals, hashCode and toString cast the switch's answer, so the opcodes they pass must land on
    * the Boolean, Integer and String branches.
    */
   @Override
   public boolean equals(Object other) {
      return (Boolean)this.dispatchValue(51630, other);
   }

   @Override
   public int hashCode() {
      return (Integer)this.dispatchValue(359016);
   }

   @Override
   public String toString() {
      return (String)this.dispatchValue(107059);
   }

   @Override
   public Object dispatch(int opcode, Object... operands) {
      return this.dispatchValue(opcode, operands);
   }
}
