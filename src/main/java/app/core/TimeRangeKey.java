/*
 * Immutable key made of a start time, an end time and a set of Scope4 values. Fields are exposed
 * through keyed invoke cases. equals reads another DispatchBase24's values through its invoke,
 * hashCode mixes the same three values, and toString joins them with decoded text segments.
 */
package app.core;

import java.util.Set;

@KeepMarker4
public final class TimeRangeKey extends DispatchBase24{

  public final long startTime;

  public final long endTime;

  /**
   * Compared with Set.equals, so the key depends on set contents, not on order.
   */
  @KeepMarker4
  public final Set<Scope4> keys;

  @KeepMarker4
  private TimeRangeKey(long pstartTime, long pendTime, Set<Scope4> pkeys) {
    startTime = pstartTime;
    endTime = pendTime;
    keys = pkeys;
  }

  /**
   * The AccessMarker is not stored and only selects this overload.
   */
  public TimeRangeKey(long pstartTime, long pendTime, Set pkeys, AccessMarker pmarker) {
    this(pstartTime, pendTime, pkeys);
  }

  /**
   * Cases 1 to 3 return single fields; any unmatched selector returns null.
   */
  private Object dispatchObject(int key, Object... args) {
    Object result;
    switch (key % (0x4f9f5f50 ^ KeyState.key())) {
        case 1:
          result = this.startTime;
          break;
        case 2:
          result = this.keys;
          break;
        case 3:
          result = this.endTime;
          break;
        case 1749:
          {
            Object other = args[0];
            boolean equal = true;
            if (other != this) {
              if (other instanceof DispatchBase24) {
                DispatchBase24 that = (DispatchBase24) other;
                // The start time, end time and key set must all match the values the other object
                // returns.
                if (this.startTime != ((Long) that.invoke(30697)).longValue()
                        || this.endTime != ((Long) that.invoke(264756)).longValue()
                        || !this.keys.equals((Set) that.invoke(199526))) {
                  equal = false;
                }
              } else {
                equal = false;
              }
            }
            result = equal;
            break;
          }
        case 2175:
          {
            long start = this.startTime;
            long high = start >>> 32;
            // (~high & start | ~start & high) is start ^ (start >>> 32), the usual long-to-int
            // fold, then mixed with 1000003.
            int hash = BitOps.xor((int) (~high & start | (0xffffffffffffffffL ^ start) & high), 1000003) * 1000003;
            long end = this.endTime;
            int hash2 = (hash ^ (int) LongOps.xor(end >>> 32, end)) * 1000003;
            int keysHash = this.keys.hashCode();
            // The last xor is written as (~k & h | ~h & k), which adds the set's hash without a
            // final multiply.
            result = ~keysHash & hash2 | ~hash2 & keysHash;
            break;
          }
        case 3460:
          {
            StringBuilder builder = new StringBuilder()
                    .append(PairKeyDecoder.decode("", (short) (KeyState.key() ^ 0x52f9),
                    (short) (KeyState.key() ^ 0x3e62))).append(this.startTime);
            short shift = (short) (KeyState.key() ^ 0x616a);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
              int code = cursor.next();
              CodePointCategory category = CodePointCategory.of(code);
              int value = category.byteLength(code);
              // The shift is tripled and the position added, so each code moves by an amount that
              // grows along the string.
              int offset = shift + shift + shift + count;
              chars[count] = category.toCodePoint((offset & value) + (offset | value));
              count = IntMath2.add(count, 1);
            }
            // The end time, then a segment, the key set's own toString and a closing segment
            // finish the text.
            result = builder.append(new String(chars, 0, count)).append(this.endTime)
                    .append(ShiftDecoder.decode("", (short) BitOps.xor(KeyState.key(), 9422))).append(this.keys)
                    .append(OffsetDecoder.decode("", (short) (RandomSeeds.nextSeed() ^ 0x7c4f))).toString();
            break;
          }
        default:
          return null;
    }
    return result;
  }

  @Override
  public Object invoke(int key, Object... args) {
    return dispatchObject(key, args);
  }

  @Override
  public boolean equals(Object other) {
    return (Boolean) dispatchObject(43956, other);
  }

  @Override
  public int hashCode() {
    return (Integer) dispatchObject(343668);
  }

  @Override
  public String toString() {
    return (String) dispatchObject(371812);
  }

}
