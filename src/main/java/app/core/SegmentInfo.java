/*
 * Parcelable record of two int bounds and two long times. Value equality, hashing, a text form and
 * parcel writing all go through one keyed switch. The public overrides pass a fixed token to
 * handleParcel, and unmatched selectors fall through to ParcelableBase. Writing emits the four
 * fields as entries with ids 1 to 4 between a header read and a closing status call, matching the
 * ids in the SafeParcelable annotations.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

@KeepMarker4
@SafeParcelable.Class(creator = "")
public final class SegmentInfo extends ParcelableBase {
  /** Factory used by {@link Parcelable} to create {@link SegmentInfo} instances. */
  @KeepMarker4
  public static final Parcelable.Creator<SegmentInfo> CREATOR = new RowCreator();
  @SafeParcelable.Field(getter = "", defaultValue = "", defaultValueUnchecked = "", id = 1, type = "")
  @KeepMarker4
  public final int rangeStart;
  @KeepMarker4
  @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 2, type = "")
  public final int rangeEnd;
  @KeepMarker4
  @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 3, type = "")
  public final long timeStart;
  @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 4, type = "")
  @KeepMarker4
  public final long timeEnd;

  /**
   * Creates a new segment descriptor.
   */
  @SafeParcelable.Constructor
  @KeepMarker4
  public SegmentInfo(@KeepMarker4 @SafeParcelable.Param(id = 1)  int rangeStart, @KeepMarker4 @SafeParcelable.Param(id = 2)  int rangeEnd, @KeepMarker4 @SafeParcelable.Param(id = 3)  long timeStart, @KeepMarker4 @SafeParcelable.Param(id = 4)  long timeEnd) {
    this.rangeStart = rangeStart;
    this.rangeEnd = rangeEnd;
    this.timeStart = timeStart;
    this.timeEnd = timeEnd;
  }

  /** Dispatches on the selector reduced by the runtime key. */
  private Object handleParcel(int i, Object... args) {
    int selector = i % (0x4f9f5f50 ^ KeyState.key());
    switch (selector) {
      case 1749: {
        Object obj = args[0];
        boolean same = true;
        if (this != obj) {
          // This is an exact class comparison: null or any other class is unequal, and otherwise
          // all four fields must match.
          if (obj != null && SegmentInfo.class == obj.getClass()) {
            SegmentInfo segmentInfo = (SegmentInfo) obj;
            if (this.rangeStart != segmentInfo.rangeStart || this.rangeEnd != segmentInfo.rangeEnd
                || this.timeStart != segmentInfo.timeStart || this.timeEnd != segmentInfo.timeEnd) {
              same = false;
            }
          } else {
            same = false;
          }
        }
        return Boolean.valueOf(same);
      }
      case 2175:
        // The hash order is rangeEnd, rangeStart, timeEnd, timeStart, which differs from
        // declaration order. Because the order is fixed, equal objects still hash alike.
        return Integer.valueOf(Arrays.hashCode(new Object[]{Integer.valueOf(this.rangeEnd), Integer.valueOf(this.rangeStart), Long.valueOf(this.timeEnd), Long.valueOf(this.timeStart)}));
      case 3460: {
        // The text form interleaves runtime-built labels with rangeStart, rangeEnd, timeEnd and
        // timeStart, in that order.
        StringBuilder sb = new StringBuilder(ClearFieldTask.decodeString("", (short) PrefixFilteredLines.xor(KeyState.key(), 17961), (short) PrefixFilteredLines.xor(KeyState.key(), 24)));
        int nextInt = RandomSource3.nextInt();
        short seed = (short) ((nextInt | 0xffffef8c) & (~nextInt | ~-4212));
        int nextInt2 = RandomSource3.nextInt();
        short offset = (short) (~-30249 & nextInt2 | ~nextInt2 & ~0x7628);
        int[] codePoints = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
          int nextChar = charCursor.nextChar();
          CodePointCategory codePointCategory = CodePointCategory.of(nextChar);
          codePoints[index] = codePointCategory.toCodePoint(
              ArithmeticKt.add(codePointCategory.byteLength(nextChar) - ArithmeticKt.add(seed, index), offset));
          index = CacheLoadTask.add(index, 1);
        }
        StringBuilder sb2 = sb.append(new String(codePoints, 0, index)).append(this.rangeStart);
        int nextSeed = RandomSeeds.nextSeed();
        short seed2 = (short) (~28879 & nextSeed | ~nextSeed & 0x70cf);
        int[] codePoints2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int index2 = 0;
        while (charCursor2.hasNext()) {
          int nextChar = charCursor2.nextChar();
          CodePointCategory codePointCategory = CodePointCategory.of(nextChar);
          int byteLength = codePointCategory.byteLength(nextChar);
          // sum starts at twice seed2, and the carry loop adds seed2 once more, giving three times
          // seed2 (seed2 = 5 gives 15). index2 is then added to it and the total is subtracted
          // from byteLength.
          int sum = seed2 + seed2;
          int carry = seed2;
          while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
          }
          codePoints2[index2] = codePointCategory.toCodePoint(byteLength - ArithmeticKt.add(sum, index2));
          // (x & 1) + (x | 1) equals x + 1, because (a & b) + (a | b) = a + b; for x = 2 it gives
          // 0 + 3 = 3.
          index2 = (index2 & 1) + (index2 | 1);
        }
        return sb2.append(new String(codePoints2, 0, index2)).append(this.rangeEnd)
            .append(PairDecoder.decodeString("",
                (short) (SeedSource.current() ^ 0x6f34), (short) ForwardingCollection.xor(SeedSource.current(), 14879))).append(this.timeEnd)
            .append(StringDecoder7.decodeString("",
                (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -25966))).append(this.timeStart).toString();
      }
      case 3683: {
        Parcel parcel = (Parcel) args[0];
        ((Integer) args[1]).intValue();
        // header is obtained before any field is written and is handed back to writeStatus after
        // the last one. The four writes must stay between these two calls.
        int header = ((Integer) RingBuffer.readParcelInt(203363, parcel)).intValue();
        int start = this.rangeStart;
        // Each field is written under its SafeParcelable id: ids 1 and 2 as ints through
        // EntityParcelFactory, and ids 3 and 4 as longs through SendRequestTask.
        EntityParcelFactory.writeToParcel(122786, parcel, 1, start);
        int end = this.rangeEnd;
        EntityParcelFactory.writeToParcel(122786, parcel, 2, end);
        long startTime = this.timeStart;
        SendRequestTask.writeLong(364517, parcel, 3, startTime);
        long endTime = this.timeEnd;
        SendRequestTask.writeLong(364517, parcel, 4, endTime);
        DeliveryTask2.writeStatus(272429, parcel, header);
        return null;
      }
      default:
        return super.dispatch(selector, args);
    }
  }

  @Override
  public Object dispatch(int i, Object... args) {
    return handleParcel(i, args);
  }

  @Override
  public final boolean equals(Object obj) {
    // This depends on token 193599 reducing to the equality case; a different case would return
    // null, and unboxing that null throws.
    return ((Boolean) handleParcel(193599, obj)).booleanValue();
  }

  @Override
  public final int hashCode() {
    return ((Integer) handleParcel(86589, new Object[0])).intValue();
  }

  @Override
  public final String toString() {
    return (String) handleParcel(237517, new Object[0]);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    handleParcel(379709, parcel, Integer.valueOf(i));
  }
}
