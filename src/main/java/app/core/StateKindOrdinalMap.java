/*
 * Maps each StateKind constant's ordinal to a switch label from 1 to 3, which is the table Java
 * uses to switch on an enum; constants not listed keep 0.
 */
package app.core;

public final class StateKindOrdinalMap {
  public static final int[] $SwitchMap$app$core$StateKind = new int[StateKind.values().length];

  static {
    $SwitchMap$app$core$StateKind[StateKind.FIRST.ordinal()] = 1;
    $SwitchMap$app$core$StateKind[StateKind.SECOND.ordinal()] = 2;
    $SwitchMap$app$core$StateKind[StateKind.THIRD.ordinal()] = 3;
  }
}
