package app.core;

import com.fendaria.clarity.mobile.R;

/**
 * 样式属性索引常量类
 * <p>
 * 存储 TypedArray 样式属性数组及其索引。
 */
@KeepMarker4
public final class StyleAttrIds {

    public static final int FONT_PROVIDER_QUERY = 5;
    public static final int FONT_PROVIDER_PACKAGE = 4;
    public static final int COLOR_ALPHA_ANDROID_COLOR = 0;
    public static final int FONT_FONT_VARIATION_SETTINGS = 7;
    public static final int COLOR_ALPHA_ANDROID_ALPHA = 1;
    public static final int FONT_FONT = 5;
    public static final int FONT_FONT_WEIGHT = 8;
    public static final int FONT_ANDROID_FONT_VARIATION_SETTINGS = 4;
    public static final int FONT_PROVIDER_FETCH_TIMEOUT = 3;
    public static final int FONT_PROVIDER_AUTHORITY = 0;
    public static final int FONT_ANDROID_FONT = 0;
    public static final int FONT_PROVIDER_CERTS = 1;
    public static final int FONT_ANDROID_FONT_WEIGHT;
    public static final int ID_TAG_ID;
    public static final int ID_TAG_NAME = 0;
    public static final int COLOR_ALPHA_ALPHA = 2;
    public static final int GRADIENT_CENTER_Y = 4;
    public static final int GRADIENT_END_X = 10;
    public static final int NAME_TAG_NAME;
    public static final int FONT_PROVIDER_FETCH_STRATEGY = 2;
    public static final int FONT_ANDROID_FONT_STYLE = 2;
    public static final int FONT_FONT_STYLE = 6;
    public static final int FONT_TTC_INDEX = 9;
    public static final int GRADIENT_START_COLOR;
    public static final int FONT_ANDROID_TTC_INDEX = 3;
    public static final int NAME_TAG_TAG = 1;
    public static final int GRADIENT_END_Y = 11;
    public static final int GRADIENT_END_COLOR = 1;
    public static final int COLOR_OFFSET_OFFSET = 1;
    public static final int COLOR_OFFSET_COLOR = 0;
    public static final int GRADIENT_START_X = 8;
    public static final int GRADIENT_RADIUS = 5;
    public static final int GRADIENT_CENTER_X = 3;
    public static final int GRADIENT_TILE_MODE = 6;
    public static final int GRADIENT_START_Y = 9;
    public static final int ID_TAG_TAG = 2;
    public static final int GRADIENT_TYPE;
    public static final int GRADIENT_CENTER_COLOR = 7;

    /**
     * 颜色和透明度属性数组
     */
    public static final int[] colorAlphaAttrs = {android.R.attr.color,
            android.R.attr.alpha, R.attr.alpha};
    /**
     * 字体提供者属性数组
     * <p>
     * 包含字体提供者授权、证书、获取策略、获取超时时间、包名与查询的属性 ID。
     */
    public static final int[] fontProviderAttrs = {R.attr.fontProviderAuthority,
            R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy,
            R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage,
            R.attr.fontProviderQuery};
    /**
     * 字体属性数组
     * <p>
     * 包含字体、字体样式、字体变体设置、字体粗细等属性 ID。
     */
    public static final int[] fontAttrs = {android.R.attr.font,
            android.R.attr.fontWeight, android.R.attr.fontStyle,
            android.R.attr.ttcIndex, android.R.attr.fontVariationSettings,
            R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings,
            R.attr.fontWeight, R.attr.ttcIndex};
    /**
     * 名称、ID 和标签属性数组
     */
    public static final int[] idTagAttrs = {android.R.attr.name,
            android.R.attr.id, android.R.attr.tag};
    /**
     * 名称和标签属性数组
     */
    public static final int[] nameTagAttrs = {android.R.attr.name,
            android.R.attr.tag};
    /**
     * 渐变属性数组
     * <p>
     * 包含渐变的开始和结束颜色、类型、中心坐标、半径、平铺模式、中心颜色、开始和结束坐标等属性 ID。
     */
    public static final int[] gradientAttrs = {android.R.attr.startColor,
            android.R.attr.endColor, android.R.attr.type,
            android.R.attr.centerX, android.R.attr.centerY,
            android.R.attr.gradientRadius, android.R.attr.tileMode,
            android.R.attr.centerColor, android.R.attr.startX,
            android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};
    /**
     * 颜色和偏移量属性数组
     */
    public static final int[] colorOffsetAttrs = {android.R.attr.color, android.R.attr.offset};

    static {
        FONT_ANDROID_FONT_WEIGHT = 1;
        ID_TAG_ID = 1;
        NAME_TAG_NAME = 0;
        GRADIENT_START_COLOR = 0;
        GRADIENT_TYPE = 2;
    }


    /**
     * 私有构造函数，防止实例化
     */
    private StyleAttrIds() {
    }

    /**
     * 字符串以 \u000b 开头时，检查分割后的各段长度是否超过上限。
     *
     * @param inputString 输入的字符串
     * @return {boolean} 如果分割后的字符串有任何一个长度大于上限，则返回 true，否则返回 false。
     */
    public static boolean hasLongSegment(String inputString) {
        if (inputString.length() == 0) {
            return false;
        }
        if (inputString.charAt(0) == 11) {
            boolean hasLongSegment = false;
            for (String segment : inputString.split(Separators.SEGMENT.toUpperCase())) {
                if (segment.length() > ValueReader3.counter + 2) {
                    hasLongSegment = true;
                    break;
                }
            }
            return hasLongSegment;
        }

        return false;
    }
}
