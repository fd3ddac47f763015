/*
 * Creates a TimestampAdapter only when the requested type is Timestamp. The adapter is built on
 * the Date adapter that the supplied Property2 returns. Every other type, and every other
 * selector, gets null.
 */
package app.core;

import java.sql.Timestamp;
import java.util.Date;

@KeepMarker4
public class TimestampTypeAdapterFactory implements Dispatchable17 {

    private Object createTimestampAdapter(int method, Object... args) {
        Object result = null;
        switch (method % (0x4f9f5f50 ^ KeyState.key())) {
            case 3806:
                Property2 gson = (Property2) args[0];
                TypeDescriptor type = (TypeDescriptor) args[1];
                Object adapter = null;
                // The raw type is compared by identity, so subclasses of Timestamp also get null.
                if (type.rawType == Timestamp.class) {
                    TextCodec dateAdapter = (TextCodec) gson.dispatch(322318, Date.class);
                    adapter = new TimestampAdapter(this, dateAdapter);
                }
                result = adapter;
                break;
        }
        return result;
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return createTimestampAdapter(method, args);
    }
}
