/*
 * Holds a table of attribute resource IDs copied from the app's R.attr class, plus one static
 * routine, dispatch, that picks between two unrelated jobs. Every property is a read-only Int set
 * once when the object is initialized and never written again. dispatch reduces its selector
 * modulo a value mixed from ModulusSource. A remainder of 2 wraps a stream source, an initial
 * value and a two-argument block into an EmittingBlock passed to Flows.create. A remainder of 3
 * filters a byte array into a list, and any other remainder returns null. The properties and
 * dispatch share no state.
 */
package app.core

import com.fendaria.clarity.mobile.R
import java.util.ArrayList
import kotlin.jvm.internal.Intrinsics

/**
 * Each property below is a plain val with a backing field, so a read returns the ID captured
 * during object initialization rather than consulting R.attr again; the entries follow no
 * alphabetical or grouping order, so a lookup by name must search the whole list.
 */
@KeepMarker4
object AttrIds10 {
    /**
     * Copies the resource ID as an Int; like every entry here it carries no extra logic, so adding
     * or removing an attribute only requires a matching R.attr entry to exist or the file stops
     * compiling.
     */
    val actionModeCloseDrawable: Int = R.attr.actionModeCloseDrawable

    val textAppearanceSearchResultSubtitle: Int = R.attr.textAppearanceSearchResultSubtitle

    val paddingStart: Int = R.attr.paddingStart

    val fontProviderQuery: Int = R.attr.fontProviderQuery

    val closeIcon: Int = R.attr.closeIcon

    val actionModeCloseButtonStyle: Int = R.attr.actionModeCloseButtonStyle

    val textAppearancePopupMenuHeader: Int = R.attr.textAppearancePopupMenuHeader

    val paddingEnd: Int = R.attr.paddingEnd

    val fontProviderPackage: Int = R.attr.fontProviderPackage

    val checkedTextViewStyle: Int = R.attr.checkedTextViewStyle

    val activityChooserViewStyle: Int = R.attr.activityChooserViewStyle

    val title: Int = R.attr.title

    val ratingBarStyleIndicator: Int = R.attr.ratingBarStyleIndicator

    val indeterminateProgressStyle: Int = R.attr.indeterminateProgressStyle

    val commitIcon: Int = R.attr.commitIcon

    val arrowShaftLength: Int = R.attr.arrowShaftLength

    val titleTextStyle: Int = R.attr.titleTextStyle

    val showDividers: Int = R.attr.showDividers

    val layout_behavior: Int = R.attr.layout_behavior

    val coordinatorLayoutStyle: Int = R.attr.coordinatorLayoutStyle

    val actionModeSelectAllDrawable: Int = R.attr.actionModeSelectAllDrawable

    val thickness: Int = R.attr.thickness

    val popupTheme: Int = R.attr.popupTheme

    val height: Int = R.attr.height

    val colorBackgroundFloating: Int = R.attr.colorBackgroundFloating

    val actionBarTabBarStyle: Int = R.attr.actionBarTabBarStyle

    val subtitleTextStyle: Int = R.attr.subtitleTextStyle

    val windowFixedHeightMinor: Int = R.attr.windowFixedHeightMinor

    val logo: Int = R.attr.logo

    val editTextColor: Int = R.attr.editTextColor

    val buttonBarNeutralButtonStyle: Int = R.attr.buttonBarNeutralButtonStyle

    val actionModeCopyDrawable: Int = R.attr.actionModeCopyDrawable

    val textAppearanceSearchResultTitle: Int = R.attr.textAppearanceSearchResultTitle

    val paddingTopNoTitle: Int = R.attr.paddingTopNoTitle

    val fontStyle: Int = R.attr.fontStyle

    val closeItemLayout: Int = R.attr.closeItemLayout

    val background: Int = R.attr.background

    val trackTint: Int = R.attr.trackTint

    val splitTrack: Int = R.attr.splitTrack

    val listItemLayout: Int = R.attr.listItemLayout

    val divider: Int = R.attr.divider

    val actionModeShareDrawable: Int = R.attr.actionModeShareDrawable

