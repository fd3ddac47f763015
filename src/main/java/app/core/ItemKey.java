/*
 * The value is exposed through keyed dispatch accessors. equals, hashCode and toString each call
 * handleCall with a fixed token, and the reduced selector picks the branch. The static
 * decodeStream reads 8-bit codes from a BitReader and appends characters, digit pairs or
 * runtime-built strings to two builders. It stops at a mode-switch code, after a single character
 * code, or when the reader's count in the loop condition stops being positive.
 */
package app.core;

import androidx.annotation.Nullable;

/**
 * Value object holding a session, an optional list of {@link DispatchHandle} entries,
 * an optional flag and a count.
 */
@KeepMarker4
public final class ItemKey extends Option2 {
  public final Dispatcher42 session;
  @KeepMarker4
  public final ReadOnlyList2<DispatchHandle> extras;
  public final Boolean flag;
  public final int count;

  /**
   * Constructs an {@code ItemKey} with given session, handles, flag, and count.
   */
  @KeepMarker4
  private ItemKey(Dispatcher42 session,
      @KeepMarker4 @Nullable ReadOnlyList2<DispatchHandle> extras,
      @KeepMarker4 @Nullable Boolean flag,
      int count) {
    this.session = session;
    this.extras = extras;
    this.flag = flag;
    this.count = count;
  }

  /**
   * tag is not used; the other four values go straight to the private constructor.
   */
  public ItemKey(Dispatcher42 session, ReadOnlyList2 extras, Boolean flag, int count, AccessMarker tag) {
    this(session, extras, flag, count);
  }

