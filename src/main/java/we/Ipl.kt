/*
 * Defines a singleton that holds three kinds of data: per-letter integer constants, arrays of
 * attribute resource ids for reading styled view and theme attributes, and one static dispatch
 * entry point. Each letter group uses the same eight suffixes, BASE to SMALLEST, and a few value
 * patterns hold across all groups. The IntArray fields are built once, when the object is first
 * initialized, and are handed out directly to callers. dispatch picks a branch from its index
 * modulo a key-derived divisor. Its one real branch checks its two arguments against null, using
 * messages it rebuilds at run time, then scans a BooleanArray backward with a predicate object and
 * returns a list.
 */
package we

import kotlin.jvm.internal.Intrinsics

/**
 * The object's fields are initialized together in the JVM static initializer the first time Ipl is
 * touched. After that, every caller shares the same array instances.
 */
@KeepMarker4
object Ipl {
    /**
     * Each letter group declares BASE, EXTENDED, CODE, MEDIUM, LARGE, SMALL, SMALLER and SMALLEST.
     * BASE is 1 or 2 throughout. It is 2 exactly in the groups whose CODE is 99 or more; A has
     * CODE 79, so its BASE is 1. Because these are const val, the compiler inlines each value at
     * its use sites, so changing one means recompiling every caller that reads it.
     */
    const val UPPER_A_BASE = 1

    /**
     * EXTENDED is 0 in most groups. In every group where it is nonzero it equals CODE plus 52, and
     * those groups all have CODE 68 or less.
     */
    const val UPPER_A_EXTENDED = 0

    /**
     * Across all 52 letter groups, upper and lower case, CODE takes every value from 60 to 111
     * exactly once. A new or changed group that reuses a value breaks that one-to-one pattern.
     */
    const val UPPER_A_CODE = 79

    /**
     * In every group the five size constants are strictly ordered: LARGE > MEDIUM > SMALL >
     * SMALLER > SMALLEST. For A that is 28 > 14 > 8 > 5 > 3.
     */
    const val UPPER_A_MEDIUM = 14

    /**
     * Sorted by CODE, LARGE never decreases. From CODE 80 up it equals CODE minus 52. Below 80 it
     * rises by one about every three codes, from 22 at CODE 60.
     */
    const val UPPER_A_LARGE = 28

    const val UPPER_A_SMALL = 8

    const val UPPER_A_SMALLER = 5

    const val UPPER_A_SMALLEST = 3

    const val UPPER_B_BASE = 1

    const val UPPER_B_EXTENDED = 0

    const val UPPER_B_CODE = 78

    const val UPPER_B_MEDIUM = 14

    const val UPPER_B_LARGE = 28

    const val UPPER_B_SMALL = 8

    const val UPPER_B_SMALLER = 5

    const val UPPER_B_SMALLEST = 2

    const val UPPER_C_BASE = 1

    const val UPPER_C_EXTENDED = 0

    const val UPPER_C_CODE = 94

    const val UPPER_C_MEDIUM = 17

    const val UPPER_C_LARGE = 42

    const val UPPER_C_SMALL = 9

    const val UPPER_C_SMALLER = 5

    const val UPPER_C_SMALLEST = 3

    /**
     * D is the first group with BASE 2, matching its CODE of 103, which is at least 99.
     */
    const val UPPER_D_BASE = 2

    const val UPPER_D_EXTENDED = 0

    const val UPPER_D_CODE = 103

    const val UPPER_D_MEDIUM = 20

    /**
     * D's LARGE of 51 is CODE 103 minus 52, following the rule for codes of 80 and above.
     */
    const val UPPER_D_LARGE = 51

    const val UPPER_D_SMALL = 10

    const val UPPER_D_SMALLER = 6

    const val UPPER_D_SMALLEST = 3

    const val UPPER_E_BASE = 1

    const val UPPER_E_EXTENDED = 0

    const val UPPER_E_CODE = 85

    const val UPPER_E_MEDIUM = 15

    const val UPPER_E_LARGE = 33

    const val UPPER_E_SMALL = 8

    const val UPPER_E_SMALLER = 5

    const val UPPER_E_SMALLEST = 3

    const val UPPER_F_BASE = 1

    /**
     * F is the first group with a nonzero EXTENDED: 119 = CODE 67 + 52.
     */
    const val UPPER_F_EXTENDED = 119

    const val UPPER_F_CODE = 67

    const val UPPER_F_MEDIUM = 12

    const val UPPER_F_LARGE = 24

    const val UPPER_F_SMALL = 7

    const val UPPER_F_SMALLER = 4

    const val UPPER_F_SMALLEST = 2

    const val UPPER_G_BASE = 1

    const val UPPER_G_EXTENDED = 0

    /**
     * G's CODE of 80 is the lowest code where LARGE equals CODE minus 52: 80 - 52 = 28.
     */
    const val UPPER_G_CODE = 80

    const val UPPER_G_MEDIUM = 14

    const val UPPER_G_LARGE = 28

    const val UPPER_G_SMALL = 8

    const val UPPER_G_SMALLER = 5

    const val UPPER_G_SMALLEST = 3

    /**
     * H's BASE of 2 goes with its CODE of 110; its LARGE of 58 is 110 - 52.
     */
    const val UPPER_H_BASE = 2

    const val UPPER_H_EXTENDED = 0

    const val UPPER_H_CODE = 110

    const val UPPER_H_MEDIUM = 21

    const val UPPER_H_LARGE = 58

    const val UPPER_H_SMALL = 11

    const val UPPER_H_SMALLER = 6

    const val UPPER_H_SMALLEST = 4

    const val UPPER_I_BASE = 1

    const val UPPER_I_EXTENDED = 0

    const val UPPER_I_CODE = 86

    const val UPPER_I_MEDIUM = 16

    const val UPPER_I_LARGE = 34

    const val UPPER_I_SMALL = 8

    const val UPPER_I_SMALLER = 5

    const val UPPER_I_SMALLEST = 3

    const val UPPER_J_BASE = 2

    const val UPPER_J_EXTENDED = 0

    const val UPPER_J_CODE = 105

    const val UPPER_J_MEDIUM = 20

    const val UPPER_J_LARGE = 53

    const val UPPER_J_SMALL = 10

    const val UPPER_J_SMALLER = 6

    const val UPPER_J_SMALLEST = 3

    const val UPPER_K_BASE = 1

    const val UPPER_K_EXTENDED = 0

    const val UPPER_K_CODE = 76

    const val UPPER_K_MEDIUM = 14

    const val UPPER_K_LARGE = 27

    const val UPPER_K_SMALL = 8

    const val UPPER_K_SMALLER = 4

    const val UPPER_K_SMALLEST = 2

    const val UPPER_L_BASE = 1

    const val UPPER_L_EXTENDED = 0

    const val UPPER_L_CODE = 75

    const val UPPER_L_MEDIUM = 13

    const val UPPER_L_LARGE = 27

    const val UPPER_L_SMALL = 7

    const val UPPER_L_SMALLER = 4

    const val UPPER_L_SMALLEST = 2

    const val UPPER_M_BASE = 1

    const val UPPER_M_EXTENDED = 0

    const val UPPER_M_CODE = 97

    const val UPPER_M_MEDIUM = 18

    const val UPPER_M_LARGE = 45

    const val UPPER_M_SMALL = 9

    const val UPPER_M_SMALLER = 5

    const val UPPER_M_SMALLEST = 3

    const val UPPER_N_BASE = 1

    const val UPPER_N_EXTENDED = 0

    const val UPPER_N_CODE = 93

    const val UPPER_N_MEDIUM = 17

    const val UPPER_N_LARGE = 41

    const val UPPER_N_SMALL = 9

