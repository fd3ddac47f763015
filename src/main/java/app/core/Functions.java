/*
 * Holds shared singleton function objects and hands two of them out through lookup: the predicate
 * in NON_NULL_PREDICATE and the three-argument mapper in TERNARY_MAPPER. Callers use the typed
 * getters, which cast lookup's untyped result. A selector that lookup does not handle yields null.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class Functions {
    @KeepMarker4
    private static final Dispatchable16<Object, Object> IDENTITY_MAPPER = SingletonValue.INSTANCE;
    @KeepMarker4
    public static final Dispatchable16<Object, Boolean> NON_NULL_PREDICATE = AlwaysTrueProvider.INSTANCE;
    @KeepMarker4
    private static final Dispatchable16<Object, Object> OBJECT_MAPPER = NoOpResponder.INSTANCE;
    @KeepMarker4
    @NotNull("")
    private static final Dispatchable16<Object, UnitValue> DEFAULTS_MAPPER = EmptyPayload.INSTANCE;
    @KeepMarker4
    @NotNull("")
    private static final BinaryOp<Object, Object, UnitValue> BINARY_MAPPER = ConstantFunction.INSTANCE;
    @KeepMarker4
    @NotNull("")
    public static final ThreeArgFunction<Object, Object, Object, UnitValue> TERNARY_MAPPER = TernaryMapper.INSTANCE;

    /**
     * The op is reduced modulo a value derived from KeyState.key(), and only two remainders return
     * a function object.
     */
    public static Object lookup(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                return NON_NULL_PREDICATE;
            case 3:
                return TERNARY_MAPPER;
            default:
                return null;
        }
    }

    @KeepMarker4
    @NotNull("")
    public static final ThreeArgFunction<Object, Object, Object, UnitValue> getTernaryMapper() {
        return (ThreeArgFunction) lookup(122787);
    }

    /**
     * Generics are erased, so one instance serves every T and the cast is unchecked.
     */
    @KeepMarker4
    @NotNull("")
    public static final <T> Dispatchable16<T, Boolean> getPredicate() {
        return (Dispatchable16) lookup(49883);
    }
}
