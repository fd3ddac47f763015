/*
 * Immutable holder of a set of Feature values, plus a static helper that renders an int bit mask
 * as text. The constructor checks items through AttrIds12.requireNonNull and stores a read-only
 * view of it. When its id reduces to 2, flagsToString writes an opening string, then a decoded
 * label for each set bit from lowest to highest, then a closing string; any other id gives null.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

@Keep2
public final class FlagSet3 {
  /**
   * Collections.unmodifiableSet returns a view, so later changes to the set passed in still show
   * through here, but nothing can change it through this field.
   */
  @Keep2
  public final Set<Feature> items;

  @Keep2
  public FlagSet3(Set<Feature> items) {
    AttrIds12.requireNonNull(38372, items);
    this.items = Collections.unmodifiableSet(items);
  }

  /**
   * args[0] must be a boxed Integer bit mask.
   */
  public static Object flagsToString(int id, Object... args) {
    switch (id % (0x4f9f5f50 ^ KeyProvider.get())) {
      case 2: {
        int flags = (Integer) args[0];
        StringBuilder b = new StringBuilder();

        // Decodes the opening text.
        short openKey = (short) Toggler.toggle(KeyProvider.get(), 24992);
        short openShift = (short) Toggler.toggle(KeyProvider.get(), 27517);
        int[] openCodes = new int["".length()];
        CharCursor openCursor = new CharCursor("");
        int openLength = 0;
        while (openCursor.hasNext()) {
          int c = openCursor.next();
          CharCodec codec = CharCodec.of(c);
          int code = codec.codeOf(c) - Incrementer.add(openKey, openLength);
          // (code & openShift) + (code | openShift) adds openShift to code.
          openCodes[openLength] = codec.charOf((code & openShift) + (code | openShift));
          openLength = Incrementer.add(openLength, 1);
        }
        b.append(new String(openCodes, 0, openLength));

        // The loop runs only while flags is positive, so 0 and any mask with bit 31 set produce
        // just the opening and closing text. For example, flags 6 clears bit 2 first, then bit 4,
        // then stops at 0.
        while (flags > 0) {
          final int flag = (1 << Integer.numberOfTrailingZeros(flags));
          flags &= ~flag;

          // The separator check looks at the builder length, which already includes the opening
          // text, not only at labels appended so far.
          if (b.length() > 1) {
            b.append(Unshifter.decode("", (short) Flipper.flip(KeyBox.get(), -5888)));
          }

          // Only bits 1, 2, 4, 8 and 16 have labels. Higher bits reach the default case after the
          // separator step above and add no label.
          switch (flag) {
            case 1:
              b.append(Unmasker.decode("", (short) Masker.mask(KeyProvider.get(), 28543)));
              break;

            case 2:
              b.append(Unmixer.decode("", (short) (KeySupplier.get() ^ 0x3cb7)));
              break;

            case 4: {
              int seed = KeyHolder.get();
              // This mixing equals seed ^ 0xa25.
              short key = (short) ((seed | 0xa25) & (~seed | ~2597));
              int[] codes = new int["".length()];
              CharCursor cursor = new CharCursor("");
              int length = 0;
              while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                int code = codec.codeOf(c);
                codes[length] = codec.charOf(Accumulator.add(Incrementer.add(Incrementer.add(key, key), length), code));
                length = Summer.sum(length, 1);
              }
              b.append(new String(codes, 0, length));
              break;
            }

            case 8: {
              short key = (short) (KeySupplier.get() ^ 0x645f);
              int[] codes = new int["".length()];
              CharCursor cursor = new CharCursor("");
              int length = 0;
              while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                int code = codec.codeOf(c);
                // Adds the key once more by carry propagation.
                int scaled = Accumulator.add(key, key);
                // For example, key 3 becomes 6 through Accumulator.add, then 9 after the loop.
                int carry = key;
                while (carry != 0) {
                  int sum = scaled ^ carry;
                  carry = (scaled & carry) << 1;
                  scaled = sum;
                }
                codes[length] = codec.charOf(Incrementer.add(Accumulator.add(scaled, length), code));
                length = Accumulator.add(length, 1);
              }
              b.append(new String(codes, 0, length));
              break;
            }

            case 16:
              b.append(Unwrapper.decode("", (short) Toggler.toggle(KeyProvider.get(), 32107),
                  (short) Flipper.flip(KeyProvider.get(), 18745)));
              break;

            default:
              break;
          }
        }

        // The closing text is appended after all bits are processed, including when no bit
        // produced a label.
        return b.append(Unscrambler.decode("", (short) Toggler.toggle(KeySupplier.get(), 31169))).toString();
      }
      default:
        return null;
    }
  }
}
