/*
 * Builds one boolean ConfigFlag at class load, with a default of true, from a UriRequest on a Uri
 * built by UriCache. Queries arrive through dispatch: one case reads that flag, and another always
 * returns true.
 */
package app.core;

import android.net.Uri;

public final class FlagConfig implements Dispatchable34 {

  @KeepMarker4
  public static final ConfigFlag<Boolean> flag;

  static {
    // Flag keys are decoded at class load.
    int keyPart = KeyPart.get();
    Uri uri = (Uri) UriCache.buildUri(65231,
        StringCodec.decode("",
            (short) (~21195 & keyPart | ~keyPart & 0x52cb), (short) BitMix.combine(KeyPart.get(), 8312)));
    UriRequest request = new UriRequest(uri);
    int mask = KeyMask.get();
    // (mask | c) & (~mask | ~c) is mask XOR c, and 0xffffa799 is -22631 as an int, so shift is the
    // low 16 bits of mask XOR -22631; offset follows the same pattern with -23420.
    short shift = (short) ((mask | 0xffffa799) & (~mask | ~-22631));
    int mask2 = KeyMask.get();
    short offset = (short) ((mask2 | 0xffffa484) & (~mask2 | ~-23420));
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharMapping mapping = CharMapping.of(codePoint);
      codes[length] = mapping.fromValue(IntOps.add(mapping.toValue(codePoint) - IntMath.add(shift, length), offset));
      length = IntMath.add(length, 1);
    }
    flag = (ConfigFlag<Boolean>) request.dispatch(326148, new String(codes, 0, length), true);
  }

  private Object handle(int opcode, Object... args) {
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 1124:
        return Boolean.valueOf((boolean) flag.dispatch(141972));
      case 1282:
        return Boolean.valueOf(true);
      default: {
        return null;
      }
    }
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return handle(opcode, args);
  }
}