    const val UPPER_N_SMALLER = 5

    const val UPPER_N_SMALLEST = 3

    const val UPPER_O_BASE = 1

    /**
     * O's EXTENDED of 118 is its CODE 66 plus 52.
     */
    const val UPPER_O_EXTENDED = 118

    const val UPPER_O_CODE = 66

    const val UPPER_O_MEDIUM = 12

    const val UPPER_O_LARGE = 24

    const val UPPER_O_SMALL = 7

    const val UPPER_O_SMALLER = 4

    const val UPPER_O_SMALLEST = 2

    const val UPPER_P_BASE = 1

    /**
     * P's EXTENDED of 116 is its CODE 64 plus 52.
     */
    const val UPPER_P_EXTENDED = 116

    const val UPPER_P_CODE = 64

    const val UPPER_P_MEDIUM = 12

    const val UPPER_P_LARGE = 23

    const val UPPER_P_SMALL = 7

    const val UPPER_P_SMALLER = 4

    const val UPPER_P_SMALLEST = 2

    const val UPPER_Q_BASE = 1

    /**
     * Q's EXTENDED of 117 is its CODE 65 plus 52.
     */
    const val UPPER_Q_EXTENDED = 117

    const val UPPER_Q_CODE = 65

    const val UPPER_Q_MEDIUM = 12

    const val UPPER_Q_LARGE = 23

    const val UPPER_Q_SMALL = 7

    const val UPPER_Q_SMALLER = 4

    const val UPPER_Q_SMALLEST = 2

    /**
     * R has BASE 2 alongside CODE 108, and LARGE 56 = 108 - 52.
     */
    const val UPPER_R_BASE = 2

    const val UPPER_R_EXTENDED = 0

    const val UPPER_R_CODE = 108

    const val UPPER_R_MEDIUM = 21

    const val UPPER_R_LARGE = 56

    const val UPPER_R_SMALL = 11

    const val UPPER_R_SMALLER = 6

    const val UPPER_R_SMALLEST = 4

    const val UPPER_S_BASE = 1

    const val UPPER_S_EXTENDED = 0

    const val UPPER_S_CODE = 92

    const val UPPER_S_MEDIUM = 17

    const val UPPER_S_LARGE = 40

    const val UPPER_S_SMALL = 9

    const val UPPER_S_SMALLER = 5

    const val UPPER_S_SMALLEST = 3

    const val UPPER_T_BASE = 1

    /**
     * T's EXTENDED of 120 is its CODE 68 plus 52, the highest code among the groups with a nonzero
     * EXTENDED.
     */
    const val UPPER_T_EXTENDED = 120

    const val UPPER_T_CODE = 68

    const val UPPER_T_MEDIUM = 12

    const val UPPER_T_LARGE = 24

    const val UPPER_T_SMALL = 7

    const val UPPER_T_SMALLER = 4

    const val UPPER_T_SMALLEST = 2

    const val UPPER_U_BASE = 2

    const val UPPER_U_EXTENDED = 0

    const val UPPER_U_CODE = 99

    const val UPPER_U_MEDIUM = 19

    const val UPPER_U_LARGE = 47

    const val UPPER_U_SMALL = 10

    const val UPPER_U_SMALLER = 6

    const val UPPER_U_SMALLEST = 3

    /**
     * The V group has seven constants and no BASE entry. Its EXTENDED of 112 is CODE 60 plus 52,
     * and 60 is the lowest CODE of any group.
     */
    const val UPPER_V_EXTENDED = 112

    const val UPPER_V_CODE = 60

    const val UPPER_V_MEDIUM = 11

    const val UPPER_V_LARGE = 22

    /**
     * V's sizes 22, 11, 6, 4 and 2 are the smallest set in the object, shared only with lower-case
     * l.
     */
    const val UPPER_V_SMALL = 6

    const val UPPER_V_SMALLER = 4

    const val UPPER_V_SMALLEST = 2

    const val UPPER_W_BASE = 1

    const val UPPER_W_EXTENDED = 0

    const val UPPER_W_CODE = 77

    const val UPPER_W_MEDIUM = 14

    const val UPPER_W_LARGE = 27

    const val UPPER_W_SMALL = 8

    const val UPPER_W_SMALLER = 5

    const val UPPER_W_SMALLEST = 2

    const val UPPER_X_BASE = 1

    const val UPPER_X_EXTENDED = 0

    const val UPPER_X_CODE = 90

    const val UPPER_X_MEDIUM = 16

    const val UPPER_X_LARGE = 38

    const val UPPER_X_SMALL = 9

    const val UPPER_X_SMALLER = 5

    const val UPPER_X_SMALLEST = 3

    const val UPPER_Y_BASE = 1

    const val UPPER_Y_EXTENDED = 0

    const val UPPER_Y_CODE = 96

    const val UPPER_Y_MEDIUM = 18

    const val UPPER_Y_LARGE = 44

    const val UPPER_Y_SMALL = 9

    const val UPPER_Y_SMALLER = 5

    const val UPPER_Y_SMALLEST = 3

    /**
     * Z has BASE 2 for CODE 109, with LARGE 57 = 109 - 52.
     */
    const val UPPER_Z_BASE = 2

    const val UPPER_Z_EXTENDED = 0

    const val UPPER_Z_CODE = 109

    const val UPPER_Z_MEDIUM = 21

    const val UPPER_Z_LARGE = 57

    const val UPPER_Z_SMALL = 11

    const val UPPER_Z_SMALLER = 6

    const val UPPER_Z_SMALLEST = 4

    /**
     * The lower-case groups follow the same eight-suffix layout and value rules as the upper-case
     * ones, and draw on the same 60 to 111 CODE range.
     */
    const val LOWER_A_BASE = 1

    const val LOWER_A_EXTENDED = 0

    const val LOWER_A_CODE = 72

    const val LOWER_A_MEDIUM = 13

    const val LOWER_A_LARGE = 26

    const val LOWER_A_SMALL = 7

    const val LOWER_A_SMALLER = 4

    const val LOWER_A_SMALLEST = 2

    const val LOWER_B_BASE = 1

    const val LOWER_B_EXTENDED = 0

    const val LOWER_B_CODE = 69

    const val LOWER_B_MEDIUM = 12

    const val LOWER_B_LARGE = 25

    const val LOWER_B_SMALL = 7

    const val LOWER_B_SMALLER = 4

    const val LOWER_B_SMALLEST = 2

    /**
     * c's CODE of 100 is 99 or more, so its BASE is 2.
     */
    const val LOWER_C_BASE = 2

    const val LOWER_C_EXTENDED = 0

    const val LOWER_C_CODE = 100

    const val LOWER_C_MEDIUM = 19

    const val LOWER_C_LARGE = 48

    const val LOWER_C_SMALL = 10

    const val LOWER_C_SMALLER = 6

    const val LOWER_C_SMALLEST = 3

    const val LOWER_D_BASE = 1

    const val LOWER_D_EXTENDED = 0

    const val LOWER_D_CODE = 82

    const val LOWER_D_MEDIUM = 15

    const val LOWER_D_LARGE = 30

    const val LOWER_D_SMALL = 8

    const val LOWER_D_SMALLER = 5

    const val LOWER_D_SMALLEST = 3

    const val LOWER_E_BASE = 1

    const val LOWER_E_EXTENDED = 0

    const val LOWER_E_CODE = 88

    const val LOWER_E_MEDIUM = 16

    const val LOWER_E_LARGE = 36

    const val LOWER_E_SMALL = 9

    const val LOWER_E_SMALLER = 5

    const val LOWER_E_SMALLEST = 3

    const val LOWER_F_BASE = 2

    const val LOWER_F_EXTENDED = 0

    const val LOWER_F_CODE = 101

