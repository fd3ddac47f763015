/*
 * A button that draws an optional icon beside its text over a rounded, stroked background built
 * with ButtonBackgroundHelper. The constructor reads style attributes, fills the helper's insets,
 * radius, stroke and tint fields, builds a ripple background or a tinted compat layer stack
 * depending on IS_LOLLIPOP, and adds the insets to the padding. Every public override passes a
 * fixed code to dispatchState, which reduces it modulo a key-derived value; codes with no case go
 * to the superclass. Icon setters store a value and re-run the icon step only on change. Replacing
 * the background with another drawable marks the helper overwritten, after which helper-aware
 * branches defer to the base class.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.Px;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Extended {@link TintableButtonBase} capable to display icon and intrinsic stroke.
 *
 * This class keeps the icon-related state while providing a {@link ButtonBackgroundHelper} which draws a stroke.
 *
 * @see ButtonBackgroundHelper
 */
@KeepMarker4
public class StrokedIconButton extends TintableButtonBase {

    /** Icon is aligned at start */
    public static final int GRAVITY_START = 1;
    /** Icon is aligned at end */
    public static final int GRAVITY_END = 2;
    private static final String LABEL;

    /**
     * Assigned in the three-argument constructor that every other constructor reaches, but only
     * after super(...) returns; the null checks below cover calls that arrive before that point.
     */
    @KeepMarker4 @Nullable
    public final ButtonBackgroundHelper helper;

    /**
     * Applied to a mutated copy of the icon whenever the icon is re-applied; a null mode leaves
     * the drawable's own mode untouched.
     */
    public ColorStateList iconTint;
    public PorterDuff.Mode iconTintMode;

    public Drawable icon;

    /**
     * Zero means use the icon's intrinsic width and height; any other value is used for both
     * sides, giving a square icon.
     */
    @KeepMarker4
    @Px
    public int iconSize;

    /** X offset to apply when {@link #icon} is {@link #GRAVITY_END END}-aligned to meet text's position */
    @KeepMarker4
    @Px
    public int iconOffsetX;

    /** How much space we want between icon and text */
    @KeepMarker4
    @Px
    public int iconPadding;

    /** Current gravity of {@link #icon} */
    public int iconGravity;

    static {
        final int key = KeySource.value();
        LABEL = TagDecoder.decode( "", (short) ~(key ^ 0x471f) );
    }

    public StrokedIconButton( Context context )
    {
        this( context, null );
    }

    public StrokedIconButton( Context context, AttributeSet attrs )
    {
        this( context, attrs, AttrIds.strokedIconButtonStyle );
    }

    public StrokedIconButton( Context context, AttributeSet attrs,
                              int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );

        // All attribute reads below come from this TypedArray, which is recycled once the helper
        // is set up, so any read must stay before that call.
        final TypedArray a = (TypedArray) AttributeObtainer.dispatch(
                57566, context, attrs, StyleableIds.strokedIconButton, defStyleAttr, StyleIds.strokedIconButton,
                new int[0] );

        iconPadding = a.getDimensionPixelSize( StyleableIds.iconPadding, 0 );

        // When the attribute is absent, -1 is passed along with SRC_IN as the fallback mode.
        iconTintMode = (PorterDuff.Mode) TintModeParser.dispatch( 249408, a.getInt( StyleableIds.iconTintMode, -1 ), PorterDuff.Mode.SRC_IN );
        iconTint = ThemeAttributes2.getColorStateList( getContext(), a, StyleableIds.iconTint );
        icon = ThemeAttributes2.getDrawable( getContext(), a, StyleableIds.icon );
        // Defaults to GRAVITY_START; only GRAVITY_END changes the icon's horizontal offset during
        // measure.
        iconGravity = a.getInteger( StyleableIds.iconGravity, GRAVITY_START );

        iconSize = a.getDimensionPixelSize( StyleableIds.iconSize, 0 );

        final Drawable bg;

