/*
 * Writes one entry into an EncodedValue. It reads a name, a number and a ReadOnlyList2 from the
 * Invoker10 entry through entry.dispatch, then sends each to the encoder under a key string built
 * by a character loop. The entry and the encoder arrive as the first two dispatch arguments. The
 * branch is picked by the remainder of the code against a modulus derived from KeyState.key().
 */
package app.core;

@Keep2
public final class EntryWriter implements TypedDispatcher3<Invoker10> {

  public static final EntryWriter instance = new EntryWriter();

  private EntryWriter() {}

  private Object writeEntry(int fixed, Object... keys) {
    switch (fixed % (KeyState.key() ^ 0x4f9f5f50)) {
    case 231:
      {
        Object first = keys[0];
        Object second = keys[1];
        Invoker10 entry = (Invoker10) first;
        EncodedValue encoder = (EncodedValue) second;
        String name = (String) entry.dispatch(38373);
        int offsetSeed = RandomSeeds.nextSeed();
        // Both shorts use the XOR identity: offset is the seed XOR 30806 and mask is the seed XOR
        // 23355, each cut to 16 bits.
        short offset = (short) ((offsetSeed | 0x7856) & (~offsetSeed | ~30806));
        int maskSeed = RandomSeeds.nextSeed();
        short mask = (short) (~23355 & maskSeed | ~maskSeed & 0x5b3b);
        int[] codePoints = new int[ "".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;

        while (cursor.hasNext()) {
          int ch = cursor.nextChar();
          CodePointCategory category = CodePointCategory.of(ch);
          int value = category.byteLength(ch);
          int shifted = ClassDecoder8.add(offset, count);
          // (a & b) + (a | b) equals a + b, so each code point is offset plus position plus the
          // encoded value, minus mask.
          codePoints[count] = category.toCodePoint((shifted & value) + (shifted | value) - mask);
          count = ClassDecoder8.add(count, 1);
        }

        EncodedValue withName = (EncodedValue) encoder.dispatch(269649, new String(codePoints, 0, count), name);
        int number = (Integer) entry.dispatch(272429);
        int keySeed = RandomSeeds.nextSeed();
        EncodedValue withNumber = (EncodedValue) encoder.dispatch(146517,
            std.decodeString("", (short) (~1262 & keySeed | ~keySeed & 0x4ee)), number);
        ReadOnlyList2 list = (ReadOnlyList2) entry.dispatch(280102);
        int baseSeed = KeyState.key();
        short base = (short) ((baseSeed | 0x2c20) & (~baseSeed | ~11296));
        int[] listKey = new int[ "".length()];
        CharCursor listCursor = new CharCursor("");
        int index = 0;

        while (listCursor.hasNext()) {
          int ch = listCursor.nextChar();
          CodePointCategory category = CodePointCategory.of(ch);
          int value = category.byteLength(ch);
          int doubled = base;
          int addend = base;
          while (addend != 0) {
            int sum = doubled ^ addend;
            addend = (doubled & addend) << 1;
            doubled = sum;
          }

          // The carry loop leaves doubled at base twice. Each code point is IntMath2.reduce of
          // doubled plus index, together with the encoded value.
          listKey[index] = category.toCodePoint(IntMath2.reduce((doubled & index) + (doubled | index), value));
          // This is the same a & b plus a | b identity, so the step is index plus one.
          index = (index & 1) + (index | 1);
        }

        EncodedValue withList = (EncodedValue) encoder.dispatch(12570, new String(listKey, 0, index), list);
        return null;
      }
    }

    return null;
  }

  @Override
  public Object dispatch(int fixed, Object... keys) {
    return writeEntry(fixed, keys);
  }
}
