/*
 * Builds a fixed set of NamedCount constants once, when the class initializes. Each static block
 * gets a NamedCountBuilder from ObjectFactory, sets its count, usually sets its name, and then
 * turns the builder into a NamedCount through builder.dispatch with a block-specific code. A name
 * comes from one of two places. Some blocks use a codec helper fed short keys derived from
 * KeyState, SeedState, SaltState or MaskState. Others use an inline loop that shifts each code
 * point of a literal by a key plus its position. key() and key3() expose KeyState's value.
 */
package app.core;

public final class Keys {
    /**
     * Each static final here must be assigned exactly once in the static initializer below. A
     * throw in any block makes the whole class fail to initialize, so every later key is lost too.
     */
    public static final NamedCount primaryKey;

    public static final NamedCount secondaryKey;

    public static final NamedCount tertiaryKey;

    public static final NamedCount quaternaryKey;

    public static final NamedCount quinaryKey;

    public static final NamedCount senaryKey;

    public static final NamedCount septenaryKey;

    public static final NamedCount octonaryKey;

    public static final NamedCount nonaryKey;

    public static final NamedCount denaryKey;

    public static final NamedCount undenaryKey;

    public static final NamedCount duodenaryKey;

    /**
     * Private, so only code inside Keys can read it; it is built the same way as the public keys.
     */
    private static final NamedCount hiddenKey;

    public static final NamedCount tredenaryKey;

    private static final NamedCount quattuordenaryKey;

    public static final NamedCount quindenaryKey;

    public static final NamedCount sexdenaryKey;

    public static final NamedCount septendenaryKey;

    public static final NamedCount octodenaryKey;

    public static final NamedCount novendenaryKey;

    public static final NamedCount vigenaryKey;

  // Each key is built from a count and a name decoded from an encoded literal.
  // the dispatch key under these names: each switch reduces its code by 0x4f9f5f50 ^ this value
  public static int key() {
    return KeyState.key();
  }

  /**
   * Returns the same value as key(), read from KeyState on each call.
   */
  public static int key3() {
    return KeyState.key();
  }

