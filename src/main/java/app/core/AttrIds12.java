package app.core;

import com.fendaria.clarity.mobile.R;

@Keep2
public final class AttrIds12 {

    public static final int actionModeCloseDrawable = R.attr.actionModeCloseDrawable;

    public static final int progressBarStyle = R.attr.progressBarStyle;

    public static final int layoutKeyline = R.attr.layout_keyline;

    public static final int foregroundInsidePadding = R.attr.foregroundInsidePadding;

    public static final int layoutCollapseParallaxMultiplier = R.attr.layout_collapseParallaxMultiplier;

    public static final int switchPadding = R.attr.switchPadding;

    public static final int textColorSearchUrl = R.attr.textColorSearchUrl;

    public static final int dialogTheme = R.attr.dialogTheme;

    public static final int closeIcon = R.attr.closeIcon;

    public static final int boxBackgroundMode = R.attr.boxBackgroundMode;

    public static final int actionModeCloseButtonStyle = R.attr.actionModeCloseButtonStyle;

    public static final int progressBarPadding = R.attr.progressBarPadding;

    public static final int layoutInsetEdge = R.attr.layout_insetEdge;

    public static final int fontWeight = R.attr.fontWeight;

    public static final int layoutCollapseMode = R.attr.layout_collapseMode;

    public static final int switchMinWidth = R.attr.switchMinWidth;

    public static final int textColorAlertDialogListItem = R.attr.textColorAlertDialogListItem;

    public static final int dialogPreferredPadding = R.attr.dialogPreferredPadding;

    public static final int chipStyle = R.attr.chipStyle;

    public static final int boxBackgroundColor = R.attr.boxBackgroundColor;

    public static final int activityChooserViewStyle = R.attr.activityChooserViewStyle;

    public static final int seekBarStyle = R.attr.seekBarStyle;

    public static final int listPreferredItemHeightSmall = R.attr.listPreferredItemHeightSmall;

    public static final int homeLayout = R.attr.homeLayout;

    public static final int layoutConstraintGuideEnd = R.attr.layout_constraintGuide_end;

    public static final int tabMaxWidth = R.attr.tabMaxWidth;

    public static final int titleEnabled = R.attr.titleEnabled;

    public static final int enforceMaterialTheme = R.attr.enforceMaterialTheme;

    public static final int colorButtonNormal = R.attr.colorButtonNormal;

    public static final int buttonPanelSideLayout = R.attr.buttonPanelSideLayout;

    public static final int arrowShaftLength = R.attr.arrowShaftLength;

    public static final int singleLine = R.attr.singleLine;

    public static final int maxImageSize = R.attr.maxImageSize;

    public static final int iconTintMode = R.attr.iconTintMode;

    public static final int layoutConstraintLeftCreator = R.attr.layout_constraintLeft_creator;

    public static final int tabSelectedTextColor = R.attr.tabSelectedTextColor;

    public static final int titleTextStyle = R.attr.titleTextStyle;

    public static final int expandedTitleMarginEnd = R.attr.expandedTitleMarginEnd;

    public static final int commitIcon = R.attr.commitIcon;

    public static final int cardPreventCornerOverlap = R.attr.cardPreventCornerOverlap;

    public static final int actionModeSelectAllDrawable = R.attr.actionModeSelectAllDrawable;

    public static final int ratingBarStyleSmall = R.attr.ratingBarStyleSmall;

    public static final int lineSpacing = R.attr.lineSpacing;

    public static final int helperTextEnabled = R.attr.helperTextEnabled;

    public static final int layoutConstraintBottomToBottomOf = R.attr.layout_constraintBottom_toBottomOf;

    public static final int tabIconTint = R.attr.tabIconTint;

    public static final int thumbTextPadding = R.attr.thumbTextPadding;

    public static final int drawableSize = R.attr.drawableSize;

    public static final int closeIconVisible = R.attr.closeIconVisible;

    public static final int boxStrokeColor = R.attr.boxStrokeColor;

    public static final int actionBarTabBarStyle = R.attr.actionBarTabBarStyle;

    public static final int panelMenuListWidth = R.attr.panelMenuListWidth;

    public static final int layoutConstraintWidthMin = R.attr.layout_constraintWidth_min;

    public static final int floatingActionButtonStyle = R.attr.floatingActionButtonStyle;

    public static final int itemTextAppearanceActive = R.attr.itemTextAppearanceActive;

    public static final int statusBarBackground = R.attr.statusBarBackground;

    public static final int textAppearanceLargePopupMenu = R.attr.textAppearanceLargePopupMenu;

    public static final int contentScrim = R.attr.contentScrim;

    public static final int chipIconSize = R.attr.chipIconSize;

    public static final int behaviorFitToContents = R.attr.behavior_fitToContents;

    public static final int windowActionModeOverlay = R.attr.windowActionModeOverlay;

    public static final int actionModeCopyDrawable = R.attr.actionModeCopyDrawable;

    public static final int queryBackground = R.attr.queryBackground;

    public static final int layoutOptimizationLevel = R.attr.layout_optimizationLevel;

    public static final int gapBetweenBars = R.attr.gapBetweenBars;

    public static final int layoutConstrainedHeight = R.attr.layout_constrainedHeight;

