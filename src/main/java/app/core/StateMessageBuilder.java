/*
 * Validates a StateConfig and either returns it or throws. invoke forwards to a private router.
 * Its case 2 fetches the config through invoke itself, then assembles an error message from checks
 * on the config's mode and integer fields, each read through config.dispatch. An empty message
 * means no check produced text, and the config is returned. Otherwise a decoded prefix is
 * prepended and an IllegalArgumentException carries the text.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
public abstract class StateMessageBuilder {
    private Object buildMessagePrivate(int selector, Object... args) {
        // The case is the selector modulo a value derived from KeyState.key(); any other case
        // returns null.
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    // The config comes from a re-entrant call to this object's public, overridable
                    // invoke.
                    StateConfig config = (StateConfig) invoke(295450);
                    boolean modeMatches = (Boolean) ModeCheck.test(295451, (StateMode) config.dispatch(372191));
                    String message = "";
                    StringBuilder builder;
                    // When the mode check passes, text is built only if ValueCheck rejects an
                    // integer field. That text joins a decoded label, the mode name, a decoded
                    // separator and another integer field.
                    if (modeMatches) {
                        if (!(Boolean) ValueCheck.test(164994, ((Integer) config.dispatch(337659)).intValue())) {
                            builder = new StringBuilder();
                            builder.append("");
                            short key = (short) ViewStyle.mix(RandomSeeds.nextSeed(), -15934);
                            int seed = RandomSeeds.nextSeed();
                            // (seed | 0xfffffcf6) & (~seed | ~-778) is seed ^ -778, because
                            // 0xfffffcf6 equals -778.
                            builder.append(LabelDecoder.decode("",
                                    key, (short) ((seed | 0xfffffcf6) & (~seed | ~-778))));
                            builder.append(((StateMode) config.dispatch(23024)).name());
                            builder.append(MessageDecoder.decode("", (short) (TertiarySeeds.nextSeed() ^ 0x1d26)));
                            builder.append(((Integer) config.dispatch(19188)).intValue());
                            message = builder.toString();
                        }
                    } else if (((Integer) config.dispatch(88254)).intValue() != 0) {
                        builder = new StringBuilder();
                        builder.append("");
                        short key = (short) ViewStyle.mix(SecondarySeeds.nextSeed(), 32379);
                        int seed = SecondarySeeds.nextSeed();
                        // This is seed ^ 30262, because 0x7636 equals 30262.
                        short offset = (short) (~30262 & seed | ~seed & 0x7636);
                        int[] codes = new int[""
                                .length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            int value = codec.toValue(ch);
                            int shift = IndexMath.add(key, count);
                            // (shift & value) + (shift | value) equals shift + value, so each code
                            // is value + shift - offset; for example, shift 5 and value 3 give 1 +
                            // 7 = 8.
                            is_assign:
                            codes[count] = codec.fromValue((shift & value) + (shift | value) - offset);
                            count = CacheLoadTask.add(count, 1);
                        }
                        builder.append(new String(codes, 0, count));
                        builder.append((StateMode) config.dispatch(191852));
                        message = builder.toString();
                    }
                    // A nonzero field appends a suffix to whatever text exists. If ValueCheck
                    // rejects, the suffix is a decoded separator and an integer; otherwise, if
                    // ModeCheck fails, it is decoded text and the mode. When both checks pass,
                    // nothing is added.
                    if (((Integer) config.dispatch(349173)).intValue() != 0) {
                        StringBuilder suffixBuilder;
                        if (!(Boolean) ValueCheck.test(164994, ((Integer) config.dispatch(7680)).intValue())) {
                            suffixBuilder = new StringBuilder();
                            suffixBuilder.append(message);
                            suffixBuilder.append(StringDecoder.decode("",
                                    (short) SeedMixer.mix(RandomSeeds.nextSeed(), -24350)));
                            suffixBuilder.append(((Integer) config.dispatch(180345)).intValue());
                            message = suffixBuilder.toString();
                        } else if (!(Boolean) ModeCheck.test(295451, (StateMode) config.dispatch(245570))) {
                            suffixBuilder = new StringBuilder();
                            suffixBuilder.append(message);
                            short key = (short) ViewStyle.mix(TertiarySeeds.nextSeed(), 6181);
                            int[] codes = new int[""
                                    .length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                GlyphCodec codec = GlyphCodec.forChar(ch);
                                int value = codec.toValue(ch);
                                codes[count] = codec.fromValue(CacheLoadTask.add(CacheLoadTask.add(key, key), count) + value);
                                count = IndexMath.add(count, 1);
                            }
                            suffixBuilder.append(new String(codes, 0, count));
                            suffixBuilder.append((StateMode) config.dispatch(61394));
                            message = suffixBuilder.toString();
                        }
                    }
                    // No check produced text, so the config is returned unchanged.
                    if (message.isEmpty()) {
                        return config;
                    }
                    int stateKey = KeyState.key();
                    // Equals stateKey ^ 0x7f8 (2040), cut to a short.
                    short key = (short) (~2040 & stateKey | ~stateKey & 0x7f8);
                    int[] codes = new int[""
                            .length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        GlyphCodec codec = GlyphCodec.forChar(ch);
                        int value = codec.toValue(ch);
                        // (key & key) + (key | key) is key + key, so shift starts at twice key.
                        int shift = (key & key) + (key | key);
                        // adds count to shift through carry propagation
                        int carry = count;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        // Each code is value minus (2 * key + count); with key 3 and count 2,
                        // value 100 becomes 92.
                        codes[count] = codec.fromValue(value - shift);
                        count = CacheLoadTask.add(count, 1);
                    }
                    String prefix = new String(codes, 0, count);
                    String text = new StringBuilder(prefix).append(message).toString();
                    // Any assembled message ends the call with this exception, so the caller
                    // receives no return value.
                    throw new IllegalArgumentException(text);
                }
            default:
                return null;
        }
    }

    public Object invoke(int selector, Object... args) {
        return buildMessagePrivate(selector, args);
    }
}