    val thumbTextPadding: Int = R.attr.thumbTextPadding

    val popupWindowStyle: Int = R.attr.popupWindowStyle

    val hideOnContentScroll: Int = R.attr.hideOnContentScroll

    val colorButtonNormal: Int = R.attr.colorButtonNormal

    val autoSizeMaxTextSize: Int = R.attr.autoSizeMaxTextSize

    val toolbarStyle: Int = R.attr.toolbarStyle

    val showTitle: Int = R.attr.showTitle

    val layout_insetEdge: Int = R.attr.layout_insetEdge

    val defaultQueryHint: Int = R.attr.defaultQueryHint

    val actionMenuTextColor: Int = R.attr.actionMenuTextColor

    val textAppearanceListItemSecondary: Int = R.attr.textAppearanceListItemSecondary

    val overlapAnchor: Int = R.attr.overlapAnchor

    val fontProviderFetchStrategy: Int = R.attr.fontProviderFetchStrategy

    val buttonTintMode: Int = R.attr.buttonTintMode

    val actionMenuTextAppearance: Int = R.attr.actionMenuTextAppearance

    val textAppearanceListItem: Int = R.attr.textAppearanceListItem

    val numericModifiers: Int = R.attr.numericModifiers

    val fontProviderCerts: Int = R.attr.fontProviderCerts

    val buttonTint: Int = R.attr.buttonTint

    val alertDialogStyle: Int = R.attr.alertDialogStyle

    val titleMarginEnd: Int = R.attr.titleMarginEnd

    val searchIcon: Int = R.attr.searchIcon

    val itemPadding: Int = R.attr.itemPadding

    val contentInsetEndWithActions: Int = R.attr.contentInsetEndWithActions

    val actionViewClass: Int = R.attr.actionViewClass

    val tintMode: Int = R.attr.tintMode

    val ratingBarStyle: Int = R.attr.ratingBarStyle

    val imageButtonStyle: Int = R.attr.imageButtonStyle

    val colorSwitchThumbNormal: Int = R.attr.colorSwitchThumbNormal

    val actionBarStyle: Int = R.attr.actionBarStyle

    val subtitleTextColor: Int = R.attr.subtitleTextColor

    val windowFixedHeightMajor: Int = R.attr.windowFixedHeightMajor

    val listPreferredItemPaddingRight: Int = R.attr.listPreferredItemPaddingRight

    val editTextBackground: Int = R.attr.editTextBackground

    val buttonBarNegativeButtonStyle: Int = R.attr.buttonBarNegativeButtonStyle

    val actionBarSize: Int = R.attr.actionBarSize

    val subtitle: Int = R.attr.subtitle

    val windowActionBarOverlay: Int = R.attr.windowActionBarOverlay

    val listPreferredItemHeightSmall: Int = R.attr.listPreferredItemHeightSmall

    val dropDownListViewStyle: Int = R.attr.dropDownListViewStyle

    val borderlessButtonStyle: Int = R.attr.borderlessButtonStyle

    val actionBarSplitStyle: Int = R.attr.actionBarSplitStyle

    val subtitleTextAppearance: Int = R.attr.subtitleTextAppearance

    val windowActionModeOverlay: Int = R.attr.windowActionModeOverlay

    val listPreferredItemPaddingLeft: Int = R.attr.listPreferredItemPaddingLeft

    val dropdownListPreferredItemHeight: Int = R.attr.dropdownListPreferredItemHeight

    val buttonBarButtonStyle: Int = R.attr.buttonBarButtonStyle

    val autoSizeStepGranularity: Int = R.attr.autoSizeStepGranularity

    val tooltipText: Int = R.attr.tooltipText

    val spinnerDropDownItemStyle: Int = R.attr.spinnerDropDownItemStyle

    val listChoiceBackgroundIndicator: Int = R.attr.listChoiceBackgroundIndicator

    val dialogTheme: Int = R.attr.dialogTheme

    val actionProviderClass: Int = R.attr.actionProviderClass

    val tint: Int = R.attr.tint