    public static final int switchStyle = R.attr.switchStyle;

    public static final int textEndPadding = R.attr.textEndPadding;

    public static final int displayOptions = R.attr.displayOptions;

    public static final int closeIconEnabled = R.attr.closeIconEnabled;

    public static final int boxCollapsedPaddingTop = R.attr.boxCollapsedPaddingTop;

    public static final int background = R.attr.background;

    public static final int spinnerStyle = R.attr.spinnerStyle;

    public static final int navigationViewStyle = R.attr.navigationViewStyle;

    public static final int itemBackground = R.attr.itemBackground;

    public static final int layoutConstraintStartToStartOf = R.attr.layout_constraintStart_toStartOf;

    public static final int textAppearanceBody2 = R.attr.textAppearanceBody2;

    public static final int track = R.attr.track;

    public static final int fabCradleVerticalOffset = R.attr.fabCradleVerticalOffset;

    public static final int contentInsetLeft = R.attr.contentInsetLeft;

    public static final int checkedIconEnabled = R.attr.checkedIconEnabled;

    public static final int actionModeShareDrawable = R.attr.actionModeShareDrawable;

    public static final int reverseLayout = R.attr.reverseLayout;

    public static final int listChoiceBackgroundIndicator = R.attr.listChoiceBackgroundIndicator;

    public static final int helperTextTextAppearance = R.attr.helperTextTextAppearance;

    public static final int layoutConstraintBottomToTopOf = R.attr.layout_constraintBottom_toTopOf;

    public static final int tabIconTintMode = R.attr.tabIconTintMode;

    public static final int thumbTint = R.attr.thumbTint;

    public static final int drawerArrowStyle = R.attr.drawerArrowStyle;

    public static final int closeItemLayout = R.attr.closeItemLayout;

    public static final int boxStrokeWidth = R.attr.boxStrokeWidth;

    public static final int autoSizeMaxTextSize = R.attr.autoSizeMaxTextSize;

    public static final int snackbarButtonStyle = R.attr.snackbarButtonStyle;

    public static final int menu = R.attr.menu;

    public static final int imageButtonStyle = R.attr.imageButtonStyle;

    public static final int layoutConstraintLeftToRightOf = R.attr.layout_constraintLeft_toRightOf;

    public static final int tabTextAppearance = R.attr.tabTextAppearance;

    public static final int toolbarNavigationButtonStyle = R.attr.toolbarNavigationButtonStyle;

    public static final int expandedTitleMarginTop = R.attr.expandedTitleMarginTop;

    public static final int constraintReferencedIds = R.attr.constraint_referenced_ids;

    public static final int cardViewStyle = R.attr.cardViewStyle;

    public static final int actionMenuTextColor = R.attr.actionMenuTextColor;

    public static final int preserveIconSpacing = R.attr.preserveIconSpacing;

    public static final int layoutGoneMarginStart = R.attr.layout_goneMarginStart;

    public static final int fontStyle = R.attr.fontStyle;

    public static final int layoutAnchorGravity = R.attr.layout_anchorGravity;

    public static final int subtitleTextStyle = R.attr.subtitleTextStyle;

    public static final int textAppearanceSubtitle1 = R.attr.textAppearanceSubtitle1;

    public static final int defaultQueryHint = R.attr.defaultQueryHint;

    public static final int chipStrokeColor = R.attr.chipStrokeColor;

    public static final int bottomSheetDialogTheme = R.attr.bottomSheetDialogTheme;

    public static final int actionMenuTextAppearance = R.attr.actionMenuTextAppearance;

    public static final int popupWindowStyle = R.attr.popupWindowStyle;

    public static final int layoutGoneMarginRight = R.attr.layout_goneMarginRight;

    public static final int fontProviderQuery = R.attr.fontProviderQuery;

    public static final int layoutAnchor = R.attr.layout_anchor;

    public static final int subtitleTextColor = R.attr.subtitleTextColor;

    public static final int textAppearanceSmallPopupMenu = R.attr.textAppearanceSmallPopupMenu;

    public static final int customNavigationLayout = R.attr.customNavigationLayout;

    public static final int chipStartPadding = R.attr.chipStartPadding;

    public static final int bottomNavigationStyle = R.attr.bottomNavigationStyle;

    public static final int alertDialogStyle = R.attr.alertDialogStyle;

    public static final int showAsAction = R.attr.showAsAction;

    public static final int logo = R.attr.logo;

    public static final int iconEndPadding = R.attr.iconEndPadding;

    public static final int layoutConstraintHeightMax = R.attr.layout_constraintHeight_max;

    public static final int tabPadding = R.attr.tabPadding;

    public static final int titleMarginEnd = R.attr.titleMarginEnd;

    public static final int errorTextAppearance = R.attr.errorTextAppearance;

    public static final int colorControlNormal = R.attr.colorControlNormal;

    public static final int buttonTint = R.attr.buttonTint;

    public static final int actionViewClass = R.attr.actionViewClass;

    public static final int searchViewStyle = R.attr.searchViewStyle;

    public static final int listPreferredItemHeightLarge = R.attr.listPreferredItemHeightLarge;

    public static final int homeAsUpIndicator = R.attr.homeAsUpIndicator;

