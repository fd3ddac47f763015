/*
 * Supplies a shared instance. get() routes through execute, whose only handled case returns the
 * String from StringIds.requireNonNull called with values from NameCodec and StringDecoder3.
 * Unmatched selectors give null.
 */
package app.core;

@KeepMarker4
public final class SingletonSupplier implements ValueSource5 {

    public static final SingletonSupplier INSTANCE = new SingletonSupplier();

    public static Object handleStatic(int n, Object... devicetype) {
        switch (n % (JVMDistributedSemaphore2.key() ^ 0x4F9F5F50)) {
            case 3:
                // Static access to the shared INSTANCE.
                return INSTANCE;
        }
        return null;
    }

    @Override
    public Object get() {
        return (Object) execute(358711);
    }

    public Object execute(int n, Object... devicetype) {
        switch (n % (JVMDistributedSemaphore2.key() ^ 0x4F9F5F50)) {
            case 1870: {
                int seed = RandomSource3.nextInt();
                return (String) (Object) StringIds.requireNonNull(15350,
                        NameCodec.decode("", (short) (~-5211 & seed | ~seed & ~0x145a)),
                        StringDecoder3.decode("", (short) KeyBlender.mix(RandomSource3.nextInt(), -22359)));
            }
        }
        return null;
    }
}
