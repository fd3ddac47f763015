/*
 * A text view that shows one menu entry. Binding stores a CheckableItem and copies its icon,
 * title, id, visibility and enabled state onto the view. A title is shown only when the title is
 * non-empty and the icon, flag and checked state allow it; otherwise the view stays icon-only,
 * centered, with the title used as content description and tooltip. Every overridden View callback
 * forwards to the private dispatch, which picks a case from the code modulo a key-derived divisor
 * and hands unmatched remainders to the superclass invoke. Changing the title, changing the icon
 * or a configuration change each end with the same follow-up dispatch call.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.RestrictTo;

@KeepMarker4
public class MenuItemView extends BaseTextView implements ToggleView, View.OnClickListener,
        Dispatchable125 {

    /**
     * Assigned once in the static initializer from keyed code points.
     */
    private static final String TAG;
    /**
     * Largest icon edge in density-independent units; the constructor converts it to pixels.
     */
    private static final int ICON_SIZE = 32;
    public CheckableItem menuItem;
    public Drawable icon;
    public boolean textVisible;
    public CharSequence title;
    /**
     * Changed only through the checked-state case, which notifies the bound item's menu on an
     * actual change.
     */
    public boolean checked;
    /**
     * Largest icon width and height in pixels; for example, at density 2.0 the value 32 * 2.0 +
     * 0.5 truncates to 64.
     */
    public int iconSizePx;
    /**
     * Left padding last requested through setPadding; -1 means none has been recorded, so
     * measuring does not restore one.
     */
    public int savedPaddingLeft;
    /**
     * Minimum width from the styled attributes, or 0 when the attribute is absent; it is enforced
     * while measuring unless the width spec is exact.
     */
    public int minWidth;
    public ActionDispatcher5 popupHelper;
    public Dispatcher122 itemClickListener;
    /**
     * Created on bind only for an item with a submenu, and then kept for later binds.
     */
    public TouchForwarder subMenuTouchListener;

    public MenuItemView(Context context) {
        this(context, null);
    }

    public MenuItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Resources res = context.getResources();
        // Initial text-visibility flag; the configuration-change case recomputes it the same way.
        textVisible = (Boolean) dispatch(203392);

        TypedArray array =
                context.obtainStyledAttributes(
                        attrs, AttrStyleables.MIN_WIDTH_ATTRS, defStyleAttr, 0);
        minWidth = array.getDimensionPixelSize(AttrStyleables.MIN_WIDTH_INDEX, 0);
        // The TypedArray must be recycled once read; minWidth already holds the value.
        array.recycle();

        // Adding 0.5f rounds to the nearest pixel before the int cast truncates; for example,
        // density 1.5 gives 48.5, which becomes 48.
        iconSizePx = (int) (ICON_SIZE * res.getDisplayMetrics().density + 0.5f);

        setOnClickListener(this);
        // -1 marks that no caller-supplied left padding exists yet.
        savedPaddingLeft = -1;

        // Saving is disabled, and restore passes null to the superclass, so no instance state goes
        // through a save and restore.
        setSaveEnabled(false);
    }

    private Object dispatch(int code, Object... args) {
        Object rc = null;
        // Unmatched remainders go to the superclass invoke with this reduced index, not the
        // original code.
        int index = code % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 5:
                rc = !TextUtils.isEmpty(getText());
                break;
            case 6:
                {
                    boolean value = (Boolean) args[0];
                    // Only a real change updates the flag and notifies the bound item's menu; a
                    // repeated value, or no bound item, skips the notification.
                    if (checked != value) {
                        checked = value;
                        CheckableItem item = this.menuItem;
                        if (item != null) {
                            item.menu.invoke(34555, item);
                        }
                    }
                    break;
                }
            case 31:
                {
                    Configuration configuration = getContext().getResources().getConfiguration();
                    int screenWidthDp = configuration.screenWidthDp;
                    int screenHeightDp = configuration.screenHeightDp;
                    // Room for text means a width of at least 480dp, or a width of at least 640dp
                    // with a height of at least 480dp, or orientation 2 (ORIENTATION_LANDSCAPE).
                    // For example, a 400x700dp portrait screen gives false.
                    rc = screenWidthDp >= 480 || screenWidthDp >= 640 && screenHeightDp >= 480
                            || configuration.orientation == 2;
                    break;
                }
            case 32:
                {
                    // By De Morgan, -1 - (-1 - f | -1 - 4) equals f & 4. The second operand is 0
                    // when an icon exists and either flag bit 4 is clear or neither textVisible
                    // nor checked holds, and 1 otherwise. The first operand is 1 only for a
                    // non-empty title. For example, an icon, flags 4, textVisible false and
                    // checked true give 1.
                    int showText = IntLogic.and(!TextUtils.isEmpty(title) ? 1 : 0,
                            icon != null && ((-1 - (-1 - this.menuItem.flags | -1 - 4) == 4 ? 1 : 0) == 0 || !textVisible && !checked) ? 0 : 1);
                    CharSequence sequence = null;
                    // Null text hides the title when showText is 0.
                    setText(showText != 0 ? title : null);
                    CharSequence contentDescription = this.menuItem.getContentDescription();
                    // Without an explicit description, an icon-only view falls back to the item
                    // title, while a view that shows its text gets no description.
                    if (TextUtils.isEmpty(contentDescription)) {
                        if (showText != 0) {
                            contentDescription = null;
                        } else {
                            contentDescription = this.menuItem.getTitle();
                        }
                    }
                    setContentDescription(contentDescription);
                    CharSequence tooltipText = this.menuItem.getTooltipText();
                    // With no tooltip text, the title becomes the tooltip only when the text is
                    // hidden; otherwise the null sequence is passed.
                    if (TextUtils.isEmpty(tooltipText)) {
                        TooltipCoroutine.invokeStatic(222554, this, showText == 0 ? this.menuItem.getTitle() : sequence);
                        break;
                    }
                    TooltipCoroutine.invokeStatic(222554, this, tooltipText);
                    break;
                }
            case 33:
                {
                    // The superclass handles the new configuration first; then textVisible is
                    // refreshed and the follow-up call runs with that new value.
                    super.onConfigurationChanged((Configuration) args[0]);
                    textVisible = (Boolean) dispatch(203392);
                    dispatch(318503);
                    break;
                }
            case 34:
                {
                    int widthMeasureSpec = (Integer) args[0];
                    int heightMeasureSpec = (Integer) args[1];
                    boolean textShown = (Boolean) invoke(76745);
                    if (textShown) {
                        // The recorded left padding is reapplied when text is shown, because icon
                        // centering below replaces the left padding via super.setPadding without
                        // updating savedPaddingLeft.
                        int paddingLeft = savedPaddingLeft;
                        if (paddingLeft >= 0) {
                            super.setPadding(paddingLeft, getPaddingTop(), getPaddingRight(), getPaddingBottom());
                        }
                    }
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    int mode = View.MeasureSpec.getMode(widthMeasureSpec);
                    int size = View.MeasureSpec.getSize(widthMeasureSpec);
                    int measuredWidth = getMeasuredWidth();
                    int min;
                    // Integer.MIN_VALUE is MeasureSpec.AT_MOST and 1073741824 is EXACTLY. Under
                    // AT_MOST the minimum is capped by the available size; for example, size 100
                    // with minWidth 140 gives 100.
                    if (mode == Integer.MIN_VALUE) {
                        min = Math.min(size, minWidth);
                    } else {
                        min = minWidth;
                    }
                    // A second pass with an EXACTLY spec of min runs only when the first pass came
                    // out narrower than min; an exact parent spec is never widened.
                    if (mode != 1073741824 && minWidth > 0 && measuredWidth < min) {
                        super.onMeasure(View.MeasureSpec.makeMeasureSpec(min, 1073741824), heightMeasureSpec);
                    }
                    if (!textShown && icon != null) {
                        // Centers the icon in an icon-only view; for example, a measured width of
                        // 140 and an icon width of 64 give a left padding of 38.
                        super.setPadding((getMeasuredWidth() - icon.getBounds().width()) / 2, getPaddingTop(),
                                getPaddingRight(), getPaddingBottom());
                    }
                    break;
                }
            case 35:
                {
                    Parcelable state = (Parcelable) args[0];
                    // Null is passed instead of the given state, so nothing is restored.
                    super.onRestoreInstanceState(null);
                    break;
                }
            case 36:
                {
                    MotionEvent event = (MotionEvent) args[0];
                    TouchForwarder forwarder;
                    boolean handled;
                    // For an item with a submenu, the forwarder gets the event first; normal View
                    // touch handling runs only if the forwarder is absent or declines the event.
                    if (this.menuItem.hasSubMenu() && (forwarder = this.subMenuTouchListener) != null && forwarder.onTouch(this, event)) {
                        handled = true;
                    } else {
                        handled = super.onTouchEvent(event);
                    }
                    rc = handled;
                    break;
                }
            case 37:
                {
                    int left = (Integer) args[0];
                    int top = (Integer) args[1];
                    int right = (Integer) args[2];
                    int bottom = (Integer) args[3];
                    // Recorded so that measuring can restore it after icon centering has replaced
                    // the left padding.
                    savedPaddingLeft = left;
                    super.setPadding(left, top, right, bottom);
                    break;
                }
            case 358:
                rc = this.menuItem;
                break;
            case 1082:
                rc = (Boolean) invoke(295454) && this.menuItem.getIcon() == null;
                break;
            case 1145:
                rc = true;
                break;
            case 1386:
                {
                    title = (CharSequence) args[0];
                    dispatch(318503);
                    break;
                }
            case 1434:
                {
                    ((Boolean) args[0]).booleanValue();
                    break;
                }
            case 2194:
                rc = true;
                break;
            case 2521:
                {
                    CheckableItem item = (CheckableItem) args[0];
                    ((Integer) args[1]).intValue();
                    // The item is stored before the two invoke calls, so any case they reach that
                    // reads menuItem sees the new item. Visibility 0 is VISIBLE and 8 is GONE.
                    this.menuItem = item;
                    invoke(360502, item.getIcon());
                    invoke(116496, (CharSequence) item.invoke(310801, this));
                    setId(item.getItemId());
                    setVisibility(item.isVisible() ? 0 : 8);
                    setEnabled(item.isEnabled());
                    // The forwarder is reused across rebinds; the touch case still checks
                    // hasSubMenu, so an item without a submenu never uses it.
                    if (item.hasSubMenu() && this.subMenuTouchListener == null) {
                        this.subMenuTouchListener = new SubMenuTouchForwarder(this);
                    }
                    break;
                }
            case 2528:
                rc = ((Boolean) invoke(191855)).booleanValue();
                break;
            case 2731:
                {
                    View view = (View) args[0];
                    Dispatcher122 listener = this.itemClickListener;
                    // The click is reported to the listener with the bound item, and the
                    // listener's boolean reply is ignored.
                    if (listener != null) {
                        ((Boolean) listener.invoke(100308, this.menuItem)).booleanValue();
                    }
                    break;
                }
            case 3236:
                {
                    ((Boolean) args[0]).booleanValue();
                    break;
                }
            case 3396:
                {
                    ((Boolean) args[0]).booleanValue();
                    ((Character) args[1]).charValue();
                    break;
                }
            case 3661:
                {
                    Drawable drawable = (Drawable) args[0];
                    icon = drawable;
                    if (drawable != null) {
                        int intrinsicWidth = drawable.getIntrinsicWidth();
                        int intrinsicHeight = drawable.getIntrinsicHeight();
                        // Width is checked first, keeping the aspect ratio; for example, with
                        // iconSizePx 64, a 128x96 drawable becomes 64x48.
                        int maxWidth = iconSizePx;
                        // scale the icon down to fit the maximum icon size
                        if (intrinsicWidth > maxWidth) {
                            intrinsicHeight = (int) (intrinsicHeight * ((float) maxWidth / intrinsicWidth));
                            intrinsicWidth = maxWidth;
                        }
                        int maxHeight = iconSizePx;
                        // The height check catches tall icons after the width pass; for example,
                        // 32x128 becomes 16x64.
                        if (intrinsicHeight > maxHeight) {
                            intrinsicWidth = (int) (intrinsicWidth * ((float) maxHeight / intrinsicHeight));
                            intrinsicHeight = maxHeight;
                        }
                        // Bounds must be set explicitly, because setCompoundDrawables uses the
                        // drawable's current bounds rather than its intrinsic size.
                        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                    }
                    // A null drawable clears the left compound drawable.
                    setCompoundDrawables(drawable, null, null, null);
                    dispatch(318503);
                    break;
                }
            default:
                return super.invoke(index, args);
        }
        return rc;
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public void onClick(View v) {
        dispatch(221440, v);
    }

    @Override
    public void setChecked(boolean newChecked) {
        dispatch(375425, newChecked);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        dispatch(115143, configuration);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        dispatch(230254, widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        dispatch(283973, state);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        dispatch(207235, left, top, right, bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent me) {
        // Unboxing requires the case reached to return a Boolean.
        return (Boolean) dispatch(3873, me);
    }

    static {
        // TAG is built once at class load, with a key derived from RandomSource.nextInt() that
        // transforms each code point together with its position.
        short key = (short) ViewStyle.mix(RandomSource.nextInt(), 6778);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(codePoint);
            codePoints[index] = category.toCodePoint(category.byteLength(codePoint) - IntMath2.add(IntMath2.add(BitOps.combine(key, key), key), index));
            index = IntMath2.add(index, 1);
        }
        TAG = new String(codePoints, 0, index);
    }
}
