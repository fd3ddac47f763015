/*
 * Builds and throws an IllegalArgumentException for a numeric kind given as objArr[0]. The message
 * is String.format of a decoded template filled with three arguments. The first argument is chosen
 * by one grouping of the kind, the second is fixed, and the third is chosen by ranges of the kind.
 * Each argument comes either from a decoder helper or from an inline loop that turns a character
 * sequence into code points. Every loop combines the character's width with a mask and its own
 * position. The masks are mixed from KeyState or random sources, so the text depends on those
 * values at runtime.
 */
package app.core;

@KeepMarker4
public class ErrorFormatter {

  public static Object throwFormatError(int i, Object... objArr) {
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      case 1: {
        // The kind is read once and used by both switches below. For example, kind 8 takes the
        // first group here and the 7–9 group later, and kind 20 takes both defaults here and the
        // 17–21 group later.
        int intValue = (Integer) objArr[0];
        Object[] formatArgs = new Object[3];
        // Kinds are grouped without a numeric pattern, so each group has its own source for the
        // first format argument. Kinds not listed, such as 0, 4, 7, 17, 20 or anything above 25,
        // fall to the default.
        switch (intValue) {
          case 1:
          case 5:
          case 8:
          case 11:
          case 15:
          case 18:
          case 21:
          case 23: {
            short mask = (short) ShortMask.combine(KeyState.key(), 30144);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
              int next = cursor.nextChar();
              CodePointCategory category = CodePointCategory.of(next);
              int width = category.byteLength(next);
              // The code point is width − (mask + position), so each later position is shifted
              // down by one more than the one before it.
              codePoints[count] = category.toCodePoint(width - (mask + count));
              count = IntAdder.add(count, 1);
            }
            formatArgs[0] = new String(codePoints, 0, count);
            break;
          }
          case 2:
          case 12:
          case 16:
          case 19:
          case 24:
            formatArgs[0] = ContinuationState2.decodeString("", (short) ShortMask.combine(RandomSeeds.nextSeed(), 21961));
            break;
          case 3:
          case 6:
          case 13:
          case 25: {
            short mask = (short) (RandomSource.nextInt() ^ 0x7df6);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
              int next = cursor.nextChar();
              CodePointCategory category = CodePointCategory.of(next);
              int width = category.byteLength(next);
              // This group uses width + 2·mask + position: the mask counts twice and the shift
              // grows upward with the index.
              codePoints[count] = category.toCodePoint(IntPlus.add(IntSum.add(IntPlus.add(mask, mask), count), width));
              count = IntSum.add(count, 1);
            }
            formatArgs[0] = new String(codePoints, 0, count);
            break;
          }
          case 9: {
            short mask = (short) ShortMask.combine(RandomSource3.nextInt(), -16550);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
              int next = cursor.nextChar();
              CodePointCategory category = CodePointCategory.of(next);
              int width = category.byteLength(next);
              // The base is three times the mask, and the index and width are added to it.
              int base = IntSum.add(mask, mask) + mask;
              codePoints[count] = category.toCodePoint(base + count + width);
              count = IntSum.add(count, 1);
            }
            formatArgs[0] = new String(codePoints, 0, count);
            break;
          }
          case 10:
          case 14:
            formatArgs[0] = ContentChangeObserver.decode("", (short) SeedMixer.mix(KeyState.key(), 17761), (short) SeedMixer.mix(KeyState.key(), 920));
            break;
          case 22: {
            short mask = (short) (RandomSeeds.nextSeed() ^ 0x36e9);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
              int next = cursor.nextChar();
              CodePointCategory category = CodePointCategory.of(next);
              int width = category.byteLength(next);
              int base = mask + mask + mask;
              // Like the first group but with a tripled mask, giving width − (3·mask + position).
              codePoints[count] = category.toCodePoint(width - (base + count));
              count++;
            }
            formatArgs[0] = new String(codePoints, 0, count);
            break;
          }
          default:
            formatArgs[0] = TextCodecKt.decodeString("", (short) SeedMixer.mix(RandomSeeds.nextSeed(), 21180), (short) ShortMask.combine(RandomSeeds.nextSeed(), 9815));
            break;
        }
        // The second argument does not depend on the kind.
        formatArgs[1] = StringDecoder3.decode("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 26245));
        // The third argument follows contiguous ranges: 7–9, 10–16, 17–21 and 22–25. Every other
        // value, including 1–6, takes the default loop.
        switch (intValue) {
          case 7:
          case 8:
          case 9: {
            short mask = (short) ViewStyle.mix(RandomSource3.nextInt(), -1894);
            short offset = (short) (RandomSource3.nextInt() ^ 0xfffffaf8);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
              int next = cursor.nextChar();
              CodePointCategory category = CodePointCategory.of(next);
              // The offset is subtracted after the mask and the position are added to the width.
              codePoints[count] = category.toCodePoint(mask + count + category.byteLength(next) - offset);
              count = IntPlus.add(count, 1);
            }
            formatArgs[2] = new String(codePoints, 0, count);
            break;
          }
          case 10:
          case 11:
          case 12:
          case 13:
          case 14:
          case 15:
          case 16:
            formatArgs[2] = RetryOnError.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x4e2a));
            break;
          case 17:
          case 18:
          case 19:
          case 20:
          case 21: {
            short mask = (short) (RandomSource.nextInt() ^ 0x1679);
            short offset = (short) ViewStyle.mix(RandomSource.nextInt(), 25118);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
              int next = cursor.nextChar();
              CodePointCategory category = CodePointCategory.of(next);
              // The offset is added back after width − (mask + position).
              codePoints[count] = category.toCodePoint(IntPlus.add(category.byteLength(next) - (mask + count), offset));
              count = count + 1;
            }
            formatArgs[2] = new String(codePoints, 0, count);
            break;
          }
          case 22:
          case 23:
          case 24:
          case 25:
            formatArgs[2] = ClearFieldTask.decodeString("", (short) SeedMixer.mix(RandomSource3.nextInt(), -2002), (short) ViewStyle.mix(RandomSource3.nextInt(), -7445));
            break;
          default: {
            short mask = (short) (RandomSource3.nextInt() ^ 0xffffcd10);
            short offset = (short) SeedMixer.mix(RandomSource3.nextInt(), -18185);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
              int next = cursor.nextChar();
              CodePointCategory category = CodePointCategory.of(next);
              int width = category.byteLength(next);
              // Both the mask plus position and a separate offset are subtracted from the width.
              codePoints[count] = category.toCodePoint(width - (mask + count) - offset);
              count = IntAdder.add(count, 1);
            }
            formatArgs[2] = new String(codePoints, 0, count);
            break;
          }
        }
        String message = String.format(StringDecoder7.decodeString("", (short) ShortMask.combine(KeyState.key(), 28659)), formatArgs);
        // This branch never returns normally, and the exception carries the formatted message.
        throw new IllegalArgumentException(message);
      }
      default:
        return null;
    }
  }
}