    public static final int layoutConstraintGuideBegin = R.attr.layout_constraintGuide_begin;

    public static final int tabInlineLabel = R.attr.tabInlineLabel;

    public static final int title = R.attr.title;

    public static final int emptyVisibility = R.attr.emptyVisibility;

    public static final int colorBackgroundFloating = R.attr.colorBackgroundFloating;

    public static final int buttonIconDimen = R.attr.buttonIconDimen;

    public static final int actionBarStyle = R.attr.actionBarStyle;

    public static final int panelMenuListTheme = R.attr.panelMenuListTheme;

    public static final int layoutConstraintWidthMax = R.attr.layout_constraintWidth_max;

    public static final int firstBaselineToTopHeight = R.attr.firstBaselineToTopHeight;

    public static final int itemTextAppearance = R.attr.itemTextAppearance;

    public static final int stateLifted = R.attr.state_lifted;

    public static final int textAppearanceHeadline6 = R.attr.textAppearanceHeadline6;

    public static final int contentPaddingTop = R.attr.contentPaddingTop;

    public static final int chipIconEnabled = R.attr.chipIconEnabled;

    public static final int behaviorAutoHide = R.attr.behavior_autoHide;

    public static final int windowActionBarOverlay = R.attr.windowActionBarOverlay;

    public static final int actionBarSize = R.attr.actionBarSize;

    public static final int paddingTopNoTitle = R.attr.paddingTopNoTitle;

    public static final int layoutConstraintVerticalWeight = R.attr.layout_constraintVertical_weight;

    public static final int fastScrollVerticalThumbDrawable = R.attr.fastScrollVerticalThumbDrawable;

    public static final int itemPadding = R.attr.itemPadding;

    public static final int stateCollapsible = R.attr.state_collapsible;

    public static final int textAppearanceHeadline4 = R.attr.textAppearanceHeadline4;

    public static final int contentPaddingLeft = R.attr.contentPaddingLeft;

    public static final int chipGroupStyle = R.attr.chipGroupStyle;

    public static final int barrierAllowsGoneWidgets = R.attr.barrierAllowsGoneWidgets;

    public static final int voiceIcon = R.attr.voiceIcon;

    public static final int actionBarSplitStyle = R.attr.actionBarSplitStyle;

    public static final int panelBackground = R.attr.panelBackground;

    public static final int layoutConstraintWidthDefault = R.attr.layout_constraintWidth_default;

    public static final int fastScrollVerticalTrackDrawable = R.attr.fastScrollVerticalTrackDrawable;

    public static final int itemSpacing = R.attr.itemSpacing;

    public static final int stateLiftable = R.attr.state_liftable;

    public static final int textAppearanceHeadline5 = R.attr.textAppearanceHeadline5;

    public static final int contentPaddingRight = R.attr.contentPaddingRight;

    public static final int chipIcon = R.attr.chipIcon;

    public static final int barrierDirection = R.attr.barrierDirection;

    public static final int windowActionBar = R.attr.windowActionBar;

    public static final int autoSizeStepGranularity = R.attr.autoSizeStepGranularity;

    public static final int spinBars = R.attr.spinBars;

    public static final int navigationIcon = R.attr.navigationIcon;

    public static final int insetForeground = R.attr.insetForeground;

    public static final int layoutConstraintRightToRightOf = R.attr.layout_constraintRight_toRightOf;

    public static final int textAllCaps = R.attr.textAllCaps;

    public static final int tooltipFrameBackground = R.attr.tooltipFrameBackground;

    public static final int fabCradleMargin = R.attr.fabCradleMargin;

    public static final int contentInsetEnd = R.attr.contentInsetEnd;

    public static final int checkedChip = R.attr.checkedChip;

    public static final int actionProviderClass = R.attr.actionProviderClass;

    public static final int searchIcon = R.attr.searchIcon;

    public static final int listPreferredItemHeight = R.attr.listPreferredItemHeight;

    public static final int hintTextAppearance = R.attr.hintTextAppearance;

    public static final int layoutConstraintEndToStartOf = R.attr.layout_constraintEnd_toStartOf;

    public static final int tabIndicatorHeight = R.attr.tabIndicatorHeight;

    public static final int tintMode = R.attr.tintMode;

    public static final int elevation = R.attr.elevation;

    public static final int colorAccent = R.attr.colorAccent;

    public static final int buttonGravity = R.attr.buttonGravity;

    public static final int actionBarTabStyle = R.attr.actionBarTabStyle;

    public static final int passwordToggleContentDescription = R.attr.passwordToggleContentDescription;

    public static final int layoutConstraintWidthPercent = R.attr.layout_constraintWidth_percent;

    public static final int font = R.attr.font;

    public static final int itemTextAppearanceInactive = R.attr.itemTextAppearanceInactive;

    public static final int statusBarScrim = R.attr.statusBarScrim;

    public static final int textAppearanceListItem = R.attr.textAppearanceListItem;

    public static final int controlBackground = R.attr.controlBackground;

    public static final int chipIconTint = R.attr.chipIconTint;

    public static final int behaviorHideable = R.attr.behavior_hideable;

    public static final int windowFixedHeightMajor = R.attr.windowFixedHeightMajor;

