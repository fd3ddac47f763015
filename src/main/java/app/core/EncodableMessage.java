package app.core;

/**
 * A protobuf-lite message as the wire-format writer sees it: its encoded size and writing itself
 * to a CodedWriter, both reached through invoke.
 */
public interface EncodableMessage {
    Object invoke(int op, Object... args);
}
