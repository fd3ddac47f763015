package app.core;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Loads a fixed palette of theme colors once, at construction, into public int fields. The
 * constructor resolves styled attributes from the given context's theme, with a default style
 * attribute and a default style resource, then reads each color by attribute index. When the theme
 * leaves a color undefined, it falls back to a color resource looked up on the application
 * context. The TypedArray is recycled in a finally block, so it is released even if one lookup
 * throws. The static dispatch has nothing to do with the palette and only tests a byte argument.
 */
public class ThemeColors7 {
    public static Object dispatch(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            // Which case a code reaches depends on KeyState.key(). This branch unboxes args[0] as
            // a Byte, which throws ClassCastException for any other type, and returns true for -64
            // through 127: -64 gives true and -65 gives false.
            case 2: {
                return ((Byte) args[0]).byteValue() > (byte) -65;
            }
        }
        return null;
    }

    /**
     * Keeping the application context instead of the caller's context means this object does not
     * keep an activity or other short-lived context reachable; it is also the context used for
     * every fallback color lookup.
     */
    public final Context appContext;
    /**
     * These fields are public and not final, and they hold ARGB ints captured once: they do not
     * follow later theme changes, and any caller may overwrite them.
     */
    public int colorPrimary;
    public int colorPrimaryDark;
    public int colorAccent;
    public int colorControlNormal;
    public int colorControlActivated;
    public int colorControlHighlight;
    public int colorButtonNormal;
    public int colorSwitchThumb;
    public int colorSwitchTrack;
    public int colorTextPrimary;
    public int colorTextSecondary;
    public int colorWindowBackground;
    public int colorSurface;
    public int colorOnSurface;
    public int colorError;
    public int colorDivider;
    public int colorHint;
    public int colorLink;
    public int colorTabSelected;
    public int colorTabIndicator;
    public int colorChipSelected;
    public int colorTabSelectedText;
    public int colorTabText;
    public int colorTextLow;
    /**
     * context must be non-null: its theme supplies the attribute values, and its application
     * context supplies the fallbacks.
     */
    public ThemeColors7(Context context) {
        appContext = context.getApplicationContext();
        // With a null AttributeSet, values come only from the theme, then the default style
        // attribute ResourceIds12.defStyleAttr, then the default style
        // ThemeStyles3.glucoseCompassTheme. Each StyleableAttrs6 constant below is used as an
        // index into StyleableAttrs6.EMPTY_ATTRS_4, so it must be a valid position in that array.
        TypedArray a = context.getTheme().obtainStyledAttributes(null,
                StyleableAttrs6.EMPTY_ATTRS_4, ResourceIds12.defStyleAttr,
                ThemeStyles3.glucoseCompassTheme);
        try {
            // Java evaluates the fallback argument before getColor runs, so each line resolves its
            // fallback resource even when the theme supplies the color.
            colorPrimary = a.getColor(StyleableAttrs6.colorPrimaryAttr,
                    ContextHelper.getColor2(appContext,
                            ColorResources9.glucoseNormalBackground));
            colorPrimaryDark = a.getColor(StyleableAttrs6.colorPrimaryDarkAttr,
                    ContextHelper.getColor2(appContext,
                            ColorResources9.glucoseHighBackground));
            colorAccent = a.getColor(StyleableAttrs6.colorAccentAttr,
                    ContextHelper.getColor2(appContext,
                            ColorResources9.glucoseLowBackground));
            colorControlNormal = a.getColor(StyleableAttrs6.colorControlNormalAttr,
                    ContextHelper.getColor2(appContext,
                            ColorResources9.glucoseNormalOuterBackground));
            colorControlActivated = a.getColor(StyleableAttrs6.colorControlActivatedAttr,
                    ContextHelper.getColor2(appContext,
                            ColorResources9.glucoseHighOuterBackground));
            colorControlHighlight = a.getColor(StyleableAttrs6.colorControlHighlightAttr,
                    ContextHelper.getColor2(appContext,
                            ColorResources9.glucoseLowOuterBackground));
            colorButtonNormal = a.getColor(StyleableAttrs6.colorButtonNormalAttr,
                    ContextHelper.getColor2(appContext,
                            ColorResources9.glucoseNormalCircleRing));
            colorSwitchThumb = a.getColor(StyleableAttrs6.colorSwitchThumbAttr,
                    ContextHelper.getColor2(appContext,
                            ColorResources9.glucoseSwitchThumb));
            colorSwitchTrack = a.getColor(StyleableAttrs6.colorSwitchTrackAttr,
                    ContextHelper.getColor2(appContext,
                            ColorResources9.glucoseLowCircleRing));
            colorTextPrimary = a.getColor(StyleableAttrs6.colorTextPrimaryAttr,
                    ContextHelper.getColor2(appContext,
                            ColorResources9.glucoseNormalSingleArrow));
            colorWindowBackground = a.getColor(StyleableAttrs6.colorTextPrimaryAttr,
                    ContextHelper.getColor2(appContext,
                            ColorResources9.glucoseLowSingleArrow));
            colorTextSecondary = a.getColor(StyleableAttrs6.colorTextSecondaryAttr,
                    ContextHelper.getColor2(appContext,
                            ColorResources9.glucoseHighSingleArrow));
            colorSurface = a.getColor(StyleableAttrs6.colorSurfaceAttr,
                    ContextHelper.getColor2(appContext,
                            ColorResources9.glucoseNormalInnerArrow));
            colorOnSurface = a.getColor(StyleableAttrs6.colorOnSurfaceAttr,
                    ContextHelper.getColor2(appContext,
                            ColorResources9.glucoseHighInnerArrow));
            colorError = a.getColor(StyleableAttrs6.colorErrorAttr,
                    ContextHelper.getColor2(appContext,
                            ColorResources9.glucoseLowInnerArrow));
            colorDivider = a.getColor(StyleableAttrs6.colorDividerAttr,
                    ContextHelper.getColor2(appContext,
                            ColorResources9.glucoseNormalOuterArrow));
            colorHint = a.getColor(StyleableAttrs6.colorHintAttr,
                    ContextHelper.getColor2(appContext,
                            ColorResources9.glucoseHighOuterArrow));
            colorLink = a.getColor(StyleableAttrs6.colorLinkAttr,
                    ContextHelper.getColor2(appContext,
                            ColorResources9.glucoseLowOuterArrow));
            colorTabSelected = a.getColor(StyleableAttrs6.colorTabSelectedAttr,
                    ContextHelper.getColor2(appContext,
                            ColorResources9.glucoseNormalText));
            colorTabIndicator = a.getColor(StyleableAttrs6.colorTabIndicatorAttr,
                    ContextHelper.getColor2(appContext,
                            ColorResources9.glucoseHighText));
            colorChipSelected = a.getColor(StyleableAttrs6.colorChipSelectedAttr,
                    ContextHelper.getColor2(appContext,
                            ColorResources9.glucoseLowText));
            // This line falls back to the same resource as colorTabSelected, and the next two
            // lines reuse the colorTabIndicator and colorChipSelected fallbacks. Each such pair
            // ends up equal when the theme defines neither attribute.
            colorTabSelectedText = a.getColor(StyleableAttrs6.colorTabSelectedTextAttr,
                    ContextHelper.getColor2(appContext,
                            ColorResources9.glucoseNormalText));
            colorTabText = a.getColor(StyleableAttrs6.colorTabTextAttr,
                    ContextHelper.getColor2(appContext,
                            ColorResources9.glucoseHighText));
            colorTextLow = a.getColor(StyleableAttrs6.colorTextLowAttr,
                    ContextHelper.getColor2(appContext,
                            ColorResources9.glucoseLowText));
        } finally {
            // After recycle, the TypedArray goes back to the framework's pool and must not be read
            // again, so every color has to be copied into a field inside the try.
            a.recycle();
        }
    }
}
