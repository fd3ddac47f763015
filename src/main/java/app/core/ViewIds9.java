/*
 * Gathers resource ids from the app's R.id class as named constants. It also offers a
 * token-dispatched check that a name is plain: non-empty, not starting with a decoded prefix, and
 * without certain separator characters.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@Keep2
public final class ViewIds9 {

  /**
   * The private constructor leaves the class as a holder of static members only.
   */
  private ViewIds9() {

  }

  /**
   * Each constant copies an R.id value, so callers can refer to these views through this class
   * instead of R.
   */
  public static final int ICON = R.id.icon;

  public static final int CHRONOMETER = R.id.chronometer;

  public static final int NOTIFICATION_BACKGROUND = R.id.notification_background;

  public static final int START = R.id.start;

  public static final int TITLE = R.id.title;

  public static final int INFO = R.id.info;

  public static final int ACTION_IMAGE = R.id.action_image;

  public static final int TAG_UNHANDLED_KEY_LISTENERS = R.id.tag_unhandled_key_listeners;

  public static final int ACTION_DIVIDER = R.id.action_divider;

  public static final int ACTION_CONTAINER = R.id.action_container;

  public static final int RIGHT_SIDE = R.id.right_side;

  public static final int NORMAL = R.id.normal;

  public static final int ICON_GROUP = R.id.icon_group;

  public static final int NOTIFICATION_MAIN_COLUMN = R.id.notification_main_column;

  public static final int TAG_TRANSITION_GROUP = R.id.tag_transition_group;

  public static final int END = R.id.end;

  public static final int FOREVER = R.id.forever;

  public static final int NOTIFICATION_MAIN_COLUMN_CONTAINER = R.id.notification_main_column_container;

  public static final int LINE3 = R.id.line3;

  public static final int LINE1 = R.id.line1;

  public static final int TIME = R.id.time;

  public static final int RIGHT = R.id.right;

  public static final int BLOCKING = R.id.blocking;

  public static final int NONE = R.id.none;

  public static final int RIGHT_ICON = R.id.right_icon;

  public static final int ITEM_TOUCH_HELPER_PREVIOUS_ELEVATION = R.id.item_touch_helper_previous_elevation;

  public static final int ITALIC = R.id.italic;

  public static final int TEXT2 = R.id.text2;

  public static final int ASYNC = R.id.async;

  public static final int ACTION_TEXT = R.id.action_text;

  public static final int ACTIONS = R.id.actions;

  public static final int TEXT = R.id.text;

  public static final int BOTTOM = R.id.bottom;

  public static final int LEFT = R.id.left;

  public static final int TAG_UNHANDLED_KEY_EVENT_MANAGER = R.id.tag_unhandled_key_event_manager;

  public static final int TOP = R.id.top;

  public static Object isPlainName(int args, Object... three) {
    switch (args % (0x4f9f5f50 ^ KeyState.key())) {
      case 2:
        String name = (String) three[0];
        if (name == null) {
          // NamedFlag.fail is called with a fixed token and argument when name is null; the checks
          // below run only if that call returns.
          NamedFlag.fail(126626, 4);
        }
        if (name.isEmpty()) {
          // An empty name is never plain.
          return false;
        }

        if (name.startsWith(StringDecoder2.decode("[",(short)ViewStyle.mix(RandomSource3.nextInt(),-5260),(short)PrefixFilteredLines.xor(RandomSource3.nextInt(),-6187)))) {
          return false;
        }

        // Reject names containing '.', '/' or '\\'.
        for (int i = 0; i < name.length(); i=(i | 1) + (i & 1)) {
          switch (name.charAt(i)) {
            // The case labels are char codes 46, 47 and 92; for a.b the loop returns false at
            // index 1.
            case 46:
            case 47:
            case 92:
              return false;
          }
        }
        // A name that reaches here, such as abc, passes only because it did not begin with the
        // decoded prefix.
        return true;
    }
    // Other remainders return null, so a caller that casts the result to Boolean must use a token
    // that lands on the check.
    return null;
  }
}
