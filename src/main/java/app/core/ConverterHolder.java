/*
 * Abstract base that keeps the Connectable it was created for and leaves opcode-based dispatch to
 * subclasses.
 */
package app.core;

public abstract class ConverterHolder {
    public final Connectable owner;

    protected ConverterHolder(Connectable owner) {
        this.owner = owner;
    }

    public abstract Object dispatch(int opcode, Object... args);
}
