/*
 * Holds view id constants copied from the app's generated R.id, plus one operation that pauses an
 * Animator. On KitKat and later it calls Animator.pause(). Below that it stops nothing itself and
 * only calls onAnimationPause on listeners that are AnimationListener4. The private constructor
 * prevents instances.
 */
package app.core;

import android.animation.Animator;
import android.os.Build;

import com.fendaria.clarity.mobile.R;

import java.util.ArrayList;

/**
 * 保存所有的相关常量
 *
 */
@Keep2
public final class ViewIds16 {
    private ViewIds16() {
    }

    public static Object pauseAnimator(int deep, Object... args) {
        switch (deep % (0x4f9f5f50 ^ SelfHealer.getNewSeed())) {
            case 2:
                {
                    Animator animator = (Animator) args[0];
                    // Animator.pause() exists from API 19, which is KITKAT.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        animator.pause();
                    } else {
                        ArrayList<Animator.AnimatorListener> listeners = animator.getListeners();
                        if (listeners != null) {
                            // The size is read once before the loop, and listeners that are not
                            // AnimationListener4 are skipped without being told.
                            for (int i = 0, numberOfListeners = listeners.size(); i < numberOfListeners; i = i + 1) {
                                Animator.AnimatorListener listener = listeners.get(i);
                                if (listener instanceof AnimationListener4) {
                                    ((AnimationListener4) listener).onAnimationPause(animator);
                                }
                            }
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Each constant holds the same int as its R.id field, so it matches the ids used by the
     * layouts.
     */
    public static final int ACTION_CONTAINER = R.id.action_container;

    public static final int ACTION_DIVIDER = R.id.action_divider;

    public static final int ACTION_IMAGE = R.id.action_image;

    public static final int ACTION_TEXT = R.id.action_text;

    public static final int ACTIONS = R.id.actions;

    public static final int ASYNC = R.id.async;

    public static final int BLOCKING = R.id.blocking;

    public static final int BOTTOM = R.id.bottom;

    public static final int CHRONOMETER = R.id.chronometer;

    public static final int END = R.id.end;

    public static final int FOREVER = R.id.forever;

    public static final int ICON = R.id.icon;

    public static final int ICON_GROUP = R.id.icon_group;

    public static final int INFO = R.id.info;

    public static final int ITALIC = R.id.italic;

    public static final int LEFT = R.id.left;

    public static final int LINE1 = R.id.line1;

    public static final int LINE3 = R.id.line3;

    public static final int NONE = R.id.none;

    public static final int NORMAL = R.id.normal;

    public static final int NOTIFICATION_BACKGROUND = R.id.notification_background;

    public static final int NOTIFICATION_MAIN_COLUMN = R.id.notification_main_column;

    public static final int NOTIFICATION_MAIN_COLUMN_CONTAINER = R.id.notification_main_column_container;

    public static final int RIGHT = R.id.right;

    public static final int RIGHT_ICON = R.id.right_icon;

    public static final int RIGHT_SIDE = R.id.right_side;

    public static final int START = R.id.start;

    public static final int TAG_TRANSITION_GROUP = R.id.tag_transition_group;

    public static final int TAG_UNHANDLED_KEY_EVENT_MANAGER = R.id.tag_unhandled_key_event_manager;

    public static final int TAG_UNHANDLED_KEY_LISTENERS = R.id.tag_unhandled_key_listeners;

    public static final int TEXT = R.id.text;

    public static final int TEXT2 = R.id.text2;

    public static final int TIME = R.id.time;

    public static final int TITLE = R.id.title;

    public static final int TOP = R.id.top;
}
