/*
 * Content item that stores text as a URI plus the full text it came from. The constructor trims
 * the input and keeps it unchanged when the part after the first colon passes the TextChecks test;
 * otherwise it prepends a decoded prefix. A shared pattern, compiled once in the static block,
 * backs a find test on the stored URI. A text form joins tag and uri.
 */
package app.core;

import java.util.regex.Pattern;

public final class ParsedUri extends ContentItem {
    public static final Pattern pattern;
    public final String uri;
    public final String tag;

    static {
        // rebuilds the pattern text from its encoded form
        short key = (short) Mixer.mix(SessionSeed.nextInt(), -344);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int decoded = codec.decode(codePoint);
            // Each code point is shifted by a key-derived base plus its index, and the length
            // counter is then advanced by a carry loop.
            int offset = ArithmeticKt.sum(IntMath.combine(key, key), key);
            int carry = length;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codes[length] = codec.encode(ArithmeticKt.sum(offset, decoded));
            int step = 1;
            // Adds step to length with XOR and a shifted AND; starting from step 1, this is an
            // increment. For length 3: 3^1=2 with carry 2, then 2^2=0 with carry 4, then 0^4=4
            // with carry 0, giving 4.
            while (step != 0) {
                int next = length ^ step;
                step = (length & step) << 1;
                length = next;
            }
        }
        pattern = Pattern.compile(new String(codes, 0, length));
    }

    public ParsedUri(String currentText, String fullText) {
        super(ContentType.URI);
        currentText = currentText.trim();
        // 58 and 47 are the char codes of ':' and '/'.
        int colon = currentText.indexOf(58);
        if (colon >= 0) {
            // index just after ':'
            int start = (colon & 1) + (colon | 1);
            int slash = currentText.indexOf(47, start);
            // The checked span runs from just after the colon to the first following slash, or to
            // the end. For "a:b/c" the colon is at 1, start is 2 and the slash is at 3, so length
            // 1 covers "b".
            int length = (slash < 0 ? currentText.length() : slash) - start;
            // Only a false result keeps the trimmed text as it is; a true result, or text with no
            // colon, falls through to the prefixed form.
            if (!(Boolean) TextChecks.call(230228, currentText, start, length)) {
                this.uri = currentText;
                this.tag = fullText;
                return;
            }
        }
        // otherwise the text gets a decoded prefix
        currentText = new StringBuilder(StringDecoder.decode("", (short) (RandomSeeds.nextSeed() ^ 0x1b0a))).append(currentText).toString();
        this.uri = currentText;
        this.tag = fullText;
    }

    private Object handle(int code, Object... args) {
        int selector = code % (0x4f9f5f50 ^ KeyState.key());
        Object result;
        switch (selector) {
            case 1:
                result = this.tag;
                break;
            case 2:
                result = this.uri;
                break;
            case 3:
                result = ParsedUri.pattern.matcher(this.uri).find();
                break;
            case 17:
                {
                    // 30 is only the initial capacity; the builder grows as needed.
                    StringBuilder builder = new StringBuilder(30);
                    TextJoiner.call(260919, this.tag, builder);
                    TextJoiner.call(260919, this.uri, builder);
                    result = builder.toString();
                    break;
                }
            default:
                // Codes outside these cases are passed to ContentItem's dispatch.
                return super.dispatch(selector, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
