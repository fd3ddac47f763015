/*
 * Captures a byte stream, a record store and a parser; for remainder 948 dispatch asks the parser
 * to read the stream together with the value at store.context.lazySecond and returns the resulting
 * Element2.
 */
package app.core;

import java.io.ByteArrayInputStream;

@KeepMarker4
public final class StreamSource extends LambdaBase implements Invoker13 {
    /**
     * リソース
     */
    public final ByteArrayInputStream stream;

    public final RecordStore store;

    public final Dispatchable143 parser;

    public StreamSource(ByteArrayInputStream stream, RecordStore store, Dispatchable143 parser) {
        super(0);
        this.stream = stream;
        this.store = store;
        this.parser = parser;
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    public Object dispatch(int id, Object... args) {
        int op = id % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 948:
                return (Element2) this.parser.invoke(73666, this.stream, this.store.context.lazySecond.value);
        }
        // Other cases reach LambdaBase.invoke with the remainder, not the original id.
        return super.invoke(op, args);
    }
}
