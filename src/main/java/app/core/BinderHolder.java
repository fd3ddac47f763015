/*
 * Wraps a ServiceClient2 and forwards two selectors to it. One returns the client's result cast to
 * RemoteServiceInterface, and the other only triggers a call. A static helper checks an index
 * against a length and returns it.
 */
package app.core;

@KeepMarker4
public final class BinderHolder implements Dispatchable73<RemoteServiceInterface> {
    public final ServiceClient2 source;
    
    public BinderHolder(final ServiceClient2 carrier) {
        source = carrier;
    }

    public static Object checkIndex(int d, Object... v) {
        switch (d % (1339464016 ^ KeyState.key())) {
            case 2: {
                int index = (Integer) v[0];
                int length = (Integer) v[1];
                // The upper bound is inclusive. With length 5, the indices 0 through 5 pass, while
                // -1 or 6 throws IndexOutOfBoundsException.
                if (index < 0 || index > length) {
                    String template = ProviderHolder9.decode("", (short) KeyMask.apply(RandomSource3.nextInt(), -16189),
                            (short) (RandomSource3.nextInt() ^ 0xffffe0d6));
                    throw new IndexOutOfBoundsException((String) MessageFormatter.format(38375, index, length, template));
                }
                return index;
            }
            default:
                return null;
        }
    }

    private Object dispatch(int d, Object... v) {
        switch (d % (1339464016 ^ KeyState.key())) {
            case 2149:
                return (RemoteServiceInterface)source.dispatch(122797);
            case 3328:
            // This branch falls through to return null, so a caller gets no value from it.
            source.dispatch(322315);

        }
        return null;
    }
    @Override
    public Object getEntryPoint(int d, Object... v)  {
        return dispatch(d, v);
    }
}
