/*
 * Immutable value record holding an id, a name, an optional tag, a timestamp and a size. Other
 * code reads these fields through keyed dispatch cases. equals compares another Dispatcher49 by
 * asking it for the same five values through dispatch, and hashCode mixes the same five fields, so
 * equal records hash alike. toString builds text from the fields with decoded text segments
 * between them. A static create router makes related helper objects.
 */
package app.core;

import androidx.annotation.Nullable;

@KeepMarker4
public final class TaggedRecord extends Dispatcher49{

  public final long recordId;

  public final String name;

  /**
   * May be null; equals, hashCode and toString all handle a null tag.
   */
  public final String tag;

  public final long timestamp;

  public final int size;

  /**
   * Stores the five values directly; nothing is validated here.
   */
  private TaggedRecord(long precordId, String pname, @KeepMarker4 @Nullable String ptag, long ptimestamp, int psize) {
    recordId = precordId;
    name = pname;
    tag = ptag;
    timestamp = ptimestamp;
    size = psize;
  }

  /**
   * The AccessMarker argument is not stored; it only gives this constructor a signature of its
   * own.
   */
  public TaggedRecord(long precordId, String pname, String ptag, long ptimestamp, int psize, AccessMarker pmarker) {
    this(precordId, pname, ptag, ptimestamp, psize);
  }

  /**
   * Case 9 gets a StateGuard from the UnsetValue argument, case 10 builds a new MessageBuilder11,
   * and other selectors return null.
   */
  public static Object create(int key, Object... args) {
    Object result;
    switch (key % (0x4f9f5f50 ^ KeyState.key())) {
        case 9:
          result = (StateGuard) ((UnsetValue) args[0]).dispatch(188019);
          break;
        case 10:
          result = new MessageBuilder11();
          break;
        default:
          return null;
    }
    return result;
  }

