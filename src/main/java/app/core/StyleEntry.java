/*
 * Holds one immutable entry made of a position, a label, a source option, a value kind and
 * optional extras. Its equals, hashCode and toString all go through a single id-based switch,
 * dispatchEntry, which invoke also exposes. Each id is reduced modulo 0x4f9f5f50 ^ KeyState.key()
 * before matching, so which case runs depends on that key at run time. Equality reads the other
 * object's fields through that object's own dispatch ids rather than its fields, so any
 * ValueHolder that answers those ids can compare equal.
 */
package app.core;

import androidx.annotation.Nullable;

@KeepMarker4
public final class StyleEntry extends ValueHolder {
  /**
   * Compared with equals() in equality and folded into the hash through its hashCode().
   */
  public final String label;
  /**
   * Compared by value; its high and low 32-bit halves are combined before hashing.
   */
  public final long position;
  public final Option source;
  public final ValueType kind;
  public final DispatchBase extras;

  private StyleEntry(
      long position,
      String label,
      Option source,
      ValueType kind,
      @KeepMarker4 @Nullable DispatchBase extras) {
    this.position = position;
    this.label = label;
    this.source = source;
    this.kind = kind;
    this.extras = extras;
  }

  /**
   * Passes the five field values to the private constructor in the same order.
   */
  public StyleEntry(
      long position,
      String label,
      Option source,
      ValueType kind,
      DispatchBase extras,
      ResultResolver resultResolver) {
    this(position, label, source, kind, extras);
  }

