package app.core;

/** The source a last-match finder holds; no caller reads a member of it. */
public interface ScopeSource {
}
