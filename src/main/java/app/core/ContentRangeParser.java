/*
 * Parses a string into a CacheEntry2 holding a start offset, a length and two raw text groups,
 * using a regular expression compiled once when the class loads. parse forwards to dispatch, whose
 * matching case does the work; any other reduced opcode returns null.
 */
package app.core;

import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ContentRangeParser
{
    public static final Pattern pattern;

    static {
        // Each code unit from the cursor is shifted by its index plus the key and salt to build
        // the pattern text before it is compiled.
        short key = (short) SeedMixer.mix(SecondaryKey.get(), -8335);
        short salt = (short) SeedMixer.mix(SecondaryKey.get(), -20044);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codeUnit = cursor.next();
            CodePointCategory category = CodePointCategory.of(codeUnit);
            chars[count] = category.toCodePoint(IntMath2.add(category.byteLength(codeUnit) - IntMath2.add(key, count), salt));
            count = IntMath.add(count, 1);
        }
        pattern = Pattern.compile(new String(chars, 0, count));
    }

    private ContentRangeParser() {
    }

    public static Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                String argStr = (String) args[0];
                final Matcher matcher = pattern.matcher(argStr);
                CacheEntry2 entry = null;
                // matches() requires the whole input to fit the pattern; a partial match yields
                // null.
                if (matcher.matches()) {
                    try {
                        // Groups 1 and 2 are hexadecimal, and the stored length is their
                        // difference: 1a and 2f give start 26 and length 21.
                        final long start = Long.valueOf(matcher.group(1), 16);
                        final long limit = Long.valueOf(matcher.group(2), 16);
                        final String anyNum = matcher.group(3);
                        final String any = matcher.group(4);
                        entry = new CacheEntry2(start, limit - start, anyNum, any);
                    } catch (Exception exc) {
                        ((Label2) Label2.dispatchStatic(134307)).
                                dispatch(149644,
                                (RetryOnError.decodeString("",
                                        (short) SaltMixer.mix(RandomSource.nextInt(),
                                                29109)) + argStr));
                    }
                }
                // Null when the input does not match, or on a parse failure such as a value beyond
                // long range or a missing group; a failure is logged with the input appended.
                return entry;
            default:
                return null;
        }
    }

    @Nullable
    @KeepMarker4
    public static CacheEntry2 parse(String arg) {
        return (CacheEntry2) dispatch(19188, arg);
    }
}
