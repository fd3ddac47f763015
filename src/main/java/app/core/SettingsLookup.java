/*
 * Reads string settings from a map, and can copy its state into a ValueMap3 built step by step
 * from a RequestRecord. Each lookup fetches the map afresh through a coded call to dispatch, which
 * is public and overridable, so whatever answers that code supplies the data. Missing keys yield
 * an empty string, zero or a fallback supplied by the caller.
 */
package app.core;

import com.google.auto.value.AutoValue;

import java.util.HashMap;
import java.util.Map;

@KeepMarker4
@AutoValue
public abstract class SettingsLookup {

  private Object handle(final int code, final Object... args) {
    Object result;
    switch (code % (0x4f9f5f50 ^ KeyState.key())) {
      case 1:
        final String key = (String) args[0];
        final String stored = (String) ((Map) this.dispatch(337658)).get(key);
        // A missing key, or a key mapped to null, yields an empty string instead of null.
        result = stored == null ? "" : stored;
        {
          break;
        }
      case 6:
        final String numberKey = (String) args[0];
        final String storedNumber = (String) ((Map) this.dispatch(99764)).get(numberKey);
        // Integer.valueOf parses decimal text, so "12" gives 12, while text such as "x" throws
        // NumberFormatException instead of falling back to zero.
        result = storedNumber == null ? 0 : Integer.valueOf(storedNumber).intValue();
        {
          break;
        }
      case 7:
        final String lookupKey = (String) args[0];
        final String fallback = (String) args[1];
        final String storedValue = (String) ((Map) this.dispatch(157319)).get(lookupKey);
        result = storedValue == null ? fallback : storedValue;
        {
          break;
        }
      case 8:
        result = ((PayloadKey) this.dispatch(280105)).payload;
        {
          break;
        }
      case 11:
        // Chains six calls, each returning the next ValueMap3. The inputs are a string, an
        // Integer, a PayloadKey, two longs and the map, all fetched through self-dispatch.
        final ValueMap3 valueMap31 = (ValueMap3) new RequestRecord().dispatch(57564, (String) this.dispatch(341502));
        final ValueMap3 valueMap32 = (ValueMap3) valueMap31.dispatch(268596, (Integer) this.dispatch(111276));
        final ValueMap3 valueMap33 = (ValueMap3) valueMap32.dispatch(287782, (PayloadKey) this.dispatch(42211));
        final ValueMap3 valueMap34 = (ValueMap3) valueMap33.dispatch(23030, ((Long) this.dispatch(72908)).longValue());
        final ValueMap3 valueMap35 = (ValueMap3) valueMap34.dispatch(234067, ((Long) this.dispatch(107446)).longValue());
        // The map is copied into a new HashMap, so later changes to the source map do not reach
        // the built value.
        final ValueMap3 valueMap3 = (ValueMap3) valueMap35.dispatch(237899, new HashMap<String, String>((Map) this.dispatch(2)));
        result = valueMap3;
        {
          break;
        }
      default:
        result = null;
    }
    return result;
  }

  public Object dispatch(final int code, final Object... args) {
    return handle(code, args);
  }
}
