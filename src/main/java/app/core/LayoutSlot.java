/*
 * Immutable slot description plus a static, replaceable pool that slotLookup scans in array order.
 * A pool entry matches when it passes a mode filter, optional minimum and maximum dimensions, and
 * a required span. Convenience cases re-enter slotLookup with fixed ids and fill in
 * LayoutMode.ANY, null bounds or require=true. On the instance side, compute derives sizes from
 * span, origin, divisor and the cell dimensions, and toString assembles a description from those
 * values through dispatch. Every switch matches the id's remainder modulo 0x4f9f5f50 ^
 * KeyState.key(), so a negative id, whose remainder is never positive, reaches default.
 */
package app.core;

public class LayoutSlot  {
  /**
   * Shared zero-length array and the pool's starting value, so a search before any pool is
   * installed finds nothing.
   */
  public static final LayoutSlot[] EMPTY = {};

  /**
   * Global and mutable. Case 20 stores the caller's array by reference, so later writes to that
   * array are seen by every lookup.
   */
  public static LayoutSlot[] pool = LayoutSlot.EMPTY;

  public final int span;
  public final int origin;
  public final int cellWidth;
  public final int cellHeight;
  public final int mode;
  /**
   * divisor and weight default to span and origin when the six-argument constructor is used.
   */
  public final int divisor;
  public final int weight;

  /**
   * LayoutMode.PRIMARY lookups accept only slots with primary true; LayoutMode.SECONDARY lookups
   * reject them.
   */
  public final boolean primary;

  public LayoutSlot(
      final boolean primary, final int span, final int origin, final int cellWidth, final int cellHeight, final int mode) {
    // Sets divisor to span and weight to origin, so span / divisor is 1 for any non-zero span.
    this(primary, span, origin, cellWidth, cellHeight, mode, span, origin);
  }

  public LayoutSlot(
      final boolean primary,
      final int span,
      final int origin,
      final int cellWidth,
      final int cellHeight,
      final int mode,
      final int divisor,
      final int weight) {
    this.primary = primary;
    this.span = span;
    this.origin = origin;
    this.cellWidth = cellWidth;
    this.cellHeight = cellHeight;
    this.mode = mode;
    this.divisor = divisor;
    this.weight = weight;
  }

  public static Object slotLookup(int id, Object... args) {
    LayoutSlot slot = null;
    switch (id % (0x4f9f5f50 ^ KeyState.key())) {
      case 15: {
        // args[0] must be an Integer; null or any other type throws on the cast or the unboxing.
        int span = (Integer) args[0];
        LayoutMode stackMode = LayoutMode.ANY;
        // Re-enters slotLookup with a fixed id, the span, LayoutMode.ANY and require=true.
        slot = (LayoutSlot) slotLookup(172683, span, stackMode, true);
        break;
      }
      case 16: {
        int span = (Integer) args[0];
        LayoutMode stackMode = (LayoutMode) args[1];
        slot = (LayoutSlot) slotLookup(172683, span, stackMode, true);
        break;
      }
      case 17: {
        // Expects an Integer span, a LayoutMode, a lower bound s and an upper bound l (either may
        // be null) and a Boolean require.
        int span = (Integer) args[0];
        LayoutMode stackMode = (LayoutMode) args[1];
        Dimensions s = (Dimensions) args[2];
        Dimensions l = (Dimensions) args[3];
        boolean require = (Boolean) args[4];
        // The pool is read once, so this pass keeps scanning the old array even if a new pool is
        // installed during the search.
        LayoutSlot[] slots = LayoutSlot.pool;
        int length = slots.length;
        // The scan returns the first match, so the order of the installed array decides between
        // slots that both fit.
        for (int index = 0; index < length; index = IntArith.plus(index, 1)) {
          slot = slots[index];
          // SECONDARY rejects primary slots and PRIMARY rejects non-primary ones; ANY, or any
          // other mode, passes both. s bounds the slot's dispatched dimensions from below and l
          // from above, and each bound is skipped when null. The requested span must not exceed
          // slot.span. For example, span 3 against a slot of span 2 fails even when every
          // dimension fits.
          if ((stackMode != LayoutMode.SECONDARY || !slot.primary)
              && (stackMode != LayoutMode.PRIMARY || slot.primary)
              && (s == null
                  || ((Integer) slot.dispatch(11519)).intValue() >= s.width
                      && ((Integer) slot.dispatch(280108)).intValue() >= s.height)
              && (l == null
                  || ((Integer) slot.dispatch(203369)).intValue() <= l.width
                      && ((Integer) slot.dispatch(145813)).intValue() <= l.height)
              && span <= slot.span) {
            return slot;
          }
        }
        // With no match, require makes the search throw IllegalArgumentException, with the
        // requested span appended to the message; without require the search yields null.
        if (require) {
          throw new IllegalArgumentException(new StringBuilder(CharDecoder.decode("",
              (short) BitMix.mix(CipherState.value(), 31836))).append(span).toString());
        }
        // Clears the last slot the loop visited, so a failed search returns null instead of the
        // final pool entry.
        slot = null;
        break;
      }
      case 18: {
        int span = (Integer) args[0];
        LayoutMode stackMode = (LayoutMode) args[1];
        boolean require = (Boolean) args[2];
        // Searches with no dimension bounds by passing null for both s and l.
        slot = (LayoutSlot) slotLookup(253259, span, stackMode, null, null, require);
        break;
      }
      case 19: {
        int span = (Integer) args[0];
        boolean allowPrimary = (Boolean) args[1];
        boolean require = (Boolean) args[2];
        // allowPrimary=false limits the search to non-primary slots through LayoutMode.SECONDARY.
        LayoutMode stackMode = allowPrimary ? LayoutMode.ANY : LayoutMode.SECONDARY;
        slot = (LayoutSlot) slotLookup(172683, span, stackMode, require);
        break;
      }
      case 20:
        // Installs the new pool; slot is still null, so this case returns null.
        LayoutSlot.pool = (LayoutSlot[]) args[0];
        break;
      default:
        return null;
    }
    return slot;
  }

