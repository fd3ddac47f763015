/*
 * Its dispatch either throws an IllegalStateException with a decoded message or returns null; a
 * separate static helper combines three Long arguments through LongMinMax.
 */
package app.core;

/**
 * Throws an {@link IllegalStateException} for one dispatch key.
 */
@KeepMarker4
public final class StateErrorThrower implements Dispatchable83 {

  private Object fail(int _Injected_dispatchInt, Object... _Local_allArgs) {
    int dispatchKey = _Injected_dispatchInt % (0x4f9f5f50 ^ KeyState.key());
    switch (dispatchKey) {
      // The message is decoded on each call with two short keys drawn from RandomSource3.
      case 276: {
        int seed;
        throw new IllegalStateException(ProviderHolder9.decode("",
            (short) (RandomSource3.nextInt() ^ 0xfffff419), (short) (((seed = RandomSource3.nextInt()) | 0xffffdbcb) & (~seed | ~-9269))));
      }
      default:
        return null;
    }
  }

  public static Object min(int _Injected_dispatchInt, Object... _Local_allArgs) {
    int dispatchKey = _Injected_dispatchInt % (0x4f9f5f50 ^ KeyState.key());
    switch (dispatchKey) {
      case 2:
        // The first Long is combined with the result of combining the second and third, so all
        // three are reduced pairwise.
        return LongMinMax.min((Long) _Local_allArgs[0], LongMinMax.min((Long) _Local_allArgs[1], (Long) _Local_allArgs[2]));
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int _Injected_dispatchInt, Object... _Local_allArgs) {
    return fail(_Injected_dispatchInt, _Local_allArgs);
  }
}
