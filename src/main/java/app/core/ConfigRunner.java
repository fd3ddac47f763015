/*
 * Combines a Runnable that forwards to an Invocable3 handler with a static string matcher. run and
 * dispatch both go through runTask. Its single branch calls the handler with id 20104,
 * Keys.septendenaryKey and a null argument. matchString tests a value against a pattern, a regex
 * or a list according to a Mode. It returns a Boolean when a decision is made, and null when
 * inputs are missing, the regex does not compile or the mode is unhandled.
 */
package app.core;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class ConfigRunner implements Runnable {
    public final Invocable3 handler;

    /**
     * The RunnerHost parameter is not stored; only the invocable is kept.
     */
    public ConfigRunner(RunnerHost host, Invocable3 invocable) {
        this.handler = invocable;
    }

    public static Object matchString(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                String value = (String) args[0];
                Mode mode = (Mode) args[1];
                boolean caseSensitive = (Boolean) args[2];
                String pattern = (String) args[3];
                List values = (List) args[4];
                String regex = (String) args[5];
                AppLogger logger = (AppLogger) args[6];
                // Null means "no decision". This happens when value is null, when IN_LIST has a
                // null or empty list, or when any other mode has a null pattern.
                if (value == null || (mode == Mode.IN_LIST ? values == null || values.size() == 0 : pattern == null)) {
                    return null;
                }
                // Without case sensitivity, only the value is upper-cased, using the English
                // locale so the result does not depend on the device language. The pattern and
                // list entries are compared as given, so they must already be upper case. For
                // example, "abc" with STARTS_WITH "AB" becomes "ABC".startsWith("AB"), which is
                // true. With pattern "ab" it would be false.
                String processed = (caseSensitive || mode == Mode.REGEX) ? value : value.toUpperCase(Locale.ENGLISH);
                switch (mode) {
                    case REGEX:
                        try {
                            // 66 = CASE_INSENSITIVE | UNICODE_CASE
                            int flags = caseSensitive ? 0 : 66;
                            // matches() requires the whole processed value to match the regex, not
                            // just a substring.
                            return Boolean.valueOf(Pattern.compile(regex, flags).matcher(processed).matches());
                        } catch (PatternSyntaxException e) {
                            // An invalid regex is logged together with the expression when a
                            // logger is present. The result is null rather than false, so callers
                            // can tell "cannot evaluate" apart from "no match".
                            if (logger != null) {
                                int seed = RandomSource.nextInt();
                                logger.infoLogger.dispatch(84416, ProviderHolder9.decode("",
                                        (short) (~5060 & seed | ~seed & 0x13c4),
                                        (short) (RandomSource.nextInt() ^ 0x3ee3)), regex);
                            }
                            return null;
                        }
                    case STARTS_WITH:
                        return Boolean.valueOf(processed.startsWith(pattern));
                    case ENDS_WITH:
                        return Boolean.valueOf(processed.endsWith(pattern));
                    case CONTAINS:
                        return Boolean.valueOf(processed.contains(pattern));
                    case EQUALS:
                        return Boolean.valueOf(processed.equals(pattern));
                    case IN_LIST:
                        // IN_LIST compares the processed value to list entries with equals, so
                        // case handling depends on how the list was filled.
                        return Boolean.valueOf(values.contains(processed));
                    default:
                        return null;
                }
            }
            default:
                return null;
        }
    }

    private Object runTask(int i, Object... args) {
        switch (i
                % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                this.handler.dispatch(20104, Keys.septendenaryKey, null);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        // run takes no input, so it always passes the fixed id 122120 and an empty argument array.
        runTask(122120, new Object[0]);
    }

    public Object dispatch(int id, Object... args) {
        return runTask(id, args);
    }
}
