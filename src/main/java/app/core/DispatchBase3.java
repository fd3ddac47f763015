package app.core;

// The base of a snapshot record (Snapshot2): its values are read through invoke.
@Keep2
public abstract class DispatchBase3 {
    public abstract Object invoke(int opcode, Object... args);
}
