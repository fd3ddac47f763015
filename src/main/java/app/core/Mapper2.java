/*
 * Applies defaults to a schema and a filter, chosen by bit mask, then asks the CarryoverMap for a
 * Collection built from them. A non-null extra argument is refused with
 * UnsupportedOperationException before anything else happens.
 */
package app.core;

import java.util.Collection;

@Keep2
public final class Mapper2 {

  public static Object merge(int code, Object... args) {
    switch (code % (0x4f9f5f50 ^ DispatchKey.value())) {
      case 1:
        CarryoverMap combiners = (CarryoverMap) args[0];
        Schema schema = (Schema) args[1];
        Dispatchable16 filter = (Dispatchable16) args[2];
        int mask = (int) args[3];
        Object extra = args[4];
        if (extra != null) {
          throw new UnsupportedOperationException(MessageDecoder.decode("",
              (short) (SeedSource.nextInt() ^ 32432), (short) ShortMath.mix(SeedSource.nextInt(), 13305)));
        }

        // Bit 1 swaps in Schema.DEFAULT and bit 2 swaps in DispatchTarget.DEFAULT_FILTER; for mask
        // 3 both are replaced, for mask 0 the caller's values are used unchanged.
        if (((1 & mask) != 0)) {
          schema = Schema.DEFAULT;
        }

        if (((2 & mask) != 0)) {
          DispatchTarget target = DispatchTargets.DEFAULT;
          filter = DispatchTarget.DEFAULT_FILTER;
        }

        return (Collection) combiners.dispatch(110882, schema, filter);
      default:

    }
    return null;
  }
}
