/*
 * Collects attribute resource IDs from the generated R.attr class imported at the top into one
 * Kotlin object, each held in a read-only Int property named after its attribute, and adds a
 * selector-driven dispatch function. The properties are set once, when the object is first
 * initialized, and hold no other state; nothing inside the object reads them back. From Kotlin
 * each one reads as ThemeAttrs2.name; from Java most are reached through getters on the INSTANCE
 * singleton, and the few marked JvmField are static fields. dispatch does not touch the
 * properties: it picks a branch from the remainder of its selector and, in the one branch it has,
 * sums the numbers of an iterable after narrowing each to a Short. Because dispatch is JvmStatic,
 * Java calls it as a static method and passes the vararg as an Object array.
 */
package app.core

import com.fendaria.clarity.mobile.R

/**
 * As a Kotlin object there is exactly one instance, created on first access to any member. Its
 * property initializers then run top to bottom in declaration order. Each initializer only reads a
 * field of R.attr, so that order never changes any value.
 */
@KeepMarker4
public object ThemeAttrs2 {
  /**
   * Each property is a plain val, not a const, so its value sits in the single instance. Java
   * reads it through a generated getter, here getActionModeCloseDrawable() on
   * ThemeAttrs2.INSTANCE, unless the property is marked JvmField.
   */
  public val actionModeCloseDrawable: Int = R.attr.actionModeCloseDrawable

  /**
   * An ID like this is only a key. It is the kind of value Theme.resolveAttribute and
   * Context.obtainStyledAttributes accept. The styled value it leads to depends on whichever theme
   * is in effect when it is resolved, not on anything stored in this object.
   */
  public val tabGravity: Int = R.attr.tabGravity

  /**
   * The entries are neither sorted nor grouped by widget. To check whether an attribute already
   * has a property, search by name rather than by position; new entries can go anywhere in the
   * list.
   */
  public val ratingBarStyleIndicator: Int = R.attr.ratingBarStyleIndicator

  public val helperTextTextAppearance: Int = R.attr.helperTextTextAppearance

  public val lineHeight: Int = R.attr.lineHeight

  public val thickness: Int = R.attr.thickness

  public val drawableSize: Int = R.attr.drawableSize

  public val closeIconSize: Int = R.attr.closeIconSize

  public val boxCornerRadiusBottomEnd: Int = R.attr.boxCornerRadiusBottomEnd

  public val actionModeCloseButtonStyle: Int = R.attr.actionModeCloseButtonStyle

  public val tabContentStart: Int = R.attr.tabContentStart

  public val ratingBarStyle: Int = R.attr.ratingBarStyle

  public val helperTextEnabled: Int = R.attr.helperTextEnabled

  public val liftOnScroll: Int = R.attr.liftOnScroll

  /**
   * theme, background, layout, title, menu, icon, color, alpha, height and font are all members of
   * this object. Inside its body a bare use of one of these words resolves to the property here,
   * not to any outer declaration with the same name.
   */
  public val theme: Int = R.attr.theme

  public val dividerVertical: Int = R.attr.dividerVertical

  public val closeIconEndPadding: Int = R.attr.closeIconEndPadding

  public val boxCollapsedPaddingTop: Int = R.attr.boxCollapsedPaddingTop

  public val activityChooserViewStyle: Int = R.attr.activityChooserViewStyle

  public val tabPaddingEnd: Int = R.attr.tabPaddingEnd

  public val showMotionSpec: Int = R.attr.showMotionSpec

  public val iconStartPadding: Int = R.attr.iconStartPadding

  public val materialButtonStyle: Int = R.attr.materialButtonStyle

  public val titleMarginTop: Int = R.attr.titleMarginTop

  public val expandedTitleMargin: Int = R.attr.expandedTitleMargin

  /**
   * The numbers behind these IDs are assigned when resources are compiled. Anything that has to
   * outlive a build should record the attribute name rather than the Int this property holds.
   */
  public val colorControlNormal: Int = R.attr.colorControlNormal

  public val buttonStyleSmall: Int = R.attr.buttonStyleSmall

  public val arrowShaftLength: Int = R.attr.arrowShaftLength

  public val textAllCaps: Int = R.attr.textAllCaps

  public val spinBars: Int = R.attr.spinBars

  public val itemBackground: Int = R.attr.itemBackground

  public val navigationIcon: Int = R.attr.navigationIcon

  public val tooltipFrameBackground: Int = R.attr.tooltipFrameBackground

  public val fabCradleVerticalOffset: Int = R.attr.fabCradleVerticalOffset

  public val contentInsetEndWithActions: Int = R.attr.contentInsetEndWithActions

  public val cardViewStyle: Int = R.attr.cardViewStyle

  public val actionModeSelectAllDrawable: Int = R.attr.actionModeSelectAllDrawable

  public val tabIndicatorFullWidth: Int = R.attr.tabIndicatorFullWidth

  public val scrimVisibleHeightTrigger: Int = R.attr.scrimVisibleHeightTrigger

  public val hintTextAppearance: Int = R.attr.hintTextAppearance

  public val listMenuViewStyle: Int = R.attr.listMenuViewStyle

  public val tickMarkTintMode: Int = R.attr.tickMarkTintMode

  public val editTextStyle: Int = R.attr.editTextStyle

