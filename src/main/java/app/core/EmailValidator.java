/*
 * Checks strings against an email pattern compiled at class load, and builds a ResourceSpec from
 * decoded text whose separated parts are all valid addresses. matchesEmail answers a single
 * address check. parseSpec applies that check to every part before it takes a prefix and a suffix
 * from the same text. Both route by the remainder of the call id modulo a value derived from
 * KeyState.key(), and return null for ids that match no case.
 */
package app.core;

import java.util.regex.Pattern;

public final class EmailValidator extends StringSplitter2 {
    public static final Pattern EMAIL_PATTERN;

    static {
        // Pattern characters are re-encoded as decoded - (key + index) + offset before compiling.
        // A PatternSyntaxException at this point would make class initialisation fail.
        short key = (short) ViewStyle.mix(RandomSource3.nextInt(), -19363);
        short offset = (short) (RandomSource3.nextInt() ^ 0xffffef83);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[count] = codec.encode(codec.decode(codePoint) - IntAdder.add(key, count) + offset);
            count = IntPlus.plus(count, 1);
        }
        EMAIL_PATTERN = Pattern.compile(new String(codePoints, 0, count));
    }

    public static Object matchesEmail(final int callerClass, Object... stack) {
        switch (callerClass % (0x4f9f5f50 ^ KeyState.key())) {
            case 23:
                {
                    final String s = (String)stack[0];
                    // Returns a Boolean: false for null, otherwise true only when the whole string
                    // matches the pattern and contains '@'.
                    return (s != null)
                            && EMAIL_PATTERN.matcher(s).matches()
                            && s.indexOf((int) '@') >= 0;
                }
            default:
                return null;
        }
    }

    private Object parseSpec(final int callerClass, Object... stack) {
        ResourceSpec spec;
        switch (callerClass % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                {
                    // The text comes from the DecodeResult through ResultTexts. Text without the
                    // expected prefix yields a null spec.
                    final String str = (String) ResultTexts.dispatchText(222552, (DecodeResult) stack[0]);
                    final boolean hasPrefix = str.startsWith(RetryOnError.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x4409)));
                    spec = null;
                    if (!hasPrefix) {
                        break;
                    }
                    short key = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -26340);
                    int seed = RandomSource3.nextInt();
                    short offset = (short) (~-19558 & seed | ~seed & ~0x4c65);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        codePoints[count] = codec.encode(IntAdder.add(key, count) + decoded - offset);
                        count = CacheLoadTask.add(count, 1);
                    }

                    // verify that all parts are valid email addresses:
                    final String[] parts = (String[])StringSplitter2.splitValue(61412, new String(codePoints, 0, count), str, true);
                    // A null split result also yields a null spec.
                    if (parts == null) {
                        break;
                    }
                    final int length = parts.length;
                    for (int index = 0; index < length; index = IntAdder.add(index, 1)) {
                        if (!(boolean)EmailValidator.matchesEmail(7697, parts[index])) {
                            // A single invalid part rejects the whole text with null.
                            return null;
                        }
                    }

                    // The prefix and the suffix are taken from the same text with another
                    // splitValue id and the flag false.
                    final String prefix = (String)StringSplitter2.splitValue(107457, StringDecoder7.decodeString("", (short) ViewStyle.mix(RandomSource3.nextInt(), -6196)), str, false);
                    int suffixSeed = RandomSeeds.nextSeed();
                    final String suffix = (String)StringSplitter2.splitValue(107457, StringDecoder6.decodeString("", (short) ((suffixSeed | 0x7de9) & (~suffixSeed | ~32233))), str,
                            false);
                    // On this path the second and third ResourceSpec arguments are always null.
                    spec = new ResourceSpec(parts, null, null, prefix, suffix);
                    break;
                }
            case 2:
                // Delegates to dispatch with another id, which routes back into parseSpec.
                spec = (ResourceSpec) dispatch(199525, (DecodeResult) stack[0]);
                break;
            default:
                return null;
        }
        return spec;
    }

    @Override
    public Object dispatch(int callerClass, Object... stack) {
        return parseSpec(callerClass, stack);
    }
}
