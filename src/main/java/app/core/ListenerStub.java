/*
 * Sends the stored callback and key, together with a PairwiseMapper that wraps this stub, to a
 * service obtained from a client, and wraps BitMatrix2 objects in PairParcelable. invoke forwards
 * to doRegister, which takes the selector modulo a divisor from KeyState.key(). Remainder 1 runs
 * the service call after two argument checks, and remainder 4 builds the parcelable. Any other
 * remainder goes to the TypedDispatcher8 superclass.
 */
package app.core;

@KeepMarker4
public final class ListenerStub extends TypedDispatcher8<PairParcelable> {
    public final ResponseParcel callback;
    public final String key;

    public ListenerStub(HostNormalizer targetUri, ClientRegistry service, ResponseParcel callback, String key) {
        super(service);
        this.callback = callback;
        this.key = null;
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return doRegister(selector, args);
    }

    private Object doRegister(int selector, Object... args) {
        Object result = null;
        // super.invoke receives this remainder, not the original selector.
        int op = selector % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 1: {
                // args[0] must be a ServiceClientImpl, or the cast throws ClassCastException.
                LocationServiceClient client = (ServiceClientImpl) args[0];
                ResponseParcel cb = this.callback;
                String k = this.key;
                client.dispatch(134302);
                boolean ready = true;
                // The first check requires a non-null callback; its message text is built on each
                // call from OffsetSeed.current().
                boolean condition = cb != null;
                // Decodes the text for the first state check.
                short key = (short) (OffsetSeed.current() ^ 0xffffce48);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    int offset = codec.toOffset(ch);
                    // Each char moves forward by the key plus its position.
                    codes[length] = codec.fromOffset(PlusOps.add(SumOps.add(key, length), offset));
                    length = PlusOps.add(length, 1);
                }
                String text = new String(codes, 0, length);
                ArgumentCheck.dispatch(257080, condition, text);
                // this is never null inside an instance method, so attached always equals ready,
                // which is true.
                boolean attached = this == null ? false : ready;
                int seed = MaskSeed.current();
                int seed2 = MaskSeed.current();
                String text2 = DualKeyDecoder.decode("",
                        (short) ((seed | 0x4a13) & (~seed | ~18963)), (short) ((seed2 | 0x4100) & (~seed2 | ~16640)));
                ArgumentCheck.dispatch(257080, attached, text2);
                PairwiseMapper jk = new PairwiseMapper(this);
                // The service comes from the client's own dispatch and then receives the callback,
                // the mapper and the key.
                IRemoteService service = (IRemoteService) client.dispatch(168841);
                service.invoke(370126, cb, jk, k);
                break;
            }
            case 4: {
                BitMatrix2 registration = (BitMatrix2) args[0];
                result = new PairParcelable(registration);
                break;
            }

            default:
                return super.invoke(op, args);
        }
        return result;
    }
}
