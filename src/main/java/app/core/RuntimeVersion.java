/*
 * Works out a version number once at class load by reading a system property whose name is decoded
 * at load time and parsing it through the class's keyed switch. One case takes the leading run of
 * digits, another splits the text and, when the first part is 1, uses the second part. A combining
 * case tries two parsing dispatches in turn and falls back to 6, and another reports whether the
 * stored value is at least 9.
 */
package app.core;

public final class RuntimeVersion {

    /**
     * Computed during static initialisation, so every case reading runtimeVersion sees the parsed
     * value.
     */
    public static final int runtimeVersion = ((Integer) dispatchVersion(341498, System.getProperty(StringDecoder6.decodeString("", (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 14090))))).intValue();

    private RuntimeVersion() {
    }

    public static Object dispatchVersion(int id, Object... args) {
        int result;
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                // Parses the leading run of digits.
                String text = (String) args[0];
                try {
                    StringBuilder sb = new StringBuilder();
                    int index = 0;
                    while (true) {
                        if (index >= text.length()) {
                            // The scan stops at the end or at the first non-digit; e.g. "11.0.2"
                            // gives 11 and "17" gives 17. A null text throws NullPointerException
                            // at text.length(), which is not caught.
                            result = Integer.parseInt(sb.toString());
                            break;
                        }
                        char ch = text.charAt(index);
                        if (!Character.isDigit(ch)) {
                            result = Integer.parseInt(sb.toString());
                            break;
                        }
                        sb.append(ch);
                        index = IntMath2.add(index, 1);
                    }
                } catch (NumberFormatException e) {
                    // An empty digit run, as for text starting with a letter, makes parseInt
                    // throw, so the case returns -1.
                    result = -1;
                }
                return Integer.valueOf(result);
            }
            case 4:
                return Integer.valueOf(runtimeVersion);
            case 5: {
                String text = (String) args[0];
                // Accepts the first result that is not -1 from two parsing dispatches, and returns
                // 6 when both report -1.
                int version = ((Integer) dispatchVersion(65236, text)).intValue();
                if (version == -1) {
                    version = ((Integer) dispatchVersion(237897, text)).intValue();
                }
                if (version == -1) {
                    version = 6;
                }
                return Integer.valueOf(version);
            }
            case 6:
                return Boolean.valueOf(runtimeVersion >= 9);
            case 7: {
                String text = (String) args[0];
                int key = KeyState.key();
                String separator = ContinuationState2.decodeString("", (short) ((key | 0x5c21) & (~key | ~23585)));
                try {
                    String[] parts = text.split(separator);
                    int parsed = Integer.parseInt(parts[0]);
                    // A leading 1 followed by more parts defers to the second part, so with a
                    // separator splitting "1.8.0" into 1, 8 and 0 the result is 8; a bare "1"
                    // stays 1. Empty text splits to one empty part, which fails parseInt and gives
                    // -1.
                    if (parsed == 1 && parts.length > 1) {
                        parsed = Integer.parseInt(parts[1]);
                    }
                    result = parsed;
                } catch (NumberFormatException e) {
                    result = -1;
                }
                return Integer.valueOf(result);
            }
        }
        return null;
    }
}
