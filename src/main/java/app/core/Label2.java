/*
 * Holds a tag string and a numeric level that starts at 4, plus a shared instance built in the
 * static block. Each handling branch takes a message, and sometimes a throwable, then asks the
 * static level check with its own threshold and reads the tag only when the check passes. Three
 * branches instead forward the message with a null throwable to other ids. The static dispatcher
 * also hands out the shared instance.
 */
package app.core;

public class Label2 {
    public static final String defaultText;

    public static final Label2 instance;

    public final String value;
    /**
     * Compared against a threshold in the static check; with the default 4, thresholds 2 and 3
     * fail and 4, 5 and 6 pass.
     */
    public int level;

    // Decodes the default text and the value of the shared instance
    static {
        int seed = RandomSeeds.nextSeed();
        // (seed | k) & (~seed | ~k) is seed XOR k, and 0x6a09 equals 27145, so this is seed ^
        // 0x6a09.
        short key = (short) ((seed | 0x6a09) & (~seed | ~27145));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // This loop subtracts a per-position offset from each code point, while the second
            // loop adds key1 + count1 instead.
            codes[count] = mapper.fromValue(mapper.toValue(codePoint) - KeyOffset.apply(key, count));
            count = Arith.sum(count, 1);
        }
        defaultText = new String(codes, 0, count);
        short key1 = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 919);
        int[] codes1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int count1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int decoded = mapper.toValue(codePoint);
            codes1[count1] = mapper.fromValue(Arith.sum(Arith.sum(key1, count1), decoded));
            // (count1 & 1) + (count1 | 1) is count1 + 1.
            count1 = (count1 & 1) + (count1 | 1);
        }
        // The shared instance takes its tag from the second loop's text, not from defaultText.
        instance = new Label2(new String(codes1, 0, count1));
    }

    public Label2(String str) {
        this.value = str;
        this.level = 4;
    }

    public Object dispatch(int methodId, Object ... args) {
        return handle(methodId, args);
    }

    private Object handle(int methodId, Object ... args) {
        switch (methodId % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1: {
                // Forwards the message with a null throwable.
                dispatch(180341, (String)args[0], null);
                break;
            }
            case 2: {
                String str = (String)args[0];
                Throwable th = (Throwable)args[1];
                // Each branch passes its own threshold: 3 here, and 6, 4, 2 and 5 in the others.
                boolean z = ((Boolean)dispatchStatic(364526, this, 3));
                if (z) {
                    String tag = this.value;
                }
                break;
            }
            case 3: {
                dispatch(291616, (String)args[0], null);
                break;
            }
            case 4: {
                String str = (String)args[0];
                Throwable th = (Throwable)args[1];
                boolean z = ((Boolean)dispatchStatic(364526, this, 6));
                if (z) {
                    String tag = this.value;
                }
                break;
            }
            case 5: {
                String str = (String)args[0];
                boolean z = ((Boolean)dispatchStatic(364526, this, 4));
                if (z) {
                    String tag = this.value;
                }
                break;
            }
            case 6: {
                String str = (String)args[0];
                boolean z = ((Boolean)dispatchStatic(364526, this, 2));
                if (z) {
                    String tag = this.value;
                }
                break;
            }
            case 7: {
                dispatch(15356, (String)args[0], null);
                break;
            }
            case 8: {
                String str = (String)args[0];
                Throwable th = (Throwable)args[1];
                boolean z = ((Boolean)dispatchStatic(364526, this, 5));
                if (z) {
                    String tag = this.value;
                }
                break;
            }
        }
        return null;
    }


    public static Object dispatchStatic(int methodId, Object ... args) {
        switch (methodId % (KeyState.key() ^ 0x4f9f5f50)) {
            case 11: {
                Label2 emacsInfoLogEntry = (Label2)args[0];
                int arg0 = (Integer)args[1];
                // Strictly greater: level 4 against threshold 4 is not greater, so the check
                // returns true.
                boolean statusLevel = emacsInfoLogEntry.level > arg0;
                if (statusLevel) {
                    String str = emacsInfoLogEntry.value;
                    return false;
                }
                return true;
            }
            case 12: {
                return instance;
            }
            default: {
                return null;
            }
        }
    }
}
