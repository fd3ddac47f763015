/*
 * Returns sel XOR limit built from complements; 0b1100 and 0b1010 give 0b0110.
 */
package app.core;

public final class BitSelect {

  private BitSelect() {}

  public static long mux(long sel, long limit) {
    long mask = 0xffffffffffffffffL ^ sel;
    long cmp = ~limit;

    return (sel & cmp) | (mask & limit);
  }
}
