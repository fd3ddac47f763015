/*
 * Formats Date values into strings with one shared SimpleDateFormat. The static initializer builds
 * the pattern and a time-zone ID through code-point loops, fixes the locale to Locale.US, and sets
 * the zone. Case 231 of dispatch formats args[0] and hands the text to args[1] through that
 * object's own dispatch with index 263814.
 */
package app.core;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@KeepMarker4
public final class IsoDateFormatter implements Transformer<Date> {
    public static final DateFormat dateFormat;

    static {
        // A fixed locale keeps month names, day names and digits independent of the device's
        // default locale.
        Locale locale = Locale.US;
        int patternSeed = RandomSource3.nextInt();
        // The base is patternSeed XOR -20124, and the offset below is offsetSeed XOR -13925, each
        // cut to 16 bits.
        short patternBase = (short) (~-20124 & patternSeed | ~patternSeed & ~0x4e9b);
        int offsetSeed = RandomSource3.nextInt();
        short patternOffset = (short) (~-13925 & offsetSeed | ~offsetSeed & ~0x3664);
        int[] patternPoints = new int["".length()];
        CharCursor patternCursor = new CharCursor("");
        int patternCount = 0;
        while (patternCursor.hasNext()) {
            int ch = patternCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            patternPoints[patternCount] = category.toCodePoint(category.byteLength(ch) - CacheLoadTask.add(patternBase, patternCount) - patternOffset);
            patternCount = CachedValue2.mix(patternCount, 1);
        }
        String pattern = new String(patternPoints, 0, patternCount);
        // The formatter is created once at class load and shared by every instance through the
        // static field.
        dateFormat = new SimpleDateFormat(pattern, locale);
        int zoneSeed = RandomSeeds.nextSeed();
        // zoneBase is zoneSeed XOR 0x2a62 (10850), cut to 16 bits.
        short zoneBase = (short) (~10850 & zoneSeed | ~zoneSeed & 0x2a62);
        short zoneOffset = (short) BitOps.mix(RandomSeeds.nextSeed(), 26303);
        int[] zonePoints = new int["".length()];
        CharCursor zoneCursor = new CharCursor("");
        int zoneCount = 0;
        while (zoneCursor.hasNext()) {
            int ch = zoneCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int width = category.byteLength(ch);
            zonePoints[zoneCount] = category.toCodePoint(ArithmeticKt.add(CachedValue2.mix(ArithmeticKt.add(zoneBase, zoneCount), width), zoneOffset));
            zoneCount = CachedValue2.mix(zoneCount, 1);
        }
        // TimeZone.getTimeZone returns GMT for an ID it does not recognize, so an unmatched ID
        // changes the output zone rather than failing.
        dateFormat.setTimeZone(TimeZone.getTimeZone(new String(zonePoints, 0, zoneCount)));
    }

    private IsoDateFormatter() {}

    public IsoDateFormatter(AccessMarker marker) {
        this();
    }

    private Object dispatchImpl(int index, Object... args) {
        switch (index % (0x4f9f5f50 ^ KeyState.key())) {
            case 231: {
                Object value = args[0];
                Object target = args[1];
                // args[0] must be a Date and args[1] a Dispatchable137, or the casts throw
                // ClassCastException.
                Date date = (Date) value;
                Dispatchable137 written = (Dispatchable137) ((Dispatchable137) target).dispatch(263814, dateFormat.format(date));
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return dispatchImpl(index, args);
    }
}
