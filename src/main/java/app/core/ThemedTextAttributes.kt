/*
 * Reads themed chart attributes from a TypedArray and turns them into three text styles, a border
 * style and an indicator bitmap region. Both constructors obtain the array, one from a default
 * theme style and one from an XML attribute set, and hand it with the context to the private
 * dispatchImpl. Its attribute branch fills every lateinit field, falling back to a resource
 * default for each missing attribute, loads one typeface per text style through the font branch,
 * and recycles the array.
 */
package app.core

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.text.TextUtils
import android.util.AttributeSet

@KeepMarker4
open class ThemedTextAttributes {
    /**
     * These lateinit fields are set only by the attribute branch during construction; reading one
     * before that branch finishes throws UninitializedPropertyAccessException.
     */
    @KeepMarker4 lateinit var headerStyle: TextStyle
    @KeepMarker4 lateinit var titleStyle: TextStyle
    @KeepMarker4 lateinit var bodyStyle: TextStyle
    @KeepMarker4 lateinit var border: ViewStyle
    @KeepMarker4 lateinit var indicator : BitmapRegion
    companion object {}
    @KeepMarker4
    @JvmOverloads
    constructor(@KeepMarker4 context: Context, i: Int = ThemeStyleIds.BarGraphSwimLaneTheme) {

        // With no XML set, values come from the style named by the theme attribute, and from style
        // resource i only when the theme does not define that attribute.
        val aa = context.theme.obtainStyledAttributes(null, AttributeIds3.themedAttrs, AttrIds7.BAR_GRAPH_SWIM_LANE_STYLE, i)
        dispatchImpl(80584, context, aa);
    }

    /**
     * Reads attributes from the XML set against the context's theme with no default style
     * attribute or resource, so unset attributes end at the fallbacks in the attribute branch.
     */
    constructor(@KeepMarker4 context: Context, @KeepMarker4 set: AttributeSet?) {
        val aa = context.obtainStyledAttributes(set, AttributeIds3.themedAttrs)
        dispatchImpl(80584, context, aa);
    }

