package app.core;

/**
 * An immutable value that holds a payload, a name, a codec, a serializer and options. Equality,
 * hashing and text output all go through one private selector switch, and invoke exposes that same
 * switch. equals, hashCode and toString each pass a fixed selector to dispatchCall and cast what
 * comes back. The switch also serves each field by itself. The equality case reads the other
 * envelope's fields through that envelope's own invoke, so any EnvelopeBase can be compared, not
 * only Envelope2.
 */
@KeepMarker4
public final class Envelope2 extends EnvelopeBase {
    public final EncodedPayload config;
    public final String name;
    @KeepMarker4
    public final ValueBase2<?> codec;
    @KeepMarker4
    public final TypedDispatcher4<?, byte[]> serializer;
    public final TextValue2 options;

    @KeepMarker4
    private Envelope2(EncodedPayload config, String name, ValueBase2<?> codec, TypedDispatcher4<?, byte[]> serializer, TextValue2 options) {
        this.config = config;
        this.name = name;
        this.codec = codec;
        this.serializer = serializer;
        this.options = options;
    }

    /**
     * The AccessMarker argument is never stored. The raw codec and serializer types are passed
     * unchecked into the generic private constructor.
     */
    public Envelope2(EncodedPayload config, String name, ValueBase2 codec, TypedDispatcher4 serializer, TextValue2 options, AccessMarker marker) {
        this(config, name, codec, serializer, options);
    }

    private Object dispatchCall(int selector, Object... args) {
        Object result;
        // The selector is reduced modulo a value derived from KeyState.key() before a case is
        // chosen. Any selector that matches no case returns null.
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                result = this.options;
                break;
            case 2:
                result = codec;
                break;
            case 3:
                result = serializer;
                break;
            case 4:
                result = config;
                break;
            case 5:
                result = name;
                break;
            case 1749:
                {
                    // args[0] is the object being compared. Passing this same instance skips all
                    // field checks and yields true.
                    Object other = args[0];
                    boolean same = true;
                    if (other != this) {
                        if (other instanceof EnvelopeBase) {
                            EnvelopeBase envelope = (EnvelopeBase) other;
                            // Each field of the other envelope is fetched by a fixed selector and
                            // cast to the matching type. One unequal field, or an argument that is
                            // not an EnvelopeBase, gives false. A null field on this side throws
                            // NullPointerException.
                            if (!config.equals((EncodedPayload) envelope.invoke(65233)) || !name.equals((String) envelope.invoke(333824))
                                    || !codec.equals((ValueBase2) envelope.invoke(203363)) || !serializer.equals((TypedDispatcher4) envelope.invoke(53721))
                                    || !this.options.equals((TextValue2) envelope.invoke(353005))) {
                                same = false;
                            }
                        } else {
                            same = false;
                        }
                    }
                    result = same;
                    break;
                }
            case 2175:
                {
                    int hash = config.hashCode();
                    int mixed = XorOps.xor(XorOps.xor(XorOps.xor((~1000003 & hash | ~hash & 0xf4243) * 1000003, name.hashCode())
                            * 1000003, codec.hashCode()) * 1000003, serializer.hashCode()) * 1000003;
                    int optionsHash = this.options.hashCode();
                    result = ~optionsHash & mixed | ~mixed & optionsHash;
                    break;
                }
            case 3460:
                {
                    // Text output interleaves decoded labels with the five fields, in the order
                    // config, name, codec, serializer, options.
                    StringBuilder builder = new StringBuilder()
                            .append(PairedKeyDecoder.decode("", (short) BlendOps.blend(KeyState.key(), 30058),
                            (short) MixOps.mix(KeyState.key(), 3692))).append(config);
                    short shift = (short) (KeySeed.value() ^ 0x3f69);
                    int seed = KeySeed.value();
                    StringBuilder withName = builder.append(TwinKeyDecoder.decode("", shift,
                            (short) ((seed | 0x28ee) & (~seed | ~10478)))).append(name);
                    short step = (short) XorOps.xor(KeyState.key(), 7545);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        codes[index] = category.fromOrdinal(category.toOrdinal(ch) - SumOps.add(SumOps.add((step & step) + (step | step), step), index));
                        index = (index & 1) + (index | 1);
                    }
                    StringBuilder withCodec = withName.append(new String(codes, 0, index)).append(codec);
                    int salt = KeySalt.value();
                    short base = (short) (~-10558 & salt | ~salt & ~0x293d);
                    short offset = (short) (KeySalt.value() ^ 0xffff8213);
                    int[] serializerCodes = new int["".length()];
                    CharCursor serializerCursor = new CharCursor("");
                    int serializerIndex = 0;
                    while (serializerCursor.hasNext()) {
                        int ch = serializerCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int value = category.toOrdinal(ch);
                        // Here each code point becomes its value plus base plus its index, minus
                        // offset.
                        serializerCodes[serializerIndex] = category.fromOrdinal(PlusOps.add(PlusOps.add(base, serializerIndex), value) - offset);
                        serializerIndex = (serializerIndex & 1) + (serializerIndex | 1);
                    }
                    StringBuilder withOptions = withCodec.append(new String(serializerCodes, 0, serializerIndex)).append(serializer)
                            .append(MaskedTextDecoder.decode("",
                            (short) (KeySalt.value() ^ 0xffffd23f))).append(this.options);
                    int tail = KeySeed.value();
                    // A last decoded label closes the text before the string is returned.
                    result = withOptions.append(SingleKeyDecoder.decode("", (short) ((tail | 0x789e) & (~tail | ~30878)))).toString();
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatchCall(selector, args);
    }

    @Override
    public boolean equals(Object other) {
        // The cast unboxes the Boolean from dispatchCall, so a null result would throw here.
        return (Boolean) dispatchCall(51630, other);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchCall(2175);
    }

    @Override
    public String toString() {
        return (String) dispatchCall(122407);
    }
}
