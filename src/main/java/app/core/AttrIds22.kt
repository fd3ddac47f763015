/*
 * Exposes a fixed set of theme attribute resource ids as static Int fields, each copied from the
 * generated R.attr class, alongside one keyed entry point, dispatch. dispatch picks a branch from
 * the remainder of its id against a divisor derived from KeyState.key(). One branch hands a
 * continuation to a dispatcher together with a delay in milliseconds and returns either a result
 * or a suspension marker. Another rejects a null name argument, with a message built code by code
 * from a cursor. Every other remainder returns null, and the attribute fields are plain reads that
 * need no call order.
 */
package app.core

import com.fendaria.clarity.mobile.R
import kotlin.jvm.internal.Intrinsics

/**
 * As a Kotlin object it has a single instance, so every field below is assigned once, when
 * AttrIds22 is first accessed.
 */
@Keep2
object AttrIds22 {

  @JvmField val actionModeCloseDrawable: Int = R.attr.actionModeCloseDrawable

  @JvmField val textAllCaps: Int = R.attr.textAllCaps

  @JvmField val logo: Int = R.attr.logo

  @JvmField val colorControlNormal: Int = R.attr.colorControlNormal

  @JvmField val actionModeCloseButtonStyle: Int = R.attr.actionModeCloseButtonStyle

  @JvmField val switchTextAppearance: Int = R.attr.switchTextAppearance

  @JvmField val listPreferredItemPaddingRight: Int = R.attr.listPreferredItemPaddingRight

  @JvmField val colorControlHighlight: Int = R.attr.colorControlHighlight

  @JvmField val activityChooserViewStyle: Int = R.attr.activityChooserViewStyle

  @JvmField val titleMarginStart: Int = R.attr.titleMarginStart

  @JvmField val popupTheme: Int = R.attr.popupTheme

  @JvmField val divider: Int = R.attr.divider

  @JvmField val background: Int = R.attr.background

  @JvmField val voiceIcon: Int = R.attr.voiceIcon

  @JvmField val ratingBarStyleIndicator: Int = R.attr.ratingBarStyleIndicator

  @JvmField val editTextColor: Int = R.attr.editTextColor

  @JvmField val actionModeSelectAllDrawable: Int = R.attr.actionModeSelectAllDrawable

  @JvmField val textAppearanceSmallPopupMenu: Int = R.attr.textAppearanceSmallPopupMenu

  @JvmField val navigationIcon: Int = R.attr.navigationIcon

  @JvmField val contentInsetLeft: Int = R.attr.contentInsetLeft

  @JvmField val actionBarTabBarStyle: Int = R.attr.actionBarTabBarStyle

  @JvmField val srcCompat: Int = R.attr.srcCompat

  @JvmField val itemPadding: Int = R.attr.itemPadding

  @JvmField val buttonTintMode: Int = R.attr.buttonTintMode

  @JvmField val actionModeCopyDrawable: Int = R.attr.actionModeCopyDrawable

  @JvmField val textAppearanceLargePopupMenu: Int = R.attr.textAppearanceLargePopupMenu

  @JvmField val logoDescription: Int = R.attr.logoDescription

  @JvmField val colorPrimary: Int = R.attr.colorPrimary

  @JvmField val buttonBarButtonStyle: Int = R.attr.buttonBarButtonStyle

  @JvmField val windowFixedWidthMinor: Int = R.attr.windowFixedWidthMinor

  @JvmField val selectableItemBackgroundBorderless: Int = R.attr.selectableItemBackgroundBorderless

  @JvmField val hideOnContentScroll: Int = R.attr.hideOnContentScroll

  @JvmField val actionModeShareDrawable: Int = R.attr.actionModeShareDrawable

  @JvmField val textColorAlertDialogListItem: Int = R.attr.textColorAlertDialogListItem

  @JvmField val navigationMode: Int = R.attr.navigationMode

  @JvmField val contentInsetRight: Int = R.attr.contentInsetRight

  @JvmField val backgroundStacked: Int = R.attr.backgroundStacked

  @JvmField val windowActionBarOverlay: Int = R.attr.windowActionBarOverlay

  @JvmField val searchHintIcon: Int = R.attr.searchHintIcon

  @JvmField val elevation: Int = R.attr.elevation

  @JvmField val actionMenuTextColor: Int = R.attr.actionMenuTextColor

  @JvmField val switchPadding: Int = R.attr.switchPadding

