/*
 * A Runnable that, when run, builds a text message and passes it to a ServiceConnector2 sink
 * through dispatchEvent. staticDispatch separately returns a LazyInstance that is created on first
 * request and reused afterwards.
 */
package app.core;

public final class MessageSender implements Runnable {
    public final ServiceConnector2 sink;

    public MessageSender(ServiceConnector2 sink){this.sink=sink;}

    public static Object staticDispatch(int k,Object... x){
        switch (k % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // The first call creates the instance, and later calls return the stored one.
                if (LazyInstance.instance == null) {
                    LazyInstance.instance = new LazyInstance();
                }
                return LazyInstance.instance;
            default:
                return null;
        }
    }

    private Object send(int k,Object... x){
        switch (k % (0x4f9f5f50 ^ KeyState.key())) {
            // The message is built from two seed-derived shorts. Each code point gets shift plus
            // its index added and offset subtracted. The text is then sent with event 207200 and
            // argument 2.
            case 3173: {
                ServiceConnector2 target = this.sink;
                int seed = SeedSource.seed();
                short shift = (short) (seed ^ 0xfffff625);
                short offset = (short) (SeedSource.seed() ^ 0xffffe6d5);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    codes[count] = mapper.fromValue(IntMath.add(shift, count) + value - offset);
                    count = IntMath.add(count, 1);
                }
                String message = new String(codes, 0, count);
                target.dispatchEvent(207200, 2, message);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int k,Object... x){ return send(k, x); }

    /**
     * Passes a fixed code to send with no arguments.
     */
    @Override public void run(){ send(237230); }
}