  public val collapseIcon: Int = R.attr.collapseIcon

  public val buttonBarButtonStyle: Int = R.attr.buttonBarButtonStyle

  public val actionBarTabBarStyle: Int = R.attr.actionBarTabBarStyle

  public val submitBackground: Int = R.attr.submitBackground

  public val passwordToggleTintMode: Int = R.attr.passwordToggleTintMode

  public val fontProviderPackage: Int = R.attr.fontProviderPackage

  public val layoutManager: Int = R.attr.layoutManager

  public val textAppearancePopupMenuHeader: Int = R.attr.textAppearancePopupMenuHeader

  public val windowMinWidthMajor: Int = R.attr.windowMinWidthMajor

  public val counterOverflowTextAppearance: Int = R.attr.counterOverflowTextAppearance

  public val chipMinHeight: Int = R.attr.chipMinHeight

  /**
   * Underscored names such as behavior_overlapTop, layout_scrollFlags and state_collapsed keep the
   * resource name exactly as spelled in R.attr. The property name and the resource are linked only
   * by this initializer. Renaming the property changes what callers write, and the right-hand side
   * must name an attr that exists, or the file stops compiling.
   */
  public val behavior_overlapTop: Int = R.attr.behavior_overlapTop

  public val actionModeCopyDrawable: Int = R.attr.actionModeCopyDrawable

  public val tabIconTint: Int = R.attr.tabIconTint

  public val ratingBarStyleSmall: Int = R.attr.ratingBarStyleSmall

  public val hideMotionSpec: Int = R.attr.hideMotionSpec

  public val lineSpacing: Int = R.attr.lineSpacing

  public val thumbTextPadding: Int = R.attr.thumbTextPadding

  public val drawerArrowStyle: Int = R.attr.drawerArrowStyle

  public val closeIconStartPadding: Int = R.attr.closeIconStartPadding

  public val boxCornerRadiusBottomStart: Int = R.attr.boxCornerRadiusBottomStart

  public val background: Int = R.attr.background

  public val textAppearanceHeadline3: Int = R.attr.textAppearanceHeadline3

  public val state_collapsed: Int = R.attr.state_collapsed

  public val itemSpacing: Int = R.attr.itemSpacing

  /**
   * This reads paddingStart from the imported package's R.attr, which is a separate class from
   * android.R.attr. The two IDs are distinct, and only the import at the top of the file decides
   * which R every entry here reads.
   */
  public val paddingStart: Int = R.attr.paddingStart

  public val viewInflaterClass: Int = R.attr.viewInflaterClass

  public val fastScrollVerticalTrackDrawable: Int = R.attr.fastScrollVerticalTrackDrawable

  public val contentPaddingLeft: Int = R.attr.contentPaddingLeft

  public val chipBackgroundColor: Int = R.attr.chipBackgroundColor

  public val actionModeShareDrawable: Int = R.attr.actionModeShareDrawable

  public val tabIndicatorGravity: Int = R.attr.tabIndicatorGravity

  public val searchHintIcon: Int = R.attr.searchHintIcon

  public val homeAsUpIndicator: Int = R.attr.homeAsUpIndicator

  public val listPopupWindowStyle: Int = R.attr.listPopupWindowStyle

  public val tint: Int = R.attr.tint

  public val elevation: Int = R.attr.elevation

  public val collapsedTitleGravity: Int = R.attr.collapsedTitleGravity

  public val buttonBarNegativeButtonStyle: Int = R.attr.buttonBarNegativeButtonStyle

  public val autoSizeMaxTextSize: Int = R.attr.autoSizeMaxTextSize

  /**
   * textAppearanceBody2 and textAppearanceBody1, like the Headline1 to Headline6,
   * Subtitle1/Subtitle2, Caption, Button and Overline entries, are spread through the list rather
   * than kept together. Each one reads its own R.attr name independently.
   */
  public val textAppearanceBody2: Int = R.attr.textAppearanceBody2

  public val spinnerStyle: Int = R.attr.spinnerStyle

  public val itemHorizontalTranslationEnabled: Int = R.attr.itemHorizontalTranslationEnabled

  public val navigationViewStyle: Int = R.attr.navigationViewStyle

  public val track: Int = R.attr.track

  public val fabSize: Int = R.attr.fabSize

  public val contentInsetRight: Int = R.attr.contentInsetRight

  public val checkedChip: Int = R.attr.checkedChip

  public val actionMenuTextColor: Int = R.attr.actionMenuTextColor

  public val switchTextAppearance: Int = R.attr.switchTextAppearance

  public val queryHint: Int = R.attr.queryHint

  /**
   * height is stored like every other entry. Despite the name, it is an attribute ID, not a
   * measured size, so using it directly as a pixel value would treat an ID number as a dimension.
   */
  public val height: Int = R.attr.height

  public val layout_scrollFlags: Int = R.attr.layout_scrollFlags

  public val textInputStyle: Int = R.attr.textInputStyle

  public val dividerHorizontal: Int = R.attr.dividerHorizontal

  public val closeIcon: Int = R.attr.closeIcon

  public val boxBackgroundColor: Int = R.attr.boxBackgroundColor

  public val actionMenuTextAppearance: Int = R.attr.actionMenuTextAppearance

  public val switchStyle: Int = R.attr.switchStyle

