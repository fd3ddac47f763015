/*
 * Republishes a long, fixed set of attribute ids from the app's generated R.attr class as static
 * Int fields on AttrIds7, and adds one helper, noneMatch, that tests the items of an array against
 * a callback. The fields are filled in when the companion object initializes, read nothing but
 * R.attr, and cannot be reassigned afterwards. noneMatch shares no state with them: it chooses its
 * branch from the selector and KeyState.key(), and in its one working branch asks a DispatchTarget
 * about each item until one is accepted. The key is read again on every call, so no call order is
 * required.
 */
package app.core

/**
 * Attribute ids used by the app's views and themes.
 */
@Keep2
class AttrIds7 private constructor() {
    companion object {
        @JvmField
        val actionModeCloseDrawable =
            com.fendaria.clarity.mobile.R.attr.actionModeCloseDrawable

        /**
         * The Kotlin name matches the R.attr member name exactly, so a search for an attribute
         * name finds both its resource declaration and its alias here.
         */
        @JvmField
        val titleTextGravity =
            com.fendaria.clarity.mobile.R.attr.titleTextGravity

        /**
         * Entries follow no alphabetical or grouping order, and no entry refers to another.
         * Entries can be moved or sorted without changing any value.
         */
        @JvmField
        val radioButtonStyle =
            com.fendaria.clarity.mobile.R.attr.radioButtonStyle

        /**
         * None of these vals is const. Kotlin callers therefore read the value from the static
         * field at run time, and it is not folded into their code as a compile-time constant.
         */
        @JvmField
        val textAllCaps =
            com.fendaria.clarity.mobile.R.attr.textAllCaps

        /**
         * A short name such as layout is visible unqualified anywhere inside this companion. A
         * local or parameter named layout added to noneMatch would shadow it, and code that
         * forgets to declare one compiles anyway and silently uses this Int.
         */
        @JvmField
        val layout =
            com.fendaria.clarity.mobile.R.attr.layout

        /**
         * The field holds an attribute id, not the attribute's value. Resolving the id against a
         * theme or a styled-attributes array is left to the callers.
         */
        @JvmField
        val dividerPadding =
            com.fendaria.clarity.mobile.R.attr.dividerPadding

        @JvmField
        val buttonIconDimen =
            com.fendaria.clarity.mobile.R.attr.buttonIconDimen

        @JvmField
        val actionModeCloseButtonStyle =
            com.fendaria.clarity.mobile.R.attr.actionModeCloseButtonStyle

        @JvmField
        val titleTextColor =
            com.fendaria.clarity.mobile.R.attr.titleTextColor

        @JvmField
        val queryHint =
            com.fendaria.clarity.mobile.R.attr.queryHint

        @JvmField
        val switchTextAppearance =
            com.fendaria.clarity.mobile.R.attr.switchTextAppearance

        /**
         * Three label families are spread through the list: labels, labelIndex and labelBar. Each
         * family has its own size, color and font entry, nine in all. The similar names do not
         * share ids, and because every field is an Int, picking the wrong one still compiles.
         */
        @JvmField
        val labelsSize =
            com.fendaria.clarity.mobile.R.attr.labelsSize

        @JvmField
        val dividerHorizontal =
            com.fendaria.clarity.mobile.R.attr.dividerHorizontal

        @JvmField
        val buttonGravity =
            com.fendaria.clarity.mobile.R.attr.buttonGravity

        @JvmField
        val activityChooserViewStyle =
            com.fendaria.clarity.mobile.R.attr.activityChooserViewStyle

        @JvmField
        val windowActionBar =
            com.fendaria.clarity.mobile.R.attr.windowActionBar

        @JvmField
        val selectableItemBackground =
            com.fendaria.clarity.mobile.R.attr.selectableItemBackground

        @JvmField
        val thickness =
            com.fendaria.clarity.mobile.R.attr.thickness

        @JvmField
        val listPopupWindowStyle =
            com.fendaria.clarity.mobile.R.attr.listPopupWindowStyle

        /**
         * Six fontProvider entries appear in this list: certs, package, authority, fetch timeout,
         * fetch strategy and query. They are scattered, so when adding or removing one of them,
         * check the whole set.
         */
        @JvmField
        val fontProviderCerts =
            com.fendaria.clarity.mobile.R.attr.fontProviderCerts

        /**
         * The bare name color sits beside ten color-prefixed fields such as colorPrimary and
         * colorAccent. Each refers to its own R.attr entry, so an autocomplete slip between color
         * and one of them is not caught by the compiler.
         */
        @JvmField
        val color =
            com.fendaria.clarity.mobile.R.attr.color

        @JvmField
        val arrowShaftLength =
            com.fendaria.clarity.mobile.R.attr.arrowShaftLength

        @JvmField
        val windowNoTitle =
            com.fendaria.clarity.mobile.R.attr.windowNoTitle

        @JvmField
        val singleChoiceItemLayout =
            com.fendaria.clarity.mobile.R.attr.singleChoiceItemLayout

        /**
         * Tint and tint-mode come as separate fields for seven targets: tickMark, thumb, track,
         * button, icon, background and the bare tint. Each half of a pair names its own R.attr
         * entry, so reading the tint id never yields the mode id.
         */
        @JvmField
        val tickMarkTintMode =
            com.fendaria.clarity.mobile.R.attr.tickMarkTintMode

        @JvmField
        val maskColor =
            com.fendaria.clarity.mobile.R.attr.maskColor

        @JvmField
        val height =
            com.fendaria.clarity.mobile.R.attr.height

        @JvmField
        val colorPrimaryDark =
            com.fendaria.clarity.mobile.R.attr.colorPrimaryDark

        /**
         * Eight actionMode drawable entries are scattered through the list: close, select-all,
         * copy, share, find, cut, paste and web search. Each one is looked up independently of the
         * others.
         */
        @JvmField
        val actionModeSelectAllDrawable =
            com.fendaria.clarity.mobile.R.attr.actionModeSelectAllDrawable

        @JvmField
        val tooltipText =
            com.fendaria.clarity.mobile.R.attr.tooltipText

        /**
         * The rect group has four entries: stroke color, stroke width, corner radius and fill
         * color. They are spread out like the other groups.
         */
        @JvmField
        val rectStrokeColor =
            com.fendaria.clarity.mobile.R.attr.rectStrokeColor

        @JvmField
        val textAppearanceSearchResultSubtitle =
            com.fendaria.clarity.mobile.R.attr.textAppearanceSearchResultSubtitle

        /**
         * The underscore is kept so that the field name mirrors R.attr.layout_keyline. The
         * left-hand name could differ from the right without a compile error, so the match is only
         * a convention that the whole list keeps.
         */
        @JvmField
        val layout_keyline =
            com.fendaria.clarity.mobile.R.attr.layout_keyline

        @JvmField
        val editTextBackground =
            com.fendaria.clarity.mobile.R.attr.editTextBackground

        @JvmField
        val centerText =
            com.fendaria.clarity.mobile.R.attr.centerText

        @JvmField
        val actionBarTabBarStyle =
            com.fendaria.clarity.mobile.R.attr.actionBarTabBarStyle

        /**
         * The timeLine entries cover the axis, tick marks and tick mark labels and are scattered
         * across the list. The tick mark label alone has four padding entries, for top, right,
         * left and bottom, plus its own size and color.
         */
        @JvmField
        val timeLineTickMarkThickness =
            com.fendaria.clarity.mobile.R.attr.timeLineTickMarkThickness

        @JvmField
        val panelBackground =
            com.fendaria.clarity.mobile.R.attr.panelBackground

        @JvmField
        val statusBarBackground =
            com.fendaria.clarity.mobile.R.attr.statusBarBackground

        @JvmField
        val isTopTextVisible =
            com.fendaria.clarity.mobile.R.attr.isTopTextVisible

        /**
         * Four padding families each have left, top, right and bottom variants: data, slcData,
         * mask and slcMask, sixteen fields in all. They are easy to confuse, and mixing them up
         * compiles fine because all are Int.
         */
        @JvmField
        val dataRightPadding =
            com.fendaria.clarity.mobile.R.attr.dataRightPadding

        /**
         * The bar group has five entries: stroke width, stroke color, fill color, length and
         * corner radius. gapBetweenBars and spinBars are separate names outside this prefix.
         */
        @JvmField
        val barStrokeWidth =
            com.fendaria.clarity.mobile.R.attr.barStrokeWidth

        @JvmField
        val actionModeCopyDrawable =
            com.fendaria.clarity.mobile.R.attr.actionModeCopyDrawable

        @JvmField
        val titleTextStyle =
            com.fendaria.clarity.mobile.R.attr.titleTextStyle

        /**
         * Three rating bar style entries exist: the plain one, the Small one and the Indicator
         * one, each with its own id.
         */
        @JvmField
        val ratingBarStyle =
            com.fendaria.clarity.mobile.R.attr.ratingBarStyle

        @JvmField
        val textAppearanceLargePopupMenu =
            com.fendaria.clarity.mobile.R.attr.textAppearanceLargePopupMenu

        @JvmField
        val layout_anchor =
            com.fendaria.clarity.mobile.R.attr.layout_anchor

        @JvmField
        val dividerVertical =
            com.fendaria.clarity.mobile.R.attr.dividerVertical

        @JvmField
        val buttonPanelSideLayout =
            com.fendaria.clarity.mobile.R.attr.buttonPanelSideLayout

        /**
         * The same short names also exist in the platform's android.R.attr. This field is
         * qualified with the app's R class, so it holds that class's id, not the platform's.
         */
        @JvmField
        val background =
            com.fendaria.clarity.mobile.R.attr.background

        @JvmField
        val slcMaskLeftPadding =
            com.fendaria.clarity.mobile.R.attr.slcMaskLeftPadding

        @JvmField
        val timeLineAxisLineThickness =
            com.fendaria.clarity.mobile.R.attr.timeLineAxisLineThickness

        @JvmField
        val navigationContentDescription =
            com.fendaria.clarity.mobile.R.attr.navigationContentDescription

        @JvmField
        val iconifiedByDefault =
            com.fendaria.clarity.mobile.R.attr.iconifiedByDefault

        /**
         * Six contentInset entries are present: Right, EndWithActions, StartWithNavigation, Left,
         * Start and End. The directional and the start/end forms are separate ids.
         */
        @JvmField
        val contentInsetRight =
            com.fendaria.clarity.mobile.R.attr.contentInsetRight

        @JvmField
        val actionModeShareDrawable =
            com.fendaria.clarity.mobile.R.attr.actionModeShareDrawable

        /**
         * The top, center and bottom text groups each have a text, size, color and visibility-flag
         * entry. The twelve fields are spread across the list, so check the full set when changing
         * one group.
         */
        @JvmField
        val topText =
            com.fendaria.clarity.mobile.R.attr.topText

        @JvmField
        val rectStrokeWidth =
            com.fendaria.clarity.mobile.R.attr.rectStrokeWidth

        @JvmField
        val textAppearanceSearchResultTitle =
            com.fendaria.clarity.mobile.R.attr.textAppearanceSearchResultTitle

        @JvmField
        val lineColor =
            com.fendaria.clarity.mobile.R.attr.lineColor

        @JvmField
        val editTextColor =
            com.fendaria.clarity.mobile.R.attr.editTextColor

        @JvmField
        val centerTextColor =
            com.fendaria.clarity.mobile.R.attr.centerTextColor

        /**
         * Five autoSize entries appear: max text size, step granularity, text type, preset sizes
         * and min text size.
         */
        @JvmField
        val autoSizeMaxTextSize =
            com.fendaria.clarity.mobile.R.attr.autoSizeMaxTextSize

        @JvmField
        val slcDataLeftPadding =
            com.fendaria.clarity.mobile.R.attr.slcDataLeftPadding

        @JvmField
        val timeLineAxisColor =
            com.fendaria.clarity.mobile.R.attr.timeLineAxisColor

        @JvmField
        val maskRightPadding =
            com.fendaria.clarity.mobile.R.attr.maskRightPadding

        @JvmField
        val homeAsUpIndicator =
            com.fendaria.clarity.mobile.R.attr.homeAsUpIndicator

        @JvmField
        val commitIcon =
            com.fendaria.clarity.mobile.R.attr.commitIcon

        @JvmField
        val actionMenuTextColor =
            com.fendaria.clarity.mobile.R.attr.actionMenuTextColor

        /**
         * titleMargins, with an s, and titleMargin further down are two different entries.
         * Together with Top, Bottom, Start and End they make six title margin fields.
         */
        @JvmField
        val titleMargins =
            com.fendaria.clarity.mobile.R.attr.titleMargins

        @JvmField
        val progressBarStyle =
            com.fendaria.clarity.mobile.R.attr.progressBarStyle

        @JvmField
        val switchPadding =
            com.fendaria.clarity.mobile.R.attr.switchPadding

        @JvmField
        val labelsColor =
            com.fendaria.clarity.mobile.R.attr.labelsColor

        @JvmField
        val displayOptions =
            com.fendaria.clarity.mobile.R.attr.displayOptions

        /**
         * Five buttonBar entries are present: the positive, neutral and negative button styles,
         * the bar style and the general button style.
         */
        @JvmField
        val buttonBarPositiveButtonStyle =
            com.fendaria.clarity.mobile.R.attr.buttonBarPositiveButtonStyle

        @JvmField
        val actionMenuTextAppearance =
            com.fendaria.clarity.mobile.R.attr.actionMenuTextAppearance

        @JvmField
        val titleMarginTop =
            com.fendaria.clarity.mobile.R.attr.titleMarginTop

        @JvmField
        val progressBarPadding =
            com.fendaria.clarity.mobile.R.attr.progressBarPadding

        @JvmField
        val switchMinWidth =
            com.fendaria.clarity.mobile.R.attr.switchMinWidth

        @JvmField
        val labelIndexSize =
            com.fendaria.clarity.mobile.R.attr.labelIndexSize

        @JvmField
        val dialogTheme =
            com.fendaria.clarity.mobile.R.attr.dialogTheme

        @JvmField
        val buttonBarNeutralButtonStyle =
            com.fendaria.clarity.mobile.R.attr.buttonBarNeutralButtonStyle

        @JvmField
        val alertDialogStyle =
            com.fendaria.clarity.mobile.R.attr.alertDialogStyle

        /**
         * Four windowFixed entries cover width and height in Major and Minor forms. Two more
         * windowMinWidth entries cover Major and Minor, and all six are distinct ids.
         */
        @JvmField
        val windowFixedHeightMajor =
            com.fendaria.clarity.mobile.R.attr.windowFixedHeightMajor

        @JvmField
        val selectedImage =
            com.fendaria.clarity.mobile.R.attr.selectedImage

        /**
         * Both the threshold and the line groups have three entries each, one for a thickness, one
         * for a dashed flag and one for a color. Fields with the same suffix in the two groups
         * still hold different ids.
         */
        @JvmField
        val thresholdThickness =
            com.fendaria.clarity.mobile.R.attr.thresholdThickness

        /**
         * Five listPreferredItem entries exist: Height, HeightSmall and HeightLarge, plus
         * PaddingLeft and PaddingRight.
         */
        @JvmField
        val listPreferredItemHeightSmall =
            com.fendaria.clarity.mobile.R.attr.listPreferredItemHeightSmall

        @JvmField
        val fontProviderPackage =
            com.fendaria.clarity.mobile.R.attr.fontProviderPackage

        @JvmField
        val colorButtonNormal =
            com.fendaria.clarity.mobile.R.attr.colorButtonNormal

        @JvmField
        val actionViewClass =
            com.fendaria.clarity.mobile.R.attr.actionViewClass

        @JvmField
        val voiceIcon =
            com.fendaria.clarity.mobile.R.attr.voiceIcon

        @JvmField
        val seekBarStyle =
            com.fendaria.clarity.mobile.R.attr.seekBarStyle

        @JvmField
        val theme =
            com.fendaria.clarity.mobile.R.attr.theme

        @JvmField
        val listMenuViewStyle =
            com.fendaria.clarity.mobile.R.attr.listMenuViewStyle

        @JvmField
        val fontProviderAuthority =
            com.fendaria.clarity.mobile.R.attr.fontProviderAuthority

        @JvmField
        val collapseIcon =
            com.fendaria.clarity.mobile.R.attr.collapseIcon

        @JvmField
        val actionBarStyle =
            com.fendaria.clarity.mobile.R.attr.actionBarStyle

        @JvmField
        val timeLineTickMarkLength =
            com.fendaria.clarity.mobile.R.attr.timeLineTickMarkLength

        @JvmField
        val paddingTopNoTitle =
            com.fendaria.clarity.mobile.R.attr.paddingTopNoTitle

        @JvmField
        val state_above_anchor =
            com.fendaria.clarity.mobile.R.attr.state_above_anchor

        @JvmField
        val isLightTheme =
            com.fendaria.clarity.mobile.R.attr.isLightTheme

        @JvmField
        val dataLeftPadding =
            com.fendaria.clarity.mobile.R.attr.dataLeftPadding

        @JvmField
        val barStrokeColor =
            com.fendaria.clarity.mobile.R.attr.barStrokeColor

        @JvmField
        val actionBarSize =
            com.fendaria.clarity.mobile.R.attr.actionBarSize

        @JvmField
        val timeLineTickMarkLabelPaddingTop =
            com.fendaria.clarity.mobile.R.attr.timeLineTickMarkLabelPaddingTop

        @JvmField
        val paddingEnd =
            com.fendaria.clarity.mobile.R.attr.paddingEnd

        @JvmField
        val splitTrack =
            com.fendaria.clarity.mobile.R.attr.splitTrack

        @JvmField
        val isBottomTextVisible =
            com.fendaria.clarity.mobile.R.attr.isBottomTextVisible

        @JvmField
        val customNavigationLayout =
            com.fendaria.clarity.mobile.R.attr.customNavigationLayout

        @JvmField
        val barFillColor =
            com.fendaria.clarity.mobile.R.attr.barFillColor

        @JvmField
        val actionBarSplitStyle =
            com.fendaria.clarity.mobile.R.attr.actionBarSplitStyle

        @JvmField
        val timeLineTickMarkLabelSize =
            com.fendaria.clarity.mobile.R.attr.timeLineTickMarkLabelSize

        @JvmField
        val paddingStart =
            com.fendaria.clarity.mobile.R.attr.paddingStart

        @JvmField
        val srcCompat =
            com.fendaria.clarity.mobile.R.attr.srcCompat

        @JvmField
        val isCenterTextVisible =
            com.fendaria.clarity.mobile.R.attr.isCenterTextVisible

        @JvmField
        val dataBottomPadding =
            com.fendaria.clarity.mobile.R.attr.dataBottomPadding

        @JvmField
        val barLength =
            com.fendaria.clarity.mobile.R.attr.barLength

        @JvmField
        val autoSizeStepGranularity =
            com.fendaria.clarity.mobile.R.attr.autoSizeStepGranularity

        @JvmField
        val slcMaskBottomPadding =
            com.fendaria.clarity.mobile.R.attr.slcMaskBottomPadding

        @JvmField
        val timeLineAxisLineDashed =
            com.fendaria.clarity.mobile.R.attr.timeLineAxisLineDashed

        @JvmField
        val measureWithLargestChild =
            com.fendaria.clarity.mobile.R.attr.measureWithLargestChild

        @JvmField
        val iconTint =
            com.fendaria.clarity.mobile.R.attr.iconTint

        @JvmField
        val contentInsetEndWithActions =
            com.fendaria.clarity.mobile.R.attr.contentInsetEndWithActions

        @JvmField
        val actionProviderClass =
            com.fendaria.clarity.mobile.R.attr.actionProviderClass

        @JvmField
        val viewInflaterClass =
            com.fendaria.clarity.mobile.R.attr.viewInflaterClass

        @JvmField
        val searchViewStyle =
            com.fendaria.clarity.mobile.R.attr.searchViewStyle

        @JvmField
        val textSize =
            com.fendaria.clarity.mobile.R.attr.textSize

        @JvmField
        val listLayout =
            com.fendaria.clarity.mobile.R.attr.listLayout

        @JvmField
        val fontFamily =
            com.fendaria.clarity.mobile.R.attr.fontFamily

        @JvmField
        val collapseContentDescription =
            com.fendaria.clarity.mobile.R.attr.collapseContentDescription

        @JvmField
        val actionBarTabStyle =
            com.fendaria.clarity.mobile.R.attr.actionBarTabStyle

        @JvmField
        val tint =
            com.fendaria.clarity.mobile.R.attr.tint

        @JvmField
        val panelMenuListTheme =
            com.fendaria.clarity.mobile.R.attr.panelMenuListTheme

        @JvmField
        val subMenuArrow =
            com.fendaria.clarity.mobile.R.attr.subMenuArrow

        @JvmField
        val itemPadding =
            com.fendaria.clarity.mobile.R.attr.itemPadding

        @JvmField
        val dataTopPadding =
            com.fendaria.clarity.mobile.R.attr.dataTopPadding

        @JvmField
        val bgColor =
            com.fendaria.clarity.mobile.R.attr.bgColor

        @JvmField
        val allowStacking =
            com.fendaria.clarity.mobile.R.attr.allowStacking

        @JvmField
        val windowFixedWidthMajor =
            com.fendaria.clarity.mobile.R.attr.windowFixedWidthMajor

        @JvmField
        val showAsAction =
            com.fendaria.clarity.mobile.R.attr.showAsAction

        @JvmField
        val thumbTint =
            com.fendaria.clarity.mobile.R.attr.thumbTint

        @JvmField
        val listPreferredItemPaddingRight =
            com.fendaria.clarity.mobile.R.attr.listPreferredItemPaddingRight

        @JvmField
        val fontStyle =
            com.fendaria.clarity.mobile.R.attr.fontStyle

        @JvmField
        val colorControlHighlight =
            com.fendaria.clarity.mobile.R.attr.colorControlHighlight

        @JvmField
        val timeLineTickMarkLabelColor =
            com.fendaria.clarity.mobile.R.attr.timeLineTickMarkLabelColor

        @JvmField
        val navigationMode =
            com.fendaria.clarity.mobile.R.attr.navigationMode

        @JvmField
        val slcMaskTopPadding =
            com.fendaria.clarity.mobile.R.attr.slcMaskTopPadding

        @JvmField
        val indeterminateProgressStyle =
            com.fendaria.clarity.mobile.R.attr.indeterminateProgressStyle

        @JvmField
        val contentInsetStartWithNavigation =
            com.fendaria.clarity.mobile.R.attr.contentInsetStartWithNavigation

        @JvmField
        val backgroundStacked =
            com.fendaria.clarity.mobile.R.attr.backgroundStacked

        @JvmField
        val actionModeBackground =
            com.fendaria.clarity.mobile.R.attr.actionModeBackground

        @JvmField
        val titleTextAppearance =
            com.fendaria.clarity.mobile.R.attr.titleTextAppearance

        @JvmField
        val queryBackground =
            com.fendaria.clarity.mobile.R.attr.queryBackground

        @JvmField
        val switchStyle =
            com.fendaria.clarity.mobile.R.attr.switchStyle

        @JvmField
        val labelsFont =
            com.fendaria.clarity.mobile.R.attr.labelsFont

        @JvmField
        val divider =
            com.fendaria.clarity.mobile.R.attr.divider

        @JvmField
        val buttonBarStyle =
            com.fendaria.clarity.mobile.R.attr.buttonBarStyle

        @JvmField
        val actionOverflowButtonStyle =
            com.fendaria.clarity.mobile.R.attr.actionOverflowButtonStyle

        @JvmField
        val trackTint =
            com.fendaria.clarity.mobile.R.attr.trackTint

        @JvmField
        val searchHintIcon =
            com.fendaria.clarity.mobile.R.attr.searchHintIcon

        @JvmField
        val textColorSearchUrl =
            com.fendaria.clarity.mobile.R.attr.textColorSearchUrl

        @JvmField
        val listDividerAlertDialog =
            com.fendaria.clarity.mobile.R.attr.listDividerAlertDialog

        @JvmField
        val fillColor =
            com.fendaria.clarity.mobile.R.attr.fillColor

        @JvmField
        val closeIcon =
            com.fendaria.clarity.mobile.R.attr.closeIcon

        @JvmField
        val alertDialogCenterButtons =
            com.fendaria.clarity.mobile.R.attr.alertDialogCenterButtons

        @JvmField
        val windowActionModeOverlay =
            com.fendaria.clarity.mobile.R.attr.windowActionModeOverlay

        @JvmField
        val selectedFillColor =
            com.fendaria.clarity.mobile.R.attr.selectedFillColor

        @JvmField
        val thresholdDashed =
            com.fendaria.clarity.mobile.R.attr.thresholdDashed

        @JvmField
        val listPreferredItemHeightLarge =
            com.fendaria.clarity.mobile.R.attr.listPreferredItemHeightLarge

        @JvmField
        val fontProviderFetchTimeout =
            com.fendaria.clarity.mobile.R.attr.fontProviderFetchTimeout

        @JvmField
        val colorBackgroundFloating =
            com.fendaria.clarity.mobile.R.attr.colorBackgroundFloating

        @JvmField
        val autoSizeTextType =
            com.fendaria.clarity.mobile.R.attr.autoSizeTextType

        @JvmField
        val slcMaskColor =
            com.fendaria.clarity.mobile.R.attr.slcMaskColor

        @JvmField
        val timeLineAxisLineEnabled =
            com.fendaria.clarity.mobile.R.attr.timeLineAxisLineEnabled

        @JvmField
        val multiChoiceItemLayout =
            com.fendaria.clarity.mobile.R.attr.multiChoiceItemLayout

        @JvmField
        val iconTintMode =
            com.fendaria.clarity.mobile.R.attr.iconTintMode

        @JvmField
        val contentInsetLeft =
            com.fendaria.clarity.mobile.R.attr.contentInsetLeft

        @JvmField
        val actionButtonStyle =
            com.fendaria.clarity.mobile.R.attr.actionButtonStyle

        @JvmField
        val titleMarginBottom =
            com.fendaria.clarity.mobile.R.attr.titleMarginBottom

        @JvmField
        val popupTheme =
            com.fendaria.clarity.mobile.R.attr.popupTheme

        @JvmField
        val subtitleTextColor =
            com.fendaria.clarity.mobile.R.attr.subtitleTextColor

        @JvmField
        val labelBarSize =
            com.fendaria.clarity.mobile.R.attr.labelBarSize

        /**
         * This is one of four entries whose names start with the same prefix as the R class's
         * package and end in Style. Like the others, only the id is stored here.
         */
        @JvmField
        val fendariaSwimLaneContainerStyle =
            com.fendaria.clarity.mobile.R.attr.fendariaSwimLaneContainerStyle

        @JvmField
        val bottomTextSize =
            com.fendaria.clarity.mobile.R.attr.bottomTextSize

        @JvmField
        val actionBarTabTextStyle =
            com.fendaria.clarity.mobile.R.attr.actionBarTabTextStyle

        @JvmField
        val tintMode =
            com.fendaria.clarity.mobile.R.attr.tintMode

        @JvmField
        val panelMenuListWidth =
            com.fendaria.clarity.mobile.R.attr.panelMenuListWidth

        @JvmField
        val submitBackground =
            com.fendaria.clarity.mobile.R.attr.submitBackground

        /**
         * keylines and layout_keyline are separate entries. One carries the layout_ prefix and the
         * other does not, so they are not interchangeable.
         */
        @JvmField
        val keylines =
            com.fendaria.clarity.mobile.R.attr.keylines

        @JvmField
        val defaultQueryHint =
            com.fendaria.clarity.mobile.R.attr.defaultQueryHint

        @JvmField
        val borderlessButtonStyle =
            com.fendaria.clarity.mobile.R.attr.borderlessButtonStyle

        @JvmField
        val alpha =
            com.fendaria.clarity.mobile.R.attr.alpha

        @JvmField
        val windowFixedWidthMinor =
            com.fendaria.clarity.mobile.R.attr.windowFixedWidthMinor

        @JvmField
        val showDividers =
            com.fendaria.clarity.mobile.R.attr.showDividers

        @JvmField
        val thumbTintMode =
            com.fendaria.clarity.mobile.R.attr.thumbTintMode

        @JvmField
        val logo =
            com.fendaria.clarity.mobile.R.attr.logo

        @JvmField
        val fontWeight =
            com.fendaria.clarity.mobile.R.attr.fontWeight

        @JvmField
        val colorControlNormal =
            com.fendaria.clarity.mobile.R.attr.colorControlNormal

        @JvmField
        val actionModeFindDrawable =
            com.fendaria.clarity.mobile.R.attr.actionModeFindDrawable

        @JvmField
        val toolbarStyle =
            com.fendaria.clarity.mobile.R.attr.toolbarStyle

        @JvmField
        val ratingBarStyleSmall =
            com.fendaria.clarity.mobile.R.attr.ratingBarStyleSmall

        @JvmField
        val textAppearanceListItemSecondary =
            com.fendaria.clarity.mobile.R.attr.textAppearanceListItemSecondary

        @JvmField
        val layout_behavior =
            com.fendaria.clarity.mobile.R.attr.layout_behavior

        @JvmField
        val drawerArrowStyle =
            com.fendaria.clarity.mobile.R.attr.drawerArrowStyle

        @JvmField
        val buttonStyleSmall =
            com.fendaria.clarity.mobile.R.attr.buttonStyleSmall

        @JvmField
        val actionModeStyle =
            com.fendaria.clarity.mobile.R.attr.actionModeStyle

        @JvmField
        val topTextSize =
            com.fendaria.clarity.mobile.R.attr.topTextSize

        /**
         * The ring group has three entries: foreground color, background color and ringMax.
         */
        @JvmField
        val ringForegroundColor =
            com.fendaria.clarity.mobile.R.attr.ringForegroundColor

        @JvmField
        val textColor =
            com.fendaria.clarity.mobile.R.attr.textColor

        @JvmField
        val lineThickness =
            com.fendaria.clarity.mobile.R.attr.lineThickness

        @JvmField
        val elevation =
            com.fendaria.clarity.mobile.R.attr.elevation

        @JvmField
        val checkboxStyle =
            com.fendaria.clarity.mobile.R.attr.checkboxStyle

        @JvmField
        val alphabeticModifiers =
            com.fendaria.clarity.mobile.R.attr.alphabeticModifiers

        @JvmField
        val windowMinWidthMajor =
            com.fendaria.clarity.mobile.R.attr.windowMinWidthMajor

        @JvmField
        val showText =
            com.fendaria.clarity.mobile.R.attr.showText

        @JvmField
        val tickMark =
            com.fendaria.clarity.mobile.R.attr.tickMark

        @JvmField
        val logoDescription =
            com.fendaria.clarity.mobile.R.attr.logoDescription

        @JvmField
        val gapBetweenBars =
            com.fendaria.clarity.mobile.R.attr.gapBetweenBars

        @JvmField
        val colorError =
            com.fendaria.clarity.mobile.R.attr.colorError

        @JvmField
        val alertDialogButtonGroupStyle =
            com.fendaria.clarity.mobile.R.attr.alertDialogButtonGroupStyle

        @JvmField
        val windowActionBarOverlay =
            com.fendaria.clarity.mobile.R.attr.windowActionBarOverlay

        @JvmField
        val selectableItemBackgroundBorderless =
            com.fendaria.clarity.mobile.R.attr.selectableItemBackgroundBorderless

        @JvmField
        val thresholdColor =
            com.fendaria.clarity.mobile.R.attr.thresholdColor

        @JvmField
        val listPreferredItemHeight =
            com.fendaria.clarity.mobile.R.attr.listPreferredItemHeight

        @JvmField
        val fontProviderFetchStrategy =
            com.fendaria.clarity.mobile.R.attr.fontProviderFetchStrategy

        @JvmField
        val colorAccent =
            com.fendaria.clarity.mobile.R.attr.colorAccent

        @JvmField
        val actionLayout =
            com.fendaria.clarity.mobile.R.attr.actionLayout

        @JvmField
        val titleMarginStart =
            com.fendaria.clarity.mobile.R.attr.titleMarginStart

        @JvmField
        val preserveIconSpacing =
            com.fendaria.clarity.mobile.R.attr.preserveIconSpacing

        @JvmField
        val suggestionRowLayout =
            com.fendaria.clarity.mobile.R.attr.suggestionRowLayout

        @JvmField
        val labelIndexFont =
            com.fendaria.clarity.mobile.R.attr.labelIndexFont

        @JvmField
        val dialogPreferredPadding =
            com.fendaria.clarity.mobile.R.attr.dialogPreferredPadding

        @JvmField
        val buttonBarNegativeButtonStyle =
            com.fendaria.clarity.mobile.R.attr.buttonBarNegativeButtonStyle

        @JvmField
        val actionBarPopupTheme =
            com.fendaria.clarity.mobile.R.attr.actionBarPopupTheme

        @JvmField
        val timeLineTickMarkLabelPaddingRight =
            com.fendaria.clarity.mobile.R.attr.timeLineTickMarkLabelPaddingRight

        @JvmField
        val paddingBottomNoButtons =
            com.fendaria.clarity.mobile.R.attr.paddingBottomNoButtons

        @JvmField
        val spinnerStyle =
            com.fendaria.clarity.mobile.R.attr.spinnerStyle

        @JvmField
        val innerShadowColor =
            com.fendaria.clarity.mobile.R.attr.innerShadowColor

        @JvmField
        val cornerRadius =
            com.fendaria.clarity.mobile.R.attr.cornerRadius

        @JvmField
        val barCornerRadius =
            com.fendaria.clarity.mobile.R.attr.barCornerRadius

        @JvmField
        val actionOverflowMenuStyle =
            com.fendaria.clarity.mobile.R.attr.actionOverflowMenuStyle

        @JvmField
        val trackTintMode =
            com.fendaria.clarity.mobile.R.attr.trackTintMode

        @JvmField
        val searchIcon =
            com.fendaria.clarity.mobile.R.attr.searchIcon

        @JvmField
        val textGravity =
            com.fendaria.clarity.mobile.R.attr.textGravity

        @JvmField
        val listItemLayout =
            com.fendaria.clarity.mobile.R.attr.listItemLayout

        @JvmField
        val font =
            com.fendaria.clarity.mobile.R.attr.font

        @JvmField
        val closeItemLayout =
            com.fendaria.clarity.mobile.R.attr.closeItemLayout

        @JvmField
        val actionBarItemBackground =
            com.fendaria.clarity.mobile.R.attr.actionBarItemBackground

        @JvmField
        val timeLineTickMarkLabelPaddingLeft =
            com.fendaria.clarity.mobile.R.attr.timeLineTickMarkLabelPaddingLeft

        @JvmField
        val overlapAnchor =
            com.fendaria.clarity.mobile.R.attr.overlapAnchor

        @JvmField
        val spinnerDropDownItemStyle =
            com.fendaria.clarity.mobile.R.attr.spinnerDropDownItemStyle

        /**
         * initialValue and initialActivityCount share a prefix but refer to separate R.attr
         * entries.
         */
        @JvmField
        val initialValue =
            com.fendaria.clarity.mobile.R.attr.initialValue

        @JvmField
        val coordinatorLayoutStyle =
            com.fendaria.clarity.mobile.R.attr.coordinatorLayoutStyle

        @JvmField
        val backgroundTintMode =
            com.fendaria.clarity.mobile.R.attr.backgroundTintMode

        @JvmField
        val actionBarDivider =
            com.fendaria.clarity.mobile.R.attr.actionBarDivider

        @JvmField
        val timeLineTickMarkLabelPaddingBottom =
            com.fendaria.clarity.mobile.R.attr.timeLineTickMarkLabelPaddingBottom

        @JvmField
        val numericModifiers =
            com.fendaria.clarity.mobile.R.attr.numericModifiers

        @JvmField
        val spinBars =
            com.fendaria.clarity.mobile.R.attr.spinBars

        @JvmField
        val initialActivityCount =
            com.fendaria.clarity.mobile.R.attr.initialActivityCount

        @JvmField
        val controlBackground =
            com.fendaria.clarity.mobile.R.attr.controlBackground

        @JvmField
        val backgroundTint =
            com.fendaria.clarity.mobile.R.attr.backgroundTint

        @JvmField
        val alertDialogTheme =
            com.fendaria.clarity.mobile.R.attr.alertDialogTheme

        @JvmField
        val windowFixedHeightMinor =
            com.fendaria.clarity.mobile.R.attr.windowFixedHeightMinor

        @JvmField
        val selectedOuterShadowColor =
            com.fendaria.clarity.mobile.R.attr.selectedOuterShadowColor

        @JvmField
        val thumbTextPadding =
            com.fendaria.clarity.mobile.R.attr.thumbTextPadding

        @JvmField
        val listPreferredItemPaddingLeft =
            com.fendaria.clarity.mobile.R.attr.listPreferredItemPaddingLeft

        @JvmField
        val fontProviderQuery =
            com.fendaria.clarity.mobile.R.attr.fontProviderQuery

        @JvmField
        val colorControlActivated =
            com.fendaria.clarity.mobile.R.attr.colorControlActivated

        @JvmField
        val actionModeSplitBackground =
            com.fendaria.clarity.mobile.R.attr.actionModeSplitBackground

        @JvmField
        val topTextColor =
            com.fendaria.clarity.mobile.R.attr.topTextColor

        @JvmField
        val ringBackgroundColor =
            com.fendaria.clarity.mobile.R.attr.ringBackgroundColor

        @JvmField
        val textAppearanceSmallPopupMenu =
            com.fendaria.clarity.mobile.R.attr.textAppearanceSmallPopupMenu

        @JvmField
        val lineDashed =
            com.fendaria.clarity.mobile.R.attr.lineDashed

        @JvmField
        val editTextStyle =
            com.fendaria.clarity.mobile.R.attr.editTextStyle

        @JvmField
        val centerTextSize =
            com.fendaria.clarity.mobile.R.attr.centerTextSize

        @JvmField
        val actionModeCutDrawable =
            com.fendaria.clarity.mobile.R.attr.actionModeCutDrawable

        @JvmField
        val toolbarNavigationButtonStyle =
            com.fendaria.clarity.mobile.R.attr.toolbarNavigationButtonStyle

        @JvmField
        val ratingBarStyleIndicator =
            com.fendaria.clarity.mobile.R.attr.ratingBarStyleIndicator

        @JvmField
        val textAppearanceListItem =
            com.fendaria.clarity.mobile.R.attr.textAppearanceListItem

        @JvmField
        val layout_anchorGravity =
            com.fendaria.clarity.mobile.R.attr.layout_anchorGravity

        @JvmField
        val drawableSize =
            com.fendaria.clarity.mobile.R.attr.drawableSize

        @JvmField
        val buttonStyle =
            com.fendaria.clarity.mobile.R.attr.buttonStyle

        @JvmField
        val autoCompleteTextViewStyle =
            com.fendaria.clarity.mobile.R.attr.autoCompleteTextViewStyle

        @JvmField
        val slcDataBottomPadding =
            com.fendaria.clarity.mobile.R.attr.slcDataBottomPadding

        @JvmField
        val timeLineAxisAlign =
            com.fendaria.clarity.mobile.R.attr.timeLineAxisAlign

        @JvmField
        val maskLeftPadding =
            com.fendaria.clarity.mobile.R.attr.maskLeftPadding

        @JvmField
        val hideOnContentScroll =
            com.fendaria.clarity.mobile.R.attr.hideOnContentScroll

        @JvmField
        val colorSwitchThumbNormal =
            com.fendaria.clarity.mobile.R.attr.colorSwitchThumbNormal

        @JvmField
        val actionDropDownStyle =
            com.fendaria.clarity.mobile.R.attr.actionDropDownStyle

        @JvmField
        val titleMarginEnd =
            com.fendaria.clarity.mobile.R.attr.titleMarginEnd

        @JvmField
        val popupWindowStyle =
            com.fendaria.clarity.mobile.R.attr.popupWindowStyle

        @JvmField
        val subtitleTextStyle =
            com.fendaria.clarity.mobile.R.attr.subtitleTextStyle

        @JvmField
        val labelIndexColor =
            com.fendaria.clarity.mobile.R.attr.labelIndexColor

        @JvmField
        val fendariaTimeLaneStyle =
            com.fendaria.clarity.mobile.R.attr.fendariaTimeLaneStyle

        @JvmField
        val buttonBarButtonStyle =
            com.fendaria.clarity.mobile.R.attr.buttonBarButtonStyle

        @JvmField
        val backgroundSplit =
            com.fendaria.clarity.mobile.R.attr.backgroundSplit

        @JvmField
        val slcMaskRightPadding =
            com.fendaria.clarity.mobile.R.attr.slcMaskRightPadding

        @JvmField
        val timeLineTickMarkColor =
            com.fendaria.clarity.mobile.R.attr.timeLineTickMarkColor

        @JvmField
        val navigationIcon =
            com.fendaria.clarity.mobile.R.attr.navigationIcon

        @JvmField
        val imageButtonStyle =
            com.fendaria.clarity.mobile.R.attr.imageButtonStyle

        @JvmField
        val contentInsetStart =
            com.fendaria.clarity.mobile.R.attr.contentInsetStart

        @JvmField
        val actionModePasteDrawable =
            com.fendaria.clarity.mobile.R.attr.actionModePasteDrawable

        @JvmField
        val tooltipForegroundColor =
            com.fendaria.clarity.mobile.R.attr.tooltipForegroundColor

        @JvmField
        val rectCornerRadius =
            com.fendaria.clarity.mobile.R.attr.rectCornerRadius

        @JvmField
        val textAppearanceListItemSmall =
            com.fendaria.clarity.mobile.R.attr.textAppearanceListItemSmall

        @JvmField
        val layout_dodgeInsetEdges =
            com.fendaria.clarity.mobile.R.attr.layout_dodgeInsetEdges

        @JvmField
        val dropDownListViewStyle =
            com.fendaria.clarity.mobile.R.attr.dropDownListViewStyle

        @JvmField
        val buttonTint =
            com.fendaria.clarity.mobile.R.attr.buttonTint

        @JvmField
        val arrowHeadLength =
            com.fendaria.clarity.mobile.R.attr.arrowHeadLength

        @JvmField
        val windowMinWidthMinor =
            com.fendaria.clarity.mobile.R.attr.windowMinWidthMinor

        @JvmField
        val showTitle =
            com.fendaria.clarity.mobile.R.attr.showTitle

        @JvmField
        val tickMarkTint =
            com.fendaria.clarity.mobile.R.attr.tickMarkTint

        @JvmField
        val maskBottomPadding =
            com.fendaria.clarity.mobile.R.attr.maskBottomPadding

        @JvmField
        val goIcon =
            com.fendaria.clarity.mobile.R.attr.goIcon

        @JvmField
        val colorPrimary =
            com.fendaria.clarity.mobile.R.attr.colorPrimary

        @JvmField
        val actionModeWebSearchDrawable =
            com.fendaria.clarity.mobile.R.attr.actionModeWebSearchDrawable

        @JvmField
        val track =
            com.fendaria.clarity.mobile.R.attr.track

        @JvmField
        val ringMax =
            com.fendaria.clarity.mobile.R.attr.ringMax

        @JvmField
        val textColorAlertDialogListItem =
            com.fendaria.clarity.mobile.R.attr.textColorAlertDialogListItem

        @JvmField
        val listChoiceBackgroundIndicator =
            com.fendaria.clarity.mobile.R.attr.listChoiceBackgroundIndicator

        @JvmField
        val expandActivityOverflowButtonDrawable =
            com.fendaria.clarity.mobile.R.attr.expandActivityOverflowButtonDrawable

        @JvmField
        val checkedTextViewStyle =
            com.fendaria.clarity.mobile.R.attr.checkedTextViewStyle

        @JvmField
        val actionBarTheme =
            com.fendaria.clarity.mobile.R.attr.actionBarTheme

        /**
         * title and subtitle each have TextColor, TextStyle and TextAppearance entries in this
         * list. Only title has a TextGravity entry.
         */
        @JvmField
        val title =
            com.fendaria.clarity.mobile.R.attr.title

        @JvmField
        val pathColor =
            com.fendaria.clarity.mobile.R.attr.pathColor

        @JvmField
        val subtitle =
            com.fendaria.clarity.mobile.R.attr.subtitle

        @JvmField
        val labelBarColor =
            com.fendaria.clarity.mobile.R.attr.labelBarColor

        @JvmField
        val fendariaBarGraphSwimLaneStyle =
            com.fendaria.clarity.mobile.R.attr.fendariaBarGraphSwimLaneStyle

        @JvmField
        val bottomText =
            com.fendaria.clarity.mobile.R.attr.bottomText

        @JvmField
        val actionBarWidgetTheme =
            com.fendaria.clarity.mobile.R.attr.actionBarWidgetTheme

        @JvmField
        val titleMargin =
            com.fendaria.clarity.mobile.R.attr.titleMargin

        @JvmField
        val popupMenuStyle =
            com.fendaria.clarity.mobile.R.attr.popupMenuStyle

        @JvmField
        val subtitleTextAppearance =
            com.fendaria.clarity.mobile.R.attr.subtitleTextAppearance

        @JvmField
        val labelBarFont =
            com.fendaria.clarity.mobile.R.attr.labelBarFont

        @JvmField
        val fendariaBaseSwimLaneStyle =
            com.fendaria.clarity.mobile.R.attr.fendariaBaseSwimLaneStyle

        @JvmField
        val bottomTextColor =
            com.fendaria.clarity.mobile.R.attr.bottomTextColor

        @JvmField
        val autoSizePresetSizes =
            com.fendaria.clarity.mobile.R.attr.autoSizePresetSizes

        @JvmField
        val slcDataTopPadding =
            com.fendaria.clarity.mobile.R.attr.slcDataTopPadding

        @JvmField
        val timeLineAxisLineColor =
            com.fendaria.clarity.mobile.R.attr.timeLineAxisLineColor

        @JvmField
        val maxButtonHeight =
            com.fendaria.clarity.mobile.R.attr.maxButtonHeight

        @JvmField
        val icon =
            com.fendaria.clarity.mobile.R.attr.icon

        @JvmField
        val contentInsetEnd =
            com.fendaria.clarity.mobile.R.attr.contentInsetEnd

        @JvmField
        val autoSizeMinTextSize =
            com.fendaria.clarity.mobile.R.attr.autoSizeMinTextSize

        @JvmField
        val slcDataRightPadding =
            com.fendaria.clarity.mobile.R.attr.slcDataRightPadding

        @JvmField
        val timeLineAxisHeight =
            com.fendaria.clarity.mobile.R.attr.timeLineAxisHeight

        @JvmField
        val maskTopPadding =
            com.fendaria.clarity.mobile.R.attr.maskTopPadding

        @JvmField
        val homeLayout =
            com.fendaria.clarity.mobile.R.attr.homeLayout

        @JvmField
        val contentDescription =
            com.fendaria.clarity.mobile.R.attr.contentDescription

        @JvmField
        val actionModePopupWindowStyle =
            com.fendaria.clarity.mobile.R.attr.actionModePopupWindowStyle

        @JvmField
        val tooltipFrameBackground =
            com.fendaria.clarity.mobile.R.attr.tooltipFrameBackground

        @JvmField
        val rectFillColor =
            com.fendaria.clarity.mobile.R.attr.rectFillColor

        @JvmField
        val textAppearancePopupMenuHeader =
            com.fendaria.clarity.mobile.R.attr.textAppearancePopupMenuHeader

        @JvmField
        val layout_insetEdge =
            com.fendaria.clarity.mobile.R.attr.layout_insetEdge

        @JvmField
        val dropdownListPreferredItemHeight =
            com.fendaria.clarity.mobile.R.attr.dropdownListPreferredItemHeight

        @JvmField
        val buttonTintMode =
            com.fendaria.clarity.mobile.R.attr.buttonTintMode

        /**
         * For selector 2, args are the items and the check; returns true
         * when the check accepts none of the items.
         */
        @JvmStatic
        fun noneMatch(
            selector: Int,
            vararg args: Any?
        ): Any? {
            // The divisor is rebuilt on every call by XOR-ing a fixed mask with KeyState.key(), so
            // which selectors reach the working branch depends on the key at that moment. Kotlin's
            // % keeps the dividend's sign. With a divisor of 5, selector 7 and selector 12 both
            // give 2 and run the check, while selector -3 gives -3 and returns null. A divisor of
            // zero makes % throw ArithmeticException before any branch runs.
            when (selector % (0x4f9f5f50 xor KeyState.key())) {
                // Only a remainder of exactly 2 does any work. Every other remainder, including 0
                // and any negative one, falls to else and returns null, so callers have to tell
                // null apart from a Boolean result.
                2 -> {
                    // args must hold at least two elements, or indexing throws
                    // ArrayIndexOutOfBoundsException. The first element must be an object array: a
                    // null, a non-array or a primitive array such as IntArray fails this cast and
                    // throws instead of returning.
                    val items = args[0] as Array<*>
                    // The second argument must be a DispatchTarget. Any other value, or null,
                    // throws here before any item is examined.
                    val check = args[1] as DispatchTarget
                    // The size is read once before the loop. JVM arrays cannot change length, so
                    // the bound stays valid for the whole scan.
                    val length = items.size
                    // The scan starts at the first element and walks forward one position at a
                    // time.
                    var index = 0
                    // With an empty array this condition is false at once, and the method returns
                    // true without calling dispatch.
                    while (index < length) {
                        // Each item, null included, is passed as it stands to check.dispatch
                        // together with the fixed code 158615. The result must be a Boolean: a
                        // null or any other type makes the cast throw and ends the call. Example:
                        // with items [a, b, c] and a check that accepts only b, dispatch is called
                        // for a and b, and the method returns false.
                        if (check.dispatch(158615, items[index]) as Boolean) {
                            // The first accepted item ends the search. Later items are never
                            // passed to dispatch, so any side effects of dispatch stop at that
                            // item.
                            return false
                        }
                        // The loop's progress depends entirely on the value IntMath.add returns.
                        // The loop ends once that value is no longer below length.
                        index = IntMath.add(index, 1)
                    }
                    // This is reached only when no item was accepted, and also for an empty array.
                    // The Boolean is returned boxed, because the declared return type is Any?.
                    return true
                }
                else -> return null
            }
        }
    }
}
