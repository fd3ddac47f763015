package app.core;

/**
 * Callback for tab selection changes, each receiving the tab and an ActionHolder; invoke takes a
 * code and arguments.
 */
@Deprecated
@KeepMarker4
public interface TabSelectionListener {
  void onTabSelected(ActionTab tab, ActionHolder session);

  void onTabUnselected(ActionTab tab, ActionHolder session);

  void onTabReselected(ActionTab tab, ActionHolder session);

  Object invoke(int a_class, Object... a_args);
}
