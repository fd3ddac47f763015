/*
 * Parses messages of type MessageType from streams and byte strings. Every operation runs through
 * one integer-token dispatcher, which picks its case from the token's remainder modulo a value
 * derived from DispatchSeed. Parse paths read the raw input first. The result then goes through an
 * initialization check, which turns an incomplete message into a ReadException carrying the
 * partial message in its detail field. Length-delimited input is read as a varint size first, and
 * the stream is then bounded to that many bytes. Any Throwable raised inside the dispatcher is
 * rethrown unchanged, checked exceptions included.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

@KeepMarker4
public abstract class AbstractParser<MessageType extends Element2> implements Dispatchable143<MessageType> {
    /**
     * Registry fetched once when the class loads and shared by all parser instances.
     */
    private static final ExtensionRegistry2 defaultRegistry = (ExtensionRegistry2) ExtensionRegistry2.getInstance(88257);
    /**
     * Dispatcher-backed factory for the exception that describes an uninitialized message; the
     * initialization check takes its message text from here.
     */
    @KeepMarker4
    private TextException newUninitializedException(MessageType message) {
        return (TextException) dispatchInternal(188019, message);
    }

    /**
     * Dispatcher-backed completeness check applied to the result of each parse path that must
     * yield a whole message.
     */
    @KeepMarker4
    private MessageType checkMessageInitialized(MessageType message) {
        return (MessageType) dispatchInternal(222551, message);
    }

    private Object dispatchInternal(int token, Object... args) {
        try {
            // Tokens whose remainder matches no case fall through and return null.
            switch (token % (0x4f9f5f50 ^ DispatchSeed.value())) {
                case 1: {
                    InputStream stream = (InputStream) args[0];
                    ExtensionRegistry2 extensionRegistry = (ExtensionRegistry2) args[1];
                    int size;
                    try {
                        // One byte is read first, so that a clean end of stream before any size
                        // prefix can be told apart from a real message.
                        int prefix = stream.read();
                        if (prefix == -1) {
                            // No bytes are left, so the absence of a message is reported as null
                            // rather than as an error.
                            return null;
                        }
                        // The byte already read is handed over as the first byte of the varint, so
                        // the length is decoded without reading that byte again.
                        size = (int) VarintReader.readVarint(23024, prefix, stream);
                    } catch (IOException e) {
                        throw new ReadException(e.getMessage());
                    }
                    // Bounding the stream to the decoded size keeps the nested parse from
                    // consuming bytes that belong to the next message.
                    LimitedInputStream limitedStream = new LimitedInputStream(stream, size);
                    return (Element2) invoke(303125, limitedStream, extensionRegistry);
                }
                case 2: {
                    InputStream inStream = (InputStream) args[0];
                    ExtensionRegistry2 extensionRegistry = (ExtensionRegistry2) args[1];
                    CodedInput input = (CodedInput) CodedInput.dispatchStatic(15352, inStream);
                    Element2 message = (Element2) invoke(350409, input, extensionRegistry);
                    try {
                        if (false) {
                            throw (ReadException) null;
                        }
                        // Called with 0 after parsing; a ReadException from it gets the parsed
                        // message attached as detail before it is rethrown, so callers can still
                        // inspect what was read.
                        input.invoke(345331, 0);
                        return message;
                    } catch (ReadException e) {
                        e.detail = message;
                        throw e;
                    }
                }
                case 5: {
                    Element2 message = (Element2) args[0];
                    // Null passes through untouched; only a non-null message that reports itself
                    // uninitialized is rejected.
                    if (message != null && !message.isInitialized()) {
                        RuntimeException cause = newUninitializedException((MessageType) message);
                        // The text comes from the uninitialized-message exception, but the thrown
                        // type is ReadException, so parse callers see one failure type with the
                        // message attached.
                        ReadException exception = new ReadException(cause.getMessage());
                        exception.detail = message;
                        throw exception;
                    }
                    return message;
                }
                case 6: {
                    Element2 message = (Element2) args[0];
                    // BaseCounter messages use the dedicated TextException constructor; all others
                    // use the general one.
                    if (message instanceof BaseCounter) {
                        return new TextException((BaseCounter) message);
                    }
                    return new TextException(message);
                }
                case 763: {
                    InputStream inStream = (InputStream) args[0];
                    ExtensionRegistry2 registry = (ExtensionRegistry2) args[1];
                    Element2 message3 = (Element2) invoke(199525, inStream, registry);
                    return checkMessageInitialized((MessageType) message3);
                }
                case 283: {
                    InputStream inStream = (InputStream) args[0];
                    ExtensionRegistry2 registry = (ExtensionRegistry2) args[1];
                    Element2 message3 = (Element2) invoke(337658, inStream, registry);
                    return checkMessageInitialized((MessageType) message3);
                }
                case 1850: {
                    ByteString3 byteString = (ByteString3) args[0];
                    ExtensionRegistry2 registry = (ExtensionRegistry2) args[1];
                    Element2 message;
                    try {
                        // A CodedInput is taken from the byte string itself. It is then parsed and
                        // post-checked like the stream path before the completeness check runs.
                        CodedInput input = (CodedInput) byteString.invoke(360686);
                        message = (Element2) invoke(254484, input, registry);
                        try {
                            if (false) {
                                throw (ReadException) null;
                            }
                            input.invoke(118948, 0);
                        } catch (ReadException e) {
                            e.detail = message;
                            throw e;
                        }
                    } catch (ReadException e) {
                        throw e;
                    }
                    return checkMessageInitialized((MessageType) message);
                }
            }
        } catch (Throwable s) {
            // rethrow throws s as it is; the throw keyword only satisfies Java's return rules,
            // since rethrow never returns normally.
            throw rethrow(s);
        }
        return null;
    }

    @Override
    public Object invoke(int token, Object... args) {
        return dispatch(token, args);
    }

    public Object dispatch(int token, Object... args) {
        return dispatchInternal(token, args);
    }

    /**
     * Casting to the unchecked type parameter lets any Throwable be thrown without being declared
     * or wrapped; the RuntimeException return type only lets call sites write throw rethrow(s).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
