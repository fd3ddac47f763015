/*
 * Converts between text and values of T by wrapping a reader or writer and dispatching back
 * through invoke with fixed selectors. Strings and SerializableBase inputs are read through
 * Reader2 and JsonPathReader; writing goes through a Converter over a StringWriter whose text is
 * returned.
 */
package app.core;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

@KeepMarker4
public abstract class TextCodec<T> {

    private Object dispatchStream(final int index, final Object... t) {
        switch (index % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                final String input = (String) t[0];

                StringReader reader = new StringReader(input);

                // invoke is public and non-final, so this call reaches any subclass override
                // rather than only dispatchStream.
                return invoke(141975, new Reader2(reader));}
            case 4: {
                final SerializableBase base = (SerializableBase) t[0];

                try {
                    // lets the compiler accept the IOException handler; the dispatch can still raise it
                    if (false) {
                        throw (IOException) null;
                    }
                    return invoke(306966, new JsonPathReader(base));}
                catch (IOException exception) {throw new DataException(exception);}}
            case 5: {
                return new DelegatingSink2(this);}
            case 7: {
                final Object object = t[0];

                StringWriter stringWriter = new StringWriter();

                try {
                    if (false) {
                        throw (IOException) null;
                    }

                    Converter adapter = new Converter(stringWriter);

                    invoke(111281, adapter, object); }

                catch (java.io.IOException e) {throw new java.lang.AssertionError(e);}

                return stringWriter.toString();}}
        // Selectors that match no case fall through to null.
        return null; }

    public Object invoke(int index, Object... t) {
        return dispatchStream(index, t);
    }
}
