/*
 * Holds a fixed flag, item list and optional date, and routes equals, hashCode and toString
 * through one dispatchValue method selected by op code. Equality is checked against any
 * DispatchableValue by reading its flag, items and date through that value's own dispatch, and the
 * hash combines the same three fields. The first three cases return each field as stored.
 */
package app.core;

import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

@KeepMarker4
public final class ValueRecord2 extends DispatchableValue {
  @KeepMarker4
  public final List<DispatchBase3> items;
  public final boolean enabled;
  public final Date date;

 private Object dispatchValue(int op, Object... args) {
  Object ret;
  switch (op % (0x4f9f5f50 ^ KeyState.key())) {
   case 1:
    ret = this.items;
    break;
   case 2:
    ret = this.date;
    break;
   case 3:
    ret = this.enabled;
    break;
   case 1749: {
    Object other = (Object) args[0];
    boolean equal = true;
    // The same instance is equal without further checks; anything that is not a DispatchableValue,
    // null included, is not equal.
    if (other != this) {
     if (other instanceof DispatchableValue) {
      DispatchableValue dispatchableValue = (DispatchableValue) other;
      if (this.enabled == ((Boolean) dispatchableValue.dispatch(53721)).booleanValue()
        && this.items.equals((List) dispatchableValue.dispatch(161155))) {
       Date ownDate = this.date;
       Date otherDate = (Date) dispatchableValue.dispatch(299288);
       // Null dates match only each other; otherwise Date.equals decides.
       if (ownDate == null ? otherDate != null : !ownDate.equals(otherDate)) {
        equal = false;
       }
      } else {
       equal = false;
      }
     } else {
      equal = false;
     }
    }
    ret = equal;
    break;
   }
   case 2175: {
    int seed;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    if (this.enabled) {
     seed = 1231;
    } else {
     seed = 1237;
    }
    // ~1000003 & seed | ~seed & 0xf4243 is seed XOR 1000003, because 0xf4243 is 1000003; for true,
    // 1231 ^ 1000003 = 1001100, which is multiplied by 1000003, XORed with the items hash and
    // multiplied again, with int overflow wrapping.
    int hash = ForwardingCollection.xor((~1000003 & seed | ~seed & 0xf4243) * 1000003, this.items.hashCode()) * 1000003;
    Date ownDate = this.date;
    // A null date contributes 0.
    ret = ForwardingCollection.xor(hash, ownDate == null ? 0 : ownDate.hashCode());
    break;
   }
   case 3460: {
    StringBuilder sb = new StringBuilder(StringDecoder7.decodeString("",
      (short) ForwardingCollection.xor(RandomSource.nextInt(), 9904))).append(this.enabled);
    short itemsShift = (short) (KeyState.key() ^ 0x15d1);
    int[] itemsCodes = new int["".length()];
    CharCursor itemsCursor = new CharCursor("");
    int itemsIndex = 0;
    while (itemsCursor.hasNext()) {
     int ch = itemsCursor.nextChar();
     CodePointCategory category = CodePointCategory.of(ch);
     int code = category.byteLength(ch);
     // doubled starts at itemsShift and the carry loop adds itemsShift again, giving twice the
     // shift; the second loop adds the character's code in the same way.
     int doubled = itemsShift;
     int addend = itemsShift;
     while (addend != 0) {
      int sum = doubled ^ addend;
      addend = (doubled & addend) << 1;
      doubled = sum;
     }
     int total = doubled + itemsIndex;
     while (code != 0) {
      int sum = total ^ code;
      code = (total & code) << 1;
      total = sum;
     }
     itemsCodes[itemsIndex] = category.toCodePoint(total);
     // (i & 1) + (i | 1) equals i + 1.
     itemsIndex = (itemsIndex & 1) + (itemsIndex | 1);
    }
    StringBuilder append = sb.append(new String(itemsCodes, 0, itemsIndex)).append(this.items);
    short dateShift = (short) ViewStyle.mix(KeyState.key(), 1989);
    int[] dateCodes = new int["".length()];
    CharCursor dateCursor = new CharCursor("");
    int dateIndex = 0;
    while (dateCursor.hasNext()) {
     int ch = dateCursor.nextChar();
     CodePointCategory category = CodePointCategory.of(ch);
     dateCodes[dateIndex] = category.toCodePoint(category.byteLength(ch) - Adder.add(Sum.add(dateShift, dateShift), dateIndex));
     dateIndex = Plus.add(dateIndex, 1);
    }
    ret = append.append(new String(dateCodes, 0, dateIndex)).append(this.date)
      .append(ZipMode.decode("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 6347))).toString();
    break;
   }
   default:
    return null;
  }
  return ret;
 }
 @Override
 public Object dispatch(int op, Object... args) {
  return dispatchValue(op, args);
 }

    @KeepMarker4
    private ValueRecord2(
            boolean enabled,
            List<DispatchBase3> items,
            @Nullable
            @KeepMarker4
            Date date) {
        this.enabled = enabled;
        this.items = items;
        this.date = date;
    }

    /**
     * The byte argument is not stored; the record is built from the other three values.
     */
    public ValueRecord2(boolean enabled, List items, Date date, byte marker) {
        this(enabled, items, date);
    }

    @Override
    public final boolean equals(Object other) {
        return (Boolean) dispatchValue(366264, other);
    }

    @Override
    public final int hashCode() {
        return (Integer) dispatchValue(13686);
    }

    @Override
    public final String toString() {
        return (String) dispatchValue(321931);
    }
}