    const val LOWER_F_MEDIUM = 19

    const val LOWER_F_LARGE = 49

    const val LOWER_F_SMALL = 10

    const val LOWER_F_SMALLER = 6

    const val LOWER_F_SMALLEST = 3

    const val LOWER_G_BASE = 1

    const val LOWER_G_EXTENDED = 0

    const val LOWER_G_CODE = 95

    const val LOWER_G_MEDIUM = 18

    const val LOWER_G_LARGE = 43

    const val LOWER_G_SMALL = 9

    const val LOWER_G_SMALLER = 5

    const val LOWER_G_SMALLEST = 3

    const val LOWER_H_BASE = 1

    const val LOWER_H_EXTENDED = 0

    const val LOWER_H_CODE = 74

    const val LOWER_H_MEDIUM = 13

    const val LOWER_H_LARGE = 26

    const val LOWER_H_SMALL = 7

    const val LOWER_H_SMALLER = 4

    const val LOWER_H_SMALLEST = 2

    const val LOWER_I_BASE = 1

    /**
     * i's EXTENDED of 115 is CODE 63 plus 52.
     */
    const val LOWER_I_EXTENDED = 115

    const val LOWER_I_CODE = 63

    const val LOWER_I_MEDIUM = 12

    const val LOWER_I_LARGE = 23

    const val LOWER_I_SMALL = 7

    const val LOWER_I_SMALLER = 4

    const val LOWER_I_SMALLEST = 2

    const val LOWER_J_BASE = 1

    const val LOWER_J_EXTENDED = 0

    const val LOWER_J_CODE = 91

    const val LOWER_J_MEDIUM = 17

    const val LOWER_J_LARGE = 39

    const val LOWER_J_SMALL = 9

    const val LOWER_J_SMALLER = 5

    const val LOWER_J_SMALLEST = 3

    const val LOWER_K_BASE = 1

    /**
     * k's EXTENDED of 114 is CODE 62 plus 52.
     */
    const val LOWER_K_EXTENDED = 114

    const val LOWER_K_CODE = 62

    const val LOWER_K_MEDIUM = 11

    const val LOWER_K_LARGE = 22

    const val LOWER_K_SMALL = 7

    const val LOWER_K_SMALLER = 4

    const val LOWER_K_SMALLEST = 2

    const val LOWER_L_BASE = 1

    /**
     * l's EXTENDED of 113 is CODE 61 plus 52.
     */
    const val LOWER_L_EXTENDED = 113

    const val LOWER_L_CODE = 61

    const val LOWER_L_MEDIUM = 11

    const val LOWER_L_LARGE = 22

    const val LOWER_L_SMALL = 6

    const val LOWER_L_SMALLER = 4

    const val LOWER_L_SMALLEST = 2

    const val LOWER_M_BASE = 1

    const val LOWER_M_EXTENDED = 0

    const val LOWER_M_CODE = 98

    const val LOWER_M_MEDIUM = 18

    const val LOWER_M_LARGE = 46

    const val LOWER_M_SMALL = 10

    const val LOWER_M_SMALLER = 6

    const val LOWER_M_SMALLEST = 3

    const val LOWER_N_BASE = 1

    const val LOWER_N_EXTENDED = 0

    const val LOWER_N_CODE = 87

    const val LOWER_N_MEDIUM = 16

    const val LOWER_N_LARGE = 35

    const val LOWER_N_SMALL = 8

    const val LOWER_N_SMALLER = 5

    const val LOWER_N_SMALLEST = 3

    const val LOWER_O_BASE = 1

    const val LOWER_O_EXTENDED = 0

    const val LOWER_O_CODE = 81

    const val LOWER_O_MEDIUM = 15

    const val LOWER_O_LARGE = 29

    const val LOWER_O_SMALL = 8

    const val LOWER_O_SMALLER = 5

    const val LOWER_O_SMALLEST = 3

    const val LOWER_P_BASE = 2

    const val LOWER_P_EXTENDED = 0

    const val LOWER_P_CODE = 104

    const val LOWER_P_MEDIUM = 20

    const val LOWER_P_LARGE = 52

    const val LOWER_P_SMALL = 10

    const val LOWER_P_SMALLER = 6

    const val LOWER_P_SMALLEST = 3

    const val LOWER_Q_BASE = 1

    const val LOWER_Q_EXTENDED = 0

    const val LOWER_Q_CODE = 73

    const val LOWER_Q_MEDIUM = 13

    const val LOWER_Q_LARGE = 26

    const val LOWER_Q_SMALL = 7

    const val LOWER_Q_SMALLER = 4

    const val LOWER_Q_SMALLEST = 2

    const val LOWER_R_BASE = 2

    const val LOWER_R_EXTENDED = 0

    /**
     * r has the highest CODE, 111, so its LARGE of 59 is the largest LARGE in the object.
     */
    const val LOWER_R_CODE = 111

    const val LOWER_R_MEDIUM = 22

    const val LOWER_R_LARGE = 59

    const val LOWER_R_SMALL = 11

    const val LOWER_R_SMALLER = 6

    const val LOWER_R_SMALLEST = 4

    const val LOWER_S_BASE = 1

    const val LOWER_S_EXTENDED = 0

    const val LOWER_S_CODE = 83

    const val LOWER_S_MEDIUM = 15

    const val LOWER_S_LARGE = 31

    const val LOWER_S_SMALL = 8

    const val LOWER_S_SMALLER = 5

    const val LOWER_S_SMALLEST = 3

    const val LOWER_T_BASE = 2

    const val LOWER_T_EXTENDED = 0

    const val LOWER_T_CODE = 102

    const val LOWER_T_MEDIUM = 19

    const val LOWER_T_LARGE = 50

    const val LOWER_T_SMALL = 10

    const val LOWER_T_SMALLER = 6

    const val LOWER_T_SMALLEST = 3

    const val LOWER_U_BASE = 1

    const val LOWER_U_EXTENDED = 0

    const val LOWER_U_CODE = 89

    const val LOWER_U_MEDIUM = 16

    const val LOWER_U_LARGE = 37

    const val LOWER_U_SMALL = 9

    const val LOWER_U_SMALLER = 5

    const val LOWER_U_SMALLEST = 3

    const val LOWER_V_BASE = 1

    const val LOWER_V_EXTENDED = 0

    const val LOWER_V_CODE = 70

    const val LOWER_V_MEDIUM = 13

    const val LOWER_V_LARGE = 25

    const val LOWER_V_SMALL = 7

    const val LOWER_V_SMALLER = 4

    const val LOWER_V_SMALLEST = 2

    const val LOWER_W_BASE = 1

    const val LOWER_W_EXTENDED = 0

    const val LOWER_W_CODE = 71

    const val LOWER_W_MEDIUM = 13

    const val LOWER_W_LARGE = 25

    const val LOWER_W_SMALL = 7

    const val LOWER_W_SMALLER = 4

    const val LOWER_W_SMALLEST = 2

    const val LOWER_X_BASE = 2

    const val LOWER_X_EXTENDED = 0

    const val LOWER_X_CODE = 107

    const val LOWER_X_MEDIUM = 21

    const val LOWER_X_LARGE = 55

    const val LOWER_X_SMALL = 11

    const val LOWER_X_SMALLER = 6

    const val LOWER_X_SMALLEST = 4

    const val LOWER_Y_BASE = 2

    const val LOWER_Y_EXTENDED = 0

    const val LOWER_Y_CODE = 106

    const val LOWER_Y_MEDIUM = 20

    const val LOWER_Y_LARGE = 54

    const val LOWER_Y_SMALL = 10

    const val LOWER_Y_SMALLER = 6

    const val LOWER_Y_SMALLEST = 4

    const val LOWER_Z_BASE = 1

