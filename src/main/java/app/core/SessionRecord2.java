/*
 * Immutable value record of a timestamp, a Date, a Kind key and optional metadata. Its accessors,
 * builder, equality, hash and text form are all reached through one integer-code dispatcher.
 * equals, hashCode and toString each call dispatchPrivate with a fixed code, which is reduced
 * modulo a key-derived divisor. Equality accepts any KeyedValue4 and reads the other object's
 * fields through that object's own dispatch codes.
 */
package app.core;

import java.util.Date;

import javax.annotation.Nullable;

@KeepMarker4
public final class SessionRecord2 extends KeyedValue4{
  public final long timestamp;

  /**
   * Stored as passed, not copied; equals and hashCode dereference it, so it must be non-null, like
   * key.
   */
  public final Date date;

  public final Kind key;

  /**
   * The only field allowed to be null; equality and the hash handle that case explicitly.
   */
  public final ValueBase4 metadata;

  private SessionRecord2(final long timestamp, final Date date, final Kind key, @Nullable
  @KeepMarker4
  final ValueBase4 metadata) {
    this.timestamp = timestamp;
    this.date = date;
    this.key = key;
    this.metadata = metadata;
  }

  /**
   * The trailing byte only selects this overload; its value is not stored.
   */
  public SessionRecord2(final long timestamp, final Date date, final Kind key, final ValueBase4 metadata, final byte i) {
    this(timestamp, date, key, metadata);
  }

  @Override
  public Object dispatch(final int code, final Object... args) {
    return dispatchPrivate(code, args);
  }

  private Object dispatchPrivate(final int code, final Object... args) {
    switch (code % (0x4f9f5f50 ^ KeyState.key())) {
      case 5:
        // The builder is seeded with this record, so it starts from the current field values.
        return new SessionRecordBuilder(this, (byte)0);
      case 3:
        return timestamp;
      case 4:
        return date;
      case 1:
        return key;
      case 2:
        return metadata;
      case 1749: {
        final Object obj = (Object) args[0];
        boolean result = true;
        // The same reference is equal at once; anything that is not a KeyedValue4 is unequal.
        if (obj != this) {
          if (obj instanceof KeyedValue4) {
            final KeyedValue4 other = (KeyedValue4)obj;
            // The timestamp answer is unboxed, so a null reply from other.dispatch would throw;
            // date and key are compared before metadata.
            if ((timestamp == (long)(Long) other.dispatch(268593))
                && (date.equals((Date) other.dispatch(226387)))
                && (key.equals((Kind) other.dispatch(53719)))) {
              ValueBase4 se = metadata;
              ValueBase4 o2 = (ValueBase4) other.dispatch(172667);
              // Null metadata equals only null metadata; non-null metadata uses its equals.
              if (!(se == null ? o2 == null : se.equals(o2))) {
                result = false;
              }
            } else {
              result = false;
            }
          } else {
            result = false;
          }
        }

        return result;
      }
      case 2175: {
        long c = timestamp;
        // The timestamp is folded into 32 bits first; for example c = 0x100000002 gives 3. The
        // date, key and metadata hashes are then combined in turn, multiplying by 1000003 between
        // steps.
        int h = XorHelper.xor(XorHelper.xor((int) (c ^ (c >>> 32)), 1000003) * 1000003, date.hashCode()) * 1000003;
        int keyHash = key.hashCode();
        ValueBase4 se = metadata;
        // ((h | keyHash) & (~h | ~keyHash)) equals h ^ keyHash. Null metadata contributes 0.
        return XorHelper.xor(((h | keyHash) & (~h | ~keyHash)) * 1000003, (se == null) ? 0 : se.hashCode());
      }
      case 3460: {
        StringBuilder sb = new StringBuilder(
                StringDecoder7.decodeString("", (short) XorHelper.xor(KeyState.key(), 9772))
        ).append(timestamp);
        int seed = RandomSource.nextInt();
        short k1 = (short) ((seed | 0x6e29) & (~seed | ~28201));

        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
          int codePoint = charCursor.nextChar();
          CodePointCategory c4 = CodePointCategory.of(codePoint);
          int byteLen = c4.byteLength(codePoint);
          // (k1 & k1) + (k1 | k1) equals 2 * k1.
          int x = (k1 & k1) + (k1 | k1);
          // Bitwise addition of the index
          int carry = i;
          // For example, x = 6 and i = 3 goes 5 with carry 4, then 1 with carry 8, then 9 with
          // carry 0, which is 6 + 3.
          while (carry != 0) {
            int sum = x ^ carry;
            carry = (x & carry) << 1;
            x = sum;
          }
          iArr[i] = c4.toCodePoint(ArithmeticKt.add(x, byteLen));
          i = ArithmeticKt.add(i, 1);
        }

        sb.append(new String(iArr, 0, i)).append(date);
        short k2 = (short) ViewStyle.mix(RandomSource.nextInt(), 9924);

        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
          int codePoint2 = charCursor2.nextChar();
          CodePointCategory of3 = CodePointCategory.of(codePoint2);
          int byteLen2 = of3.byteLength(codePoint2);
          int x2 = CacheLoadTask.add(k2, k2);
          int carry2 = i2;
          while (carry2 != 0) {
            int sum2 = x2 ^ carry2;
            carry2 = (x2 & carry2) << 1;
            x2 = sum2;
          }
          iArr2[i2] = of3.toCodePoint(byteLen2 - x2);
          i2 = CacheLoadTask.add(i2, 1);
        }

        sb.append(new String(iArr2, 0, i2)).append(key)
                .append(TextDecoder2.decode("", (short) XorHelper.xor(RandomSeeds.nextSeed(), 1250)))
                .append(metadata);
        short k5 = (short) XorHelper.xor(RandomSource3.nextInt(), -31493);

        int[] iArr5 = new int["".length()];
        CharCursor charCursor5 = new CharCursor("");
        int i5 = 0;
        while (charCursor5.hasNext()) {
          int codePoint5 = charCursor5.nextChar();
          CodePointCategory of5 = CodePointCategory.of(codePoint5);
          int byteLen5 = of5.byteLength(codePoint5);
          int y = k5;
          int carry5 = i5;
          while (carry5 != 0) {
            int sum5 = y ^ carry5;
            carry5 = (y & carry5) << 1;
            y = sum5;
          }
          iArr5[i5] = of5.toCodePoint(ArithmeticKt.add(y, byteLen5));
          // Bitwise increment of the index
          int increment = 1;
          // For example, i5 = 3 becomes 2 with carry 2, then 0 with carry 4, then 4, ending the
          // loop.
          while (increment != 0) {
            int next = i5 ^ increment;
            increment = (i5 & increment) << 1;
            i5 = next;
          }
        }

        String var2 = sb.append(new String(iArr5, 0, i5)).toString();
        return var2;
      }
      default:
        return null;
    }
  }

  @Override
  public final boolean equals(final Object obj) {
    // The dispatcher's result is unboxed, so a null result would throw NullPointerException.
    return (Boolean)dispatchPrivate(109185, obj);
  }

  @Override
  public final int hashCode() {
    // The result is unboxed to an int; it must be the Integer from the hash case.
    return (Integer)dispatchPrivate(305298);
  }

  @Override
  public final String toString() {
    // Returns the built text from the dispatcher, cast to String.
    return (String)dispatchPrivate(256702);
  }
}
