/*
 * Links a drawer host to the activity's action bar home button. It keeps the home indicator, an
 * arrow drawable and the home content description in step with the drawer's open, closed and
 * sliding states. Every operation enters through dispatch, which hands an integer action code to
 * the private handleAction. That handler also calls itself with further codes for shared steps.
 * Bar updates go to a DrawerToggleHost delegate when the activity provides one, otherwise to the
 * framework ActionBar, or below API 18 to a reflection helper. The fields upIndicator,
 * hasCustomUpIndicator and drawerIndicatorEnabled carry the state that actions share.
 */
package app.core;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import java.lang.reflect.Method;

@Deprecated
@KeepMarker4
public class DrawerToggle2 implements Callback4 {
    /**
     * Holds the single attribute read when resolving the theme's home-as-up drawable, so index 0
     * of the styled array refers to it.
     */
    public static final int[] UP_INDICATOR_ATTRS;
    /**
     * Menu items are compared against this id to decide whether a selection belongs to the drawer
     * toggle.
     */
    private static final int HOME_ID;
    private static final String TAG;
    /**
     * One third, the arrow's starting position when the constructor is asked to animate.
     */
    private static final float SLIDE_OFFSET = 0.33333334f;
    public final Activity activity;
    public final ActionBarDelegate delegate;
    public final DrawerHost drawerHost;
    /**
     * Used as a drawable resource id: it is loaded into indicatorDrawable at construction and
     * again on configuration change.
     */
    public final int openDescRes;
    /**
     * Content description applied while the host reports the drawer as not open.
     */
    public final int closeDescRes;
    /**
     * Content description applied while the host reports the drawer as open.
     */
    public final int defaultOpenDescRes;
    /**
     * Shown while the drawer indicator is disabled; it holds either the handler-supplied default
     * or a custom drawable, as hasCustomUpIndicator records.
     */
    public Drawable upIndicator;
    /**
     * Starts true. While true, drawer events drive the arrow and descriptions and the home item is
     * consumed; while false, the plain up indicator is shown with description 0.
     */
    public boolean drawerIndicatorEnabled = true;
    /**
     * Becomes true only after a nonzero resource yields a drawable, and keeps configuration
     * changes from overwriting that custom indicator.
     */
    public boolean hasCustomUpIndicator;
    public SlideInsetDrawable arrowDrawable;
    public Drawable indicatorDrawable;
    /**
     * Created lazily, only on platforms below API 18 when there is no delegate, and then reused by
     * later calls.
     */
    public ActionBarReflector fallbackHelper;

    public DrawerToggle2(Activity activity, DrawerHost drawerHost, @KeepMarker4 @DrawableRes int openDescRes, @KeepMarker4 @StringRes int closeDescRes, @KeepMarker4 @StringRes int defaultOpenDescRes) {
        // Animation is requested only when both the app's target SDK and the running platform are
        // at least 21. That 1-or-0 value is combined with 1 through FlagMixer.mix, and any nonzero
        // result counts as true.
        this(activity, drawerHost, FlagMixer.mix(activity.getApplicationInfo().targetSdkVersion >= 21 && Build.VERSION.SDK_INT >= 21 ? 1 : 0, 1) != 0, openDescRes, closeDescRes, defaultOpenDescRes);
    }

