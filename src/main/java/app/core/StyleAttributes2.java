/*
 * Reads a circle gauge's styling from XML attributes into public fields, once, in the constructor,
 * falling back to defaults chosen by forStyle and to colors from GaugeColors. The TypedArray is
 * obtained, read field by field and recycled inside the constructor, so afterwards the fields are
 * plain values.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class StyleAttributes2 {
    public CharSequence title;
    public CharSequence subtitle;
    public double angle;
    public int primaryColor;
    public int secondaryColor;
    public float iconSize;
    public int tintColor;
    public float strokeWidth;
    public int textColor;
    public int hintColor;
    public int backgroundColor;
    public int borderColor;
    public int rippleColor;
    public int orientation;

    /**
     * colorDefault and colorFallback hold the same GaugeColors.normalText value, so secondaryColor
     * and tintColor share one default color.
     */
    public static final int colorDefault = GaugeColors.normalText;
    public static final int colorFallback = colorDefault;
    public static final int colorSecondary = GaugeColors.normalOuterBackground;
    public static final int colorTertiary = GaugeColors.normalBackground;
    public static final int colorCaption = GaugeColors.normalSingleArrow;
    public static final int colorHighlight = GaugeColors.normalInnerArrow;
    public static final int colorMuted = GaugeColors.normalOuterArrow;
    public static final int colorAccent = GaugeColors.normalCircleRing;

    public StyleAttributes2(Context context, AttributeSet attrs, boolean forStyle) {
        CharSequence emptyText = "";
        String defaultTitle;
        // With forStyle set, the defaults are a title built at runtime, the GlucoseStrings.mgdl
        // text as subtitle, 45 degrees as about 0.785 radians, and orientation 1; without it they
        // are empty text, 0 and 0.
        if (forStyle) {
            int mask = MaskSource.get();
            defaultTitle = StringDecoder.decode("", (short) (~13199 & mask | ~mask & 0x338f), (short) (MaskSource.get() ^ 0x5fff));
        } else {
            defaultTitle = "";
        }
        CharSequence defaultSubtitle = forStyle
                ? context.getText(GlucoseStrings.mgdl)
                : emptyText;
        float defaultAngle = forStyle ? (float) Math.toRadians(45) : 0;
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs6.CIRCLE_GAUGE_ATTRS);
        // getString returns null when the attribute is absent, and only then is the default used;
        // the attribute is read twice.
        title = a.getString(StyleableAttrs6.titleAttr) != null
                ? a.getString(StyleableAttrs6.titleAttr)
                : defaultTitle;
        subtitle = a.getString(StyleableAttrs6.subtitleAttr) != null
                ? a.getString(StyleableAttrs6.subtitleAttr)
                : defaultSubtitle;
        orientation = a.getInt(StyleableAttrs6.orientationAttr, forStyle ? 1 : 0);
        angle = a.getFloat(StyleableAttrs6.angleAttr, defaultAngle);
        primaryColor = a.getColor(StyleableAttrs6.primaryColorAttr, ContextHelper.getColor2(context, colorTertiary));
        secondaryColor = a.getColor(StyleableAttrs6.secondaryColorAttr, ContextHelper.getColor2(context, colorDefault));
        // getDimensionPixelSize yields whole pixels, stored here in float fields.
        iconSize = a.getDimensionPixelSize(StyleableAttrs6.iconSizeAttr, context.getResources()
                .getDimensionPixelSize(ResourceIds41.iconSizeDefault));
        tintColor = a.getColor(StyleableAttrs6.tintColorAttr, ContextHelper.getColor2(context, colorFallback));
        strokeWidth = a.getDimensionPixelSize(StyleableAttrs6.strokeWidthAttr, context.getResources()
                .getDimensionPixelSize(ResourceIds41.strokeWidthDefault));
        textColor = a.getColor(StyleableAttrs6.textColorAttr, ContextHelper.getColor2(context, colorSecondary));
        backgroundColor = a.getColor(StyleableAttrs6.backgroundColorAttr, ContextHelper.getColor2(context, colorCaption));
        borderColor = a.getColor(StyleableAttrs6.borderColorAttr, ContextHelper.getColor2(context, colorHighlight));
        rippleColor = a.getColor(StyleableAttrs6.rippleColorAttr, ContextHelper.getColor2(context, colorMuted));
        hintColor = a.getColor(StyleableAttrs6.hintColorAttr, ContextHelper.getColor2(context, colorAccent));
        // Every read must come before recycle, since the TypedArray may not be used after it.
        a.recycle();
    }

    /**
     * Selector case 1 returns iconSize boxed as a Float; the loop runs once and any other selector
     * returns null.
     */
    private Object dispatchLocal(int _ctx, Object... _args) { while (true) { switch (_ctx % (0x4f9f5f50 ^ KeyState.key())) { case 1: return (Object) iconSize; } break; } return null; }
    public Object dispatch(int _ctx, Object... _args) { return dispatchLocal(_ctx, _args); }
}
