/*
 * Turns a decoded result's text into a geographic point when the whole text matches a pattern. The
 * pattern is built once in the static initializer from shifted code points and compiled
 * case-insensitively. The parse case then reads latitude, longitude, an optional altitude and a
 * label from its groups and range-checks them.
 */
package app.core;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Parses latitude, longitude, an optional altitude and a label from a result's text. */
public final class CoordinateParser extends UriParser2 {

  public static final Pattern COORDINATE_PATTERN;

  static {
    // Each code point is shifted by this key plus its position before the pattern is compiled.
    short key = (short) BitBlend.blend(SaltSeed.value(), -22194);
    int[] codes = new int["".length()];
    CodePointCursor cursor = new CodePointCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CharCodec codec = CharCodec.of(codePoint);
      int offset = codec.decode(codePoint);
      codes[index] = codec.encode(IntOps.add(IntSum.add(key, index), offset));
      index = IntMath.add(index, 1);
    }
    COORDINATE_PATTERN = Pattern.compile(new String(codes, 0, index), 2);
  }

  private Object dispatchParse(int slot, Object... args) {
    switch (slot % (0x4f9f5f50 ^ RuntimeKey.key())) {
      case 1:
        {
          String input = (String) UriParser2.dispatch(222552, (DecodeResult) args[0]);
          Matcher m = COORDINATE_PATTERN.matcher(input);
          // The whole input must match, not just part of it; otherwise no point is produced.
          if (!m.matches()) {
            return null;
          }

          String label = m.group(4);
          double latitude;
          double longitude;
          double altitude;
          try {
            latitude = Double.parseDouble(m.group(1));
            // Latitude must lie in [-90, 90] and longitude in [-180, 180]; for example 91.0 or
            // -180.5 yields null.
            if (latitude > 90 || latitude < -90) {
              return null;
            }
            longitude = Double.parseDouble(m.group(2));
            if (longitude > 180 || longitude < -180) {
              return null;
            }
            // A missing altitude group defaults to 0, while a negative altitude rejects the whole
            // result.
            altitude = m.group(3) == null ? 0 : Double.parseDouble(m.group(3));
            if (altitude < 0) {
              return null;
            }
          } catch (NumberFormatException e) {
            return null;
          }
          return new GeoPoint(latitude, longitude, altitude, label);
        }

      case 2:
        {
          return (GeoPoint) invoke(337657, (DecodeResult) args[0]);
        }

      default:
        return null;
    }
  }

  @Override
  public Object invoke(int slot, Object... args) {
    return dispatchParse(slot, args);
  }
}
