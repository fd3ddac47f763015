/*
 * Deprecated, immutable snapshot of retained state: a collection of ActivityHost entries, child
 * snapshots keyed by string, and ViewModelStores keyed by string, any of which may be null. handle
 * answers whether a given host is among the retained entries. The static resolveLayoutDirection
 * reads a margin layout's direction and keeps it within the two standard values.
 */
package app.core;

import android.os.Build;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelStore;

import java.util.Collection;
import java.util.Map;

@Deprecated
@KeepMarker4
public class RetainedState {
  @KeepMarker4 @Nullable public final Collection<ActivityHost> fragments;
  @KeepMarker4 @Nullable public final Map<String, RetainedState> children;
  @KeepMarker4 @Nullable public final Map<String, ViewModelStore> viewModelStores;

  @KeepMarker4
  public RetainedState(
      @KeepMarker4 @Nullable Collection<ActivityHost> fragments,
      @KeepMarker4 @Nullable Map<String, RetainedState> children,
      @KeepMarker4 @Nullable Map<String, ViewModelStore> viewModelStores) {
    this.fragments = fragments;
    this.children = children;
    this.viewModelStores = viewModelStores;
  }

  private Object handle(int id, Object... args) {
    switch (id % (0x4f9f5f50 ^ KeyState.key())) {
      case 1: {
        ActivityHost fragment = (ActivityHost) args[0];
        Collection<ActivityHost> fragments = this.fragments;
        // A null collection means nothing was retained, so the answer is false rather than an
        // exception.
        return fragments == null ? false : fragments.contains(fragment);
      }
      default:
        return null;
    }
  }

  public static Object resolveLayoutDirection(int id, Object... args) {
    switch (id % (0x4f9f5f50 ^ KeyState.key())) {
      case 3: {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) args[0];
        int sdkInt = Build.VERSION.SDK_INT;
        int fallback = 0;
        int layoutDirection;
        // getLayoutDirection exists only from API 17, so older releases use 0, the left-to-right
        // value.
        if (sdkInt >= 17) {
          layoutDirection = params.getLayoutDirection();
        } else {
          layoutDirection = 0;
        }
        // Only 0 (left-to-right) and 1 (right-to-left) pass through; any other value falls back to
        // 0.
        return layoutDirection == 0 || layoutDirection == 1 ? layoutDirection : fallback;
      }
      default:
        return null;
    }
  }

  public Object dispatch(int id, Object... args) {
    return handle(id, args);
  }
}
