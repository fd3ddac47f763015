/*
 * Holds a failure message and answers keyed calls that either return the message, return this
 * instance after null-checking an argument, or throw IllegalStateException with the message. Null
 * arguments are reported through the static buildFailure, passing a small integer that its
 * formatting case reads as a level. That case picks a format and up to three parameters by level
 * and then throws. Keys no case matches go to MemberAccessor's dispatch, and toString reuses the
 * message path.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

@KeepMarker4
public class FailureState extends MemberAccessor {

  
  /**
   * Returned by the text case and used as the text of every IllegalStateException thrown from
   * resolveMessage.
   */
  public final String message;

  
  public FailureState(String message) {
    
    this.message = message;
  }

  private Object resolveMessage(int key, Object... args) {
    // Unmatched cases are passed to MemberAccessor.dispatch with this already-reduced key, not the
    // original one.
    int caseKey = key % (0x4f9f5f50 ^ KeyState.key());
    switch (caseKey) {
      case 3460:
        String text = "";
        text = this.message;
        // A null message is reported through buildFailure; if that call returns normally, null is
        // still returned.
        if(text == null) {
          
          buildFailure((int) 264768, 1);
        }
        return text;
      case 5:
        // Null-checks the first argument, passing 3 to buildFailure on null, and then returns this
        // instance.
        if ((Dispatcher20) args[0] == null) {
          
          buildFailure((int) 264768, 3);
        }

        
        return this;
      case 7:
        // Re-dispatches through dispatch under another key and casts the result to Description.
        return (Description) dispatch(19195, (boolean) args[0]);
      case 8:
        if ((Dispatcher20) args[0] == null) {
          
          buildFailure((int) 264768, 3);
        }

        
        return this;
      case 9:
        return (Description) dispatch(203372, (ItemList7) args[0]);
      case 10:
        ((Boolean) args[0]).booleanValue();
        throw new IllegalStateException(this.message);
      case 11:
        if ((ItemList7) args[0] == null) {
          
          buildFailure((int) 264768, 0);
        }

        
        throw new IllegalStateException(this.message);
      case 12:
        throw new IllegalStateException(this.message);
      case 13:
        if ((Dispatcher20) args[0] == null) {
          
          buildFailure((int) 264768, 3);
        }

        
        return this;
      case 14:
        if ((Description) args[0] == null) {
          
          buildFailure((int) 264768, 2);
        }

        
        throw new IllegalStateException(this.message);
    }
    return super.dispatch(caseKey, args);
  }

  public static Object buildFailure(int key, Object... args) {
    switch (key % (0x4f9f5f50 ^ KeyState.key())) {
      // Levels 1 and 4 build the format inline, use two parameters and throw
      // IllegalStateException. Every other level uses FormatDecoder, three parameters and
      // IllegalArgumentException.
      case 15: {
        int levelInteger = (int) args[0];

        String formatString;
        if (levelInteger != 1 && levelInteger != 4) {
          int formatSeed = RandomSeeds.nextSeed();
          formatString = FormatDecoder.decode("",
              (short) ((formatSeed | 0x6f58) & (~formatSeed | ~28504)),
              (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 5022));
        } else {
          short indexSeed = (short) (SeedSource.next() ^ 0x14df);
          short offsetSeed = (short) ShortMixer.combine(SeedSource.next(), 29719);
          int[] formatCodes = new int["".length()];
          CharCursor formatCursor = new CharCursor("");
          int formatLength = 0;
          while (formatCursor.hasNext()) {
            int ch = formatCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int shifted = category.byteLength(ch) - CacheLoadTask.add(indexSeed, formatLength);
            // (a & b) + (a | b) equals a + b, so each code is the character value minus the
            // index-based shift, plus offsetSeed.
            formatCodes[formatLength] = category.toCodePoint((shifted & offsetSeed) + (shifted | offsetSeed));
            formatLength = ArithmeticKt.add(formatLength, 1);
          }
          formatString = new String(formatCodes, 0, formatLength);
        }

        // Two slots for levels 1 and 4 and three otherwise; the branches below fill exactly these
        // slots.
        Object[] messageParams = new Object[levelInteger != 1 && levelInteger != 4 ? 3 : 2];

        int nameSeed = SeedSource.next();
        String defaultName = KeyHolder3.decodeString("",
            (short) ((nameSeed | 0x2e82) & (~nameSeed | ~11906)));

        // Slot 0: levels 1 and 4 take defaultName, levels 2 and 3 their own decoded text, and any
        // other level ContentChangeObserver's text.
        if (levelInteger != 1) {
          if (levelInteger == 2) {
            messageParams[0] = NameDecoder.decodeString("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 16815));
          } else if (levelInteger == 3) {
            short seed = (short) PrefixFilteredLines.xor(KeyState.key(), 29230);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
              int ch = cursor.nextChar();
              CodePointCategory category = CodePointCategory.of(ch);
              int value = category.byteLength(ch);
              // Starts from three times seed plus the index, and the carry loop then adds the
              // character value.
              int sum = ArithmeticKt.add(CacheLoadTask.add(seed + seed, seed), length);
              while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
              }
              codes[length] = category.toCodePoint(sum);
              length = (length & 1) + (length | 1);
            }
            messageParams[0] = new String(codes, 0, length);
          } else if (levelInteger != 4) {
            messageParams[0] = ContentChangeObserver.decode("", (short) ShortMixer.combine(RandomSeeds.nextSeed(), 2871),
                (short) (RandomSeeds.nextSeed() ^ 0x10af));
          } else {
            messageParams[0] = defaultName;
          }
        } else {
          messageParams[0] = defaultName;
        }

        short suffixSeed = (short) (RandomSeeds.nextSeed() ^ 0x618b);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
          int ch = suffixCursor.nextChar();
          CodePointCategory category = CodePointCategory.of(ch);
          int value = category.byteLength(ch);
          // The carry loop doubles suffixSeed, so each code is value - (2 * suffixSeed + index). A
          // seed of 3 at index 1 subtracts 7.
          int doubled = suffixSeed;
          int carry = suffixSeed;
          while (carry != 0) {
            int partial = doubled ^ carry;
            carry = (doubled & carry) << 1;
            doubled = partial;
          }
          suffixCodes[suffixLength] = category.toCodePoint(value - (doubled + suffixLength));
          suffixLength = CacheLoadTask.add(suffixLength, 1);
        }
        String suffix = new String(suffixCodes, 0, suffixLength);

        // Slot 1: level 1 takes StringDecoder3 text, level 4 the suffix, and every other level
        // defaultName.
        if (levelInteger != 1) {
          if (levelInteger != 4) {
            messageParams[1] = defaultName;
          } else {
            messageParams[1] = suffix;
          }
        } else {
          int detailSeed = RandomSource3.nextInt();
          messageParams[1] = StringDecoder3.decode("",
              (short) ((detailSeed | 0xffffcdf6) & (~detailSeed | ~-12810)));
        }

        // Slot 2 is filled only for the three-slot levels: 2 gets ProviderHolder9 text, 3 the
        // suffix and the rest LabelDecoder text. For example, level 3 yields its own text,
        // defaultName and the suffix, and throws IllegalArgumentException.
        if (levelInteger != 1) {
          if (levelInteger != 2) {
            if (levelInteger != 3) {
              if (levelInteger != 4) {
                messageParams[2] = LabelDecoder.decode("", (short) (KeyState.key() ^ 0x7d3e));
              }
            } else {
              messageParams[2] = suffix;
            }
          } else {
            int labelSeed = RandomSeeds.nextSeed();
            messageParams[2] = ProviderHolder9.decode("", (short) (~31313 & labelSeed | ~labelSeed & 0x7a51),
                (short) ViewStyle.mix(RandomSeeds.nextSeed(), 24156));
          }
        }

        // This case never returns normally; it always ends in one of the two throws below.
        String message = String.format(formatString, messageParams);

        throw levelInteger != 1 && levelInteger != 4 ? new IllegalArgumentException(message)
            : new IllegalStateException(message);
      }
      case 17:
        // The byte is widened to int with its sign before the shift, so -1 shifted by 4 gives -16.
        byte value = (byte) args[0];
        int shift = (int) args[1];

        return value << shift;
      case 18:
        short [] array = (short[]) args[0];

        return array;

    }
    return null;
  }

  @Override
  public Object dispatch(int key, Object... args) {
    return resolveMessage(key, args);
  }

      @NotNull("")
      @KeepMarker4
      @Override public String toString() {
        // Goes through the same key reduction and null handling as the message case.
        return (String) resolveMessage(360301); }
}
