/*
 * Holds a shared FragmentDispatcher in a volatile field, starting with a SingleThreadExecutors
 * default. It returns that dispatcher for the matching reduced code; any other code gives null.
 */
package app.core;

public final class InstanceHolder {
  private static final FragmentDispatcher DEFAULT = new SingleThreadExecutors(null);
  public static volatile FragmentDispatcher instance = DEFAULT;

  public static Object getInstance(int kakky, Object... _args) {
    switch (kakky % (0x4f9f5f50 ^ KeyState.key())) {

    case 2:
      return instance;
    }
    return null;
  }
}
