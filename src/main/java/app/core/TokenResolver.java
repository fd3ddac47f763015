/*
 * Decodes codes by forwarding each request to a DigitDecoder and, for cases that yield a
 * DecodeResult, passing the result through stripZeroPrefix, which requires a leading '0' and
 * removes it. The opcode remainder picks the case. Other remainders fall through to CodeDecoder2's
 * dispatch, which gets the remainder instead of the raw opcode. A result whose name does not start
 * with '0' is rejected with a SentinelException.
 */
package app.core;

import java.util.Map;

public final class TokenResolver extends CodeDecoder2 {
    public final CodeDecoder2 delegate = new DigitDecoder();
    private Object dispatch156(int opcode, Object... args) throws DecodeException, NoStackException, SentinelException {
        int code = opcode % (0x4F9F5F50 ^ KeyState.key());
        switch (code) {
            case 4 -> {
                BitBuffer buffer = (BitBuffer) args[0];
                int[] tree = (int[]) args[1];
                StringBuilder builder = (StringBuilder) args[2];
                return (Integer) delegate.dispatch(145810, buffer, tree, builder);
            }
            case 6 -> {return CodeType.DEFAULT;}
            case 5 -> {
                int length = (Integer) args[0];
                BitBuffer buffer = (BitBuffer) args[1];
                int[] tree = (int[]) args[2];
                Map decodeTable = (Map) args[3];
                return (DecodeResult) stripZeroPrefix(249413, (DecodeResult) delegate.dispatch(69071, length, buffer, tree, decodeTable));
            }
            case 1 -> {
                int length = (Integer) args[0];
                BitBuffer buffer = (BitBuffer) args[1];
                Map decodeTable = (Map) args[2];
                return (DecodeResult) stripZeroPrefix(249413, (DecodeResult) delegate.dispatch(118948, length, buffer, decodeTable));
            }
            case 517 -> {
                HandleWrapper wrapper = (HandleWrapper) args[0];
                return (DecodeResult) stripZeroPrefix(249413, (DecodeResult) delegate.dispatch(372706, wrapper));
            }
            case 3074 -> {
                HandleWrapper wrapper = (HandleWrapper) args[0];
                Map decodeTable = (Map) args[1];
                return (DecodeResult) stripZeroPrefix(249413, (DecodeResult) delegate.dispatch(310034, wrapper, decodeTable));
            }
            }
        // The parent gets the already reduced code, so it sees the same case number this switch
        // did not handle.
        return super.dispatch(code, args);
    }
    public static Object stripZeroPrefix(int opcode, Object... args) throws SentinelException {
        switch (opcode % (0x4F9F5F50 ^ KeyState.key())) {
            case 8 -> {
                DecodeResult result = (DecodeResult) args[0];
                String text = result.name;
                // An empty name makes charAt(0) throw StringIndexOutOfBoundsException instead of
                // the SentinelException. Example: name "012" becomes "12", with segments kept and
                // the type reset to DEFAULT.
                if (text.charAt(0) == '0') {
                    return new DecodeResult(text.substring(1), null, result.segments, CodeType.DEFAULT);
                }
                throw (SentinelException) SentinelException.createOp(364519);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) throws DecodeException, NoStackException, SentinelException {
        return dispatch156(opcode, args);
    }
}
