/*
 * Holds three string constants built at class load. Each is produced by a decoder from a source
 * text and short keys drawn from RandomSource or RandomSource3 values.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;

@KeepMarker4
@KeepForSdk
@ShowFirstParty
public final class ConfigTags extends StringTable4 {
    private ConfigTags() {}

    @KeepMarker4
    @KeepForSdk
    @ShowFirstParty
    public static final String DEFAULT_TAG;

    @KeepMarker4
    @KeepForSdk
    @ShowFirstParty
    public static final String PRIMARY_TAG = ContentChangeObserver.decode("", (short) ForwardingCollection.xor(RandomSource3.nextInt(), -24481), (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -16045));


    @KeepMarker4
    @KeepForSdk
    @ShowFirstParty
    public static final String SECONDARY_TAG = StringDecoder7.decodeString("", (short) (RandomSource3.nextInt() ^ -9247));

    static {
        // Static initializers run in textual order, so PRIMARY_TAG and SECONDARY_TAG are already
        // set when this block computes DEFAULT_TAG.
        short s = (short) ForwardingCollection.xor(RandomSource.nextInt(), 10235);
        int[] codes = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int index = 0;
        while (it.hasNext()) {
            int c = it.next();
            CharCodec codec = CharCodec.of(c);
            int value = codec.codeOf(c);
            int doubled = AddOp.add(s, s);
            // Each output code is twice s plus the position, minus the input's codec value. For
            // example, s=10, position 1 and value 4 give 17.
            codes[index] = codec.charFor(SubOp.sub(doubled + index, value));
            index = AddOp.add(index, 1);
        }
        // DEFAULT_TAG is a blank final, so this block must assign it exactly once.
        DEFAULT_TAG = new String(codes, 0, index);
    }
}
