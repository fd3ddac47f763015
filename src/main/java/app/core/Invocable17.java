package app.core;

/**
 * Base for classes which want a dispatchable method.
 */
public interface Invocable17 { Object dispatch(int method, Object... args);

    /** The dispatch key under this name too: hands back {@link KeyState#key()}. */
    static int seed() { return KeyState.key(); }
}
