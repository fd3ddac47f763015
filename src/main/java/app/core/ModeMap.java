package app.core;

// Case numbers for switches over Mode.
public final class ModeMap {
  public static final int[] $SwitchMap$app$core$Mode = new int[Mode.values().length];

  static {
    $SwitchMap$app$core$Mode[Mode.PRIMARY.ordinal()] = 1;
    $SwitchMap$app$core$Mode[Mode.SECONDARY.ordinal()] = 2;
  }
}
