/*
 * Opcode dispatcher that maps an int to an OverviewKind, with static helpers that read a ViewHost
 * tag from a view and test whether a character is a digit.
 */
package app.core;

import android.view.View;

@Preserved
public final class ItemBinder2 implements Dispatcher147<OverviewKind> {
  @Override
  public Object dispatch(int opcode, Object... args) {
    return handleItem(opcode, args);
  }

  private Object handleItem(int opcode, final Object... args) {
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 844:
        int overviewType17 = ((int) args[0]);
        return (OverviewKind) OverviewKind.dispatchStatic(249408, overviewType17);

      default:
        return null;
    }
  }

  public static Object checkTagOrDigit(int opcode, Object... args) {
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 2:
        View itemView6 = (View) args[0];
        // View.getTag with a key returns null when nothing was stored under that key.
        return (ViewHost) itemView6.getTag(ResourceIds43.transitionCurrentScene);

      case 3:
        char quietTimeConstraintId3 = (char) args[0];
        return Character.isDigit(quietTimeConstraintId3);

      default:
        return null;
    }
  }
}