    /**
     * Chooses a branch by the reduced selector: one loads a Typeface from a font name and a
     * context, one consumes a TypedArray and fills all fields, and anything else returns null. A
     * negative i gives a remainder of zero or below, because Kotlin's % keeps the dividend's sign.
     */
    private fun dispatchImpl(i: Int, vararg os: Any?): Any? {
        // The selector is reduced by a runtime key before dispatching
        when (i % (0x4f9f5f50 xor KeySeed.value())) {

            6 -> {
                // Loads the font from assets, or falls back to the default bold typeface
                val z = os[0] as String?;
                val context2 = os.get(1) as Context
                val c =
                    if (TextUtils.isEmpty(z)) {
                        // Style 1 is Typeface.BOLD, so a null or empty name, as when the font
                        // attribute is absent, gives the default family in bold.
                        Typeface.create(null as String?, 1)
                    } else {
                        val assets = context2.assets
                        val sb = StringBuilder()
                        // The asset path is the decodeString result followed by the font name.
                        Typeface.createFromAsset(
                            assets,
                            sb.append(
                                decodeString(
                                    "",
                                    RandomSource.nextInt().xor(6461).toShort(),
                                    BitOps.mix(RandomSource.nextInt(), 7569).toShort()
                                )
                            ).append(z).toString()
                        )
                    }
                return c
            }

            7 -> {
                val c = os[0] as Context;
                val aa = os[1] as TypedArray;
                try {

                    // A missing indicator drawable falls back to the graph-container drawable
                    // resource.
                    val x = aa.getDrawable(AttributeIds3.indicatorDrawable) ?: (ContextHelper.getDrawable2(c, LayoutIds.graphContainerDrawable))
                    val f = BitmapHolder();
                    // A BitmapDrawable's bitmap is used as is, a VectorDrawable is drawn at its
                    // minimum size into a new ARGB_4444 bitmap, and any other drawable becomes a
                    // blank 1x1 bitmap.
                    when (x){
                        is BitmapDrawable -> {
                            f.bitmap = x.bitmap;
                        }
                        is VectorDrawable -> {
                            val e = Bitmap.Config.ARGB_4444
                            val bitmap = Bitmap.createBitmap(x.minimumWidth, x.minimumHeight, e)
                            val canvas = Canvas(bitmap)
                            // Without these bounds the vector would draw into its default empty
                            // bounds and leave the bitmap blank.
                            x.setBounds(0, 0, canvas.width, canvas.height)
                            x.draw(canvas)
                            f.bitmap = bitmap
                        }
                        else -> {
                            val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444)
                            f.bitmap = bitmap;
                        }
                    }
                    // BitmapHolder fields serve as slots: top holds the corner radius truncated to
                    // whole pixels (4.7 becomes 4), right the fill color, bottom the inner shadow,
                    // height the selected fill, width the selected outer shadow, left the
                    // background.
                    f.top = aa.getDimension(AttributeIds3.indicatorCornerRadius, c.resources.getDimension(
                        DimenIds3.graphContainerTimeInRangeCornerRadius)).toInt();
                    f.right = aa.getColor(AttributeIds3.indicatorFillColor, ContextHelper.getColor2(c, ChartColors.graphContainerTimeInRangeFillColor))
                    f.bottom = aa.getColor(AttributeIds3.indicatorInnerShadowColor, ContextHelper.getColor2(c, ChartColors.graphContainerTimeInRangeInnerShadowColor));
                    f.height = aa.getColor(AttributeIds3.indicatorSelectedFillColor, ContextHelper.getColor2(c, ChartColors.graphContainerSelectedFillColor));
                    f.width = aa.getColor(AttributeIds3.indicatorSelectedOuterShadowColor, ContextHelper.getColor2(c, ChartColors.graphContainerTimeInRangeSelectedOuterShadowColor));
                    f.left = aa.getColor(AttributeIds3.indicatorBgColor, ContextHelper.getColor2(c, ChartColors.graphContainerTimeInRangeBgColor))

                    // Each elvis repeats a default already applied above; BitmapRegion receives
                    // bitmap, selected fill, selected outer shadow, fill, inner shadow, background
                    // and corner radius in that order.
                    val bitmap = (f.bitmap
                        ?:  Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444));
                    val copySelector = (f.height?: ContextHelper.getColor2(c, ChartColors.graphContainerSelectedFillColor));
                    val neighborSelector = (f.width?: ContextHelper.getColor2(
                        c, ChartColors.graphContainerTimeInRangeSelectedOuterShadowColor));
                    val lineColor = (f.right?: ContextHelper.getColor2(c, ChartColors.graphContainerTimeInRangeFillColor));
                    val background = (f.bottom?: ContextHelper.getColor2(c, ChartColors.graphContainerTimeInRangeInnerShadowColor));
                    val dataColor = (f.left?: ContextHelper.getColor2(c, ChartColors.graphContainerTimeInRangeBgColor));
                    val left = (f.top?: c.resources.getDimension(
                        DimenIds3.graphContainerTimeInRangeCornerRadius).toInt());
                    this.indicator = BitmapRegion(bitmap, copySelector, neighborSelector, lineColor, background, dataColor, left);
                    // The border takes the threshold color, thickness and dashed flag, each with
                    // its resource default, plus a fresh Vector4.
                    val v = aa.getColor(AttributeIds3.thresholdColor, ContextHelper.getColor2(c, ChartColors.graphContainerTimeInRangeThresholdColor));
                    val t = aa.getDimension(AttributeIds3.thresholdThickness, c.resources.getDimension(DimenIds3.graphContainerTimeInRangeThresholdThickness));
                    val b = aa.getBoolean(AttributeIds3.thresholdDashed, c.resources.getBoolean(FlagConstants3.thresholdDashedFlag));
                    val p0 = Vector4();
                    val n = ViewStyle(v, t, b, p0);
                    this.border = n;

                    val q = aa.getColor(AttributeIds3.titleColor, ContextHelper.getColor2(c, ChartColors.graphContainerTimeInRangeLabelsColor));

                    // The cast relies on 295455 reducing to the font branch, which takes the font
                    // name first and the context second; any other branch returns null and the
                    // cast throws.
                    val l = dispatchImpl(295455, aa.getString(AttributeIds3.titleFont), c) as Typeface
                    val k = aa.getDimension(AttributeIds3.titleSize, c.resources.getDimension(DimenIds3.graphContainerTimeInRangeLabelsSize))

                    // TextStyle takes typeface, size and color in that order, as for the body and
                    // header styles below.
                    val r = TextStyle(l, k, q);
                    this.titleStyle = r;
                    val h = aa.getDimension(AttributeIds3.bodySize, c.resources.getDimension(DimenIds3.graphContainerTimeInRangeLabelBarSize));
                    val j = dispatchImpl(295455, aa.getString(AttributeIds3.bodyFont), c) as Typeface

                    val i = aa.getColor(AttributeIds3.bodyColor, ContextHelper.getColor2(c, ChartColors.graphContainerTimeInRangeLabelBarColor))
                    val s = TextStyle(j, h, i);
                    this.bodyStyle = s;

                    val o = aa.getDimension(AttributeIds3.headerSize, c.resources.getDimension(DimenIds3.graphContainerTimeInRangeLabelIndexSize))
                    val f2 = dispatchImpl(295455, aa.getString(AttributeIds3.headerFont), c) as Typeface
                    val f3 = aa.getColor(AttributeIds3.headerColor, ContextHelper.getColor2(c, ChartColors.graphContainerTimeInRangeLabelIndexColor))
                    val f4 = TextStyle(f2, o, f3);
                    this.headerStyle = f4;
                } finally {
                    // Runs even when a lookup or font load throws, so the array is recycled on
                    // every exit from this branch and must not be read afterwards.
                    aa.recycle()
                }
            }

            else -> {
                return null
            }
        }
        return null;
    }

    /**
     * Public entry to the same branches; the constructors call dispatchImpl directly, so
     * overriding this does not change how the fields are filled.
     */
    open fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchImpl(i, *os);
    }
}
