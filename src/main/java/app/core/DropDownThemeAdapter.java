package app.core;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

import androidx.annotation.Nullable;

/**
 * Extension of the SpinnerAdapter interface for adapters which need to expose
 * themes for their dropdown views.
 */
@KeepMarker4
public interface DropDownThemeAdapter extends SpinnerAdapter
{
  @KeepMarker4
  @Nullable
  Resources.Theme getDropDownViewTheme();

  void setDropDownViewTheme(@KeepMarker4 @Nullable Resources.Theme theme);

  Object dispatch(int code, Object... args);
}
