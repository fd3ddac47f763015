/*
 * Gathers attribute resource ids from the app's generated R class into named compile-time
 * constants on one object, so code can refer to them as AttrIds.title and so on. Each constant is
 * named after the R.attr field it copies. None of them holds state or refers to another. A
 * separate helper copies key and value pairs into a map the caller supplies, writing them in the
 * order it iterates them. The helper does not use the constants, and neither part needs any setup
 * or call order.
 */
package app.core

import com.fendaria.clarity.mobile.R

/**
 * As a Kotlin object this is a singleton with no mutable state. Its const vals compile to public
 * static final fields, so Java code reads AttrIds.colorPrimary directly, with no INSTANCE access.
 */
object AttrIds {
    /**
     * A const val needs a compile-time constant, so each initializer compiles only while the
     * matching R.attr field is one. Kotlin copies the number into every call site that uses it. If
     * the resource ids change, those callers must be recompiled too, or they keep the old value.
     */
    const val actionModeCloseDrawable = R.attr.actionModeCloseDrawable
    const val textAppearanceSearchResultSubtitle = R.attr.textAppearanceSearchResultSubtitle
    const val paddingStart = R.attr.paddingStart
    const val fontProviderQuery = R.attr.fontProviderQuery
    const val closeIcon = R.attr.closeIcon
    const val actionModeCloseButtonStyle = R.attr.actionModeCloseButtonStyle
    const val textAppearancePopupMenuHeader = R.attr.textAppearancePopupMenuHeader
    const val paddingEnd = R.attr.paddingEnd
    const val fontProviderPackage = R.attr.fontProviderPackage
    const val checkedTextViewStyle = R.attr.checkedTextViewStyle
    const val activityChooserViewStyle = R.attr.activityChooserViewStyle
    const val title = R.attr.title
    const val ratingBarStyleIndicator = R.attr.ratingBarStyleIndicator
    const val indeterminateProgressStyle = R.attr.indeterminateProgressStyle
    const val commitIcon = R.attr.commitIcon
    const val arrowShaftLength = R.attr.arrowShaftLength
    const val titleTextStyle = R.attr.titleTextStyle
    const val showDividers = R.attr.showDividers
    /**
     * Underscored names such as layout_behavior keep the exact R.attr field name, so searching for
     * the XML attribute name finds its constant here.
     */
    const val layout_behavior = R.attr.layout_behavior
    const val coordinatorLayoutStyle = R.attr.coordinatorLayoutStyle
    const val actionModeSelectAllDrawable = R.attr.actionModeSelectAllDrawable
    const val thickness = R.attr.thickness
    const val popupTheme = R.attr.popupTheme
    const val height = R.attr.height
    const val colorBackgroundFloating = R.attr.colorBackgroundFloating
    const val actionBarTabBarStyle = R.attr.actionBarTabBarStyle
    const val subtitleTextStyle = R.attr.subtitleTextStyle
    const val windowFixedHeightMinor = R.attr.windowFixedHeightMinor
    const val logo = R.attr.logo
    const val editTextColor = R.attr.editTextColor
    const val buttonBarNeutralButtonStyle = R.attr.buttonBarNeutralButtonStyle
    const val actionModeCopyDrawable = R.attr.actionModeCopyDrawable
    const val textAppearanceSearchResultTitle = R.attr.textAppearanceSearchResultTitle
    const val paddingTopNoTitle = R.attr.paddingTopNoTitle
    const val fontStyle = R.attr.fontStyle
    const val closeItemLayout = R.attr.closeItemLayout
    const val background = R.attr.background
    const val trackTint = R.attr.trackTint
    const val splitTrack = R.attr.splitTrack
    const val listItemLayout = R.attr.listItemLayout
    const val divider = R.attr.divider
    const val actionModeShareDrawable = R.attr.actionModeShareDrawable
    const val thumbTextPadding = R.attr.thumbTextPadding
    const val popupWindowStyle = R.attr.popupWindowStyle
    const val hideOnContentScroll = R.attr.hideOnContentScroll
    const val colorButtonNormal = R.attr.colorButtonNormal
    const val autoSizeMaxTextSize = R.attr.autoSizeMaxTextSize
    const val toolbarStyle = R.attr.toolbarStyle
    const val showTitle = R.attr.showTitle
    const val layout_insetEdge = R.attr.layout_insetEdge
    const val defaultQueryHint = R.attr.defaultQueryHint
    const val actionMenuTextColor = R.attr.actionMenuTextColor
    const val textAppearanceListItemSecondary = R.attr.textAppearanceListItemSecondary
    const val overlapAnchor = R.attr.overlapAnchor
    const val fontProviderFetchStrategy = R.attr.fontProviderFetchStrategy
    const val buttonTintMode = R.attr.buttonTintMode
    const val actionMenuTextAppearance = R.attr.actionMenuTextAppearance
    const val textAppearanceListItem = R.attr.textAppearanceListItem
    const val numericModifiers = R.attr.numericModifiers
    const val fontProviderCerts = R.attr.fontProviderCerts
    const val buttonTint = R.attr.buttonTint
    const val alertDialogStyle = R.attr.alertDialogStyle
    const val titleMarginEnd = R.attr.titleMarginEnd
    const val searchIcon = R.attr.searchIcon
    const val itemPadding = R.attr.itemPadding
    const val contentInsetEndWithActions = R.attr.contentInsetEndWithActions
    const val actionViewClass = R.attr.actionViewClass
    const val tintMode = R.attr.tintMode
    const val ratingBarStyle = R.attr.ratingBarStyle
    const val imageButtonStyle = R.attr.imageButtonStyle
    const val colorSwitchThumbNormal = R.attr.colorSwitchThumbNormal
    const val actionBarStyle = R.attr.actionBarStyle
    const val subtitleTextColor = R.attr.subtitleTextColor
    const val windowFixedHeightMajor = R.attr.windowFixedHeightMajor
    const val listPreferredItemPaddingRight = R.attr.listPreferredItemPaddingRight
    const val editTextBackground = R.attr.editTextBackground
    const val buttonBarNegativeButtonStyle = R.attr.buttonBarNegativeButtonStyle
    const val actionBarSize = R.attr.actionBarSize
    const val subtitle = R.attr.subtitle
    const val windowActionBarOverlay = R.attr.windowActionBarOverlay
    const val listPreferredItemHeightSmall = R.attr.listPreferredItemHeightSmall
    const val dropDownListViewStyle = R.attr.dropDownListViewStyle
    const val borderlessButtonStyle = R.attr.borderlessButtonStyle
    const val actionBarSplitStyle = R.attr.actionBarSplitStyle
    const val subtitleTextAppearance = R.attr.subtitleTextAppearance
    const val windowActionModeOverlay = R.attr.windowActionModeOverlay
    const val listPreferredItemPaddingLeft = R.attr.listPreferredItemPaddingLeft
    const val dropdownListPreferredItemHeight = R.attr.dropdownListPreferredItemHeight
    const val buttonBarButtonStyle = R.attr.buttonBarButtonStyle
    const val autoSizeStepGranularity = R.attr.autoSizeStepGranularity
    const val tooltipText = R.attr.tooltipText
    const val spinnerDropDownItemStyle = R.attr.spinnerDropDownItemStyle
    const val listChoiceBackgroundIndicator = R.attr.listChoiceBackgroundIndicator
    const val dialogTheme = R.attr.dialogTheme
    const val actionProviderClass = R.attr.actionProviderClass
    const val tint = R.attr.tint
    const val radioButtonStyle = R.attr.radioButtonStyle
    const val iconifiedByDefault = R.attr.iconifiedByDefault
    const val colorPrimaryDark = R.attr.colorPrimaryDark
    const val actionBarTabStyle = R.attr.actionBarTabStyle
    const val suggestionRowLayout = R.attr.suggestionRowLayout
    const val windowFixedWidthMajor = R.attr.windowFixedWidthMajor
    const val logoDescription = R.attr.logoDescription
    const val editTextStyle = R.attr.editTextStyle
    const val buttonBarPositiveButtonStyle = R.attr.buttonBarPositiveButtonStyle
    const val allowStacking = R.attr.allowStacking
    const val titleMarginTop = R.attr.titleMarginTop
    const val seekBarStyle = R.attr.seekBarStyle
    const val lastBaselineToBottomHeight = R.attr.lastBaselineToBottomHeight
    const val contentInsetRight = R.attr.contentInsetRight
    /**
     * state_above_anchor sits among style, layout and font attributes. The object does not sort or
     * tell apart kinds of attribute, and every entry is just an int id.
     */
    const val state_above_anchor = R.attr.state_above_anchor
    const val ttcIndex = R.attr.ttcIndex
    const val listMenuViewStyle = R.attr.listMenuViewStyle
    const val dividerPadding = R.attr.dividerPadding
    const val backgroundStacked = R.attr.backgroundStacked
    const val actionModeBackground = R.attr.actionModeBackground
    const val textAppearanceListItemSmall = R.attr.textAppearanceListItemSmall
    const val paddingBottomNoButtons = R.attr.paddingBottomNoButtons
    const val fontProviderFetchTimeout = R.attr.fontProviderFetchTimeout
    const val checkboxStyle = R.attr.checkboxStyle
    const val actionOverflowButtonStyle = R.attr.actionOverflowButtonStyle
    const val tickMarkTint = R.attr.tickMarkTint
    const val queryBackground = R.attr.queryBackground
    const val iconTint = R.attr.iconTint
    const val colorError = R.attr.colorError
    const val alertDialogCenterButtons = R.attr.alertDialogCenterButtons
    const val titleMarginBottom = R.attr.titleMarginBottom
    const val searchHintIcon = R.attr.searchHintIcon
    const val isLightTheme = R.attr.isLightTheme
    const val contentInsetEnd = R.attr.contentInsetEnd
    const val autoSizeTextType = R.attr.autoSizeTextType
    const val track = R.attr.track
    const val spinnerStyle = R.attr.spinnerStyle
    const val listDividerAlertDialog = R.attr.listDividerAlertDialog
    const val displayOptions = R.attr.displayOptions
    const val actionButtonStyle = R.attr.actionButtonStyle
    const val switchTextAppearance = R.attr.switchTextAppearance
    const val windowNoTitle = R.attr.windowNoTitle
    const val navigationContentDescription = R.attr.navigationContentDescription
    const val font = R.attr.font
    const val buttonPanelSideLayout = R.attr.buttonPanelSideLayout
    const val actionBarTabTextStyle = R.attr.actionBarTabTextStyle
    const val switchMinWidth = R.attr.switchMinWidth
    const val windowFixedWidthMinor = R.attr.windowFixedWidthMinor
    const val maxButtonHeight = R.attr.maxButtonHeight
    const val elevation = R.attr.elevation
    const val buttonBarStyle = R.attr.buttonBarStyle
    const val alpha = R.attr.alpha
    const val titleMargins = R.attr.titleMargins
    const val selectableItemBackground = R.attr.selectableItemBackground
    const val layout = R.attr.layout
    const val contentInsetStart = R.attr.contentInsetStart
    const val actionModeFindDrawable = R.attr.actionModeFindDrawable
    const val textColorAlertDialogListItem = R.attr.textColorAlertDialogListItem
    const val panelMenuListTheme = R.attr.panelMenuListTheme
    const val fontWeight = R.attr.fontWeight
    const val collapseIcon = R.attr.collapseIcon
    const val actionModeStyle = R.attr.actionModeStyle
    const val thumbTintMode = R.attr.thumbTintMode
    const val progressBarPadding = R.attr.progressBarPadding
    const val homeLayout = R.attr.homeLayout
    const val colorControlHighlight = R.attr.colorControlHighlight
    const val alphabeticModifiers = R.attr.alphabeticModifiers
    const val titleTextAppearance = R.attr.titleTextAppearance
    const val selectableItemBackgroundBorderless = R.attr.selectableItemBackgroundBorderless
    const val layout_anchor = R.attr.layout_anchor
    const val contentInsetStartWithNavigation = R.attr.contentInsetStartWithNavigation
    const val alertDialogButtonGroupStyle = R.attr.alertDialogButtonGroupStyle
    const val titleMargin = R.attr.titleMargin
    const val ratingBarStyleSmall = R.attr.ratingBarStyleSmall
    const val initialActivityCount = R.attr.initialActivityCount
    const val contentDescription = R.attr.contentDescription
    const val actionLayout = R.attr.actionLayout
    const val textAppearanceLargePopupMenu = R.attr.textAppearanceLargePopupMenu
    const val navigationMode = R.attr.navigationMode
    const val fontProviderAuthority = R.attr.fontProviderAuthority
    const val buttonStyleSmall = R.attr.buttonStyleSmall
    const val actionBarPopupTheme = R.attr.actionBarPopupTheme
    const val submitBackground = R.attr.submitBackground
    const val windowActionBar = R.attr.windowActionBar
    const val listPreferredItemHeightLarge = R.attr.listPreferredItemHeightLarge
    const val drawerArrowStyle = R.attr.drawerArrowStyle
    const val barLength = R.attr.barLength
    const val actionOverflowMenuStyle = R.attr.actionOverflowMenuStyle
    const val tickMarkTintMode = R.attr.tickMarkTintMode
    const val queryHint = R.attr.queryHint
    const val iconTintMode = R.attr.iconTintMode
    const val colorPrimary = R.attr.colorPrimary
    const val actionBarItemBackground = R.attr.actionBarItemBackground
    const val subMenuArrow = R.attr.subMenuArrow
    const val voiceIcon = R.attr.voiceIcon
    const val listPreferredItemHeight = R.attr.listPreferredItemHeight
    const val drawableSize = R.attr.drawableSize
    const val backgroundTintMode = R.attr.backgroundTintMode
    const val actionBarDivider = R.attr.actionBarDivider
    const val statusBarBackground = R.attr.statusBarBackground
    const val viewInflaterClass = R.attr.viewInflaterClass
    const val listPopupWindowStyle = R.attr.listPopupWindowStyle
    const val dividerVertical = R.attr.dividerVertical
    const val backgroundTint = R.attr.backgroundTint
    const val alertDialogTheme = R.attr.alertDialogTheme
    const val titleMarginStart = R.attr.titleMarginStart
    const val searchViewStyle = R.attr.searchViewStyle
    const val keylines = R.attr.keylines
    const val contentInsetLeft = R.attr.contentInsetLeft
    const val actionModeSplitBackground = R.attr.actionModeSplitBackground
    const val thumbTint = R.attr.thumbTint
    const val preserveIconSpacing = R.attr.preserveIconSpacing
    const val homeAsUpIndicator = R.attr.homeAsUpIndicator
    const val colorControlActivated = R.attr.colorControlActivated
    const val actionModeCutDrawable = R.attr.actionModeCutDrawable
    const val textAppearanceSmallPopupMenu = R.attr.textAppearanceSmallPopupMenu
    const val panelBackground = R.attr.panelBackground
    const val fontVariationSettings = R.attr.fontVariationSettings
    const val collapseContentDescription = R.attr.collapseContentDescription
    const val autoCompleteTextViewStyle = R.attr.autoCompleteTextViewStyle
    const val toolbarNavigationButtonStyle = R.attr.toolbarNavigationButtonStyle
    const val showText = R.attr.showText
    const val layout_dodgeInsetEdges = R.attr.layout_dodgeInsetEdges
    const val customNavigationLayout = R.attr.customNavigationLayout
    const val actionDropDownStyle = R.attr.actionDropDownStyle
    const val textAllCaps = R.attr.textAllCaps
    const val navigationIcon = R.attr.navigationIcon
    const val fontFamily = R.attr.fontFamily
    const val buttonStyle = R.attr.buttonStyle
    const val backgroundSplit = R.attr.backgroundSplit
    const val trackTintMode = R.attr.trackTintMode
    const val srcCompat = R.attr.srcCompat
    const val listLayout = R.attr.listLayout
    const val dividerHorizontal = R.attr.dividerHorizontal
    const val actionModePasteDrawable = R.attr.actionModePasteDrawable
    const val textColorSearchUrl = R.attr.textColorSearchUrl
    const val panelMenuListWidth = R.attr.panelMenuListWidth
    const val gapBetweenBars = R.attr.gapBetweenBars
    const val color = R.attr.color
    const val arrowHeadLength = R.attr.arrowHeadLength
    const val titleTextColor = R.attr.titleTextColor
    const val showAsAction = R.attr.showAsAction
    const val layout_anchorGravity = R.attr.layout_anchorGravity
    const val controlBackground = R.attr.controlBackground
    const val actionModeWebSearchDrawable = R.attr.actionModeWebSearchDrawable
    const val tickMark = R.attr.tickMark
    const val progressBarStyle = R.attr.progressBarStyle
    const val icon = R.attr.icon
    const val colorControlNormal = R.attr.colorControlNormal
    const val actionBarTheme = R.attr.actionBarTheme
    const val switchPadding = R.attr.switchPadding
    const val windowMinWidthMajor = R.attr.windowMinWidthMajor
    const val measureWithLargestChild = R.attr.measureWithLargestChild
    const val expandActivityOverflowButtonDrawable = R.attr.expandActivityOverflowButtonDrawable
    const val buttonGravity = R.attr.buttonGravity
    const val actionBarWidgetTheme = R.attr.actionBarWidgetTheme
    const val switchStyle = R.attr.switchStyle
    const val windowMinWidthMinor = R.attr.windowMinWidthMinor
    const val multiChoiceItemLayout = R.attr.multiChoiceItemLayout
    const val firstBaselineToTopHeight = R.attr.firstBaselineToTopHeight
    const val buttonIconDimen = R.attr.buttonIconDimen
    const val autoSizePresetSizes = R.attr.autoSizePresetSizes
    const val tooltipFrameBackground = R.attr.tooltipFrameBackground
    const val spinBars = R.attr.spinBars
    const val lineHeight = R.attr.lineHeight
    const val dialogPreferredPadding = R.attr.dialogPreferredPadding
    const val autoSizeMinTextSize = R.attr.autoSizeMinTextSize
    const val tooltipForegroundColor = R.attr.tooltipForegroundColor
    const val singleChoiceItemLayout = R.attr.singleChoiceItemLayout
    const val layout_keyline = R.attr.layout_keyline
    const val dialogCornerRadius = R.attr.dialogCornerRadius
    const val actionModePopupWindowStyle = R.attr.actionModePopupWindowStyle
    const val theme = R.attr.theme
    const val popupMenuStyle = R.attr.popupMenuStyle
    const val goIcon = R.attr.goIcon
    /**
     * Adding an entry means the attribute must exist in a resource set the R class is generated
     * from. A name missing from R.attr fails compilation here rather than at runtime. Removing an
     * entry breaks every caller that uses it.
     */
    const val colorAccent = R.attr.colorAccent

    // Puts every pair's key and value into the map.
    @JvmStatic
    fun putAll(map: MutableMap<Any?, Any?>, pairs: Iterable<KeyValuePair>) {
        // Pairs are written one by one in the order the iterable yields them. An empty iterable
        // leaves the map as it was. For a repeated key the last pair wins: given (k, 1) then (k,
        // 2), the map ends with k mapped to 2. There is no rollback, so if a write throws partway,
        // the pairs already written stay in the map.
        for (pair in pairs) {
            // Both key and value are typed Any?, so nulls pass the Kotlin compiler. Whether a null
            // key or value is accepted, and whether the map can be changed at all, depends on the
            // map the caller passes in. A key already in the map has its old value replaced.
            map[pair.key] = pair.value
        }
    }
}