    val radioButtonStyle: Int = R.attr.radioButtonStyle

    val iconifiedByDefault: Int = R.attr.iconifiedByDefault

    val colorPrimaryDark: Int = R.attr.colorPrimaryDark

    val actionBarTabStyle: Int = R.attr.actionBarTabStyle

    val suggestionRowLayout: Int = R.attr.suggestionRowLayout

    val windowFixedWidthMajor: Int = R.attr.windowFixedWidthMajor

    val logoDescription: Int = R.attr.logoDescription

    val editTextStyle: Int = R.attr.editTextStyle

    val buttonBarPositiveButtonStyle: Int = R.attr.buttonBarPositiveButtonStyle

    val allowStacking: Int = R.attr.allowStacking

    val titleMarginTop: Int = R.attr.titleMarginTop

    val seekBarStyle: Int = R.attr.seekBarStyle

    val lastBaselineToBottomHeight: Int = R.attr.lastBaselineToBottomHeight

    val contentInsetRight: Int = R.attr.contentInsetRight

    val state_above_anchor: Int = R.attr.state_above_anchor

    val ttcIndex: Int = R.attr.ttcIndex

    val listMenuViewStyle: Int = R.attr.listMenuViewStyle

    val dividerPadding: Int = R.attr.dividerPadding

    val backgroundStacked: Int = R.attr.backgroundStacked

    val actionModeBackground: Int = R.attr.actionModeBackground

    val textAppearanceListItemSmall: Int = R.attr.textAppearanceListItemSmall

    val paddingBottomNoButtons: Int = R.attr.paddingBottomNoButtons

    val fontProviderFetchTimeout: Int = R.attr.fontProviderFetchTimeout

    val checkboxStyle: Int = R.attr.checkboxStyle

    val actionOverflowButtonStyle: Int = R.attr.actionOverflowButtonStyle

    val tickMarkTint: Int = R.attr.tickMarkTint

    val queryBackground: Int = R.attr.queryBackground

    val iconTint: Int = R.attr.iconTint

    val colorError: Int = R.attr.colorError

    val alertDialogCenterButtons: Int = R.attr.alertDialogCenterButtons

    val titleMarginBottom: Int = R.attr.titleMarginBottom

    val searchHintIcon: Int = R.attr.searchHintIcon

    val isLightTheme: Int = R.attr.isLightTheme

    val contentInsetEnd: Int = R.attr.contentInsetEnd

    val autoSizeTextType: Int = R.attr.autoSizeTextType

    val track: Int = R.attr.track

    val spinnerStyle: Int = R.attr.spinnerStyle

    val listDividerAlertDialog: Int = R.attr.listDividerAlertDialog

    val displayOptions: Int = R.attr.displayOptions

    val actionButtonStyle: Int = R.attr.actionButtonStyle

    val switchTextAppearance: Int = R.attr.switchTextAppearance

    val windowNoTitle: Int = R.attr.windowNoTitle

    val navigationContentDescription: Int = R.attr.navigationContentDescription

    val font: Int = R.attr.font

    val buttonPanelSideLayout: Int = R.attr.buttonPanelSideLayout

    val actionBarTabTextStyle: Int = R.attr.actionBarTabTextStyle

    val switchMinWidth: Int = R.attr.switchMinWidth

    val windowFixedWidthMinor: Int = R.attr.windowFixedWidthMinor

    val maxButtonHeight: Int = R.attr.maxButtonHeight

    val elevation: Int = R.attr.elevation

    val buttonBarStyle: Int = R.attr.buttonBarStyle

    val alpha: Int = R.attr.alpha

    val titleMargins: Int = R.attr.titleMargins

    val selectableItemBackground: Int = R.attr.selectableItemBackground

    val layout: Int = R.attr.layout

    val contentInsetStart: Int = R.attr.contentInsetStart

    val actionModeFindDrawable: Int = R.attr.actionModeFindDrawable

    val textColorAlertDialogListItem: Int = R.attr.textColorAlertDialogListItem

    val panelMenuListTheme: Int = R.attr.panelMenuListTheme

