/*
 * Builds one static Boolean ConfigFlag once, when the class loads. A URI string and a flag-name
 * string are each assembled one code point at a time from a CharCursor. The URI is turned into a
 * ConfigFlagRequest, and that request returns the flag, with false handed over as its default. A
 * dispatch whose reduced code matches reads the flag's current value and unboxes it.
 */
package app.core;

public final class FeatureFlags implements Invocable {
  @KeepMarker4
  public static final ConfigFlag<Boolean> enabledFlag;

  static {
      short uriKey = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 31861);
      // The array is sized to the cursor's source text, giving one slot per code point the cursor
      // yields.
      int[] uriChars = new int[""
              .length()];
      CharCursor uriCursor = new CharCursor("");
      int uriLength = 0;
      while (uriCursor.hasNext()) {
          int c = uriCursor.nextChar();
          CodePointCategory category = CodePointCategory.of(c);
          int value = category.byteLength(c);
          // Each output code point adds the key and the current index to the category's value for
          // the input character.
          uriChars[uriLength] = category.toCodePoint(ArithmeticKt.add(ArithmeticKt.add(uriKey, uriLength), value));
          uriLength++;
      }
      android.net.Uri uri = (android.net.Uri) UriCache.buildUri(65231, new String(uriChars, 0, uriLength));
      ConfigFlagRequest request = new ConfigFlagRequest(uri);
      short nameKey = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -11730);
      short nameOffset = (short) (RandomSource3.nextInt() ^ 0xffffced3);
      int[] nameChars = new int["".length()];
      CharCursor nameCursor = new CharCursor("");
      int nameLength = 0;
      while (nameCursor.hasNext()) {
          int c = nameCursor.nextChar();
          CodePointCategory category = CodePointCategory.of(c);
          // Here the key, the index and a second offset are all subtracted from the category's
          // value.
          nameChars[nameLength] = category.toCodePoint(category.byteLength(c) - (nameKey + nameLength) - nameOffset);
          // For any non-negative n, (n & 1) + (n | 1) equals n + 1. For example, n 2 gives 0 + 3 =
          // 3 and n 3 gives 1 + 3 = 4, so the index advances by one.
          nameLength = (nameLength & 1) + (nameLength | 1);
      }
      // The assembled name and the default false are passed to the request, and the flag it
      // returns is cast to ConfigFlag.
      enabledFlag = (ConfigFlag) request.invoke(65232, new String(nameChars, 0, nameLength), false);
  }

    private Object dispatchFlag(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1282:
                // Unboxing throws NullPointerException if the flag yields null.
                return ((Boolean) (Object) enabledFlag.invoke(88254)).booleanValue();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchFlag(code, args);
    }
}