    const val LOWER_Z_EXTENDED = 0

    const val LOWER_Z_CODE = 84

    const val LOWER_Z_MEDIUM = 15

    const val LOWER_Z_LARGE = 32

    const val LOWER_Z_SMALL = 8

    const val LOWER_Z_SMALLER = 5

    const val LOWER_Z_SMALLEST = 3

    @JvmField
    val ActionBarAttrs = intArrayOf(com.fendaria.clarity.mobile.R.attr.background,
            com.fendaria.clarity.mobile.R.attr.backgroundSplit, com.fendaria.clarity.mobile.R.attr.backgroundStacked,
            com.fendaria.clarity.mobile.R.attr.contentInsetEnd,
            com.fendaria.clarity.mobile.R.attr.contentInsetEndWithActions,
            com.fendaria.clarity.mobile.R.attr.contentInsetLeft, com.fendaria.clarity.mobile.R.attr.contentInsetRight,
            com.fendaria.clarity.mobile.R.attr.contentInsetStart,
            com.fendaria.clarity.mobile.R.attr.contentInsetStartWithNavigation,
            com.fendaria.clarity.mobile.R.attr.customNavigationLayout, com.fendaria.clarity.mobile.R.attr.displayOptions,
            com.fendaria.clarity.mobile.R.attr.divider, com.fendaria.clarity.mobile.R.attr.elevation,
            com.fendaria.clarity.mobile.R.attr.height, com.fendaria.clarity.mobile.R.attr.hideOnContentScroll,
            com.fendaria.clarity.mobile.R.attr.homeAsUpIndicator, com.fendaria.clarity.mobile.R.attr.homeLayout,
            com.fendaria.clarity.mobile.R.attr.icon, com.fendaria.clarity.mobile.R.attr.indeterminateProgressStyle,
            com.fendaria.clarity.mobile.R.attr.itemPadding, com.fendaria.clarity.mobile.R.attr.logo,
            com.fendaria.clarity.mobile.R.attr.navigationMode, com.fendaria.clarity.mobile.R.attr.popupTheme,
            com.fendaria.clarity.mobile.R.attr.progressBarPadding, com.fendaria.clarity.mobile.R.attr.progressBarStyle,
            com.fendaria.clarity.mobile.R.attr.subtitle, com.fendaria.clarity.mobile.R.attr.subtitleTextStyle,
            com.fendaria.clarity.mobile.R.attr.title, com.fendaria.clarity.mobile.R.attr.titleTextStyle)

    /**
     * A one-entry array: the layout_gravity value is read at TypedArray index 0.
     */
    @JvmField
    val GravityAttrs = intArrayOf(android.R.attr.layout_gravity)

    /**
     * A single framework attribute, so its value is read at index 0.
     */
    @JvmField
    val MinWidthAttrs = intArrayOf(android.R.attr.minWidth)

    /**
     * Zero length: a TypedArray obtained with this array has no indexes to read.
     */
    @JvmField
    val EmptyAttrs = IntArray(0)

    /**
     * Shares five ids with ActionBarAttrs, but at other positions. For example, height is index 3
     * here and index 13 in ActionBarAttrs, so index constants for one array cannot be reused for
     * the other.
     */
    @JvmField
    val ActionModeAttrs = intArrayOf(com.fendaria.clarity.mobile.R.attr.background,
            com.fendaria.clarity.mobile.R.attr.backgroundSplit, com.fendaria.clarity.mobile.R.attr.closeItemLayout,
            com.fendaria.clarity.mobile.R.attr.height, com.fendaria.clarity.mobile.R.attr.subtitleTextStyle,
            com.fendaria.clarity.mobile.R.attr.titleTextStyle)

    /**
     * Two app attributes, read at indexes 0 and 1.
     */
    @JvmField
    val ActionMenuViewAttrs = intArrayOf(com.fendaria.clarity.mobile.R.attr.expandActivityOverflowButtonDrawable,
            com.fendaria.clarity.mobile.R.attr.initialActivityCount)

    /**
     * Mixes one framework id at index 0 with seven app ids at indexes 1 to 7. Across the mixed
     * arrays in this object, framework ids always come before app ids.
     */
    @JvmField
    val AlertDialogAttrs = intArrayOf(android.R.attr.layout, com.fendaria.clarity.mobile.R.attr.buttonIconDimen,
            com.fendaria.clarity.mobile.R.attr.buttonPanelSideLayout, com.fendaria.clarity.mobile.R.attr.listItemLayout,
            com.fendaria.clarity.mobile.R.attr.listLayout, com.fendaria.clarity.mobile.R.attr.multiChoiceItemLayout,
            com.fendaria.clarity.mobile.R.attr.showTitle, com.fendaria.clarity.mobile.R.attr.singleChoiceItemLayout)

    /**
     * Holds the same six framework ids, in the same order, as StateListDrawableAttrs. The two are
     * separate array instances, so a change to one does not reach the other.
     */
    @JvmField
    val DrawableAttrs = intArrayOf(android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding,
            android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration)

    /**
     * Reads id at index 0 and drawable at index 1.
     */
    @JvmField
    val AnimatedStateAttrs = intArrayOf(android.R.attr.id, android.R.attr.drawable)

    /**
     * drawable comes first here, then toId, fromId and reversible at indexes 1 to 3.
     */
    @JvmField
    val TransitionAttrs = intArrayOf(android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId,
            android.R.attr.reversible)

    /**
     * The framework src sits at index 0, with app srcCompat, tint and tintMode at indexes 1 to 3.
     */
    @JvmField
    val ImageViewAttrs = intArrayOf(android.R.attr.src, com.fendaria.clarity.mobile.R.attr.srcCompat,
            com.fendaria.clarity.mobile.R.attr.tint, com.fendaria.clarity.mobile.R.attr.tintMode)

    /**
     * The framework thumb at index 0 comes before the three app tickMark entries.
     */
    @JvmField
    val SeekBarAttrs = intArrayOf(android.R.attr.thumb, com.fendaria.clarity.mobile.R.attr.tickMark,
            com.fendaria.clarity.mobile.R.attr.tickMarkTint, com.fendaria.clarity.mobile.R.attr.tickMarkTintMode)

    /**
     * Holds both the left/right and the start/end drawable ids as separate slots. drawableLeft is
     * index 3 and drawableStart is index 5.
     */
    @JvmField
    val TextViewCompoundAttrs = intArrayOf(android.R.attr.textAppearance, android.R.attr.drawableTop,
            android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight,
            android.R.attr.drawableStart, android.R.attr.drawableEnd)

    /**
     * textAppearance is the only framework id, at index 0. The ten app attributes follow at
     * indexes 1 to 10.
     */
    @JvmField
    val AutoSizeTextAttrs = intArrayOf(android.R.attr.textAppearance, com.fendaria.clarity.mobile.R.attr.autoSizeMaxTextSize,
            com.fendaria.clarity.mobile.R.attr.autoSizeMinTextSize, com.fendaria.clarity.mobile.R.attr.autoSizePresetSizes,
            com.fendaria.clarity.mobile.R.attr.autoSizeStepGranularity, com.fendaria.clarity.mobile.R.attr.autoSizeTextType,
            com.fendaria.clarity.mobile.R.attr.firstBaselineToTopHeight, com.fendaria.clarity.mobile.R.attr.fontFamily,
            com.fendaria.clarity.mobile.R.attr.lastBaselineToBottomHeight, com.fendaria.clarity.mobile.R.attr.lineHeight,
            com.fendaria.clarity.mobile.R.attr.textAllCaps)

