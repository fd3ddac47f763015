/*
 * Static facade that routes preference calls by a selector code to one Dispatcher115 service,
 * which is located once when the class loads.
 */
package app.core;

public class PreferenceStore {

    public static final Dispatcher115 service = (Dispatcher115) ServiceLocator.findSingleInstance(126629,
                Dispatcher115.class, ConfigProvider2.INSTANCE);

    private PreferenceStore() {
    }

    public static Object dispatchPreference(int q, Object... args) {
        int b = q % (0x4F9F5F50 ^ DispatchKey.key());
        switch (b) {
            // Cases 3 and 6 pass a key and unbox the service's Boolean reply. Case 4 forwards a
            // key and returns null. Case 5 builds a new RequestFactory3.
            case 3:
                String key = (String) args[0];
                return ((Boolean) service.dispatch(253464, key)).booleanValue();
            case 4:
                String key1 = (String) args[0];
                service.dispatch(50330, key1);
                return null;
            case 5:
                return new RequestFactory3();
            case 6:
                String key2 = (String) args[0];
                return ((Boolean) service.dispatch(366988, key2)).booleanValue();
        }
        return null;
    }
}
