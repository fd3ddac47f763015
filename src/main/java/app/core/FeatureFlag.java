/*
 * Holds one boolean configuration flag, created once when the class loads, and reads its current
 * value on request. The static block builds a URI, wraps it in a GroupObjectFlag2, rebuilds the
 * flag name from shifted code points, and asks the group for a flag with that name and false as
 * the extra argument.
 */
package app.core;

public final class FeatureFlag implements Dispatcher136 {

    @KeepMarker4
    public static final ConfigFlag<Boolean> ENABLED_FLAG;

    private Object getFlagValue(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1282:
                // The flag's dispatch result is unboxed here and then boxed again as the Object
                // return value.
                return ((Boolean) (Object) ENABLED_FLAG.dispatch(153483)).booleanValue();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return getFlagValue(i, objArr);
    }

    static {
        android.net.Uri uri = (android.net.Uri) UriCache.buildUri(65231,
                StringDecoder3.decode("", (short) (RandomSource3.nextInt() ^ 0xffff9227)));
        GroupObjectFlag2 groupObjectFlag2 = new GroupObjectFlag2(uri);

        short nextInt = (short) (RandomSource.nextInt() ^ 0x2528);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(nextChar);
            // Each code point is the key plus the character's position plus its length value.
            iArr[i] = category.toCodePoint(nextInt + i + category.byteLength(nextChar));
            i = ArithmeticKt.add(i, 1);
        }
        ENABLED_FLAG = (ConfigFlag<Boolean>) (Object) groupObjectFlag2.dispatch(164994, new String(iArr, 0, i), false);
    }
}
