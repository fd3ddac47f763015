/*
 * Stateless singleton that copies two values from a payload into an output object, each stored
 * under a name built at run time. Because it holds no state, the shared INSTANCE can serve every
 * caller.
 */
package app.core;

@KeepMarker4
public final class QplConverter implements TypedDispatcher3<Payload2> {
  public static final QplConverter INSTANCE = new QplConverter();

  private QplConverter() {}

  private Object dispatchConvert(int slot, Object... args) {
    switch (slot % (0x4f9f5f50 ^ RuntimeKey.key())) {
      case 231:
        {
          // writes two values of the payload to the output under decoded names
          Payload2 payload = (Payload2) args[0];
          EncodedValue output = (EncodedValue) args[1];
          // The first value is fetched and written before the second is read from the payload.
          ScreenAdapter screen = (ScreenAdapter) payload.dispatch(95927);
          int seed = SaltSeed.value();
          short key = (short) ((seed | 0xffffde72) & (~seed | ~-8590));
          int[] codes = new int["".length()];
          CodePointCursor cursor = new CodePointCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is shifted down by twice the key plus its position, since (key &
            // key) + (key | key) equals 2 * key; for example key 3 at index 1 gives a shift of 7.
            codes[index] = codec.encode(codec.decode(codePoint) - ((key & key) + (key | key) + index));
            index = IntSum.add(index, 1);
          }
          output.dispatch(284997, new String(codes, 0, index), screen);
          DispatchValue8 value = (DispatchValue8) payload.dispatch(329983);
          // The second name comes from a single-key decoder instead of an inline loop.
          output.dispatch(77799, OneKeyDecoder.decode("", (short) (MaskSeed.value() ^ 0x1b88)), value);

          return null;
        }

      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int slot, Object... args) {
    return dispatchConvert(slot, args);
  }
}
