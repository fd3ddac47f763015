/*
 * Holds a pattern compiled at class load and judges token timestamps against the current time. A
 * token yields true when its string field is empty, or when its combined time is earlier than now
 * plus one hour. A static helper tests whether a string contains a decoded substring.
 */
package app.core;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class RequestFilter {

    public static final Pattern MATCH_PATTERN;
    /**
     * One hour in seconds, which is 3600.
     */
    public static final long CACHE_DURATION_SECONDS = TimeUnit.HOURS.toSeconds(1);
    private static final String label;


    static {
        short shift = (short) (StateController.keyInt() ^ 21667);
        short offset = (short) ViewStyle.mix(StateController.keyInt(), 30995);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int charInt = charCursor.nextChar();
            CodePointCategory codePointCategory = CodePointCategory.of(charInt);
            iArr[i] = codePointCategory.toCodePoint(StandardSentinel.orXorAssignInt(
                    CacheLoadTask.add(shift + i, codePointCategory.byteLength(charInt)), offset));
            i = ArithmeticKt.add(i, 1);
        }
        // label and MATCH_PATTERN are each set once, during class initialization.
        label = new String(iArr, 0, i);
        int seed = StateController.keyInt();
        // If compiling the pattern throws, class initialization fails and RequestFilter cannot be
        // used.
        MATCH_PATTERN = Pattern.compile(StringDecoder.decode("", (short) (seed ^ 10296),
                (short) KeyMixer.mix(StateController.keyInt(), 26936)));
    }

    public static Object invokeOp2(int method, Object... args) {
        switch (method % (0x4f9f5f50 ^ StateController.keyInt())) {
            case 5:
                {
                    // A null argument throws NullPointerException at contains.
                    String arg = (String) args[0];
                    int seed = RandomSource.nextInt();
                    return arg.contains(KeyedDecoder.decode("", (short) (seed ^ 31342)));
                }
            default:
        }
        return null;
    }

    private Object dispatchValue(int method, Object... args) {
        switch (method % (0x4f9f5f50 ^ StateController.keyInt())) {
            case 1:
                // current time in seconds
                return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
            case 2:
                {
                    TokenInfo token = (TokenInfo) args[0];
                    // An empty string field gives true at once. Otherwise, with a combined value
                    // of 1000 and a current time of 500, 1000 < 4100 gives true, and a combined
                    // value of 5000 gives false.
                    return TextUtils.isEmpty((String) token.dispatch(57556))
                            || LongMath.combine((Long) token.dispatch(303130), (Long) token.dispatch(122786))
                                    < (Long) dispatch(134296) + CACHE_DURATION_SECONDS;
                }
            default:
        }
        return null;
    }

    public Object dispatch(int method, Object... args) {
        return dispatchValue(method, args);
    }


}
