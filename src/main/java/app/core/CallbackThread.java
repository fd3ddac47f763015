/*
 * Runs a HandlerThread, named from shifted code points, that accepts camera-open requests. The
 * constructor starts the thread at once, so dispatch can post a CameraOpener carrying this thread
 * and a camera id onto its looper. Other reduced opcodes do nothing and return null.
 */
package app.core;

import android.os.Handler;
import android.os.HandlerThread;

public class CallbackThread extends HandlerThread {

    private static final String threadName;
    public CameraPreview callback;

    static {
        // The key is cut to 16 bits. The inner carry loop computes key + key, so key 3 ends at 6.
        // Each output code point combines that sum, the key, the index and the input value through
        // the codec.
        short key = (short) (KeySeed.value() ^ 0x14f5);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // carry-based addition of key + key
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[length] = codec.fromValue(IntAdd.apply(IntPlus.apply(sum + key, length), value));
            length++;
        }
        threadName = new String(codes, 0, length);
    }

    public CallbackThread(CameraPreview callback) {
        // The thread name comes from decodeName, not from the threadName field. start() must run
        // before getLooper is used, since HandlerThread.getLooper returns null for a thread that
        // is not alive.
        super(decodeName());
        this.callback = callback;
        start();
    }

    // Decodes the name passed to the HandlerThread constructor.
    private static String decodeName() {
        // Uses the same per-code-point scheme as the static block, but the key comes from KeyMask
        // and the shift is key + key plus the index.
        short key = (short) (KeyMask.value() ^ 0xffffdfaf);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codes[length] = codec.fromValue(IntSum.apply(key + key, length) + value);
            length = IntPlus.apply(length, 1);
        }
        return new String(codes, 0, length);
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                {
                    int cameraId = (Integer) args[0];
                    // Each call builds a new Handler, and the camera open then runs on this thread
                    // rather than the caller's. A null id throws NullPointerException when it is
                    // unboxed.
                    new Handler(getLooper()).post(new CameraOpener(this, cameraId));
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
