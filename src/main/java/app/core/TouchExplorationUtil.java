/*
 * Provides null-argument checks, a touch exploration query and the building of a SupportFormData
 * value, all reached through id-based switches reduced modulo 0x4f9f5f50 ^ KeyState.key(). The
 * instance switch buildState checks its arguments and reports each null one by passing its index
 * to the static checkAccessibility. checkAccessibility builds an error message from that index and
 * throws it. The dispatch method exposes buildState.
 */
package app.core;

import android.view.accessibility.AccessibilityManager;

import java.util.Collections;
import java.util.List;

@KeepMarker4
public final class TouchExplorationUtil implements Dispatcher32 {
  /**
   * Static switch: one branch reports a null argument by throwing, another queries an
   * AccessibilityManager, and any other id returns null.
   */
  public static Object checkAccessibility(int i, Object... objArr) {
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      case 1:
        {
          // Reports a null argument by its index.
          int argIndex = (Integer) objArr[0];
          Object[] formatArgs = new Object[3];
          // Picks the first format argument by index; indexes 1 to 6 each have their own decoding,
          // and any other value, including 0, falls to the default.
          switch (argIndex) {
            case 1:
              {
                int seed = RandomSource.nextInt();
                formatArgs[0] = StringCodec.decode("", (short) (~16712 & seed | ~seed & 0x4148),
                    (short) BlendOp.apply(RandomSource.nextInt(), 8112));
                break;
              }
            case 2:
              formatArgs[0] = CharDecoder.decode("",
                  (short) MixOp.apply(RandomSeeds.nextSeed(), 10213));
              break;
            case 3:
              {
                short key = (short) (KeyState.key() ^ 0x3335);
                int seed = KeyState.key();
                formatArgs[0] = StringUnmasker.unmask("", key,
                    (short) ((seed | 0x722b) & (~seed | ~29227)));
                break;
              }
            case 4:
              {
                int seed = RandomSource.nextInt();
                short key = (short) (~27945 & seed | ~seed & 0x6d29);
                int offsetSeed = RandomSource.nextInt();
                short offset = (short) ((offsetSeed | 0x1e56) & (~offsetSeed | ~7766));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                  int ch = cursor.nextChar();
                  CodePointCategory category = CodePointCategory.of(ch);
                  int value = category.byteLength(ch);
                  int shifted = AddOp.apply(key, index);
                  int sum = (shifted & value) + (shifted | value);
                  codes[index] = category.toCodePoint((sum & offset) + (sum | offset));
                  // adds one to index without the + operator
                  int carry = 1;
                  while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                  }
                }
                formatArgs[0] = new String(codes, 0, index);
                break;
              }
            case 5:
              {
                short key = (short) MixOp.apply(RandomSeeds.nextSeed(), 12969);
                short offset = (short) MixOp.apply(RandomSeeds.nextSeed(), 23146);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                  int ch = cursor.nextChar();
                  CodePointCategory category = CodePointCategory.of(ch);
                  codes[index] = category.toCodePoint(category.byteLength(ch) - AddOp.apply(key, index) - offset);
                  index = SumOp.apply(index, 1);
                }
                formatArgs[0] = new String(codes, 0, index);
                break;
              }
            case 6:
              formatArgs[0] = BitmapHelper.decodeString("", (short) BlendOp.apply(RandomSeeds.nextSeed(), 19416));
              break;
            default:
              {
                int seed = AltRandomSource.nextInt();
                formatArgs[0] = StringDecoder.decode("", (short) (~-29613 & seed | ~seed & ~0x73ac));
                break;
              }
          }
          // The second format argument is built the same way for every index.
          short key = (short) XorOp.apply(RandomSeeds.nextSeed(), 2276);
          int[] codes = new int[""
              .length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            // doubles key without the + operator
            int sum = key;
            int carry = key;
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            codes[index] = category.toCodePoint(PlusOp.apply((sum & key) + (sum | key), index) + value);
            index++;
          }
          formatArgs[1] = new String(codes, 0, index);
          // The third format argument is built one way for indexes 5 and 6 and another way for all
          // other indexes.
          if (argIndex != 5 && argIndex != 6) {
            int seed = RandomSeeds.nextSeed();
            short mask = (short) (~3446 & seed | ~seed & 0xd76);
            int[] suffixCodes = new int["".length()];
            CharCursor suffixCursor = new CharCursor("");
            int suffixIndex = 0;
            while (suffixCursor.hasNext()) {
              int ch = suffixCursor.nextChar();
              CodePointCategory category = CodePointCategory.of(ch);
              int value = category.byteLength(ch);
              suffixCodes[suffixIndex] = category.toCodePoint(PlusOp.apply(PlusOp.apply(mask, mask) + suffixIndex, value));
              suffixIndex = AddOp.apply(suffixIndex, 1);
            }
            formatArgs[2] = new String(suffixCodes, 0, suffixIndex);
          } else {
            formatArgs[2] = StringDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x1eec));
          }
          String message = String.format(StringDecoder.decode("",
              (short) BlendOp.apply(AltRandomSource.nextInt(), -32220)), formatArgs);
          // This branch never returns normally; each path ends in this exception.
          throw new IllegalArgumentException(message);
        }
      case 3:
        // Expects an AccessibilityManager as the first argument and returns its touch exploration
        // flag boxed as a Boolean.
        return ((AccessibilityManager) objArr[0]).isTouchExplorationEnabled();
      default:
        return null;
    }
  }

  /**
   * Instance switch behind dispatch. One branch always throws after checking its arguments,
   * another builds a SupportFormData value, and unmatched ids return null.
   */
  private Object buildState(int i, Object... objArr) {
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      case 1029:
        {
          Holder holder = (Holder) objArr[0];
          List list = (List) objArr[1];
          if (holder == null) {
            // The null holder is reported as index 5 and the null list as index 6.
            checkAccessibility(211036, 5);
          }
          if (list == null) {
            checkAccessibility(211036, 6);
          }
          int seed = RandomSeeds.nextSeed();
          short key = (short) ((seed | 0x33a) & (~seed | ~826));
          int[] codes = new int[""
              .length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            // key + index + value without the + operator
            int sum = key;
            int addend = index;
            while (addend != 0) {
              int partial = sum ^ addend;
              addend = (sum & addend) << 1;
              sum = partial;
            }
            while (value != 0) {
              int partial = sum ^ value;
              value = (sum & value) << 1;
              sum = partial;
            }
            codes[index] = category.toCodePoint(sum);
            index = SumOp.apply(index, 1);
          }
          // Reached whenever the checks above return; this branch has no normal result.
          throw new UnsupportedOperationException(new String(codes, 0, index));
        }
      case 3504:
        {
          // Six arguments are expected in this order; casts fail on wrong types and indexing fails
          // on a shorter array.
          ExtendedDispatcher parseOptions = (ExtendedDispatcher) objArr[0];
          Definition marker = (Definition) objArr[1];
          AbstractValue childResult = (AbstractValue) objArr[2];
          AbstractValue abstractValue = (AbstractValue) objArr[3];
          List tableCells = (List) objArr[4];
          List secondList = (List) objArr[5];
          // Each null argument is reported by its position, from 0 to 4. abstractValue at position
          // 3 is not checked, so it can reach SupportFormData as null.
          if (parseOptions == null) {
            checkAccessibility(211036, 0);
          }
          if (marker == null) {
            checkAccessibility(211036, 1);
          }
          if (childResult == null) {
            checkAccessibility(211036, 2);
          }
          if (tableCells == null) {
            checkAccessibility(211036, 3);
          }
          if (secondList == null) {
            checkAccessibility(211036, 4);
          }
          List<String> emptyList = Collections.emptyList();
          // Passes an empty immutable string list and false as the last two arguments, with both
          // lists passed in the order received.
          return new SupportFormData(childResult, abstractValue, tableCells, secondList, emptyList, false);
        }
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int i, Object... objArr) {
    return buildState(i, objArr);
  }
}
