/*
 * Represents one named file inside a directory that a Dispatcher135 parent supplies, and exposes
 * create, exists and delete on it through an integer-coded dispatch. Each file operation gets its
 * File by re-entering handleFile with code 207204, so no File object is kept on the instance. A
 * creation failure is logged together with the file name and reported as false rather than thrown.
 */
package app.core;

import java.io.File;
import java.io.IOException;

public class NamedFile {
    /**
     * File name relative to the parent's directory; it is joined to that directory only when a
     * File is built.
     */
    public final String name;
    public final Dispatcher135 parent;

    public NamedFile(String str, Dispatcher135 dispatcher135) {
        this.name = str;
        this.parent = dispatcher135;
    }

    /**
     * Public entry point; the code picks the operation in handleFile, and codes that match no case
     * return null.
     */
    public Object dispatch(int i, Object... objArr) {
        return handleFile(i, objArr);
    }

    /**
     * Case 5 returns Math.signum of the Float in objArr[0], so -1.0, 0.0 or 1.0, with NaN
     * unchanged; a non-Float argument throws ClassCastException.
     */
    public static Object sign(int i, Object... objArr) {
        switch (i % (KeyState.key() ^ 0x4f9f5f50)) {
            case 5:
                return Float.valueOf(Math.signum(((Float) objArr[0]).floatValue()));
            default:
                return null;
        }
    }

    /**
     * Cases 1 to 3 get their File by re-entering this method with code 207204 and then act on
     * disk; the case is the remainder of i modulo a value derived from KeyState.key().
     */
    private Object handleFile(int i, Object... objArr) {
        switch (i % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1:
                try {
                    // createNewFile also returns false when the file already exists, so false here
                    // does not by itself mean an error.
                    return Boolean.valueOf(((File) handleFile(207204)).createNewFile());
                } catch (IOException e) {
                    Label2 label2 = (Label2) Label2.dispatchStatic(134307);
                    StringBuilder builder = new StringBuilder();
                    // The log prefix is built by shifting each code point of the literal by three
                    // times the seed plus its index.
                    short seed = (short) (KeyState.key() ^ 24913);
                    int[] chars = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        int base = IntPlus.plus(IntPlus.plus(seed, seed), seed);
                        chars[length] = codec.fromCode(base + length + code);
                        length = IntAdd.add(length, 1);
                    }
                    // The failing file's name follows the prefix, and the exception is passed to
                    // the logger with it.
                    label2.dispatch(326149,
                            builder.append(new String(chars, 0, length)).append(this.name).toString(), e);
                    return Boolean.valueOf(false);
                }
            case 2:
                return Boolean.valueOf(((File) handleFile(207204)).exists());
            case 3:
                return Boolean.valueOf(((File) handleFile(207204)).delete());
            case 6:
                // Joins the File from parent.dispatch(24163) with the name; nothing is created on
                // disk here.
                return new File((File) this.parent.dispatch(24163), this.name);
            default:
                return null;
        }
    }
}
