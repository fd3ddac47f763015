/*
 * Serializes java.util.Date, java.sql.Date and Timestamp values to JSON strings and parses them
 * back. Each constructor fills an ordered list of DateFormat objects: a US-locale format first,
 * the default-locale equivalent when the default locale differs, and in most constructors a third
 * format when a runtime version check passes. Writing uses the first format; parsing tries every
 * format in order, then a fallback parser, and converts the result to the configured type. All
 * format use is synchronized on the list because DateFormat instances keep mutable state.
 */
package app.core;

import com.google.gson.stream.JsonToken;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Reads and writes {@link Date} values as text. When parsing, each registered date format is tried in turn.
 */
@KeepMarker4
public final class DateCodec extends TextCodec<Date> {
    /**
     * Order matters: index 0 is the US-locale format used for output and the first tried on input;
     * the list itself is also the lock guarding every format call.
     */
    @KeepMarker4
    public final List<DateFormat> dateFormats = new ArrayList<DateFormat>();
    /**
     * Concrete type returned by reads; validateType restricts it to exactly java.util.Date,
     * java.sql.Date or Timestamp.
     */
    @KeepMarker4
    public final Class<? extends java.util.Date> type;
    private static final String STATIC_TEXT = StringDecoder7.decodeString("", (short) ViewStyle.mix(RandomSource.nextInt(), 12299));

    public DateCodec(int dateStyle, int timeStyle){
        // Convenience constructor producing plain java.util.Date values.
        this(Date.class, dateStyle, timeStyle);
    }

