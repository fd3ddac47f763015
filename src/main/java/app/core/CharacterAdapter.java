/*
 * Converts JSON values to and from Character through a single dispatch method keyed by a reduced
 * id. Reading accepts a JSON null or a string of length one, and throws WrappedException2 for a
 * string of any other length. Writing emits the character as a one-character string, or null.
 * Codes that match no case fall through to TextCodec's invoke.
 */
package app.core;

import com.google.gson.stream.JsonToken;

/**
 * Reads and writes a {@link Character} as a one-character string.
 */
@Keep2
public class CharacterAdapter extends TextCodec<Character> {
    /**
     * The id is reduced modulo a key-dependent value, so different ids can reach the same case.
     * The reduced code, not the raw id, is what gets forwarded to the superclass.
     */
    private Object dispatch(int id, Object... args) {
        Object result = null;
        int code = id % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 1:
                Reader2 reader = (Reader2) args[0];
                // Peeks before consuming anything, so a JSON null can be skipped and mapped to a
                // null Character instead of being read as a string.
                JsonToken peek = (JsonToken) reader.invoke(322325);
                if (peek == JsonToken.NULL) {
                    reader.invoke(42222);
                    return null;
                }
                String intent = (String) reader.invoke(11527);
                // Exactly one char is required. An empty or two-character string misses this
                // branch and reaches the throw below.
                if (intent.length()== 1) {
                    result = Character.valueOf(intent.charAt(0));
                    break;
                }

                StringBuilder window = new StringBuilder();
                // decoded message prefix for a string that is not a single character
                int seedBase = RandomSeeds.nextSeed();
                short p = (short) (~15169 & seedBase | ~seedBase & 0x3b41);

                short h = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 15519);
                int[] application = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int system = 0, e;
                while (cursor.hasNext()) {
                    e = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(e);
                    int byteLength = category.byteLength(e);
                    int shifted = p + system;
                    application[system] = category.fromCode(shifted + byteLength - h);
                    system = ArithmeticKt.add(system, 1);
                }
                // The message is the built prefix followed by the rejected string, so the
                // offending input shows up in the error.
                throw new WrappedException2(window.append(new String(application, 0, system)).append(intent).toString());

            case 6:
                result = (Character)this.invoke(153481,(Reader2) args[0]);
                break;
            case 8:
                Converter writer = (Converter) args[0];
                Character obj = (Character) args[1];
                // A null Character is passed on as null. Otherwise String.valueOf gives a
                // one-character string, so a read round-trips it.
                writer.dispatch(203374,obj == null ? null : String.valueOf(obj));
                return null;
            default:
                return super.invoke(code, args);
        }
        return result;
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
