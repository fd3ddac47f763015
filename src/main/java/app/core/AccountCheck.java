package app.core;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The controller's device component (the controller's provider, which InitTask2 makes): at its
 * start it takes the time zone's offset in minutes and the locale as language-country, which 1 and
 * 2 give. The uploader keeps whether the store app is there in checkVersionAndReset.
 */
public final class AccountCheck extends ObjectBase {
    public Boolean checkVersionAndReset;
    private long offsetMinutes;
    private String locale;

    public AccountCheck(MainController controller) {
        super(controller);
    }

    private Object handle(int selector, Object... args) {
        int reduced = selector % (KeyState.key() ^ 0x4f9f5f50);
        switch (reduced) {
            case 1:
                dispatch(10);
                return offsetMinutes;
            case 2:
                dispatch(10);
                return locale;
            case 13: {
                Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
                offsetMinutes = TimeUnit.MINUTES.convert(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET),
                        TimeUnit.MILLISECONDS);
                Locale current = Locale.getDefault();
                locale = current.getLanguage().toLowerCase(Locale.ENGLISH) + "-" + current.getCountry().toLowerCase(Locale.ENGLISH);
                return false;
            }
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
