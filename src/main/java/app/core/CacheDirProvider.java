/*
 * Resolves a file under a storage directory for a CacheDirProvider. The file name is decoded on
 * each call, and TAG is decoded once at class load. The provider only carries the Context that
 * StorageHelper needs.
 */
package app.core;

import android.content.Context;

import java.io.File;

public class CacheDirProvider {

    private static final String TAG;

    static {
        int seed = TertiarySeed.get();
        short key = (short) ((seed | 0x3bed) & (~seed | ~15341));
        int[] codes = new int["".length()];
        CodePointIterator chars = new CodePointIterator("");
        int length = 0;
        while (chars.hasNext()) {
            int codePoint = chars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // The carry loop adds the index to the key, so each code point is lowered by key +
            // index. For key 10 at index 3, code point 90 becomes 77.
            int sum = key;
            int carry = length;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[length] = codec.encode(decoded - sum);
            int increment = 1;
            while (increment != 0) {
                int partial = length ^ increment;
                increment = (length & increment) << 1;
                length = partial;
            }
        }
        TAG = new String(codes, 0, length);
    }

    /**
     * Static dispatcher: the instance is passed in args[0], not used as the receiver.
     */
    public static Object resolveCacheFile(int methodId, Object... args) {
        // Only a reduced id of 3 resolves a file; any other returns null.
        switch (methodId % (0x4f9f5f50 ^ RuntimeKey.get())) {
            case 3:
                {
                    CacheDirProvider provider = (CacheDirProvider) args[0];
                    StorageHelper storageHelper = new StorageHelper(provider.context);
                    // StorageHelper supplies the parent directory. If it returns null, new
                    // File(null, name) treats the name alone as the path.
                    File dir = (File) storageHelper.dispatch(204502);
                    int seed = PrimarySeed.get();
                    short key = (short) ((seed | 0x535c) & (~seed | ~21340));
                    int[] codes = new int[""
                            .length()];
                    CodePointIterator chars = new CodePointIterator("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int codePoint = chars.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        int sum = key;
                        int carry = length;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[length] = codec.encode(SumOp.apply(sum, decoded));
                        length = (length & 1) + (length | 1);
                    }
                    String fileName = new String(codes, 0, length);
                    // Only builds a path object. No file or directory is created on disk.
                    return new File(dir, fileName);
                }
            default:
                return null;
        }
    }

    public final Context context;

    public CacheDirProvider(Context context) {
        this.context = context;
    }
}
