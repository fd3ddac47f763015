/*
 * Table from Mode ordinals to the case numbers 1 to 4 used when switching on Mode. Any ordinal not
 * assigned here stays 0.
 */
package app.core;

/** Maps {@link Mode} ordinals to switch case numbers. */
public final class ModeSwitchMap {
    public static final int[] $SwitchMap$app$core$Mode = new int[Mode.values().length];

    static {
        $SwitchMap$app$core$Mode[Mode.FIRST.ordinal()] = 1;
        $SwitchMap$app$core$Mode[Mode.SECOND.ordinal()] = 2;
        $SwitchMap$app$core$Mode[Mode.THIRD.ordinal()] = 3;
        $SwitchMap$app$core$Mode[Mode.FOURTH.ordinal()] = 4;
    }
}
