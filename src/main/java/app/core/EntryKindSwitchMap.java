/*
 * Builds a lookup table from each EntryKind ordinal to a case number from 1 to 17, so that switch
 * statements can branch on these fixed numbers instead of on ordinals. Any ordinal not assigned
 * below keeps the default 0.
 */
package app.core;

/** Maps {@link EntryKind} ordinals to the case labels of a switch over them. */
public final class EntryKindSwitchMap {
  /**
   * The table is sized by the enum's constant count at run time, so every ordinal has a slot even
   * if constants are added or reordered.
   */
  public static final int[] $SwitchMap$app$core$EntryKind = new int[EntryKind.values().length];

  static {
    // Each assignment is wrapped on its own, so a constant that is missing at run time throws
    // NoSuchFieldError for that entry only; the error is swallowed and the remaining entries are
    // still filled.
    try {
      $SwitchMap$app$core$EntryKind[EntryKind.ALPHA.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$EntryKind[EntryKind.BETA.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$EntryKind[EntryKind.GAMMA.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$EntryKind[EntryKind.DELTA.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$EntryKind[EntryKind.EPSILON.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$EntryKind[EntryKind.ZETA.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$EntryKind[EntryKind.ETA.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$EntryKind[EntryKind.THETA.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$EntryKind[EntryKind.IOTA.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$EntryKind[EntryKind.KAPPA.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$EntryKind[EntryKind.LAMBDA.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$EntryKind[EntryKind.MU.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$EntryKind[EntryKind.NU.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$EntryKind[EntryKind.XI.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$EntryKind[EntryKind.OMICRON.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$EntryKind[EntryKind.PI.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$EntryKind[EntryKind.RHO.ordinal()] = 17;
    } catch (NoSuchFieldError e) {}
  }
}