    @KeepMarker4
    public DateCodec(Class<? extends Date> clazz) {
        this.type = validateType(clazz);
        // Medium date and time in the US locale comes first, so written text does not vary with
        // the device locale.
        dateFormats.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.US));
        // Skipped when the default locale is already US, avoiding a duplicate format.
        if (!Locale.getDefault().equals(Locale.US)) {
            dateFormats.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM));
        }
        // A third format, built by DateFormats, is appended only when the version dispatch returns
        // true.
        if ((Boolean) RuntimeVersion.dispatchVersion(11517)) {
            dateFormats.add((DateFormat) DateFormats.createDateFormat(30698, DateFormat.MEDIUM, DateFormat.MEDIUM));
        }
    }

    @KeepMarker4
    public DateCodec(Class<? extends Date> clazz, int style) {
        this.type = validateType(clazz);
        // Date-only variant: the style applies to the date and no time part is formatted or
        // expected.
        dateFormats.add(DateFormat.getDateInstance(style, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            dateFormats.add(DateFormat.getDateInstance(style));
        }
        if ((Boolean) RuntimeVersion.dispatchVersion(11517)) {
            // Here the extra format is a US-locale SimpleDateFormat whose pattern DatePatterns
            // supplies for the given style.
            dateFormats.add(new SimpleDateFormat((String) DatePatterns.dispatch(164994, style), Locale.US));
        }
    }

    @KeepMarker4
    public DateCodec(Class<? extends Date> clazz, int dateStyle, int timeStyle) {
        this.type = validateType(clazz);
        dateFormats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            dateFormats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle));
        }
        if ((Boolean) RuntimeVersion.dispatchVersion(11517)) {
            dateFormats.add((DateFormat) DateFormats.createDateFormat(30698, dateStyle, timeStyle));
        }
    }

    @KeepMarker4
    public DateCodec(Class<? extends Date> clazz, String pattern) {
        this.type = validateType(clazz);
        // An explicit pattern gets no version-dependent format, so only the US and, if different,
        // default-locale formats are registered.
        dateFormats.add(new SimpleDateFormat(pattern, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            dateFormats.add(new SimpleDateFormat(pattern));
        }
    }

    @KeepMarker4
    private static Class<? extends Date> validateType(Class<? extends Date> clazz){
        // Delegates to the static dispatcher, which returns the class unchanged when accepted or
        // throws IllegalArgumentException naming the supported types.
        return (Class<? extends Date>) dispatchStatic(253259, clazz);
    }

    @Override
    public String toString() {
        // The description is a keyed prefix, then the first format's pattern or class name, then a
        // closing parenthesis.
        return (String) handle(176125);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }

    private Object handle(int code, Object... args) {
        // Same keyed selector as elsewhere; codes that match no case here are passed to the
        // superclass.
        int i = code % (0x4f9f5f50 ^ KeyState.key());
        switch (i) {
            case 1: {
                Reader2 reader = (Reader2) args[0];
                // A JSON null token is consumed by a second reader call and yields null instead of
                // a parse attempt.
                if ((JsonToken) reader.invoke(253259) == JsonToken.NULL) {
                    reader.invoke(15363);
                    return null;
                }
                // Parsed text always comes back as java.util.Date; the branches below rewrap its
                // millisecond value for the SQL types.
                java.util.Date date = (java.util.Date) handle(218725, (String) reader.invoke(299302));
                if (this.type == java.util.Date.class) {
                    return date;
                } else if (this.type == Timestamp.class) {
                    return new Timestamp(date.getTime());
                } else if (this.type == java.sql.Date.class) {
                    return new java.sql.Date(date.getTime());
                } else {
                    // Unreachable while validateType limits the type to the three handled classes.
                    throw new AssertionError();
                }
            }
            case 2: {
                Converter writer = (Converter) args[0];
                java.util.Date date2 = (java.util.Date) args[1];
                // A null date is written as a JSON null through the writer rather than formatted.
                if (date2 == null) {
                    writer.dispatch(145814);
                    return null;
                }
                synchronized (this.dateFormats) {
                    writer.dispatch(115123, this.dateFormats.get(0).format(date2));
                    return null;
                }
            }
            case 3460: {
                DateFormat format = this.dateFormats.get(0);
                boolean flag = (format instanceof SimpleDateFormat);
                short first = (short) ViewStyle.mix(RandomSource.nextInt(), 13347);
                short second = (short) ViewStyle.mix(RandomSource.nextInt(), 7315);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    codePoints[length] = category.toCodePoint(category.byteLength(ch) - ArithmeticKt.add(first, length) - second);
                    length++;
                }
                String prefix = new String(codePoints, 0, length);
                StringBuilder builder = new StringBuilder();
                builder.append(prefix);
                // Custom patterns are shown verbatim; style-based formats that are not
                // SimpleDateFormat are identified by class simple name instead.
                String detail = flag ? ((SimpleDateFormat) format).toPattern() : format.getClass().getSimpleName();
                return builder.append(detail).append(')').toString();
            }
            case 6:
                // Typed read and write entry points that route back through invoke with the reader
                // or writer.
                return (java.util.Date) invoke(92089, (Reader2) args[0]);
            case 8:
                invoke(306962, (Converter) args[0], (java.util.Date) args[1]);
                return null;
            case 16: {
                String jsonfrom = (String) args[0];
                synchronized (this.dateFormats) {
                    // The first format that parses wins, so a US-locale match takes precedence;
                    // with a non-US default and the version check true, text meets three formats
                    // before the fallback.
                    for (DateFormat dateFormat : this.dateFormats) {
                        try {
                            return dateFormat.parse(jsonfrom);
                        } catch (ParseException e) {
                            // try the next format
                        }
                    }
                    try {
                        // The fallback parser starts at position 0; its ParseException is wrapped
                        // together with the offending text, while other exceptions propagate
                        // unchanged.
                        return (java.util.Date) FallbackDateParser.dispatchStatic(264762, (String) jsonfrom, new ParsePosition(0));
                    } catch (Exception e2) {
                        if (e2 instanceof ParseException) {
                            throw new WrappedException2((String) jsonfrom, (ParseException) e2);
                        }
                        throw e2;
                    }
                }
            }
            default:
                return super.invoke(i, args);
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        int i = code % (0x4f9f5f50 ^ KeyState.key());
        switch (i) {
            case 17:
                Class<? extends java.util.Date> clazz = (Class<? extends java.util.Date>) args[0];
                // Only exact class matches pass; subclasses of these types are rejected.
                if (clazz == java.util.Date.class || clazz == java.sql.Date.class || clazz == Timestamp.class) {
                    return clazz;
                }
                StringBuilder append = new StringBuilder().append(StringDecoder6.decodeString("", (short) KeyMixer.xor(KeyState.key(), 16247))).append(java.util.Date.class);
                short nextInt = (short) ViewStyle.mix(RandomSource3.nextInt(), -27850);
                int[] iArr = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i2 = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    iArr[i2] = category.toCodePoint(category.byteLength(ch) - (IntMath2.sum(nextInt, nextInt) + i2));
                    i2++;
                }
                StringBuilder append2 = append.append(new String(iArr, 0, i2)).append(Timestamp.class).append(TextDecoder2.decode("", (short) ViewStyle.mix(RandomSource.nextInt(), 24792))).append(java.sql.Date.class);
                int key = KeyState.key();
                short s = (short) ((key | 0x74dd) & (~key | ~29917));
                int[] iArr2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int i4 = 0;
                while (cursor2.hasNext()) {
                    int ch2 = cursor2.nextChar();
                    CodePointCategory category2 = CodePointCategory.of(ch2);
                    iArr2[i4] = category2.toCodePoint(category2.byteLength(ch2) + ArithmeticKt.add(s, i4));
                    i4 = CacheLoadTask.add(i4, 1);
                }
                // The message lists the three supported classes between keyed text pieces and ends
                // with the rejected class.
                throw new IllegalArgumentException(append2.append(new String(iArr2, 0, i4)).append(clazz).toString());
            default:
                return null;
        }
    }
}