  @JvmField val listPreferredItemHeightSmall: Int = R.attr.listPreferredItemHeightSmall

  @JvmField val colorButtonNormal: Int = R.attr.colorButtonNormal

  @JvmField val actionMenuTextAppearance: Int = R.attr.actionMenuTextAppearance

  @JvmField val switchMinWidth: Int = R.attr.switchMinWidth

  @JvmField val listPreferredItemHeightLarge: Int = R.attr.listPreferredItemHeightLarge

  @JvmField val colorAccent: Int = R.attr.colorAccent

  @JvmField val alertDialogStyle: Int = R.attr.alertDialogStyle

  @JvmField val titleTextAppearance: Int = R.attr.titleTextAppearance

  @JvmField val progressBarPadding: Int = R.attr.progressBarPadding

  @JvmField val dividerVertical: Int = R.attr.dividerVertical

  @JvmField val actionViewClass: Int = R.attr.actionViewClass

  @JvmField val titleMarginEnd: Int = R.attr.titleMarginEnd

  @JvmField val popupMenuStyle: Int = R.attr.popupMenuStyle

  @JvmField val displayOptions: Int = R.attr.displayOptions

  @JvmField val actionBarStyle: Int = R.attr.actionBarStyle

  @JvmField val splitTrack: Int = R.attr.splitTrack

  @JvmField val isLightTheme: Int = R.attr.isLightTheme

  @JvmField val buttonTint: Int = R.attr.buttonTint

  @JvmField val actionBarSize: Int = R.attr.actionBarSize

  @JvmField val spinnerDropDownItemStyle: Int = R.attr.spinnerDropDownItemStyle

  @JvmField val indeterminateProgressStyle: Int = R.attr.indeterminateProgressStyle

  @JvmField val buttonStyle: Int = R.attr.buttonStyle

  @JvmField val actionBarSplitStyle: Int = R.attr.actionBarSplitStyle

  @JvmField val spinnerStyle: Int = R.attr.spinnerStyle

  @JvmField val initialActivityCount: Int = R.attr.initialActivityCount

  @JvmField val buttonStyleSmall: Int = R.attr.buttonStyleSmall

  @JvmField val barLength: Int = R.attr.barLength

  @JvmField val windowFixedHeightMinor: Int = R.attr.windowFixedHeightMinor

  @JvmField val seekBarStyle: Int = R.attr.seekBarStyle

  @JvmField val goIcon: Int = R.attr.goIcon

  @JvmField val actionProviderClass: Int = R.attr.actionProviderClass

  @JvmField val titleMarginBottom: Int = R.attr.titleMarginBottom

  @JvmField val panelMenuListWidth: Int = R.attr.panelMenuListWidth

  @JvmField val dialogTheme: Int = R.attr.dialogTheme

  @JvmField val actionBarTabStyle: Int = R.attr.actionBarTabStyle

  /**
   * R.attr field names mirror the resource names, so this one keeps its underscore form.
   */
  @JvmField val state_above_anchor: Int = R.attr.state_above_anchor

  @JvmField val layout: Int = R.attr.layout

  @JvmField val checkboxStyle: Int = R.attr.checkboxStyle

  @JvmField val allowStacking: Int = R.attr.allowStacking

  @JvmField val titleTextStyle: Int = R.attr.titleTextStyle

  @JvmField val queryBackground: Int = R.attr.queryBackground

  @JvmField val drawerArrowStyle: Int = R.attr.drawerArrowStyle

  @JvmField val windowMinWidthMinor: Int = R.attr.windowMinWidthMinor

  @JvmField val showDividers: Int = R.attr.showDividers

  @JvmField val homeLayout: Int = R.attr.homeLayout

  @JvmField val buttonBarNeutralButtonStyle: Int = R.attr.buttonBarNeutralButtonStyle

  @JvmField val actionModeBackground: Int = R.attr.actionModeBackground

  @JvmField val switchStyle: Int = R.attr.switchStyle

  @JvmField val listPreferredItemPaddingLeft: Int = R.attr.listPreferredItemPaddingLeft

  @JvmField val colorControlActivated: Int = R.attr.colorControlActivated

  @JvmField val actionOverflowButtonStyle: Int = R.attr.actionOverflowButtonStyle

  @JvmField val thumbTextPadding: Int = R.attr.thumbTextPadding

  @JvmField val panelBackground: Int = R.attr.panelBackground