    /**
     * The largest array. windowIsFloating and windowAnimationStyle sit at indexes 0 and 1, and app
     * theme attributes follow. Position-based lookups must track this exact order.
     */
    @JvmField
    val AppThemeAttrs = intArrayOf(android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle,
            com.fendaria.clarity.mobile.R.attr.actionBarDivider, com.fendaria.clarity.mobile.R.attr.actionBarItemBackground,
            com.fendaria.clarity.mobile.R.attr.actionBarPopupTheme, com.fendaria.clarity.mobile.R.attr.actionBarSize,
            com.fendaria.clarity.mobile.R.attr.actionBarSplitStyle, com.fendaria.clarity.mobile.R.attr.actionBarStyle,
            com.fendaria.clarity.mobile.R.attr.actionBarTabBarStyle, com.fendaria.clarity.mobile.R.attr.actionBarTabStyle,
            com.fendaria.clarity.mobile.R.attr.actionBarTabTextStyle, com.fendaria.clarity.mobile.R.attr.actionBarTheme,
            com.fendaria.clarity.mobile.R.attr.actionBarWidgetTheme, com.fendaria.clarity.mobile.R.attr.actionButtonStyle,
            com.fendaria.clarity.mobile.R.attr.actionDropDownStyle,
            com.fendaria.clarity.mobile.R.attr.actionMenuTextAppearance,
            com.fendaria.clarity.mobile.R.attr.actionMenuTextColor, com.fendaria.clarity.mobile.R.attr.actionModeBackground,
            com.fendaria.clarity.mobile.R.attr.actionModeCloseButtonStyle,
            com.fendaria.clarity.mobile.R.attr.actionModeCloseDrawable,
            com.fendaria.clarity.mobile.R.attr.actionModeCopyDrawable,
            com.fendaria.clarity.mobile.R.attr.actionModeCutDrawable,
            com.fendaria.clarity.mobile.R.attr.actionModeFindDrawable,
            com.fendaria.clarity.mobile.R.attr.actionModePasteDrawable,
            com.fendaria.clarity.mobile.R.attr.actionModePopupWindowStyle,
            com.fendaria.clarity.mobile.R.attr.actionModeSelectAllDrawable,
            com.fendaria.clarity.mobile.R.attr.actionModeShareDrawable,
            com.fendaria.clarity.mobile.R.attr.actionModeSplitBackground,
            com.fendaria.clarity.mobile.R.attr.actionModeStyle,
            com.fendaria.clarity.mobile.R.attr.actionModeWebSearchDrawable,
            com.fendaria.clarity.mobile.R.attr.actionOverflowButtonStyle,
            com.fendaria.clarity.mobile.R.attr.actionOverflowMenuStyle,
            com.fendaria.clarity.mobile.R.attr.activityChooserViewStyle,
            com.fendaria.clarity.mobile.R.attr.alertDialogButtonGroupStyle,
            com.fendaria.clarity.mobile.R.attr.alertDialogCenterButtons,
            com.fendaria.clarity.mobile.R.attr.alertDialogStyle, com.fendaria.clarity.mobile.R.attr.alertDialogTheme,
            com.fendaria.clarity.mobile.R.attr.autoCompleteTextViewStyle,
            com.fendaria.clarity.mobile.R.attr.borderlessButtonStyle,
            com.fendaria.clarity.mobile.R.attr.buttonBarButtonStyle,
            com.fendaria.clarity.mobile.R.attr.buttonBarNegativeButtonStyle,
            com.fendaria.clarity.mobile.R.attr.buttonBarNeutralButtonStyle,
            com.fendaria.clarity.mobile.R.attr.buttonBarPositiveButtonStyle,
            com.fendaria.clarity.mobile.R.attr.buttonBarStyle, com.fendaria.clarity.mobile.R.attr.buttonStyle,
            com.fendaria.clarity.mobile.R.attr.buttonStyleSmall, com.fendaria.clarity.mobile.R.attr.checkboxStyle,
            com.fendaria.clarity.mobile.R.attr.checkedTextViewStyle, com.fendaria.clarity.mobile.R.attr.colorAccent,
            com.fendaria.clarity.mobile.R.attr.colorBackgroundFloating,
            com.fendaria.clarity.mobile.R.attr.colorButtonNormal, com.fendaria.clarity.mobile.R.attr.colorControlActivated,
            com.fendaria.clarity.mobile.R.attr.colorControlHighlight, com.fendaria.clarity.mobile.R.attr.colorControlNormal,
            com.fendaria.clarity.mobile.R.attr.colorError, com.fendaria.clarity.mobile.R.attr.colorPrimary,
            com.fendaria.clarity.mobile.R.attr.colorPrimaryDark, com.fendaria.clarity.mobile.R.attr.colorSwitchThumbNormal,
            com.fendaria.clarity.mobile.R.attr.controlBackground, com.fendaria.clarity.mobile.R.attr.dialogCornerRadius,
            com.fendaria.clarity.mobile.R.attr.dialogPreferredPadding, com.fendaria.clarity.mobile.R.attr.dialogTheme,
            com.fendaria.clarity.mobile.R.attr.dividerHorizontal, com.fendaria.clarity.mobile.R.attr.dividerVertical,
            com.fendaria.clarity.mobile.R.attr.dropDownListViewStyle,
            com.fendaria.clarity.mobile.R.attr.dropdownListPreferredItemHeight,
            com.fendaria.clarity.mobile.R.attr.editTextBackground, com.fendaria.clarity.mobile.R.attr.editTextColor,
            com.fendaria.clarity.mobile.R.attr.editTextStyle, com.fendaria.clarity.mobile.R.attr.homeAsUpIndicator,
            com.fendaria.clarity.mobile.R.attr.imageButtonStyle,
            com.fendaria.clarity.mobile.R.attr.listChoiceBackgroundIndicator,
            com.fendaria.clarity.mobile.R.attr.listDividerAlertDialog, com.fendaria.clarity.mobile.R.attr.listMenuViewStyle,
            com.fendaria.clarity.mobile.R.attr.listPopupWindowStyle,
            com.fendaria.clarity.mobile.R.attr.listPreferredItemHeight,
            com.fendaria.clarity.mobile.R.attr.listPreferredItemHeightLarge,
            com.fendaria.clarity.mobile.R.attr.listPreferredItemHeightSmall,
            com.fendaria.clarity.mobile.R.attr.listPreferredItemPaddingLeft,
            com.fendaria.clarity.mobile.R.attr.listPreferredItemPaddingRight,
            com.fendaria.clarity.mobile.R.attr.panelBackground, com.fendaria.clarity.mobile.R.attr.panelMenuListTheme,
            com.fendaria.clarity.mobile.R.attr.panelMenuListWidth, com.fendaria.clarity.mobile.R.attr.popupMenuStyle,
            com.fendaria.clarity.mobile.R.attr.popupWindowStyle, com.fendaria.clarity.mobile.R.attr.radioButtonStyle,
            com.fendaria.clarity.mobile.R.attr.ratingBarStyle, com.fendaria.clarity.mobile.R.attr.ratingBarStyleIndicator,
            com.fendaria.clarity.mobile.R.attr.ratingBarStyleSmall, com.fendaria.clarity.mobile.R.attr.searchViewStyle,
            com.fendaria.clarity.mobile.R.attr.seekBarStyle, com.fendaria.clarity.mobile.R.attr.selectableItemBackground,
            com.fendaria.clarity.mobile.R.attr.selectableItemBackgroundBorderless,
            com.fendaria.clarity.mobile.R.attr.spinnerDropDownItemStyle, com.fendaria.clarity.mobile.R.attr.spinnerStyle,
            com.fendaria.clarity.mobile.R.attr.switchStyle, com.fendaria.clarity.mobile.R.attr.textAppearanceLargePopupMenu,
            com.fendaria.clarity.mobile.R.attr.textAppearanceListItem,
            com.fendaria.clarity.mobile.R.attr.textAppearanceListItemSecondary,
            com.fendaria.clarity.mobile.R.attr.textAppearanceListItemSmall,
            com.fendaria.clarity.mobile.R.attr.textAppearancePopupMenuHeader,
            com.fendaria.clarity.mobile.R.attr.textAppearanceSearchResultSubtitle,
            com.fendaria.clarity.mobile.R.attr.textAppearanceSearchResultTitle,
            com.fendaria.clarity.mobile.R.attr.textAppearanceSmallPopupMenu,
            com.fendaria.clarity.mobile.R.attr.textColorAlertDialogListItem,
            com.fendaria.clarity.mobile.R.attr.textColorSearchUrl,
            com.fendaria.clarity.mobile.R.attr.toolbarNavigationButtonStyle,
            com.fendaria.clarity.mobile.R.attr.toolbarStyle, com.fendaria.clarity.mobile.R.attr.tooltipForegroundColor,
            com.fendaria.clarity.mobile.R.attr.tooltipFrameBackground, com.fendaria.clarity.mobile.R.attr.viewInflaterClass,
            com.fendaria.clarity.mobile.R.attr.windowActionBar, com.fendaria.clarity.mobile.R.attr.windowActionBarOverlay,
            com.fendaria.clarity.mobile.R.attr.windowActionModeOverlay,
            com.fendaria.clarity.mobile.R.attr.windowFixedHeightMajor,
            com.fendaria.clarity.mobile.R.attr.windowFixedHeightMinor,
            com.fendaria.clarity.mobile.R.attr.windowFixedWidthMajor,
            com.fendaria.clarity.mobile.R.attr.windowFixedWidthMinor,
            com.fendaria.clarity.mobile.R.attr.windowMinWidthMajor, com.fendaria.clarity.mobile.R.attr.windowMinWidthMinor,
            com.fendaria.clarity.mobile.R.attr.windowNoTitle)

