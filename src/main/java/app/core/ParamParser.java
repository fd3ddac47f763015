/*
 * Parses a request's host string into a UrlBuilder holding parallel label and parameter arrays
 * plus two optional query values. The host must start with one of several accepted prefixes, or
 * parsing returns null. If there is a query map, it supplies the two extra values. The text after
 * the first four characters is then split on commas, and each piece is split at a semicolon into a
 * label and an optional parameter. addPair and splitPair do the per-piece split and append one
 * entry to each list per piece, so the arrays stay the same length.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ParamParser extends UriParser2 {
    private Object parseRequest(int op, Object... args) {
        switch (op % (0x4F9F5F50 ^ KeyState.key())) {
            case 1: {
                DecodeResult request = (DecodeResult) args[0];
                // The host text is obtained from the request through the parent's static
                // dispatcher.
                String host = (String) UriParser2.dispatch(222552, request);
                String encodedParams = null;
                // Each prefix test falls through to the next only when the host does not match; a
                // match on any of them skips the remaining checks.
                if (!host.startsWith(ArrayCreationStack.decodeString("",
                        (short) (SeedState.value() ^ 0x6258),
                        (short) ShortMixer.mix(SeedState.value(), 14913)))) {
                    short shiftA = (short) BitMixer.mix(KeyState.key(), 9759);
                    short shiftB = (short) BitMixer.mix(KeyState.key(), 31561);
                    // decodes the second accepted prefix character by character
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each decoded code is lowered by a position-dependent offset built from
                        // shiftA and raised by shiftB before being re-encoded.
                        codes[length] = codec.encode(IntArith.add(codec.decode(ch) - OffsetMath.offset(shiftA, length), shiftB));
                        length = IntArith.add(length, 1);
                    }
                    if (!host.startsWith(new String(codes, 0, length))) {
                        short shift = (short) ShortMixer.mix(KeyState.key(), 1705);
                        // decodes the third accepted prefix character by character
                        int[] prefixCodes = new int["".length()];
                        CharCursor prefixCursor = new CharCursor("");
                        int prefixLength = 0;
                        while (prefixCursor.hasNext()) {
                            int ch = prefixCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Here the offset is based on three times shift, computed as shift +
                            // shift + shift.
                            prefixCodes[prefixLength] = codec.encode(codec.decode(ch) - OffsetMath.offset(IntArith.add(shift + shift, shift), prefixLength));
                            prefixLength++;
                        }
                        if (!host.startsWith(new String(prefixCodes, 0, prefixLength))
                                && !host.startsWith(ContentChangeObserver.decode("",
                                        (short) BitMixer.mix(RandomSource.nextInt(), 10760),
                                        (short) BitBlender.blend(RandomSource.nextInt(), 8917)))) {
                            // No accepted prefix matched, so the request is rejected with null.
                            return null;
                        }
                    }
                }

                String queryMarker;
                boolean parsed = false;
                Map<String, String> urlParams = UriParser2.parseQuery(host);
                // A null or empty map leaves parsed false, which later keeps any '?' and its query
                // text inside the parameter list.
                if (urlParams != null && !urlParams.isEmpty()) {
                    int s = RandomSource.nextInt();
                    encodedParams = urlParams.get(
                            NameResolver.decodeString("",
                                    (short) (~134 & s | ~s & 0x86)));
                    int z = KeyState.key();
                    queryMarker = urlParams.get(
                            StringDecoder6.decodeString("",
                                    (short) (~40 & z | ~z & 0x28)));
                    parsed = true;
                } else {
                    queryMarker = null;
                }
                // The search starts at index 4, so a '?' within the first four characters is
                // ignored.
                int q = host.indexOf('?', 4);
                // Example: host "abcdx,y;z?k=v" with a parsed query gives q = 9 and params
                // "x,y;z"; without a parsed query, params would be "x,y;z?k=v".
                String params = (q >= 0 && parsed) ? host.substring(4, q) : host.substring(4);
                int i = -1;
                List<String> labels = new ArrayList<>(1);
                List<String> parameters = new ArrayList<>(1);
                int next;
                // splits the comma-separated list into label/parameter pairs
                while (true) {
                    // Trace for "x,y;z": with i = -1 the comma at 1 is found and "x" is added;
                    // with i = 1 none is found, so the loop ends and the tail "y;z" is added
                    // below.
                    next = i + 1;
                    int comma = params.indexOf(',', next);
                    // A found comma is at or after next, so it is always above i; this exit fires
                    // only when indexOf returns -1 because no comma remains.
                    if (comma <= i) {
                        break;
                    }
                    addPair(labels, parameters, params.substring(next, comma));
                    i = comma;
                }
                // The last segment is always added, so an empty params string still produces one
                // pair with an empty label.
                addPair(labels, parameters, params.substring(next));
                // Labels and parameters grow in step, so index k of both arrays describes the same
                // pair.
                return new UrlBuilder((String[]) labels.toArray(
                        new String[labels.size()]), (String[]) parameters.toArray
                        (new String[parameters.size()]), encodedParams, queryMarker);
            }
            case 2: {
                // Re-enters this class's own dispatcher through invoke with a fixed op code.
                return (UrlBuilder) invoke(283939, (DecodeResult) args[0]);
            }
            default:
                return null;
        }
    }

    /**
     * Splits one comma-separated piece at its first semicolon (char code 59), appends one label
     * and one parameter, and returns null. Without a semicolon, the whole piece becomes the label
     * and the parameter is null.
     */
    public static Object splitPair(int op, Object... args) {
        switch (op % (0x4F9F5F50 ^ KeyState.key())) {
            case 19: {
                Collection labels = (Collection) args[0];
                Collection parameters = (Collection) args[1];
                String pair = (String) args[2];
                int q = pair.indexOf(59);
                String encoded = null;
                if (q < 0) {
                    labels.add(pair);
                    parameters.add(null);
                } else {
                    labels.add(pair.substring(0, q));
                    // (q & 1) + (q | 1) always equals q + 1: for q = 4 it is 0 + 5, and for q = 3
                    // it is 1 + 3, so the parameter is the text after the semicolon.
                    String parameter = pair.substring((q & 1) + (q | 1));
                    short shiftA = (short) BitBlender.blend(RandomSource.nextInt(), 32462);
                    short shiftB = (short) BitMixer.mix(RandomSource.nextInt(), 26454);
                    // decodes the parameter prefix character by character
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.decode(ch);
                        // adds length to shiftA without the + operator
                        int sum = shiftA;
                        // Example: shiftA = 5 and length = 3 give sum 6 carry 2, then sum 4 carry
                        // 4, then sum 0 carry 8, then sum 8 carry 0, matching 5 + 3.
                        int carry = length;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[length] = codec.encode(code - sum - shiftB);
                        length++;
                    }
                    // A parameter with the decoded prefix keeps only the text after its first four
                    // characters. Any other parameter is stored as null, because encoded is never
                    // reassigned.
                    parameters.add(parameter.startsWith(new String(codes, 0, length)) ? parameter.substring(4) : encoded);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @KeepMarker4
    private static void addPair(Collection<String> labels, Collection<String> parameters, String pair) {
        splitPair(287794, labels, parameters, pair);
    }

    @Override
    public Object invoke(int op, Object... args) {
        return parseRequest(op, args);
    }
}
