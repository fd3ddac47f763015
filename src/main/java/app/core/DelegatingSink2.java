package app.core;

import com.google.gson.stream.JsonToken;

/**
 * The null-safe form of a TextCodec (Gson's TypeAdapter.nullSafe()): reads and writes null as
 * JSON null and hands everything else to the codec it wraps. (The okio forwarding sink keeps the
 * name DelegatingSink.)
 */
public final class DelegatingSink2 extends TextCodec<Object> {

    public final TextCodec<Object> delegate;

    @SuppressWarnings("unchecked")
    public DelegatingSink2(TextCodec<?> delegate) {
        this.delegate = (TextCodec<Object>) delegate;
    }

    @Override
    public Object invoke(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 6: {
                Reader2 reader = (Reader2) args[0];
                if ((JsonToken) reader.invoke(17) == JsonToken.NULL) {
                    reader.invoke(15);
                    return null;
                }
                return delegate.invoke(6, reader);
            }
            case 8: {
                Converter converter = (Converter) args[0];
                if (args[1] == null) {
                    converter.dispatch(8);
                } else {
                    delegate.invoke(8, converter, args[1]);
                }
                return null;
            }
            default:
                return super.invoke(code, args);
        }
    }
}