  /**
   * Returns a field, a new ResultBuilder, an equality Boolean, a hash Integer or a String,
   * depending on which case the reduced id selects; ids that match no case give null.
   */
  private Object dispatchEntry(int i, Object... objArr) {
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      case 1:
        return this.source;
      case 2:
        return this.kind;
      case 3:
        return this.extras;
      case 4:
        return Long.valueOf(this.position);
      case 5:
        return this.label;
      case 6:
        // Builds a new ResultBuilder from this entry each time it is reached.
        return new ResultBuilder(this, null);
      case 1749:
        {
          Object obj = objArr[0];
          boolean equal = true;
          // An object compared with itself returns true without reading any fields.
          if (obj != this) {
            if (obj instanceof ValueHolder) {
              ValueHolder elementHolder = (ValueHolder) obj;
              // The other holder's position, label, source and kind are fetched through its
              // dispatch ids and must all match before extras are checked. A failed cast here
              // surfaces as an exception, not as false.
              if (this.position == ((Long) elementHolder.dispatch(57559)).longValue()
                  && this.label.equals((String) elementHolder.dispatch(287780))
                  && this.source.equals((Option) elementHolder.dispatch(237895))
                  && this.kind.equals((ValueType) elementHolder.dispatch(356843))) {
                DispatchBase otherExtras = (DispatchBase) elementHolder.dispatch(349170);
                // Null-safe: two null extras count as equal, while null on one side only makes the
                // entries unequal.
                if (this.extras == null ? otherExtras != null : !this.extras.equals(otherExtras)) {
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
      case 2175:
        {
          long position = this.position;
          // Folds the 64-bit position into 32 bits so both halves affect the hash.
          int folded = (int) LongXorOp.apply(position, position >>> 32);
          // (a | b) & (~a | ~b) equals a ^ b, so the running hash starts as folded ^ 1000003; with
          // folded 0 it starts at 1000003. Label, source and kind are then mixed in, with a
          // multiply by 1000003 between each.
          int partial = (XorOp.apply((((folded | 0xf4243) & (~folded | ~1000003)) * 1000003 ^ this.label.hashCode()) * 1000003,
              this.source.hashCode()) * 1000003 ^ this.kind.hashCode()) * 1000003;
          int extrasHash = this.extras == null ? 0 : this.extras.hashCode();
          // The same identity gives partial ^ extrasHash; null extras contribute 0, so the hash is
          // then just partial.
          return Integer.valueOf(~extrasHash & partial | ~partial & extrasHash);
        }
      case 3460:
        {
          // Assembles the text as a decoded piece followed by the position, then label, source,
          // kind and extras, each preceded by its own decoded piece, and ends with a decoded
          // closing piece.
          StringBuilder builder = new StringBuilder();
          int seed = RandomSeeds.nextSeed();
          short key = (short) ((seed | 0x4ad0) & (~seed | ~19152));
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            codes[index] = category.toCodePoint(PlusOp.apply(SumOp.apply((key & key) + (key | key), index), value));
            index = (index & 1) + (index | 1);
          }
          // Only the first index entries of codes are used, which matches the number of characters
          // the loop has written.
          StringBuilder withPosition = builder.append(new String(codes, 0, index)).append(this.position);
          int labelSeed = KeyState.key();
          StringBuilder withLabel = withPosition.append(StringDecoder.decode("",
              (short) (~28611 & labelSeed | ~labelSeed & 0x6fc3))).append(this.label);
          int sourceSeed = RandomSource.nextInt();
          short sourceKey = (short) (~15257 & sourceSeed | ~sourceSeed & 0x3b99);
          int[] sourceCodes = new int["".length()];
          CharCursor sourceCursor = new CharCursor("");
          int sourceIndex = 0;
          while (sourceCursor.hasNext()) {
            int ch = sourceCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            sourceCodes[sourceIndex] = category.toCodePoint(category.byteLength(ch) - AddOp.apply(sourceKey, sourceIndex));
            sourceIndex++;
          }
          StringBuilder withSource = withLabel.append(new String(sourceCodes, 0, sourceIndex)).append(this.source);
          int kindSeed = RandomSeeds.nextSeed();
          StringBuilder withKind = withSource.append(BitmapHelper.decodeString("",
              (short) ((kindSeed | 0x13cf) & (~kindSeed | ~5071)))).append(this.kind);
          short extrasKey = (short) XorOp.apply(KeyState.key(), 19506);
          short extrasOffset = (short) XorOp.apply(KeyState.key(), 24487);
          int[] extrasCodes = new int["".length()];
          CharCursor extrasCursor = new CharCursor("");
          int extrasIndex = 0;
          while (extrasCursor.hasNext()) {
            int ch = extrasCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            extrasCodes[extrasIndex] = category.toCodePoint(category.byteLength(ch) - PlusOp.apply(extrasKey, extrasIndex) - extrasOffset);
            // adds one to extrasIndex without the + operator
            int carry = 1;
            while (carry != 0) {
              int partial = extrasIndex ^ carry;
              carry = (extrasIndex & carry) << 1;
              extrasIndex = partial;
            }
          }
          // Appending extras when it is null gives the text "null".
          StringBuilder withExtras = withKind.append(new String(extrasCodes, 0, extrasIndex)).append(this.extras);
          short closingKey = (short) (RandomSource.nextInt() ^ 0x322b);
          int closingSeed = RandomSource.nextInt();
          short closingMask = (short) (~1351 & closingSeed | ~closingSeed & 0x547);
          int[] closingCodes = new int["".length()];
          CharCursor closingCursor = new CharCursor("");
          int closingIndex = 0;
          while (closingCursor.hasNext()) {
            int ch = closingCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            // closingKey + closingIndex without the + operator
            int sum = closingKey;
            int addend = closingIndex;
            while (addend != 0) {
              int partial = sum ^ addend;
              addend = (sum & addend) << 1;
              sum = partial;
            }
            closingCodes[closingIndex] = category.toCodePoint(AddOp.apply(sum + value, closingMask));
            closingIndex++;
          }
          return withExtras.append(new String(closingCodes, 0, closingIndex)).toString();
        }
      default:
        return null;
    }
  }

  @Override
  public Object invoke(int i, Object... objArr) {
    return dispatchEntry(i, objArr);
  }

  @Override
  public boolean equals(Object obj) {
    // Expects a Boolean back, which only the equality branch returns; any other result fails the
    // cast.
    return ((Boolean) dispatchEntry(105348, obj)).booleanValue();
  }

  @Override
  public int hashCode() {
    // Expects an Integer back, which only the hashing branch returns.
    return ((Integer) dispatchEntry(320646)).intValue();
  }

  @Override
  public String toString() {
    // Expects a String back from the text-building branch.
    return (String) dispatchEntry(130081);
  }
}
