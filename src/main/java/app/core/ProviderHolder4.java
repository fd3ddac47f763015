/*
 * Holds a delegate that supplies a SettingSource. Construction wraps it twice: the public
 * constructor wraps a new SettingsProvider through PaintStyle, and the private one wraps that
 * result again through NotificationDrawables10. A shared DEFAULT instance backs the static
 * readLong helper, which fetches the SettingSource and reads a Long from it.
 */
package app.core;

@KeepMarker4
public final class ProviderHolder4 implements Dispatchable96<SettingSource> {

    /**
     * Not final, so assigning a new instance changes what readLong reads.
     */
    public static ProviderHolder4 DEFAULT = new ProviderHolder4();
    @KeepMarker4
    public final Dispatchable96<SettingSource> delegate;

    public ProviderHolder4() {
        this((Dispatchable96<SettingSource>) PaintStyle.wrap(226391, new SettingsProvider()));
    }

    @KeepMarker4
    private ProviderHolder4(Dispatchable96<SettingSource> settings) {
        delegate = (Dispatchable96<SettingSource>) NotificationDrawables10.wrapValue(118949, settings);
    }

    public static Object readLong(int opcode, Object... args) {
        switch (opcode % (0x4F9F5F50 ^ KeyState.key())) {
            case 4:
                final SettingSource source =
                        (SettingSource) DEFAULT.dispatch(362117);
                return (Long) source.dispatch(183398);
            default:
                return null;
        }
    }

    private Object fetchDelegateValue(int opcode, Object... args) {
        switch (opcode % (0x4F9F5F50 ^ KeyState.key())) {
            case 1439:
                return (SettingSource) delegate.dispatch(101201);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return fetchDelegateValue(opcode, args);
    }
}