    /**
     * A single app attribute, read at index 0.
     */
    @JvmField
    val StackingAttrs = intArrayOf(com.fendaria.clarity.mobile.R.attr.allowStacking)

    /**
     * Framework alpha (index 1) and app alpha (index 2) are distinct ids and fill separate slots,
     * so a reader has to choose which index to consult.
     */
    @JvmField
    val ColorDrawableAttrs = intArrayOf(android.R.attr.color, android.R.attr.alpha, com.fendaria.clarity.mobile.R.attr.alpha)

    /**
     * The framework button id is at index 0, followed by the app tint entries at 1 and 2.
     */
    @JvmField
    val CompoundButtonAttrs = intArrayOf(android.R.attr.button, com.fendaria.clarity.mobile.R.attr.buttonTint,
            com.fendaria.clarity.mobile.R.attr.buttonTintMode)

    /**
     * Two app attributes, read at indexes 0 and 1.
     */
    @JvmField
    val DrawerLayoutAttrs = intArrayOf(com.fendaria.clarity.mobile.R.attr.keylines,
            com.fendaria.clarity.mobile.R.attr.statusBarBackground)

    /**
     * The framework layout_gravity is at index 0. The six app layout entries follow at indexes 1
     * to 6.
     */
    @JvmField
    val CoordinatorChildAttrs = intArrayOf(android.R.attr.layout_gravity, com.fendaria.clarity.mobile.R.attr.layout_anchor,
            com.fendaria.clarity.mobile.R.attr.layout_anchorGravity, com.fendaria.clarity.mobile.R.attr.layout_behavior,
            com.fendaria.clarity.mobile.R.attr.layout_dodgeInsetEdges, com.fendaria.clarity.mobile.R.attr.layout_insetEdge,
            com.fendaria.clarity.mobile.R.attr.layout_keyline)

    /**
     * Eight app attributes, read at indexes 0 to 7 in the listed order.
     */
    @JvmField
    val DrawerArrowAttrs = intArrayOf(com.fendaria.clarity.mobile.R.attr.arrowHeadLength,
            com.fendaria.clarity.mobile.R.attr.arrowShaftLength, com.fendaria.clarity.mobile.R.attr.barLength,
            com.fendaria.clarity.mobile.R.attr.color, com.fendaria.clarity.mobile.R.attr.drawableSize,
            com.fendaria.clarity.mobile.R.attr.gapBetweenBars, com.fendaria.clarity.mobile.R.attr.spinBars,
            com.fendaria.clarity.mobile.R.attr.thickness)

    /**
     * Six app font-provider attributes, at indexes 0 to 5.
     */
    @JvmField
    val FontProviderAttrs = intArrayOf(com.fendaria.clarity.mobile.R.attr.fontProviderAuthority,
            com.fendaria.clarity.mobile.R.attr.fontProviderCerts,
            com.fendaria.clarity.mobile.R.attr.fontProviderFetchStrategy,
            com.fendaria.clarity.mobile.R.attr.fontProviderFetchTimeout,
            com.fendaria.clarity.mobile.R.attr.fontProviderPackage, com.fendaria.clarity.mobile.R.attr.fontProviderQuery)

    /**
     * Each of five names appears twice, once as a framework id (indexes 0 to 4) and once as an app
     * id (indexes 5 to 9). The two halves are ordered differently. fontWeight is index 1 but its
     * app twin is index 8, while font is 0 and 5, so no fixed offset of 5 maps one half to the
     * other.
     */
    @JvmField
    val FontFamilyAttrs = intArrayOf(android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
            android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, com.fendaria.clarity.mobile.R.attr.font,
            com.fendaria.clarity.mobile.R.attr.fontStyle, com.fendaria.clarity.mobile.R.attr.fontVariationSettings,
            com.fendaria.clarity.mobile.R.attr.fontWeight, com.fendaria.clarity.mobile.R.attr.ttcIndex)

    /**
     * Twelve framework ids. startColor is index 0 and endY is index 11.
     */
    @JvmField
    val GradientAttrs = intArrayOf(android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type,
            android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode,
            android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX,
            android.R.attr.endY)

    /**
     * color is at index 0 and offset at index 1.
     */
    @JvmField
    val GradientColorAttrs = intArrayOf(android.R.attr.color, android.R.attr.offset)

    /**
     * Five framework ids come first. The app divider is index 5 and showDividers is index 8.
     */
    @JvmField
    val LinearLayoutAttrs = intArrayOf(android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned,
            android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum,
            com.fendaria.clarity.mobile.R.attr.divider, com.fendaria.clarity.mobile.R.attr.dividerPadding,
            com.fendaria.clarity.mobile.R.attr.measureWithLargestChild, com.fendaria.clarity.mobile.R.attr.showDividers)

    /**
     * Four framework child layout ids, at indexes 0 to 3.
     */
    @JvmField
    val LinearLayoutChildAttrs = intArrayOf(android.R.attr.layout_gravity, android.R.attr.layout_width,
            android.R.attr.layout_height, android.R.attr.layout_weight)

    /**
     * Two framework offsets, horizontal at 0 and vertical at 1.
     */
    @JvmField
    val ListPopupWindowAttrs = intArrayOf(android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset)

    /**
     * Shares enabled, id, visible, menuCategory and orderInCategory with MenuItemAttrs, at other
     * positions. enabled is index 0 here and index 1 there.
     */
    @JvmField
    val MenuGroupAttrs = intArrayOf(android.R.attr.enabled, android.R.attr.id, android.R.attr.visible,
            android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior)

