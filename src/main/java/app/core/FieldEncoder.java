package app.core;

/**
 * Writes the two string values of a {@link DispatchHandle} into an
 * {@link EncodedValue}.
 */
@KeepMarker4
public final class FieldEncoder implements TypedDispatcher3<DispatchHandle> {

    /** Singleton. */
    public static final FieldEncoder INSTANCE = new FieldEncoder();

    private FieldEncoder() {}

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchOp(i, args);
    }

    /**
     * Case {@code 231} writes both values of the handle ({@code args[0]})
     * into the encoder ({@code args[1]}).
     */
    private Object dispatchOp(int callSiteId, Object... args) {
        switch (callSiteId % (0x4f9f5f50 ^ KeyState.key())) {
            case 231: // encode — writes each value under its own key
                DispatchHandle handle = (DispatchHandle) args[0];
                EncodedValue encoder = (EncodedValue) args[1];
                String name = (String) handle.dispatch(115111);
                encoder.dispatch(334878, LabelDecoder.decode("", (short) KeyBlend.blend(KeyState.key(), 27552)), name);
                String stringLocValues = (String) handle.dispatch(306962);
                int keyValue = KeyState.key();
                short key = (short) ((keyValue | 0x385a) & (~keyValue | ~14426));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMap glyph = GlyphMap.of(codePoint);
                    int index = glyph.toIndex(codePoint);
                    codes[count] = glyph.fromIndex(IntMath.add(IndexMath.combine(KeyMath.mix(key, key), count), index));
                    count++;
                }
                encoder.dispatch(62451, new String(codes, 0, count), stringLocValues);
            default:
                return null;
        }
    }
}
