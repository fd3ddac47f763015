/*
 * Wraps one File with a private copy of string options and answers integer-coded requests about
 * it. The public dispatch and remove both route into the private handle, which reduces the op
 * modulo a value mixed from KeyState.key() and uses the remainder to pick a case; remainders with
 * no case give null. The cases return the wrapped file, its one-element array, a read-only options
 * view, a name or the EntryKinds.DEFAULT constant, and one case also deletes the file. The static
 * classify uses the same reduction for two helpers that work only on their arguments.
 */
package app.core;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A simple {@link RemovableTask} wrapping a {@link File} and options.
 */
public class FileEntry3 implements RemovableTask {

    public final File file;

    public final File[] files;

    @KeepMarker4
    public final Map<String, String> options;

    public FileEntry3(File file) {
        this(file, Collections.emptyMap());
    }

    @KeepMarker4
    public FileEntry3(File file, Map<String, String> options) {
        this.file = file;
        // files is set only here, to a one-element array, so callers that want an array see the
        // same File as the file field.
        this.files = new File[] {file};
        // The options are copied into a new HashMap, so later changes to the caller's map do not
        // affect this entry.
        this.options = new HashMap<>(options);
    }

    public static Object classify(int op, Object... args) {
        Boolean result = null;
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                // Splits a two-byte value into three base-40 digits (1600 = 40 * 40)
                int high = (Integer) args[0];
                int low = (Integer) args[1];
                int[] digits = (int[]) args[2];

                // Worked example from value onward: a value of 3000 gives digits[0] = 1, rest
                // 1400, digits[1] = 35 and digits[2] = 0. digits must have at least three slots.
                // This case leaves result null, so classify returns null after filling digits.
                int value = IntSum.add(high << 8, low) - 1;
                int rest = value - (digits[0] = value / 1600) * 1600;
                digits[2] = rest - (digits[1] = rest / 40) * 40;
                break;
            }
            case 4:
                // args[0] must be a Character or the cast throws; the answer comes back as a boxed
                // Boolean.
                result = Character.isUpperCase(((Character) args[0]).charValue());
                break;
            default:
                return null;
        }
        return result;
    }

    private Object handle(int op, Object... args) {
        Object result = null;
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 314: {
                String path = (String) dispatch(334337);
                // Keeps everything before the last '.'; if the string has no '.', lastIndexOf
                // returns -1 and substring throws StringIndexOutOfBoundsException.
                result = path.substring(0, path.lastIndexOf('.'));
                break;
            }
            case 518:
                result = ((File) dispatch(350120)).getName();
                break;
            case 756:
                result = EntryKinds.DEFAULT;
                break;
            case 909:
                // Callers get a read-only view backed by the internal copy, so they can read the
                // options but not change them.
                result = Collections.unmodifiableMap(this.options);
                break;
            case 953:
                result = this.file;
                break;
            case 3075:
                result = this.files;
                break;
            case 3115: {
                // Reports the path, then deletes the file
                Reporter reporter = (Reporter) Reporter.invoke(134307);
                StringBuilder builder = new StringBuilder();
                int seed = RandomSeeds.nextSeed();
                short key = (short) (~185 & seed | ~seed & 0xb9);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    codes[count] = codec.fromValue(IntSum.add(ArithmeticKt.add(key + key + key, count), value));
                    count++;
                }
                reporter.dispatch(214873, builder.append(new String(codes, 0, count)).append(file.getPath()).toString());
                file.delete();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public void remove() {
        handle(302401);
    }
}