  public val queryBackground: Int = R.attr.queryBackground

  public val headerLayout: Int = R.attr.headerLayout

  public val layout_keyline: Int = R.attr.layout_keyline

  public val textEndPadding: Int = R.attr.textEndPadding

  public val divider: Int = R.attr.divider

  public val chipStyle: Int = R.attr.chipStyle

  public val bottomSheetStyle: Int = R.attr.bottomSheetStyle

  public val alertDialogStyle: Int = R.attr.alertDialogStyle

  public val tabRippleColor: Int = R.attr.tabRippleColor

  public val singleChoiceItemLayout: Int = R.attr.singleChoiceItemLayout

  public val iconifiedByDefault: Int = R.attr.iconifiedByDefault

  public val maxButtonHeight: Int = R.attr.maxButtonHeight

  public val titleTextColor: Int = R.attr.titleTextColor

  public val expandedTitleMarginStart: Int = R.attr.expandedTitleMarginStart

  public val colorPrimaryDark: Int = R.attr.colorPrimaryDark

  public val cardBackgroundColor: Int = R.attr.cardBackgroundColor

  public val actionViewClass: Int = R.attr.actionViewClass

  public val tabPaddingBottom: Int = R.attr.tabPaddingBottom

  public val showDividers: Int = R.attr.showDividers

  public val iconSize: Int = R.attr.iconSize

  public val logoDescription: Int = R.attr.logoDescription

  public val titleMarginStart: Int = R.attr.titleMarginStart

  public val expandedTitleGravity: Int = R.attr.expandedTitleGravity

  public val colorControlHighlight: Int = R.attr.colorControlHighlight

  public val buttonStyle: Int = R.attr.buttonStyle

  public val actionBarStyle: Int = R.attr.actionBarStyle

  public val subMenuArrow: Int = R.attr.subMenuArrow

  /**
   * passwordToggleTint and passwordToggleTintMode, like the other Tint/TintMode pairs here, are
   * unrelated properties as far as this object goes. Nothing ties one to the other, so adding or
   * removing one leaves its partner untouched.
   */
  public val passwordToggleTint: Int = R.attr.passwordToggleTint

  public val fontProviderFetchTimeout: Int = R.attr.fontProviderFetchTimeout

  public val layout: Int = R.attr.layout

  public val textAppearanceOverline: Int = R.attr.textAppearanceOverline

  public val windowFixedWidthMinor: Int = R.attr.windowFixedWidthMinor

  public val counterMaxLength: Int = R.attr.counterMaxLength

  public val chipIconVisible: Int = R.attr.chipIconVisible

  public val behavior_hideable: Int = R.attr.behavior_hideable

  public val actionBarSize: Int = R.attr.actionBarSize

  public val strokeColor: Int = R.attr.strokeColor

  public val passwordToggleDrawable: Int = R.attr.passwordToggleDrawable

  public val fontProviderCerts: Int = R.attr.fontProviderCerts

  public val labelVisibilityMode: Int = R.attr.labelVisibilityMode

  public val textAppearanceListItemSecondary: Int = R.attr.textAppearanceListItemSecondary

  public val windowFixedHeightMinor: Int = R.attr.windowFixedHeightMinor

  public val cornerRadius: Int = R.attr.cornerRadius

  public val chipIconSize: Int = R.attr.chipIconSize

  public val behavior_autoHide: Int = R.attr.behavior_autoHide

  public val actionBarSplitStyle: Int = R.attr.actionBarSplitStyle

  public val strokeWidth: Int = R.attr.strokeWidth

  public val passwordToggleEnabled: Int = R.attr.passwordToggleEnabled

  public val fontProviderFetchStrategy: Int = R.attr.fontProviderFetchStrategy

  public val lastBaselineToBottomHeight: Int = R.attr.lastBaselineToBottomHeight

  public val textAppearanceListItemSmall: Int = R.attr.textAppearanceListItemSmall

  public val windowFixedWidthMajor: Int = R.attr.windowFixedWidthMajor

  public val counterEnabled: Int = R.attr.counterEnabled

  public val chipIconTint: Int = R.attr.chipIconTint

  public val behavior_fitToContents: Int = R.attr.behavior_fitToContents

  public val textAppearanceHeadline1: Int = R.attr.textAppearanceHeadline1

  public val stackFromEnd: Int = R.attr.stackFromEnd

  public val itemIconTint: Int = R.attr.itemIconTint

  public val paddingBottomNoButtons: Int = R.attr.paddingBottomNoButtons

  /**
   * ttcIndex, fontWeight, fontStyle, fontFamily and font are separate attribute IDs. Code that
   * resolves one of them learns nothing about the others from this object.
   */
  public val ttcIndex: Int = R.attr.ttcIndex

  public val fastScrollHorizontalTrackDrawable: Int = R.attr.fastScrollHorizontalTrackDrawable

  public val contentPadding: Int = R.attr.contentPadding

  public val checkedIconVisible: Int = R.attr.checkedIconVisible

  public val actionProviderClass: Int = R.attr.actionProviderClass

  public val tabPadding: Int = R.attr.tabPadding

  public val showAsAction: Int = R.attr.showAsAction

  public val iconPadding: Int = R.attr.iconPadding

  public val logo: Int = R.attr.logo