  private Object compute(int id, Object... args) {
    Object value;
    switch (id % (0x4f9f5f50 ^ KeyState.key())) {
      case 1:
        value = IntMath.sum(span, origin);
        break;
      case 2:
        value = span;
        break;
      case 3: {
        ((Integer) args[0]).intValue();
        value = divisor;
        break;
      }
      case 4:
        // Integer division truncates toward zero, and a divisor of 0 throws ArithmeticException.
        // Example: span 7 with divisor 2 gives 3.
        value = span / divisor;
        break;
      case 5:
        value = ((Integer) compute(180353)).intValue() * cellHeight;
        break;
      case 6:
        value = ((Integer) compute(30709)).intValue() * cellWidth;
        break;
      case 7: {
        // Adds dispatch(99767) to twice compute(180353). Example: 10 and 3 give carry 6, and sum
        // runs through 12, 8 and 0 before settling at 16 when carry reaches 0.
        int sum = (Integer) dispatch(99767);
        int carry = ((Integer) compute(180353)).intValue() << 1;
        // Addition through a carry loop
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        value = sum;
        break;
      }
      case 8: {
        int scaled = (Integer) dispatch(226389);
        int margin = ((Integer) compute(30709)).intValue() << 1;
        // (a & b) + (a | b) equals a + b, so this yields scaled plus twice compute(30709).
        // Example: 5 with margin 6 gives 4 + 7 = 11.
        value = (scaled & margin) + (scaled | margin);
        break;
      }
      case 13: {
        // Maps mode 1, 2, 4, 16, 36 to 1, 2, 2, 4, 6
        int area = mode;
        int candidate = 1;
        int result;
        if (area != 1) {
          candidate = 2;
          if (area != 2) {
            // result is preset to 4, so mode 16 leaves the nested checks still holding 4.
            result = 4;
            if (area != 4) {
              if (area != 16) {
                if (area != 36) {
                  // Any mode outside the five mapped values ends here and throws
                  // IllegalStateException with a message built from keyed state.
                  short key = (short) BitBlend.blend(KeyState.key(), 21158);
                  short shift = (short) BitMix.mix(KeyState.key(), 2940);
                  int[] codes = new int["".length()];
                  CodePointReader reader = new CodePointReader("");
                  int index = 0;
                  while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int sum = IntMath.sum(key + index, codec.toCode(codePoint));
                    int carry = shift;
                    while (carry != 0) {
                      int partial = sum ^ carry;
                      carry = (sum & carry) << 1;
                      sum = partial;
                    }
                    codes[index] = codec.fromCode(sum);
                    index = IntArith.plus(index, 1);
                  }
                  String message = new String(codes, 0, index);
                  throw new IllegalStateException(message);
                }
                result = 6;
              }
            } else {
              result = candidate;
            }
          } else {
            result = candidate;
          }
        } else {
          result = candidate;
        }
        value = result;
        break;
      }
      case 14: {
        // Maps mode 1, 2, 4, 16, 36 to 1, 1, 2, 4, 6
        int area = mode;
        int result = 1;
        // result starts at 1, so modes 1 and 2 skip the whole chain, and the preset 4 survives for
        // mode 16.
        if (area != 1 && area != 2) {
          result = 4;
          if (area != 4) {
            if (area != 16) {
              if (area != 36) {
                // Any mode outside the five mapped values throws IllegalStateException, with both
                // decode parameters taken from SaltState.
                int seed = SaltState.value();
                String message = CodeDecoder.decode("",
                    (short) (~16005 & seed | ~seed & 0x3e85), (short) BitMix.mix(SaltState.value(), 28497));
                throw new IllegalStateException(message);
              }
              result = 6;
            }
          } else {
            result = 2;
          }
        }
        value = result;
        break;
      }
      case 3460: {
        // Assembles the text in order: a prefix chosen by primary, a separator, then cellWidth x
        // cellHeight. Two more separators each come before a pair of dispatched values joined by
        // 'x'. A last separator comes before span+origin.
        StringBuilder builder = new StringBuilder();
        String prefix;
        if (primary) {
          short key = (short) BitFold.fold(SaltState.value(), 30357);
          short shift = (short) BitMix.mix(SaltState.value(), 24006);
          int[] codes = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int index = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            int base = key + index;
            // (base & code) + (base | code) equals base + code, so each code point is moved by key
            // + index and then by -shift.
            codes[index] = codec.fromCode((base & code) + (base | code) - shift);
            index = IntCalc.add(index, 1);
          }
          prefix = new String(codes, 0, index);
        } else {
          prefix = GlyphDecoder.decode("", (short) (SaltState.value() ^ 0x7401));
        }
        StringBuilder withPrefix = builder.append(prefix);
        int sizeSeed = SaltState.value();
        short sizeKey = (short) ((sizeSeed | 0x1e2e) & (~sizeSeed | ~7726));
        int[] sizeCodes = new int["".length()];
        CodePointReader sizeReader = new CodePointReader("");
        int sizeIndex = 0;
        while (sizeReader.hasNext()) {
          int codePoint = sizeReader.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int code = codec.toCode(codePoint);
          sizeCodes[sizeIndex] = codec.fromCode(IntMath.sum(IntCalc.add(sizeKey, sizeKey), sizeIndex) + code);
          sizeIndex++;
        }
        StringBuilder withSize = withPrefix.append(new String(sizeCodes, 0, sizeIndex))
            .append(cellWidth).append('x').append(cellHeight);
        short paddedKey = (short) BitBlend.blend(SaltState.value(), 31553);
        int[] paddedCodes = new int["".length()];
        CodePointReader paddedReader = new CodePointReader("");
        int paddedIndex = 0;
        while (paddedReader.hasNext()) {
          int codePoint = paddedReader.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          paddedCodes[paddedIndex] = codec.fromCode(codec.toCode(codePoint)
              - ((paddedKey & paddedKey) + (paddedKey | paddedKey) + paddedIndex));
          paddedIndex++;
        }
        StringBuilder withPadded = withSize.append(new String(paddedCodes, 0, paddedIndex))
            .append(((Integer) dispatch(23030)).intValue()).append('x')
            .append(((Integer) dispatch(291619)).intValue());
        int scaledSeed = KeyState.key();
        short scaledKey = (short) ((scaledSeed | 0x68a6) & (~scaledSeed | ~26790));
        int[] scaledCodes = new int["".length()];
        CodePointReader scaledReader = new CodePointReader("");
        int scaledIndex = 0;
        while (scaledReader.hasNext()) {
          int codePoint = scaledReader.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          scaledCodes[scaledIndex] = codec.fromCode(codec.toCode(codePoint) - IntArith.plus(scaledKey, scaledIndex));
          scaledIndex++;
        }
        StringBuilder withScaled = withPadded.append(new String(scaledCodes, 0, scaledIndex))
            .append(((Integer) dispatch(318477)).intValue()).append('x')
            .append(((Integer) dispatch(168833)).intValue());
        int tailSeed = KeyState.key();
        short tailKey = (short) ((tailSeed | 0x6e92) & (~tailSeed | ~28306));
        int[] tailCodes = new int["".length()];
        CodePointReader tailReader = new CodePointReader("");
        int tailIndex = 0;
        while (tailReader.hasNext()) {
          int codePoint = tailReader.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int code = codec.toCode(codePoint);
          int sum = IntArith.plus(tailKey, tailIndex);
          while (code != 0) {
            int partial = sum ^ code;
            code = (sum & code) << 1;
            sum = partial;
          }
          tailCodes[tailIndex] = codec.fromCode(sum);
          tailIndex = IntCalc.add(tailIndex, 1);
        }
        value = withScaled.append(new String(tailCodes, 0, tailIndex))
            .append(span).append('+').append(origin).toString();
        break;
      }
      default:
        return null;
    }
    return value;
  }

  public Object dispatch(int id, Object... args) {
    return compute(id, args);
  }

  @Override
  public final String toString() {
    return (String) compute(133918);
  }
}