    public DrawerToggle2(Activity activity, DrawerHost drawerHost, boolean animate, @KeepMarker4 @DrawableRes int openDescRes, @KeepMarker4 @StringRes int closeDescRes, @KeepMarker4 @StringRes int defaultOpenDescRes) {
        this.activity = activity;
        // Null unless the activity implements DrawerToggleHost; a null delegate sends every bar
        // update to the framework ActionBar or to reflection.
        this.delegate = activity instanceof DrawerToggleHost ? ((DrawerToggleHost) activity).getDrawerToggleDelegate() : null;
        this.drawerHost = drawerHost;
        this.openDescRes = openDescRes;
        this.closeDescRes = closeDescRes;
        this.defaultOpenDescRes = defaultOpenDescRes;
        // The handler's result is cast to Drawable; the same call restores this field later
        // whenever no custom indicator is set.
        this.upIndicator = (Drawable) this.handleAction(287784);
        this.indicatorDrawable = ContextHelper.getDrawable2(activity, openDescRes);
        // Built only after indicatorDrawable is loaded, because the arrow wraps that drawable.
        this.arrowDrawable = new SlideInsetDrawable(this, this.indicatorDrawable);
        // Starts the arrow at one third when animating, otherwise at zero.
        this.arrowDrawable.dispatch(138134, animate ? SLIDE_OFFSET : 0.0f);
    }

