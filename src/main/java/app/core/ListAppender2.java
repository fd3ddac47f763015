/*
 * Stateless singleton that passes a list taken from a CallDispatcher2 to an EncodedValue writer
 * under a decoded string key.
 */
package app.core;

import java.util.List;

@KeepMarker4
public final class ListAppender2 implements TypedDispatcher3<CallDispatcher2> {
    public static final ListAppender2 INSTANCE = new ListAppender2();
    private ListAppender2() {
    }

    private Object dispatchInternal(int token, Object... args) {
        switch (token % (0x4f9f5f50 ^ DispatchSeed.value())) {
            case 231:
                CallDispatcher2 dispatcher = (CallDispatcher2) args[0];
                EncodedValue writer = (EncodedValue) args[1];
                // The list is read from the dispatcher and handed to the writer together with a
                // key decoded with a DispatchSeed-derived short; the writer's result is discarded
                // and null is returned.
                List list = (List) dispatcher.invoke(3838);
                int seed = DispatchSeed.value();
                EncodedValue updated = (EncodedValue) writer.dispatch(185235,
                        TextViewModifier.detectString("", (short) ((seed | 0x2ace) & (~seed | ~10958))),
                        list);
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int token, Object... args) {
        return dispatchInternal(token, args);
    }
}
