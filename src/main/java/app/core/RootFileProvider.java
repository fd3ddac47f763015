/*
 * Maps files under registered root directories to content URIs and back. A file is matched to the
 * registered root whose path is the longest string prefix of its canonical path. The URI path is
 * the encoded root tag followed by the encoded remainder of the file path. Resolving reverses
 * this: the first path segment picks the root by tag, the rest is resolved and canonicalized, and
 * a result outside the root raises SecurityException. The roots map is public and is only read
 * here.
 */
package app.core;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

@KeepMarker4
public class RootFileProvider implements PathResolver2 {

    // index of the last byte accepted by the predicate, or -1
    private static int findLastIndex(byte[] buffer, Dispatchable16 predicate) {
        // Scans from the end, so the first match is the highest index. An empty buffer returns -1
        // without calling the predicate.
        for (int i = buffer.length - 1; i >= 0; i--) {
            if ((Boolean) predicate.dispatch(150941, ByteBoxer2.box(ByteBoxer2.of(buffer[i])))) {
                return i;
            }
        }
        return -1;
    }

    // 433: builds a content URI for a file under a registered root;
    // 1303: resolves such a URI back to a canonical file inside its root.
    private Object handle(int n, Object... a) {
        return switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 433: {
    File f = (File) a[0];
    try {
        // Canonicalizing first resolves . and .. segments and symbolic links, so a file is matched
        // by where it really is.
        String path = f.getCanonicalPath();
        Map.Entry<String, File> leastSpecific = null;
        for (Map.Entry<String, File> root : roots.entrySet()) {
            final String rootPath = root.getValue().getPath();
            // Keeps the root with the longest path that prefixes the file path. For example, roots
            // /data and /data/files with the file /data/files/a.txt choose /data/files.
            if (path.startsWith(rootPath) && (leastSpecific == null || rootPath.length() > leastSpecific.getValue().getPath().length())) {
                leastSpecific = root;
            }
        }
        // When no root matches, an IllegalArgumentException is thrown whose message ends with the
        // canonical path.
        if (leastSpecific == null) {
            StringBuilder sb = new StringBuilder();
            short s = (short) ShortMath.mix(RandomSeeds.nextSeed(), 31747);
            short s1 = (short) ShortMath.mix(RandomSeeds.nextSeed(), 21996);
            int[] codes = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int index = 0;
            while (it.hasNext()) {
                int c = it.next();
                CharCodec codec = CharCodec.of(c);
                codes[index] = codec.charFor(codec.codeOf(c) - (s + index) - s1);
                index++;
            }
            sb.append(new String(codes, 0, index));
            sb.append(path);
            throw new IllegalArgumentException(sb.toString());
        }
        final String rootPath = leastSpecific.getValue().getPath();
        final String allowedChars = TextDecoder2.decode("", (short) ShortMath.mix(RandomSource.nextInt(), 13479));
        final boolean rootPathEndsWithAllowed = rootPath.endsWith(allowedChars);
        // start is the root path's length, plus one when the root path does not end with
        // allowedChars. For example, a 10-character root that does not end with it gives start 11,
        // so one character after the root is dropped.
        final int start = rootPath.length() + (rootPathEndsWithAllowed ? 0 : 1);
        final String encodedCanonical = Uri.encode(leastSpecific.getKey())
                + ""
                + Uri.encode(path.substring(start), allowedChars);
        Uri.Builder builder = new Uri.Builder();
        short s3 = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -10985);
        int[] codes = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int index = 0;
        while (it.hasNext()) {
            int c = it.next();
            CharCodec codec = CharCodec.of(c);
            int value = codec.codeOf(c);
            codes[index] = codec.charFor(AddOp.add(s3, index) + value);
            index = AddOp.add(index, 1);
        }
        // The path is set with encodedPath because it is already encoded, which keeps it from
        // being encoded twice. Every URI carries this provider's authority.
        yield builder.scheme(new String(codes, 0, index)).authority(authority).encodedPath(encodedCanonical).build();
    } catch (IOException e) {
    // A canonicalization failure becomes an IllegalArgumentException naming the file. The
    // IOException is not attached as a cause.
    StringBuilder sb = new StringBuilder();
    short s = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -7220);
    short s1 = (short) (RandomSource3.nextInt() ^ 0xffffd472);
    int[] codes = new int["".length()];
    CodePointIterator it = new CodePointIterator("");
    int index = 0;
    while (it.hasNext()) {
        int c = it.next();
        CharCodec codec = CharCodec.of(c);
        int value = codec.codeOf(c);
        codes[index] = codec.charFor(SubOp.sub(s + index + value, s1));
        index = AddOp.add(index, 1);
    }
    sb.append(new String(codes, 0, index));
    sb.append(f);
    throw new IllegalArgumentException(sb.toString());}
            }
            case 1303: {
    Uri uri = (Uri) a[0];
    String path = uri.getEncodedPath();
    // The tag lies between the first character and the next slash. A path with no second slash
    // gives -1, and substring then throws StringIndexOutOfBoundsException. For example,
    // /files/a%20b.txt gives tag files and file path "a b.txt".
    int splitIndex = path.indexOf('/', 1);
    String tag = Uri.decode(path.substring(1, splitIndex));
    String filePath = Uri.decode(path.substring(splitIndex + 1));

    // An unknown tag is rejected with an IllegalArgumentException whose message ends with the URI.
    File root = roots.get(tag);
    if (root == null) {
        throw new IllegalArgumentException(StringDecoder6.decode("", (short) ForwardingCollection.xor(RandomSource3.nextInt(), -18068)) + uri);
    }
    File file = new File(root, filePath);
    try {
        // Canonicalizing before the prefix check collapses .. segments, so a decoded path such as
        // ../x is judged by where it really lands.
        file = file.getCanonicalFile();
    } catch (IOException e) {
        StringBuilder sb = new StringBuilder();
        short s2 = (short) (RandomSource.nextInt() ^ 18328);
        int[] codes = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int index = 0;
        while (it.hasNext()) {
            int c = it.next();
            CharCodec codec = CharCodec.of(c);
            int value = codec.codeOf(c);
            codes[index] = codec.charFor(SubOp.sub(SubOp.sub(PlusOp.plus(s2, s2), index), value));
            index++;
        }
        sb.append(new String(codes, 0, index));
        sb.append(file);
        throw new IllegalArgumentException(sb.toString());
    }

    // Any canonical file whose path string does not start with the root's path string is rejected
    // with SecurityException.
    if (!file.getPath().startsWith(root.getPath())) {
        throw new SecurityException(StringDecoder7.decodeString("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 6447)));
    }
            yield  file;}
            default: yield null;
        };
    }

    /**
     * The authority of this provider.
     */
    public final String authority;

    /**
     * Mapping from tag to path of each "root" registered.
     */
    @KeepMarker4
    public final HashMap<String, File> roots = new HashMap<>();

    /**
     * This authority is placed in every URI built by the mapping case.
     */
    public RootFileProvider(String authority) {
        this.authority = authority;
    }



    /**
     * Remainder 2 runs findLastIndex on a byte array and a predicate; other remainders return
     * null.
     */
    public static Object dispatchStatic(int n, Object... a) {
        return switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: yield findLastIndex((byte[]) a[0], (Dispatchable16) a[1]);
            default: yield null;
        };
    }

    @Override
    public Object dispatch(int n, Object... a) {
        return handle(n, a);
    }

}
