/*
 * Callback for action view expand and collapse, plus a selector-based dispatch entry point.
 */
package app.core;

public interface ActionViewListener {

    void onActionViewCollapsed();

    void onActionViewExpanded();

    Object dispatch(int id, Object... args);
}
