/*
 * Pairs a key with its own Boolean task source, created per holder; both fields are fixed once the
 * constructor runs.
 */
package app.core;

public final class CompletionHolder {
    @KeepMarker4
    public final ScopedKey<?> source;
    @KeepMarker4
    public final TaskSource2<Boolean> completed = new TaskSource2<>();

    @KeepMarker4
    public CompletionHolder(ScopedKey<?> key) {
        this.source = key;
    }
}
