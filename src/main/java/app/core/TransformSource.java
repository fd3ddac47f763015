package app.core;

/** A reference to a mutable property with two receivers (the class factory turns it into a {@link Transformer3}). */
public abstract class TransformSource extends DispatchBase11 implements Transformer3 {
}
