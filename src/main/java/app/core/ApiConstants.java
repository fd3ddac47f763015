/*
 * Holds two public string constants that are set once when the class loads: firstLabel comes from
 * a decode helper, and secondLabel is rebuilt code point by code point in a static block.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;

@KeepMarker4
@KeepForSdk
@ShowFirstParty
public final class ApiConstants extends StringTables {

    @KeepMarker4
    @KeepForSdk
    @ShowFirstParty
    public static final String firstLabel = ContentChangeObserver.decode("", (short) (RandomSource3.nextInt() ^ 0xffffa6a7), (short) (ForwardingCollection.xor(RandomSource3.nextInt(), -18247)));


    @KeepMarker4
    @KeepForSdk
    @ShowFirstParty
    public static final String secondLabel;

    static {
        short s = (short) (RandomSource.nextInt() ^ 0x1074);
        // The array is sized to the input's char count, which is always at least its code-point
        // count. index counts the slots actually filled, and only that prefix becomes the string.
        int[] is = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int index = 0;
        while (reader.hasNextChar()) {
            int c = reader.nextChar();
            CharCodec codec = CharCodec.forChar(c);
            int value = codec.toValue(c);
            // Each output code point depends on the input's codec value, the key-derived short s
            // and the position index. The codec picked for the input character converts the result
            // back.
            is[index] = codec.fromValue(IntOps.sum(IntMixer.combine(IntArith.plus(s + s, s), index), value));
            index = IntOps.sum(index, 1);
        }
        secondLabel = new String(is, 0, index);
    }

    // 私有构造函数，防止类被实例化
    private ApiConstants() {
    }

}
