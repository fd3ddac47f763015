/*
 * Base for a typed request. It holds the request range, a state that starts IDLE, an optional
 * listener, the underlying Call3 and a tag. Reduced dispatch codes select cases that cancel the
 * call, handle a response envelope, handle a thrown error, report success or failure, or return
 * the state, request or tag. The success case marks the request ACTIVE and the failure case marks
 * it IDLE, each before notifying the listener. The listener therefore sees the new state in its
 * callback.
 */
package app.core;

@KeepMarker4
public abstract class BaseRequest<T> implements DispatchTarget2<T> {

    public DateRange2 request;

    public DefaultState2 state = DefaultState2.IDLE;

    @KeepMarker4
    public Dispatcher39<T> listener;

    @KeepMarker4
    public Call3<T> call;

    public String tag = null;

    protected int retryCount = 0;

    private Object dispatchRequest(int i, Object... a) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                // The call may not be set yet, so cancelling before one exists does nothing.
                if (call != null) {
                    call.cancel();
                }
                return null;
            }

            case 3330: {
                Call3 call = (Call3) a[0];
                Envelope response = (Envelope) a[1];
                // The envelope's boolean query chooses the path. True reads the payload, logs it
                // and forwards it as a result. False forwards the envelope's integer as a failure
                // reason.
                if ((Boolean) response.dispatch(303128)) {
                    T data = (T) response.dispatch(
                            333820);
                    // The log line pairs this request's runtime class name with a prefix decoded
                    // below, then either the payload's toString or a second decoded text when the
                    // payload is null.
                    String name = getClass().getName();
                    StringBuilder builder = new StringBuilder();
                    int seed = KeyState.key();
                    // The key and offset both come from KeyState.key(), so the decoded prefix
                    // changes with that key.
                    short key = (short) ((seed | 0x5d3c) & (~seed | ~23868));
                    short offset = (short) ViewStyle.mix(KeyState.key(), 5464);
                    int[] codes = new int["".length()];
                    CodeCursor cursor = new CodeCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        GlyphMap map = GlyphMap.forCode(code);
                        // Each code point is shifted down by the key plus its own position, then
                        // by the offset, within the value range of its GlyphMap.
                        codes[count] = map.fromValue(map.toValue(code) - ArithOps.add(key, count) - offset);
                        count = AddOps.add(count, 1);
                    }
                    ((Integer) LogSink.log(11514, name,
                            builder.append(new String(codes, 0, count))
                                    .append(data != null ? data.toString()
                                            : ContinuationState2.decod("",
                                            (short) ViewStyle.mix(KeyState.key(), 22786),
                                            (short) (KeyState.key() ^ 0x198f))).toString())).intValue();
                    // Passes the payload on to another dispatch case.
                    dispatch(218717, data);
                } else {
                    // The failure reason is the integer that the envelope returns for this query.
                    dispatch(107445, ((Integer) response.dispatch(
                            172667)).intValue());
                }
                return null;
            }

            case 3732: {
                Throwable t = (Throwable) a[1];
                // The throwable is read but not used. Only the boolean query on the call decides
                // whether a failure is reported.
                if (!(Boolean) ((Call3) a[0])
                        .dispatch(21695)) {
                    // When reported, this failure always carries the fixed reason 500.
                    dispatch(326154, 500);
                }
                return null;
            }

            case 9: {
                int reason = (Integer) a[0];
                // The state is reset before the listener runs, so a listener that reads the state
                // sees IDLE.
                state = DefaultState2.IDLE;
                if (listener != null) {
                    listener.dispatch(50344, this, reason);
                }
                return null;
            }

            case 8: {
                T result = (T) a[0];
                // The state is set to ACTIVE before the listener receives the result.
                state = DefaultState2.ACTIVE;
                if (listener != null) {
                    listener.dispatch(4039, this, result);
                }
                return null;
            }

            case 7: {
                return state;
            }

            case 6: {
                return request;
            }

            case 5: {
                return tag;
            }

        }

        return null;
    }

    @Override
    public Object dispatch(int i, Object... a) {
        return dispatchRequest(i, a);
    }

}
