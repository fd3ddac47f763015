package app.core;

/** A callable as the reflection code here sees it (what kotlin.reflect calls a KCallable). */
public interface NamedResource2<R> {
    Object dispatch(int id, Object... args);

    String getName();

    boolean isOpen();
}