  public val titleMarginEnd: Int = R.attr.titleMarginEnd

  public val expanded: Int = R.attr.expanded

  public val colorControlActivated: Int = R.attr.colorControlActivated

  public val buttonPanelSideLayout: Int = R.attr.buttonPanelSideLayout

  public val actionBarTabStyle: Int = R.attr.actionBarTabStyle

  public val subtitle: Int = R.attr.subtitle

  public val popupMenuStyle: Int = R.attr.popupMenuStyle

  public val fontProviderQuery: Int = R.attr.fontProviderQuery

  public val layout_anchor: Int = R.attr.layout_anchor

  public val textAppearanceSearchResultSubtitle: Int = R.attr.textAppearanceSearchResultSubtitle

  public val windowMinWidthMinor: Int = R.attr.windowMinWidthMinor

  public val counterTextAppearance: Int = R.attr.counterTextAppearance

  public val chipSpacing: Int = R.attr.chipSpacing

  public val behavior_peekHeight: Int = R.attr.behavior_peekHeight

  public val allowStacking: Int = R.attr.allowStacking

  public val tabStyle: Int = R.attr.tabStyle

  public val singleSelection: Int = R.attr.singleSelection

  public val indeterminateProgressStyle: Int = R.attr.indeterminateProgressStyle

  public val measureWithLargestChild: Int = R.attr.measureWithLargestChild

  public val toolbarId: Int = R.attr.toolbarId

  public val expandedTitleTextAppearance: Int = R.attr.expandedTitleTextAppearance

  public val colorSwitchThumbNormal: Int = R.attr.colorSwitchThumbNormal

  public val cardElevation: Int = R.attr.cardElevation

  public val state_liftable: Int = R.attr.state_liftable

  public val panelBackground: Int = R.attr.panelBackground

  public val floatingActionButtonStyle: Int = R.attr.floatingActionButtonStyle

  public val itemTextAppearanceActive: Int = R.attr.itemTextAppearanceActive

  public val textAppearanceHeadline5: Int = R.attr.textAppearanceHeadline5

  public val windowActionBar: Int = R.attr.windowActionBar

  public val contentPaddingTop: Int = R.attr.contentPaddingTop

  public val chipEndPadding: Int = R.attr.chipEndPadding

  public val backgroundStacked: Int = R.attr.backgroundStacked

  public val actionModeBackground: Int = R.attr.actionModeBackground

  public val tabBackground: Int = R.attr.tabBackground

  public val radioButtonStyle: Int = R.attr.radioButtonStyle

  public val helperText: Int = R.attr.helperText

  public val layout_scrollInterpolator: Int = R.attr.layout_scrollInterpolator

  public val textStartPadding: Int = R.attr.textStartPadding

  public val dividerPadding: Int = R.attr.dividerPadding

  public val closeIconEnabled: Int = R.attr.closeIconEnabled

  public val boxBackgroundMode: Int = R.attr.boxBackgroundMode

  public val actionOverflowButtonStyle: Int = R.attr.actionOverflowButtonStyle

  public val tabMinWidth: Int = R.attr.tabMinWidth

  public val selectableItemBackground: Int = R.attr.selectableItemBackground

  public val iconEndPadding: Int = R.attr.iconEndPadding

  public val listPreferredItemPaddingLeft: Int = R.attr.listPreferredItemPaddingLeft

  public val titleMargin: Int = R.attr.titleMargin

  public val errorTextAppearance: Int = R.attr.errorTextAppearance

  public val colorBackgroundFloating: Int = R.attr.colorBackgroundFloating

  public val buttonGravity: Int = R.attr.buttonGravity

  public val alertDialogCenterButtons: Int = R.attr.alertDialogCenterButtons

  public val tabPaddingTop: Int = R.attr.tabPaddingTop

  public val showTitle: Int = R.attr.showTitle

  public val iconTintMode: Int = R.attr.iconTintMode

  public val maxActionInlineWidth: Int = R.attr.maxActionInlineWidth

  public val titleTextAppearance: Int = R.attr.titleTextAppearance

  public val expandedTitleMarginEnd: Int = R.attr.expandedTitleMarginEnd

  /**
   * JvmField turns colorPrimary into a public static field on the object's class. Java reads
   * ThemeAttrs2.colorPrimary directly, with no getter and no INSTANCE; Kotlin access is the same
   * with or without the annotation. Removing it would break any Java code written against the
   * field form.
   */
  @JvmField
  public val colorPrimary: Int = R.attr.colorPrimary

  public val buttonTintMode: Int = R.attr.buttonTintMode

  public val autoSizeTextType: Int = R.attr.autoSizeTextType

  public val textAppearanceHeadline2: Int = R.attr.textAppearanceHeadline2

  public val state_above_anchor: Int = R.attr.state_above_anchor

  public val itemPadding: Int = R.attr.itemPadding

  public val paddingEnd: Int = R.attr.paddingEnd

  public val useCompatPadding: Int = R.attr.useCompatPadding

  public val fastScrollVerticalThumbDrawable: Int = R.attr.fastScrollVerticalThumbDrawable

  public val contentPaddingBottom: Int = R.attr.contentPaddingBottom

  public val checkedTextViewStyle: Int = R.attr.checkedTextViewStyle

