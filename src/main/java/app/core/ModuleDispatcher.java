/*
 * Abstract Dagger module whose only member is an opcode-based invoke that subclasses implement.
 */
package app.core;

@dagger.Module
@KeepMarker4
public abstract class ModuleDispatcher {
    public abstract Object invoke(int op, Object... args);
}
