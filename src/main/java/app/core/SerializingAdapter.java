/*
 * Reading and writing go through dispatch. A read uses the deserializer if one exists; a write
 * uses the serializer if one exists. When the matching one is null, the call goes to a delegate
 * TextCodec. That delegate comes from gateway with resolver and typeInfo, and it is stored in
 * cachedSerializer on first use. Both directions pass typeInfo.rawType and the shared binding to
 * the serializer or deserializer. Codes that match no case go to the superclass.
 */
package app.core;

/**
 * Adapter that uses the given serializer and deserializer when present and falls back to a
 * lazily obtained delegate otherwise.
 */
@ExportMarker
public final class SerializingAdapter<T> extends TextCodec<T> {

    @ExportMarker
    public final JsonSerializer<T> serializer;

    @ExportMarker
    public final Deserializer<T> deserializer;

    public final Property2 gateway;

    @ExportMarker
    public final TypeToken2<T> typeInfo;

    public final Dispatchable17 resolver;

    @ExportMarker
    public TextCodec<T> cachedSerializer;

    @ExportMarker
    public final FieldLookup2 binding = new FieldLookup2(this, null);

    @ExportMarker
    public SerializingAdapter(JsonSerializer<T> serializer, Deserializer<T> deserializer, Property2 gateway, TypeToken2<T> typeInfo, Dispatchable17 resolver) {
        super();
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.gateway = gateway;
        this.typeInfo = typeInfo;
        this.resolver = resolver;
    }

    private Object dispatch(int code, Object... args) {
        Object result = null;
        // The default case passes this reduced value, not the original code, to super.invoke.
        int reducedCode = code % (0x4f9f5f50 ^ KeyState.key());
        switch (reducedCode) {
            case 2: {
                result = this.cachedSerializer;
                if (result != null) {
                    break;
                }

                // Created only once; later requests return the field set here.
                TextCodec created = (TextCodec) this.gateway.dispatch(153491, this.resolver, this.typeInfo);
                result = created;
                this.cachedSerializer = created;
                break;
            }
            case 6: {
                Reader2 reader = (Reader2) args[0];
                if (this.deserializer == null) {
                    result = this.getDelegate().invoke(276270, reader);
                    break;
                }

                SerializableBase element = (SerializableBase) AnimationDurations.staticCall(168830, reader);
                // A DefaultKey element yields null without calling the deserializer.
                if (element instanceof DefaultKey) {
                    result = null;
                    break;
                }

                result = this.deserializer.deserialize(element, this.typeInfo.rawType, this.binding);
                break;
            }
            case 8: {
                OfflineCache writer = (OfflineCache) args[0];
                Object value = args[1];
                JsonSerializer<T> activeSerializer = this.serializer;
                if (activeSerializer == null) {
                    this.getDelegate().invoke(65237, writer, value);
                    break;
                }

                // A null value goes to writer.dispatch(188021), so the serializer never receives
                // null.
                if (value == null) {
                    writer.dispatch(188021);
                    break;
                }

                // The serializer's output and the writer are handed to
                // MobileSettingsHandler2.notifyListener.
                MobileSettingsHandler2.notifyListener(188015, activeSerializer.serialize((T) value, this.typeInfo.rawType, this.binding), writer);
                break;
            }
            default: {
                return super.invoke(reducedCode, args);
            }
        }

        return result;
    }

    @ExportMarker
    private TextCodec<T> getDelegate() {
        return (TextCodec) this.dispatch(207200);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return this.dispatch(code, args);
    }
}
