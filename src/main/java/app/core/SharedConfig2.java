/*
 * Holds a single INSTANCE and a static EXECUTOR spec created once during class initialisation by
 * ForEachCoroutine.createInitialState.
 */
package app.core;

public final class SharedConfig2 {
    private SharedConfig2() {}

    public static final SharedConfig2 INSTANCE = new SharedConfig2();

    public static final BitFlagSpec EXECUTOR = (BitFlagSpec) ForEachCoroutine.createInitialState(157327);
}
