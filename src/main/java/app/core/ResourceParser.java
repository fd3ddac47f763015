/*
 * Turns the text obtained from a ScanResult into a ResourceSpec. Operation 1 accepts the text only
 * when it starts with one of two prefixes built at runtime. It then drops the first five
 * characters and splits the rest at ':' into head, middle and tail; any other text yields null.
 * Operation 2 forwards its ScanResult through invoke with another selector, and unmatched
 * selectors return null.
 */
package app.core;

public final class ResourceParser extends UriParser2 {
    private Object parseResource(int index, Object... args) {
        ResourceSpec spec;
        // The selector is reduced modulo a value derived from KeyState.key(), so case labels match
        // remainders.
        switch (index % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                {
                    String text = (String) UriParser2.dispatchStatic(222552, (ScanResult) args[0]);
                    short prefixKey = (short) KeyMath.xor(KeyState.key(), 14980);
                    int seed = KeyState.key();
                    boolean startsWith = text.startsWith(StringDecoder3.decode("", prefixKey, (short) ((seed | 0x72a5) & (~seed | ~29349))));
                    spec = null;
                    // The second prefix is built and tested only when the first one fails; if both
                    // fail, the break leaves spec null.
                    if (!startsWith) {
                        short key = (short) (KeyState.key() ^ 0x2700);
                        short offset = (short) (KeyState.key() ^ 0x5b7d);
                        int[] codes = new int["".length()];
                        Art cursor = new Art("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int shifted = AddOps.add(key + length, category.byteLength(ch));
                            codes[length] = category.toByte((shifted & offset) + (shifted | offset));
                            length = PlusOps.add(length, 1);
                        }
                        if (!text.startsWith(new String(codes, 0, length))) {
                            break;
                        }
                    }
                    // The remainder holds up to three parts separated by ':'.
                    String head = text.substring(5);
                    // Five characters are removed whichever prefix matched. Example: remainder
                    // "x:y:z:w" gives head "x", middle "y" and tail "z:w", since only two
                    // separators are split; "x" alone leaves middle and tail null.
                    int separator = head.indexOf(58);
                    String middle;
                    String tail;
                    if (separator >= 0) {
                        middle = head.substring(AddOps.add(separator, 1));
                        head = head.substring(0, separator);
                        int nextSeparator = middle.indexOf(58);
                        if (nextSeparator >= 0) {
                            // (n & 1) + (1 | n) equals n + 1, so tail starts just past the second
                            // separator and is empty when that separator ends the text.
                            tail = middle.substring((nextSeparator & 1) + (1 | nextSeparator));
                            middle = middle.substring(0, nextSeparator);
                        } else {
                            tail = null;
                        }
                    } else {
                        middle = null;
                        tail = null;
                    }
                    // Only head goes into the array; the two following slots are passed as null.
                    spec = new ResourceSpec(new String[]{head}, null, null, middle, tail);
                    break;
                }
            case 2:
                spec = (ResourceSpec) invoke(92089, (ScanResult) args[0]);
                break;
            default:
                return null;
        }
        return spec;
    }

    @Override
    public Object invoke(int index, Object... args) {
        return parseResource(index, args);
    }
}