    public static final int allowStacking = R.attr.allowStacking;

    public static final int showMotionSpec = R.attr.showMotionSpec;

    public static final int materialButtonStyle = R.attr.materialButtonStyle;

    public static final int iconPadding = R.attr.iconPadding;

    public static final int layoutConstraintHeightPercent = R.attr.layout_constraintHeight_percent;

    public static final int tabPaddingEnd = R.attr.tabPaddingEnd;

    public static final int titleMarginTop = R.attr.titleMarginTop;

    public static final int expanded = R.attr.expanded;

    public static final int colorPrimary = R.attr.colorPrimary;

    public static final int cardBackgroundColor = R.attr.cardBackgroundColor;

    public static final int overlapAnchor = R.attr.overlapAnchor;

    public static final int layoutConstraintTopToBottomOf = R.attr.layout_constraintTop_toBottomOf;

    public static final int fabSize = R.attr.fabSize;

    public static final int itemHorizontalTranslationEnabled = R.attr.itemHorizontalTranslationEnabled;

    public static final int srcCompat = R.attr.srcCompat;

    public static final int textAppearanceCaption = R.attr.textAppearanceCaption;

    public static final int contentInsetStart = R.attr.contentInsetStart;

    public static final int checkedTextViewStyle = R.attr.checkedTextViewStyle;

    public static final int backgroundStacked = R.attr.backgroundStacked;

    public static final int trackTintMode = R.attr.trackTintMode;

    public static final int actionModeBackground = R.attr.actionModeBackground;

    public static final int pressedTranslationZ = R.attr.pressedTranslationZ;

    public static final int layoutGoneMarginTop = R.attr.layout_goneMarginTop;

    public static final int fontVariationSettings = R.attr.fontVariationSettings;

    public static final int layoutBehavior = R.attr.layout_behavior;

    public static final int suggestionRowLayout = R.attr.suggestionRowLayout;

    public static final int textAppearanceSubtitle2 = R.attr.textAppearanceSubtitle2;

    public static final int dialogCornerRadius = R.attr.dialogCornerRadius;

    public static final int chipStrokeWidth = R.attr.chipStrokeWidth;

    public static final int bottomSheetStyle = R.attr.bottomSheetStyle;

    public static final int actionOverflowButtonStyle = R.attr.actionOverflowButtonStyle;

    public static final int scrimVisibleHeightTrigger = R.attr.scrimVisibleHeightTrigger;

    public static final int listMenuViewStyle = R.attr.listMenuViewStyle;

    public static final int hintAnimationEnabled = R.attr.hintAnimationEnabled;

    public static final int layoutConstraintDimensionRatio = R.attr.layout_constraintDimensionRatio;

    public static final int tabIndicatorFullWidth = R.attr.tabIndicatorFullWidth;

    public static final int tickMarkTintMode = R.attr.tickMarkTintMode;

    public static final int editTextColor = R.attr.editTextColor;

    public static final int collapsedTitleTextAppearance = R.attr.collapsedTitleTextAppearance;

    public static final int buttonBarPositiveButtonStyle = R.attr.buttonBarPositiveButtonStyle;

    public static final int alertDialogCenterButtons = R.attr.alertDialogCenterButtons;

    public static final int selectableItemBackgroundBorderless = R.attr.selectableItemBackgroundBorderless;

    public static final int listPreferredItemPaddingRight = R.attr.listPreferredItemPaddingRight;

    public static final int icon = R.attr.icon;

    public static final int layoutConstraintHeightDefault = R.attr.layout_constraintHeight_default;

    public static final int tabMode = R.attr.tabMode;

    public static final int titleMarginBottom = R.attr.titleMarginBottom;

    public static final int errorEnabled = R.attr.errorEnabled;

    public static final int colorControlHighlight = R.attr.colorControlHighlight;

    public static final int buttonStyleSmall = R.attr.buttonStyleSmall;

    public static final int autoSizeTextType = R.attr.autoSizeTextType;

    public static final int spinnerDropDownItemStyle = R.attr.spinnerDropDownItemStyle;

    public static final int navigationMode = R.attr.navigationMode;

    public static final int isLightTheme = R.attr.isLightTheme;

    public static final int layoutConstraintStartToEndOf = R.attr.layout_constraintStart_toEndOf;

    public static final int textAppearanceBody1 = R.attr.textAppearanceBody1;

    public static final int tooltipText = R.attr.tooltipText;

    public static final int fabCradleRoundedCornerRadius = R.attr.fabCradleRoundedCornerRadius;

    public static final int contentInsetEndWithActions = R.attr.contentInsetEndWithActions;

    public static final int checkedIcon = R.attr.checkedIcon;

    public static final int actionButtonStyle = R.attr.actionButtonStyle;

    public static final int passwordToggleTintMode = R.attr.passwordToggleTintMode;

    public static final int layoutGoneMarginBottom = R.attr.layout_goneMarginBottom;

    public static final int fontProviderFetchStrategy = R.attr.fontProviderFetchStrategy;

    public static final int lastBaselineToBottomHeight = R.attr.lastBaselineToBottomHeight;

    public static final int submitBackground = R.attr.submitBackground;

