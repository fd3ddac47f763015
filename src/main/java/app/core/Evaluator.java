/*
 * Static helpers over Item4, Value2, Badge and ComponentAccessor objects, all of them routed
 * through the single dispatch method. Each public or private method packs its arguments into an
 * Object array, passes a fixed selector and casts the result back. dispatch picks a case from the
 * selector's remainder. One case builds a formatted message from a numeric code and throws it;
 * every null check in the other cases reports through dispatch with selector 341494 and such a
 * code. The four static constants are built once in the static initializer. Later cases compare
 * items against two of them by identity.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * All state is the four static final constants set in the static initializer, so the class holds
 * no per-call state and its methods can be called from any thread without setup once the class is
 * loaded.
 */
@Keep2
public class Evaluator {
  /**
   * Set once by TypeFactory.parseSimple on text assembled code point by code point in the static
   * initializer; never reassigned.
   */
  public static final Value2 ROOT;
  /**
   * Built by TypeFactory.parse from a Labels.decodeString result whose key comes from a fresh
   * Clock3 seed.
   */
  public static final Value2 DEFAULT_VALUE;
  /**
   * A Text wrapper around a string built in the static initializer; the case that tests items
   * against this constant uses ==, so only this exact instance matches, not an equal Text.
   */
  @Keep2
  @NotNull("")
  public static final Value2 EMPTY;
  /**
   * Like EMPTY, matched by reference identity, so a separately built Text with the same content
   * does not count as the placeholder.
   */
  public static final Value2 PLACEHOLDER;

