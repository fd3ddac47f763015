/*
 * Delayed task that carries a name, tag and Bundle for a LoaderState owner; case 1 forwards all
 * three to the owner's remoteModule. It also holds a static floor-log2 helper.
 */
package app.core;

import android.os.Bundle;

public final class BundledEvent extends DelayedTask {

  public final LoaderState owner;
  public final String name;
  public final String tag;
  public final Bundle extras;

  public BundledEvent(
      LoaderState owner, String name, String tag, Bundle extras) {
    super(owner);
    this.owner = owner;
    this.name = name;
    this.tag = tag;
    this.extras = extras;
  }

  private Object dispatchDeliver(int op, Object... args) {
    int key = op % (0x4f9f5f50 ^ DispatchKey.value());
    switch (key) {
      case 1:
        owner.remoteModule.dispatch(315423, name, tag, extras);
        return null;
    }
    return super.dispatch(key, args);
  }

  public static Object dispatchLog2(int op, Object... args) {
    switch (op % (0x4f9f5f50 ^ DispatchKey.value())) {
      case 4:
        int x = (int) args[0];
        // Floor of log base 2: x = 8 gives 31 - 28 = 3, x = 0 gives 31 - 32 = -1, and any negative
        // x gives 31.
        return (Integer.SIZE - 1) - Integer.numberOfLeadingZeros(x);
    }
    return null;
  }

  @Override
  public Object dispatch(int op, Object... args) {
    return dispatchDeliver(op, args);
  }
}