  @JvmField val defaultQueryHint: Int = R.attr.defaultQueryHint

  @JvmField val alertDialogCenterButtons: Int = R.attr.alertDialogCenterButtons

  @JvmField val titleMargins: Int = R.attr.titleMargins

  @JvmField val preserveIconSpacing: Int = R.attr.preserveIconSpacing

  @JvmField val dividerPadding: Int = R.attr.dividerPadding

  @JvmField val borderlessButtonStyle: Int = R.attr.borderlessButtonStyle

  @JvmField val windowFixedWidthMajor: Int = R.attr.windowFixedWidthMajor

  @JvmField val selectableItemBackground: Int = R.attr.selectableItemBackground

  @JvmField val height: Int = R.attr.height

  @JvmField val actionButtonStyle: Int = R.attr.actionButtonStyle

  @JvmField val subtitleTextColor: Int = R.attr.subtitleTextColor

  @JvmField val listLayout: Int = R.attr.listLayout

  @JvmField val collapseContentDescription: Int = R.attr.collapseContentDescription

  @JvmField val actionBarTabTextStyle: Int = R.attr.actionBarTabTextStyle

  @JvmField val submitBackground: Int = R.attr.submitBackground

  @JvmField val listChoiceBackgroundIndicator: Int = R.attr.listChoiceBackgroundIndicator

  @JvmField val checkedTextViewStyle: Int = R.attr.checkedTextViewStyle

  @JvmField val arrowHeadLength: Int = R.attr.arrowHeadLength

  @JvmField val toolbarNavigationButtonStyle: Int = R.attr.toolbarNavigationButtonStyle

  @JvmField val queryHint: Int = R.attr.queryHint

  @JvmField val dropDownListViewStyle: Int = R.attr.dropDownListViewStyle

  @JvmField val actionModeFindDrawable: Int = R.attr.actionModeFindDrawable

  @JvmField val textAppearanceListItemSmall: Int = R.attr.textAppearanceListItemSmall

  @JvmField val measureWithLargestChild: Int = R.attr.measureWithLargestChild

  @JvmField val colorSwitchThumbNormal: Int = R.attr.colorSwitchThumbNormal

  @JvmField val actionModeStyle: Int = R.attr.actionModeStyle

  @JvmField val theme: Int = R.attr.theme

  @JvmField val paddingEnd: Int = R.attr.paddingEnd

  @JvmField val controlBackground: Int = R.attr.controlBackground

  @JvmField val arrowShaftLength: Int = R.attr.arrowShaftLength

  @JvmField val toolbarStyle: Int = R.attr.toolbarStyle

  @JvmField val radioButtonStyle: Int = R.attr.radioButtonStyle

  @JvmField val dropdownListPreferredItemHeight: Int = R.attr.dropdownListPreferredItemHeight

  @JvmField val alertDialogButtonGroupStyle: Int = R.attr.alertDialogButtonGroupStyle

  @JvmField val titleMarginTop: Int = R.attr.titleMarginTop

  @JvmField val popupWindowStyle: Int = R.attr.popupWindowStyle

  @JvmField val dividerHorizontal: Int = R.attr.dividerHorizontal

  @JvmField val actionLayout: Int = R.attr.actionLayout

  @JvmField val suggestionRowLayout: Int = R.attr.suggestionRowLayout

  @JvmField val listPreferredItemHeight: Int = R.attr.listPreferredItemHeight

  @JvmField val color: Int = R.attr.color

  @JvmField val actionBarPopupTheme: Int = R.attr.actionBarPopupTheme

  @JvmField val spinBars: Int = R.attr.spinBars

  @JvmField val imageButtonStyle: Int = R.attr.imageButtonStyle

  @JvmField val buttonPanelSideLayout: Int = R.attr.buttonPanelSideLayout

  @JvmField val actionOverflowMenuStyle: Int = R.attr.actionOverflowMenuStyle

  @JvmField val title: Int = R.attr.title

  @JvmField val panelMenuListTheme: Int = R.attr.panelMenuListTheme

  @JvmField val dialogPreferredPadding: Int = R.attr.dialogPreferredPadding

  @JvmField val actionBarItemBackground: Int = R.attr.actionBarItemBackground

  @JvmField val singleChoiceItemLayout: Int = R.attr.singleChoiceItemLayout

  @JvmField val iconifiedByDefault: Int = R.attr.iconifiedByDefault

  @JvmField val buttonBarStyle: Int = R.attr.buttonBarStyle

