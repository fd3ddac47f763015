/*
 * Offers a static opcode-dispatched method that copies a Short argument into a new Short object,
 * or returns null.
 */
package app.core;

@KeepMarker4
public class ShortWrapper {
  public static Object boxShort(int _opcode, Object... _par1) {
    switch (_opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 1:
        return new Short(((Short)_par1[0]).shortValue());
      default:
        return null;
    }
  }
}
