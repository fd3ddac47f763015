/*
 * Holds a shared default provider that wraps a FeatureToggles instance and answers boolean feature
 * queries. Its dispatch forwards to the wrapped supplier to obtain a FlagProvider9. evaluateFlags
 * asks DEFAULT for that provider, asks the provider for one flag and unboxes the Boolean result.
 */
package app.core;

@Keep2
public final class ConfigProvider3 implements Dispatchable96<FlagProvider9> {
    public static ConfigProvider3 DEFAULT = new ConfigProvider3();
    @Keep2
    public final Dispatchable96<FlagProvider9> supplier;

    public ConfigProvider3() {
        this((Dispatchable96) PaintStyle.wrap(226391, new FeatureToggles()));
    }

    @Keep2
    private ConfigProvider3(Dispatchable96<FlagProvider9> supplier) {
        // The field holds what NotificationDrawables10.wrapValue returns for the given supplier,
        // not the argument itself.
        this.supplier = (Dispatchable96) NotificationDrawables10.wrapValue(118949, supplier);
    }

    private Object dispatchSupplier(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ SwitchKey.value())) {
            case 1439:
                return (FlagProvider9) this.supplier.dispatch(105038);
            default:
                return null;
        }
    }

    /**
     * Each branch fetches a FlagProvider9 from DEFAULT with its own selector and reads a different
     * flag. Unmatched selectors return null rather than false.
     */
    public static Object evaluateFlags(int selector, Object... args) {
        Boolean flag;
        switch (selector % (0x4f9f5f50 ^ SwitchKey.value())) {
            case 4:
                flag = ((Boolean) ((FlagProvider9) DEFAULT.dispatch(43646)).dispatch(358123)).booleanValue();
                break;
            case 5:
                flag = ((Boolean) ((FlagProvider9) DEFAULT.dispatch(1439)).dispatch(166115)).booleanValue();
                break;
            case 6:
                flag = ((Boolean) ((FlagProvider9) DEFAULT.dispatch(131897)).dispatch(346970)).booleanValue();
                break;
            default:
                return null;
        }
        return flag;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.dispatchSupplier(selector, args);
    }
}