        ButtonBackgroundHelper helper2;
        // The helper keeps this button as helper.button, and the steps below read drawable state
        // and padding back through that reference.
        helper2 = new ButtonBackgroundHelper( this );
        this.helper = helper2;
        helper2.insetLeft = a.getDimensionPixelOffset( StyleableIds.insetLeft, 0 );
        helper2.insetRight = a.getDimensionPixelOffset( StyleableIds.insetRight, 0 );
        helper2.insetTop = a.getDimensionPixelOffset( StyleableIds.insetTop, 0 );
        helper2.insetBottom = a.getDimensionPixelOffset( StyleableIds.insetBottom, 0 );
        helper2.cornerRadius = a.getDimensionPixelSize( StyleableIds.cornerRadius, 0 );
        helper2.strokeWidth = a.getDimensionPixelSize( StyleableIds.strokeWidth, 0 );
        helper2.backgroundTintMode = (PorterDuff.Mode) TintModeParser.dispatch( 249408, a.getInt( StyleableIds.backgroundTintMode, -1 ),
                PorterDuff.Mode.SRC_IN );
        helper2.backgroundTint = ThemeAttributes2.getColorStateList( helper2.button.getContext(), a, StyleableIds.backgroundTint );
        helper2.strokeColor = ThemeAttributes2.getColorStateList( helper2.button.getContext(), a, StyleableIds.strokeColor );
        helper2.rippleColor = ThemeAttributes2.getColorStateList( helper2.button.getContext(), a, StyleableIds.rippleColor );
        // The stroke paint is configured here so both the pre-Lollipop manual stroke and the
        // helper's drawables start from the attribute values.
        helper2.strokePaint.setStyle( Paint.Style.STROKE );
        helper2.strokePaint.setStrokeWidth( helper2.strokeWidth );
        int color = 0;
        final ColorStateList colorStateList = helper2.strokeColor;
        final Paint paint = helper2.strokePaint;
        if (colorStateList != null) {
            // The color is resolved for the current drawable state; with no strokeColor, the paint
            // gets 0, which is fully transparent.
            color = colorStateList.getColorForState( helper2.button.getDrawableState(),
                    0 );
        }
        paint.setColor( color );
        // Padding is captured before the background is installed so the final padding is the
        // original value plus the insets, whatever the background does in between.
        final int paddingStart = ViewReflect.getPaddingStart( helper2.button );
        final int top = helper2.button.getPaddingTop();
        final int paddingEnd = ViewReflect.getPaddingEnd( helper2.button );
        final int bottom = helper2.button.getPaddingBottom();
        final StrokedIconButton d = helper2.button;
        if (ButtonBackgroundHelper.IS_LOLLIPOP) {
            bg = ButtonBackgroundHelper.createRippleBackground( helper2 );
        }
        else {
            final GradientDrawable background = new GradientDrawable();
            helper2.compatBackground = background;
            // The 1e-5 keeps the radius strictly above zero even when cornerRadius is 0.
            background.setCornerRadius( helper2.cornerRadius + 1.0E-5f );
            // -1 is opaque white; the visible color comes from the tint list applied to the
            // wrapped drawable next.
            helper2.compatBackground.setColor( -1 );
            // The compat background is wrapped for tinting, then given backgroundTint and, only if
            // non-null, backgroundTintMode.
            helper2.tintableBackground = (Drawable) DrawableTinting.dispatch( 356861, helper2.compatBackground );
            DrawableTinting.dispatch( 310814, helper2.tintableBackground, helper2.backgroundTint );
            final PorterDuff.Mode v = helper2.backgroundTintMode;
            if (v != null) {
                DrawableTinting.dispatch( 149661, helper2.tintableBackground, v );
            }
            // A second rounded shape forms the ripple layer, with the same radius and tinted with
            // rippleColor.
            final GradientDrawable ripple = new GradientDrawable();
            helper2.compatRipple = ripple;
            ripple.setCornerRadius( helper2.cornerRadius + 1.0E-5f );
            helper2.compatRipple.setColor( -1 );
            helper2.tintableRipple = (Drawable) DrawableTinting.dispatch( 356861, helper2.compatRipple );
            DrawableTinting.dispatch( 310814, helper2.tintableRipple, helper2.rippleColor );
            // The background sits below the ripple in a LayerDrawable, which the helper turns into
            // the InsetDrawable used as the background.
            bg = (InsetDrawable) ButtonBackgroundHelper.staticDispatch( 364521, helper2,
                    new LayerDrawable( new Drawable[] { helper2.tintableBackground, helper2.tintableRipple } ) );
        }
        d.dispatch( 19204, bg );
        final StrokedIconButton d2 = helper2.button;
        // Each side becomes the original padding plus its inset, e.g. paddingStart 16 with
        // insetLeft 6 gives 22.
        ViewReflect.dispatch( 337783, d2,
                paddingStart + helper2.insetLeft,
                IntSums.add( top, helper2.insetTop ),
                paddingEnd + helper2.insetRight,
                bottom + helper2.insetBottom );