  @JvmField val actionBarDivider: Int = R.attr.actionBarDivider

  @JvmField val windowNoTitle: Int = R.attr.windowNoTitle

  @JvmField val showText: Int = R.attr.showText

  @JvmField val icon: Int = R.attr.icon

  @JvmField val buttonBarPositiveButtonStyle: Int = R.attr.buttonBarPositiveButtonStyle

  @JvmField val alertDialogTheme: Int = R.attr.alertDialogTheme

  @JvmField val titleTextColor: Int = R.attr.titleTextColor

  @JvmField val progressBarStyle: Int = R.attr.progressBarStyle

  @JvmField val drawableSize: Int = R.attr.drawableSize

  @JvmField val actionModeSplitBackground: Int = R.attr.actionModeSplitBackground

  @JvmField val textColorSearchUrl: Int = R.attr.textColorSearchUrl

  @JvmField val overlapAnchor: Int = R.attr.overlapAnchor

  @JvmField val contentInsetStart: Int = R.attr.contentInsetStart

  @JvmField val actionModeCutDrawable: Int = R.attr.actionModeCutDrawable

  @JvmField val textAppearanceListItem: Int = R.attr.textAppearanceListItem

  @JvmField val maxButtonHeight: Int = R.attr.maxButtonHeight

  @JvmField val colorPrimaryDark: Int = R.attr.colorPrimaryDark

  @JvmField val backgroundSplit: Int = R.attr.backgroundSplit

  @JvmField val windowActionBar: Int = R.attr.windowActionBar

  @JvmField val ratingBarStyleSmall: Int = R.attr.ratingBarStyleSmall

  @JvmField val editTextStyle: Int = R.attr.editTextStyle

  @JvmField val actionDropDownStyle: Int = R.attr.actionDropDownStyle

  @JvmField val subtitleTextStyle: Int = R.attr.subtitleTextStyle

  @JvmField val listPopupWindowStyle: Int = R.attr.listPopupWindowStyle

  @JvmField val collapseIcon: Int = R.attr.collapseIcon

  @JvmField val buttonBarNegativeButtonStyle: Int = R.attr.buttonBarNegativeButtonStyle

  @JvmField val windowMinWidthMajor: Int = R.attr.windowMinWidthMajor

  @JvmField val showAsAction: Int = R.attr.showAsAction

  @JvmField val homeAsUpIndicator: Int = R.attr.homeAsUpIndicator

  @JvmField val actionModePasteDrawable: Int = R.attr.actionModePasteDrawable

  @JvmField val textAppearanceSearchResultSubtitle: Int = R.attr.textAppearanceSearchResultSubtitle

  @JvmField val multiChoiceItemLayout: Int = R.attr.multiChoiceItemLayout

  @JvmField val commitIcon: Int = R.attr.commitIcon

  @JvmField val autoCompleteTextViewStyle: Int = R.attr.autoCompleteTextViewStyle

  @JvmField val track: Int = R.attr.track

  @JvmField val ratingBarStyle: Int = R.attr.ratingBarStyle

  @JvmField val editTextBackground: Int = R.attr.editTextBackground

  @JvmField val actionModeWebSearchDrawable: Int = R.attr.actionModeWebSearchDrawable

  @JvmField val thickness: Int = R.attr.thickness

  @JvmField val paddingStart: Int = R.attr.paddingStart

  @JvmField val customNavigationLayout: Int = R.attr.customNavigationLayout

  @JvmField val actionBarTheme: Int = R.attr.actionBarTheme

  @JvmField val subtitle: Int = R.attr.subtitle

  @JvmField val listDividerAlertDialog: Int = R.attr.listDividerAlertDialog

  @JvmField val closeIcon: Int = R.attr.closeIcon

  @JvmField val actionBarWidgetTheme: Int = R.attr.actionBarWidgetTheme

  @JvmField val subtitleTextAppearance: Int = R.attr.subtitleTextAppearance

  @JvmField val listItemLayout: Int = R.attr.listItemLayout

  @JvmField val closeItemLayout: Int = R.attr.closeItemLayout

  @JvmField val backgroundTintMode: Int = R.attr.backgroundTintMode

  @JvmField val windowFixedHeightMajor: Int = R.attr.windowFixedHeightMajor

  @JvmField val searchViewStyle: Int = R.attr.searchViewStyle

  @JvmField val gapBetweenBars: Int = R.attr.gapBetweenBars

