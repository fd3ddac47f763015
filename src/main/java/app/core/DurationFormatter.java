/*
 * Formats millisecond durations as signed text such as +1d1h1m1s1ms, writing to a PrintWriter or a
 * StringBuilder. The public methods forward to format with fixed ids. format picks a case from the
 * id, and the cases call each other the same way. One case fills the shared char buffer and
 * returns its length, one writes a single number-plus-suffix field, and one measures such a field
 * for padding. The buffer is static and reused, so the cases that copy it out hold LOCK while it
 * is filled and read.
 */
package app.core;

import androidx.annotation.RestrictTo;

import java.io.PrintWriter;

@KeepMarker4
public final class DurationFormatter {

    private static final int SECONDS_PER_MINUTE = 60;

    private static final int SECONDS_PER_HOUR = 60 * 60;

    private static final int SECONDS_PER_DAY = 24 * 60 * 60;

    @KeepMarker4
    public static final int FORMAT_WIDTH = 19;

    /**
     * Held while the shared buffer is filled and then copied out, so the two steps happen as one
     * unit for the callers that take it.
     */
    public static final Object LOCK = new Object();
    /**
     * Shared output buffer, 24 chars at first. The formatting case replaces it with a larger array
     * when the requested field width exceeds its length, so readers must copy only the returned
     * length.
     */
    public static char[] buffer = new char[24];

    private DurationFormatter() {
    }