  public val actionButtonStyle: Int = R.attr.actionButtonStyle

  public val suggestionRowLayout: Int = R.attr.suggestionRowLayout

  public val pressedTranslationZ: Int = R.attr.pressedTranslationZ

  public val foregroundInsidePadding: Int = R.attr.foregroundInsidePadding

  public val layout_collapseParallaxMultiplier: Int = R.attr.layout_collapseParallaxMultiplier

  public val textAppearanceSubtitle2: Int = R.attr.textAppearanceSubtitle2

  public val dialogPreferredPadding: Int = R.attr.dialogPreferredPadding

  public val chipStartPadding: Int = R.attr.chipStartPadding

  public val bottomAppBarStyle: Int = R.attr.bottomAppBarStyle

  public val actionBarTabTextStyle: Int = R.attr.actionBarTabTextStyle

  public val subtitleTextAppearance: Int = R.attr.subtitleTextAppearance

  public val popupTheme: Int = R.attr.popupTheme

  public val fontStyle: Int = R.attr.fontStyle

  public val layout_anchorGravity: Int = R.attr.layout_anchorGravity

  public val textAppearanceSearchResultTitle: Int = R.attr.textAppearanceSearchResultTitle

  public val windowNoTitle: Int = R.attr.windowNoTitle

  public val customNavigationLayout: Int = R.attr.customNavigationLayout

  public val chipSpacingHorizontal: Int = R.attr.chipSpacingHorizontal

  public val behavior_skipCollapsed: Int = R.attr.behavior_skipCollapsed

  public val alpha: Int = R.attr.alpha

  public val tabTextAppearance: Int = R.attr.tabTextAppearance

  public val snackbarButtonStyle: Int = R.attr.snackbarButtonStyle

  public val initialActivityCount: Int = R.attr.initialActivityCount

  public val menu: Int = R.attr.menu

  public val toolbarNavigationButtonStyle: Int = R.attr.toolbarNavigationButtonStyle

  public val fabAlignmentMode: Int = R.attr.fabAlignmentMode

  public val commitIcon: Int = R.attr.commitIcon

  public val cardMaxElevation: Int = R.attr.cardMaxElevation

  public val actionModeFindDrawable: Int = R.attr.actionModeFindDrawable

  public val tabIndicator: Int = R.attr.tabIndicator

  public val rippleColor: Int = R.attr.rippleColor

  public val hideOnScroll: Int = R.attr.hideOnScroll

  public val listDividerAlertDialog: Int = R.attr.listDividerAlertDialog

  public val thumbTintMode: Int = R.attr.thumbTintMode

  public val dropdownListPreferredItemHeight: Int = R.attr.dropdownListPreferredItemHeight

  public val closeIconVisible: Int = R.attr.closeIconVisible

  public val boxCornerRadiusTopStart: Int = R.attr.boxCornerRadiusTopStart

  public val actionModeStyle: Int = R.attr.actionModeStyle

  public val tabInlineLabel: Int = R.attr.tabInlineLabel

  public val searchViewStyle: Int = R.attr.searchViewStyle

  public val hoveredFocusedTranslationZ: Int = R.attr.hoveredFocusedTranslationZ

  public val listPreferredItemHeightLarge: Int = R.attr.listPreferredItemHeightLarge

  public val title: Int = R.attr.title

  public val enforceTextAppearance: Int = R.attr.enforceTextAppearance

  public val color: Int = R.attr.color

  public val buttonBarPositiveButtonStyle: Int = R.attr.buttonBarPositiveButtonStyle

  public val alphabeticModifiers: Int = R.attr.alphabeticModifiers

  public val tabTextColor: Int = R.attr.tabTextColor

  public val snackbarStyle: Int = R.attr.snackbarStyle

  public val insetForeground: Int = R.attr.insetForeground

  public val multiChoiceItemLayout: Int = R.attr.multiChoiceItemLayout

  public val toolbarStyle: Int = R.attr.toolbarStyle

  public val fabCradleMargin: Int = R.attr.fabCradleMargin

  public val contentDescription: Int = R.attr.contentDescription

  public val cardPreventCornerOverlap: Int = R.attr.cardPreventCornerOverlap

  public val alertDialogButtonGroupStyle: Int = R.attr.alertDialogButtonGroupStyle

  public val tabPaddingStart: Int = R.attr.tabPaddingStart

  public val showText: Int = R.attr.showText

  public val iconTint: Int = R.attr.iconTint

  public val materialCardViewStyle: Int = R.attr.materialCardViewStyle

  /**
   * titleMargins and titleMargin are distinct entries, each reading its own R.attr name. A mix-up
   * between the two still compiles and quietly yields the other attribute's ID, so check the exact
   * spelling on both sides when editing either one.
   */
  public val titleMargins: Int = R.attr.titleMargins

  public val expandedTitleMarginBottom: Int = R.attr.expandedTitleMarginBottom

  public val colorError: Int = R.attr.colorError

  public val buttonTint: Int = R.attr.buttonTint

  public val actionLayout: Int = R.attr.actionLayout

  public val switchPadding: Int = R.attr.switchPadding

  public val progressBarStyle: Int = R.attr.progressBarStyle

  public val goIcon: Int = R.attr.goIcon

  public val layout_insetEdge: Int = R.attr.layout_insetEdge

