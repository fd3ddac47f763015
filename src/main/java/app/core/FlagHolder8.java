/*
 * Holds one Boolean configuration flag, built once at class load from a URI and a decoded key with
 * default true, and answers opcodes by reading that flag or by returning true.
 */
package app.core;

import android.net.Uri;

public final class FlagHolder8 implements Handler8 {

    @Keep2
    public static final ConfigFlag<Boolean> FLAG;

    static {
        short seed = (short) (KeyState.key() ^ 18816);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int c = iterator.next();
            CharMapper mapper = CharMapper.forChar(c);
            int value = mapper.toValue(c);
            // Each code point is mixed with the seed and its position, then with its own value.
            codes[index] = mapper.toChar(IntMixer.mix(IntMixer.mix(seed, index), value));
            index++;
        }
        Uri uri = (Uri) UriCache.buildUri(65231, new String(codes, 0, index));
        FLAG = (ConfigFlag) new UriRequest(uri).dispatch(103602,
            ConfigKeyDecoder.decode("",(short)PrefixFilteredLines.xor(KeyState.key(),11072), (short)(KeyState.key() ^ 16997)),
            true);
    }

    private Object getFlag(int opcode, Object... args) {
        switch (opcode % (0x4F9F5F50 ^ KeyState.key())) {
            case 1124 -> {
                // The flag's dispatch result is unboxed, so a null from it throws
                // NullPointerException.
                return ((Boolean) FLAG.dispatch(84417)).booleanValue();
            }
            case 1282 -> {return true;}
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return getFlag(opcode, args);
    }
}
