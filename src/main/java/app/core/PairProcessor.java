/*
 * A stateless singleton that takes a RecordKey and an EncodedValue. It reads a name from the key
 * and passes it, together with a decoded label, to the encoded value. The single case runs only
 * for the matching reduced code.
 */
package app.core;

@Preserved
public final class PairProcessor implements TypedDispatcher3<RecordKey> {
  public static final PairProcessor INSTANCE = new PairProcessor();

  private PairProcessor() {}

  private Object processPair(int code, Object... context) {
    switch (code % (0x4f9f5f50 ^ KeyState.key())) {

    case 231:
      RecordKey key = (RecordKey) context[0];
      EncodedValue encoded = (EncodedValue) context[1];
      String name = (String) key.dispatch(118948);
      // One seed drives the shift: each code point moves back by twice keyShort plus its index,
      // within its GlyphMapper set.
      short keyShort = (short) BlendOps.combine(RandomSeeds.nextSeed(), 17446);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        GlyphMapper mapper = GlyphMapper.of(codePoint);
        int shift = Addition.add(keyShort, keyShort);
        codePoints[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (shift + length));
        length++;
      }
      // The decoded label goes first and the key's name second. The method returns null whatever
      // the encoded value returns.
      EncodedValue updated = (EncodedValue) encoded.dispatch(58614, new String(codePoints, 0, length), name);
      return null;
    }
    return null;
  }

  @Override
  public Object dispatch(int _methodId, Object... _args) {
    return processPair(_methodId, _args);
  }
}