    val fontWeight: Int = R.attr.fontWeight

    val collapseIcon: Int = R.attr.collapseIcon

    val actionModeStyle: Int = R.attr.actionModeStyle

    val thumbTintMode: Int = R.attr.thumbTintMode

    val progressBarPadding: Int = R.attr.progressBarPadding

    val homeLayout: Int = R.attr.homeLayout

    val colorControlHighlight: Int = R.attr.colorControlHighlight

    val alphabeticModifiers: Int = R.attr.alphabeticModifiers

    val titleTextAppearance: Int = R.attr.titleTextAppearance

    val selectableItemBackgroundBorderless: Int = R.attr.selectableItemBackgroundBorderless

    val layout_anchor: Int = R.attr.layout_anchor

    val contentInsetStartWithNavigation: Int = R.attr.contentInsetStartWithNavigation

    val alertDialogButtonGroupStyle: Int = R.attr.alertDialogButtonGroupStyle

    val titleMargin: Int = R.attr.titleMargin

    val ratingBarStyleSmall: Int = R.attr.ratingBarStyleSmall

    val initialActivityCount: Int = R.attr.initialActivityCount

    val contentDescription: Int = R.attr.contentDescription

    val actionLayout: Int = R.attr.actionLayout

    val textAppearanceLargePopupMenu: Int = R.attr.textAppearanceLargePopupMenu

    val navigationMode: Int = R.attr.navigationMode

    val fontProviderAuthority: Int = R.attr.fontProviderAuthority

    val buttonStyleSmall: Int = R.attr.buttonStyleSmall

    val actionBarPopupTheme: Int = R.attr.actionBarPopupTheme

    val submitBackground: Int = R.attr.submitBackground

    val windowActionBar: Int = R.attr.windowActionBar

    val listPreferredItemHeightLarge: Int = R.attr.listPreferredItemHeightLarge

    val drawerArrowStyle: Int = R.attr.drawerArrowStyle

    val barLength: Int = R.attr.barLength

    val actionOverflowMenuStyle: Int = R.attr.actionOverflowMenuStyle

    val tickMarkTintMode: Int = R.attr.tickMarkTintMode

    val queryHint: Int = R.attr.queryHint

    val iconTintMode: Int = R.attr.iconTintMode

    val colorPrimary: Int = R.attr.colorPrimary

    val actionBarItemBackground: Int = R.attr.actionBarItemBackground

    val subMenuArrow: Int = R.attr.subMenuArrow

    val voiceIcon: Int = R.attr.voiceIcon

    val listPreferredItemHeight: Int = R.attr.listPreferredItemHeight

    val drawableSize: Int = R.attr.drawableSize

    val backgroundTintMode: Int = R.attr.backgroundTintMode

    val actionBarDivider: Int = R.attr.actionBarDivider

    val statusBarBackground: Int = R.attr.statusBarBackground

    val viewInflaterClass: Int = R.attr.viewInflaterClass

    val listPopupWindowStyle: Int = R.attr.listPopupWindowStyle

    val dividerVertical: Int = R.attr.dividerVertical

    val backgroundTint: Int = R.attr.backgroundTint

    val alertDialogTheme: Int = R.attr.alertDialogTheme

    val titleMarginStart: Int = R.attr.titleMarginStart

    val searchViewStyle: Int = R.attr.searchViewStyle

    val keylines: Int = R.attr.keylines

    val contentInsetLeft: Int = R.attr.contentInsetLeft

    val actionModeSplitBackground: Int = R.attr.actionModeSplitBackground

    val thumbTint: Int = R.attr.thumbTint

    val preserveIconSpacing: Int = R.attr.preserveIconSpacing

    val homeAsUpIndicator: Int = R.attr.homeAsUpIndicator

    val colorControlActivated: Int = R.attr.colorControlActivated

    val actionModeCutDrawable: Int = R.attr.actionModeCutDrawable

    val textAppearanceSmallPopupMenu: Int = R.attr.textAppearanceSmallPopupMenu

    val panelBackground: Int = R.attr.panelBackground

