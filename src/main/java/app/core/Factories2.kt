/*
 * Merges style values from matched selectors into a new enum-keyed lookup for a session, and
 * exposes a long table of theme attribute resource ids from the app's R class as Java-visible
 * static fields. mergeStyles first reads a config flag through the session and may return a
 * session-provided lookup at once. Otherwise it runs each selector through SelectorMatcher, copies
 * the session's current style map, and overwrites keys from each match in order. It then wraps the
 * result in a new StateLookup. Three early-exit paths each return a different session-provided
 * lookup instead of building one, and mergeStyles reads none of the attribute fields.
 */
package app.core

import com.fendaria.clarity.mobile.R
import java.util.EnumMap

@Keep2
object Factories2 {
    /**
     * Builds the session's style lookup from the styles matched by [selectors].
     * Entries of the session's current lookup are kept unless a match overrides them.
     */
    @JvmStatic
    fun mergeStyles(session: Session, selectors: ServiceBundle): StateLookup? {
        // Both casts are to non-null types, so a null or wrongly typed result from the session or
        // its config throws here instead of falling through to the flag check.
        val flags = (session.call(76741) as SessionConfig).call(42208) as ConfigFlags
        // When this flag is true no selector is matched at all and the session's own lookup is
        // returned as is, so the selectors have no effect in that mode.
        if (flags.call(207199) as Boolean) {
            return session.call(299288) as StateLookup?
        }
        // Matches are collected before anything else so the no-match case can be detected before
        // the current map is read or copied.
        val matches = ArrayList<StyleMatch>()
        for (selector in selectors) {
            // A selector that matches nothing yields null and is dropped; each bundle element is
            // cast to Selector?, so a null element reaches the matcher as null while an element of
            // another type throws.
            val match = SelectorMatcher.callStatic(184178, session, selector as Selector?) as StyleMatch?
            if (match != null) {
                matches.add(match)
            }
        }
        // No selector matched, so a separate session lookup is returned and the current lookup is
        // never touched.
        if (matches.isEmpty()) {
            return session.call(260918) as StateLookup?
        }
        // The current lookup may be null, and so may its map; in both cases the merge starts from
        // an empty map below.
        val current = session.call(176504) as StateLookup?
        @Suppress("UNCHECKED_CAST")
        val currentStyles = current?.call(337658) as EnumMap<StyleKey, StyleValue?>?
        val merged = if (currentStyles != null) {
            // Copying leaves the current lookup's map unchanged; every write below goes only to
            // this new map.
            EnumMap(currentStyles)
        } else {
            // An EnumMap built without a source map needs the key class to size its storage.
            EnumMap<StyleKey, StyleValue?>(StyleKey::class.java)
        }
        // Tracks whether any key was written at all, not whether any value differs: writing a
        // value equal to the current one still counts as a change.
        var changed = false
        // Matches apply in selector order, so for a key named by several matches the last one
        // wins. Example: if the current map holds C=green, the first match sets keys A and B to
        // red and the second sets B to blue, the result is A=red, B=blue, C=green.
        for (match in matches) {
            // One value per match is applied to all of its keys; a null value is stored as a null
            // entry, which EnumMap allows, rather than removing the key.
            val value = match.call(180340) as StyleValue?
            @Suppress("UNCHECKED_CAST")
            for (key in match.call(188015) as Collection<StyleKey>) {
                merged[key] = value
                changed = true
            }
        }
        // Without any matched key the session provides the fallback lookup
        return if (!changed) session.call(161156) as StateLookup? else StateLookup(merged)
    }

