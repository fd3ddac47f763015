package app.core;

// The base of a send request (Envelope2: the transport context, name, event, transformer and encoding): its values are read through invoke.
@KeepMarker4
public abstract class EnvelopeBase {
    public abstract Object invoke(int selector, Object... args);
}
