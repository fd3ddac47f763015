package app.core;

/** A marker the type nodes that stand for a custom type parameter carry. */
public interface Observer2 {
}
