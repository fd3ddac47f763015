/*
 * Builds an error message for the integer code in args[0] and throws it, for the single operation
 * this static dispatcher handles. The operation number is reduced by a modulus taken from
 * KeyState.key(); remainder 1 does the work and every other remainder returns null. The message is
 * a String.format of a format string and two or three arguments. Each argument comes from a seeded
 * helper call or an inline per-character loop, chosen by the group the code falls in. Codes 12, 23
 * and 25 take two arguments and raise IllegalStateException, and all other codes take three and
 * raise IllegalArgumentException.
 */
package app.core;

@KeepMarker4
public class MessageFactory2 {
  public static Object dispatchMessage(int op, Object... args) {
    // Java's % keeps the sign of op, so a negative op gives a negative remainder and falls to the
    // default branch.
    switch(op % (0x4f9f5f50 ^ KeyState.key())) {
      case 1: {
        // Builds the message for an unsupported code and throws it
        int code = (Integer)args[0];
        String format;
        if (code != 12 && code != 23 && code != 25) {
          // Casting to short keeps only the low 16 bits of the seed mixed with the constant.
          format = RetryOnError.decodeString("", (short)(RandomSeeds.nextSeed() ^ 13625));
        } else {
          format = ContentChangeObserver.decode("", (short)PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 23024), (short)ForwardingCollection.xor(RandomSeeds.nextSeed(), 14804));
        }

        // The array length must match the later writes: slot 2 is filled only for codes outside
        // 12, 23 and 25, so those three codes get a two-element array.
        Object[] formatArgs = new Object[code != 12 && code != 23 && code != 25 ? 3 : 2];
        short seed = (short)ForwardingCollection.xor(RandomSeeds.nextSeed(), 4863);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;

        while(cursor.hasNext()) {
          int ch = cursor.nextChar();
          CodePointCategory category = CodePointCategory.of(ch);
          int value = category.byteLength(ch);
          // (seed & seed) + (seed | seed) equals 2*seed, because x & x and x | x are both x. For
          // example, seed 3 gives 3 + 3 = 6. Each code point is offset by that sum, the seed
          // again, and its position.
          codePoints[length] = category.toCodePoint(IntMath2.add(CacheLoadTask.add((seed & seed) + (seed | seed), seed) + length, value));
          int carry = 1;

          // The carry loop adds 1 to length without using +. For length 5: sum is 4 and carry is
          // 2, then sum is 6 and carry is 0, so length ends at 6.
          while(carry != 0) {
            int sum = length ^ carry;
            carry = (length & carry) << 1;
            length = sum;
          }
        }

        // Only the first length entries are used. This text fills slot 0 for codes 12, 23 and 25,
        // and slot 1 for every other code.
        String defaultName = new String(codePoints, 0, length);
        // Fills slot 0 according to the code's group; any code not listed takes the default
        // helper.
        switch(code) {
          case 1:
          case 4:
          case 8:
          case 14:
          case 16:
          case 18:
          case 30: {
            short key = (short)(RandomSeeds.nextSeed() ^ 12662);
            int[] decoded = new int["".length()];
            CharCursor textCursor = new CharCursor("");
            int index = 0;

            while(textCursor.hasNext()) {
              int ch = textCursor.nextChar();
              CodePointCategory category = CodePointCategory.of(ch);
              int value = category.byteLength(ch);
              // shift starts at 2*key. The carry loop below adds key again, giving 3*key, and the
              // next loop adds index.
              int shift = IntMath2.add(key, key);
              int carry = key;

              while(carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
              }

              int offset = index;

              while(offset != 0) {
                int sum = shift ^ offset;
                offset = (shift & offset) << 1;
                shift = sum;
              }

              // (a & b) + (a | b) equals a + b. For example, with a = 5 and b = 3, the AND is 1
              // and the OR is 7, and 1 + 7 = 8.
              decoded[index] = category.toCodePoint((shift & value) + (shift | value));
              index = CacheLoadTask.add(index, 1);
            }

            formatArgs[0] = new String(decoded, 0, index);
            break;
          }
          case 2:
          case 5:
          case 9: {
            short key = (short)ViewStyle.mix(RandomSeeds.nextSeed(), 3276);
            short mask = (short)ViewStyle.mix(RandomSeeds.nextSeed(), 16059);
            int[] decoded = new int["".length()];
            CharCursor textCursor = new CharCursor("");
            int index = 0;

            while(textCursor.hasNext()) {
              int ch = textCursor.nextChar();
              CodePointCategory category = CodePointCategory.of(ch);
              int value = category.byteLength(ch);
              // Each code point is value + key + index - mask.
              decoded[index] = category.toCodePoint(CacheLoadTask.add(CacheLoadTask.add(key, index), value) - mask);
              index = IntMath2.add(index, 1);
            }

            formatArgs[0] = new String(decoded, 0, index);
            break;
          }
          case 6:
          case 11:
          case 19: {
            int random = RandomSource.nextInt();
            // 0x2eb8 is 11960, so ~11960 & random | ~random & 11960 is random XOR 11960.
            formatArgs[0] = RetryOnError.decodeString("", (short)(~11960 & random | ~random & 0x2eb8));
            break;
          }
          case 10: {
            int random = RandomSource3.nextInt();
            // ~0x7cfd is -31998, so this expression is random XOR -31998.
            short key = (short)(~-31998 & random | ~random & ~0x7cfd);
            short mask = (short)ForwardingCollection.xor(RandomSource3.nextInt(), -22297);
            int[] decoded = new int["".length()];
            CharCursor textCursor = new CharCursor("");
            int index = 0;

            while(textCursor.hasNext()) {
              int ch = textCursor.nextChar();
              CodePointCategory category = CodePointCategory.of(ch);
              decoded[index] = category.toCodePoint(CacheLoadTask.add(category.byteLength(ch) - ((key & index) + (key | index)), mask));
              // (index & 1) + (index | 1) is index + 1 by the same AND/OR sum identity.
              index = (index & 1) + (index | 1);
            }

            formatArgs[0] = new String(decoded, 0, index);
            break;
          }
          case 12:
          case 23:
          case 25:
            formatArgs[0] = defaultName;
            break;
          case 20: {
            short key = (short)ForwardingCollection.xor(KeyState.key(), 17083);
            int random = KeyState.key();
            // 0x4a97 is 19095, so mask is random XOR 19095, truncated to 16 bits.
            short mask = (short)(~19095 & random | ~random & 0x4a97);
            int[] decoded = new int["".length()];
            CharCursor textCursor = new CharCursor("");
            int index = 0;

            while(textCursor.hasNext()) {
              int ch = textCursor.nextChar();
              CodePointCategory category = CodePointCategory.of(ch);
              int value = category.byteLength(ch);
              decoded[index] = category.toCodePoint(IntMath2.add(CacheLoadTask.add(key, index) + value, mask));
              int carry = 1;

              while(carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
              }
            }

            formatArgs[0] = new String(decoded, 0, index);
            break;
          }
          case 21:
            formatArgs[0] = ProviderHolder9.decode("", (short)(RandomSeeds.nextSeed() ^ 0x6273), (short)PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 28800));
            break;
          case 22:
          case 24: {
            short key = (short)ForwardingCollection.xor(RandomSource.nextInt(), 15646);
            int[] decoded = new int["".length()];
            CharCursor textCursor = new CharCursor("");
            int index = 0;

            while(textCursor.hasNext()) {
              int ch = textCursor.nextChar();
              CodePointCategory category = CodePointCategory.of(ch);
              int value = category.byteLength(ch);
              decoded[index] = category.toCodePoint(ArithmeticKt.add(ArithmeticKt.add(key, index), value));
              index++;
            }

            formatArgs[0] = new String(decoded, 0, index);
            break;
          }
          case 26:
          case 27:
          case 28: {
            short key = (short)ViewStyle.mix(KeyState.key(), 7326);
            int[] decoded = new int["".length()];
            CharCursor textCursor = new CharCursor("");
            int index = 0;

            while(textCursor.hasNext()) {
              int ch = textCursor.nextChar();
              CodePointCategory category = CodePointCategory.of(ch);
              // Each code point is value minus (key + index).
              decoded[index] = category.toCodePoint(category.byteLength(ch) - CacheLoadTask.add(key, index));
              index = ArithmeticKt.add(index, 1);
            }

            formatArgs[0] = new String(decoded, 0, index);
            break;
          }
          case 29: {
            short key = (short)ViewStyle.mix(RandomSeeds.nextSeed(), 5270);
            int[] decoded = new int["".length()];
            CharCursor textCursor = new CharCursor("");
            int index = 0;

            while(textCursor.hasNext()) {
              int ch = textCursor.nextChar();
              CodePointCategory category = CodePointCategory.of(ch);
              int value = category.byteLength(ch);
              int doubled = CacheLoadTask.add(key, key);
              // doubled is 2*key, so each code point is value - (2*key + index).
              decoded[index] = category.toCodePoint(value - ((doubled & index) + (doubled | index)));
              index = (index & 1) + (index | 1);
            }

            formatArgs[0] = new String(decoded, 0, index);
            break;
          }
          default:
            formatArgs[0] = StringDecoder6.decodeString("", (short)ForwardingCollection.xor(RandomSeeds.nextSeed(), 3643));
            break;
        }

        // These three names are computed for every code, because each serves two roles. nameFor12
        // fills slot 1 for code 12 and slot 2 for codes 3 to 11. nameFor23 fills slot 1 for code
        // 23 and slot 2 for code 22. nameFor25 fills slot 1 for code 25 and slot 2 for code 24.
        String nameFor25 = StringDecoder6.decodeString("", (short)ViewStyle.mix(RandomSource3.nextInt(), -24657));
        String nameFor23 = ContinuationState2.decodeString("", (short)PrefixFilteredLines.xor(RandomSource.nextInt(), 8135));
        String nameFor12 = TextDecoder2.decode("", (short)(RandomSource3.nextInt() ^ 0xffffd48b));
        // Codes 12, 23 and 25 each get their own name in slot 1; every other code reuses
        // defaultName there.
        if (code != 12) {
          if (code != 23) {
            if (code != 25) {
              formatArgs[1] = defaultName;
            } else {
              formatArgs[1] = nameFor25;
            }
          } else {
            formatArgs[1] = nameFor23;
          }
        } else {
          formatArgs[1] = nameFor12;
        }

        // Fills slot 2, which exists only in the three-element array.
        switch(code) {
          case 3:
          case 4:
          case 5:
          case 6:
          case 7:
          case 8:
          case 9:
          case 10:
          case 11:
            formatArgs[2] = nameFor12;
            break;
          // This empty case is required. Without it, these codes would reach the default branch
          // and write index 2 of a two-element array, which throws ArrayIndexOutOfBoundsException.
          case 12:
          case 23:
          case 25:
            break;
          case 13:
          case 14:
            formatArgs[2] = StringDecoder6.decodeString("", (short)(RandomSeeds.nextSeed() ^ 0x559f));
            break;
          case 15:
          case 16:
          case 17:
          case 18:
          case 19: {
            int random = RandomSource3.nextInt();
            // ~0x5ac6 is -23239, so the key is random XOR -23239.
            formatArgs[2] = StringDecoder7.decodeString("", (short)(~-23239 & random | ~random & ~0x5ac6));
            break;
          }
          case 20:
          case 21:
            formatArgs[2] = ContentChangeObserver.decode("", (short)PrefixFilteredLines.xor(RandomSource.nextInt(), 24660), (short)ForwardingCollection.xor(RandomSource.nextInt(), 12295));
            break;
          case 22:
            formatArgs[2] = nameFor23;
            break;
          case 24:
            formatArgs[2] = nameFor25;
            break;
          case 26: {
            int random = RandomSource3.nextInt();
            // 0xffff9ffb is ~24580 and ~-24581 is 24580. (r | ~c) & (~r | c) equals ~(r ^ c),
            // which is r XOR -24581.
            short key = (short)((random | 0xffff9ffb) & (~random | ~-24581));
            int[] decoded = new int["".length()];
            CharCursor textCursor = new CharCursor("");
            int index = 0;

            while(textCursor.hasNext()) {
              int ch = textCursor.nextChar();
              CodePointCategory category = CodePointCategory.of(ch);
              // (key & key) + (key | key) is 2*key, and adding key gives 3*key, so each code point
              // is value - (3*key + index).
              decoded[index] = category.toCodePoint(category.byteLength(ch) - (ArithmeticKt.add((key & key) + (key | key), key) + index));
              index = CacheLoadTask.add(index, 1);
            }

            formatArgs[2] = new String(decoded, 0, index);
            break;
          }
          case 27: {
            int random = RandomSource.nextInt();
            // 0x2568 is 9576, and (r | c) & (~r | ~c) is r XOR c, so the key is random XOR 9576.
            short key = (short)((random | 0x2568) & (~random | ~9576));
            int maskRandom = RandomSource.nextInt();
            // 0x21e9 is 8681, so mask is maskRandom XOR 8681.
            short mask = (short)(~8681 & maskRandom | ~maskRandom & 0x21e9);
            int[] decoded = new int["".length()];
            CharCursor textCursor = new CharCursor("");
            int index = 0;

            while(textCursor.hasNext()) {
              int ch = textCursor.nextChar();
              CodePointCategory category = CodePointCategory.of(ch);
              decoded[index] = category.toCodePoint(CacheLoadTask.add(category.byteLength(ch) - ((key & index) + (key | index)), mask));
              index = (index & 1) + (index | 1);
            }

            formatArgs[2] = new String(decoded, 0, index);
            break;
          }
          case 28: {
            short key = (short)ForwardingCollection.xor(RandomSource.nextInt(), 25459);
            int random = RandomSource.nextInt();
            // 0x3128 is 12584, so the second seed is random XOR 12584, and key is passed alongside
            // it.
            formatArgs[2] = ClearFieldTask.decodeString("", key, (short)(~12584 & random | ~random & 0x3128));
            break;
          }
          case 29:
          case 30: {
            short key = (short)ForwardingCollection.xor(RandomSeeds.nextSeed(), 6269);
            short mask = (short)ForwardingCollection.xor(RandomSeeds.nextSeed(), 9644);
            int[] decoded = new int["".length()];
            CharCursor textCursor = new CharCursor("");
            int index = 0;

            while(textCursor.hasNext()) {
              int ch = textCursor.nextChar();
              CodePointCategory category = CodePointCategory.of(ch);
              // Each code point is value - (key + index) - mask.
              decoded[index] = category.toCodePoint(category.byteLength(ch) - ArithmeticKt.add(key, index) - mask);
              index = (index & 1) + (index | 1);
            }

            formatArgs[2] = new String(decoded, 0, index);
            break;
          }
          default:
            formatArgs[2] = StringDecoder3.decodeString("", (short)PrefixFilteredLines.xor(RandomSource3.nextInt(), -29975));
            break;
        }

        // String.format ignores arguments beyond those the format references, so the array size
        // only has to cover the placeholders used.
        String message = String.format(format, formatArgs);
        // The group test matches the one that sized formatArgs, so two-argument messages always go
        // with IllegalStateException and three-argument messages with IllegalArgumentException.
        // This branch never returns normally.
        throw code != 12 && code != 23 && code != 25 ? new IllegalArgumentException(message)
            : new IllegalStateException(message);
      }
      default:
        // Every remainder other than 1 returns null without reading args.
        return null;
    }
  }
}
