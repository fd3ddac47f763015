/*
 * Callback told when a share target is chosen from an AppChooserMenu, with opcode dispatch.
 */
package app.core;

import android.content.Intent;

@KeepMarker4
public interface ShareTargetListener {
  boolean onShareTargetSelected(AppChooserMenu menu, Intent intent);

  Object dispatch(int req, Object... args);
}