        a.recycle();

        // Keeps TextView's compound padding equal to iconPadding from the start, as the padding
        // setter does afterwards.
        setCompoundDrawablePadding( iconPadding );
        dispatchState( 145848 );
    }

    private Object dispatchState( int ord, Object... args )
    {
        // The key is read on every call, so the remainder, and with it the case, depends on
        // KeyState.key() at that moment.
        final int op = ord % (0x4f9f5f50 ^ KeyState.key());
        switch( op )
        {
            /** Helper-aware getCornerRadius() */
            case 2:
                // Reports 0 rather than the stored radius while the helper is not in use.
                return (Boolean) dispatchState( 349208 ) ? helper.cornerRadius : 0;

            case 3:
                return this.icon;

            case 4:
                return this.iconGravity;

            case 5:
                return this.iconPadding;

            case 6:
                return this.iconSize;

            case 7:
                return this.iconTint;

            case 8:
                return this.iconTintMode;

            /** Helper-aware getRippleColor() */
            case 9:
                return (Boolean) dispatchState( 349208 ) ? this.helper.rippleColor : null;

            /** Helper-aware getStrokeColor() */
            case 10:
                return (Boolean) dispatchState( 349208 ) ? this.helper.strokeColor : null;

            /** Helper-aware getStrokeWidth() */
            case 11:
                return (Boolean) dispatchState( 349208 ) ? this.helper.strokeWidth : 0;

            /** Helper-aware corner radius from a dimension resource */
            case 12: {
                // The helper check wraps the resource lookup, so nothing is read from resources
                // when the helper is unused.
                final int resId = (Integer) args[0];
                if( (Boolean) dispatchState( 349208 ) ) {
                    final int radius = getResources().getDimensionPixelSize( resId );
                    if( (Boolean) dispatchState( 349208 ) ) {
                        helper.dispatch( 287776, radius );
                    }
                }
                break;
            }

            case 13:
                // Stores the gravity without re-applying the icon; an END gravity only takes
                // effect through the offset recalculated on the next measure pass.
                iconGravity = (Integer) args[0];
                break;

            case 14: {
                final int padding = (Integer) args[0];
                // Only a changed value reaches setCompoundDrawablePadding, so equal values cause
                // no relayout request.
                if( this.iconPadding != padding ) {
                    iconPadding = padding;
                    setCompoundDrawablePadding( padding );
                }
                break;
            }

            case 15: {
                final int resId = (Integer) args[0];
                final Drawable icon;

                // A resource id of 0 clears the icon instead of loading anything.
                if( 0 != resId ) {
                    icon = ResourceLoader.getDrawable( getContext(), resId );
                }
                else {
                    icon = null;
                }

                // The comparison is by reference, so reloading the same resource counts as a
                // change whenever the loader returns a new Drawable instance.
                if( this.icon != icon ) {
                    this.icon = icon;
                    dispatchState( 145848 );
                }
                break;
            }

            case 16: {
                final int iconSize = (Integer) args[0];

                // Negative sizes are rejected; 0 is accepted and switches back to intrinsic
                // dimensions.
                if( iconSize < 0 ) {
                    throw new IllegalArgumentException( ErrorTextDecoder.decode( "",
                            (short) Bits.mix( KeyState.key(), 2959 ) ) );
                }

                if( this.iconSize != iconSize ) {
                    this.iconSize = iconSize;
                    dispatchState( 145848 );
                }
                break;
            }

            case 17: {
                final PorterDuff.Mode tintMode = (PorterDuff.Mode) args[0];

                // A null mode is stored too, and then tinting leaves the drawable's own mode in
                // place.
                if( iconTintMode != tintMode ) {
                    iconTintMode = tintMode;
                    dispatchState( 145848 );
                }
                break;
            }

            case 18: {
                final int resId = (Integer) args[0];
                final ColorStateList colorStates = (ColorStateList) ResourceLoader.dispatchResource( 153484,
                        getContext(), resId );

                // The tint is compared by reference, so a new ColorStateList instance triggers a
                // re-apply even if its colors are equal.
                if( iconTint != colorStates ) {
                    iconTint = colorStates;
                    dispatchState( 145848 );
                }
                break;
            }

            case 19:
                // Calls the base implementation directly, skipping this class's helper-aware
                // background handling.
                super.setBackgroundDrawable( (Drawable) args[0] );
                break;

            /**
             * Helper-aware ripple color from a resource
             *
             * @param resId ref
             */
            case 20: {
                final int resId = (Integer) args[0];
                // Outside helper use, the ripple color is neither loaded nor stored.
                if( (Boolean) dispatchState( 349208 ) ) {
                    final ColorStateList rippleColor = (ColorStateList) ResourceLoader.dispatchResource( 153484,
                            getContext(), resId );

                    if( (Boolean) dispatchState( 349208 ) ) {
                        final ButtonBackgroundHelper helper = this.helper;

                        if( helper.rippleColor != rippleColor ) {
                            helper.rippleColor = rippleColor;

                            // The new color is stored even when neither branch applies, for
                            // example when the background is not a RippleDrawable.
                            if( ButtonBackgroundHelper.IS_LOLLIPOP && helper.button.getBackground() instanceof RippleDrawable ) {
                                ((RippleDrawable) helper.button.getBackground()).setColor( rippleColor );
                            }
                            else if( !ButtonBackgroundHelper.IS_LOLLIPOP && null != helper.tintableRipple ) {
                                DrawableTinting.dispatch( 310814, helper.tintableRipple, rippleColor );
                            }
                        }
                    }
                }
                break;
            }

            /**
             * Helper-aware stroke color from a resource
             *
             * @param resId ref
             */
            case 21: {
                final int resId = (Integer) args[0];

                if( (Boolean) dispatchState( 349208 ) ) {
                    final ColorStateList strokeColor = (ColorStateList) ResourceLoader.dispatchResource( 153484,
                            getContext(), resId );

                    if( (Boolean) dispatchState( 349208 ) ) {
                        final ButtonBackgroundHelper helper = this.helper;

                        // On change, the stored list is resolved for the current drawable state
                        // into the stroke paint (0 when null) before the helper is notified.
                        if( helper.strokeColor != strokeColor ) {
                            helper.strokeColor = strokeColor;

                            final Paint paint = helper.strokePaint;
                            int color = 0;
                            if( strokeColor != null ) {
                                color = strokeColor.getColorForState( helper.button.getDrawableState(),
                                        0 );
                            }
                            paint.setColor( color );
                            ButtonBackgroundHelper.staticDispatch( 349172, helper );
                        }
                    }
                }
                break;
            }

            /** Helper-aware stroke width from a dimension resource */
            case 22: {
                final int resId = (Integer) args[0];

                if( (Boolean) dispatchState( 349208 ) ) {

                    final int strokeWidth = getResources().getDimensionPixelSize( resId );

                    if( (Boolean) dispatchState( 349208 ) ) {
                        final ButtonBackgroundHelper helper = this.helper;

                        // The field and the paint width are kept equal, since the manual stroke
                        // drawing reads both.
                        if( helper.strokeWidth != strokeWidth ) {
                            helper.strokeWidth = strokeWidth;
                            helper.strokePaint.setStrokeWidth( strokeWidth );
                            ButtonBackgroundHelper.staticDispatch( 349172, helper );
                        }
                    }
                }
                break;
            }

            /** Does this widget use {@link ButtonBackgroundHelper}? */
            case 41:
                // False while the helper has not been assigned, and false for good once a foreign
                // background has marked it overwritten.
                return null != helper && ! helper.backgroundOverwritten;

            /** Applies tint, size and offset to the icon and sets it at start */
            case 42: {

                if( null != this.icon ) {
                    final Drawable icon;

                    // mutate() gives the icon its own state, so tinting it does not change other
                    // drawables loaded from the same resource.
                    icon = this.icon = this.icon.mutate();
                    DrawableTinting.dispatch( 310814, icon, iconTint );

                    if( null != iconTintMode ) {
                        DrawableTinting.dispatch( 149661, this.icon, iconTintMode );
                    }

                    final int iconWidth;

                    // With iconSize 0, a 24x24 icon and iconOffsetX 10, the bounds become (10, 0,
                    // 34, 24).
                    if( 0 == this.iconSize ) {
                        iconWidth = icon.getIntrinsicWidth();
                    }
                    else {
                        iconWidth = this.iconSize;
                    }

                    final int iconHeight;

                    if( 0 == iconSize ) {
                        iconHeight = this.icon.getIntrinsicHeight();
                    }
                    else {
                        iconHeight = iconSize;
                    }

                    this.icon.setBounds( this.iconOffsetX,
                                         0,
                                         iconWidth + this.iconOffsetX,
                                         iconHeight );
                }

                // Runs even when the icon is null, passing null in the icon's position.
                ActionModeCallbackWrapper.dispatch( 99783,
                        this, this.icon,
                        null, null, null );

                break;
            }

            /**
             * Helper-aware getBackgroundTintList()
             *
             * @return {@code ColorStateList}
             */
            case 43:
                // Re-enters this class's own dispatch with a fixed code instead of reading helper
                // fields here.
                return (ColorStateList) dispatch( 163363 );

            /**
             * Helper-aware getBackgroundTintMode()
             *
             * @return {@code PorterDuff.Mode}
             */
            case 44:
                return (PorterDuff.Mode) dispatch( 269432 );

            /** Helper-aware onDraw(): draws the stroke before LOLLIPOP */
            case 45: {
                final Canvas canvas = (Canvas) args[0];
                super.onDraw( canvas );
                // The stroke is drawn by hand only below API 21, and only if there is a canvas, a
                // stroke color and a positive width.
                if( Build.VERSION.SDK_INT < 21 && (Boolean) dispatchState( 349208 ) ) {
                    final ButtonBackgroundHelper helper = this.helper;
                    if( null != canvas && null != helper.strokeColor && 0 < helper.strokeWidth ) {
                        helper.bounds.set( helper.button.getBackground().getBounds() );
                        final RectF rectF = helper.rectF;
                        final Rect rect = helper.bounds;
                        final float left = rect.left;
                        final int strokeWidth = helper.strokeWidth;
                        // The rectangle is pulled in by half the stroke width plus each inset so
                        // the whole stroke line stays inside the bounds; e.g. left 0, stroke 4 and
                        // insetLeft 6 give 8.
                        rectF.set( FloatOffsets.add( FloatSum.sum( left, strokeWidth / 2.0f ), helper.insetLeft ),
                                FloatSum.sum( rect.top, strokeWidth / 2.0f ) + helper.insetTop,
                                rect.right - strokeWidth / 2.0f - helper.insetRight,
                                rect.bottom - strokeWidth / 2.0f - helper.insetBottom );
                        // Reducing the radius by half the stroke makes the stroke's outer edge
                        // follow cornerRadius: radius 8 with stroke 4 draws at 6.
                        final float radius = helper.cornerRadius - helper.strokeWidth / 2.0f;
                        canvas.drawRoundRect( helper.rectF, radius, radius,
                                helper.strokePaint );
                    }
                }
                break;
            }

            /** Helper-aware onLayout() */
            case 46: {
                final boolean changed = (Boolean) args[0];
                final int left = (Integer) args[1];
                final int top = (Integer) args[2];

                final int right = (Integer) args[3];
                final int bottom = (Integer) args[4];

                super.onLayout( changed, left, top, right, bottom );
                // Runs only on API 21 exactly; the mask is sized to the view minus the insets,
                // e.g. width 200 with insets of 6 spans 6 to 194.
                if( Build.VERSION.SDK_INT == 21 ) {
                    final ButtonBackgroundHelper helper2 = helper;
                    if( null != helper2 ) {
                        final int height = bottom - top;
                        final int width = right - left;
                        final GradientDrawable mask = helper2.maskDrawable;
                        if( null != mask ) {
                            mask.setBounds( helper2.insetLeft, helper2.insetTop,
                                    width - helper2.insetRight,
                                    height - helper2.insetBottom );
                        }
                    }
                }
                break;
            }

            /** Helper-aware onMeasure() */
            case 47: {
                super.onMeasure( (Integer) args[0], (Integer) args[1] );
                // Example: measured width 300, text 100, paddings 16 and 16, icon 24 and
                // iconPadding 8 give (300-100-16-24-8-16)/2 = 68, using integer division.
                if( null != icon && GRAVITY_END == iconGravity ) {
                    /*
                     * If the icon is aligned at end, its position must be
                     * recomputed every time the text length changes, using
                     * the offset as a function of text length and widget width
                     */

                    final int txtWidth = (int)
                            getPaint().measureText( getText().toString() );
                    final int iconSize;
                    if( 0 != this.iconSize ) {
                        iconSize = this.iconSize;
                    }
                    else {
                        iconSize = icon.getIntrinsicWidth();
                    }

                    // (free space) / 2
                    int newOffset = (getMeasuredWidth()
                            - txtWidth
                            - ViewReflect.getPaddingEnd( this )
                            - iconSize
                            - iconPadding
                            - ViewReflect.getPaddingStart( this ))
                            / 2;
                    // A value of 1 from ViewReflect is treated as right-to-left, which flips the
                    // offset's sign.
                    final boolean rtl = ((Integer) ViewReflect.dispatch( 153519, this )) == 1;

                    if( rtl ) {
                        newOffset = -newOffset;
                    }

                    // The icon is re-applied only when the offset moves, so repeated measures with
                    // the same text do no extra work.
                    if( iconOffsetX != newOffset ) {
                        iconOffsetX = newOffset;
                        // redraw icon: offset changes with text's length
                        dispatchState( 145848 );
                    }
                }
                break;
            }

            /**
             * Helper-aware setBackground()
             *
             * @param drawable background
             */
            case 48:
                // Passes through this class's setBackgroundDrawable so the helper-aware
                // replacement logic runs.
                setBackgroundDrawable( (Drawable) args[0] );

                break;

            /**
             * Helper-aware setBackgroundColor()
             *
             * @param color ref
             */
            case 49: {
                final int color = (Integer) args[0];
                // While the helper is in use, the color goes to its GradientDrawable so the stroke
                // and ripple stay in place; otherwise the base class replaces the background.
                if( (Boolean) dispatchState( 349208 ) ) {
                    final GradientDrawable gradientDrawable;
                    if( ButtonBackgroundHelper.IS_LOLLIPOP ) {
                        gradientDrawable = helper.lollipopBackground;
                    } else {
                        gradientDrawable = helper.compatBackground;
                    }
                    if( null != gradientDrawable ) {
                        gradientDrawable.setColor( color );
                    }
                }
                else super.setBackgroundColor( color );
                break;
            }

            /**
             * Helper-aware setBackgroundDrawable()
             *
             * @param drawable background
             */
            case 50: {
                final Drawable d = (Drawable) args[0];
                if( (Boolean) dispatchState( 349208 ) )
                {
                    // Setting the current background again only syncs its state and leaves the
                    // helper in charge.
                    if( d == getBackground() ) {
                        getBackground().setState( d.getState() );
                        break;
                    }

                    // decoded text is not used further
                    final short offset = (short) Masks.mix( SeedSource.seed(), 2060 );
                    final short shift = (short) Masks.mix( SeedSource.seed(), 19572 );
                    final int[] codes = new int["".length()];
                    final CodePointReader reader = new CodePointReader( "" );
                    int count = 0;
                    while( reader.hasNext() ) {
                        final int code = reader.next();
                        final GlyphMapper mapper = GlyphMapper.forCode( code );
                        codes[count] = mapper.fromOffset( Ints.mix( offset + count, mapper.toOffset( code ) ) - shift );
                        count++;
                    }
                    new String( codes, 0, count );
                    final int seed = SeedSource.seed();
                    MessageDecoder.decode( "", (short) (seed ^ 14203) );

                    final ButtonBackgroundHelper helper = this.helper;
                    // Once this flag is set, the helper-in-use check returns false, and the
                    // helper's stored tint list and mode are handed to the button's dispatch.
                    helper.backgroundOverwritten = true;
                    helper.button.dispatch( 121188, helper.backgroundTint );
                    helper.button.dispatch( 165863, helper.backgroundTintMode );
                }
                // Reached on every path except the same-drawable early exit, whether or not the
                // helper was in use.
                super.setBackgroundDrawable( d );
                break;
            }

            /**
             * Helper-aware setBackgroundResource()
             *
             * @param resource id
             */
            case 51:
            {
                final int id = (Integer) args[0];
                // Id 0 clears the background through the same path as a null drawable.
                final Drawable d = 0 != id ? ResourceLoader.getDrawable( getContext(), id )
                        : null;
                setBackgroundDrawable( d );
            }
            break;

            /** Helper-aware setBackgroundTintList() */
            case 52:
                dispatch( 117351, (ColorStateList) args[0] );

                break;

            /** Helper-aware setBackgroundTintMode() */
            case 53:
                dispatch( 96797, (PorterDuff.Mode) args[0] );

                break;

            /** Helper-aware getSupportBackgroundTintMode() */
            case 842:
                return (Boolean) dispatchState( 349208 ) ?
                        helper.backgroundTintMode
                        : (PorterDuff.Mode) super.dispatch( 142811 );

            /** Helper-aware setSupportBackgroundTintMode() */
            case 872: {
                final PorterDuff.Mode tintMode = (PorterDuff.Mode) args[0];
                if( (Boolean) dispatchState( 349208 ) ) {
                    // The helper keeps the mode even when it is null, but the pre-Lollipop branch
                    // applies only non-null modes to the drawable.
                    if( helper.backgroundTintMode != tintMode ) {
                        helper.backgroundTintMode = tintMode;
                        if( ButtonBackgroundHelper.IS_LOLLIPOP ) {
                            ButtonBackgroundHelper.staticDispatch( 103603, helper );
                        }
                        else {
                            final Drawable tintDrawable = helper.tintableBackground;
                            if( null != tintDrawable && null != tintMode ) {
                                DrawableTinting.dispatch( 149661, tintDrawable, tintMode );
                            }
                        }
                    }
                } else if( null != helper ) {
                    super.dispatch( 112145, tintMode );
                }
            }
            break;

            /** Helper-aware getSupportBackgroundTintList() */
            case 2209:
                return (Boolean) dispatchState( 349208 ) ?
                        helper.backgroundTint
                        : (ColorStateList) super.dispatch( 282310 );

            /** Helper-aware setSupportBackgroundTintList() */
            case 2241: {
                final ColorStateList tintList = (ColorStateList) args[0];
                if( (Boolean) dispatchState( 349208 ) ) {
                    // On Lollipop the helper re-applies the tint through its static dispatch;
                    // pre-Lollipop the compat layer is re-tinted only if it exists.
                    if( helper.backgroundTint != tintList ) {
                        helper.backgroundTint = tintList;
                        if( ButtonBackgroundHelper.IS_LOLLIPOP ) {
                            ButtonBackgroundHelper.staticDispatch( 103603, helper );
                        }
                        else {
                            final Drawable tintDrawable = helper.tintableBackground;
                            if( null != tintDrawable ) {
                                DrawableTinting.dispatch( 310814, tintDrawable, tintList );
                            }
                        }
                    }
                }
                else if( null != helper ) {
                    super.dispatch( 90492, tintList );
                }
            }
            break;

            default:
                // The reduced op, not the original ord, is forwarded.
                return super.dispatch( op, args );
        }

        // Setter cases break here, so they all return null.
        return null;
    }

    @Override
    public Object dispatch( int ord, Object... args )
    {
        return dispatchState( ord, args );
    }

    /** @see #setBackgroundDrawable(Drawable) */
    @Override
    public void setBackground( Drawable background )
    {
        dispatchState( 7722, background );
    }

    /** @see #setBackgroundDrawable(Drawable) */
    @Override
    public void setBackgroundResource( @KeepMarker4 @DrawableRes int backgroundResId )
    {
        dispatchState( 165042, backgroundResId );
    }

    @Override
    public void setBackgroundColor( @KeepMarker4 @ColorInt int color )
    {
        dispatchState( 295498, color );
    }

    @Override
    public void setBackgroundDrawable( Drawable background )
    {
        dispatchState( 199574, background );
    }

    /** @see #setBackgroundTintList(ColorStateList) */
    @Override
    @KeepMarker4 @Nullable
    public ColorStateList getBackgroundTintList()
    {
        return (ColorStateList) dispatchState( 153523 );
    }

    /** @see #setBackgroundTintMode(PorterDuff.Mode) */
    @Override
    @KeepMarker4 @Nullable
    public PorterDuff.Mode getBackgroundTintMode()
    {
        return (PorterDuff.Mode) dispatchState( 42251 );
    }

    /**
     * @param value desired color state list
     */
    @Override
    public void setBackgroundTintList( @KeepMarker4 @Nullable ColorStateList value )
    {
        dispatchState( 207250, value );
    }

    /**
     * @param value desired mode
     */
    @Override
    public void setBackgroundTintMode( @KeepMarker4 @Nullable PorterDuff.Mode value )
    {
        dispatchState( 379916, value );
    }

    @Override
    protected void onDraw( Canvas canvas )
    {
        // Drawing goes through dispatchState, so the base onDraw runs before any manual stroke.
        dispatchState( 376071, canvas );
    }

    @Override
    protected void onLayout( boolean changed, int left, int top, int right, int bottom )
    {
        dispatchState( 23068, changed, left, top, right, bottom );
    }

    @Override
    protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec )
    {
        dispatchState( 226430, widthMeasureSpec, heightMeasureSpec );
    }

    /**
     * Defines the alignment preference of Button's icon
     */
    @Retention( RetentionPolicy.SOURCE )
    @KeepMarker4
    public @interface IconGravity {}
}