    /**
     * Thirteen framework ids occupy indexes 0 to 12, ending with onClick. The ten app ids follow,
     * from actionLayout at 13 to tooltipText at 22.
     */
    @JvmField
    val MenuItemAttrs = intArrayOf(android.R.attr.icon, android.R.attr.enabled, android.R.attr.id,
            android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory,
            android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut,
            android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick,
            com.fendaria.clarity.mobile.R.attr.actionLayout, com.fendaria.clarity.mobile.R.attr.actionProviderClass,
            com.fendaria.clarity.mobile.R.attr.actionViewClass, com.fendaria.clarity.mobile.R.attr.alphabeticModifiers,
            com.fendaria.clarity.mobile.R.attr.contentDescription, com.fendaria.clarity.mobile.R.attr.iconTint,
            com.fendaria.clarity.mobile.R.attr.iconTintMode, com.fendaria.clarity.mobile.R.attr.numericModifiers,
            com.fendaria.clarity.mobile.R.attr.showAsAction, com.fendaria.clarity.mobile.R.attr.tooltipText)

    /**
     * Seven framework ids precede preserveIconSpacing at 7 and subMenuArrow at 8.
     */
    @JvmField
    val MenuViewAttrs = intArrayOf(android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance,
            android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground,
            android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha,
            com.fendaria.clarity.mobile.R.attr.preserveIconSpacing, com.fendaria.clarity.mobile.R.attr.subMenuArrow)

    /**
     * Two framework popup ids precede the app overlapAnchor at index 2.
     */
    @JvmField
    val PopupWindowAttrs = intArrayOf(android.R.attr.popupBackground, android.R.attr.popupAnimationStyle,
            com.fendaria.clarity.mobile.R.attr.overlapAnchor)

    /**
     * A single app state attribute, read at index 0.
     */
    @JvmField
    val PopupBackgroundStateAttrs = intArrayOf(com.fendaria.clarity.mobile.R.attr.state_above_anchor)

    /**
     * Two app padding attributes, at indexes 0 and 1.
     */
    @JvmField
    val AlertDialogPaddingAttrs = intArrayOf(com.fendaria.clarity.mobile.R.attr.paddingBottomNoButtons,
            com.fendaria.clarity.mobile.R.attr.paddingTopNoTitle)

    /**
     * Four framework ids occupy indexes 0 to 3. The thirteen app ids follow, from closeIcon at 4
     * to voiceIcon at 16.
     */
    @JvmField
    val SearchViewAttrs = intArrayOf(android.R.attr.focusable, android.R.attr.maxWidth, android.R.attr.inputType,
            android.R.attr.imeOptions, com.fendaria.clarity.mobile.R.attr.closeIcon,
            com.fendaria.clarity.mobile.R.attr.commitIcon, com.fendaria.clarity.mobile.R.attr.defaultQueryHint,
            com.fendaria.clarity.mobile.R.attr.goIcon, com.fendaria.clarity.mobile.R.attr.iconifiedByDefault,
            com.fendaria.clarity.mobile.R.attr.layout, com.fendaria.clarity.mobile.R.attr.queryBackground,
            com.fendaria.clarity.mobile.R.attr.queryHint, com.fendaria.clarity.mobile.R.attr.searchHintIcon,
            com.fendaria.clarity.mobile.R.attr.searchIcon, com.fendaria.clarity.mobile.R.attr.submitBackground,
            com.fendaria.clarity.mobile.R.attr.suggestionRowLayout, com.fendaria.clarity.mobile.R.attr.voiceIcon)

    /**
     * Four framework ids, then the app popupTheme at index 4.
     */
    @JvmField
    val SpinnerAttrs = intArrayOf(android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt,
            android.R.attr.dropDownWidth, com.fendaria.clarity.mobile.R.attr.popupTheme)

    /**
     * Identical in content and order to DrawableAttrs, held as its own instance.
     */
    @JvmField
    val StateListDrawableAttrs = intArrayOf(android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding,
            android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration)

    /**
     * A single framework drawable id, read at index 0.
     */
    @JvmField
    val StateListItemAttrs = intArrayOf(android.R.attr.drawable)

    /**
     * textOn, textOff and thumb are framework ids at 0 to 2. The eleven app switch attributes
     * follow.
     */
    @JvmField
    val SwitchCompatAttrs = intArrayOf(android.R.attr.textOn, android.R.attr.textOff, android.R.attr.thumb,
            com.fendaria.clarity.mobile.R.attr.showText, com.fendaria.clarity.mobile.R.attr.splitTrack,
            com.fendaria.clarity.mobile.R.attr.switchMinWidth, com.fendaria.clarity.mobile.R.attr.switchPadding,
            com.fendaria.clarity.mobile.R.attr.switchTextAppearance, com.fendaria.clarity.mobile.R.attr.thumbTextPadding,
            com.fendaria.clarity.mobile.R.attr.thumbTint, com.fendaria.clarity.mobile.R.attr.thumbTintMode,
            com.fendaria.clarity.mobile.R.attr.track, com.fendaria.clarity.mobile.R.attr.trackTint,
            com.fendaria.clarity.mobile.R.attr.trackTintMode)

    /**
     * Holds fontFamily twice, as the framework id at index 10 and the app id at index 11.
     * textAllCaps is the last entry, at 12.
     */
    @JvmField
    val TextAppearanceAttrs = intArrayOf(android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
            android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius,
            android.R.attr.fontFamily, com.fendaria.clarity.mobile.R.attr.fontFamily,
            com.fendaria.clarity.mobile.R.attr.textAllCaps)

    /**
     * Repeats the six contentInset ids from ActionBarAttrs at indexes 5 to 10, shifted from their
     * 3 to 8 there.
     */
    @JvmField
    val ToolbarAttrs = intArrayOf(android.R.attr.gravity, android.R.attr.minHeight,
            com.fendaria.clarity.mobile.R.attr.buttonGravity, com.fendaria.clarity.mobile.R.attr.collapseContentDescription,
            com.fendaria.clarity.mobile.R.attr.collapseIcon, com.fendaria.clarity.mobile.R.attr.contentInsetEnd,
            com.fendaria.clarity.mobile.R.attr.contentInsetEndWithActions,
            com.fendaria.clarity.mobile.R.attr.contentInsetLeft, com.fendaria.clarity.mobile.R.attr.contentInsetRight,
            com.fendaria.clarity.mobile.R.attr.contentInsetStart,
            com.fendaria.clarity.mobile.R.attr.contentInsetStartWithNavigation, com.fendaria.clarity.mobile.R.attr.logo,
            com.fendaria.clarity.mobile.R.attr.logoDescription, com.fendaria.clarity.mobile.R.attr.maxButtonHeight,
            com.fendaria.clarity.mobile.R.attr.navigationContentDescription,
            com.fendaria.clarity.mobile.R.attr.navigationIcon, com.fendaria.clarity.mobile.R.attr.popupTheme,
            com.fendaria.clarity.mobile.R.attr.subtitle, com.fendaria.clarity.mobile.R.attr.subtitleTextAppearance,
            com.fendaria.clarity.mobile.R.attr.subtitleTextColor, com.fendaria.clarity.mobile.R.attr.title,
            com.fendaria.clarity.mobile.R.attr.titleMargin, com.fendaria.clarity.mobile.R.attr.titleMarginBottom,
            com.fendaria.clarity.mobile.R.attr.titleMarginEnd, com.fendaria.clarity.mobile.R.attr.titleMarginStart,
            com.fendaria.clarity.mobile.R.attr.titleMarginTop, com.fendaria.clarity.mobile.R.attr.titleMargins,
            com.fendaria.clarity.mobile.R.attr.titleTextAppearance, com.fendaria.clarity.mobile.R.attr.titleTextColor)

    /**
     * theme appears as the framework id at index 0 and as the app id at index 4. These are
     * separate slots.
     */
    @JvmField
    val ViewAttrs = intArrayOf(android.R.attr.theme, android.R.attr.focusable,
            com.fendaria.clarity.mobile.R.attr.paddingEnd, com.fendaria.clarity.mobile.R.attr.paddingStart,
            com.fendaria.clarity.mobile.R.attr.theme)