  @JvmField val backgroundTint: Int = R.attr.backgroundTint

  @JvmField val windowActionModeOverlay: Int = R.attr.windowActionModeOverlay

  @JvmField val searchIcon: Int = R.attr.searchIcon

  @JvmField val expandActivityOverflowButtonDrawable: Int = R.attr.expandActivityOverflowButtonDrawable

  @JvmField val actionModePopupWindowStyle: Int = R.attr.actionModePopupWindowStyle

  @JvmField val textAppearanceSearchResultTitle: Int = R.attr.textAppearanceSearchResultTitle

  @JvmField val navigationContentDescription: Int = R.attr.navigationContentDescription

  @JvmField val contentInsetEnd: Int = R.attr.contentInsetEnd

  @JvmStatic
  fun dispatch(id: Int, vararg args: Any?): Any? {
    // Kotlin's % keeps the sign of the dividend, so a negative id gives a remainder of zero or
    // less and never reaches branch 2 or 3. If the xor comes out zero, % throws
    // ArithmeticException.
    when (id % (0x4f9f5f50 xor KeyState.key())) {

      2 -> {
        // args[0] must be a boxed Long and args[1] the continuation; anything else in the first
        // slot fails the cast here.
        val delayMillis: Long = args[0] as Long
        val continuation: Dispatchable124<Any?> = args[1] as Dispatchable124<Any?>
        // A zero or negative delay returns UnitValue.DONE at once, so no wrapper is built and
        // nothing is handed to the dispatcher. For example, delayMillis 0 and -5 both take this
        // path.
        if (delayMillis <= 0L) return UnitValue.DONE
        // The continuation goes through Continuations.intercepted before wrapping. The same
        // wrapper instance supplies the task context (invoke(258171)) that ContextSupport.dispatch
        // turns into a Dispatcher129, is passed with the delay to that dispatcher's invoke(92993,
        // ...), and is then asked for the result, so all three steps must use this one object.
        val wrapper = ContinuationWrapper(Continuations.intercepted(continuation), 1)
        (ContextSupport.dispatch(95928, wrapper.invoke(258171) as TaskContext) as Dispatcher129)
            .invoke(92993, delayMillis, wrapper)
        // Whatever wrapper.invoke(57564) yields is returned to the caller unchanged, the
        // suspension marker included.
        val result = wrapper.invoke(57564)
        // Only when the marker comes back is the original, unintercepted continuation reported to
        // SuspensionProbes; any other result skips that report.
        if (result === SuspendMarker.SUSPENDED) {
          SuspensionProbes.dispatch(337665, continuation)
        }
        return result
      }

      3 -> {
        // Both casts allow null; only name is checked against null further down.
        val view: BaseView? = args[0] as BaseView?
        val name: String? = args[1] as String?
        val base = (AltKeyState.key() xor 0x7dd3).toShort()
        val codes = IntArray("".length)
        val cursor = CodeCursor("")
        // count is both the write index into codes and the offset added to the key for each
        // position.
        var count = 0
        // Each pass takes the next code, decodes it with the mapper chosen for that code,
        // subtracts the key-plus-position sum and re-encodes it, so equal codes at different
        // positions give different results.
        while (cursor.hasNext()) {
          val code = cursor.next()
          val mapper = CharMapper.forCode(code)
          val decoded = mapper.decode(code)
          // adds the position to the key without using the + operator
          var sum = base + base
          // For base 5 at count 3, sum starts at 10 and carry at 3. The first pass gives sum 9 and
          // carry 4, the second gives sum 13 and carry 0, so 13 is subtracted from the decoded
          // value.
          var carry = count
          // The carry moves left one bit per pass, so the loop always ends. With count 0 it is
          // skipped and sum stays base + base.
          while (carry != 0) {
            val partial = sum xor carry
            carry = (sum and carry) shl 1
            sum = partial
          }
          // The slot is written before count grows, so count ends as the number of codes read and
          // marks how much of codes is filled.
          codes[count] = mapper.encode(decoded - sum)
          count++
        }
        // String(codes, 0, count) uses only the first count code points. checkParameterIsNotNull
        // throws when name is null; otherwise it returns, and control leaves the when without a
        // value.
        Intrinsics.checkParameterIsNotNull(name, String(codes, 0, count))
      }

      else -> return null
    }
    // Branch 3 and any branch that does not return reach here and yield null.
    return null
  }

}
