/*
 * Receives location updates as an abstract binder stub. The constructor registers with
 * InterfaceBinder under a name built at construction time. Every call to dispatch goes through
 * onLocationTransact, which handles one selector case by unparcelling a Location and passing it
 * back to dispatch. All other selectors go to the parent's dispatch.
 */
package app.core;

import android.location.Location;
import android.os.Parcel;

public abstract class LocationCallbackStub extends InterfaceBinder implements ServiceDispatcher {
  public LocationCallbackStub() {
    super(buildName());
  }

  /**
   * Builds the name one code point at a time. Each output value is base plus index plus the source
   * code point's byte length minus offset, mapped through that code point's category. Base and
   * offset come from fresh RandomSeeds values.
   */
  private static String buildName() {
    int seed = RandomSeeds.nextSeed();
    short base = (short) (~26554 & seed | ~seed & 0x67ba);
    short offset = (short) KeyMixer.xor(RandomSeeds.nextSeed(), 13076);
    int[] cps = new int["".length()];

    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int cp = cursor.nextChar();
      CodePointCategory category = CodePointCategory.of(cp);
      int len = category.byteLength(cp);
      cps[index] = category.toCodePoint(base + index + len - offset);
      index = IntMath2.add(index, 1);
    }

    return new String(cps, 0, index);
  }

  private Object onLocationTransact(int method, Object... args) {
    // The selector is reduced modulo a value derived from KeyState.key(). Case 1 expects
    // binder-style arguments: transaction code, data parcel, reply parcel and flags.
    int key = method % (0x4f9f5f50 ^ KeyState.key());
    switch (key) {
      case 1: {
        int invocationId = ((Integer) args[0]).intValue();
        Parcel data = (Parcel) args[1];
        Parcel reply = (Parcel) args[2];
        int flags = ((Integer) args[3]).intValue();

        boolean result = true;
        // Only transaction code 1 is handled: it reads a typed Location from the data parcel and
        // reports true. Any other code reports false.
        if (invocationId == 1) {
          Location location = (Location) ParcelWriter2.createTyped(data, Location.CREATOR);
          int size = 12659;
          dispatch(size, location);
        } else {
          result = false;
        }

        return Boolean.valueOf(result);
      }
    }

    // Selectors that don't reduce to 1 are forwarded unchanged to InterfaceBinder's dispatch.
    Object dispatchResult = super.dispatch(key, args);
    return dispatchResult;
  }

  @Override
  public Object dispatch(int method, Object... args) {
    return onLocationTransact(method, args);
  }
}