    /**
     * The framework background at index 0 comes before the app tint entries at 1 and 2.
     */
    @JvmField
    val ViewBackgroundAttrs = intArrayOf(android.R.attr.background, com.fendaria.clarity.mobile.R.attr.backgroundTint,
            com.fendaria.clarity.mobile.R.attr.backgroundTintMode)

    /**
     * Three framework ids: id at 0, layout at 1, inflatedId at 2.
     */
    @JvmField
    val ViewStubAttrs = intArrayOf(android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId)

    /**
     * Static entry point that takes a selector index and untyped arguments. Callers must pass
     * arguments in the order and types the chosen branch casts to, and must cast the Any? result
     * themselves.
     */
    @JvmStatic
    fun dispatch(index: Int, vararg args: Any?): Any? {
        // The divisor is 0x4f9f5f50 xor'd with KeyState.key(). If that xor is zero, Int % throws
        // ArithmeticException. Kotlin's % keeps the sign of the dividend, so a negative index
        // gives a remainder of zero or less and never reaches branch 3. Every remainder other than
        // 3 returns null.
        when (index % (0x4f9f5f50 xor KeyState.key())) {

            // Branch 3 expects at least two arguments, else indexing throws
            // ArrayIndexOutOfBoundsException. It returns a List built from the first argument.
            3 -> {
                // A non-BooleanArray here throws ClassCastException, and a null throws
                // NullPointerException, because the target type is non-nullable.
                val values: BooleanArray = args[0] as BooleanArray
                // The second argument must be a Dispatchable16. Its dispatch method answers the
                // per-element test further down.
                val condition: Dispatchable16 = args[1] as Dispatchable16

                // Decodes the null-check message for the first argument.
                val firstKey = KeyMixer.combine(SeedProvider.nextInt(), 9503).toShort()
                // Both keys are cut to Short, so only their low 16 bits survive, and toInt later
                // sign-extends them. For example, 40000 becomes -25536.
                val secondKey = PrefixFilteredLines.xor(SeedProvider.nextInt(), 10293).toShort()
                // The buffer is sized to the literal's char count. Only the entries the loop
                // fills, counted by valuesIndex, go into the message.
                val valuesMessage = IntArray("c5*,7h:(3.\u0016,?A%79=7".length)
                val valuesCursor = CharCursor("c5*,7h:(3.\u0016,?A%79=7")
                var valuesIndex = 0
                // Each pass takes one char, maps it to a number via its CodePointCategory, adjusts
                // it with both keys and the running index, and stores the result.
                while (valuesCursor.hasNext()) {
                    val ch = valuesCursor.nextChar()
                    val category = CodePointCategory.of(ch)
                    val code = category.byteLength(ch)
                    var shift = firstKey.toInt()
                    var carry = valuesIndex
                    // This loop adds valuesIndex to firstKey without using +. xor gives the sum
                    // without carries, and (a and b) shl 1 gives the carries. For example, 5 and 3
                    // go 6/2, then 4/4, then 0/8, then 8/0, giving 8. Because shl drops high bits,
                    // carry reaches zero within 32 rounds, and the result wraps like ordinary Int
                    // addition.
                    while (carry != 0) {
                        val sum = shift xor carry
                        carry = (shift and carry) shl 1
                        shift = sum
                    }
                    // The code minus (firstKey + index) is then raised by secondKey with the same
                    // carry loop. So each stored value is code - firstKey - index + secondKey.
                    var decoded = code - shift
                    var addend = secondKey.toInt()
                    while (addend != 0) {
                        val sum = decoded xor addend
                        addend = (decoded and addend) shl 1
                        decoded = sum
                    }
                    // category.toCodePoint turns the adjusted number back into a code point, using
                    // the same category that read the char.
                    valuesMessage[valuesIndex] = category.toCodePoint(decoded)
                    // By the identity (a and b) + (a or b) = a + b, this adds one. For 4 it gives
                    // 0 + 5 = 5, and for 5 it gives 1 + 5 = 6. The index ends equal to the number
                    // of entries written.
                    valuesIndex = (valuesIndex and 1) + (valuesIndex or 1)
                }
                // The message is built from the filled entries only. checkParameterIsNotNull
                // throws with that text when values is null.
                Intrinsics.checkParameterIsNotNull(values, String(valuesMessage, 0, valuesIndex))

                // Decodes the null-check message for the second argument.
                val conditionKey = PrefixFilteredLines.xor(SaltProvider.nextInt(), -11134).toShort()
                // The second message uses a single key, conditionKey, drawn from SaltProvider, and
                // the same filled-count convention as the first.
                val conditionMessage = IntArray("{~rrxsr\u0007x".length)
                val conditionCursor = CharCursor("{~rrxsr\u0007x")
                var conditionIndex = 0
                // Here each stored value is the char's code minus an amount built from
                // conditionKey plus the current index. The index grows only after the store.
                while (conditionCursor.hasNext()) {
                    val ch = conditionCursor.nextChar()
                    val category = CodePointCategory.of(ch)
                    val code = category.byteLength(ch)
                    // doubled is the result of passing conditionKey twice to IntArithmetic.add.
                    val doubled = IntArithmetic.add(conditionKey.toInt(), conditionKey.toInt())
                    // (doubled and key) + (doubled or key) equals doubled + key. For doubled 6 and
                    // key 3 that is 2 + 7 = 9. The current index is then folded in through
                    // IntArithmetic.add before the subtraction.
                    conditionMessage[conditionIndex] = category.toCodePoint(code - IntArithmetic.add(
                            (doubled and conditionKey.toInt()) + (doubled or conditionKey.toInt()), conditionIndex))
                    // This carry loop adds exactly one to conditionIndex. From 3 it goes 2/2, then
                    // 0/4, then 4/0, reaching 4. The updated value both positions the next write
                    // and serves as the final length.
                    var carry = 1
                    while (carry != 0) {
                        val sum = conditionIndex xor carry
                        carry = (conditionIndex and carry) shl 1
                        conditionIndex = sum
                    }
                }
                // This throws with the rebuilt text when condition is null, the same way as the
                // first check.
                Intrinsics.checkParameterIsNotNull(condition, String(conditionMessage, 0, conditionIndex))

                // Scans from the end for the first element the condition rejects.
                var i: Int = DataLoadContinuation.booleanArrayLength(88262, values) as Int
                // The start index comes from DataLoadContinuation.booleanArrayLength and must be
                // an Int, else the cast throws. It must also be below values.size, else values[i]
                // throws. A negative start skips the loop and returns the whole-array list. The
                // loop visits indexes from the start down to 0 inclusive.
                while (i >= 0) {
                    // condition.dispatch is called with selector 97223 and one element, and its
                    // result must be a Boolean. The first element, from the high end, for which it
                    // returns false ends the scan.
                    if (!(condition.dispatch(97223, values[i]) as Boolean)) {
                        // (i and 1) + (i or 1) equals i + 1, the number of elements from index 0
                        // through the rejected one. For i = 6 that is 0 + 7 = 7. The result of
                        // BooleanArraySupport.dispatch must be a List, else the cast throws.
                        return BooleanArraySupport.dispatch(111275, values, (i and 1) + (i or 1)) as List<*>
                    }
                    // Steps one index toward the front through IntArithmetic.add with -1.
                    i = IntArithmetic.add(i, -1)
                }
                // Reached when every visited element satisfies the condition, or when no element
                // is visited. The list is then built from the full array.
                return BooleanListSupport.of(values)
            }
            else -> return null
        }
    }
}