  static {
    // The key is seed XOR -15566, because (a | m) & (~a | ~m) equals a ^ m and 0xffffc332 read as
    // an int is -15566; for seed 0 this gives -15566, and the short cast keeps only the low 16
    // bits.
    int seed = SeedProvider.nextInt();
    short key = (short) ((seed | 0xffffc332) & (~seed | ~-15566));
    short offset = (short) (SeedProvider.nextInt() ^ 0xffffd955);
    // The array is sized by the source's char count, which is never smaller than its code point
    // count, so every code point the cursor yields has a slot.
    int[] chars = new int["".length()];
    CodePointCursor cursor = new CodePointCursor("");
    int index = 0;
    // Each code point is turned into a value by its codec, shifted by value - (key + index) +
    // offset, and turned back by the same codec; index is both the slot and the position used in
    // the shift.
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      chars[index] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(key, index) + offset);
      index = IntOps.add(index, 1);
    }
    // Only the first index slots are filled, so the String uses that prefix and ignores any
    // trailing zeros left by surrogate pairs.
    ROOT = TypeFactory.parseSimple(new String(chars, 0, index));
    // The key passed to Labels is labelSeed XOR 1778 (0x6f2 is 1778), by the same (a | m) & (~a |
    // ~m) identity.
    int labelSeed = Clock3.nextSeed();
    DEFAULT_VALUE = TypeFactory.parse(Labels.decodeString("", (short) ((labelSeed | 0x6f2) & (~labelSeed | ~1778))));
    // Unlike the ROOT loop, this one runs the shift the other way: key + index + value - offset.
    short emptyKey = (short) IntOps2.xor(Clock3.nextSeed(), 30785);
    short emptyOffset = (short) (Clock3.nextSeed() ^ 0x328f);
    int[] emptyChars = new int["".length()];
    CodePointCursor emptyCursor = new CodePointCursor("");
    int emptyIndex = 0;
    while (emptyCursor.hasNext()) {
      int codePoint = emptyCursor.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      // Example with emptyKey 10, emptyIndex 2, value 100 and emptyOffset 5: 12 + 100 - 5 gives
      // 107 before fromValue maps it back to a code point.
      emptyChars[emptyIndex] = codec.fromValue(Arith.add(emptyKey, emptyIndex) + value - emptyOffset);
      emptyIndex = IntOps.add(emptyIndex, 1);
    }
    String emptyText = new String(emptyChars, 0, emptyIndex);
    EMPTY = new Text(emptyText);
    // The key is a fresh Clock3 seed XOR 2703, narrowed to a short before NameResolver sees it.
    String placeholderText = NameResolver.decodeString("", (short) ShortMath2.xor(Clock3.nextSeed(), 2703));
    PLACEHOLDER = new Text(placeholderText);
  }

  /**
   * Returns null when the scope cannot resolve the child. The cast to Item4 means any other
   * non-null result type would fail here with ClassCastException.
   */
  @Keep2
  @Nullable("")
  public static Item4 resolveChild(@Keep2 @NotNull("") Item4 item, @Keep2 @NotNull("") Item4 child, @Keep2 @NotNull("") Scope2 scope) {
    return (Item4) dispatch(7, item, child, scope);
  }

  /**
   * Thin wrapper: selector 356856 with one argument; the caller gets whatever dispatch returns,
   * cast to Item4.
   */
  @Keep2
  @NotNull("")
  public static Item4 toBase(@Keep2 @NotNull("") Item4 item) {
    return (Item4) dispatch(356856, item);
  }

  @Keep2
  @NotNull("")
  public static Argument toArgument(@Keep2 @NotNull("") Badge badge) {
    return (Argument) dispatch(379882, badge);
  }

  /**
   * Forwards its single item under selector 49895 and casts the answer to Item4.
   */
  @Keep2
  @NotNull("")
  public static Item4 normalize(@Keep2 @NotNull("") Item4 item) {
    return (Item4) dispatch(49895, item);
  }

  /**
   * The boolean is boxed into the argument array, so the case behind selector 16 must unbox it
   * from args[1].
   */
  @Keep2
  @NotNull("")
  public static Item4 withFlag(@Keep2 @NotNull("") Item4 item, boolean flag) {
    return (Item4) dispatch(16, item, flag);
  }

  /**
   * Unlike the neighbouring wrappers, its parameters carry no nullness markers. The three
   * arguments travel in the order ref, target, mapper.
   */
  @Keep2
  @NotNull("")
  public static Value2 evaluateRef(ComponentRef ref, DispatchTarget target, Dispatchable16<FragmentHost, Value2> mapper) {
    return (Value2) dispatch(322328, ref, target, mapper);
  }

  /**
   * Forwards item and flag under selector 115127; used by the scope-lookup case to carry the
   * owning item's flag onto the resolved child.
   */
  @Keep2
  @NotNull("")
  public static Item4 applyFlag(@Keep2 @NotNull("") Item4 item, boolean flag) {
    return (Item4) dispatch(115127, item, flag);
  }

  /**
   * The seen set is shared by every recursive call of one search, so an item reached along two
   * paths is visited only once and cycles end. The Boolean result is unboxed, so a null from
   * dispatch would throw NullPointerException.
   */
  @Keep2
  private static boolean anyMatchVisited(@Keep2 @Nullable("") Item4 item, @Keep2 @NotNull("") Dispatchable16<Holder, Boolean> visitor, HashSet<Item4> seen) {
    return (Boolean) dispatch(318477, item, visitor, seen);
  }

  // Formats a failure message for the given code and throws it in case 1; the other cases back the public entry points.
  public static Object dispatch(int _seed_, Object... args) {
    // Holds the value of whichever case runs; each case other than the throwing one and the
    // default assigns it before breaking.
    Object result;
    // Java's % keeps the sign of the dividend, so a negative selector gives a negative remainder
    // and lands in default. If Constants3.seed() ever equalled 0x4f9f5f50 the divisor would be
    // zero and this line would throw ArithmeticException.
    switch (_seed_ % (0x4f9f5f50 ^ Constants3.seed())) {
      // Every path through this case ends in a throw, so it never reaches the final return;
      // args[0] must be a boxed Integer or the cast fails first.
      case 1: {
        // The code selects the message format, each argument slot and the exception type.
        int code = (Integer) args[0];
        String format;
        int seed;
        // Twelve codes (4, 6, 7, 9, 11, 15, 17, 19, 26, 35, 47, 52) take the else branch, and 55
        // to 58 make the same StringDecoderB call, so sixteen codes share one format. Every other
        // code, for example 30, gets its format from Labels instead.
        if (code != 4 && code != 9 && code != 11 && code != 15 && code != 17
            && code != 19 && code != 26 && code != 35 && code != 47 && code != 52
            && code != 6 && code != 7) {
          switch (code) {
            case 55:
            case 56:
            case 57:
            case 58:
              // The first key is seed XOR 16382: 0x3ffe is 16382, and (~m & s) | (~s & m) is the
              // XOR of s and m.
              seed = Clock3.nextSeed();
              format = StringDecoderB.decode("",
                  (short) (~16382 & seed | ~seed & 0x3ffe), (short) ShortMath2.xor(Clock3.nextSeed(), 25543));
              break;
            default:
              format = Labels.decodeString("",
                  (short) ShortMath2.xor(Clock3.nextSeed(), 26556));
              break;
          }
        } else {
          seed = Clock3.nextSeed();
          format = StringDecoderB.decode("",
              (short) (~16382 & seed | ~seed & 0x3ffe), (short) ShortMath2.xor(Clock3.nextSeed(), 25543));
        }
        // The sixteen shared-format codes take two arguments and all others take three. For
        // example, code 9 reaches the else branch and gets 2, while code 30 hits the default and
        // gets 3.
        int argCount;
        if (code != 4 && code != 9 && code != 11 && code != 15 && code != 17
            && code != 19 && code != 26 && code != 35 && code != 47 && code != 52
            && code != 6 && code != 7) {
          switch (code) {
            case 55:
            case 56:
            case 57:
            case 58:
              argCount = 2;
              break;
            default:
              argCount = 3;
              break;
          }
        } else {
          argCount = 2;
        }
        // Slot 2 is written below only for codes outside the sixteen two-slot codes, and the
        // two-slot list in the third switch matches this condition exactly, so no write goes past
        // the array.
        Object[] formatArgs = new Object[argCount];
        // Computed for every code. It fills slot 0 for the sixteen shared-format codes and slot 1
        // for codes with no specific second argument.
        String defaultName = NameResolver.decodeString("",
            (short) (Constants3.seed() ^ 0x4052));
        // Fills slot 0. Codes not listed, such as 1 or 30, fall to the default NameDecoder call.
        switch (code) {
          case 4:
          case 6:
          case 7:
          case 9:
          case 11:
          case 15:
          case 17:
          case 19:
          case 26:
          case 35:
          case 47:
          case 52:
          case 55:
          case 56:
          case 57:
          case 58:
            // The sixteen shared-format codes all use defaultName as their first argument.
            formatArgs[0] = defaultName;
            break;
          case 12: {
            int caseSeed = Constants3.seed();
            // The key is caseSeed XOR 32379, since 0x7e7b is 32379.
            formatArgs[0] = TextDecoder.decodeString("", (short) ((caseSeed | 0x7e7b) & (~caseSeed | ~32379)));
            break;
          }
          case 13:
            formatArgs[0] = ResourceStrings.decodeString("", (short) IntOps2.xor(Clock3.nextSeed(), 13687));
            break;
          case 14: {
            int caseSeed = SeedSource.nextInt();
            formatArgs[0] = NameDecoder.decodeString("",
                (short) ((caseSeed | 0x6ee1) & (~caseSeed | ~28385)));
            break;
          }
          // Each output value is 3 * key + index + value. The inner loop adds value to sum by
          // repeated XOR and carry: with sum 5 and value 3 the pairs go (6, 2), (4, 4), (0, 8) and
          // end at 8.
          case 16: {
            short key = (short) IntOps2.xor(Constants3.seed(), 27471);
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              int value = codec.toValue(codePoint);
              // key + key added to key gives three times the key before the index is added.
              int sum = Arith.add(IntOps.add(key + key, key), index);
              while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
              }
              chars[index] = codec.fromValue(sum);
              index = IntMath.add(index, 1);
            }
            formatArgs[0] = new String(chars, 0, index);
            break;
          }
          // (key & index) + (key | index) equals key + index, so each value becomes value + key +
          // index - offset.
          case 20: {
            short key = (short) ShortMath2.xor(Constants3.seed(), 7131);
            int caseSeed = Constants3.seed();
            // The offset is caseSeed XOR 13261, because 0x33cd is 13261.
            short offset = (short) ((caseSeed | 0x33cd) & (~caseSeed | ~13261));
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              chars[index] = codec.fromValue((key & index) + (key | index) + codec.toValue(codePoint) - offset);
              index = IntMath.add(index, 1);
            }
            formatArgs[0] = new String(chars, 0, index);
            break;
          }
          // doubled is 2 * key, and (doubled & key) + (doubled | key) is 3 * key, so each value
          // becomes value - (3 * key + index).
          case 21: {
            short key = (short) ShortMath2.xor(Constants3.seed(), 4822);
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              int value = codec.toValue(codePoint);
              int doubled = (key & key) + (key | key);
              chars[index] = codec.fromValue(value - IntOps.add((doubled & key) + (doubled | key), index));
              index = Arith.add(index, 1);
            }
            formatArgs[0] = new String(chars, 0, index);
            break;
          }
          case 22:
            formatArgs[0] = StringDecoder3.decode("", (short) ShortMath2.xor(Constants3.seed(), 15534), (short) IntOps2.xor(Constants3.seed(), 22209));
            break;
          case 24: {
            short key = (short) ShortMath2.xor(Constants3.seed(), 13185);
            int caseSeed = Constants3.seed();
            formatArgs[0] = StringDecoder2.decode("", key, (short) ((caseSeed | 0x6fe2) & (~caseSeed | ~28642)));
            break;
          }
          // Codes 31 and 33 share this slot-0 text.
          case 31:
          case 33: {
            int caseSeed = SeedProvider.nextInt();
            // Both masks here are a number and its complement (0x77bd is 30653, whose complement
            // is -30654), so the key is caseSeed XOR -30654 and the offset is offsetSeed XOR
            // -11688.
            short key = (short) (~-30654 & caseSeed | ~caseSeed & ~0x77bd);
            int offsetSeed = SeedProvider.nextInt();
            short offset = (short) (~-11688 & offsetSeed | ~offsetSeed & ~0x2da7);
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              int value = codec.toValue(codePoint);
              int sum = key;
              int addend = index;
              // Adds index to key with the XOR-and-carry loop, so sum ends as key + index; with
              // key 4 and index 1 it finishes after one pass at 5.
              while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
              }
              chars[index] = codec.fromValue(value - sum - offset);
              // Increments index by one through the same carry loop: for index 3 the pairs go (2,
              // 2), (0, 4), (4, 0), giving 4.
              int carry = 1;
              while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
              }
            }
            formatArgs[0] = new String(chars, 0, index);
            break;
          }
          case 32: {
            // ShortMath.mix supplies the key. Each value becomes key + index + value.
            short key = (short) ShortMath.mix(Constants3.seed(), 26916);
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              int value = codec.toValue(codePoint);
              chars[index] = codec.fromValue(IntMath.add(IntMath.add(key, index), value));
              index = Arith.add(index, 1);
            }
            formatArgs[0] = new String(chars, 0, index);
            break;
          }
          case 34: {
            // The key is Constants3.seed() XOR 10421; each value is reduced by key + index.
            short key = (short) IntOps2.xor(Constants3.seed(), 10421);
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              chars[index] = codec.fromValue(codec.toValue(codePoint) - IntOps.add(key, index));
              int carry = 1;
              while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
              }
            }
            formatArgs[0] = new String(chars, 0, index);
            break;
          }
          case 36: {
            int caseSeed = Constants3.seed();
            // The key is caseSeed XOR 9430 (0x24d6). Each value is reduced by 2 * key + index.
            short key = (short) (~9430 & caseSeed | ~caseSeed & 0x24d6);
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              chars[index] = codec.fromValue(codec.toValue(codePoint) - Arith.add(IntMath.add(key, key), index));
              index = Arith.add(index, 1);
            }
            formatArgs[0] = new String(chars, 0, index);
            break;
          }
          case 37:
            formatArgs[0] = NameDecoder.decodeString("", (short) ShortMath.mix(SeedSource.nextInt(), 19967));
            break;
          case 39:
            formatArgs[0] = NameResolver.decodeString("", (short) IntOps2.xor(SeedProvider.nextInt(), -893));
            break;
          case 41:
            formatArgs[0] = StringDecoderB.decode("",
                (short) ShortMath2.xor(SeedSource.nextInt(), 5860), (short) (SeedSource.nextInt() ^ 0x5a67));
            break;
          case 42:
            formatArgs[0] = Labels.decodeString("", (short) ShortMath.mix(Clock3.nextSeed(), 22028));
            break;
          case 43:
          case 44: {
            int caseSeed = Clock3.nextSeed();
            // Codes 43 and 44 share one StringDecoder3 call; its first key is caseSeed XOR 108
            // (0x6c).
            formatArgs[0] = StringDecoder3.decode("", (short) (~108 & caseSeed | ~caseSeed & 0x6c),
                (short) (Clock3.nextSeed() ^ 0x2edd));
            break;
          }
          // Each value becomes value + key + index + offset. The two (a & b) + (a | b) steps are
          // plain additions: with key 3, index 1, value 10 and offset 2 the result is 4, then 14,
          // then 16.
          case 45: {
            short key = (short) (Constants3.seed() ^ 0x5b3f);
            short offset = (short) ShortMath.mix(Constants3.seed(), 21019);
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              int value = codec.toValue(codePoint);
              int shifted = (key & index) + (key | index);
              int total = (shifted & value) + (shifted | value);
              chars[index] = codec.fromValue((total & offset) + (total | offset));
              int carry = 1;
              while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
              }
            }
            formatArgs[0] = new String(chars, 0, index);
            break;
          }
          // Same arithmetic as the 31/33 block (value - (key + index) - offset), but its key and
          // offset come from Constants3 XOR 28305 and 4506.
          case 46:
          case 50: {
            int caseSeed = Constants3.seed();
            short key = (short) (~28305 & caseSeed | ~caseSeed & 0x6e91);
            int offsetSeed = Constants3.seed();
            short offset = (short) (~4506 & offsetSeed | ~offsetSeed & 0x119a);
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              int value = codec.toValue(codePoint);
              int sum = key;
              int addend = index;
              while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
              }
              chars[index] = codec.fromValue(value - sum - offset);
              index = IntOps.add(index, 1);
            }
            formatArgs[0] = new String(chars, 0, index);
            break;
          }
          case 48:
          case 49:
            formatArgs[0] = StringDecoder.decode("",
                (short) IntOps2.xor(Clock3.nextSeed(), 5571));
            break;
          case 51:
          case 54: {
            // Codes 51 and 54 share this slot-0 text: value - (key + index) per code point.
            short key = (short) ShortMath2.xor(Constants3.seed(), 8439);
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              chars[index] = codec.fromValue(codec.toValue(codePoint) - IntOps.add(key, index));
              index = Arith.add(index, 1);
            }
            formatArgs[0] = new String(chars, 0, index);
            break;
          }
          case 53: {
            // Subtracts 2 * key + index from each value; with key 7 and index 2 it subtracts 16.
            short key = (short) ShortMath2.xor(Constants3.seed(), 2701);
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              chars[index] = codec.fromValue(codec.toValue(codePoint) - (IntOps.add(key, key) + index));
              index = IntMath.add(index, 1);
            }
            formatArgs[0] = new String(chars, 0, index);
            break;
          }
          default:
            formatArgs[0] = NameDecoder.decodeString("", (short) (SeedSource.nextInt() ^ 0x5432));
            break;
        }
        // The six texts A to F are built for every code before the second slot is chosen, and each
        // is used only for the codes that select it below.
        String textA = StringDecoder.decode("", (short) ShortMath.mix(SeedProvider.nextInt(), -7317));
        String textB = StringOps.decodeString("", (short) (SeedSource.nextInt() ^ 0x7abf),
            (short) ShortMath.mix(SeedSource.nextInt(), 28782));
        int textSeed = SeedSource.nextInt();
        String textC = StringDecoder2.decode("", (short) ((textSeed | 0x67d7) & (~textSeed | ~26583)),
            (short) IntOps2.xor(SeedSource.nextInt(), 15219));
        // textD's key is the seed XOR 0x576, and its offset comes from ShortMath2.xor.
        short keyD = (short) (Constants3.seed() ^ 0x576);
        short offsetD = (short) ShortMath2.xor(Constants3.seed(), 19995);
        int[] charsD = new int["".length()];
        CodePointCursor cursorD = new CodePointCursor("");
        int indexD = 0;
        while (cursorD.hasNext()) {
          int codePoint = cursorD.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          // First subtracts keyD + indexD, then adds offsetD through (a & b) + (a | b), which is
          // ordinary addition.
          int shifted = codec.toValue(codePoint) - (keyD + indexD);
          charsD[indexD] = codec.fromValue((shifted & offsetD) + (shifted | offsetD));
          int carry = 1;
          while (carry != 0) {
            int partial = indexD ^ carry;
            carry = (indexD & carry) << 1;
            indexD = partial;
          }
        }
        String textD = new String(charsD, 0, indexD);
        short keyE = (short) ShortMath.mix(Constants3.seed(), 22112);
        int[] charsE = new int["".length()];
        CodePointCursor cursorE = new CodePointCursor("");
        int indexE = 0;
        while (cursorE.hasNext()) {
          int codePoint = cursorE.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int value = codec.toValue(codePoint);
          // textE subtracts 3 * keyE + indexE from each value; the carry loop adds indexE onto the
          // tripled key.
          int sum = IntMath.add(Arith.add(keyE, keyE), keyE);
          int addend = indexE;
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          charsE[indexE] = codec.fromValue(value - sum);
          indexE = Arith.add(indexE, 1);
        }
        String textE = new String(charsE, 0, indexE);
        short keyF = (short) IntOps2.xor(SeedSource.nextInt(), 27836);
        short offsetF = (short) (SeedSource.nextInt() ^ 0x509e);
        int[] charsF = new int["".length()];
        CodePointCursor cursorF = new CodePointCursor("");
        int indexF = 0;
        while (cursorF.hasNext()) {
          int codePoint = cursorF.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int value = codec.toValue(codePoint);
          int sum = keyF;
          int addend = indexF;
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          charsF[indexF] = codec.fromValue(IntMath.add(sum, value) - offsetF);
          // (indexF & 1) + (indexF | 1) is indexF + 1: for 2 it is 0 + 3 = 3, and for 3 it is 1 +
          // 3 = 4.
          indexF = (indexF & 1) + (indexF | 1);
        }
        String textF = new String(charsF, 0, indexF);
        // Slot 1 is picked as follows: 4 takes textF, 9 and 6/7 take textE, 11/15 textD, 17 textC,
        // 19 textB, 26 textA, 35 ResourceStrings, 47 NameDecoder, 52 and 55 to 58 the same
        // NameResolver call, and all remaining codes take defaultName.
        if (code != 4) {
          if (code != 9) {
            if (code != 11 && code != 15) {
              if (code != 17) {
                if (code != 19) {
                  if (code != 26) {
                    if (code != 35) {
                      if (code != 47) {
                        if (code != 52) {
                          if (code == 6 || code == 7) {
                            formatArgs[1] = textE;
                          } else {
                            switch (code) {
                              case 55:
                              case 56:
                              case 57:
                              case 58:
                                formatArgs[1] = NameResolver.decodeString("",
                                    (short) IntOps2.xor(Constants3.seed(), 592));
                                break;
                              default:
                                formatArgs[1] = defaultName;
                                break;
                            }
                          }
                        } else {
                          formatArgs[1] = NameResolver.decodeString("",
                              (short) IntOps2.xor(Constants3.seed(), 592));
                        }
                      } else {
                        formatArgs[1] = NameDecoder.decodeString("",
                            (short) ShortMath2.xor(SeedProvider.nextInt(), -1107));
                      }
                    } else {
                      formatArgs[1] = ResourceStrings.decodeString("",
                          (short) IntOps2.xor(SeedSource.nextInt(), 10686));
                    }
                  } else {
                    formatArgs[1] = textA;
                  }
                } else {
                  formatArgs[1] = textB;
                }
              } else {
                formatArgs[1] = textC;
              }
            } else {
              formatArgs[1] = textD;
            }
          } else {
            formatArgs[1] = textE;
          }
        } else {
          formatArgs[1] = textF;
        }
        // Fills slot 2 for three-slot codes only. Codes 3, 5/8, 12 to 14, 16, 18 and 25 reuse
        // texts built above; the sixteen two-slot codes write nothing here.
        switch (code) {
          case 1: {
            int seedG = Clock3.nextSeed();
            // The key is seedG XOR 26024 (0x65a8). Each value becomes key + index + value +
            // offset.
            short key = (short) ((seedG | 0x65a8) & (~seedG | ~26024));
            short offset = (short) IntOps2.xor(Clock3.nextSeed(), 24443);
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              int value = codec.toValue(codePoint);
              int sum = key;
              int addend = index;
              while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
              }
              chars[index] = codec.fromValue(IntMath.add(Arith.add(sum, value), offset));
              // Advances index by one using the (a & 1) + (a | 1) form of a + 1.
              index = (index & 1) + (index | 1);
            }
            formatArgs[2] = new String(chars, 0, index);
            break;
          }
          case 2: {
            short key = (short) IntOps2.xor(SeedSource.nextInt(), 22250);
            short offset = (short) ShortMath2.xor(SeedSource.nextInt(), 25454);
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              // Each value has key + index and then offset taken off.
              chars[index] = codec.fromValue(codec.toValue(codePoint) - IntOps.add(key, index) - offset);
              index++;
            }
            formatArgs[2] = new String(chars, 0, index);
            break;
          }
          case 3:
            formatArgs[2] = textF;
            break;
          case 4:
          case 6:
          case 7:
          case 9:
          case 11:
          case 15:
          case 17:
          case 19:
          case 26:
          case 35:
          case 47:
          case 52:
          case 55:
          case 56:
          case 57:
          case 58:
            // These sixteen codes have a two-element array, so leaving slot 2 untouched is what
            // keeps the write in bounds.
            break;
          case 5:
          case 8:
            formatArgs[2] = textE;
            break;
          case 10: {
            int seedG = SeedProvider.nextInt();
            // 0xffffc74b read as an int is -14517, so the key is seedG XOR -14517; each value
            // becomes key + index + value.
            short key = (short) ((seedG | 0xffffc74b) & (~seedG | ~-14517));
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              int value = codec.toValue(codePoint);
              chars[index] = codec.fromValue(Arith.add(IntOps.add(key, index), value));
              index = (index & 1) + (index | 1);
            }
            formatArgs[2] = new String(chars, 0, index);
            break;
          }
          case 12:
          case 13:
          case 14:
            formatArgs[2] = textD;
            break;
          case 16:
            formatArgs[2] = textC;
            break;
          case 18:
            formatArgs[2] = textB;
            break;
          case 20:
          case 21:
          case 22: {
            int seedG = Constants3.seed();
            // Codes 20 to 22 share this text: key is seedG XOR 27862, and each value has key +
            // index subtracted.
            short key = (short) ((seedG | 0x6cd6) & (~seedG | ~27862));
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              int value = codec.toValue(codePoint);
              int sum = key;
              int addend = index;
              while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
              }
              chars[index] = codec.fromValue(value - sum);
              index = IntOps.add(index, 1);
            }
            formatArgs[2] = new String(chars, 0, index);
            break;
          }
          case 23:
          case 24:
            formatArgs[2] = ResourceStrings.decodeString("", (short) IntOps2.xor(SeedProvider.nextInt(), -10746));
            break;
          case 25:
            formatArgs[2] = textA;
            break;
          case 27: {
            int seedG = SeedSource.nextInt();
            short key = (short) ((seedG | 0x7bbb) & (~seedG | ~31675));
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              int value = codec.toValue(codePoint);
              // (key & key) + (key | key) is 2 * key, so each value becomes 2 * key + index +
              // value.
              int sum = IntMath.add((key & key) + (key | key), index);
              while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
              }
              chars[index] = codec.fromValue(sum);
              int carry = 1;
              while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
              }
            }
            formatArgs[2] = new String(chars, 0, index);
            break;
          }
          case 28: {
            short key = (short) (SeedSource.nextInt() ^ 0x25bb);
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              int value = codec.toValue(codePoint);
              // The first carry loop doubles key (key added to itself), and the next line adds key
              // again, giving 3 * key + index before value is added.
              int doubled = key;
              int addend = key;
              while (addend != 0) {
                int partial = doubled ^ addend;
                addend = (doubled & addend) << 1;
                doubled = partial;
              }
              int sum = IntOps.add((doubled & key) + (doubled | key), index);
              while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
              }
              chars[index] = codec.fromValue(sum);
              index = Arith.add(index, 1);
            }
            formatArgs[2] = new String(chars, 0, index);
            break;
          }
          case 29: {
            int seedG = Clock3.nextSeed();
            int seedH = Clock3.nextSeed();
            // Both keys come from complement-mask pairs: seedG XOR 32053 (0x7d35) and seedH XOR
            // 31677 (0x7bbd).
            formatArgs[2] = StringDecoderB.decode("", (short) (~32053 & seedG | ~seedG & 0x7d35),
                (short) ((seedH | 0x7bbd) & (~seedH | ~31677)));
            break;
          }
          case 30:
            formatArgs[2] = Labels.decodeString("",
                (short) ShortMath.mix(SeedSource.nextInt(), 1687));
            break;
          case 31:
          case 32:
            formatArgs[2] = StringDecoder3.decode("", (short) ShortMath2.xor(Clock3.nextSeed(), 28055),
                (short) IntOps2.xor(Clock3.nextSeed(), 6632));
            break;
          case 33:
          case 34: {
            int seedG = SeedSource.nextInt();
            // The key is seedG XOR 12705 (0x31a1). Each value becomes key + index + value +
            // offset.
            short key = (short) ((seedG | 0x31a1) & (~seedG | ~12705));
            short offset = (short) ShortMath.mix(SeedSource.nextInt(), 3944);
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              int value = codec.toValue(codePoint);
              chars[index] = codec.fromValue(IntOps.add(Arith.add(key, index) + value, offset));
              index = IntMath.add(index, 1);
            }
            formatArgs[2] = new String(chars, 0, index);
            break;
          }
          case 36:
          case 37: {
            short key = (short) ShortMath2.xor(Clock3.nextSeed(), 12950);
            short offset = (short) (Clock3.nextSeed() ^ 0x1768);
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              // Subtracts key + index and then offset; the index step below is the a + 1 identity.
              chars[index] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(key, index) - offset);
              index = (index & 1) + (index | 1);
            }
            formatArgs[2] = new String(chars, 0, index);
            break;
          }
          case 38:
          case 39: {
            int seedG = Constants3.seed();
            // Codes 38 and 39 share a StringDecoder call keyed by seedG XOR 10099 (0x2773).
            formatArgs[2] = StringDecoder.decode("",
                (short) ((seedG | 0x2773) & (~seedG | ~10099)));
            break;
          }
          case 40:
          case 41:
            formatArgs[2] = TextDecoder.decodeString("",
                (short) IntOps2.xor(SeedSource.nextInt(), 27992));
            break;
          case 42:
          case 43:
          case 44:
            formatArgs[2] = ResourceStrings.decodeString("", (short) ShortMath.mix(SeedSource.nextInt(), 20905));
            break;
          case 45: {
            short key = (short) (Constants3.seed() ^ 0xeca);
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              int value = codec.toValue(codePoint);
              // sum starts at 2 * key and gains index through the carry loop; the result line then
              // adds value.
              int sum = IntMath.add(key, key);
              int addend = index;
              while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
              }
              chars[index] = codec.fromValue((sum & value) + (sum | value));
              index = Arith.add(index, 1);
            }
            formatArgs[2] = new String(chars, 0, index);
            break;
          }
          case 46:
          case 48: {
            short key = (short) ShortMath.mix(Constants3.seed(), 4271);
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              int value = codec.toValue(codePoint);
              // doubled is 2 * key and sum becomes 3 * key, then index and value are added: with
              // key 1, index 2 and value 5 the total is 10.
              int doubled = (key & key) + (key | key);
              int sum = (doubled & key) + (doubled | key);
              int addend = index;
              while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
              }
              chars[index] = codec.fromValue(IntOps.add(sum, value));
              index = Arith.add(index, 1);
            }
            formatArgs[2] = new String(chars, 0, index);
            break;
          }
          case 49: {
            short key = (short) ShortMath2.xor(Clock3.nextSeed(), 31401);
            int seedG = Clock3.nextSeed();
            // Here the first key is taken as is from ShortMath2.xor; only the second comes from a
            // complement-mask pair (seedG XOR 26492).
            formatArgs[2] = StringDecoderB.decode("", key,
                (short) (~26492 & seedG | ~seedG & 0x677c));
            break;
          }
          case 50:
          case 51:
          case 53:
          case 54:
            formatArgs[2] = Labels.decodeString("", (short) IntOps2.xor(SeedSource.nextInt(), 29664));
            break;
          case 59: {
            int seedG = Constants3.seed();
            formatArgs[2] = StringDecoder3.decode("",
                (short) ((seedG | 0x6c0c) & (~seedG | ~27660)), (short) ShortMath.mix(Constants3.seed(), 7388));
            break;
          }
          case 60: {
            int seedG = SeedProvider.nextInt();
            // 0xffff88f7 read as an int is -30473, so the key is seedG XOR -30473; the offset is a
            // fresh seed XOR 0xffff8eff.
            short key = (short) ((seedG | 0xffff88f7) & (~seedG | ~-30473));
            short offset = (short) (SeedProvider.nextInt() ^ 0xffff8eff);
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              int value = codec.toValue(codePoint);
              // key + index + value, followed on the next line by adding offset through the (a &
              // b) + (a | b) sum identity.
              int shifted = IntOps.add(key, index) + value;
              chars[index] = codec.fromValue((shifted & offset) + (shifted | offset));
              int carry = 1;
              while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
              }
            }
            formatArgs[2] = new String(chars, 0, index);
            break;
          }
          case 61:
            formatArgs[2] = StringOps.decodeString("",
                (short) (Clock3.nextSeed() ^ 0x77ec), (short) ShortMath.mix(Clock3.nextSeed(), 25965));
            break;
          case 62: {
            short key = (short) ShortMath2.xor(SeedProvider.nextInt(), -13532);
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              int value = codec.toValue(codePoint);
              // Each value becomes key + index + value, with index advanced by a plain increment.
              chars[index] = codec.fromValue(IntOps.add(IntOps.add(key, index), value));
              index++;
            }
            formatArgs[2] = new String(chars, 0, index);
            break;
          }
          default:
            formatArgs[2] = TextDecoder.decodeString("", (short) ShortMath2.xor(SeedSource.nextInt(), 19548));
            break;
        }
        // String.format ignores surplus arguments but throws MissingFormatArgumentException if the
        // format has more specifiers than the array holds, so each format and its slot count must
        // agree.
        String message = String.format(format, formatArgs);
        RuntimeException exception;
        // The sixteen two-slot codes end in IllegalStateException and all others in
        // IllegalArgumentException. For example, code 55 breaks out of the inner switch and
        // reaches the IllegalStateException below, while code 30 throws IllegalArgumentException
        // in the default branch.
        if (code != 4 && code != 9 && code != 11 && code != 15 && code != 17
            && code != 19 && code != 26 && code != 35 && code != 47 && code != 52
            && code != 6 && code != 7) {
          switch (code) {
            case 55:
            case 56:
            case 57:
            case 58:
              break;
            default:
              exception = new IllegalArgumentException(message);
              throw exception;
          }
        }
        exception = new IllegalStateException(message);
        throw exception;
      }
      // True when item.dispatch(3841) is true. Otherwise it needs both the IntTriple check and the
      // selector-38374 test on the Wrapper's secondary; the && stops before the cast to Wrapper
      // when the IntTriple check is false.
      case 4: {
        Item4 item = (Item4) args[0];
        // A null item is reported through dispatch with code 28.
        if (item == null) {
          dispatch(341494, 28);
        }
        result = (Boolean) item.dispatch(3841)
            || (Boolean) IntTriple.copyStatic(211040, item) && (Boolean) dispatch(38374, ((Wrapper) DelegatingFlow4.castToWrapper(15351, item)).secondary);
        break;
      }
      // A fresh HashSet per call gives each top-level search its own visited set. A null item is
      // allowed here and simply yields false in the recursive step.
      case 5: {
        Item4 item = (Item4) args[0];
        Dispatchable16 visitor = (Dispatchable16) args[1];
        if (visitor == null) {
          dispatch(341494, 43);
        }
        result = anyMatchVisited(item, visitor, new HashSet<>());
        break;
      }
      // Depth-first search for a holder the visitor accepts. A null or already-seen item gives
      // false. The item is added to seen before any recursion, so a cycle back to it stops at
      // once.
      case 6: {
        Item4 item = (Item4) args[0];
        Dispatchable16 visitor = (Dispatchable16) args[1];
        HashSet seen = (HashSet) args[2];
        if (visitor == null) {
          dispatch(341494, 44);
        }
        boolean found = false;
        // Any break out of this block leaves found false; only a match sets it.
        search:
        {
          if (item != null && !seen.contains(item)) {
            seen.add(item);
            Holder holder = (Holder) item.dispatch(287781);
            // The visitor sees the current item's holder first, so a match here ends the search
            // before any child is touched.
            if ((Boolean) (Object) visitor.apply(361976, holder)) {
              found = true;
            } else {
              Wrapper wrapper;
              if (holder instanceof Wrapper) {
                wrapper = (Wrapper) holder;
              } else {
                wrapper = null;
              }
              // The primary side is searched before the secondary, and || skips the secondary once
              // the primary matches, so the seen set then holds only what the primary's search
              // visited.
              if (wrapper != null && (anyMatchVisited(wrapper.primary, visitor, seen) || anyMatchVisited(wrapper.secondary, visitor, seen))) {
                found = true;
              } else if (!(holder instanceof ResolverNode) || !anyMatchVisited(((ResolverNode) holder).base, visitor, seen)) {
                ComponentAccessor accessor = (ComponentAccessor) item.dispatch(84416);
                if (accessor instanceof CompositeSource2) {
                  Iterator iterator = ((Collection) ((CompositeSource2) accessor).invoke(325364)).iterator();
                  // The do-while breaks out of the search block when the collection is exhausted.
                  // Otherwise it stops at the first child whose recursive search matches, and
                  // found is then set.
                  do {
                    if (!iterator.hasNext()) {
                      break search;
                    }
                  } while (!anyMatchVisited((Item4) iterator.next(), visitor, seen));
                  found = true;
                } else {
                  // Holders without a composite source are searched through the item's argument
                  // list instead.
                  Iterator iterator = ((List) item.dispatch(168829)).iterator();
                  Argument argument;
                  do {
                    if (!iterator.hasNext()) {
                      break search;
                    }
                    argument = (Argument) iterator.next();
                  } while ((Boolean) argument.dispatch(38750) || !anyMatchVisited((Item4) argument.dispatch(295725), visitor, seen));
                  found = true;
                }
              } else {
                found = true;
              }
            }
          }
        }
        result = found;
        break;
      }
      // Looks the child up in the scope with Context5.DEFAULT. A hit is returned with the owning
      // item's flag (item.dispatch(138136)) applied through applyFlag; a miss returns null.
      case 7: {
        Item4 item = (Item4) args[0];
        Item4 child = (Item4) args[1];
        Scope2 scope = (Scope2) args[2];
        if (item == null) {
          dispatch(341494, 20);
        }
        if (child == null) {
          dispatch(341494, 21);
        }
        if (scope == null) {
          dispatch(341494, 22);
        }
        // The scope alone decides resolution; the item contributes only the flag copied onto the
        // result.
        Item4 resolved = (Item4) scope.dispatch(180343, child, Context5.DEFAULT);
        if (resolved != null) {
          result = applyFlag(resolved, (Boolean) item.dispatch(138136));
          break;
        }
        result = null;
        break;
      }
      // Reads the item's component reference and returns it only when it is a Definition; any
      // other reference type gives null.
      case 8: {
        Item4 item = (Item4) args[0];
        if (item == null) {
          dispatch(341494, 30);
        }
        ComponentRef ref = (ComponentRef) ((ComponentAccessor) item.dispatch(207200)).invoke(124237);
        if (ref instanceof Definition) {
          result = (Definition) ref;
          break;
        }
        result = null;
        break;
      }
      // Builds one BoundRequest per badge from the value its dispatch(81956) returns, keeping list
      // order. The list is pre-sized to the input size, and an empty input yields an empty request
      // list before the GestureHelper step.
      case 9: {
        List badges = (List) args[0];
        if (badges == null) {
          dispatch(341494, 16);
        }
        List requests = new ArrayList<>(badges.size());
        Iterator iterator = badges.iterator();
        while (iterator.hasNext()) {
          // Each element is cast to Badge, so a list holding any other type fails with
          // ClassCastException at that element.
          ComponentRef ref = (Badge) iterator.next();
          requests.add(new BoundRequest((Value2) ref.dispatch(81956)));
        }
        result = (List) GestureHelper.toList(329989, requests);
        // A null from GestureHelper is reported with code 17.
        if (result == null) {
          dispatch(341494, 17);
        }
        break;
      }
      // The Badge test and the returned value come from two separate accessor calls (3839/335272
      // and 149645/250858), so the result is non-null only when the first reference is a Badge.
      case 10: {
        Item4 item = (Item4) args[0];
        if (item == null) {
          dispatch(341494, 62);
        }
        if ((ComponentRef) ((ComponentAccessor) item.dispatch(3839)).invoke(335272) instanceof Badge) {
          result = (Badge) (ComponentRef) ((ComponentAccessor) item.dispatch(149645)).invoke(250858);
          break;
        }
        result = null;
        break;
      }
      // Items whose reference is a Definition give false at once. Otherwise each child is resolved
      // against a Scope2 built from the item, unresolved children are dropped, and the result is
      // true once any resolved child passes the selector-314646 test; no children gives false.
      case 11: {
        Item4 item = (Item4) args[0];
        if (item == null) {
          dispatch(341494, 29);
        }
        boolean isDefinition = (ComponentRef) ((ComponentAccessor) item.dispatch(15350)).invoke(5290) instanceof Definition;
        boolean found = false;
        search:
        {
          if (!isDefinition) {
            if (item == null) {
              dispatch(341494, 18);
            }
            Scope2 scope = Scope2.of(item);
            Collection children = (Collection) ((ComponentAccessor) item.dispatch(184178)).invoke(267809);
            List resolved = new ArrayList<>(children.size());
            // The resolved list keeps the children's order, and the scan below stops at the first
            // passing child.
            for (Item4 child : (Collection<Item4>) children) {
              Item4 resolvedChild = resolveChild(item, child, scope);
              if (resolvedChild != null) {
                resolved.add(resolvedChild);
              }
            }
            Iterator iterator = resolved.iterator();
            do {
              if (!iterator.hasNext()) {
                break search;
              }
            } while (!(Boolean) dispatch(314646, (Item4) iterator.next()));
            found = true;
          }
        }
        result = found;
        break;
      }
      // Starts at true, which holds when the item is flagged or when the IntTriple check and the
      // secondary's selector-314646 test both pass. Otherwise dispatch(337669) chooses between the
      // result of dispatch(283949) and a scan of a composite source's children.
      case 12: {
        Item4 item = (Item4) args[0];
        if (item == null) {
          dispatch(341494, 27);
        }
        boolean flagged = (Boolean) item.dispatch(19189);
        boolean matches = true;
        check:
        {
          if (!flagged && (!(Boolean) IntTriple.copyStatic(211040, item)
              || !(Boolean) dispatch(314646, ((Wrapper) DelegatingFlow4.castToWrapper(15351, item)).secondary))) {
            // When this check passes, the answer is whatever dispatch(283949) returns for the
            // item, and no children are scanned.
            if ((Boolean) dispatch(337669, item)) {
              matches = (Boolean) dispatch(283949, item);
            } else {
              ComponentAccessor accessor = (ComponentAccessor) item.dispatch(214874);
              scan:
              {
                // Only a CompositeSource2 accessor is scanned. Any other accessor, or a composite
                // whose children all fail, falls through to false.
                if (accessor instanceof CompositeSource2) {
                  Iterator iterator = ((Collection) accessor.invoke(271646)).iterator();
                  do {
                    if (!iterator.hasNext()) {
                      break scan;
                    }
                  } while (!(Boolean) dispatch(314646, (Item4) iterator.next()));
                  // Breaking out of the outer block skips the false assignment, so one passing
                  // child keeps matches true.
                  break check;
                }
              }
              matches = false;
            }
          }
        }
        result = matches;
        break;
      }
      // findBinding is tried first, and the accessor test runs only when it returns null: a Tag3
      // accessor also counts as a match.
      case 13: {
        Item4 item = (Item4) args[0];
        if (item == null) {
          dispatch(341494, 59);
        }
        result = findBinding(item) != null || (ComponentAccessor) item.dispatch(134297) instanceof Tag3;
        break;
      }
      // Clears the flag by delegating to withFlag with false.
      case 14: {
        Item4 item = (Item4) args[0];
        if (item == null) {
          dispatch(341494, 2);
        }
        result = withFlag(item, false);
        break;
      }
      // The counterpart of the clearing case: withFlag with true.
      case 15: {
        Item4 item = (Item4) args[0];
        if (item == null) {
          dispatch(341494, 1);
        }
        result = withFlag(item, true);
        break;
      }
      // Asks the item for its holder, then asks that holder for a flagged copy. A null result is
      // reported with code 4.
      case 16: {
        Item4 item = (Item4) args[0];
        boolean flag = (Boolean) args[1];
        if (item == null) {
          dispatch(341494, 3);
        }
        result = (Holder) ((Holder) item.dispatch(268596)).dispatch(138139, flag);
        if (result == null) {
          dispatch(341494, 4);
        }
        break;
      }
      // When flag is true the item is replaced by toBase(item); otherwise it is returned
      // unchanged. Null is reported with code 8 before either path.
      case 17: {
        Item4 item = (Item4) args[0];
        result = item;
        boolean flag = (Boolean) args[1];
        if (result == null) {
          dispatch(341494, 8);
        }
        if (flag) {
          result = toBase(item);
          break;
        }
        if (result == null) {
          dispatch(341494, 9);
        }
        break;
      }
      // When preserve is true the value is replaced by value.dispatch(272437, true), with a null
      // checked under code 6. When false the same object is returned.
      case 18: {
        Value2 value = (Value2) args[0];
        result = value;
        boolean preserve = (Boolean) args[1];
        if (result == null) {
          dispatch(341494, 5);
        }
        if (preserve) {
          result = (Value2) value.dispatch(272437, true);
          if (result == null) {
            dispatch(341494, 6);
          }
          break;
        }
        if (result == null) {
          dispatch(341494, 7);
        }
        break;
      }
      // Each call creates a new PropertyCollector for the badge, so collectors are never shared
      // between callers.
      case 19: {
        Badge badge = (Badge) args[0];
        if (badge == null) {
          dispatch(341494, 45);
        }
        result = new PropertyCollector(badge);
        break;
      }
      // When TypeFactory reports the ref under selector 72918, the result is a parse of a prefix
      // built here followed by the ref's string form. Otherwise evaluation goes through the ref's
      // accessor with the same target and mapper.
      case 20: {
        ComponentRef ref = (ComponentRef) args[0];
        DispatchTarget target = (DispatchTarget) args[1];
        Dispatchable16 mapper = (Dispatchable16) args[2];
        if ((Boolean) TypeFactory.dispatch(72918, ref)) {
          StringBuilder builder = new StringBuilder();
          int seed = Constants3.seed();
          // The key is seed XOR 6228 (0x1854). Each value becomes 2 * key + index + value.
          short key = (short) ((seed | 0x1854) & (~seed | ~6228));
          int[] chars = new int["".length()];
          CodePointCursor cursor = new CodePointCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int doubled = Arith.add(key, key);
            int sum = (doubled & index) + (doubled | index);
            while (value != 0) {
              int partial = sum ^ value;
              value = (sum & value) << 1;
              sum = partial;
            }
            chars[index] = codec.fromValue(sum);
            index = IntOps.add(index, 1);
          }
          // The ref is appended through StringBuilder.append(Object), so its toString supplies the
          // text after the prefix.
          result = TypeFactory.parse(builder.append(new String(chars, 0, index)).append(ref).toString());
          if (result == null) {
            dispatch(341494, 11);
          }
          break;
        }
        result = evaluate((ComponentAccessor) ref.dispatch(232722), target, mapper);
        break;
      }
      // Converts the accessor's list through toOutputs, then resolves with ResolutionMode.DEFAULT
      // and false together with the caller's target and mapper. A null resolution is reported with
      // code 15.
      case 21: {
        ComponentAccessor accessor = (ComponentAccessor) args[0];
        DispatchTarget target = (DispatchTarget) args[1];
        Dispatchable16 mapper = (Dispatchable16) args[2];
        if (accessor == null) {
          dispatch(341494, 12);
        }
        if (target == null) {
          dispatch(341494, 13);
        }
        if (mapper == null) {
          dispatch(341494, 14);
        }
        List<Argument> arguments = toOutputs((List) accessor.invoke(276194));
        ResolutionMode mode = ConfigTwo.MODE;
        result = DefaultResolution.resolve(ResolutionMode.DEFAULT, accessor, arguments, false, target, mapper);
        if (result == null) {
          dispatch(341494, 15);
        }
        break;
      }
      // True only when the item is the very EMPTY or PLACEHOLDER instance. An equal but distinct
      // object gives false, because the test uses ==.
      case 22: {
        Item4 item = (Item4) args[0];
        boolean matches = false;
        if (item == null) {
          dispatch(341494, 0);
        }
        result = item == Evaluator.EMPTY || item == PLACEHOLDER ? true : matches;
        break;
      }
      // Any remainder with no case, including negatives, returns null. The Boolean wrappers that
      // unbox this value would then throw NullPointerException.
      default:
        return null;
    }
    return result;
  }

  /**
   * May return null; the case behind it is expected to yield a Badge or nothing.
   */
  @Keep2
  @Nullable("")
  public static Badge findBinding(@Keep2 @NotNull("") Item4 item) {
    return (Badge) dispatch(337666, item);
  }

  /**
   * The list is passed whole as one argument, so the case receiving it reads it back from args[0].
   */
  @Keep2
  @NotNull("")
  public static List<Argument> toOutputs(@Keep2 @NotNull("") List<Badge> badges) {
    return (List) dispatch(199533, badges);
  }

  /**
   * Public entry for the visited-set search. Callers do not supply the set; a null item is
   * permitted by its marker.
   */
  @Keep2
  public static boolean anyMatch(@Keep2 @Nullable("") Item4 item, @Keep2 @NotNull("") Dispatchable16<Holder, Boolean> visitor) {
    return (Boolean) dispatch(126626, item, visitor);
  }

  /**
   * Null means the item's reference was not a Definition, not that the lookup failed.
   */
  @Keep2
  @Nullable("")
  public static Definition findDefinition(@Keep2 @NotNull("") Item4 item) {
    return (Definition) dispatch(164999, item);
  }

  @Keep2
  @NotNull("")
  public static Value2 evaluate(@Keep2 @NotNull("") ComponentAccessor accessor, @Keep2 @NotNull("") DispatchTarget target, @Keep2 @NotNull("") Dispatchable16<FragmentHost, Value2> mapper) {
    return (Value2) dispatch(115131, accessor, target, mapper);
  }

  /**
   * Passes preserve boxed; with false the caller gets back the value it passed, with true a
   * derived value.
   */
  @Keep2
  @NotNull("")
  public static Value2 adjustValue(@Keep2 @NotNull("") Value2 value, boolean preserve) {
    return (Value2) dispatch(349185, value, preserve);
  }
}