    public static final int textAppearancePopupMenuHeader = R.attr.textAppearancePopupMenuHeader;

    public static final int counterMaxLength = R.attr.counterMaxLength;

    public static final int chipSpacingHorizontal = R.attr.chipSpacingHorizontal;

    public static final int borderWidth = R.attr.borderWidth;

    public static final int windowMinWidthMajor = R.attr.windowMinWidthMajor;

    public static final int actionBarTabTextStyle = R.attr.actionBarTabTextStyle;

    public static final int passwordToggleDrawable = R.attr.passwordToggleDrawable;

    public static final int layoutDodgeInsetEdges = R.attr.layout_dodgeInsetEdges;

    public static final int fontFamily = R.attr.fontFamily;

    public static final int itemTextColor = R.attr.itemTextColor;

    public static final int strokeColor = R.attr.strokeColor;

    public static final int textAppearanceListItemSecondary = R.attr.textAppearanceListItemSecondary;

    public static final int coordinatorLayoutStyle = R.attr.coordinatorLayoutStyle;

    public static final int chipIconVisible = R.attr.chipIconVisible;

    public static final int behaviorOverlapTop = R.attr.behavior_overlapTop;

    public static final int windowFixedHeightMinor = R.attr.windowFixedHeightMinor;

    public static final int alpha = R.attr.alpha;

    public static final int showText = R.attr.showText;

    public static final int materialCardViewStyle = R.attr.materialCardViewStyle;

    public static final int iconSize = R.attr.iconSize;

    public static final int layoutConstraintHorizontalBias = R.attr.layout_constraintHorizontal_bias;

    public static final int tabPaddingStart = R.attr.tabPaddingStart;

    public static final int titleMargins = R.attr.titleMargins;

    public static final int expandedTitleGravity = R.attr.expandedTitleGravity;

    public static final int colorPrimaryDark = R.attr.colorPrimaryDark;

    public static final int cardCornerRadius = R.attr.cardCornerRadius;

    public static final int actionModeFindDrawable = R.attr.actionModeFindDrawable;

    public static final int radioButtonStyle = R.attr.radioButtonStyle;

    public static final int layoutScrollInterpolator = R.attr.layout_scrollInterpolator;

    public static final int headerLayout = R.attr.headerLayout;

    public static final int layoutConstraintBaselineCreator = R.attr.layout_constraintBaseline_creator;

    public static final int tabBackground = R.attr.tabBackground;

    public static final int textStartPadding = R.attr.textStartPadding;

    public static final int dividerHorizontal = R.attr.dividerHorizontal;

    public static final int closeIconSize = R.attr.closeIconSize;

    public static final int boxCornerRadiusBottomStart = R.attr.boxCornerRadiusBottomStart;

    public static final int actionModeStyle = R.attr.actionModeStyle;

    public static final int scrimAnimationDuration = R.attr.scrimAnimationDuration;

    public static final int listItemLayout = R.attr.listItemLayout;

    public static final int hideOnContentScroll = R.attr.hideOnContentScroll;

    public static final int layoutConstraintCircleAngle = R.attr.layout_constraintCircleAngle;

    public static final int tabIndicatorAnimationDuration = R.attr.tabIndicatorAnimationDuration;

    public static final int tickMark = R.attr.tickMark;

    public static final int dropdownListPreferredItemHeight = R.attr.dropdownListPreferredItemHeight;

    public static final int collapseIcon = R.attr.collapseIcon;

    public static final int buttonBarNegativeButtonStyle = R.attr.buttonBarNegativeButtonStyle;

    public static final int alphabeticModifiers = R.attr.alphabeticModifiers;

    public static final int showTitle = R.attr.showTitle;

    public static final int maxActionInlineWidth = R.attr.maxActionInlineWidth;

    public static final int iconStartPadding = R.attr.iconStartPadding;

    public static final int layoutConstraintHorizontalChainStyle = R.attr.layout_constraintHorizontal_chainStyle;

    public static final int tabPaddingTop = R.attr.tabPaddingTop;

    public static final int titleTextAppearance = R.attr.titleTextAppearance;

    public static final int expandedTitleMargin = R.attr.expandedTitleMargin;

    public static final int colorSecondary = R.attr.colorSecondary;

    public static final int cardElevation = R.attr.cardElevation;

    public static final int alertDialogButtonGroupStyle = R.attr.alertDialogButtonGroupStyle;

    public static final int selectableItemBackground = R.attr.selectableItemBackground;

    public static final int listPreferredItemPaddingLeft = R.attr.listPreferredItemPaddingLeft;

    public static final int hoveredFocusedTranslationZ = R.attr.hoveredFocusedTranslationZ;

    public static final int layoutConstraintGuidePercent = R.attr.layout_constraintGuide_percent;

    public static final int tabMinWidth = R.attr.tabMinWidth;

    public static final int titleMargin = R.attr.titleMargin;

    public static final int enforceTextAppearance = R.attr.enforceTextAppearance;

    public static final int colorControlActivated = R.attr.colorControlActivated;

    public static final int buttonStyle = R.attr.buttonStyle;

    public static final int actionLayout = R.attr.actionLayout;

    public static final int popupTheme = R.attr.popupTheme;

