/*
 * Copies view and tag resource ids from the app's R.id into static int constants. A static helper
 * writes a boolean into an array and grows the array when the index falls past its end. The helper
 * is chosen by flags modulo a KeyState-derived divisor and returns null for other remainders.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@Keep2
public final class ViewIds5 {


    /**
     * Each constant mirrors the R.id entry of the same name, so renaming or removing that resource
     * breaks compilation here.
     */
    public static final int blocking = R.id.blocking;

    public static final int normal = R.id.normal;

    public static final int forever = R.id.forever;

    public static final int async = R.id.async;

    public static final int title = R.id.title;

    public static final int info = R.id.info;

    public static final int text = R.id.text;

    public static final int text2 = R.id.text2;

    public static final int time = R.id.time;

    public static final int chronometer = R.id.chronometer;

    public static final int icon = R.id.icon;

    public static final int iconGroup = R.id.icon_group;

    public static final int rightIcon = R.id.right_icon;

    public static final int rightSide = R.id.right_side;

    public static final int tagTransitionGroup = R.id.tag_transition_group;

    public static final int tagUnhandledKeyEventManager = R.id.tag_unhandled_key_event_manager;

    public static final int tagUnhandledKeyListeners = R.id.tag_unhandled_key_listeners;

    public static final int italic = R.id.italic;

    public static final int actionContainer = R.id.action_container;

    public static final int actionDivider = R.id.action_divider;

    public static final int actionImage = R.id.action_image;

    public static final int actionText = R.id.action_text;

    public static final int actions = R.id.actions;

    public static final int line1 = R.id.line1;

    public static final int line3 = R.id.line3;

    public static final int notificationBackground = R.id.notification_background;

    public static final int notificationMainColumn = R.id.notification_main_column;

    public static final int notificationMainColumnContainer = R.id.notification_main_column_container;


    /**
     * The private constructor means the class only serves its constants and helper.
     */
    private ViewIds5() {

    }


    /**
     * Stores value at index and returns the array to use from then on. That is a new array
     * whenever the old one is too short, so callers must keep the return value.
     */
    public static Object setBooleanAt(int flags, Object... args) {
        switch(flags % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                boolean[] array = (boolean[]) args[0];
                int index = (Integer) args[1];
                boolean value = (Boolean) args[2];
                // Growth happens when index + 1 exceeds the length. With length 4 and index 4, 5 >
                // 4 triggers it. The new size comes from MenuItemScheduler.bufferSize and must
                // exceed index, or the store below throws.
                if (ArithmeticKt.add(index, 1) > array.length) {
                    boolean[] updated = new boolean[((Integer) MenuItemScheduler.bufferSize(260918, index)).intValue()];
                    // Copies the first index elements. When index equals the old length, that is
                    // all of them.
                    System.arraycopy(array, 0, updated, 0, index);
                    array = updated;
                }
                array[index] = value;
                return array;
            default:
                return null;
        }
    }
}
