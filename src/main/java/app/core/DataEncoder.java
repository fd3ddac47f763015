/*
 * Copies nine values from a DispatchValue4 into an EncodedValue through a stateless singleton.
 * Each block reads one value with from.invoke, pairs it with a text label, and passes label and
 * value to to.dispatch under its own token. Labels come either from decoder helpers or from an
 * inline loop that walks a string's code points through GlyphMapper, using a short key and, in
 * some blocks, an offset taken from seed sources within that block. The cast on each read fixes
 * the type expected from from: Integer, String, Long or Boolean.
 */
package app.core;

@Keep2
public final class DataEncoder implements TypedDispatcher3<DispatchValue4> {

  private Object encode(int args, Object... three) {
    switch (args % (KeyState.key() ^ 0x4f9f5f50)) {
      case 231: {
        DispatchValue4 from = (DispatchValue4) three[0];
        EncodedValue to = (EncodedValue) three[1];

        {
          // Unboxing throws NullPointerException if from returns null for this token; the same
          // applies to each Integer, Long and Boolean read below.
          int number = (Integer) from.invoke(226384);
          short key = (short) ViewStyle.mix(RandomSource3.nextInt(), -32356);
          // The array is sized by the string's char count while the loop writes one slot per code
          // point, so it cannot overflow; new String(chars, 0, length) keeps only the filled
          // slots.
          int[] chars = new int["".length()];
          CodePointIterator iterator = new CodePointIterator("");
          int length = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // Each output code point combines the key three times, the position and the input
            // value through the IntSum and IntAdder helpers, and GlyphMapper turns the result back
            // into a code point.
            chars[length] = mapper.fromValue(IntAdder.add(IntSum.add(IntSum.add(key, key) + key, length), value));
            // length += 1
            int carry = 1;
            // This adds by repeated XOR and carry: for length 3 the steps give 2 with carry 2,
            // then 0 with carry 4, then 4 with carry 0, so length becomes 4.
            while (carry != 0) {
              int sum = length ^ carry;
              carry = (length & carry) << 1;
              length = sum;
            }
          }
          to.dispatch(361389, new String(chars, 0, length), number);
        }

        {
          String text = (String) from.invoke(7679);
          short key = (short) (SeedSource.current() ^ 0x29a8);
          int[] chars = new int["".length()];
          CodePointIterator iterator = new CodePointIterator("");
          int length = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // doubled = key + key
            int doubled = key;
            int carry = key;
            // The same XOR-and-carry addition: key 5 gives sum 0 with carry 10, then sum 10 with
            // carry 0, so doubled ends as 10.
            while (carry != 0) {
              int sum = doubled ^ carry;
              carry = (doubled & carry) << 1;
              doubled = sum;
            }
            chars[length] = mapper.fromValue(IntSum.add(doubled, length) + value);
            length++;
          }
          to.dispatch(173724, new String(chars, 0, length), text);
        }

        int count = (Integer) from.invoke(234059);
        // Here the label comes from FieldKeyDecoder instead of an inline loop.
        to.dispatch(4548, FieldKeyDecoder.decode("", (short) Oak.Q(RandomSource3.nextInt(), -7563)), count);

        {
          long number = (Long) from.invoke(107443);
          int seed = RandomSource3.nextInt();
          // The mask expression equals seed XOR -4108, because 0xffffeff4 is -4108 and (a | b) &
          // (~a | ~b) is a ^ b; the short cast keeps the low 16 bits.
          to.dispatch(148307, KeyDecoder.decode("", (short) ((seed | 0xffffeff4) & (~seed | ~-4108))), number);
        }

        {
          long number = (Long) from.invoke(168831);
          short key = (short) Oak.Q(RandomSeeds.nextSeed(), 22324);
          int[] chars = new int["".length()];
          CodePointIterator iterator = new CodePointIterator("");
          int length = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            chars[length] = mapper.fromValue(IntCombiner.combine(IntAdder.add(key, length), value));
            length++;
          }
          to.dispatch(343994, new String(chars, 0, length), number);
        }

        {
          boolean flag = (Boolean) from.invoke(30705);
          short key = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 362);
          short offset = (short) (RandomSeeds.nextSeed() ^ 0x38e6);
          int[] chars = new int["".length()];
          CodePointIterator iterator = new CodePointIterator("");
          int length = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // Unlike the adding blocks, this one subtracts the combined key and position, then the
            // offset, from each input value.
            chars[length] = mapper.fromValue(mapper.toValue(codePoint) - IntCombiner.combine(key, length) - offset);
            length = IntAdder.add(length, 1);
          }
          to.dispatch(1481, new String(chars, 0, length), flag);
        }

        {
          int number = (Integer) from.invoke(376034);
          short key = (short) PrefixFilteredLines.xor(KeyState.key(), 20618);
          short offset = (short) PrefixFilteredLines.xor(KeyState.key(), 26693);
          int[] chars = new int["".length()];
          CodePointIterator iterator = new CodePointIterator("");
          int length = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            chars[length] = mapper.fromValue(IntSum.add(IntCombiner.combine(key, length) + value, offset));
            // (length & 1) + (length | 1) is length + 1: for 2 it is 0 + 3 = 3, and for 3 it is 1
            // + 3 = 4.
            length = (length & 1) + (length | 1);
          }
          to.dispatch(253953, new String(chars, 0, length), number);
        }

        {
          String text = (String) from.invoke(80581);
          int seed = SeedSource.current();
          // This equals seed XOR 3565, since 0xded is 3565; the offset below likewise equals mask
          // XOR 21483, since 0x53eb is 21483.
          short key = (short) (~3565 & seed | ~seed & 0xded);
          int mask = SeedSource.current();
          short offset = (short) ((mask | 0x53eb) & (~mask | ~21483));
          int[] chars = new int["".length()];
          CodePointIterator iterator = new CodePointIterator("");
          int length = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int shifted = mapper.toValue(codePoint) - IntSum.add(key, length);
            // (a & b) + (a | b) equals a + b: shifted 6 and offset 3 give 2 + 7 = 9, so each value
            // moves down by key plus position and up by offset.
            chars[length] = mapper.fromValue((shifted & offset) + (shifted | offset));
            length = IntSum.add(length, 1);
          }
          to.dispatch(338715, new String(chars, 0, length), text);
        }

        {
          String text = (String) from.invoke(111279);
          int seed = RandomSeeds.nextSeed();
          to.dispatch(8733, LabelDecoder.decode("", (short) (~12769 & seed | ~seed & 0x31e1)), text);
        }
        // All nine writes happen in this fixed order before returning null; any other remainder
        // also returns null.
        return null;
      }
    }
    return null;
  }

  @Override
  public Object dispatch(int args, Object... three) {
    return encode(args, three);
  }

  /**
   * The private constructor makes this the only instance, and the class has no fields to share
   * between callers.
   */
  public static final DataEncoder INSTANCE = new DataEncoder();

  private DataEncoder() {
  }
}