    public static final int layoutGoneMarginLeft = R.attr.layout_goneMarginLeft;

    public static final int fontProviderPackage = R.attr.fontProviderPackage;

    public static final int layoutManager = R.attr.layoutManager;

    public static final int subtitleTextAppearance = R.attr.subtitleTextAppearance;

    public static final int textAppearanceSearchResultTitle = R.attr.textAppearanceSearchResultTitle;

    public static final int counterTextAppearance = R.attr.counterTextAppearance;

    public static final int chipStandaloneStyle = R.attr.chipStandaloneStyle;

    public static final int bottomAppBarStyle = R.attr.bottomAppBarStyle;

    public static final int windowNoTitle = R.attr.windowNoTitle;

    public static final int actionBarPopupTheme = R.attr.actionBarPopupTheme;

    public static final int paddingStart = R.attr.paddingStart;

    public static final int layoutConstraintVerticalChainStyle = R.attr.layout_constraintVertical_chainStyle;

    public static final int fastScrollHorizontalTrackDrawable = R.attr.fastScrollHorizontalTrackDrawable;

    public static final int itemIconTint = R.attr.itemIconTint;

    public static final int stateCollapsed = R.attr.state_collapsed;

    public static final int textAppearanceHeadline3 = R.attr.textAppearanceHeadline3;

    public static final int contentPaddingBottom = R.attr.contentPaddingBottom;

    public static final int chipEndPadding = R.attr.chipEndPadding;

    public static final int barLength = R.attr.barLength;

    public static final int viewInflaterClass = R.attr.viewInflaterClass;

    public static final int actionOverflowMenuStyle = R.attr.actionOverflowMenuStyle;

    public static final int searchHintIcon = R.attr.searchHintIcon;

    public static final int listPopupWindowStyle = R.attr.listPopupWindowStyle;

    public static final int hintEnabled = R.attr.hintEnabled;

    public static final int layoutConstraintEndToEndOf = R.attr.layout_constraintEnd_toEndOf;

    public static final int tabIndicatorGravity = R.attr.tabIndicatorGravity;

    public static final int tint = R.attr.tint;

    public static final int editTextStyle = R.attr.editTextStyle;

    public static final int color = R.attr.color;

    public static final int buttonBarStyle = R.attr.buttonBarStyle;

    public static final int actionBarItemBackground = R.attr.actionBarItemBackground;

    public static final int paddingEnd = R.attr.paddingEnd;

    public static final int layoutConstraintVerticalBias = R.attr.layout_constraintVertical_bias;

    public static final int fastScrollHorizontalThumbDrawable = R.attr.fastScrollHorizontalThumbDrawable;

    public static final int itemIconSize = R.attr.itemIconSize;

    public static final int stateAboveAnchor = R.attr.state_above_anchor;

    public static final int textAppearanceHeadline2 = R.attr.textAppearanceHeadline2;

    public static final int contentPadding = R.attr.contentPadding;

    public static final int chipCornerRadius = R.attr.chipCornerRadius;

    public static final int backgroundTintMode = R.attr.backgroundTintMode;

    public static final int useCompatPadding = R.attr.useCompatPadding;

    public static final int actionBarDivider = R.attr.actionBarDivider;

    public static final int paddingBottomNoButtons = R.attr.paddingBottomNoButtons;

    public static final int layoutConstraintTopToTopOf = R.attr.layout_constraintTop_toTopOf;

    public static final int fastScrollEnabled = R.attr.fastScrollEnabled;

    public static final int itemIconPadding = R.attr.itemIconPadding;

    public static final int stackFromEnd = R.attr.stackFromEnd;

    public static final int textAppearanceHeadline1 = R.attr.textAppearanceHeadline1;

    public static final int contentInsetStartWithNavigation = R.attr.contentInsetStartWithNavigation;

    public static final int chipBackgroundColor = R.attr.chipBackgroundColor;

    public static final int backgroundTint = R.attr.backgroundTint;

    public static final int ttcIndex = R.attr.ttcIndex;

    public static final int alertDialogTheme = R.attr.alertDialogTheme;

    public static final int showDividers = R.attr.showDividers;

    public static final int logoDescription = R.attr.logoDescription;

    public static final int iconGravity = R.attr.iconGravity;

    public static final int layoutConstraintHeightMin = R.attr.layout_constraintHeight_min;

    public static final int tabPaddingBottom = R.attr.tabPaddingBottom;

    public static final int titleMarginStart = R.attr.titleMarginStart;

    public static final int expandActivityOverflowButtonDrawable = R.attr.expandActivityOverflowButtonDrawable;

    public static final int colorError = R.attr.colorError;

    public static final int buttonTintMode = R.attr.buttonTintMode;

    public static final int actionModeSplitBackground = R.attr.actionModeSplitBackground;

    public static final int rippleColor = R.attr.rippleColor;

    public static final int listDividerAlertDialog = R.attr.listDividerAlertDialog;

    public static final int hideMotionSpec = R.attr.hideMotionSpec;

    public static final int layoutConstraintCircle = R.attr.layout_constraintCircle;

    public static final int tabIndicator = R.attr.tabIndicator;

    public static final int thumbTintMode = R.attr.thumbTintMode;

