/*
 * Binder proxy for the remote API, whose interface descriptor is computed once per construction.
 */
package app.core;

import android.os.IBinder;

public final class DescriptorHolder extends BinderProxy4 implements RemoteApi {
    public DescriptorHolder(IBinder remote) {
        super(remote, decodeDescriptor());
    }

    // Builds the interface descriptor handed to the base constructor.
    private static String decodeDescriptor() {
        short mixKey = (short) KeyFold.apply(RandomSource.nextInt(), 6479);
        short shiftKey = (short) KeyBlend.apply(RandomSource.nextInt(), 11412);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int cp = reader.next();
            CharCodec codec = CharCodec.forCodePoint(cp);
            // (mixKey & pos) + (mixKey | pos) equals mixKey + pos, so the key passed to CharMix
            // grows with each position before OffsetMix applies shiftKey.
            chars[pos] = codec.fromValue(OffsetMix.apply(CharMix.apply((mixKey & pos) + (mixKey | pos), codec.toValue(cp)), shiftKey));
            pos = IntOps.add(pos, 1);
        }
        return new String(chars, 0, pos);
    }
}
