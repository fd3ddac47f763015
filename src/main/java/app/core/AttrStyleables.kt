/*
 * Keeps two kinds of fixed data for Android attribute lookup: blocks of integer constants, and
 * @JvmField int arrays that list framework (android.R.attr) and app (R.attr) attribute ids in a
 * set order. A TypedArray read through one of these arrays is indexed by each id's place in that
 * array, so the order of ids is part of the contract with whatever code reads the results. The
 * constant blocks appear in the same order as the arrays, with eight more blocks after the last
 * array. Separately, a static dispatch routine turns a selector and a runtime key into one of two
 * small loops over caller-supplied arguments.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep2
object AttrStyleables {

    // One block per attribute array below, in the same order. POSITION is 60 plus the block's
    // order, OFFSET is 112 plus it for the first nine blocks and 0 after that, and the remaining
    // values shrink by about half from HALF down to SIXTY_FOURTH.
    const val EMPTY_LEADING_POSITION = 60
    /**
     * In each of the first nine blocks OFFSET is POSITION plus 52, for example 60 and 112 here and
     * 68 and 120 in the DRAWABLE_ITEM block. Every const val is inlined into its callers at
     * compile time, so changing one means recompiling every module that uses it.
     */
    const val EMPTY_LEADING_OFFSET = 112
    /**
     * Across the blocks HALF starts at 22 here, never drops from one block to the next, and
     * reaches 59 in the last trailing block. It goes 22, 22, 22, 23, 23, 23 through the first six
     * blocks and then rises by one per block from the FONT block onward.
     */
    const val EMPTY_LEADING_HALF = 22
    const val EMPTY_LEADING_QUARTER = 11
    const val EMPTY_LEADING_EIGHTH = 6
    const val EMPTY_LEADING_SIXTEENTH = 4
    /**
     * This block is the only one without a SIXTY_FOURTH value. Code that builds a constant name
     * from the block name and the SIXTY_FOURTH suffix has nothing to find here.
     */
    const val EMPTY_LEADING_THIRTY_SECOND = 2

    const val LAYOUT_GRAVITY_POSITION = 61
    const val LAYOUT_GRAVITY_OFFSET = 113
    const val LAYOUT_GRAVITY_HALF = 22
    const val LAYOUT_GRAVITY_QUARTER = 11
    const val LAYOUT_GRAVITY_EIGHTH = 6
    const val LAYOUT_GRAVITY_SIXTEENTH = 4
    const val LAYOUT_GRAVITY_THIRTY_SECOND = 2
    /**
     * Within each block every value is no larger than the one before it. Here that gives 22, 11,
     * 6, 4, 2, 1.
     */
    const val LAYOUT_GRAVITY_SIXTY_FOURTH = 1

    const val MIN_WIDTH_POSITION = 62
    const val MIN_WIDTH_OFFSET = 114
    const val MIN_WIDTH_HALF = 22
    const val MIN_WIDTH_QUARTER = 11
    /**
     * The halving is not exact: from the same QUARTER of 11, this block's EIGHTH is 7 while the
     * LAYOUT_GRAVITY block has 6. Each value therefore has to be read from its own block and
     * cannot be worked out from HALF.
     */
    const val MIN_WIDTH_EIGHTH = 7
    const val MIN_WIDTH_SIXTEENTH = 4
    const val MIN_WIDTH_THIRTY_SECOND = 2
    const val MIN_WIDTH_SIXTY_FOURTH = 1

    const val EMPTY_AFTER_MIN_WIDTH_POSITION = 63
    const val EMPTY_AFTER_MIN_WIDTH_OFFSET = 115
    const val EMPTY_AFTER_MIN_WIDTH_HALF = 23
    const val EMPTY_AFTER_MIN_WIDTH_QUARTER = 12
    const val EMPTY_AFTER_MIN_WIDTH_EIGHTH = 7
    const val EMPTY_AFTER_MIN_WIDTH_SIXTEENTH = 4
    const val EMPTY_AFTER_MIN_WIDTH_THIRTY_SECOND = 2
    const val EMPTY_AFTER_MIN_WIDTH_SIXTY_FOURTH = 1

    const val ACTION_BAR_POSITION = 64
    const val ACTION_BAR_OFFSET = 116
    const val ACTION_BAR_HALF = 23
    const val ACTION_BAR_QUARTER = 12
    const val ACTION_BAR_EIGHTH = 7
    const val ACTION_BAR_SIXTEENTH = 4
    const val ACTION_BAR_THIRTY_SECOND = 2
    const val ACTION_BAR_SIXTY_FOURTH = 1

    const val ACTION_MENU_VIEW_POSITION = 65
    const val ACTION_MENU_VIEW_OFFSET = 117
    const val ACTION_MENU_VIEW_HALF = 23
    const val ACTION_MENU_VIEW_QUARTER = 12
    const val ACTION_MENU_VIEW_EIGHTH = 7
    const val ACTION_MENU_VIEW_SIXTEENTH = 4
    const val ACTION_MENU_VIEW_THIRTY_SECOND = 2
    const val ACTION_MENU_VIEW_SIXTY_FOURTH = 1

    const val ALERT_DIALOG_POSITION = 66
    const val ALERT_DIALOG_OFFSET = 118
    const val ALERT_DIALOG_HALF = 24
    const val ALERT_DIALOG_QUARTER = 12
    const val ALERT_DIALOG_EIGHTH = 7
    const val ALERT_DIALOG_SIXTEENTH = 4
    const val ALERT_DIALOG_THIRTY_SECOND = 2
    const val ALERT_DIALOG_SIXTY_FOURTH = 1

    const val ANIMATED_DRAWABLE_POSITION = 67
    const val ANIMATED_DRAWABLE_OFFSET = 119
    const val ANIMATED_DRAWABLE_HALF = 24
    const val ANIMATED_DRAWABLE_QUARTER = 12
    const val ANIMATED_DRAWABLE_EIGHTH = 7
    const val ANIMATED_DRAWABLE_SIXTEENTH = 4
    const val ANIMATED_DRAWABLE_THIRTY_SECOND = 2
    const val ANIMATED_DRAWABLE_SIXTY_FOURTH = 1

    const val DRAWABLE_ITEM_POSITION = 68
    const val DRAWABLE_ITEM_OFFSET = 120
    const val DRAWABLE_ITEM_HALF = 24
    const val DRAWABLE_ITEM_QUARTER = 12
    const val DRAWABLE_ITEM_EIGHTH = 7
    const val DRAWABLE_ITEM_SIXTEENTH = 4
    const val DRAWABLE_ITEM_THIRTY_SECOND = 2
    const val DRAWABLE_ITEM_SIXTY_FOURTH = 1

    const val DRAWABLE_TRANSITION_POSITION = 69
    /**
     * DRAWABLE_TRANSITION is the tenth block, so OFFSET switches from the 112-plus-order series to
     * 0 here and stays 0 for every later block, trailing ones included.
     */
    const val DRAWABLE_TRANSITION_OFFSET = 0
    const val DRAWABLE_TRANSITION_HALF = 25
    const val DRAWABLE_TRANSITION_QUARTER = 12
    const val DRAWABLE_TRANSITION_EIGHTH = 7
    const val DRAWABLE_TRANSITION_SIXTEENTH = 4
    const val DRAWABLE_TRANSITION_THIRTY_SECOND = 2
    const val DRAWABLE_TRANSITION_SIXTY_FOURTH = 1

    const val IMAGE_VIEW_POSITION = 70
    const val IMAGE_VIEW_OFFSET = 0
    const val IMAGE_VIEW_HALF = 25
    const val IMAGE_VIEW_QUARTER = 13
    const val IMAGE_VIEW_EIGHTH = 7
    const val IMAGE_VIEW_SIXTEENTH = 4
    const val IMAGE_VIEW_THIRTY_SECOND = 2
    const val IMAGE_VIEW_SIXTY_FOURTH = 1

    const val SEEK_BAR_POSITION = 71
    const val SEEK_BAR_OFFSET = 0
    const val SEEK_BAR_HALF = 25
    const val SEEK_BAR_QUARTER = 13
    const val SEEK_BAR_EIGHTH = 7
    const val SEEK_BAR_SIXTEENTH = 4
    const val SEEK_BAR_THIRTY_SECOND = 2
    const val SEEK_BAR_SIXTY_FOURTH = 1

    const val TEXT_DRAWABLES_POSITION = 72
    const val TEXT_DRAWABLES_OFFSET = 0
    const val TEXT_DRAWABLES_HALF = 26
    const val TEXT_DRAWABLES_QUARTER = 13
    const val TEXT_DRAWABLES_EIGHTH = 7
    const val TEXT_DRAWABLES_SIXTEENTH = 4
    const val TEXT_DRAWABLES_THIRTY_SECOND = 2
    const val TEXT_DRAWABLES_SIXTY_FOURTH = 1

    const val TEXT_VIEW_POSITION = 73
    const val TEXT_VIEW_OFFSET = 0
    const val TEXT_VIEW_HALF = 26
    const val TEXT_VIEW_QUARTER = 13
    const val TEXT_VIEW_EIGHTH = 7
    const val TEXT_VIEW_SIXTEENTH = 4
    const val TEXT_VIEW_THIRTY_SECOND = 2
    const val TEXT_VIEW_SIXTY_FOURTH = 1

    const val EMPTY_AFTER_TEXT_VIEW_POSITION = 74
    const val EMPTY_AFTER_TEXT_VIEW_OFFSET = 0
    const val EMPTY_AFTER_TEXT_VIEW_HALF = 26
    const val EMPTY_AFTER_TEXT_VIEW_QUARTER = 13
    const val EMPTY_AFTER_TEXT_VIEW_EIGHTH = 7
    const val EMPTY_AFTER_TEXT_VIEW_SIXTEENTH = 4
    const val EMPTY_AFTER_TEXT_VIEW_THIRTY_SECOND = 2
    const val EMPTY_AFTER_TEXT_VIEW_SIXTY_FOURTH = 1

    const val BUTTON_BAR_POSITION = 75
    const val BUTTON_BAR_OFFSET = 0
    const val BUTTON_BAR_HALF = 27
    const val BUTTON_BAR_QUARTER = 13
    const val BUTTON_BAR_EIGHTH = 7
    const val BUTTON_BAR_SIXTEENTH = 4
    const val BUTTON_BAR_THIRTY_SECOND = 2
    const val BUTTON_BAR_SIXTY_FOURTH = 1

    const val COLOR_STATE_ITEM_POSITION = 76
    const val COLOR_STATE_ITEM_OFFSET = 0
    const val COLOR_STATE_ITEM_HALF = 27
    const val COLOR_STATE_ITEM_QUARTER = 14
    const val COLOR_STATE_ITEM_EIGHTH = 8
    const val COLOR_STATE_ITEM_SIXTEENTH = 4
    const val COLOR_STATE_ITEM_THIRTY_SECOND = 2
    const val COLOR_STATE_ITEM_SIXTY_FOURTH = 1

    const val COMPOUND_BUTTON_POSITION = 77
    const val COMPOUND_BUTTON_OFFSET = 0
    const val COMPOUND_BUTTON_HALF = 27
    const val COMPOUND_BUTTON_QUARTER = 14
    const val COMPOUND_BUTTON_EIGHTH = 8
    /**
     * SIXTEENTH moves from 4 to 5 here and stays at 5 until the SWITCH block, where it becomes 6.
     */
    const val COMPOUND_BUTTON_SIXTEENTH = 5
    const val COMPOUND_BUTTON_THIRTY_SECOND = 2
    const val COMPOUND_BUTTON_SIXTY_FOURTH = 1

    const val COORDINATOR_LAYOUT_POSITION = 78
    const val COORDINATOR_LAYOUT_OFFSET = 0
    const val COORDINATOR_LAYOUT_HALF = 28
    const val COORDINATOR_LAYOUT_QUARTER = 14
    const val COORDINATOR_LAYOUT_EIGHTH = 8
    const val COORDINATOR_LAYOUT_SIXTEENTH = 5
    const val COORDINATOR_LAYOUT_THIRTY_SECOND = 2
    const val COORDINATOR_LAYOUT_SIXTY_FOURTH = 1

    const val COORDINATOR_LAYOUT_PARAMS_POSITION = 79
    const val COORDINATOR_LAYOUT_PARAMS_OFFSET = 0
    const val COORDINATOR_LAYOUT_PARAMS_HALF = 28
    const val COORDINATOR_LAYOUT_PARAMS_QUARTER = 14
    const val COORDINATOR_LAYOUT_PARAMS_EIGHTH = 8
    const val COORDINATOR_LAYOUT_PARAMS_SIXTEENTH = 5
    /**
     * THIRTY_SECOND moves from 2 to 3 here and becomes 4 from the TRAILING_THIRD block onward.
     */
    const val COORDINATOR_LAYOUT_PARAMS_THIRTY_SECOND = 3
    const val COORDINATOR_LAYOUT_PARAMS_SIXTY_FOURTH = 1

    const val DRAWER_ARROW_POSITION = 80
    const val DRAWER_ARROW_OFFSET = 0
    const val DRAWER_ARROW_HALF = 28
    const val DRAWER_ARROW_QUARTER = 14
    const val DRAWER_ARROW_EIGHTH = 8
    const val DRAWER_ARROW_SIXTEENTH = 5
    const val DRAWER_ARROW_THIRTY_SECOND = 3
    const val DRAWER_ARROW_SIXTY_FOURTH = 1

    const val FONT_PROVIDER_POSITION = 81
    const val FONT_PROVIDER_OFFSET = 0
    const val FONT_PROVIDER_HALF = 29
    const val FONT_PROVIDER_QUARTER = 15
    const val FONT_PROVIDER_EIGHTH = 8
    const val FONT_PROVIDER_SIXTEENTH = 5
    const val FONT_PROVIDER_THIRTY_SECOND = 3
    const val FONT_PROVIDER_SIXTY_FOURTH = 1

    const val FONT_POSITION = 82
    const val FONT_OFFSET = 0
    const val FONT_HALF = 30
    const val FONT_QUARTER = 15
    const val FONT_EIGHTH = 8
    const val FONT_SIXTEENTH = 5
    const val FONT_THIRTY_SECOND = 3
    const val FONT_SIXTY_FOURTH = 1

    const val GRADIENT_POSITION = 83
    const val GRADIENT_OFFSET = 0
    const val GRADIENT_HALF = 31
    const val GRADIENT_QUARTER = 15
    const val GRADIENT_EIGHTH = 8
    const val GRADIENT_SIXTEENTH = 5
    const val GRADIENT_THIRTY_SECOND = 3
    const val GRADIENT_SIXTY_FOURTH = 1

    const val GRADIENT_ITEM_POSITION = 84
    const val GRADIENT_ITEM_OFFSET = 0
    const val GRADIENT_ITEM_HALF = 32
    const val GRADIENT_ITEM_QUARTER = 15
    const val GRADIENT_ITEM_EIGHTH = 8
    const val GRADIENT_ITEM_SIXTEENTH = 5
    const val GRADIENT_ITEM_THIRTY_SECOND = 3
    const val GRADIENT_ITEM_SIXTY_FOURTH = 1

    const val LINEAR_LAYOUT_POSITION = 85
    const val LINEAR_LAYOUT_OFFSET = 0
    const val LINEAR_LAYOUT_HALF = 33
    const val LINEAR_LAYOUT_QUARTER = 15
    const val LINEAR_LAYOUT_EIGHTH = 8
    const val LINEAR_LAYOUT_SIXTEENTH = 5
    const val LINEAR_LAYOUT_THIRTY_SECOND = 3
    const val LINEAR_LAYOUT_SIXTY_FOURTH = 1

    const val LINEAR_LAYOUT_PARAMS_POSITION = 86
    const val LINEAR_LAYOUT_PARAMS_OFFSET = 0
    const val LINEAR_LAYOUT_PARAMS_HALF = 34
    const val LINEAR_LAYOUT_PARAMS_QUARTER = 16
    const val LINEAR_LAYOUT_PARAMS_EIGHTH = 8
    const val LINEAR_LAYOUT_PARAMS_SIXTEENTH = 5
    const val LINEAR_LAYOUT_PARAMS_THIRTY_SECOND = 3
    const val LINEAR_LAYOUT_PARAMS_SIXTY_FOURTH = 1

    const val DROP_DOWN_OFFSET_POSITION = 87
    const val DROP_DOWN_OFFSET_OFFSET = 0
    const val DROP_DOWN_OFFSET_HALF = 35
    const val DROP_DOWN_OFFSET_QUARTER = 16
    const val DROP_DOWN_OFFSET_EIGHTH = 8
    const val DROP_DOWN_OFFSET_SIXTEENTH = 5
    const val DROP_DOWN_OFFSET_THIRTY_SECOND = 3
    const val DROP_DOWN_OFFSET_SIXTY_FOURTH = 1

    const val MENU_GROUP_POSITION = 88
    const val MENU_GROUP_OFFSET = 0
    const val MENU_GROUP_HALF = 36
    const val MENU_GROUP_QUARTER = 16
    const val MENU_GROUP_EIGHTH = 9
    const val MENU_GROUP_SIXTEENTH = 5
    const val MENU_GROUP_THIRTY_SECOND = 3
    const val MENU_GROUP_SIXTY_FOURTH = 1

    const val EMPTY_AFTER_MENU_GROUP_POSITION = 89
    const val EMPTY_AFTER_MENU_GROUP_OFFSET = 0
    const val EMPTY_AFTER_MENU_GROUP_HALF = 37
    const val EMPTY_AFTER_MENU_GROUP_QUARTER = 16
    const val EMPTY_AFTER_MENU_GROUP_EIGHTH = 9
    const val EMPTY_AFTER_MENU_GROUP_SIXTEENTH = 5
    const val EMPTY_AFTER_MENU_GROUP_THIRTY_SECOND = 3
    const val EMPTY_AFTER_MENU_GROUP_SIXTY_FOURTH = 1

    const val MENU_VIEW_POSITION = 90
    const val MENU_VIEW_OFFSET = 0
    const val MENU_VIEW_HALF = 38
    const val MENU_VIEW_QUARTER = 16
    const val MENU_VIEW_EIGHTH = 9
    const val MENU_VIEW_SIXTEENTH = 5
    const val MENU_VIEW_THIRTY_SECOND = 3
    const val MENU_VIEW_SIXTY_FOURTH = 1

    const val POPUP_WINDOW_POSITION = 91
    const val POPUP_WINDOW_OFFSET = 0
    const val POPUP_WINDOW_HALF = 39
    const val POPUP_WINDOW_QUARTER = 17
    const val POPUP_WINDOW_EIGHTH = 9
    const val POPUP_WINDOW_SIXTEENTH = 5
    const val POPUP_WINDOW_THIRTY_SECOND = 3
    const val POPUP_WINDOW_SIXTY_FOURTH = 1

    const val ABOVE_ANCHOR_STATE_POSITION = 92
    const val ABOVE_ANCHOR_STATE_OFFSET = 0
    const val ABOVE_ANCHOR_STATE_HALF = 40
    const val ABOVE_ANCHOR_STATE_QUARTER = 17
    const val ABOVE_ANCHOR_STATE_EIGHTH = 9
    const val ABOVE_ANCHOR_STATE_SIXTEENTH = 5
    const val ABOVE_ANCHOR_STATE_THIRTY_SECOND = 3
    const val ABOVE_ANCHOR_STATE_SIXTY_FOURTH = 1

    const val NO_TITLE_PADDING_POSITION = 93
    const val NO_TITLE_PADDING_OFFSET = 0
    const val NO_TITLE_PADDING_HALF = 41
    const val NO_TITLE_PADDING_QUARTER = 17
    const val NO_TITLE_PADDING_EIGHTH = 9
    const val NO_TITLE_PADDING_SIXTEENTH = 5
    const val NO_TITLE_PADDING_THIRTY_SECOND = 3
    const val NO_TITLE_PADDING_SIXTY_FOURTH = 1

    const val EMPTY_AFTER_NO_TITLE_PADDING_POSITION = 94
    const val EMPTY_AFTER_NO_TITLE_PADDING_OFFSET = 0
    const val EMPTY_AFTER_NO_TITLE_PADDING_HALF = 42
    const val EMPTY_AFTER_NO_TITLE_PADDING_QUARTER = 17
    const val EMPTY_AFTER_NO_TITLE_PADDING_EIGHTH = 9
    const val EMPTY_AFTER_NO_TITLE_PADDING_SIXTEENTH = 5
    const val EMPTY_AFTER_NO_TITLE_PADDING_THIRTY_SECOND = 3
    const val EMPTY_AFTER_NO_TITLE_PADDING_SIXTY_FOURTH = 1

    const val SPINNER_POSITION = 95
    const val SPINNER_OFFSET = 0
    const val SPINNER_HALF = 43
    const val SPINNER_QUARTER = 18
    const val SPINNER_EIGHTH = 9
    const val SPINNER_SIXTEENTH = 5
    const val SPINNER_THIRTY_SECOND = 3
    const val SPINNER_SIXTY_FOURTH = 1

    const val DRAWABLE_CONTAINER_POSITION = 96
    const val DRAWABLE_CONTAINER_OFFSET = 0
    const val DRAWABLE_CONTAINER_HALF = 44
    const val DRAWABLE_CONTAINER_QUARTER = 18
    const val DRAWABLE_CONTAINER_EIGHTH = 9
    const val DRAWABLE_CONTAINER_SIXTEENTH = 5
    const val DRAWABLE_CONTAINER_THIRTY_SECOND = 3
    const val DRAWABLE_CONTAINER_SIXTY_FOURTH = 1

    const val DRAWABLE_POSITION = 97
    const val DRAWABLE_OFFSET = 0
    const val DRAWABLE_HALF = 45
    const val DRAWABLE_QUARTER = 18
    const val DRAWABLE_EIGHTH = 9
    const val DRAWABLE_SIXTEENTH = 5
    const val DRAWABLE_THIRTY_SECOND = 3
    const val DRAWABLE_SIXTY_FOURTH = 1

    const val SWITCH_POSITION = 98
    const val SWITCH_OFFSET = 0
    const val SWITCH_HALF = 46
    const val SWITCH_QUARTER = 18
    const val SWITCH_EIGHTH = 10
    const val SWITCH_SIXTEENTH = 6
    const val SWITCH_THIRTY_SECOND = 3
    const val SWITCH_SIXTY_FOURTH = 1

    const val TEXT_APPEARANCE_POSITION = 99
    const val TEXT_APPEARANCE_OFFSET = 0
    const val TEXT_APPEARANCE_HALF = 47
    const val TEXT_APPEARANCE_QUARTER = 19
    const val TEXT_APPEARANCE_EIGHTH = 10
    const val TEXT_APPEARANCE_SIXTEENTH = 6
    const val TEXT_APPEARANCE_THIRTY_SECOND = 3
    /**
     * TEXT_APPEARANCE is the first block whose SIXTY_FOURTH is 2 rather than 1. Every later block,
     * trailing ones included, also uses 2.
     */
    const val TEXT_APPEARANCE_SIXTY_FOURTH = 2

    const val EMPTY_AFTER_TEXT_APPEARANCE_POSITION = 100
    const val EMPTY_AFTER_TEXT_APPEARANCE_OFFSET = 0
    const val EMPTY_AFTER_TEXT_APPEARANCE_HALF = 48
    const val EMPTY_AFTER_TEXT_APPEARANCE_QUARTER = 19
    const val EMPTY_AFTER_TEXT_APPEARANCE_EIGHTH = 10
    const val EMPTY_AFTER_TEXT_APPEARANCE_SIXTEENTH = 6
    const val EMPTY_AFTER_TEXT_APPEARANCE_THIRTY_SECOND = 3
    const val EMPTY_AFTER_TEXT_APPEARANCE_SIXTY_FOURTH = 2

    const val VIEW_POSITION = 101
    const val VIEW_OFFSET = 0
    const val VIEW_HALF = 49
    const val VIEW_QUARTER = 19
    const val VIEW_EIGHTH = 10
    const val VIEW_SIXTEENTH = 6
    const val VIEW_THIRTY_SECOND = 3
    const val VIEW_SIXTY_FOURTH = 2

    const val BACKGROUND_TINT_POSITION = 102
    const val BACKGROUND_TINT_OFFSET = 0
    const val BACKGROUND_TINT_HALF = 50
    const val BACKGROUND_TINT_QUARTER = 19
    const val BACKGROUND_TINT_EIGHTH = 10
    const val BACKGROUND_TINT_SIXTEENTH = 6
    const val BACKGROUND_TINT_THIRTY_SECOND = 3
    const val BACKGROUND_TINT_SIXTY_FOURTH = 2

    const val VIEW_STUB_POSITION = 103
    const val VIEW_STUB_OFFSET = 0
    const val VIEW_STUB_HALF = 51
    const val VIEW_STUB_QUARTER = 20
    const val VIEW_STUB_EIGHTH = 10
    const val VIEW_STUB_SIXTEENTH = 6
    const val VIEW_STUB_THIRTY_SECOND = 3
    const val VIEW_STUB_SIXTY_FOURTH = 2

    // Blocks past the last attribute array declared here.
    const val TRAILING_FIRST_POSITION = 104
    /**
     * The trailing blocks keep the same POSITION step of one, from 104 to 111, and the same zero
     * OFFSET. No attribute array shares a prefix with them.
     */
    const val TRAILING_FIRST_OFFSET = 0
    const val TRAILING_FIRST_HALF = 52
    const val TRAILING_FIRST_QUARTER = 20
    const val TRAILING_FIRST_EIGHTH = 10
    const val TRAILING_FIRST_SIXTEENTH = 6
    const val TRAILING_FIRST_THIRTY_SECOND = 3
    const val TRAILING_FIRST_SIXTY_FOURTH = 2

    const val TRAILING_SECOND_POSITION = 105
    const val TRAILING_SECOND_OFFSET = 0
    const val TRAILING_SECOND_HALF = 53
    const val TRAILING_SECOND_QUARTER = 20
    const val TRAILING_SECOND_EIGHTH = 10
    const val TRAILING_SECOND_SIXTEENTH = 6
    const val TRAILING_SECOND_THIRTY_SECOND = 3
    const val TRAILING_SECOND_SIXTY_FOURTH = 2

    const val TRAILING_THIRD_POSITION = 106
    const val TRAILING_THIRD_OFFSET = 0
    const val TRAILING_THIRD_HALF = 54
    const val TRAILING_THIRD_QUARTER = 20
    const val TRAILING_THIRD_EIGHTH = 10
    const val TRAILING_THIRD_SIXTEENTH = 6
    const val TRAILING_THIRD_THIRTY_SECOND = 4
    const val TRAILING_THIRD_SIXTY_FOURTH = 2

    const val TRAILING_FOURTH_POSITION = 107
    const val TRAILING_FOURTH_OFFSET = 0
    const val TRAILING_FOURTH_HALF = 55
    const val TRAILING_FOURTH_QUARTER = 21
    const val TRAILING_FOURTH_EIGHTH = 11
    const val TRAILING_FOURTH_SIXTEENTH = 6
    const val TRAILING_FOURTH_THIRTY_SECOND = 4
    const val TRAILING_FOURTH_SIXTY_FOURTH = 2

    const val TRAILING_FIFTH_POSITION = 108
    const val TRAILING_FIFTH_OFFSET = 0
    const val TRAILING_FIFTH_HALF = 56
    const val TRAILING_FIFTH_QUARTER = 21
    const val TRAILING_FIFTH_EIGHTH = 11
    const val TRAILING_FIFTH_SIXTEENTH = 6
    const val TRAILING_FIFTH_THIRTY_SECOND = 4
    const val TRAILING_FIFTH_SIXTY_FOURTH = 2

    const val TRAILING_SIXTH_POSITION = 109
    const val TRAILING_SIXTH_OFFSET = 0
    const val TRAILING_SIXTH_HALF = 57
    const val TRAILING_SIXTH_QUARTER = 21
    const val TRAILING_SIXTH_EIGHTH = 11
    const val TRAILING_SIXTH_SIXTEENTH = 6
    const val TRAILING_SIXTH_THIRTY_SECOND = 4
    const val TRAILING_SIXTH_SIXTY_FOURTH = 2

    const val TRAILING_SEVENTH_POSITION = 110
    const val TRAILING_SEVENTH_OFFSET = 0
    const val TRAILING_SEVENTH_HALF = 58
    const val TRAILING_SEVENTH_QUARTER = 21
    const val TRAILING_SEVENTH_EIGHTH = 11
    const val TRAILING_SEVENTH_SIXTEENTH = 6
    const val TRAILING_SEVENTH_THIRTY_SECOND = 4
    const val TRAILING_SEVENTH_SIXTY_FOURTH = 2

    const val TRAILING_EIGHTH_POSITION = 111
    const val TRAILING_EIGHTH_OFFSET = 0
    const val TRAILING_EIGHTH_HALF = 59
    const val TRAILING_EIGHTH_QUARTER = 22
    const val TRAILING_EIGHTH_EIGHTH = 11
    const val TRAILING_EIGHTH_SIXTEENTH = 6
    const val TRAILING_EIGHTH_THIRTY_SECOND = 4
    const val TRAILING_EIGHTH_SIXTY_FOURTH = 2

    /**
     * An empty array is a valid attrs argument, and the TypedArray it produces has length 0, so no
     * index can be read from it. The other empty arrays work the same way.
     */
    @JvmField
    val EMPTY_LEADING_ATTRS = intArrayOf()
    @JvmField
    val LAYOUT_GRAVITY_ATTRS = intArrayOf(android.R.attr.layout_gravity)
    @JvmField
    val MIN_WIDTH_ATTRS = intArrayOf(android.R.attr.minWidth)
    @JvmField
    val EMPTY_AFTER_MIN_WIDTH_ATTRS = intArrayOf()
    @JvmField
    val ACTION_BAR_ATTRS = intArrayOf(
        R.attr.background, R.attr.backgroundSplit,
        R.attr.closeItemLayout, R.attr.height, R.attr.subtitleTextStyle,
        R.attr.titleTextStyle
    )
    @JvmField
    val ACTION_MENU_VIEW_ATTRS = intArrayOf(
        R.attr.expandActivityOverflowButtonDrawable,
        R.attr.initialActivityCount
    )
    @JvmField
    val ALERT_DIALOG_ATTRS = intArrayOf(
        android.R.attr.layout, R.attr.buttonIconDimen,
        R.attr.buttonPanelSideLayout, R.attr.listItemLayout, R.attr.listLayout,
        R.attr.multiChoiceItemLayout, R.attr.showTitle,
        R.attr.singleChoiceItemLayout
    )
    @JvmField
    val ANIMATED_DRAWABLE_ATTRS = intArrayOf(
        android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding,
        android.R.attr.constantSize, android.R.attr.enterFadeDuration,
        android.R.attr.exitFadeDuration
    )
    @JvmField
    val DRAWABLE_ITEM_ATTRS = intArrayOf(
        android.R.attr.id, android.R.attr.drawable
    )
    @JvmField
    val DRAWABLE_TRANSITION_ATTRS = intArrayOf(
        android.R.attr.drawable, android.R.attr.toId,
        android.R.attr.fromId, android.R.attr.reversible
    )
    @JvmField
    val IMAGE_VIEW_ATTRS = intArrayOf(
        android.R.attr.src, R.attr.srcCompat, R.attr.tint,
        R.attr.tintMode
    )
    @JvmField
    val SEEK_BAR_ATTRS = intArrayOf(
        android.R.attr.thumb, R.attr.tickMark, R.attr.tickMarkTint,
        R.attr.tickMarkTintMode
    )
    @JvmField
    val TEXT_DRAWABLES_ATTRS = intArrayOf(
        android.R.attr.textAppearance, android.R.attr.drawableTop,
        android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight,
        android.R.attr.drawableStart, android.R.attr.drawableEnd
    )
    @JvmField
    val TEXT_VIEW_ATTRS = intArrayOf(
        android.R.attr.textAppearance, R.attr.autoSizeMaxTextSize,
        R.attr.autoSizeMinTextSize, R.attr.autoSizePresetSizes,
        R.attr.autoSizeStepGranularity, R.attr.autoSizeTextType,
        R.attr.firstBaselineToTopHeight, R.attr.fontFamily, R.attr.lastBaselineToBottomHeight,
        R.attr.lineHeight, R.attr.textAllCaps
    )
    @JvmField
    val EMPTY_AFTER_TEXT_VIEW_ATTRS = intArrayOf()
    @JvmField
    val BUTTON_BAR_ATTRS = intArrayOf(
        R.attr.allowStacking
    )
    @JvmField
    val COLOR_STATE_ITEM_ATTRS = intArrayOf(
        android.R.attr.color, android.R.attr.alpha, R.attr.alpha
    )
    @JvmField
    val COMPOUND_BUTTON_ATTRS = intArrayOf(
        android.R.attr.button, R.attr.buttonTint, R.attr.buttonTintMode
    )
    @JvmField
    val COORDINATOR_LAYOUT_ATTRS = intArrayOf(
        R.attr.keylines, R.attr.statusBarBackground
    )
    @JvmField
    val COORDINATOR_LAYOUT_PARAMS_ATTRS = intArrayOf(
        android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity,
        R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges,
        R.attr.layout_insetEdge, R.attr.layout_keyline
    )
    @JvmField
    val DRAWER_ARROW_ATTRS = intArrayOf(
        R.attr.arrowHeadLength, R.attr.arrowShaftLength, R.attr.barLength,
        R.attr.color, R.attr.drawableSize, R.attr.gapBetweenBars,
        R.attr.spinBars, R.attr.thickness
    )
    @JvmField
    val FONT_PROVIDER_ATTRS = intArrayOf(
        R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy,
        R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery
    )
    @JvmField
    val FONT_ATTRS = intArrayOf(
        android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
        android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font,
        R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex
    )
    @JvmField
    val GRADIENT_ATTRS = intArrayOf(
        android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type,
        android.R.attr.centerX, android.R.attr.centerY,
        android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor,
        android.R.attr.startX, android.R.attr.startY, android.R.attr.endX,
        android.R.attr.endY
    )
    @JvmField
    val GRADIENT_ITEM_ATTRS = intArrayOf(
        android.R.attr.color, android.R.attr.offset
    )
    @JvmField
    val LINEAR_LAYOUT_ATTRS = intArrayOf(
        android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned,
        android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum,
        R.attr.divider, R.attr.dividerPadding, R.attr.measureWithLargestChild,
        R.attr.showDividers
    )
    @JvmField
    val LINEAR_LAYOUT_PARAMS_ATTRS = intArrayOf(
        android.R.attr.layout_gravity, android.R.attr.layout_width,
        android.R.attr.layout_height, android.R.attr.layout_weight
    )
    @JvmField
    val DROP_DOWN_OFFSET_ATTRS = intArrayOf(
        android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset
    )
    @JvmField
    val MENU_GROUP_ATTRS = intArrayOf(
        android.R.attr.enabled, android.R.attr.id, android.R.attr.visible,
        android.R.attr.menuCategory, android.R.attr.orderInCategory,
        android.R.attr.checkableBehavior
    )
    @JvmField
    val EMPTY_AFTER_MENU_GROUP_ATTRS = intArrayOf()
    @JvmField
    val MENU_VIEW_ATTRS = intArrayOf(
        android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance,
        android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground,
        android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha,
        R.attr.preserveIconSpacing, R.attr.subMenuArrow
    )
    @JvmField
    val POPUP_WINDOW_ATTRS = intArrayOf(
        android.R.attr.popupBackground, android.R.attr.popupAnimationStyle,
        R.attr.overlapAnchor
    )
    @JvmField
    val ABOVE_ANCHOR_STATE_ATTRS = intArrayOf(
        R.attr.state_above_anchor
    )
    @JvmField
    val NO_TITLE_PADDING_ATTRS = intArrayOf(
        R.attr.paddingBottomNoButtons, R.attr.paddingTopNoTitle
    )
    @JvmField
    val EMPTY_AFTER_NO_TITLE_PADDING_ATTRS = intArrayOf()
    @JvmField
    val SPINNER_ATTRS = intArrayOf(
        android.R.attr.entries, android.R.attr.popupBackground,
        android.R.attr.prompt, android.R.attr.dropDownWidth, R.attr.popupTheme
    )
    @JvmField
    val DRAWABLE_CONTAINER_ATTRS = intArrayOf(
        android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding,
        android.R.attr.constantSize, android.R.attr.enterFadeDuration,
        android.R.attr.exitFadeDuration
    )
    @JvmField
    val DRAWABLE_ATTRS = intArrayOf(
        android.R.attr.drawable
    )
    @JvmField
    val SWITCH_ATTRS = intArrayOf(
        android.R.attr.textOn, android.R.attr.textOff, android.R.attr.thumb,
        R.attr.showText, R.attr.splitTrack, R.attr.switchMinWidth, R.attr.switchPadding,
        R.attr.switchTextAppearance, R.attr.thumbTextPadding, R.attr.thumbTint,
        R.attr.thumbTintMode, R.attr.track, R.attr.trackTint, R.attr.trackTintMode
    )
    @JvmField
    val TEXT_APPEARANCE_ATTRS = intArrayOf(
        android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
        android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
        android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy,
        android.R.attr.shadowRadius, android.R.attr.fontFamily, R.attr.fontFamily,
        R.attr.textAllCaps
    )
    @JvmField
    val EMPTY_AFTER_TEXT_APPEARANCE_ATTRS = intArrayOf()
    @JvmField
    val VIEW_ATTRS = intArrayOf(
        android.R.attr.theme, android.R.attr.focusable, R.attr.paddingEnd,
        R.attr.paddingStart, R.attr.theme
    )
    @JvmField
    val BACKGROUND_TINT_ATTRS = intArrayOf(
        android.R.attr.background, R.attr.backgroundTint, R.attr.backgroundTintMode
    )
    @JvmField
    val VIEW_STUB_ATTRS = intArrayOf(
        android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId
    )

    // Picks the operation from the selector taken modulo a runtime key: 3 passes each char of a
    // sequence to a consumer and returns the sequence, 4 pairs a long array with an array into a list.
    @JvmStatic
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        // Kotlin's % keeps the sign of the dividend, so a negative selector gives a remainder of
        // zero or less and falls through to null. A divisor of zero would make % throw
        // ArithmeticException. Only remainders of exactly 3 or 4 reach a branch.
        return when (selector % (0x4f9f5f50 xor DispatchKeys.seed())) {
            3 -> {
                // args needs at least two elements, or indexing throws
                // ArrayIndexOutOfBoundsException. A first argument that is not a CharSequence
                // throws ClassCastException here, before any callback runs.
                val sequence = args[0] as CharSequence
                // Generic type arguments are erased at runtime, so this cast checks only the raw
                // Dispatchable16 type. A mismatch in its type parameters would not surface here.
                val consumer = args[1] as Dispatchable16<Any?, Any?>
                var index = 0
                // The sequence length is read again on every pass. For an empty sequence the loop
                // body never runs and the same sequence is returned with no callbacks.
                while (index < sequence.length) {
                    // Each character goes out as a boxed Char in index order, for example 'a' then
                    // 'b' for "ab". The fixed first argument is the same on every call.
                    consumer.dispatch(239192, sequence[index])
                    index++
                }
                // The returned value is the very instance that came in as args[0], not a copy, so
                // callers can chain on it.
                sequence
            }
            4 -> {
                // Branch 4 needs three arguments in this order: a LongArray, an object array and a
                // BinaryOp. A wrong type at any position throws ClassCastException before the list
                // is built.
                val values = args[0] as LongArray
                val items = args[1] as Array<*>
                val transform = args[2] as BinaryOp<Any?, Any?, Any?>
                // Pairing stops at the shorter input. With 3 longs and 2 items, min is 2, so only
                // indices 0 and 1 are used and the third long is ignored. If either input is
                // empty, the result is an empty list.
                val min = Math.min(values.size, items.size)
                // The capacity is set to the exact number of entries that will be added, so the
                // list never has to grow while it is filled.
                val list = ArrayList<Any?>(min)
                var index = 0
                while (index < min) {
                    // Results are added in index order, so entry i of the returned list comes from
                    // position i of both inputs. The transform may return null, and items elements
                    // may be null too, since Array<*> allows it.
                    list.add(
                        transform.invoke(
                            ULongBox.box(ArrayAccess.dispatch(111275, values, index) as Long),
                            items[index]
                        )
                    )
                    // The loop ends only when the value returned by IntMath.add reaches min. The
                    // index must therefore advance on every pass for the loop to terminate.
                    index = IntMath.add(index, 1)
                }
                // The result is returned as Any?, so the caller must cast it back to a list.
                list
            }
            else -> null
        }
    }
}
