/*
 * Notifies, a single time, the listeners that ListenerRegistry2 holds under this instance's key,
 * passing each the FontSpec. The list is detached from the registry while holding its lock and
 * then invoked outside the lock, so each registered list is consumed by one notification.
 */
package app.core;

import java.util.ArrayList;

@KeepMarker4
public final class KeyedListenerNotifier implements Invocable13<FontSpec> {

    public final String key;

    public KeyedListenerNotifier(String str) {
        this.key = str;
    }

    @Override
    public Object invoke(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // Takes the listeners registered for this key and notifies each once
                FontSpec fontSpec = (FontSpec) args[0];
                ArrayList<Invocable13<FontSpec>> arrayList;
                synchronized (ListenerRegistry2.lock) {
                    arrayList = ListenerRegistry2.listeners.get(this.key);
                    if (arrayList != null) {
                        // Removing the entry makes later calls for the same key return early until
                        // listeners are registered again.
                        ListenerRegistry2.listeners.remove(this.key);
                    } else {
                        return null;
                    }
                }
                // Iterating outside the synchronized block keeps listener code from running while
                // the registry lock is held.
                for (int i = 0; i < arrayList.size(); i++) {
                    arrayList.get(i).invoke(85595, fontSpec);
                }
                return null;
            case 1181:
                // Re-enters invoke with another id; the case it reaches is that id modulo the
                // value derived from KeyState.key().
                invoke(230221, (FontSpec) args[0]);
                return null;
            default:
                return null;
        }
    }
}
