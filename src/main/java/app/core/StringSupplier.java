/*
 * A single shared instance. Its handled case returns the String obtained from FeatureFlags3, and
 * other selectors return null.
 */
package app.core;

public final class StringSupplier implements Dispatcher106 {

    public static final Dispatcher106 INSTANCE = new StringSupplier();

    private StringSupplier() {

    }

    @Override
    public Object invoke(int n, Object... devicetype) {
        switch (n % (JVMDistributedSemaphore2.key() ^ 0x4F9F5F50)) {
            case 1439:
                return (String) FeatureFlags3.dispatch(26933);
        }
        return null;
    }

}
