/*
 * Resolves a name for the wrapped Context through DeviceUtils on first request and returns the
 * cached value afterwards, with dispatch as the only way in. The static factory builds a
 * FallbackComparator2 from two comparators and a Dispatchable16, passed by position.
 */
package app.core;

import android.content.Context;

import java.util.Comparator;

public class ContextNameProvider implements Dispatchable164 {
    public final Context context;
    public String name;
    /**
     * Kept apart from name so that a null result also counts as loaded and is not looked up again.
     */
    public boolean nameLoaded = false;

    public ContextNameProvider(Context context) {
        this.context = context;
    }

    private Object resolveName(int type, Object... args) {
        switch (type % (0x4f9f5f50 ^ KeyState.key())) {
            case 1129:
                if (!nameLoaded) {
                    name = (String) DeviceUtils.dispatch(360722, context);
                    nameLoaded = true;
                }

                return name == null ? null : name;
        }
        return null;
    }

    public static Object newOrderedCollection(int type, Object... args) {
        switch (type % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                return new FallbackComparator2<>((Comparator) args[0], (Comparator) args[1], (Dispatchable16) args[2]);
        }
        return null;
    }

    @Override
    public Object dispatch(int type, Object... args) {
        return resolveName(type, args);
    }
}