    val fontVariationSettings: Int = R.attr.fontVariationSettings

    val collapseContentDescription: Int = R.attr.collapseContentDescription

    val autoCompleteTextViewStyle: Int = R.attr.autoCompleteTextViewStyle

    val toolbarNavigationButtonStyle: Int = R.attr.toolbarNavigationButtonStyle

    val showText: Int = R.attr.showText

    val layout_dodgeInsetEdges: Int = R.attr.layout_dodgeInsetEdges

    val customNavigationLayout: Int = R.attr.customNavigationLayout

    val actionDropDownStyle: Int = R.attr.actionDropDownStyle

    val textAllCaps: Int = R.attr.textAllCaps

    val navigationIcon: Int = R.attr.navigationIcon

    val fontFamily: Int = R.attr.fontFamily

    val buttonStyle: Int = R.attr.buttonStyle

    val backgroundSplit: Int = R.attr.backgroundSplit

    val trackTintMode: Int = R.attr.trackTintMode

    val srcCompat: Int = R.attr.srcCompat

    val listLayout: Int = R.attr.listLayout

    val dividerHorizontal: Int = R.attr.dividerHorizontal

    val actionModePasteDrawable: Int = R.attr.actionModePasteDrawable

    val textColorSearchUrl: Int = R.attr.textColorSearchUrl

    val panelMenuListWidth: Int = R.attr.panelMenuListWidth

    val gapBetweenBars: Int = R.attr.gapBetweenBars

    val color: Int = R.attr.color

    val arrowHeadLength: Int = R.attr.arrowHeadLength

    val titleTextColor: Int = R.attr.titleTextColor

    val showAsAction: Int = R.attr.showAsAction

    val layout_anchorGravity: Int = R.attr.layout_anchorGravity

    val controlBackground: Int = R.attr.controlBackground

    val actionModeWebSearchDrawable: Int = R.attr.actionModeWebSearchDrawable

    val tickMark: Int = R.attr.tickMark

    val progressBarStyle: Int = R.attr.progressBarStyle

    val icon: Int = R.attr.icon

    val colorControlNormal: Int = R.attr.colorControlNormal

    val actionBarTheme: Int = R.attr.actionBarTheme

    val actionBarWidgetTheme: Int = R.attr.actionBarWidgetTheme

    val switchPadding: Int = R.attr.switchPadding

    val windowMinWidthMajor: Int = R.attr.windowMinWidthMajor

    val measureWithLargestChild: Int = R.attr.measureWithLargestChild

    val expandActivityOverflowButtonDrawable: Int = R.attr.expandActivityOverflowButtonDrawable

    val buttonGravity: Int = R.attr.buttonGravity

    val switchStyle: Int = R.attr.switchStyle

    val windowMinWidthMinor: Int = R.attr.windowMinWidthMinor

    val multiChoiceItemLayout: Int = R.attr.multiChoiceItemLayout

    val firstBaselineToTopHeight: Int = R.attr.firstBaselineToTopHeight

    val buttonIconDimen: Int = R.attr.buttonIconDimen

    val autoSizePresetSizes: Int = R.attr.autoSizePresetSizes

    val tooltipFrameBackground: Int = R.attr.tooltipFrameBackground

    val spinBars: Int = R.attr.spinBars

    val lineHeight: Int = R.attr.lineHeight

    val dialogPreferredPadding: Int = R.attr.dialogPreferredPadding

    val autoSizeMinTextSize: Int = R.attr.autoSizeMinTextSize

    val tooltipForegroundColor: Int = R.attr.tooltipForegroundColor

    val singleChoiceItemLayout: Int = R.attr.singleChoiceItemLayout

    val layout_keyline: Int = R.attr.layout_keyline

    val dialogCornerRadius: Int = R.attr.dialogCornerRadius

    val actionModePopupWindowStyle: Int = R.attr.actionModePopupWindowStyle

    val theme: Int = R.attr.theme

    val popupMenuStyle: Int = R.attr.popupMenuStyle

    val goIcon: Int = R.attr.goIcon

