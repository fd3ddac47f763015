/*
 * Exposes a singleton INSTANCE and a DEFAULT_OPTIONS value built once at class load by
 * FlowFactory.produceFlow.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

@KeepMarker4
public final class Defaults12 {

    public static final Defaults12 INSTANCE = new Defaults12();

    @KeepMarker4
    @NotNull("")
    public static final LazyValue DEFAULT_OPTIONS = FlowFactory.produceFlow(Mode3.DEFAULT, ProviderHolder11.INSTANCE);

    private Defaults12() {}

}
