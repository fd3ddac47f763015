/*
 * Singleton whose selected invoke id returns the Integer that FeatureFlags3.dispatch gives for a
 * fixed id; other ids return null.
 */
package app.core;

/** Supplies the integer read from FeatureFlags3. */
public final class IntegerProvider2 implements Dispatcher106 {

    public static final Dispatcher106 INSTANCE = new IntegerProvider2();

    private IntegerProvider2() {}

    private Object getCount(int c, Object... pVal){
        switch(c % (0x4f9f5f50 ^ KeyState.key())){
            case 1439:
                return (Integer) FeatureFlags3.dispatch(134361);
        }

        return null;
    }

    @Override
    public Object invoke(int c, Object... pVal) {
        return getCount(c, pVal);
    }
}
