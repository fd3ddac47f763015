/*
 * Manages a SeekBar's thumb drawable and its tint. Selector 1 reads styled attributes, installs
 * the drawables, then reads an optional tint mode and tint list and applies them. Selectors 2 to 4
 * return the thumb, tint list and tint mode. Selectors 5 and 6 set the tint list or mode and
 * reapply. Selector 14 applies any recorded tint to a mutated, wrapped copy of the thumb.
 * reduceLongs is a separate static helper that returns the running results of folding a long
 * array.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.ArrayList;

public class SeekBarThumbHelper extends ProgressDrawables {

    public final SeekBar seekBar;
    public ColorStateList thumbTintList = null;
    public PorterDuff.Mode thumbTintMode = null;
    /**
     * These flags record whether a tint list or mode was ever supplied. Selector 14 tints only
     * when at least one is set, so a null list from the attributes still counts once read.
     */
    public boolean hasThumbTint = false;
    public boolean hasThumbTintMode = false;
    public Drawable thumb;

    public SeekBarThumbHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return updateTint(method, args);
    }

    private Object updateTint(int method, Object... args) {
        Object result = null;
        int selector = method % (0x4f9f5f50 ^ KeyState.key());
        switch (selector) {
            case 1:
                {
                    AttributeSet attrs = (AttributeSet) args[0];
                    int defStyleAttr = (Integer) args[1];
                    super.dispatch(138133, attrs, defStyleAttr);
                    TypedArrayHelper a = (TypedArrayHelper) TypedArrayHelper.obtain(303157, seekBar.getContext(), attrs, AttrStyleables.seekBarAttrs, defStyleAttr, 0);
                    // The androidThumb attribute goes straight to the SeekBar. The thumb attribute
                    // read next is tracked separately in this.thumb.
                    Drawable drawableThumb = (Drawable) a.dispatch(326154, AttrStyleables.androidThumb);
                    if (drawableThumb != null) {
                        seekBar.setThumb(drawableThumb);
                    }
                    Drawable newThumb = (Drawable) a.dispatch(69074, AttrStyleables.thumb);
                    Drawable oldThumb = this.thumb;
                    // The previous drawable's callback is cleared so it no longer invalidates the
                    // seek bar once replaced.
                    if (oldThumb != null) {
                        oldThumb.setCallback(null);
                    }
                    this.thumb = newThumb;
                    if (newThumb != null) {
                        // The seek bar becomes the callback, so invalidations from the new
                        // drawable redraw it.
                        newThumb.setCallback(seekBar);
                        ((Boolean) DrawableCompat.dispatch(226398, newThumb, ((Integer) ViewReflect.dispatchStatic(153519, seekBar)).intValue())).booleanValue();
                        // A stateful drawable takes the seek bar's current state at once instead
                        // of waiting for the next state change.
                        if (newThumb.isStateful()) {
                            newThumb.setState(seekBar.getDrawableState());
                        }
                        // Tint is applied here before the tint attributes are read, and again at
                        // the end of this case once they are known.
                        updateTint(264767, new Object[0]);
                    }
                    seekBar.invalidate();
                    // The tint mode is read only when the attribute is present, with -1 as the
                    // default index. The current thumbTintMode is passed as the fallback.
                    if ((Boolean) a.dispatch(61419, AttrStyleables.thumbTintMode)) {
                        int tintMode = (Integer) a.dispatch(306975, AttrStyleables.thumbTintMode, -1);
                        int tintMode2 = tintMode;
                        thumbTintMode = (PorterDuff.Mode) TintModeParser.dispatchStatic(260922, tintMode2, thumbTintMode);
                        hasThumbTintMode = true;
                    }
                    if ((Boolean) a.dispatch(172692, AttrStyleables.thumbTint)) {
                        thumbTintList = (ColorStateList) a.dispatch(306964, AttrStyleables.thumbTint);
                        hasThumbTint = true;
                    }
                    // The attribute helper receives its final call only after every value has been
                    // read from it.
                    a.dispatch(69096, new Object[0]);
                    updateTint(264767, new Object[0]);
                    break;
                }
            case 2:
                result = (Drawable) thumb;
                break;
            case 3:
                result = (ColorStateList) thumbTintList;
                break;
            case 4:
                result = (PorterDuff.Mode) thumbTintMode;
                break;
            case 5:
                {
                    ColorStateList tint = (ColorStateList) args[0];
                    thumbTintList = tint;
                    hasThumbTint = true;
                    updateTint(264767, new Object[0]);
                    break;
                }
            case 6:
                {
                    PorterDuff.Mode mode = (PorterDuff.Mode) args[0];
                    thumbTintMode = mode;
                    hasThumbTintMode = true;
                    updateTint(264767, new Object[0]);
                    break;
                }
            case 14:
                if (thumb != null) {
                    if (hasThumbTint || hasThumbTintMode) {
                        // mutate() keeps the tint from changing other drawables that share the
                        // same constant state, and the wrapped result replaces thumb.
                        thumb = (Drawable) DrawableCompat.dispatch(356861, thumb.mutate());
                        if (hasThumbTint) {
                            DrawableCompat.dispatch(310814, thumb, thumbTintList);
                        }
                        if (hasThumbTintMode) {
                            DrawableCompat.dispatch(149661, thumb, thumbTintMode);
                        }
                        // The wrapped drawable has to match the seek bar's drawable state again
                        // after tinting.
                        if (thumb.isStateful()) {
                            thumb.setState(seekBar.getDrawableState());
                        }
                    }
                }
                break;
            default:
                result = super.dispatch(selector, args);
                break;
        }
        return result;
    }

    /**
     * Returns every intermediate result of folding the array left to right with op, starting from
     * the first element. With an op that adds, {1, 2, 3} gives [1, 3, 6].
     */
    public static Object reduceLongs(int method, Object... args) {
        switch (method % (0x4f9f5f50 ^ KeyState.key())) {
            case 13:
                {
                    long[] values = (long[]) args[0];
                    BinaryOp op = (BinaryOp) args[1];
                    Object result;
                    boolean isEmpty = values.length == 0;
                    if (isEmpty) {
                        // An empty array gives the shared EmptyListHolder.INSTANCE rather than a
                        // new list.
                        result = EmptyListHolder.INSTANCE;
                    } else {
                        long first = values[0];
                        // The capacity equals the array length because exactly one entry is added
                        // per element.
                        ArrayList<Long> list = new ArrayList<>(values.length);
                        list.add(Long.valueOf(first));
                        int i = 1;
                        int size = values.length;
                        while (i < size) {
                            first = ((Number) op.invoke(first, values[i])).longValue();
                            list.add(Long.valueOf(first));
                            i = ArithmeticKt.add(i, 1);
                        }
                        result = list;
                    }
                    return result;
                }
            default:
                return null;
        }
    }
}
