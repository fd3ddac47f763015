/*
 * Builds an ImmutableEntry3 from four required parts: a listener list, a session, a config and a
 * callback list. Each setter case rejects null at once with a NullPointerException and returns
 * this for chaining. The build case must run after all four setters. It gathers a message fragment
 * for each part still unset and throws IllegalStateException if any were gathered; otherwise it
 * creates the entry.
 */
package app.core;

@KeepMarker4
public final class ServiceBridge3 extends ServiceBase {

    @KeepMarker4
    public ReadOnlyList2<Invoker10> listeners;
    @KeepMarker4
    public ReadOnlyList2<SessionHandler> callbacks;
    public DispatchValue session;
    public TaskBase3 config;


    private Object handle(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                ReadOnlyList2 callbacks2 = (ReadOnlyList2) args[0];
                // Null is rejected here, so build only finds this part missing if its setter was
                // never called.
                if (callbacks2 == null) {
                    short key = (short) ViewStyle.mix(RandomSource3.nextInt(), -5258);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // Each message code point is shifted by key plus its position, then by its
                        // own codec value.
                        codes[count] = codec.fromValue(IntPlus.apply(key + count, value));
                        count = IntAdd.apply(count, 1);
                    }
                    throw new NullPointerException(new String(codes, 0, count));
                }
                // A later call replaces the earlier list; only the last value set reaches the
                // entry.
                this.callbacks = callbacks2;
                return this;
            }
            case 3: {
                DispatchValue session2 = (DispatchValue) args[0];
                if (session2 == null) {
                    short key = (short) (RandomSeeds.nextSeed() ^ 0x28a2);
                    short offset = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 9293);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Here the offset is subtracted: value minus (key + position) minus
                        // offset.
                        codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + count) - offset);
                        count = IntPlus.apply(count, 1);
                    }
                    throw new NullPointerException(new String(codes, 0, count));
                }
                this.session = session2;
                return this;
            }
            case 4: {
                TaskBase3 config2 = (TaskBase3) args[0];
                if (config2 == null) {
                    short key = (short) IntOps2.xor(RandomSource.nextInt(), 6955);
                    short offset = (short) (RandomSource.nextInt() ^ 0x4875);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int shifted = IntSum.apply(IntSum.apply(key, count), value);
                        // The shift is key + position + value, with the second key added last.
                        codes[count] = codec.fromValue(shifted + offset);
                        count++;
                    }
                    throw new NullPointerException(new String(codes, 0, count));
                }
                this.config = config2;
                return this;
            }
            case 5: {
                ReadOnlyList2 listeners2 = (ReadOnlyList2) args[0];
                if (listeners2 == null) {
                    short key = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 16164);
                    short offset = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 19648);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Subtracts key plus position from the value, then adds offset through
                        // IntAdd.
                        codes[count] = codec.fromValue(IntAdd.apply(codec.toValue(codePoint) - (key + count), offset));
                        count = IntSum.apply(count, 1);
                    }
                    throw new NullPointerException(new String(codes, 0, count));
                }
                this.listeners = listeners2;
                return this;
            }
            // The build step checks the parts in a fixed order: listeners, session, config,
            // callbacks.
            case 1: {
                // Fragments for missing parts are appended to str in that order; if session and
                // callbacks are both unset, str holds the session fragment followed by the
                // callbacks fragment.
                String str = "";
                if (this.listeners == null) {
                    short key = (short) (RandomSeeds.nextSeed() ^ 0x2b42);
                    short offset = (short) (RandomSeeds.nextSeed() ^ 0x651d);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        codes[count] = codec.fromValue(IntAdd.apply(IntAdd.apply(key, count), value) - offset);
                        count++;
                    }
                    str = "" + new String(codes, 0, count);
                }
                if (this.session == null) {
                    short key = (short) IntOps2.xor(KeyState.key(), 12514);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // key + key fed with key into IntSum forms three times the key, then the
                        // position is added.
                        int shifted = IntSum.apply(key + key, key) + count;
                        codes[count] = codec.fromValue(shifted + value);
                        count = IntAdd.apply(count, 1);
                    }
                    str = str + new String(codes, 0, count);
                }
                if (this.config == null) {
                    short key = (short) IntOps2.xor(RandomSource.nextInt(), 15112);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // This shift is twice the key plus the position plus the value.
                        codes[count] = codec.fromValue(key + key + count + value);
                        count = IntAdd.apply(count, 1);
                    }
                    str = str + new String(codes, 0, count);
                }
                if (this.callbacks == null) {
                    int seed = RandomSource3.nextInt();
                    str = str + ProviderHolder9.decode("", (short) (seed ^ 0xffffd804));
                }
                // Any collected text means at least one part is missing, so the entry is never
                // built with an unset part.
                if (!str.isEmpty()) {
                    short key = (short) ViewStyle.mix(RandomSource3.nextInt(), -26188);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        codes[count] = codec.fromValue(codec.toValue(codePoint) - IntSum.apply(key, count));
                        count = IntAdd.apply(count, 1);
                    }
                    // The message is a decoded lead-in followed by the list of missing parts.
                    throw new IllegalStateException(new String(codes, 0, count) + str);
                }
                // The fifth constructor argument is always null here.
                return new ImmutableEntry3(this.listeners, this.session, this.config, this.callbacks, null);
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