  static {
    {
      // Every block starts from a builder made with the same factory code; the cast throws
      // ClassCastException if the factory returns any other type.
      NamedCountBuilder builder = (NamedCountBuilder) ObjectFactory.create(207200);
      builder.count = 3;
      // The short cast keeps only the low 16 bits and sign-extends when the key is later added as
      // an int, so 0x12345 becomes 0x2345 and 0x18000 becomes -32768.
      short key = (short) BitMix.combine(SeedState.seed(), 2290);
      // Sized by the literal's UTF-16 length, which is never less than its code-point count, so
      // codes always has room; the unused tail is dropped by the String constructor below.
      int[] codes = new int[""
              .length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        // The codec is picked per code point, so characters in one literal may be decoded and
        // re-encoded by different codecs.
        CharCodec codec = CharCodec.of(codePoint);
        int decoded = codec.decode(codePoint);
        // The decoded value is combined with key and the position index, so the same character at
        // two positions yields different outputs.
        codes[index] = codec.encode(IntSum.add(IntPlus.add(key, index), decoded));
        // (index & 1) + (index | 1) equals index + 1, because (a & b) + (a | b) is always a + b;
        // for index 4 that is 0 + 5 = 5.
        index = (index & 1) + (index | 1);
      }
      // new String(int[], int, int) throws IllegalArgumentException if any stored value is not a
      // valid Unicode code point, which would abort class initialization.
      builder.name = new String(codes, 0, index);
      // The builder's dispatch must return a NamedCount for this code, or the cast throws
      // ClassCastException.
      primaryKey = ((NamedCount) builder.dispatch(107437));
    }
    {
      NamedCountBuilder builder = (NamedCountBuilder) ObjectFactory.create(207200);
      builder.count = 3;
      // Decoding is delegated to DialView with two short keys, each taken from its own MaskState
      // read.
      builder.name = DialView.decodeString("",
              (short) BitFold.fold(MaskState.mask(), 17571), (short) BitMix.combine(MaskState.mask(), 28034));
      secondaryKey = ((NamedCount) builder.dispatch(299287));
    }
    {
      NamedCountBuilder builder = (NamedCountBuilder) ObjectFactory.create(207200);
      builder.count = 3;
      int firstSalt = SaltState.salt();
      int secondSalt = SaltState.salt();
      // (~-223 & s | ~s & ~0xde) keeps the bits where s agrees with 0xde, which is s ^ -223; the
      // second argument likewise equals secondSalt ^ -3986.
      builder.name = StringDecoder.decode("",
              (short) (~-223 & firstSalt | ~firstSalt & ~0xde), (short) (~-3986 & secondSalt | ~secondSalt & ~0xf91));
      tertiaryKey = ((NamedCount) builder.dispatch(84415));
    }
    {
      NamedCountBuilder builder = (NamedCountBuilder) ObjectFactory.create(207200);
      builder.count = 5;
      int mask = MaskState.mask();
      // (mask | 0x2f02) & (~mask | ~12034) equals mask ^ 0x2f02, since 12034 is 0x2f02.
      short key = (short) ((mask | 0x2f02) & (~mask | ~12034));
      short offset = (short) BitMix.combine(MaskState.mask(), 32111);
      int[] codes = new int[""
              .length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        // Key plus position is subtracted from the decoded value, and the result is then combined
        // with offset through IntAdd.add.
        codes[index] = codec.encode(IntAdd.add(codec.decode(codePoint) - IntPlus.add(key, index), offset));
        index = IntSum.add(index, 1);
      }
      builder.name = new String(codes, 0, index);
      quaternaryKey = ((NamedCount) builder.dispatch(345331));
    }
    {
      NamedCountBuilder builder = (NamedCountBuilder) ObjectFactory.create(207200);
      builder.count = 3;
      builder.name = LabelCodec.decode("",
              (short) BitFold.fold(SaltState.salt(), -6218));
      quinaryKey = ((NamedCount) builder.dispatch(314635));
    }
    {
      NamedCountBuilder builder = (NamedCountBuilder) ObjectFactory.create(207200);
      builder.count = 5;
      short key = (short) BitMix.combine(MaskState.mask(), 22126);
      short offset = (short) BitMix.combine(MaskState.mask(), 27727);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        int decoded = codec.decode(codePoint);
        int shift = key + index;
        // (shift & decoded) + (shift | decoded) is shift + decoded, so the value before encoding
        // is decoded + key + index - offset.
        codes[index] = codec.encode((shift & decoded) + (shift | decoded) - offset);
        index = IntAdd.add(index, 1);
      }
      builder.name = new String(codes, 0, index);
      senaryKey = ((NamedCount) builder.dispatch(49882));
    }
    {
      NamedCountBuilder builder = (NamedCountBuilder) ObjectFactory.create(207200);
      builder.count = 5;
      short key = (short) BitMix.combine(SeedState.seed(), 24323);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        int decoded = codec.decode(codePoint);
        // (key & key) + (key | key) is 2 * key; that is then combined with key and index through
        // IntSum.add and IntPlus.add.
        int shift = IntPlus.add(IntSum.add((key & key) + (key | key), key), index);
        codes[index] = codec.encode((shift & decoded) + (shift | decoded));
        index = IntPlus.add(index, 1);
      }
      builder.name = new String(codes, 0, index);
      septenaryKey = ((NamedCount) builder.dispatch(69067));
    }
    {
      NamedCountBuilder builder = (NamedCountBuilder) ObjectFactory.create(207200);
      // Negative counts are handed to the builder as given; nothing in this class checks their
      // sign.
      builder.count = -2;
      short key = (short) BitMix.combine(SaltState.salt(), -13698);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        int decoded = codec.decode(codePoint);
        // Starts from 2 * key, written as (key & key) + (key | key), then folds in index and the
        // decoded value.
        codes[index] = codec.encode(IntAdd.add(IntSum.add((key & key) + (key | key), index), decoded));
        index = IntAdd.add(index, 1);
      }
      builder.name = new String(codes, 0, index);
      octonaryKey = ((NamedCount) builder.dispatch(303124));
    }
    {
      NamedCountBuilder builder = (NamedCountBuilder) ObjectFactory.create(207200);
      builder.count = -2;
      int state = KeyState.key();
      builder.name = NameCodec.decode("",
              (short) ((state | 0x652c) & (~state | ~25900)));
      nonaryKey = ((NamedCount) builder.dispatch(130459));
    }
    {
      NamedCountBuilder builder = (NamedCountBuilder) ObjectFactory.create(207200);
      builder.count = -2;
      short key = (short) BitMix.combine(KeyState.key(), 5892);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        // (key & index) + (key | index) equals key + index, so with key 10 at index 3 the decoded
        // value drops by 13.
        codes[index] = codec.encode(codec.decode(codePoint) - ((key & index) + (key | index)));
        index = IntPlus.add(index, 1);
      }
      builder.name = new String(codes, 0, index);
      denaryKey = ((NamedCount) builder.dispatch(11512));
    }
    {
      NamedCountBuilder builder = (NamedCountBuilder) ObjectFactory.create(207200);
      builder.count = 5;
      builder.name = TokenCodec.decode("", (short) BitMix.combine(KeyState.key(), 24981));
      undenaryKey = ((NamedCount) builder.dispatch(7675));
    }
    {
      NamedCountBuilder builder = (NamedCountBuilder) ObjectFactory.create(207200);
      builder.count = 6;
      short key = (short) BitMix.combine(SeedState.seed(), 5158);
      short offset = (short) BitFold.fold(SeedState.seed(), 7728);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        int decoded = codec.decode(codePoint);
        // Adds index to key with carries only
        int sum = key;
        int carry = index;
        // Worked trace with sum 5 and carry 3: 6 and carry 2, then 4 and carry 4, then 0 and carry
        // 8, then 8 and carry 0. The loop ends within 32 rounds because the carry moves left each
        // time, and overflow wraps as with +.
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        // Both sum and offset are subtracted, so the stored value is decoded - (key + index) -
        // offset before encoding.
        codes[index] = codec.encode(decoded - sum - offset);
        index = IntAdd.add(index, 1);
      }
      builder.name = new String(codes, 0, index);
      // Uses the same dispatch code as nonaryKey.
      duodenaryKey = ((NamedCount) builder.dispatch(130459));
    }
    {
      NamedCountBuilder builder = (NamedCountBuilder) ObjectFactory.create(207200);
      builder.count = 4;
      short key = (short) BitMix.combine(SeedState.seed(), 4091);
      short offset = (short) BitMix.combine(SeedState.seed(), 4258);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        // (key & index) + (key | index) is key + index, so the value before encoding is decoded +
        // key + index + offset.
        codes[index] = codec.encode((key & index) + (key | index) + codec.decode(codePoint) + offset);
        index = IntPlus.add(index, 1);
      }
      builder.name = new String(codes, 0, index);
      hiddenKey = ((NamedCount) builder.dispatch(268591));
    }
    {
      NamedCountBuilder builder = (NamedCountBuilder) ObjectFactory.create(207200);
      builder.count = 5;
      // WordCodec gets two shorts from separate KeyState reads, one passed through BitFold.fold
      // and one through BitBlend.blend.
      builder.name = WordCodec.decode("", (short) BitFold.fold(KeyState.key(), 28675),
              (short) BitBlend.blend(KeyState.key(), 27588));
      tredenaryKey = ((NamedCount) builder.dispatch(30697));
    }
    {
      NamedCountBuilder builder = (NamedCountBuilder) ObjectFactory.create(207200);
      builder.count = 5;
      builder.name = LabelCodec.decode("", (short) BitBlend.blend(MaskState.mask(), 9102));
      quattuordenaryKey = ((NamedCount) builder.dispatch(134296));
    }
    {
      NamedCountBuilder builder = (NamedCountBuilder) ObjectFactory.create(207200);
      builder.count = 0;
      // No name is set here, so the built NamedCount gets whatever name the freshly created
      // builder already holds.
      quindenaryKey = ((NamedCount) builder.dispatch(329983));
    }
    {
      NamedCountBuilder builder = (NamedCountBuilder) ObjectFactory.create(207200);
      builder.count = -1;
      short key = (short) BitMix.combine(SaltState.salt(), -4312);
      int salt = SaltState.salt();
      // Equals salt ^ -3120, since 0xfffff3d0 is -3120 as an int.
      short offset = (short) ((salt | 0xfffff3d0) & (~salt | ~-3120));
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        int decoded = codec.decode(codePoint);
        // The value before encoding is key and index joined by IntPlus.add, plus decoded, minus
        // offset.
        codes[index] = codec.encode(IntPlus.add(key, index) + decoded - offset);
        index = IntPlus.add(index, 1);
      }
      builder.name = new String(codes, 0, index);
      sexdenaryKey = ((NamedCount) builder.dispatch(314635));
    }
    {
      NamedCountBuilder builder = (NamedCountBuilder) ObjectFactory.create(207200);
      builder.count = -3;
      int mask = MaskState.mask();
      // Equals mask ^ 0x2159, since 8537 is 0x2159.
      short key = (short) (~8537 & mask | ~mask & 0x2159);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        int decoded = codec.decode(codePoint);
        int base = IntSum.add(key + key, key);
        // (base & index) + (base | index) is base + index, and the next line adds decoded to shift
        // in the same way.
        int shift = (base & index) + (base | index);
        codes[index] = codec.encode((shift & decoded) + (shift | decoded));
        index++;
      }
      builder.name = new String(codes, 0, index);
      septendenaryKey = ((NamedCount) builder.dispatch(341494));
    }
    {
      NamedCountBuilder builder = (NamedCountBuilder) ObjectFactory.create(207200);
      builder.count = -2;
      int salt = SaltState.salt();
      // Equals salt ^ -8452, since 0xffffdefc is -8452 as an int.
      short key = (short) ((salt | 0xffffdefc) & (~salt | ~-8452));
      int[] codes = new int[""
              .length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        int decoded = codec.decode(codePoint);
        // Adds index to the doubled key with carries only
        int sum = IntAdd.add(key, key);
        int carry = index;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        // The carry-built sum is joined with the decoded code point through IntPlus.add.
        codes[index] = codec.encode(IntPlus.add(sum, decoded));
        index = (index & 1) + (index | 1);
      }
      builder.name = new String(codes, 0, index);
      // Uses the same dispatch code as septendenaryKey.
      octodenaryKey = ((NamedCount) builder.dispatch(341494));
    }
    {
      NamedCountBuilder builder = (NamedCountBuilder) ObjectFactory.create(207200);
      builder.count = -2;
      int state = KeyState.key();
      builder.name = NameCodec.decode("",
              (short) (~2302 & state | ~state & 0x8fe));
      novendenaryKey = ((NamedCount) builder.dispatch(260917));
    }
    {
      NamedCountBuilder builder = (NamedCountBuilder) ObjectFactory.create(207200);
      builder.count = 5;
      int seed = SeedState.seed();
      // Equals seed ^ 0x221e, since 8734 is 0x221e.
      short key = (short) (~8734 & seed | ~seed & 0x221e);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        // Key and position, joined through IntAdd.add, are subtracted from the decoded value.
        codes[index] = codec.encode(codec.decode(codePoint) - IntAdd.add(key, index));
        index = IntAdd.add(index, 1);
      }
      builder.name = new String(codes, 0, index);
      vigenaryKey = ((NamedCount) builder.dispatch(168829));
    }
  }
}
