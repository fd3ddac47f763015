package app.core;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;

/**
 * Whether a range of bytes is well-formed UTF-8, as the byte strings and string lists ask before
 * they keep the decoded text.
 */
public final class TrustHelper {
    private TrustHelper() {
    }

    public static Object isZeroRange(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 5: {
                // the bytes from offset up to (not including) limit
                byte[] bytes = (byte[]) args[0];
                int offset = (Integer) args[1];
                int limit = (Integer) args[2];
                try {
                    StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes, offset, limit - offset));
                    return true;
                } catch (CharacterCodingException e) {
                    return false;
                }
            }
            default:
                return null;
        }
    }
}
