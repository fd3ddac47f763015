/*
 * Supplies a title for a ListPreference. One code forwards to a second branch. That branch returns
 * the preference's own text when present, and otherwise a fallback string resource read through
 * the preference's Context.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

@Keep2
public final class DefaultTitleProvider implements Dispatchable113<ListPreference> {

  private Object handle(int code, Object... args) {
    switch (code % (0x4f9f5f50 ^ DispatchKey.value())) {
      case 230:
        ListPreference preferences = (ListPreference) args[0];

        return (CharSequence) dispatch(191851, preferences);
      case 1:
        ListPreference preferences1 = (ListPreference) args[0];
        // A null or empty result from this query selects the fallback; the non-empty case returns
        // what a different dispatch code yields, not the value tested here.
        if (TextUtils.isEmpty((CharSequence) preferences1.dispatch(26861))) {
          return ((Context) preferences1.dispatch(237914)).getString(ResourceIds14.fallbackTitle);
        } else {
          return (CharSequence) preferences1.dispatch(103601);
        }
      default:

    }
    return null;
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }

  /**
   * No initializer here, so it is null unless assigned.
   */
  public static DefaultTitleProvider INSTANCE;
}