    @JvmField val actionModeCloseDrawable: Int = R.attr.actionModeCloseDrawable
    @JvmField val textAppearanceListItemSmall: Int = R.attr.textAppearanceListItemSmall
    @JvmField val logo: Int = R.attr.logo
    @JvmField val colorControlNormal: Int = R.attr.colorControlNormal
    @JvmField val actionModeCloseButtonStyle: Int = R.attr.actionModeCloseButtonStyle
    @JvmField val textAppearanceListItem: Int = R.attr.textAppearanceListItem
    @JvmField val listPreferredItemPaddingRight: Int = R.attr.listPreferredItemPaddingRight
    @JvmField val colorControlHighlight: Int = R.attr.colorControlHighlight
    @JvmField val activityChooserViewStyle: Int = R.attr.activityChooserViewStyle
    @JvmField val titleTextAppearance: Int = R.attr.titleTextAppearance
    @JvmField val popupTheme: Int = R.attr.popupTheme
    @JvmField val divider: Int = R.attr.divider
    @JvmField val background: Int = R.attr.background
    @JvmField val windowActionModeOverlay: Int = R.attr.windowActionModeOverlay
    @JvmField val searchHintIcon: Int = R.attr.searchHintIcon
    @JvmField val editTextColor: Int = R.attr.editTextColor
    @JvmField val actionModeSelectAllDrawable: Int = R.attr.actionModeSelectAllDrawable
    @JvmField val theme: Int = R.attr.theme
    @JvmField val navigationIcon: Int = R.attr.navigationIcon
    @JvmField val contentInsetLeft: Int = R.attr.contentInsetLeft
    @JvmField val actionBarTabBarStyle: Int = R.attr.actionBarTabBarStyle
    @JvmField val subtitle: Int = R.attr.subtitle
    @JvmField val itemPadding: Int = R.attr.itemPadding
    @JvmField val buttonTintMode: Int = R.attr.buttonTintMode
    @JvmField val actionModeCopyDrawable: Int = R.attr.actionModeCopyDrawable
    @JvmField val textAppearanceSearchResultSubtitle: Int = R.attr.textAppearanceSearchResultSubtitle
    @JvmField val logoDescription: Int = R.attr.logoDescription
    @JvmField val colorPrimary: Int = R.attr.colorPrimary
    @JvmField val buttonBarButtonStyle: Int = R.attr.buttonBarButtonStyle
    @JvmField val windowNoTitle: Int = R.attr.windowNoTitle
    @JvmField val showDividers: Int = R.attr.showDividers
    @JvmField val hideOnContentScroll: Int = R.attr.hideOnContentScroll
    @JvmField val actionModeShareDrawable: Int = R.attr.actionModeShareDrawable
    @JvmField val thickness: Int = R.attr.thickness
    @JvmField val navigationMode: Int = R.attr.navigationMode
    @JvmField val contentInsetRight: Int = R.attr.contentInsetRight
    @JvmField val backgroundStacked: Int = R.attr.backgroundStacked
    @JvmField val windowFixedHeightMinor: Int = R.attr.windowFixedHeightMinor
    @JvmField val searchViewStyle: Int = R.attr.searchViewStyle
    @JvmField val elevation: Int = R.attr.elevation
    @JvmField val actionMenuTextColor: Int = R.attr.actionMenuTextColor
    @JvmField val textAllCaps: Int = R.attr.textAllCaps
    @JvmField val listPreferredItemHeightSmall: Int = R.attr.listPreferredItemHeightSmall
    @JvmField val colorButtonNormal: Int = R.attr.colorButtonNormal
    @JvmField val actionMenuTextAppearance: Int = R.attr.actionMenuTextAppearance
    @JvmField val switchTextAppearance: Int = R.attr.switchTextAppearance
    @JvmField val listPreferredItemHeightLarge: Int = R.attr.listPreferredItemHeightLarge
    @JvmField val colorAccent: Int = R.attr.colorAccent
    @JvmField val alertDialogStyle: Int = R.attr.alertDialogStyle
    @JvmField val toolbarNavigationButtonStyle: Int = R.attr.toolbarNavigationButtonStyle
    @JvmField val progressBarPadding: Int = R.attr.progressBarPadding
    @JvmField val dividerVertical: Int = R.attr.dividerVertical
    @JvmField val actionViewClass: Int = R.attr.actionViewClass
    @JvmField val titleMargins: Int = R.attr.titleMargins
    @JvmField val popupMenuStyle: Int = R.attr.popupMenuStyle
    @JvmField val displayOptions: Int = R.attr.displayOptions
    @JvmField val actionBarStyle: Int = R.attr.actionBarStyle
    @JvmField val submitBackground: Int = R.attr.submitBackground
    @JvmField val isLightTheme: Int = R.attr.isLightTheme
    @JvmField val buttonTint: Int = R.attr.buttonTint
    @JvmField val actionBarSize: Int = R.attr.actionBarSize
    @JvmField val splitTrack: Int = R.attr.splitTrack
    @JvmField val indeterminateProgressStyle: Int = R.attr.indeterminateProgressStyle
    @JvmField val buttonStyle: Int = R.attr.buttonStyle
    @JvmField val actionBarSplitStyle: Int = R.attr.actionBarSplitStyle
    /**
     * Field names repeat their R.attr entry exactly, underscore form included, so each field can
     * be matched to its source id by name alone.
     */
    @JvmField val state_above_anchor: Int = R.attr.state_above_anchor
    @JvmField val initialActivityCount: Int = R.attr.initialActivityCount
    @JvmField val buttonStyleSmall: Int = R.attr.buttonStyleSmall
    @JvmField val barLength: Int = R.attr.barLength
    @JvmField val windowMinWidthMajor: Int = R.attr.windowMinWidthMajor
    @JvmField val selectableItemBackgroundBorderless: Int = R.attr.selectableItemBackgroundBorderless
    @JvmField val goIcon: Int = R.attr.goIcon
    @JvmField val actionProviderClass: Int = R.attr.actionProviderClass
    @JvmField val titleMarginTop: Int = R.attr.titleMarginTop
    @JvmField val panelMenuListWidth: Int = R.attr.panelMenuListWidth
    @JvmField val dialogTheme: Int = R.attr.dialogTheme
    @JvmField val actionBarTabStyle: Int = R.attr.actionBarTabStyle
    @JvmField val subtitleTextAppearance: Int = R.attr.subtitleTextAppearance
    @JvmField val layout: Int = R.attr.layout
    @JvmField val checkboxStyle: Int = R.attr.checkboxStyle
    @JvmField val allowStacking: Int = R.attr.allowStacking
    @JvmField val track: Int = R.attr.track
    @JvmField val queryBackground: Int = R.attr.queryBackground
    @JvmField val drawerArrowStyle: Int = R.attr.drawerArrowStyle
    @JvmField val singleChoiceItemLayout: Int = R.attr.singleChoiceItemLayout
    @JvmField val homeLayout: Int = R.attr.homeLayout
    @JvmField val buttonBarNeutralButtonStyle: Int = R.attr.buttonBarNeutralButtonStyle
    @JvmField val actionModeBackground: Int = R.attr.actionModeBackground
    @JvmField val textAppearanceLargePopupMenu: Int = R.attr.textAppearanceLargePopupMenu
    @JvmField val listPreferredItemPaddingLeft: Int = R.attr.listPreferredItemPaddingLeft
    @JvmField val colorControlActivated: Int = R.attr.colorControlActivated
    @JvmField val actionOverflowButtonStyle: Int = R.attr.actionOverflowButtonStyle
    @JvmField val titleMarginEnd: Int = R.attr.titleMarginEnd
    @JvmField val panelBackground: Int = R.attr.panelBackground
    @JvmField val defaultQueryHint: Int = R.attr.defaultQueryHint
    @JvmField val alertDialogCenterButtons: Int = R.attr.alertDialogCenterButtons
    @JvmField val titleTextStyle: Int = R.attr.titleTextStyle
    @JvmField val preserveIconSpacing: Int = R.attr.preserveIconSpacing
    @JvmField val dividerPadding: Int = R.attr.dividerPadding
    @JvmField val borderlessButtonStyle: Int = R.attr.borderlessButtonStyle
    @JvmField val windowMinWidthMinor: Int = R.attr.windowMinWidthMinor
    @JvmField val showAsAction: Int = R.attr.showAsAction
    /**
     * These are vals assigned once when the object is first initialized; the ids cannot be
     * reassigned afterwards.
     */
    @JvmField val height: Int = R.attr.height
    @JvmField val actionButtonStyle: Int = R.attr.actionButtonStyle
    @JvmField val switchMinWidth: Int = R.attr.switchMinWidth
    @JvmField val listLayout: Int = R.attr.listLayout
    @JvmField val collapseContentDescription: Int = R.attr.collapseContentDescription
    @JvmField val actionBarTabTextStyle: Int = R.attr.actionBarTabTextStyle
    @JvmField val subtitleTextColor: Int = R.attr.subtitleTextColor
    @JvmField val listChoiceBackgroundIndicator: Int = R.attr.listChoiceBackgroundIndicator
    @JvmField val checkedTextViewStyle: Int = R.attr.checkedTextViewStyle
    @JvmField val arrowHeadLength: Int = R.attr.arrowHeadLength
    @JvmField val voiceIcon: Int = R.attr.voiceIcon
    @JvmField val queryHint: Int = R.attr.queryHint
    @JvmField val dropDownListViewStyle: Int = R.attr.dropDownListViewStyle
    @JvmField val actionModeFindDrawable: Int = R.attr.actionModeFindDrawable
    @JvmField val textAppearanceSmallPopupMenu: Int = R.attr.textAppearanceSmallPopupMenu
    @JvmField val measureWithLargestChild: Int = R.attr.measureWithLargestChild
    @JvmField val colorSwitchThumbNormal: Int = R.attr.colorSwitchThumbNormal
    @JvmField val actionModeStyle: Int = R.attr.actionModeStyle
    @JvmField val title: Int = R.attr.title
    @JvmField val paddingEnd: Int = R.attr.paddingEnd
    @JvmField val controlBackground: Int = R.attr.controlBackground
    @JvmField val arrowShaftLength: Int = R.attr.arrowShaftLength
    @JvmField val windowActionBar: Int = R.attr.windowActionBar
    @JvmField val radioButtonStyle: Int = R.attr.radioButtonStyle
    @JvmField val dropdownListPreferredItemHeight: Int = R.attr.dropdownListPreferredItemHeight
    @JvmField val alertDialogButtonGroupStyle: Int = R.attr.alertDialogButtonGroupStyle
    @JvmField val titleTextColor: Int = R.attr.titleTextColor
    @JvmField val popupWindowStyle: Int = R.attr.popupWindowStyle
    @JvmField val dividerHorizontal: Int = R.attr.dividerHorizontal
    @JvmField val actionLayout: Int = R.attr.actionLayout
    @JvmField val switchStyle: Int = R.attr.switchStyle
    @JvmField val listPreferredItemHeight: Int = R.attr.listPreferredItemHeight
    @JvmField val color: Int = R.attr.color
    @JvmField val actionBarPopupTheme: Int = R.attr.actionBarPopupTheme
    @JvmField val spinnerStyle: Int = R.attr.spinnerStyle
    @JvmField val imageButtonStyle: Int = R.attr.imageButtonStyle
    @JvmField val buttonPanelSideLayout: Int = R.attr.buttonPanelSideLayout
    @JvmField val actionOverflowMenuStyle: Int = R.attr.actionOverflowMenuStyle
    @JvmField val titleMarginStart: Int = R.attr.titleMarginStart
    @JvmField val panelMenuListTheme: Int = R.attr.panelMenuListTheme
    @JvmField val dialogPreferredPadding: Int = R.attr.dialogPreferredPadding
    @JvmField val actionBarItemBackground: Int = R.attr.actionBarItemBackground
    @JvmField val spinnerDropDownItemStyle: Int = R.attr.spinnerDropDownItemStyle
    @JvmField val iconifiedByDefault: Int = R.attr.iconifiedByDefault
    @JvmField val buttonBarStyle: Int = R.attr.buttonBarStyle
    @JvmField val actionBarDivider: Int = R.attr.actionBarDivider
    @JvmField val spinBars: Int = R.attr.spinBars
    @JvmField val icon: Int = R.attr.icon
    @JvmField val buttonBarPositiveButtonStyle: Int = R.attr.buttonBarPositiveButtonStyle
    @JvmField val alertDialogTheme: Int = R.attr.alertDialogTheme
    @JvmField val toolbarStyle: Int = R.attr.toolbarStyle
    @JvmField val progressBarStyle: Int = R.attr.progressBarStyle
    @JvmField val drawableSize: Int = R.attr.drawableSize
    @JvmField val actionModeSplitBackground: Int = R.attr.actionModeSplitBackground
    @JvmField val thumbTextPadding: Int = R.attr.thumbTextPadding
    @JvmField val overlapAnchor: Int = R.attr.overlapAnchor
    @JvmField val contentInsetStart: Int = R.attr.contentInsetStart
    @JvmField val actionModeCutDrawable: Int = R.attr.actionModeCutDrawable
    @JvmField val textAppearanceSearchResultTitle: Int = R.attr.textAppearanceSearchResultTitle
    @JvmField val maxButtonHeight: Int = R.attr.maxButtonHeight
    @JvmField val colorPrimaryDark: Int = R.attr.colorPrimaryDark
    @JvmField val backgroundSplit: Int = R.attr.backgroundSplit
    @JvmField val windowFixedHeightMajor: Int = R.attr.windowFixedHeightMajor
    @JvmField val searchIcon: Int = R.attr.searchIcon
    @JvmField val editTextStyle: Int = R.attr.editTextStyle
    @JvmField val actionDropDownStyle: Int = R.attr.actionDropDownStyle
    @JvmField val switchPadding: Int = R.attr.switchPadding
    @JvmField val listPopupWindowStyle: Int = R.attr.listPopupWindowStyle
    @JvmField val collapseIcon: Int = R.attr.collapseIcon
    @JvmField val buttonBarNegativeButtonStyle: Int = R.attr.buttonBarNegativeButtonStyle
    @JvmField val showText: Int = R.attr.showText
    @JvmField val homeAsUpIndicator: Int = R.attr.homeAsUpIndicator
    @JvmField val actionModePasteDrawable: Int = R.attr.actionModePasteDrawable
    @JvmField val textColorAlertDialogListItem: Int = R.attr.textColorAlertDialogListItem
    @JvmField val multiChoiceItemLayout: Int = R.attr.multiChoiceItemLayout
    @JvmField val commitIcon: Int = R.attr.commitIcon
    @JvmField val autoCompleteTextViewStyle: Int = R.attr.autoCompleteTextViewStyle
    @JvmField val windowActionBarOverlay: Int = R.attr.windowActionBarOverlay
    @JvmField val ratingBarStyle: Int = R.attr.ratingBarStyle
    @JvmField val editTextBackground: Int = R.attr.editTextBackground
    @JvmField val actionModeWebSearchDrawable: Int = R.attr.actionModeWebSearchDrawable
    @JvmField val titleMarginBottom: Int = R.attr.titleMarginBottom
    @JvmField val paddingStart: Int = R.attr.paddingStart
    @JvmField val customNavigationLayout: Int = R.attr.customNavigationLayout
    @JvmField val actionBarTheme: Int = R.attr.actionBarTheme
    @JvmField val subtitleTextStyle: Int = R.attr.subtitleTextStyle
    @JvmField val listDividerAlertDialog: Int = R.attr.listDividerAlertDialog
    @JvmField val closeIcon: Int = R.attr.closeIcon
    @JvmField val actionBarWidgetTheme: Int = R.attr.actionBarWidgetTheme
    @JvmField val suggestionRowLayout: Int = R.attr.suggestionRowLayout
    @JvmField val listItemLayout: Int = R.attr.listItemLayout
    @JvmField val closeItemLayout: Int = R.attr.closeItemLayout
    @JvmField val backgroundTintMode: Int = R.attr.backgroundTintMode
    @JvmField val windowFixedWidthMinor: Int = R.attr.windowFixedWidthMinor
    @JvmField val selectableItemBackground: Int = R.attr.selectableItemBackground
    @JvmField val gapBetweenBars: Int = R.attr.gapBetweenBars
    @JvmField val backgroundTint: Int = R.attr.backgroundTint
    @JvmField val windowFixedWidthMajor: Int = R.attr.windowFixedWidthMajor
    @JvmField val seekBarStyle: Int = R.attr.seekBarStyle
    @JvmField val expandActivityOverflowButtonDrawable: Int = R.attr.expandActivityOverflowButtonDrawable
    @JvmField val actionModePopupWindowStyle: Int = R.attr.actionModePopupWindowStyle
    @JvmField val textColorSearchUrl: Int = R.attr.textColorSearchUrl
    @JvmField val navigationContentDescription: Int = R.attr.navigationContentDescription
    /**
     * Nothing in this object lists or iterates the fields, so each attribute is reachable only
     * through its own named field.
     */
    @JvmField val contentInsetEnd: Int = R.attr.contentInsetEnd
}