  private Object dispatchInternal(int key, Object... args) {
    Object result;
    switch (key % (0x4f9f5f50 ^ KeyState.key())) {
        // Cases 1 to 5 return one field each, boxed for the Object result.
        case 1:
          result = tag;
          break;
        case 2:
          result = this.size;
          break;
        case 3:
          result = this.timestamp;
          break;
        case 4:
          result = this.recordId;
          break;
        case 5:
          result = name;
          break;
        // Another Dispatcher49 is equal only if its id, name, tag, timestamp and size, each read
        // through its own dispatch, all match.
        case 1749:
          {
            Object other = args[0];
            boolean equal = true;
            if (other != this) {
              if (other instanceof Dispatcher49) {
                Dispatcher49 that = (Dispatcher49) other;
                if (this.recordId == ((Long) that.dispatch(88255)).longValue() && name.equals((String) that.dispatch(69071))) {
                  String tag = this.tag;
                  // A null tag matches only a null tag on the other side; a non-null tag uses
                  // String.equals.
                  if ((tag == null ? (String) that.dispatch(99763) != null : !tag.equals((String) that.dispatch(49882)))
                          || this.timestamp != ((Long) that.dispatch(214875)).longValue()
                          || this.size != ((Integer) that.dispatch(122786)).intValue()) {
                    equal = false;
                  }
                } else {
                  equal = false;
                }
              } else {
                equal = false;
              }
            }
            result = equal;
            break;
          }
        // Each field is folded into the hash with xor and then multiplied by 1000003.
        case 2175:
          {
            long id = this.recordId;
            // A long id is folded to an int by xoring its two halves, so 0x1_00000002 becomes 1 ^
            // 2 = 3.
            int hash = IntOps.xor(BitOps.xor((int) (id ^ id >>> 32), 1000003) * 1000003, name.hashCode()) * 1000003;
            String tag = this.tag;
            int tagHash;
            if (tag == null) {
              tagHash = 0;
            } else {
              tagHash = tag.hashCode();
            }
            // (~t & h | ~h & t) is t ^ h, so a null tag contributes 0.
            int hash2 = (~tagHash & hash | ~hash & tagHash) * 1000003;
            long time = this.timestamp;
            int timeHash = (int) LongBits.xor(time >>> 32, time);
            // ((a | b) & (~a | ~b)) is also a ^ b; the timestamp is folded the same way as the id.
            int hash3 = ((hash2 | timeHash) & (~hash2 | ~timeHash)) * 1000003;
            int size = this.size;
            result = (hash3 | size) & (~hash3 | ~size);
            break;
          }
        // Appends recordId, name, tag, timestamp and size in that order, each after a text segment
        // decoded with keys taken at call time.
        case 3460:
          {
            StringBuilder builder = new StringBuilder();
            // A fresh seed is drawn on each call and used as the shift for the first segment.
            int seed = RandomSeeds.nextSeed();
            short shift = (short) ((seed | 0x5955) & (~seed | ~22869));
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
              int code = cursor.next();
              CodePointCategory category = CodePointCategory.of(code);
              // Each code is shifted by an amount that grows with its position before it is turned
              // back into a code point.
              chars[count] = category.toCodePoint(category.byteLength(code) - ArithmeticKt.add(shift, count));
              count = CacheLoadTask.add(count, 1);
            }
            StringBuilder builder1 = builder.append(new String(chars, 0, count)).append(this.recordId);
            short shift1 = (short) (ShortKeys.current() ^ 0x7478);
            int[] chars1 = new int["".length()];
            CharCursor cursor1 = new CharCursor("");
            int count1 = 0;
            while (cursor1.hasNext()) {
              int code = cursor1.next();
              CodePointCategory category = CodePointCategory.of(code);
              int value = category.byteLength(code);
              int sum = (shift1 & count1) + (shift1 | count1);
              // carry-propagating addition
              while (value != 0) {
                // Xor gives the sum without carries and the shifted AND gives the carries,
                // repeated until no carry is left. For 5 + 3: 6 with carry 2, then 4 with carry 4,
                // then 0 with carry 8, then 8.
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
              }
              chars1[count1] = category.toCodePoint(sum);
              // The same carry loop with a carry of 1 adds one to count1.
              int carry = 1;
              while (carry != 0) {
                int partial = count1 ^ carry;
                carry = (count1 & carry) << 1;
                count1 = partial;
              }
            }
            StringBuilder builder2 = builder1.append(new String(chars1, 0, count1)).append(name);
            int key1 = ShortKeys.current();
            int key2 = ShortKeys.current();
            StringBuilder builder3 = builder2.append(DualKeyDecoder.decode("",
                    (short) ((key1 | 0x552b) & (~key1 | ~21803)), (short) (~17722 & key2 | ~key2 & 0x453a))).append(tag);
            short shift2 = (short) (RandomSeeds.nextSeed() ^ 0x3a9c);
            short shift3 = (short) (RandomSeeds.nextSeed() ^ 0x35d1);
            int[] chars2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int count2 = 0;
            while (cursor2.hasNext()) {
              int code = cursor2.next();
              CodePointCategory category = CodePointCategory.of(code);
              int value = category.byteLength(code);
              int sum = shift2;
              int addend = count2;
              while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
              }
              // (a & b) + (a | b) equals a + b, so this adds the code to the shifted base before
              // shift3 is added.
              int total = (sum & value) + (sum | value);
              int addend2 = shift3;
              while (addend2 != 0) {
                int partial = total ^ addend2;
                addend2 = (total & addend2) << 1;
                total = partial;
              }
              chars2[count2] = category.toCodePoint(total);
              count2 = CacheLoadTask.add(count2, 1);
            }
            StringBuilder builder4 = builder3.append(new String(chars2, 0, count2)).append(this.timestamp);
            short shift4 = (short) BitOps.xor(MaskKeys.current(), -18735);
            int key3 = MaskKeys.current();
            short shift5 = (short) ((key3 | 0xffffbfc6) & (~key3 | ~-16442));
            int[] chars3 = new int["".length()];
            CharCursor cursor3 = new CharCursor("");
            int count3 = 0;
            while (cursor3.hasNext()) {
              int code = cursor3.next();
              CodePointCategory category = CodePointCategory.of(code);
              chars3[count3] = category.toCodePoint(category.byteLength(code) - ((shift4 & count3) + (shift4 | count3)) + shift5);
              int carry = 1;
              while (carry != 0) {
                int partial = count3 ^ carry;
                carry = (count3 & carry) << 1;
                count3 = partial;
              }
            }
            // The size is followed by one more decoded segment before the string is produced.
            result = builder4.append(new String(chars3, 0, count3)).append(this.size)
                    .append(SingleKeyDecoder.decode("", (short) (RandomSeeds.nextSeed() ^ 0x2828))).toString();
            break;
          }
        default:
          return null;
    }
    return result;
  }

  @Override
  public Object dispatch(int key, Object... args) {
    return dispatchInternal(key, args);
  }

  /**
   * Delegates to the equality case, so it agrees with hashCode over the same five fields.
   */
  @Override
  public boolean equals(Object other) {
    return (Boolean) dispatchInternal(270339, other);
  }

  @Override
  public int hashCode() {
    return (Integer) dispatchInternal(339831);
  }

  @Override
  public String toString() {
    return (String) dispatchInternal(245191);
  }

}
