/*
 * Converts java.sql.Time values to and from JSON strings using one shared SimpleDateFormat whose
 * pattern is built at run time. The read case consumes a JSON null as null; otherwise it parses
 * the next string and wraps any ParseException. The write case formats the value, or passes null
 * through, to the output. Both cases lock on this because SimpleDateFormat is not thread-safe.
 */
package app.core;

import com.google.gson.stream.JsonToken;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@KeepMarker4
public final class SqlTimeAdapter extends TextCodec<Time> {

  public static final Dispatchable17 FACTORY =
      new TimeAdapterFactory();

  public final DateFormat formatter =
      new SimpleDateFormat(MonoKeyDecoder.decode("", (short) BitMix.mix(ShiftSeed.value(), 10246)));

  private Object dispatchParse(int slot, Object... args) {
    int index = slot % (0x4f9f5f50 ^ RuntimeKey.key());
    switch (index) {
      case 1:
        {
          Reader2 in = (Reader2) args[0];
          synchronized (this) {
            // A JSON null token must still be consumed so that the reader moves past it.
            if ((JsonToken) in.invoke(65246) == JsonToken.NULL) {

              in.invoke(130473);
              return null;
            }

            try {
              String s = (String) in.invoke(218725);
              Date date = formatter.parse(s);
              // The Time keeps the parsed Date's epoch milliseconds, so the formatter's pattern
              // decides which date and time parts survive.
              return new Time(date.getTime());
            } catch (ParseException e) {
              throw new WrappedException2(e);
            }
          }
        }

      case 6:
        return (Time) invoke(245569, (Reader2) args[0]);

      case 8:
        {
          Converter out = (Converter) args[0];
          Time value = (Time) args[1];
          synchronized (this) {
            // A null value is written as null instead of being formatted.
            String timeString = (value == null) ? null : formatter.format(value);
            out.dispatch(153493, timeString);
          }
          break;
        }

      default:
        return super.invoke(index, args);
    }
    return null;
  }

  @Override public Object invoke(int slot, Object... args) {
    return dispatchParse(slot, args);
  }

}
