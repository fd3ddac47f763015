/*
 * Scrolls a ListView by a pixel distance through a dispatch code, using the platform method from
 * API 19 onward and an emulation on older versions.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.widget.ListView;

import com.fendaria.clarity.mobile.R;

@Keep2
public final class ListScroller {
  public static final int NOTIFICATION_INFO_MAXNUM = R.integer.status_bar_notification_info_maxnum;

  private ListScroller() {}

  public static Object scrollListBy(int n, Object... array) {
    switch (n % (0x4f9f5f50 ^ DispatchSeed.value())) {
    case 2: {
      ListView listView = (ListView) array[0];
      int keyCode = (Integer) array[1];
      if (Build.VERSION.SDK_INT >= 19) {
        listView.scrollListBy(keyCode);
      } else {
        // Before API 19, reselects the first visible row shifted up by keyCode pixels: a row at
        // top -10 with keyCode 30 goes to -40; with no visible row nothing happens.
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        if (firstVisiblePosition != -1) {
          View firstVisibleChild = listView.getChildAt(0);
          if (firstVisibleChild != null) {
            int top = firstVisibleChild.getTop();
            listView.setSelectionFromTop(firstVisiblePosition, top - keyCode);
          }
        }
      }
      return null;
    }
    default:
      return null;
    } /* switch */
  }
}
