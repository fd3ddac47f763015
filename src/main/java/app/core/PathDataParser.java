/*
 * Parses vector path strings into arrays of GlyphData nodes, each holding a command character and
 * its float coordinates, and turns those nodes into an android.graphics.Path. All of the work runs
 * through the static dispatch, which reduces the op modulo a value mixed from KeyState.key() and
 * selects a case. The cases split a string into segments, parse one segment's numbers, find the
 * next command letter, copy a float range, compare or copy node arrays, and build the Path. Cases
 * reach each other by calling dispatch with fixed codes, and the private addSegment forwards to
 * dispatch in the same way.
 */
package app.core;

import android.graphics.Path;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;

/**
 * Parses path data strings into nodes and paths.
 */
@KeepMarker4
public class PathDataParser {

    private static final String DEFAULT_TEXT;

    static {
        int seed = KeyState.key();
        short key = (short) (~14417 & seed | ~seed & 0x3851);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            codes[count] = codec.fromValue(codec.toValue(codePoint) - (ArithmeticKt.add(key, key) + count));
            count = IntMath2.add(count, 1);
        }
        DEFAULT_TEXT = new String(codes, 0, count);
    }

    private PathDataParser() {
    }

    /**
     * Appends a node for the given command and its coordinates.
     * @param segments      the list the node is added to.
     * @param command        the path command.
     * @param fPoints         the coordinates.
     */
    @KeepMarker4
    private static void addSegment(ArrayList<GlyphData> segments, char command, float[] fPoints) {
        PathDataParser.dispatch(333822, segments, command, fPoints);
    }

    public static Object dispatch(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                ArrayList<GlyphData> segments = (ArrayList<GlyphData>) args[0];
                char command = ((Character) args[1]).charValue();
                float[] fPoints = (float[]) args[2];

                segments.add(new GlyphData(command, fPoints));
                return null;
            }
            case 4: {
                GlyphData[] pathA = (GlyphData[]) args[0];
                GlyphData[] pathB = (GlyphData[]) args[1];

                boolean isEqual = true;
                // Only the shape is compared. Equal means both arrays are non-null and the same
                // length, and each index has the same command char and the same number of points.
                // Coordinate values are never compared, so single M nodes with points {0,0} and
                // {5,7} count as equal, and two empty arrays are equal.
                if (pathA != null && pathB != null && pathA.length == pathB.length) {
                    // Breaking out of the labeled block stops at the first mismatch, with isEqual
                    // already set to false.
                    labeled: {
                        for (int i = 0; i < pathA.length; i = ArithmeticKt.add(i, 1)) {
                            if (pathA[i].character != pathB[i].character || pathA[i].points.length != pathB[i].points.length) {
                                isEqual = false;
                                break labeled;
                            }
                        }
                    }
                    return isEqual;
                } else {
                    return false;
                }
            }
            case 5: {
                float[] fArr = (float[]) args[0];
                int start = (Integer) args[1];
                int end = (Integer) args[2];

                // Works as a range copy that pads with zeros. start must lie in 0..length, but end
                // may go past length and the extra slots stay 0. For length 3, start 1 and end 5:
                // resultLength is 4 and copyLength is min(4, 2) = 2, so the result is the two
                // source values followed by two zeros. A start greater than end throws
                // IllegalArgumentException.
                if (start <= end) {
                    int originalLength = fArr.length;
                    if (start < 0 || start > originalLength) {
                        throw new ArrayIndexOutOfBoundsException();
                    }
                    int resultLength = end - start;
                    int copyLength = Math.min(resultLength, originalLength - start);
                    float[] result = new float[resultLength];
                    System.arraycopy(fArr, start, result, 0, copyLength);
                    return result;
                } else {
                    throw new IllegalArgumentException();
                }
            }
            case 6: {
                String dString = (String) args[0];

                if (dString == null) {
                    return null;
                }
                ArrayList<GlyphData> results = new ArrayList<>();

                // start begins at 1 so the leading command letter is not taken as a boundary, and
                // end marks where the current segment begins. Each pass takes the text from end up
                // to the next boundary and trims it, so a segment is its command letter plus its
                // numbers; blank pieces are skipped.
                int start = 1;
                int end = 0;
                while (start < dString.length()) {
                    int next = (Integer) dispatch(353014, dString, start);
                    String pval = dString.substring(end, next).trim();
                    if (pval.length() > 0) {
                        float[] fListArgs = (float[]) dispatch(168837, pval);
                        PathDataParser.addSegment(results, pval.charAt(0), fListArgs);
                    }
                    start = IntMath2.add(next, 1);
                    end = next;
                }

                // start - end is 1 after every pass, so this test really checks end < length. It
                // adds a node only when the last boundary sat on the final character, such as a
                // trailing Z, or when the string is a single character; that character becomes a
                // node with no points. An empty string gives an empty array.
                if ((start - end) == 1 && end < dString.length()) {
                    PathDataParser.addSegment(results, dString.charAt(end), new float[0]);
                }

                return (GlyphData[]) results.toArray(new GlyphData[results.size()]);
            }
            case 7: {
                String pathData = (String) args[0];

                Path path = new Path();
                GlyphData[] nodes = (GlyphData[]) dispatch(107442, pathData);

                // A null string gives null nodes and so a null Path. A RuntimeException while
                // filling the Path is rethrown as a new RuntimeException whose message ends with
                // the path data and keeps the original as its cause.
                if (nodes != null) {
                    try {
                        RemoteObjectWrapper.buildPath(172671, nodes, path);
                    } catch (RuntimeException e) {
                        int seed = RandomSeeds.nextSeed();
                        String message = HKt.decode("", (short) (~11906 & seed | ~seed & 0x2e82)) + pathData;
                        throw new RuntimeException(message, e);
                    }
                    return path;
                } else {
                    return null;
                }
            }
            case 8: {
                GlyphData[] source = (GlyphData[]) args[0];

                if (source == null) {
                    return null;
                }
                GlyphData[] output = new GlyphData[source.length];
                for (int i = 0; i < source.length; i = IntMath2.add(i, 1)) {
                    // Each node goes through the GlyphData copy constructor, so the returned array
                    // shares no node objects with source.
                    output[i] = new GlyphData(source[i]);
                }
                return output;
            }
            case 9: {
                String pathData = (String) args[0];

                // pathData must not be empty, since charAt(0) throws otherwise. A z or Z close
                // command carries no numbers and gets an empty array.
                char type = pathData.charAt(0);
                if (type != 'z' && type != 'Z') {
                    try {
                        // The buffer is sized to the string length because every parsed number
                        // takes at least one character, so count can never overrun it.
                        float[] results = new float[pathData.length()];
                        ParseState parseState = new ParseState();
                        int end = pathData.length();
                        int currentIndex = 1;
                        int count = 0;
                        // Each pass scans one number starting at currentIndex. A space or comma
                        // ends the number and is skipped. A minus sign or a second dot also ends
                        // it, but becomes the first character of the next number, which is why
                        // currentIndex then stays on it.
                        while (currentIndex < end) {
                            parseState.endWithNegOrDot = false;
                            boolean isExponential = false;
                            boolean foundDot = false;
                            boolean lastIsEndOfNumber = false;
                            int endOfNumberIndex = currentIndex;
                            // Scan to the end of the current number
                            while (endOfNumberIndex < pathData.length()) {
                                char lastChar = pathData.charAt(endOfNumberIndex);
                                if (lastChar == ' ') {
                                    isExponential = false;
                                    lastIsEndOfNumber = true;
                                } else if (lastChar == 'E' || lastChar == 'e') {
                                    isExponential = true;
                                } else {
                                    switch (lastChar) {
                                        case ',': {
                                            isExponential = false;
                                            lastIsEndOfNumber = true;
                                            break;
                                        }
                                        case '-': {
                                            // A minus sign not right after an exponent starts a new number
                                            if (endOfNumberIndex != currentIndex && !isExponential) {
                                                parseState.endWithNegOrDot = true;
                                                lastIsEndOfNumber = true;
                                            }
                                            isExponential = false;
                                            break;
                                        }
                                        case '.': {
                                            // A second dot starts a new number
                                            if (!foundDot) {
                                                foundDot = true;
                                            } else {
                                                parseState.endWithNegOrDot = true;
                                                lastIsEndOfNumber = true;
                                            }
                                            isExponential = false;
                                            break;
                                        }
                                        default: {
                                            isExponential = false;
                                            break;
                                        }
                                    }
                                }

                                if (lastIsEndOfNumber) {
                                    break;
                                }
                                endOfNumberIndex = IntSum.add(endOfNumberIndex, 1);
                            }
                            parseState.endPosition = endOfNumberIndex;

                            int endPosition = parseState.endPosition;
                            if (currentIndex < endPosition) {
                                results[count] = Float.parseFloat(pathData.substring(currentIndex, endPosition));
                                count++;
                            }
                            // For l-1.5.5-2e-3 the passes read -1.5, then .5 starting at the
                            // second dot, then -2e-3, where the minus after e stays inside the
                            // number: three values in all. An empty run, such as between two
                            // commas, adds nothing because currentIndex equals endPosition.
                            if (parseState.endWithNegOrDot) {
                                currentIndex = endPosition;
                            } else {
                                currentIndex = endPosition + 1;
                            }
                        }
                        // Hands the oversized buffer and the count of parsed values to dispatch to
                        // get the array that is returned.
                        return (float[]) dispatch(234062, results, 0, count);
                    } catch (NumberFormatException e) {
                        StringBuilder builder = new StringBuilder();
                        int seed = RandomSource3.nextInt();
                        short key = (short) (~-24335 & seed | ~seed & ~0x5f0e);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            codes[count] = codec.fromValue(ArithmeticKt.add(ArithmeticKt.add(key, count), value));
                            count = IntSum.add(count, 1);
                        }
                        StringBuilder withData = builder.append(new String(codes, 0, count)).append(pathData);
                        short first = (short) (RandomSource3.nextInt() ^ 0xffffb04d);
                        int secondSeed = RandomSource3.nextInt();
                        String message = withData.append(StringDecoder.decode("", first,
                                (short) ((secondSeed | 0xffffe4b2) & (~secondSeed | ~-6990)))).toString();
                        throw new RuntimeException(message, e);
                    }
                } else {
                    return new float[0];
                }
            }
            case 10: {
                String s = (String) args[0];

                int currentIndex;
                // Stops at the first letter other than an exponent marker
                for (currentIndex = (Integer) args[1]; currentIndex < s.length(); currentIndex++) {
                    char c = s.charAt(currentIndex);
                    // (c - 65) * (c - 90) is positive only when c lies outside 'A'..'Z', and the
                    // same test is used for 'a'..'z', so non-letters are skipped. Starting from
                    // index 1 in M1e5L2 this returns 4, the position of L. It returns s.length()
                    // when no command letter follows.
                    int fromUpperA = c - 65;
                    int fromUpperZ = c - 90;
                    if (fromUpperA * fromUpperZ > 0) {
                        int fromLowerA = ArithmeticKt.add(c, -97);
                        int fromLowerZ = c - 122;
                        if (fromLowerA * fromLowerZ > 0) {
                            continue;
                        }
                    }
                    if (c != 'e' && c != 'E') {
                        break;
                    }
                }
                return Integer.valueOf(currentIndex);
            }
        }
        // Remainders with no matching case fall through to null.
        return null;
    }
}
