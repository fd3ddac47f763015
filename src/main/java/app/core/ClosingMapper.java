/*
 * Stateless shared converter that maps a response body through FileDescriptions.describeFile and
 * closes the input body whether that call returns or throws.
 */
package app.core;

@KeepMarker4
public final class ClosingMapper implements Converter3<ResponseBody, ResponseBody> {
    public static final ClosingMapper INSTANCE = new ClosingMapper();

    @Override
    public Object dispatch(int methodId, Object ... args) {
        return handle(methodId, args);
    }

    private Object handle(int methodId, Object ... args) {
        switch (methodId % (KeyState.key() ^ 0x4f9f5f50)) {
            case 691: {
                ResponseBody responseBody = (ResponseBody)args[0];
                try {
                    ResponseBody rawResponseBody = (ResponseBody) FileDescriptions.describeFile(23024, responseBody);
                    return rawResponseBody;
                } finally {
                    // Runs after the new body is computed but before it reaches the caller, on
                    // both success and failure.
                    responseBody.close();
                }
            }
        }
        return null;
    }
}
