/*
 * Keeps an insertion-ordered map of ReadingSnapshot entries. Its static factory handles one mode,
 * building a ServiceBinding for a class whose service comes from a ConstantSupplier holding the
 * given object; other modes return null.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

@KeepMarker4
public final class ServiceRegistry {

    @KeepMarker4
    public final Map<String, ReadingSnapshot> entries = new LinkedHashMap<>();

    public static Object lookupService(final int mode, final Object... args) {
        switch (mode % (0x4F9F5F50 ^ KeyState.key())) {
            case 2:
                final Class<?> type = ((Class<?>) args[0]);
                final Object service = (args[1]);
                return (ServiceBinding) ((BindingBuilder)((BindingBuilder) ClassProxyState.createProxy(53726, type)).dispatch(280106, new ConstantSupplier(service))).dispatch(237897);
            default:
                return null;
        }
    }
}
