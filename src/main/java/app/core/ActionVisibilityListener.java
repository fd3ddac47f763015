/*
 * Callback for changes in an action provider's visibility, together with a generic dispatch entry.
 */
package app.core;

@Keep2
public interface ActionVisibilityListener {
    public abstract Object dispatch(int i, Object... args);

    void onActionProviderVisibilityChanged(boolean visible);
}
