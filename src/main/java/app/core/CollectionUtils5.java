/*
 * Exposes one static helper reached through a numeric method id. The id is reduced modulo a
 * key-derived divisor, and only the reduced value 2 does any work: it picks a random element from
 * the collection passed first. Every other id returns null.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

import java.util.Collection;

@Keep2
public final class CollectionUtils5 {
    public static final int maxNotificationCount = R.integer.status_bar_notification_info_maxnum;

    private CollectionUtils5() {}

    public static Object transformCollection(int methodId, Object... values) {
        switch (methodId % (KeyState.key() ^ 0x4f9f5f50)) {
            case 2:
                return CollectionPicker.pickRandomItem(245572, (Collection) values[0], Random2.Companion);
            default:
                return null;
        }
    }
}
