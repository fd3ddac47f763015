/*
 * Immutable descriptor of a labelled date range with prefix, suffix, items, a source string and
 * two double bounds. The constructor parses the start text, then either parses the end text or
 * adds a parsed duration to the start. The static dateHelper does the work by reduced code: it
 * creates the base format, formats a date, parses compact date strings, and sums a duration.
 * invoke returns single fields, builds a text summary from them, or passes any other reduced code
 * to BaseDescriptor.
 */
package app.core;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DateRange3 extends BaseDescriptor {

  public static Object dateHelper(int i, Object... objArr) {
    DateFormat instance;
    try {
      switch (i % (0x4f9f5f50 ^ KeyState.key())) {
        case 14:
          // A new SimpleDateFormat is built on each call because the class is not thread-safe.
          // Locale.ENGLISH keeps parsing independent of the device locale.
          return new SimpleDateFormat(StringDecoder3.decode("", (short) (RandomSource.nextInt() ^ 0x7158)), Locale.ENGLISH);
        case 15: {
          boolean booleanValue = (Boolean) objArr[0];
          Date date = (Date) objArr[1];
          if (date == null) {
            return null;
          }
          // Style 2 is DateFormat.MEDIUM. A date-only value is formatted without a time part, and
          // a null date yields null instead of throwing.
          instance = booleanValue ? DateFormat.getDateInstance(2) : DateFormat.getDateTimeInstance(2, 2);
          return instance.format(date);
        }
        case 16: {
          String str = (String) objArr[0];
          // Text that fails dateOnlyPattern is rejected with ParseException(str, 0) before any
          // format is built.
          if (dateOnlyPattern.matcher(str).matches()) {
            int length;
            // An 8-character value is read as a bare date. It gets its own format with an explicit
            // time zone, so the default zone does not shift it.
            if (str.length() == 8) {
              // Decodes the date-only format pattern
              short mask = (short) ShortMask.combine(RandomSource.nextInt(), 32250);
              short offset = (short) ViewStyle.mix(RandomSource.nextInt(), 25900);
              int[] formatChars = new int["".length()];
              CharCursor formatCursor = new CharCursor("");
              int formatLength = 0;
              while (formatCursor.hasNext()) {
                int next = formatCursor.nextChar();
                CodePointCategory category = CodePointCategory.of(next);
                formatChars[formatLength] = category.toCodePoint(category.byteLength(next) - IntAdder.add(mask, formatLength) - offset);
                formatLength = IntAdder.add(formatLength, 1);
              }
              DateFormat format = new SimpleDateFormat(new String(formatChars, 0, formatLength), Locale.ENGLISH);
              // Decodes the time zone id for date-only values
              short zoneMask = (short) ViewStyle.mix(RandomSource.nextInt(), 21926);
              short zoneOffset = (short) (RandomSource.nextInt() ^ 0x4ae2);
              int[] zoneChars = new int["".length()];
              CharCursor zoneCursor = new CharCursor("");
              int zoneLength = 0;
              while (zoneCursor.hasNext()) {
                int next = zoneCursor.nextChar();
                CodePointCategory category = CodePointCategory.of(next);
                zoneChars[zoneLength] = category.toCodePoint(category.byteLength(next) + IntSum.add(zoneMask, zoneLength) + zoneOffset);
                zoneLength = zoneLength + 1;
              }
              // The zone is set before parse, so the date is read in that zone and not in the
              // device's default zone.
              format.setTimeZone(TimeZone.getTimeZone(new String(zoneChars, 0, zoneLength)));
              return format.parse(str);
            }
            if (str.length() == 16) {
              length = str.charAt(15);
              // For a 16-character value ending in 'Z', only the first 15 characters are parsed as
              // local time. The default zone's raw offset (Calendar field 15, ZONE_OFFSET) is then
              // added, then the DST offset (field 16) at that instant, which moves the instant
              // onto the UTC reading that the Z marks.
              if ('Z' == length) {
                Date parse = ((DateFormat) dateHelper(126635)).parse(str.substring(0, 15));
                GregorianCalendar gregorianCalendar = new GregorianCalendar();
                long time = NumberAdapter3.add(parse.getTime(), gregorianCalendar.get(15));
                gregorianCalendar.setTime(new Date(time));
                return new Date(((long) gregorianCalendar.get(16)) + time);
              }
            }
            // Any other matching length is parsed whole by the shared format.
            return ((DateFormat) dateHelper(126635)).parse(str);
          }
          throw new ParseException(str, 0);
        }
        case 19: {
          CharSequence charSequence = (CharSequence) objArr[0];
          // -1 is the result for null input or a non-matching string. The constructor reads a
          // negative value as 'no end date'.
          long j = -1;
          if (charSequence != null) {
            Matcher matcher = durationPattern.matcher(charSequence);
            if (matcher.matches()) {
              j = 0;
              int i2 = 0;
              // Weight index i pairs with capture group i+1. For example, a captured "3" at that
              // group adds 3 times durationWeights[i]. Groups that did not take part in the match
              // are skipped. A non-numeric group throws NumberFormatException.
              while (i2 < durationWeights.length) {
                int i3 = IntAdder.add(i2, 1);
                String group = matcher.group(i3);
                if (group != null) {
                  j = LongSum.add(j, durationWeights[i2] * Integer.parseInt(group));
                }
                i2 = i3;
              }
            }
          }
          return Long.valueOf(j);
        }
        default:
          return null;
      }
    } catch (Throwable thrown) {
      // sneakyThrow always throws, so this line never returns. Checked exceptions such as
      // ParseException leave unchanged and unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  public static final Pattern durationPattern = Pattern.compile(ContinuationState2.decodeString("", (short) ShortMask.combine(RandomSeeds.nextSeed(), 30212)));

  /**
   * Entry i is the multiplier for capture group i+1 of durationPattern. The loop runs once per
   * entry.
   */
  public static final long[] durationWeights = {};

  public static final Pattern dateOnlyPattern = Pattern.compile(TextDecoder2.decode("", (short) ViewStyle.mix(RandomSource.nextInt(), 2008)));

  public final String label;

  public final Date start;

  public final Date end;

  /**
   * True when the start text has 8 characters, the same length that picks the bare-date parse
   * branch.
   */
  public final boolean startIsDateOnly;

  public final boolean endIsDateOnly;

  public final String prefix;

  public final String suffix;

  public final String[] items;

  public final String source;

  public final double lowerBound;

  public final double upperBound;

  public DateRange3(
      String label, String startStr, String endStr, String durationStr,
      String prefix, String suffix, String[] items, String source,
      double lowerBound, double upperBound) {
    super(EmptyTag.DEFAULT);
    this.label = label;
    Date endDate;
    try {
      start = (Date) dateHelper(245584, startStr);
      if (endStr == null) {
        // A negative duration, including the -1 returned for a null or unmatched string, leaves
        // the end null instead of computing a date.
        long duration = (Long) dateHelper(11530, durationStr);
        endDate = duration < 0 ? null : new Date(start.getTime() + duration);
      } else {
        endDate = (Date) dateHelper(245584, endStr);
      }
      end = endDate;
    } catch (Exception e) {
      // Only parse failures are reported as invalid arguments
      if (e instanceof ParseException) {
        throw new IllegalArgumentException(e.toString());
      }
      throw e;
    }
    this.startIsDateOnly = startStr.length() == 8;
    this.endIsDateOnly = endStr != null && endStr.length() == 8;
    this.prefix = prefix;
    this.suffix = suffix;
    this.items = items;
    this.source = source;
    this.lowerBound = lowerBound;
    this.upperBound = upperBound;
  }

  private Object handleCall(int n, Object... objArr) {
    int reduced = n % (0x4f9f5f50 ^ KeyState.key());
    switch (reduced) {
      case 1:
        return items;
      case 2:
        return source;
      case 3:
        return end;
      case 4:
        return Double.valueOf(lowerBound);
      case 5:
        return prefix;
      case 6:
        return Double.valueOf(upperBound);
      case 7:
        return suffix;
      case 8:
        return start;
      case 9:
        return label;
      case 10:
        return Boolean.valueOf(endIsDateOnly);
      case 11:
        return Boolean.valueOf(startIsDateOnly);
      case 17:
        // 100 is only the initial capacity. The builder grows if the joined fields are longer.
        StringBuilder sb = new StringBuilder(100);
        AppException.joinMessages(260919, this.label, sb);
        // Each date is passed with its own date-only flag, the argument shape of the formatting
        // branch, so bare dates appear without a time.
        AppException.joinMessages(260919, (String) dateHelper(34548, Boolean.valueOf(startIsDateOnly), start), sb);
        AppException.joinMessages(260919, (String) dateHelper(34548, Boolean.valueOf(endIsDateOnly), end), sb);
        AppException.joinMessages(260919, this.prefix, sb);
        AppException.joinMessages(260919, this.suffix, sb);
        ArrayAppender.appendNames(53735, items, sb);
        AppException.joinMessages(260919, source, sb);
        return sb.toString();
      default:
        // The already-reduced code is passed up, not the original n.
        return super.invoke(reduced, objArr);
    }
  }

  @Override
  public Object invoke(int n, Object... objArr) {
    return handleCall(n, objArr);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable leaves unchanged. The
    // RuntimeException return type lets callers write 'throw sneakyThrow(...)'.
    throw (T) thrown;
  }
}