    /**
     * The action code is reduced modulo a divisor formed by XORing a constant with KeyState.key(),
     * and the remainder picks the case. Cases that break, and remainders with no case, return
     * null; the other cases return a Boolean or a Drawable. Arguments are cast by position, so
     * each caller must pass exactly the types its case reads.
     */
    private Object handleAction(int actionCode, Object... args) {
        Object result;
        switch (actionCode % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Configuration newConfig = (Configuration) args[0];
                // A custom indicator survives configuration changes; only the default one is
                // reloaded, because the theme may have changed.
                if (!this.hasCustomUpIndicator) {
                    this.upIndicator = (Drawable) this.handleAction(287784);
                }
                this.indicatorDrawable = ContextHelper.getDrawable2(this.activity, this.openDescRes);
                boolean isRtl;
                // The host's answer for the drawer at this gravity value moves the arrow fully to
                // 1 or to 0.
                isRtl = (boolean) this.drawerHost.dispatch(291630, 0x800003);
                this.arrowDrawable.dispatch(107439, isRtl ? 1.0f : 0.0f);
                // While the indicator is disabled the bar keeps showing the up indicator, so the
                // description is left alone.
                if (!this.drawerIndicatorEnabled) break;
                int resId;
                boolean isOpen;
                isOpen = (boolean) this.drawerHost.dispatch(149661, 0x800003);
                // The description follows the drawer's current open state as reported by the host.
                resId = isOpen ? this.defaultOpenDescRes : this.closeDescRes;
                this.handleAction(53729, this.arrowDrawable, resId);
                break;
            }
            case 1: {
                result = this.drawerIndicatorEnabled;
                return result;
            }
            case 3: {
                MenuItem item = (MenuItem) args[0];
                // The selection is consumed only for the home item and only while the indicator is
                // enabled; returning false lets the caller handle every other item.
                if (item != null && item.getItemId() == HOME_ID && this.drawerIndicatorEnabled) {
                    boolean isOpen;
                    isOpen = (boolean) this.drawerHost.dispatch(126642, 0x800003);
                    // The host's answer selects which of two host actions is sent, and in both
                    // branches the item counts as handled.
                    if (isOpen) {
                        this.drawerHost.dispatch(76743, 0x800003);
                    } else {
                        this.drawerHost.dispatch(376050, 0x800003);
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                boolean enable = (boolean) args[0];
                // Repeating the current setting is a no-op, so the bar is not redrawn.
                if (enable == this.drawerIndicatorEnabled) break;
                int resId;
                Drawable drawable;
                // Enabling shows the arrow with the open or closed description; disabling shows
                // the up indicator with description 0.
                if (enable) {
                    drawable = this.arrowDrawable;
                    boolean isOpen;
                    isOpen = (boolean) this.drawerHost.dispatch(203379, 0x800003);
                    resId = isOpen ? this.defaultOpenDescRes : this.closeDescRes;
                } else {
                    drawable = this.upIndicator;
                    resId = 0;
                }
                this.handleAction(53729, drawable, resId);
                this.drawerIndicatorEnabled = enable;
                break;
            }
            case 313: {
                View drawerView = (View) args[0];
                // When the drawer has fully opened, the arrow is pinned at 1 and, if the indicator
                // is enabled, the open description is applied.
                this.arrowDrawable.dispatch(306963, 1.0f);
                if (this.drawerIndicatorEnabled) {
                    this.handleAction(329992, this.defaultOpenDescRes);
                }
                break;
            }
            case 793: {
                View drawerView = (View) args[0];
                // When the drawer has fully closed, the arrow is pinned at 0 and, if the indicator
                // is enabled, the closed description is applied.
                this.arrowDrawable.dispatch(310800, 0.0f);
                if (this.drawerIndicatorEnabled) {
                    this.handleAction(329992, this.closeDescRes);
                }
                break;
            }
            case 1272: {
                // The drawer state value is read and then ignored.
                int state = (int) args[0];
                break;
            }
            case 2134: {
                View drawerView = (View) args[0];
                float slideOffset = ((Float) args[1]).floatValue();
                float currentOffset = (float) this.arrowDrawable.dispatch(164992);
                // In the first half of the slide the arrow can only shrink toward slideOffset*2,
                // and in the second half it can only grow toward (slideOffset-0.5)*2. With current
                // 0.4: slideOffset 0.75 gives max(0.4, 0.5) = 0.5, slideOffset 0.1 gives min(0.4,
                // 0.2) = 0.2, and slideOffset 0.3 gives min(0.4, 0.6), leaving 0.4 unchanged.
                float newOffset = slideOffset > 0.5f ? Math.max(currentOffset, Math.max(0.0f, slideOffset - 0.5f) * 2.0f) : Math.min(currentOffset, slideOffset * 2.0f);
                this.arrowDrawable.dispatch(180342, newOffset);
                break;
            }
            case 5: {
                int drawableRes = (int) args[0];
                // Resource 0 means no custom indicator; a resource that yields no drawable is
                // treated the same way and restores the default.
                Drawable customDrawable = drawableRes != 0 ? ContextHelper.getDrawable2(this.activity, drawableRes) : null;
                if (customDrawable == null) {
                    this.upIndicator = (Drawable) this.handleAction(287784);
                    this.hasCustomUpIndicator = false;
                } else {
                    this.upIndicator = customDrawable;
                    this.hasCustomUpIndicator = true;
                }
                // The new indicator is applied at once only while it is the one on display;
                // otherwise it waits until the indicator is disabled.
                if (!this.drawerIndicatorEnabled) {
                    this.handleAction(53729, this.upIndicator, 0);
                }
                break;
            }
            case 10: {
                int contentDescRes = (int) args[0];
                // Uses the delegate first, then the framework ActionBar from API 18, and otherwise
                // reflection; a missing ActionBar on API 18+ silently skips the update.
                if (this.delegate != null) {
                    this.delegate.setActionBarDescription(contentDescRes);
                } else if (Build.VERSION.SDK_INT >= 18) {
                    ActionBar actionBar = this.activity.getActionBar();
                    if (actionBar != null) {
                        actionBar.setHomeActionContentDescription(contentDescRes);
                    }
                } else {
                    if (this.fallbackHelper == null) {
                        this.fallbackHelper = new ActionBarReflector(this.activity);
                    }
                    // Reflection is attempted only when the helper found setLogoMethod, although
                    // the description itself is written through intSetterMethod.
                    if (this.fallbackHelper.setLogoMethod != null) {
                        try {
                            ActionBar actionBar = this.activity.getActionBar();
                            this.fallbackHelper.intSetterMethod.invoke(actionBar, contentDescRes);
                            // Re-assigns the unchanged subtitle after the reflective call, which
                            // makes the bar refresh its views.
                            actionBar.setSubtitle(actionBar.getSubtitle());
                        }
                        catch (Exception e) {
                            StringDecoder1.decodeString("", (short)(RandomSource.nextInt() ^ 17298));
                            short messageKey = (short) SeedMixer.mix(RandomSource.nextInt(), 2675);
                            int[] messageChars = new int["".length()];
                            CodePointIterator messageIterator = new CodePointIterator("");
                            int messageLength = 0;
                            while (messageIterator.hasNext()) {
                                int codePoint = messageIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                messageChars[messageLength] = codec.fromValue(codec.toValue(codePoint) - KeyMixer.mix(messageKey, messageLength));
                                messageLength = IntOps.add(messageLength, 1);
                            }
                            new String(messageChars, 0, messageLength);
                        }
                    }
                }
                break;
            }
            case 9: {
                // A delegate supplies the indicator directly, with no theme lookup.
                if (this.delegate != null) {
                    result = this.delegate.getThemeUpIndicator();
                    return result;
                }
                TypedArray ta;
                Context actionBarContext;
                if (Build.VERSION.SDK_INT >= 18) {
                    ActionBar actionBar = this.activity.getActionBar();
                    // From API 18 the attribute is resolved against the action bar's themed
                    // context and actionBarStyle, falling back to the activity's theme when there
                    // is no bar.
                    actionBarContext = actionBar != null ? actionBar.getThemedContext() : this.activity;
                    ta = actionBarContext.obtainStyledAttributes(null, UP_INDICATOR_ATTRS, android.R.attr.actionBarStyle, 0);
                } else {
                    ta = this.activity.obtainStyledAttributes(UP_INDICATOR_ATTRS);
                }
                // The array is recycled right after index 0 is read, so nothing may be read from
                // it afterwards.
                result = ta.getDrawable(0);
                ta.recycle();
                return result;
            }
            case 11: {
                Drawable upDrawable = (Drawable) args[0];
                int contentDescRes = (int) args[1];
                // Sets the indicator drawable and its description together, with the same
                // delegate, API 18 and reflection fallbacks as the description-only case.
                if (this.delegate != null) {
                    this.delegate.setActionBarUpIndicator(upDrawable, contentDescRes);
                } else if (Build.VERSION.SDK_INT >= 18) {
                    ActionBar actionBar = this.activity.getActionBar();
                    if (actionBar != null) {
                        actionBar.setHomeAsUpIndicator(upDrawable);
                        actionBar.setHomeActionContentDescription(contentDescRes);
                    }
                } else {
                    if (this.fallbackHelper == null) {
                        this.fallbackHelper = new ActionBarReflector(this.activity);
                    }
                    ActionBarReflector helper = this.fallbackHelper;
                    Method method = helper.setLogoMethod;
                    StringDecoder2.decodeString("", (short) SeedMixer.mix(RandomSource.nextInt(), 11235));
                    // When setLogoMethod was found, both values go through reflection. Otherwise
                    // only the drawable is set, on the helper's home ImageView if it has one.
                    if (method != null) {
                        try {
                            ActionBar actionBar = this.activity.getActionBar();
                            this.fallbackHelper.setLogoMethod.invoke(actionBar, upDrawable);
                            this.fallbackHelper.intSetterMethod.invoke(actionBar, contentDescRes);
                        }
                        catch (Exception e) {
                            StringDecoder4.decode("", (short) FlagMixer.mix(RandomSource3.nextInt(), -7163), (short) FlagMixer.mix(RandomSource3.nextInt(), -3493));
                        }
                    } else {
                        ImageView homeIcon = helper.homeIcon;
                        if (homeIcon != null) {
                            homeIcon.setImageDrawable(upDrawable);
                        } else {
                            StringDecoder5.decode("", (short)(RandomSource.nextInt() ^ 11414), (short)(RandomSource.nextInt() ^ 9403));
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int actionId, Object... params) {
        // Public entry point; passes the code and arguments unchanged to handleAction.
        return this.handleAction(actionId, params);
    }

    static {
        TAG = StringDecoder6.decodeString("", (short)ForwardingCollection.xor(RandomSeeds.nextSeed(), 6691));
        HOME_ID = android.R.id.home;
        UP_INDICATOR_ATTRS = new int[]{android.R.attr.homeAsUpIndicator};
    }
}