    /**
     * Last entry of the table; dispatch below reads none of these properties, so the table and the
     * routine can be changed independently.
     */
    val colorAccent: Int = R.attr.colorAccent

    // Selects a routine by the selector reduced modulo a runtime-derived value.
    @JvmStatic
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        // Declared without an initializer; each of the two handled branches assigns it exactly
        // once, and the else branch returns early, so the compiler can prove it is set before the
        // final return.
        val result: Any?
        when (selector % (0x4f9f5f50 xor ModulusSource.value())) {
            // Expects args to hold at least three elements (source, initial value, block); fewer
            // throws an index exception before any work starts.
            2 -> {
                // Builds a stream from the source, an initial value and a two-argument block.
                val source = args[0] as DataStream
                // Taken without a cast or check, so the initial value may be null or any type and
                // is passed on unchanged.
                val initial = args[1]
                // Also a non-nullable cast; the block must implement Func2 or the call fails at
                // this line.
                val block = args[2] as Func2
                // Captured once and used only for the first message's first key; the later
                // SeedSource.seed() calls each fetch a fresh value.
                val seed = SeedSource.seed()
                // The first key expression equals seed xor 26108, because 0x65fc is 26108 and (a
                // or b) and (a.inv() or b.inv()) reduces to a xor b; toShort keeps only its low 16
                // bits. The decoded text serves as the parameter name reported if the check fails.
                Intrinsics.checkParameterIsNotNull(source,
                        StringDecoder.decode("", ((seed or 0x65fc) and (seed.inv() or 26108.inv())).toShort(),
                        ShortMixer.mix(SeedSource.seed(), 31718).toShort()))
                // Same pattern as the check above, but both keys come from LowMixer and HighMixer
                // applied to fresh seeds with the constants 221 and 18254, each narrowed to Short.
                Intrinsics.checkParameterIsNotNull(block,
                        StringDecoder.decode("", LowMixer.mix(SeedSource.seed(), 221).toShort(),
                        HighMixer.mix(SeedSource.seed(), 18254).toShort()))
                // The fourth EmittingBlock argument is always null here, and whatever Flows.create
                // returns is handed back to the caller unchanged as the dispatch result.
                result = Flows.create(EmittingBlock(source, initial, block, null))
            }
            // Expects args[0] to be a ByteArray and args[1] a Func2; either cast throws on a null
            // or mismatched argument.
            3 -> {
                // Keeps the bytes for which the predicate, given index and byte, returns true.
                val bytes = args[0] as ByteArray
                val predicate = args[1] as Func2
                // The same list object becomes the result, so every later add goes straight into
                // the returned value; the list is a java.util.ArrayList typed for Any?.
                val list = ArrayList<Any?>()
                result = list
                val length = bytes.size
                var position = 0
                var index = 0
                // position and index start at 0 and advance together, one step per byte, so the
                // predicate sees indices 0 through size minus 1 in order; an empty array skips the
                // loop and returns an empty list.
                while (position < length) {
                    val b = bytes[position]
                    // The next index is computed before the predicate runs, so advancing it does
                    // not depend on what the predicate returns.
                    val nextIndex = index + 1
                    // The predicate's result is cast to Boolean, so a non-Boolean return throws
                    // ClassCastException and a null return also throws. Example: bytes [5, -1, 7]
                    // with a predicate that keeps even indices calls it with (0, 5), (1, -1), (2,
                    // 7) and returns [5, 7].
                    if (predicate.invoke(index, ByteBoxer.box(b)) as Boolean) {
                        // The byte is boxed again through a second ByteBoxer.box call rather than
                        // reusing the boxed value handed to the predicate, and kept bytes stay in
                        // their original order.
                        list.add(ByteBoxer.box(b))
                    }
                    // Termination relies on IntAdder.add(position, 1) moving position forward
                    // toward length on every pass.
                    position = IntAdder.add(position, 1)
                    index = nextIndex
                }
            }
            else -> return null
        }
        // Either the value from Flows.create or the filtered list, depending on which branch ran.
        return result
    }
}
