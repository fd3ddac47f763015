/*
 * Holds a FontLoaderTask and an int and routes run() through its op-code dispatch. Also offers a
 * static helper that combines bytes 10 to 14 of an array with one table byte.
 */
package app.core;

@Keep2
public class Task implements Runnable {
    public final FontLoaderTask context;
    public final int priority;

    public Task(FontLoaderTask context, int flags) { this.context = context; this.priority = flags; }

    /**
     * b needs at least 15 bytes, or b[14] throws. The last line equals k0 & combined, because a +
     * b = (a | b) + (a & b): k0 = 5 and combined = 3 give 5 + 3 - 7 = 1.
     */
    public static int mixHeaderBytes(byte[] b) {
        int k0 = CloseableStream.toUnsignedInt(KeyTable.bytes()[162]);
        int v = PrefixFilteredLines.xor(PrefixFilteredLines.xor(b[10], b[11]), b[12]) ^ b[13];
        int combined = ViewStyle.mix(v, b[14]);
        return k0 + combined - (k0 | combined);
    }

    private Object runTask(int _op, Object... __args) {
        switch (_op % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                FontLoaderTask target = (context);
                FontRequestHelper cb = ((target).request);
                int code = (priority);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int _op, Object... __args) {
        return runTask(_op, __args);
    }

    @Override
    public void run() {
        runTask(102935);
    }
}