    public static final int dropDownListViewStyle = R.attr.dropDownListViewStyle;

    public static final int collapseContentDescription = R.attr.collapseContentDescription;

    public static final int buttonBarButtonStyle = R.attr.buttonBarButtonStyle;

    public static final int actionModeCutDrawable = R.attr.actionModeCutDrawable;

    public static final int queryHint = R.attr.queryHint;

    public static final int layoutScrollFlags = R.attr.layout_scrollFlags;

    public static final int goIcon = R.attr.goIcon;

    public static final int layoutConstrainedWidth = R.attr.layout_constrainedWidth;

    public static final int switchTextAppearance = R.attr.switchTextAppearance;

    public static final int textInputStyle = R.attr.textInputStyle;

    public static final int divider = R.attr.divider;

    public static final int closeIconEndPadding = R.attr.closeIconEndPadding;

    public static final int boxCornerRadiusBottomEnd = R.attr.boxCornerRadiusBottomEnd;

    public static final int autoCompleteTextViewStyle = R.attr.autoCompleteTextViewStyle;

    public static final int singleSelection = R.attr.singleSelection;

    public static final int measureWithLargestChild = R.attr.measureWithLargestChild;

    public static final int iconifiedByDefault = R.attr.iconifiedByDefault;

    public static final int layoutConstraintLeftToLeftOf = R.attr.layout_constraintLeft_toLeftOf;

    public static final int tabStyle = R.attr.tabStyle;

    public static final int toolbarId = R.attr.toolbarId;

    public static final int expandedTitleMarginStart = R.attr.expandedTitleMarginStart;

    public static final int constraintSet = R.attr.constraintSet;

    public static final int cardUseCompatPadding = R.attr.cardUseCompatPadding;

    public static final int actionDropDownStyle = R.attr.actionDropDownStyle;

    public static final int popupMenuStyle = R.attr.popupMenuStyle;

    public static final int layoutGoneMarginEnd = R.attr.layout_goneMarginEnd;

    public static final int fontProviderFetchTimeout = R.attr.fontProviderFetchTimeout;

    public static final int layout = R.attr.layout;

    public static final int subtitle = R.attr.subtitle;

    public static final int textAppearanceSearchResultSubtitle = R.attr.textAppearanceSearchResultSubtitle;

    public static final int counterOverflowTextAppearance = R.attr.counterOverflowTextAppearance;

    public static final int chipSpacingVertical = R.attr.chipSpacingVertical;

    public static final int borderlessButtonStyle = R.attr.borderlessButtonStyle;

    public static final int windowMinWidthMinor = R.attr.windowMinWidthMinor;

    public static final int backgroundSplit = R.attr.backgroundSplit;

    public static final int splitTrack = R.attr.splitTrack;

    public static final int numericModifiers = R.attr.numericModifiers;

    public static final int itemHorizontalPadding = R.attr.itemHorizontalPadding;

    public static final int layoutConstraintTopCreator = R.attr.layout_constraintTop_creator;

    public static final int textAppearanceButton = R.attr.textAppearanceButton;

    public static final int trackTint = R.attr.trackTint;

    public static final int fabCustomSize = R.attr.fabCustomSize;

    public static final int contentInsetRight = R.attr.contentInsetRight;

    public static final int checkedIconVisible = R.attr.checkedIconVisible;

    public static final int actionModePasteDrawable = R.attr.actionModePasteDrawable;

    public static final int ratingBarStyle = R.attr.ratingBarStyle;

    public static final int liftOnScroll = R.attr.liftOnScroll;

    public static final int height = R.attr.height;

    public static final int layoutConstraintBaselineToBaselineOf = R.attr.layout_constraintBaseline_toBaselineOf;

    public static final int tabContentStart = R.attr.tabContentStart;

    public static final int theme = R.attr.theme;

    public static final int dividerPadding = R.attr.dividerPadding;

    public static final int closeIconStartPadding = R.attr.closeIconStartPadding;

    public static final int boxCornerRadiusTopEnd = R.attr.boxCornerRadiusTopEnd;

    public static final int arrowHeadLength = R.attr.arrowHeadLength;

    public static final int singleChoiceItemLayout = R.attr.singleChoiceItemLayout;

    public static final int maxButtonHeight = R.attr.maxButtonHeight;

    public static final int iconTint = R.attr.iconTint;

    public static final int layoutConstraintHorizontalWeight = R.attr.layout_constraintHorizontal_weight;

    public static final int tabRippleColor = R.attr.tabRippleColor;

    public static final int titleTextColor = R.attr.titleTextColor;

    public static final int expandedTitleMarginBottom = R.attr.expandedTitleMarginBottom;

    public static final int colorSwitchThumbNormal = R.attr.colorSwitchThumbNormal;

    public static final int cardMaxElevation = R.attr.cardMaxElevation;

    public static final int actionModeWebSearchDrawable = R.attr.actionModeWebSearchDrawable;

    public static final int scrimBackground = R.attr.scrimBackground;

    public static final int listLayout = R.attr.listLayout;

    public static final int hideOnScroll = R.attr.hideOnScroll;

    public static final int layoutConstraintCircleRadius = R.attr.layout_constraintCircleRadius;

