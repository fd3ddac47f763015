package app.core;

/**
 * How a throwable takes a suppressed one on this platform (Platform picks one): the subclasses
 * answer the dispatch codes; this base, the strategy that keeps nothing, answers none.
 */
public abstract class DispatchBase20 {
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