  public val textColorSearchUrl: Int = R.attr.textColorSearchUrl

  public val displayOptions: Int = R.attr.displayOptions

  public val chipStrokeWidth: Int = R.attr.chipStrokeWidth

  /**
   * This is the second of three JvmField entries, along with colorPrimary and colorSecondary.
   * These three are the only properties Java sees as static fields; every other one is read
   * through a getter on INSTANCE.
   */
  @JvmField
  public val bottomSheetDialogTheme: Int = R.attr.bottomSheetDialogTheme

  public val actionBarPopupTheme: Int = R.attr.actionBarPopupTheme

  public val statusBarScrim: Int = R.attr.statusBarScrim

  public val passwordToggleContentDescription: Int = R.attr.passwordToggleContentDescription

  public val fontProviderAuthority: Int = R.attr.fontProviderAuthority

  public val keylines: Int = R.attr.keylines

  public val textAppearanceListItem: Int = R.attr.textAppearanceListItem

  public val windowFixedHeightMajor: Int = R.attr.windowFixedHeightMajor

  public val coordinatorLayoutStyle: Int = R.attr.coordinatorLayoutStyle

  public val chipIconEnabled: Int = R.attr.chipIconEnabled

  public val barLength: Int = R.attr.barLength

  public val actionOverflowMenuStyle: Int = R.attr.actionOverflowMenuStyle

  public val tabMode: Int = R.attr.tabMode

  public val selectableItemBackgroundBorderless: Int = R.attr.selectableItemBackgroundBorderless

  public val iconGravity: Int = R.attr.iconGravity

  public val listPreferredItemPaddingRight: Int = R.attr.listPreferredItemPaddingRight

  public val titleMarginBottom: Int = R.attr.titleMarginBottom

  public val expandActivityOverflowButtonDrawable: Int = R.attr.expandActivityOverflowButtonDrawable

  public val colorButtonNormal: Int = R.attr.colorButtonNormal

  public val buttonIconDimen: Int = R.attr.buttonIconDimen

  public val actionBarItemBackground: Int = R.attr.actionBarItemBackground

  public val statusBarBackground: Int = R.attr.statusBarBackground

  public val panelMenuListWidth: Int = R.attr.panelMenuListWidth

  public val fontFamily: Int = R.attr.fontFamily

  public val itemTextColor: Int = R.attr.itemTextColor

  public val textAppearanceLargePopupMenu: Int = R.attr.textAppearanceLargePopupMenu

  public val windowActionModeOverlay: Int = R.attr.windowActionModeOverlay

  public val controlBackground: Int = R.attr.controlBackground

  public val chipIcon: Int = R.attr.chipIcon

  public val backgroundTintMode: Int = R.attr.backgroundTintMode

  public val actionBarDivider: Int = R.attr.actionBarDivider

  public val state_lifted: Int = R.attr.state_lifted

  public val panelMenuListTheme: Int = R.attr.panelMenuListTheme

  public val font: Int = R.attr.font

  public val itemTextAppearanceInactive: Int = R.attr.itemTextAppearanceInactive

  public val textAppearanceHeadline6: Int = R.attr.textAppearanceHeadline6

  public val windowActionBarOverlay: Int = R.attr.windowActionBarOverlay

  public val contentScrim: Int = R.attr.contentScrim

  public val chipGroupStyle: Int = R.attr.chipGroupStyle

  public val backgroundTint: Int = R.attr.backgroundTint

  public val alertDialogTheme: Int = R.attr.alertDialogTheme

  public val tabSelectedTextColor: Int = R.attr.tabSelectedTextColor

  public val singleLine: Int = R.attr.singleLine

  public val imageButtonStyle: Int = R.attr.imageButtonStyle

  public val maxImageSize: Int = R.attr.maxImageSize

  public val titleTextStyle: Int = R.attr.titleTextStyle

  public val expandedTitleMarginTop: Int = R.attr.expandedTitleMarginTop

  /**
   * Marked JvmField like colorPrimary, so switching between getter and field form here changes how
   * Java callers have to reference it.
   */
  @JvmField
  public val colorSecondary: Int = R.attr.colorSecondary

  public val cardCornerRadius: Int = R.attr.cardCornerRadius

  public val actionModeSplitBackground: Int = R.attr.actionModeSplitBackground

  public val tabIndicatorHeight: Int = R.attr.tabIndicatorHeight

  public val searchIcon: Int = R.attr.searchIcon

  public val homeLayout: Int = R.attr.homeLayout

  public val listPreferredItemHeight: Int = R.attr.listPreferredItemHeight

  public val tintMode: Int = R.attr.tintMode

  public val enforceMaterialTheme: Int = R.attr.enforceMaterialTheme

  public val collapsedTitleTextAppearance: Int = R.attr.collapsedTitleTextAppearance

  public val buttonBarNeutralButtonStyle: Int = R.attr.buttonBarNeutralButtonStyle

  public val actionModeCutDrawable: Int = R.attr.actionModeCutDrawable

  public val tabIconTintMode: Int = R.attr.tabIconTintMode

  public val reverseLayout: Int = R.attr.reverseLayout

  public val hideOnContentScroll: Int = R.attr.hideOnContentScroll