    public static final int tabIndicatorColor = R.attr.tabIndicatorColor;

    public static final int tickMarkTint = R.attr.tickMarkTint;

    public static final int editTextBackground = R.attr.editTextBackground;

    public static final int collapsedTitleGravity = R.attr.collapsedTitleGravity;

    public static final int buttonBarNeutralButtonStyle = R.attr.buttonBarNeutralButtonStyle;

    public static final int actionBarTheme = R.attr.actionBarTheme;

    public static final int passwordToggleEnabled = R.attr.passwordToggleEnabled;

    public static final int layoutEditorAbsoluteX = R.attr.layout_editor_absoluteX;

    public static final int fontProviderAuthority = R.attr.fontProviderAuthority;

    public static final int keylines = R.attr.keylines;

    public static final int strokeWidth = R.attr.strokeWidth;

    public static final int textAppearanceListItemSmall = R.attr.textAppearanceListItemSmall;

    public static final int cornerRadius = R.attr.cornerRadius;

    public static final int chipMinHeight = R.attr.chipMinHeight;

    public static final int behaviorPeekHeight = R.attr.behavior_peekHeight;

    public static final int windowFixedWidthMajor = R.attr.windowFixedWidthMajor;

    public static final int actionBarWidgetTheme = R.attr.actionBarWidgetTheme;

    public static final int passwordToggleTint = R.attr.passwordToggleTint;

    public static final int layoutEditorAbsoluteY = R.attr.layout_editor_absoluteY;

    public static final int fontProviderCerts = R.attr.fontProviderCerts;

    public static final int labelVisibilityMode = R.attr.labelVisibilityMode;

    public static final int subMenuArrow = R.attr.subMenuArrow;

    public static final int textAppearanceOverline = R.attr.textAppearanceOverline;

    public static final int counterEnabled = R.attr.counterEnabled;

    public static final int chipSpacing = R.attr.chipSpacing;

    public static final int behaviorSkipCollapsed = R.attr.behavior_skipCollapsed;

    public static final int windowFixedWidthMinor = R.attr.windowFixedWidthMinor;

    public static final int autoSizePresetSizes = R.attr.autoSizePresetSizes;

    public static final int spanCount = R.attr.spanCount;

    public static final int navigationContentDescription = R.attr.navigationContentDescription;

    public static final int initialActivityCount = R.attr.initialActivityCount;

    public static final int layoutConstraintRightToLeftOf = R.attr.layout_constraintRight_toLeftOf;

    public static final int tabUnboundedRipple = R.attr.tabUnboundedRipple;

    public static final int tooltipForegroundColor = R.attr.tooltipForegroundColor;

    public static final int fabAlignmentMode = R.attr.fabAlignmentMode;

    public static final int contentDescription = R.attr.contentDescription;

    public static final int checkboxStyle = R.attr.checkboxStyle;

    public static final int autoSizeMinTextSize = R.attr.autoSizeMinTextSize;

    public static final int snackbarStyle = R.attr.snackbarStyle;

    public static final int multiChoiceItemLayout = R.attr.multiChoiceItemLayout;

    public static final int indeterminateProgressStyle = R.attr.indeterminateProgressStyle;

    public static final int layoutConstraintRightCreator = R.attr.layout_constraintRight_creator;

    public static final int tabTextColor = R.attr.tabTextColor;

    public static final int toolbarStyle = R.attr.toolbarStyle;

    public static final int expandedTitleTextAppearance = R.attr.expandedTitleTextAppearance;

    public static final int content = R.attr.content;

    public static final int chainUseRtl = R.attr.chainUseRtl;

    public static final int actionModePopupWindowStyle = R.attr.actionModePopupWindowStyle;

    public static final int ratingBarStyleIndicator = R.attr.ratingBarStyleIndicator;

    public static final int lineHeight = R.attr.lineHeight;

    public static final int helperText = R.attr.helperText;

    public static final int layoutConstraintBottomCreator = R.attr.layout_constraintBottom_creator;

    public static final int tabGravity = R.attr.tabGravity;

    public static final int thickness = R.attr.thickness;

    public static final int dividerVertical = R.attr.dividerVertical;

    public static final int closeIconTint = R.attr.closeIconTint;

    public static final int boxCornerRadiusTopStart = R.attr.boxCornerRadiusTopStart;

    public static Object requireNonNull(int id, Object... params) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Object object = params[0];
                if (object == null) {
                    short mask = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 0x166D);
                    int[] codePoints = new int["YaYZ\u000fbVXXfZdZ]".length()];
                    CharCursor cursor = new CharCursor("YaYZ\u000fbVXXfZdZ]");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory codePointCategory = CodePointCategory.of(ch);
                        int codePoint = codePointCategory.byteLength(ch);
                        int offset = IntMath2.combine(ArithmeticKt.add(mask, mask), mask);
                        int carry = index;
                        // adds index to offset with xor and carry bits
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codePoints[index] = codePointCategory.toCodePoint(codePoint - offset);
                        index = CacheLoadTask.add(index, 1);
                    }
                    String message = new String(codePoints, 0, index);
                    throw new NullPointerException(message);
                }
                return object;
            }
        }
        return null;
    }

    private AttrIds12() {
    }
}
