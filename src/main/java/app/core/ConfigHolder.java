/*
 * Routes every invoke call to one private switch keyed by the opcode reduced modulo a
 * KeyState-derived value, answering false or null.
 */
package app.core;

@KeepMarker4
public abstract class ConfigHolder {
   private Object handleFlag(int opcode, Object... operands) {
      switch(opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 4:
         return false;
      default:
         return null;
      }
   }

   public Object invoke(int opcode, Object... operands) {
      return this.handleFlag(opcode, operands);
   }
}