  /** Selector 9 reads one segment of codes from the reader into the two builders. */
  public static Object decodeStream(int selector, Object... args) throws SentinelException {
    switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
      case 8:
        return Boolean.valueOf(Character.isLetter(((Character) args[0]).charValue()));
      case 9: {
        BitReader bitReader = (BitReader) args[0];
        StringBuilder result = (StringBuilder) args[1];
        StringBuilder resultTrailer = (StringBuilder) args[2];
        boolean shifted = false;
        do {
          // Each pass reads 8 bits as one code, and a code of 0 is rejected with
          // SentinelException.
          int intValue = ((Integer) bitReader.invokeOp(260918, 8)).intValue();
          if (intValue == 0) {
            throw (SentinelException) SentinelException.createOp(364519);
          }
          // Codes 1 to 128 produce one character and end the segment with DEFAULT. Without the
          // shift the character is the code minus 1, so code 66 appends 'A'.
          if (intValue <= 128) {
            result.append((char) ((shifted ? CacheLoadTask.add(intValue, 128) : intValue) - 1));
            return SegmentMode.DEFAULT;
          }
          // Codes 129, 230, 231, 238, 239 and 240 end the segment at once and return the matching
          // SegmentMode.
          if (intValue == 129) {
            return SegmentMode.CODE_129;
          }
          if (intValue <= 229) {
            int value = ArithmeticKt.add(intValue, -130);
            // Values below 10 get a leading '0', so each code in this range yields exactly two
            // digits; a value of 5 appends "05".
            if (value < 10) {
              result.append('0');
            }
            result.append(value);
          } else {
            if (intValue == 230) {
              return SegmentMode.CODE_230;
            }
            if (intValue == 231) {
              return SegmentMode.CODE_231;
            }
            if (intValue == 232) {
              // Code 232 appends U+001D, and codes 233 and 234 are read and then ignored.
              result.append('\u001d');
            } else if (intValue != 233 && intValue != 234) {
              if (intValue == 235) {
                // Nothing in the loop clears shifted, so it stays set until the method returns and
                // affects the next single-character code.
                shifted = true;
              } else {
                short seed = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -25636);
                int[] codePoints = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int index = 0;
                while (charCursor.hasNext()) {
                  int nextChar = charCursor.nextChar();
                  CodePointCategory codePointCategory = CodePointCategory.of(nextChar);
                  codePoints[index] = codePointCategory.toCodePoint(
                      ArithmeticKt.add(seed + index, codePointCategory.byteLength(nextChar)));
                  int carry = 1;
                  while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                  }
                }
                String prefix = new String(codePoints, 0, index);
                String text;
                // Codes 236 and 237 append a runtime-built string to result and insert prefix at
                // the front of resultTrailer, so each such code places its prefix before any that
                // came earlier.
                if (intValue == 236) {
                  int nextSeed = RandomSeeds.nextSeed();
                  text = TextCodecKt.decodeString("", (short) ((nextSeed | 0x11bb) & (~nextSeed | ~4539)),
                      (short) ViewStyle.mix(RandomSeeds.nextSeed(), 14575));
                } else {
                  if (intValue != 237) {
                    if (intValue == 238) {
                      return SegmentMode.CODE_238;
                    }
                    if (intValue == 239) {
                      return SegmentMode.CODE_239;
                    }
                    if (intValue == 240) {
                      return SegmentMode.CODE_240;
                    }
                    // Code 241 is skipped, and 254 is skipped only when the reader call returns 0.
                    // Codes 242 to 253 and any other value throw SentinelException. The continue
                    // statement jumps to the loop condition, so reading can still stop there.
                    if (intValue != 241 && intValue >= 242
                        && (intValue != 254 || ((Integer) bitReader.invokeOp(46045)).intValue() != 0)) {
                      throw (SentinelException) SentinelException.createOp(364519);
                    }
                    continue;
                  }
                  short first = (short) (KeyState.key() ^ 0x3ea7);
                  int key = KeyState.key();
                  text = ClearFieldTask.decodeString("", first, (short) (~3391 & key | ~key & 0xd3f));
                }
                result.append(text);
                resultTrailer.insert(0, prefix);
              }
            }
          }
        } while (((Integer) bitReader.invokeOp(92089)).intValue() > 0);
        return SegmentMode.DEFAULT;
      }
      default:
        return null;
    }
  }

  /** Dispatches on the selector reduced by the runtime key. */
  private Object handleCall(int selector, Object... args) {
    switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
      case 1:
        return this.flag;
      case 2:
        return this.extras;
      case 3:
        return this.session;
      case 4:
        return Integer.valueOf(this.count);
      case 5:
        return new RequestBuilder5(this, null);
      // Equality accepts any Option2, not only an ItemKey, and reads the other side's fields
      // through its dispatch accessors. It compares session, extras and flag, where a null extras
      // or flag matches only null, and then count. A null argument or any non-Option2 gives false.
      case 1749: {
        Object obj = args[0];
        boolean same = true;
        if (obj != this) {
          if (obj instanceof Option2) {
            Option2 option2 = (Option2) obj;
            // session is dereferenced directly here, so it must be non-null for equality to work.
            if (this.session.equals((Dispatcher42) option2.dispatch(3840))) {
              ReadOnlyList2<DispatchHandle> extras = this.extras;
              if (extras == null ? (ReadOnlyList2) option2.dispatch(226385) == null
                  : extras.equals((ReadOnlyList2) option2.dispatch(115112))) {
                Boolean flag = this.flag;
                if ((flag == null ? (Boolean) option2.dispatch(237895) != null
                    : !flag.equals((Boolean) option2.dispatch(80578)))
                    || this.count != ((Integer) option2.dispatch(295453)).intValue()) {
                  same = false;
                }
              } else {
                same = false;
              }
            } else {
              same = false;
            }
          } else {
            same = false;
          }
        }
        return Boolean.valueOf(same);
      }
      case 2175: {
        // Folds the fields in the order session, extras, flag, count, multiplying by 1000003
        // between steps. A null extras or flag contributes 0. The flag is combined as (~a & b) |
        // (~b & a), which is XOR.
        int sessionHash = PrefixFilteredLines.xor(this.session.hashCode(), 1000003) * 1000003;
        ReadOnlyList2<DispatchHandle> extras = this.extras;
        int flagHash = 0;
        int mixed = ForwardingCollection.xor(sessionHash, extras == null ? 0 : extras.hashCode()) * 1000003;
        Boolean flag = this.flag;
        if (flag != null) {
          flagHash = flag.hashCode();
        }
        return ViewStyle.mix((~flagHash & mixed | ~mixed & flagHash) * 1000003, this.count);
      }
      case 3460: {
        // The text form interleaves runtime-built label strings with session, extras, flag and
        // count, in that order.
        StringBuilder sb = new StringBuilder()
            .append(TextDecoder.decodeString("", (short) PrefixFilteredLines.xor(KeyState.key(), 30392),
                (short) ForwardingCollection.xor(KeyState.key(), 28870))).append(this.session);
        short seed = (short) ForwardingCollection.xor(SeedSource.current(), 3586);
        int[] codePoints = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
          int nextChar = charCursor.nextChar();
          CodePointCategory codePointCategory = CodePointCategory.of(nextChar);
          int byteLength = codePointCategory.byteLength(nextChar);
          int offset = ArithmeticKt.add(seed + seed, seed);
          codePoints[index] = codePointCategory.toCodePoint(byteLength - ((offset & index) + (offset | index)));
          // Increments index by 1 using XOR and a shifted carry.
          int carry = 1;
          while (carry != 0) {
            int sum = index ^ carry;
            carry = (index & carry) << 1;
            index = sum;
          }
        }
        StringBuilder append = sb.append(new String(codePoints, 0, index)).append(this.extras);
        int key = KeyState.key();
        short seed1 = (short) ((key | 0x4a90) & (~key | ~19088));
        short seed2 = (short) ForwardingCollection.xor(KeyState.key(), 585);
        int[] codePoints2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int index2 = 0;
        while (charCursor2.hasNext()) {
          int nextChar = charCursor2.nextChar();
          CodePointCategory codePointCategory = CodePointCategory.of(nextChar);
          int byteLength = codePointCategory.byteLength(nextChar);
          // sum starts at seed1. The two carry loops then add index2 and byteLength without using
          // +, and seed2 is subtracted afterwards.
          int sum = seed1;
          int carry = index2;
          while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
          }
          while (byteLength != 0) {
            int next = sum ^ byteLength;
            byteLength = (sum & byteLength) << 1;
            sum = next;
          }
          codePoints2[index2] = codePointCategory.toCodePoint(sum - seed2);
          index2 = ArithmeticKt.add(index2, 1);
        }
        return append.append(new String(codePoints2, 0, index2)).append(this.flag)
            .append(StringDecoder7.decodeString("", (short) (KeyState.key() ^ 0x6be9))).append(this.count)
            .append(StringDecoder6.decodeString("\t", (short) (RandomSource3.nextInt() ^ 0xffff9e2a))).toString();
      }
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int i, Object... args) {
    return handleCall(i, args);
  }

  @Override
  public boolean equals(Object obj) {
    // This relies on token 90000 reducing to the equality case under the runtime divisor. Any
    // other case returns null, and unboxing that null throws NullPointerException; hashCode and
    // toString depend on their tokens in the same way.
    return ((Boolean) handleCall(90000, obj)).booleanValue();
  }

  @Override
  public int hashCode() {
    return ((Integer) handleCall(228558, new Object[0])).intValue();
  }

  @Override
  public String toString() {
    return (String) handleCall(110896, new Object[0]);
  }
}
