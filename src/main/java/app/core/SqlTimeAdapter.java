package app.core;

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
            if ((Flag2) in.dispatch(65246) == Flag2.NULL_VALUE) {

              in.dispatch(130473);
              return null;
            }

            try {
              String s = (String) in.dispatch(218725);
              Date date = formatter.parse(s);
              return new Time(date.getTime());
            } catch (ParseException e) {
              throw new WrappedException2(e);
            }
          }
        }

      case 6:
        return (Time) dispatch(245569, (Reader2) args[0]);

      case 8:
        {
          WriterSink out = (WriterSink) args[0];
          Time value = (Time) args[1];
          synchronized (this) {
            String timeString = (value == null) ? null : formatter.format(value);
            out.dispatch(153493, timeString);
          }
          break;
        }

      default:
        return super.dispatch(index, args);
    }
    return null;
  }

  @Override public Object dispatch(int slot, Object... args) {
    return dispatchParse(slot, args);
  }

}
