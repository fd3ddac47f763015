/*
 * Static dispatcher that reduces the code modulo a key-derived divisor; remainder 2 returns the
 * smaller of two boxed ints, and any other remainder returns null.
 */
package app.core;

public final class MathUtils2 {
  private MathUtils2() {
  }

  public static Object min(final int code, final Object... args) {
    switch (code % (0x4f9f5f50 ^ KeyState.key())) {
      case 2:
        // Both arguments must be non-null Integers, because the casts unbox them.
        return Math.min((int) (Integer) args[0], (int) (Integer) args[1]);
      default:
        return null;
    }
  }
}
