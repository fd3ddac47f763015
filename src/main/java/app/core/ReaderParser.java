/*
 * Turns one of three sources into a SerializableBase. A String is wrapped in a StringReader and
 * takes the same FadeUpdateListener.parseJson path as a Reader, while a Reader2 goes through
 * BoxingHelper.runGuarded.
 */
package app.core;

import java.io.Reader;
import java.io.StringReader;

/**
 * Parses a tree from a {@link Reader2}, a {@link Reader} or a string.
 */
public final class ReaderParser {

    @KeepMarker4
    @Deprecated
    public ReaderParser() {
    }

    private SerializableBase parseSource(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                Reader2 jsonReader = (Reader2) args[0];
                return (SerializableBase) BoxingHelper.runGuarded(260919, jsonReader);
            }
            case 2: {
                Reader reader = (Reader) args[0];
                return (SerializableBase) FadeUpdateListener.parseJson(61394, reader);
            }
            case 3: {
                String json = (String) args[0];
                // Wrapping in a StringReader lets string input share the Reader path, so both
                // parse the same way.
                return (SerializableBase) FadeUpdateListener.parseJson(61394, new StringReader(json));
            }
        }
        // Unknown remainders return null instead of throwing.
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return parseSource(i, args);
    }
}