    public static Object format(int id, Object... args) {
        // The case is chosen by the remainder of id against a divisor taken from KeyState, so
        // callers' ids must match that divisor to reach the intended case. Any other remainder
        // returns null.
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                {
                    // Width of one field: amount, suffix length, forced output, zero padding
                    int amount = (Integer) args[0];
                    int suffixLength = (Integer) args[1];
                    boolean always = (Boolean) args[2];
                    int zeroPad = (Integer) args[3];
                    int width;
                    // Counts digits from the largest place needed. Three digits when amount
                    // exceeds 99 or three-digit padding is forced, two for 10 to 99 or forced
                    // two-digit padding, one otherwise. For example, amount 5 with suffix 1 and
                    // nothing forced gives 2. A zero amount that is not forced takes no width.
                    if (amount > 99 || (always && zeroPad >= 3)) {
                        width = CacheLoadTask.add(suffixLength, 3);
                    } else if (amount > 9 || (always && zeroPad >= 2)) {
                        // This sum equals suffixLength + 2.
                        width = (suffixLength & 2) + (suffixLength | 2);
                    } else if (always || amount > 0) {
                        width = CacheLoadTask.add(suffixLength, 1);
                    } else {
                        width = 0;
                    }
                    return Integer.valueOf(width);
                }
            case 4:
                {
                    long longValue = (Long) args[0];
                    long longValue2 = (Long) args[1];
                    PrintWriter printWriter = (PrintWriter) args[2];
                    // A zero first value prints a fixed short text instead of a difference.
                    // Otherwise the second value is subtracted and the result printed with no
                    // padding width.
                    if (longValue == 0L) {
                        int nextInt = RandomSource.nextInt();
                        printWriter.print(StringDecoder6.decodeString("~}", (short) ((nextInt | 19629) & (~nextInt | ~19629))));
                        return null;
                    }
                    printDuration(longValue - longValue2, printWriter, 0);
                    return null;
                }
            case 5:
                printDuration((Long) args[0], (PrintWriter) args[1], 0);
                return null;
            case 6:
                {
                    long longValue = (Long) args[0];
                    PrintWriter printWriter = (PrintWriter) args[1];
                    int fieldLen = (Integer) args[2];
                    // Holds LOCK across formatting and printing because both use the shared
                    // buffer. The formatting call gets fieldLen as its pad width and returns how
                    // many chars it wrote.
                    synchronized (LOCK) {
                        int length = (Integer) format(84422, longValue, fieldLen);
                        printWriter.print(new String(buffer, 0, length));
                    }
                    return null;
                }
            case 7:
                {
                    long longValue = (Long) args[0];
                    StringBuilder sb = (StringBuilder) args[1];
                    synchronized (LOCK) {
                        // Same locking as the print case, but with a pad width of 0, and the chars
                        // are appended to sb.
                        int length = (Integer) format(84422, longValue, 0);
                        sb.append(buffer, 0, length);
                    }
                    return null;
                }
            case 8:
                {
                    long duration = (Long) args[0];
                    int fieldLen = (Integer) args[1];
                    // Grows the shared buffer so a padded result fits; it is never shrunk.
                    if (buffer.length < fieldLen) {
                        buffer = new char[fieldLen];
                    }
                    char[] chars = buffer;
                    int length = 1;
                    int zeroPad = 0;
                    // Zero is written as a single 0 right-aligned in fieldLen. With fieldLen 0 the
                    // pad loop is skipped, giving just 0 with length 1.
                    if (duration == 0L) {
                        int padEnd = CacheLoadTask.add(fieldLen, -1);
                        int pos = 0;
                        while (pos < padEnd) {
                            chars[pos] = ' ';
                            pos = CacheLoadTask.add(pos, 1);
                        }
                        chars[pos] = '0';
                        length = pos + 1;
                    } else {
                        int sign;
                        // 43 and 45 are the character codes of plus and minus. A negative duration
                        // is negated so the rest of the code works on a magnitude.
                        if (duration > 0L) {
                            sign = 43;
                        } else {
                            sign = 45;
                            duration = -duration;
                        }
                        // Splits the magnitude into millis and whole seconds, then peels off days,
                        // hours and minutes. For example, 90061001 gives 1 ms and 90061 s, which
                        // becomes 1 day, 1 hour, 1 minute and 1 second.
                        int millis = (int) (duration % 1000L);
                        int seconds = (int) Math.floor(duration / 1000L);
                        int days;
                        if (seconds > 86400) {
                            days = seconds / 86400;
                            seconds -= 86400 * days;
                        } else {
                            days = 0;
                        }
                        int hours;
                        if (seconds > 3600) {
                            hours = seconds / 3600;
                            seconds -= hours * 3600;
                        } else {
                            hours = 0;
                        }
                        int minutes;
                        if (seconds > 60) {
                            minutes = seconds / 60;
                            seconds -= minutes * 60;
                        } else {
                            minutes = 0;
                        }
                        int millisPad = 3;
                        int secondsPad = 2;
                        int pos;
                        // Each unit is measured forced and zero-padded once any larger unit has
                        // measured nonzero, matching how the fields are later written.
                        if (fieldLen != 0) {
                            // Total printed width, used for left padding
                            int daysLen = (Integer) format(222549, days, 1, false, 0);
                            boolean hasDays = daysLen > 0;
                            int totalLen = daysLen + ((Integer) format(222549, hours, 1, hasDays, 2)).intValue();
                            boolean hasHours = totalLen > 0;
                            int minutesLen = (Integer) format(222549, minutes, 1, hasHours, 2);
                            // Adds minutesLen into totalLen by XOR and carry shift.
                            while (minutesLen != 0) {
                                int sum = totalLen ^ minutesLen;
                                minutesLen = (totalLen & minutesLen) << 1;
                                totalLen = sum;
                            }
                            boolean hasMinutes = totalLen > 0;
                            int width = ArithmeticKt.add(totalLen, (Integer) format(222549, seconds, 1, hasMinutes, 2));
                            int millisZeroPad = width > 0 ? 3 : 0;
                            // The millis width uses suffix length 2 and three-digit padding
                            // whenever any larger unit was measured. One more char is added, then
                            // the sum is folded into width by the carry loop.
                            int millisLen = CacheLoadTask.add((Integer) format(222549, millis, 2, true, millisZeroPad), 1);
                            while (millisLen != 0) {
                                int sum = width ^ millisLen;
                                millisLen = (width & millisLen) << 1;
                                width = sum;
                            }
                            pos = 0;
                            // Writes one space per missing char until the measured width reaches
                            // fieldLen. A width already at or above fieldLen adds none.
                            for (; width < fieldLen; width = CacheLoadTask.add(width, 1)) {
                                chars[pos] = ' ';
                                pos = CacheLoadTask.add(pos, 1);
                            }
                        } else {
                            pos = 0;
                        }
                        // The sign goes right after any padding, and the carry loop then advances
                        // pos by one.
                        chars[pos] = (char) sign;
                        int carry = 1;
                        while (carry != 0) {
                            int sum = pos ^ carry;
                            carry = (pos & carry) << 1;
                            pos = sum;
                        }
                        // Only a padded call zero-pads the units that follow the first printed
                        // one.
                        if (fieldLen != 0) {
                            zeroPad = 1;
                        }
                        // Each field call returns the position after its digits and suffix.
                        // Comparing that with pos shows whether anything has been printed yet,
                        // which forces later units to appear even when zero. Tracing 90061001 with
                        // fieldLen 0 writes the sign, then 1d, 1h, 1m, 1s, 1m and a final s,
                        // giving +1d1h1m1s1ms with length 12.
                        int afterDays = (Integer) format(291621, chars, days, 'd', pos, false, 0);
                        boolean z = afterDays != pos;
                        int hoursPad = zeroPad != 0 ? 2 : 0;
                        int afterHours = (Integer) format(291621, chars, hours, 'h', afterDays, z, hoursPad);
                        boolean z2 = afterHours != pos;
                        int minutesPad = zeroPad != 0 ? 2 : 0;
                        int afterMinutes = (Integer) format(291621, chars, minutes, 'm', afterHours, z2, minutesPad);
                        boolean z3 = afterMinutes != pos;
                        int secondsZeroPad = zeroPad == 0 ? 0 : secondsPad;
                        int afterSeconds = (Integer) format(291621, chars, seconds, 's', afterMinutes, z3, secondsZeroPad);
                        // Milliseconds are zero-padded to three digits only when padding is on and
                        // some larger unit was printed.
                        int millisZeroPad = zeroPad == 0 || afterSeconds == pos ? 0 : millisPad;
                        int afterMillis = (Integer) format(291621, chars, millis, 'm', afterSeconds, true, millisZeroPad);
                        // Completes the ms suffix, since the field call wrote only the m.
                        chars[afterMillis] = 's';
                        length = ArithmeticKt.add(afterMillis, 1);
                    }
                    return Integer.valueOf(length);
                }
            case 9:
                {
                    char[] chars = (char[]) args[0];
                    int amount = (Integer) args[1];
                    char charValue = (Character) args[2];
                    int pos = (Integer) args[3];
                    boolean always = (Boolean) args[4];
                    int zeroPad = (Integer) args[5];
                    // Writes nothing and returns pos unchanged when amount is zero and not forced.
                    if (always || amount > 0) {
                        int next;
                        // A hundreds digit is written when forced three-digit padding applies or
                        // amount exceeds 99. The XOR-carry loops add 48 (the code of 0) to the
                        // digit and 1 to the position.
                        if ((always && zeroPad >= 3) || amount > 99) {
                            int hundreds = amount / 100;
                            int digit = hundreds;
                            int carry = 48;
                            while (carry != 0) {
                                int sum = digit ^ carry;
                                carry = (digit & carry) << 1;
                                digit = sum;
                            }
                            chars[pos] = (char) digit;
                            next = pos;
                            carry = 1;
                            while (carry != 0) {
                                int sum = next ^ carry;
                                carry = (next & carry) << 1;
                                next = sum;
                            }
                            amount -= hundreds * 100;
                        } else {
                            next = pos;
                        }
                        // Once a hundreds digit has been written, next differs from pos, so the
                        // tens digit is always written. This makes 105 print as 105 rather than
                        // 15.
                        if ((always && zeroPad >= 2) || amount > 9 || pos != next) {
                            int tens = amount / 10;
                            chars[next] = (char) IntMath2.plus(tens, 48);
                            next++;
                            amount -= tens * 10;
                        }
                        chars[next] = (char) IntMath2.plus(amount, 48);
                        pos = next + 1;
                        // The suffix goes after the ones digit, and the returned position is one
                        // past it. For example, amount 7 with suffix h at pos 3 writes 7h and
                        // returns 5.
                        chars[pos] = charValue;
                        int carry = 1;
                        while (carry != 0) {
                            int sum = pos ^ carry;
                            carry = (pos & carry) << 1;
                            pos = sum;
                        }
                    }
                    return Integer.valueOf(pos);
                }
            default:
                return null;
        }
    }

    /**
     * Each of these wrappers passes its arguments, in order, to format under a fixed id and
     * discards the result.
     */
    @KeepMarker4
    public static void appendDuration(long duration, StringBuilder builder) {
        format(138139, duration, builder);
    }

    @KeepMarker4
    public static void printDuration(long duration, PrintWriter pw, int prevWidth) {
        format(80583, duration, pw, prevWidth);
    }

    @KeepMarker4
    public static void printDurationBetween(long duration, long previousDuration, PrintWriter pw) {
        format(134299, duration, previousDuration, pw);
    }

    @KeepMarker4
    public static void printDuration(long duration, PrintWriter pw) {
        format(180344, duration, pw);
    }
}
