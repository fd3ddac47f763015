/*
 * Maps the ordinals of three Mode constants to case numbers 1 to 3; unlisted constants stay at 0.
 */
package app.core;

public final class ModeSwitchMap {
    public static final int[] $SwitchMap$app$core$Mode = new int[Mode.values().length];

    static {
        $SwitchMap$app$core$Mode[Mode.i.ordinal()] = 1;
        $SwitchMap$app$core$Mode[Mode.P.ordinal()] = 2;
        $SwitchMap$app$core$Mode[Mode.Q.ordinal()] = 3;
    }
}
