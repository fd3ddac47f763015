package app.core;

/** The state a node is in once it is ready; callers only check for it (null fails the precondition). */
public interface ReadyState {
}