  public val listChoiceBackgroundIndicator: Int = R.attr.listChoiceBackgroundIndicator

  public val thumbTint: Int = R.attr.thumbTint

  public val dropDownListViewStyle: Int = R.attr.dropDownListViewStyle

  public val closeIconTint: Int = R.attr.closeIconTint

  public val boxCornerRadiusTopEnd: Int = R.attr.boxCornerRadiusTopEnd

  public val autoCompleteTextViewStyle: Int = R.attr.autoCompleteTextViewStyle

  public val textAppearanceBody1: Int = R.attr.textAppearanceBody1

  public val spinnerDropDownItemStyle: Int = R.attr.spinnerDropDownItemStyle

  public val itemHorizontalPadding: Int = R.attr.itemHorizontalPadding

  public val navigationMode: Int = R.attr.navigationMode

  public val tooltipText: Int = R.attr.tooltipText

  public val fabCustomSize: Int = R.attr.fabCustomSize

  public val contentInsetLeft: Int = R.attr.contentInsetLeft

  public val checkboxStyle: Int = R.attr.checkboxStyle

  public val actionDropDownStyle: Int = R.attr.actionDropDownStyle

  public val switchMinWidth: Int = R.attr.switchMinWidth

  public val progressBarPadding: Int = R.attr.progressBarPadding

  public val gapBetweenBars: Int = R.attr.gapBetweenBars

  public val layout_dodgeInsetEdges: Int = R.attr.layout_dodgeInsetEdges

  public val textColorAlertDialogListItem: Int = R.attr.textColorAlertDialogListItem

  public val dialogTheme: Int = R.attr.dialogTheme

  public val chipStrokeColor: Int = R.attr.chipStrokeColor

  public val bottomNavigationStyle: Int = R.attr.bottomNavigationStyle

  public val backgroundSplit: Int = R.attr.backgroundSplit

  public val textAppearanceHeadline4: Int = R.attr.textAppearanceHeadline4

  public val state_collapsible: Int = R.attr.state_collapsible

  public val itemTextAppearance: Int = R.attr.itemTextAppearance

  public val paddingTopNoTitle: Int = R.attr.paddingTopNoTitle

  public val voiceIcon: Int = R.attr.voiceIcon

  public val firstBaselineToTopHeight: Int = R.attr.firstBaselineToTopHeight

  public val contentPaddingRight: Int = R.attr.contentPaddingRight

  public val chipCornerRadius: Int = R.attr.chipCornerRadius

  public val actionModePasteDrawable: Int = R.attr.actionModePasteDrawable

  public val tabIndicatorAnimationDuration: Int = R.attr.tabIndicatorAnimationDuration

  public val scrimAnimationDuration: Int = R.attr.scrimAnimationDuration

  public val hintAnimationEnabled: Int = R.attr.hintAnimationEnabled

  public val listItemLayout: Int = R.attr.listItemLayout

  public val tickMark: Int = R.attr.tickMark

  public val editTextBackground: Int = R.attr.editTextBackground

  public val closeItemLayout: Int = R.attr.closeItemLayout

  public val boxStrokeColor: Int = R.attr.boxStrokeColor

  public val arrowHeadLength: Int = R.attr.arrowHeadLength

  public val tabUnboundedRipple: Int = R.attr.tabUnboundedRipple

  public val spanCount: Int = R.attr.spanCount

  public val isLightTheme: Int = R.attr.isLightTheme

  public val navigationContentDescription: Int = R.attr.navigationContentDescription

  public val tooltipForegroundColor: Int = R.attr.tooltipForegroundColor

  public val fabCradleRoundedCornerRadius: Int = R.attr.fabCradleRoundedCornerRadius

  public val contentInsetEnd: Int = R.attr.contentInsetEnd

  public val cardUseCompatPadding: Int = R.attr.cardUseCompatPadding

  public val actionModeWebSearchDrawable: Int = R.attr.actionModeWebSearchDrawable

  public val tabMaxWidth: Int = R.attr.tabMaxWidth

  public val seekBarStyle: Int = R.attr.seekBarStyle

  /**
   * icon, iconSize, chipIconSize, itemIconSize and closeIconSize are all separate R.attr entries.
   * Each property holds only its own ID, so choosing the wrong one gives no error until the
   * resolved value turns out to be unexpected.
   */
  public val icon: Int = R.attr.icon

  public val listPreferredItemHeightSmall: Int = R.attr.listPreferredItemHeightSmall

  public val titleEnabled: Int = R.attr.titleEnabled

  public val errorEnabled: Int = R.attr.errorEnabled

  public val colorAccent: Int = R.attr.colorAccent

  public val buttonBarStyle: Int = R.attr.buttonBarStyle

  public val actionBarTheme: Int = R.attr.actionBarTheme

  public val subtitleTextColor: Int = R.attr.subtitleTextColor

  public val popupWindowStyle: Int = R.attr.popupWindowStyle

  public val fontVariationSettings: Int = R.attr.fontVariationSettings

  public val layout_behavior: Int = R.attr.layout_behavior

  public val textAppearanceSmallPopupMenu: Int = R.attr.textAppearanceSmallPopupMenu

  public val defaultQueryHint: Int = R.attr.defaultQueryHint

  public val chipSpacingVertical: Int = R.attr.chipSpacingVertical

