/*
 * A custom ViewGroup that hosts one inflated child view and shows a circular indicator through an
 * ArrowHolder, styled by a StyleAttributes2 read from XML attributes. Layout, measure and
 * size-change callbacks all forward to one dispatcher, keyed by codes reduced modulo a value from
 * KeyState.key(). The dispatcher also holds config getters and setters and a styling routine.
 * Styling picks a layered background by orientation, tints its layers, sets title and subtitle
 * text and colours, and animates the circle toward the configured angle.
 */
package app.core;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.VectorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.RotateAnimation;

public final class ProgressView extends ViewGroup {

    public final StyleAttributes2 config;
    public ArrowHolder holder;
    public View contentView;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The group itself does no drawing, so the framework can skip onDraw; config also receives
        // the isInEditMode() result.
        setWillNotDraw(true);
        this.config = new StyleAttributes2(context, attrs, isInEditMode());
        // Builds the system service name from the encoded string
        int key = KeyState.key();
        // The shift s is mixed from KeyState.key(); together with the running index, it offsets
        // every decoded code point.
        short s = (short) ((key | 0x3158) & (~key | ~12632));
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(nextChar);
            // The offset passed to toCodePoint comes from IntMath2.combine of s and the current
            // index, so it can differ by position as well as by key.
            codePoints[count] = category.toCodePoint(category.byteLength(nextChar) - IntMath2.combine(s, count));
            // Increments count by one through carry propagation
            int carry = 1;
            while (carry != 0) {
                int sum = count ^ carry;
                carry = (count & carry) << 1;
                count = sum;
            }
        }
        // If the service lookup returns null, nothing is inflated and contentView stays null.
        // ViewGroup.addView rejects a null child with IllegalArgumentException.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(new String(codePoints, 0, count));
        View view = null;
        if (inflater != null) {
            // Inflating with a null root means the layout root's params are not applied; the view
            // is attached by addView below.
            view = inflater.inflate(LayoutIds.circleViewContents, null);
        }
        contentView = view;
        addView(this.contentView);
        this.holder = new ArrowHolder(context, this.contentView);
        // Runs only after config and holder are assigned, because dispatcher cases dereference
        // both.
        invoke(130473);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The callbacks box their arguments in the order the matching cases unpack them.
        dispatch(95944, changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        dispatch(53738, widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        dispatch(207219, w, h, oldw, oldh);
    }

    /**
     * Cases 1 to 14 return config fields boxed. Setter and layout cases return null, as does any
     * unmatched code through default.
     */
    private Object dispatch(int code, Object... objects) {
        Object result = null;
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                result = this.config.angle;
                break;
            case 2:
                result = this.config.value;
                break;
            case 3:
                result = this.config.title;
                break;
            case 4:
                result = this.config.secondaryColor;
                break;
            case 5:
                result = this.config.iconSize;
                break;
            case 6:
                result = this.config.borderColor;
                break;
            case 7:
                result = this.config.state;
                break;
            case 8:
                result = this.config.orientation;
                break;
            case 9:
                result = this.config.rippleColor;
                break;
            case 10:
                result = this.config.textColor;
                break;
            case 11:
                result = this.config.backgroundColor;
                break;
            case 12:
                result = this.config.subtitle;
                break;
            case 13:
                result = this.config.tintColor;
                break;
            case 14:
                result = this.config.strokeWidth;
                break;
            // Assigns config to the holder's circle view and invalidates it. The background is
            // chosen by orientation: 0 gives the single-layer drawable, 1 the double-layer one,
            // anything else the triple-layer one. Layers found are tinted with SRC_IN; then the
            // texts are set and the rotation starts.
            case 15: {
                ArrowHolder arrowHolder = this.holder;
                StyleAttributes2 attributes = this.config;

                CircleView circleView = arrowHolder.iconView;
                circleView.config = attributes;
                circleView.invalidate();
                switch (circleView.config.orientation) {
                    case 0:
                        // Each layer lookup is guarded, so a missing drawable or layer is simply
                        // left untinted. A layer that is found must be a VectorDrawable, or the
                        // cast throws ClassCastException.
                        LayerDrawable circleDrawable = (LayerDrawable) ContextHelper.getDrawable2(circleView.getContext(), DrawableIds.singleLayerBackground);
                        Drawable findDrawableByLayerId = circleDrawable != null ? circleDrawable.findDrawableByLayerId(ResourceIds35.singleMainLayer) : null;
                        if (findDrawableByLayerId != null) {
                            ((VectorDrawable) findDrawableByLayerId).setColorFilter(circleView.config.textColor, PorterDuff.Mode.SRC_IN);
                        }
                        circleView.setBackground(circleDrawable);
                        break;
                    case 1:
                        LayerDrawable cFDrawable = (LayerDrawable) ContextHelper.getDrawable2(circleView.getContext(), DrawableIds.doubleLayerBackground);
                        Drawable findDrawableByLayerId2 = cFDrawable != null ? cFDrawable.findDrawableByLayerId(ResourceIds35.doubleMainLayer) : null;
                        if (findDrawableByLayerId2 != null) {
                            ((VectorDrawable) findDrawableByLayerId2).setColorFilter(circleView.config.textColor, PorterDuff.Mode.SRC_IN);
                        }
                        Drawable findDrawableByLayerId3 = cFDrawable != null ? cFDrawable.findDrawableByLayerId(ResourceIds35.doubleBackgroundLayer) : null;
                        if (findDrawableByLayerId3 != null) {
                            ((VectorDrawable) findDrawableByLayerId3).setColorFilter(circleView.config.backgroundColor, PorterDuff.Mode.SRC_IN);
                        }
                        circleView.setBackground(cFDrawable);
                        break;
                    default:
                        LayerDrawable layerDrawable = (LayerDrawable) ContextHelper.getDrawable2(circleView.getContext(), DrawableIds.tripleLayerBackground);
                        Drawable findDrawableByLayerId4 = layerDrawable != null ? layerDrawable.findDrawableByLayerId(ResourceIds35.tripleMainLayer) : null;
                        if (findDrawableByLayerId4 != null) {
                            ((VectorDrawable) findDrawableByLayerId4).setColorFilter(circleView.config.textColor, PorterDuff.Mode.SRC_IN);
                        }
                        Drawable findDrawableByLayerId5 = layerDrawable != null ? layerDrawable.findDrawableByLayerId(ResourceIds35.tripleRippleLayer) : null;
                        if (findDrawableByLayerId5 != null) {
                            ((VectorDrawable) findDrawableByLayerId5).setColorFilter(circleView.config.rippleColor, PorterDuff.Mode.SRC_IN);
                        }
                        Drawable findDrawableByLayerId6 = layerDrawable != null ? layerDrawable.findDrawableByLayerId(ResourceIds35.tripleBorderLayer) : null;
                        if (findDrawableByLayerId6 != null) {
                            ((VectorDrawable) findDrawableByLayerId6).setColorFilter(circleView.config.borderColor, PorterDuff.Mode.SRC_IN);
                        }
                        circleView.setBackground(layerDrawable);
                        break;
                }
                // The circle view keeps this updater as its callback; it is built from the same
                // holder and attributes just applied.
                TextSizeUpdater textSizeUpdater = new TextSizeUpdater(arrowHolder, attributes);
                CircleView circleView2 = arrowHolder.iconView;
                circleView2.callback = textSizeUpdater;
                arrowHolder.titleView.setText(attributes.title);
                arrowHolder.titleView.setTextColor(attributes.secondaryColor);
                arrowHolder.subtitleView.setText(attributes.subtitle);
                arrowHolder.subtitleView.setTextColor(attributes.tintColor);
                // The angle is taken as radians, converted to degrees and negated; an angle of
                // PI/2 gives -90.
                float degrees = -((float) Math.toDegrees(attributes.angle));
                // Pivot type 1 is RELATIVE_TO_SELF at 0.5, the view's centre. The sweep is the
                // target minus the current rotation, so PI/2 with a current rotation of 30 sweeps
                // -120 degrees.
                RotateAnimation rotateAnimation = new RotateAnimation(0.0f, degrees - circleView2.getRotation(), 1, 0.5f, 1, 0.5f);
                rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                rotateAnimation.setDuration(750);
                // Fill-after keeps the final frame visible once the 750 ms animation ends; the
                // listener receives the target degrees.
                rotateAnimation.setFillEnabled(true);
                rotateAnimation.setFillAfter(true);
                rotateAnimation.setAnimationListener(new RotationAnimationListener(arrowHolder, degrees));
                circleView2.startAnimation(rotateAnimation);
                break;
            }
            case 16: {
                this.config.iconSize = ((Float) objects[0]).floatValue();
                break;
            }
            case 17: {
                this.config.strokeWidth = ((Float) objects[0]).floatValue();
                break;
            }
            case 19: {
                // Lays the single child inside the padding. With a measured width of 200 and
                // padding 10 on each side, it spans 10 to 190.
                int paddingLeft = getPaddingLeft();
                int paddingTop = getPaddingTop();
                this.contentView.layout(paddingLeft, paddingTop, getMeasuredWidth() - getPaddingRight(), getMeasuredHeight() - getPaddingBottom());
                break;
            }
            case 20: {
                int widthMeasureSpec = ((Integer) objects[0]).intValue();
                int heightMeasureSpec = ((Integer) objects[1]).intValue();
                // (a & b) + (a | b) equals a + b, so j is the horizontal padding sum, and the next
                // line adds 1 to it. Paddings of 8 and 8 give j = 16 and a minimum width of 17,
                // unless the suggested minimum is larger.
                int j = (getPaddingLeft() & getPaddingRight()) + (getPaddingLeft() | getPaddingRight());
                int max = Math.max((j & 1) + (j | 1), getSuggestedMinimumWidth());
                // The height minimum is the vertical padding plus 1, or the suggested minimum
                // height if that is larger.
                int max2 = Math.max(ArithmeticKt.add(ArithmeticKt.add(getPaddingBottom(), getPaddingTop()), 1), getSuggestedMinimumHeight());
                // Each minimum is combined with its measure spec through ComparisonOperator before
                // being set. The child is then measured with the parent's specs unchanged.
                setMeasuredDimension(((Integer) ComparisonOperator.invokeStatic(203365, max, widthMeasureSpec)).intValue(), ((Integer) ComparisonOperator.invokeStatic(203365, max2, heightMeasureSpec)).intValue());
                this.contentView.measure(widthMeasureSpec, heightMeasureSpec);
                break;
            }
            case 21: {
                int i2 = ((Integer) objects[0]).intValue();
                int i3 = ((Integer) objects[1]).intValue();
                // Forwards to the superclass first, then invalidates so the view redraws at its
                // new size.
                super.onSizeChanged(i2, i3, ((Integer) objects[2]).intValue(), ((Integer) objects[3]).intValue());
                invalidate();
                break;
            }
            default: {
                return null;
            }
        }
        return result;
    }

    public Object invoke(int code, Object... objects) {
        return dispatch(code, objects);
    }
}