  public val borderWidth: Int = R.attr.borderWidth

  public val actionBarWidgetTheme: Int = R.attr.actionBarWidgetTheme

  public val subtitleTextStyle: Int = R.attr.subtitleTextStyle

  public val preserveIconSpacing: Int = R.attr.preserveIconSpacing

  public val fontWeight: Int = R.attr.fontWeight

  public val layout_collapseMode: Int = R.attr.layout_collapseMode

  public val textAppearanceSubtitle1: Int = R.attr.textAppearanceSubtitle1

  public val dialogCornerRadius: Int = R.attr.dialogCornerRadius

  public val chipStandaloneStyle: Int = R.attr.chipStandaloneStyle

  public val borderlessButtonStyle: Int = R.attr.borderlessButtonStyle

  public val autoSizePresetSizes: Int = R.attr.autoSizePresetSizes

  public val textAppearanceCaption: Int = R.attr.textAppearanceCaption

  public val srcCompat: Int = R.attr.srcCompat

  public val itemIconSize: Int = R.attr.itemIconSize

  public val overlapAnchor: Int = R.attr.overlapAnchor

  public val trackTintMode: Int = R.attr.trackTintMode

  public val fastScrollHorizontalThumbDrawable: Int = R.attr.fastScrollHorizontalThumbDrawable

  public val contentInsetStartWithNavigation: Int = R.attr.contentInsetStartWithNavigation

  public val checkedIconEnabled: Int = R.attr.checkedIconEnabled

  public val autoSizeMinTextSize: Int = R.attr.autoSizeMinTextSize

  public val textAppearanceButton: Int = R.attr.textAppearanceButton

  public val splitTrack: Int = R.attr.splitTrack

  public val itemIconPadding: Int = R.attr.itemIconPadding

  public val numericModifiers: Int = R.attr.numericModifiers

  public val trackTint: Int = R.attr.trackTint

  public val fastScrollEnabled: Int = R.attr.fastScrollEnabled

  public val contentInsetStart: Int = R.attr.contentInsetStart

  public val checkedIcon: Int = R.attr.checkedIcon

  public val actionModePopupWindowStyle: Int = R.attr.actionModePopupWindowStyle

  public val tabIndicatorColor: Int = R.attr.tabIndicatorColor

  public val scrimBackground: Int = R.attr.scrimBackground

  public val hintEnabled: Int = R.attr.hintEnabled

  public val listLayout: Int = R.attr.listLayout

  public val tickMarkTint: Int = R.attr.tickMarkTint

  public val editTextColor: Int = R.attr.editTextColor

  public val collapseContentDescription: Int = R.attr.collapseContentDescription

  /**
   * This is the last attribute entry. A duplicate property name would not compile, but two
   * different names reading the same R.attr field would compile and hold equal values.
   */
  public val boxStrokeWidth: Int = R.attr.boxStrokeWidth

  /**
   * Selector 2 sums the short values of the numbers in the iterable passed as the first
   * argument; any other selector yields null.
   */
  @JvmStatic
  public fun dispatch(selector: Int, vararg args: Any?): Any? {
    // The branch comes from the remainder of selector divided by the constant XORed with
    // SelectorKey.value(), not from selector itself. Kotlin's % keeps the sign of the dividend,
    // and the remainder's magnitude is below the divisor's. If the divisor is zero, % throws
    // ArithmeticException before any branch runs. If the divisor's magnitude is 1 or 2, the
    // remainder can never be 2, so every call returns null. For a divisor d greater than 2,
    // selectors 2, d+2 and 2d+2 all reach the sum, while 2-d gives the negative remainder 2-d and
    // returns null.
    when (selector % (0x4f9f5f50 xor SelectorKey.value())) {
      // A remainder of exactly 2 is the only case with work to do; every other remainder,
      // including negative ones, goes to else. When the divisor is negative, positive selectors
      // can still land here, because the remainder's sign follows selector, not the divisor.
      2 -> {
        // args[0] is cast to Iterable<*> with no check. An empty args array throws
        // ArrayIndexOutOfBoundsException. A null or non-Iterable first argument makes the cast
        // throw. Any arguments after the first are ignored, and lists, sets and other Iterable
        // collections are all accepted.
        val numbers = args[0] as Iterable<*>
        // The running total is an Int, so it can overflow. Each term lies between -32768 and
        // 32767, so an overflow needs more than about 65,000 terms of the same sign; past that the
        // total wraps silently instead of throwing.
        var sum = 0
        // The iterable is walked once, in its own order. Because Int addition, wrap included, is
        // commutative, order does not affect the result; an iterable that can only be traversed
        // once is consumed by this call.
        for (number in numbers) {
          // Each element must be a non-null Number or the cast throws. toShort narrows it to a
          // signed 16-bit value before it is added, so out-of-range values wrap. For Int elements,
          // 70000 becomes 4464 (70000 minus 65536) and 40000 becomes -25536, so summing [70000,
          // 40000, 5] returns 4464 - 25536 + 5 = -21067.
          sum += (number as Number).toShort()
        }
        // The Int total comes back boxed as Any?. An empty iterable returns 0 rather than null;
        // null comes only from the else branch, so a caller can tell the sum ran even when there
        // was nothing to add.
        return sum
      }
      else -> return null
    }
  }
}
