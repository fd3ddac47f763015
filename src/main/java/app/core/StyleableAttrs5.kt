/*
 * Holds three things in one singleton: integer constants grouped by ordinal, with one group for
 * each ordinal from 58 to 109; arrays of Android attribute resource ids; and a dispatch function.
 * Callers read the constants and arrays by name, and nothing in the object ties them to each other
 * or to dispatch. dispatch picks a branch from the remainder of transformId divided by a number
 * mixed with KeyState.key(), and only remainders 3 and 4 do any work. Branch 3 walks a
 * Description's arguments, rebuilds each changed one, pushes freshly resolved hints into it and
 * assembles a new Description. Branch 4 lifts a sized block of bytes out of a Parcel into a new
 * Parcel and moves the source past it.
 */
package app.core

import android.os.Parcel

@Keep2
object StyleableAttrs5 {
    /**
     * Each group's bare ORDINAL_N constant equals N, here 77. The groups are declared out of
     * numeric order, so find one by name, not by position. In every group the size steps rise from
     * TINY through SMALL, MEDIUM and LARGE to HUGE, as 2 < 5 < 8 < 14 < 27 here.
     */
    const val ORDINAL_77_UNIT = 1
    const val ORDINAL_77_HIGH = 0
    const val ORDINAL_77 = 77
    const val ORDINAL_77_LARGE = 14
    /**
     * HUGE never falls as the ordinal rises. It climbs from 21 at ordinal 58 to 57 at ordinal 109.
     */
    const val ORDINAL_77_HUGE = 27
    const val ORDINAL_77_MEDIUM = 8
    /**
     * SMALL is 4 up to ordinal 76, 5 from 77 through 97 and 6 from 98 through 109, so 77 is the
     * lowest ordinal with SMALL 5.
     */
    const val ORDINAL_77_SMALL = 5
    /**
     * TINY is 2 up to ordinal 78, 3 from 79 through 105 and 4 from 106 through 109.
     */
    const val ORDINAL_77_TINY = 2
    const val ORDINAL_76_UNIT = 1
    const val ORDINAL_76_HIGH = 0
    const val ORDINAL_76 = 76
    const val ORDINAL_76_LARGE = 14
    const val ORDINAL_76_HUGE = 27
    /**
     * MEDIUM is 6 for ordinals 58 to 61, 7 for 62 to 75, 8 for 76 to 87, 9 for 88 to 97, 10 for 98
     * to 106 and 11 for 107 to 109. Ordinal 76 is the first group at 8.
     */
    const val ORDINAL_76_MEDIUM = 8
    /**
     * This is the only value in which group 76 differs from group 77. Both have TINY 2, MEDIUM 8,
     * LARGE 14 and HUGE 27, but SMALL is 4 here against 5 there.
     */
    const val ORDINAL_76_SMALL = 4
    const val ORDINAL_76_TINY = 2
    const val ORDINAL_92_UNIT = 1
    const val ORDINAL_92_HIGH = 0
    const val ORDINAL_92 = 92
    /**
     * LARGE also never falls with the ordinal. It goes from 11 at ordinals 58 to 62 up to 21 at
     * ordinals 107 to 109, and it is 17 for ordinals 91 through 94.
     */
    const val ORDINAL_92_LARGE = 17
    const val ORDINAL_92_HUGE = 40
    const val ORDINAL_92_MEDIUM = 9
    const val ORDINAL_92_SMALL = 5
    const val ORDINAL_92_TINY = 3
    /**
     * UNIT is 2 for ordinals 98 through 109 and 1 for every lower ordinal that has a UNIT. Group
     * 101 is the first of these in declaration order.
     */
    const val ORDINAL_101_UNIT = 2
    const val ORDINAL_101_HIGH = 0
    const val ORDINAL_101 = 101
    const val ORDINAL_101_LARGE = 19
    const val ORDINAL_101_HUGE = 49
    const val ORDINAL_101_MEDIUM = 10
    const val ORDINAL_101_SMALL = 6
    const val ORDINAL_101_TINY = 3
    const val ORDINAL_83_UNIT = 1
    const val ORDINAL_83_HIGH = 0
    const val ORDINAL_83 = 83
    const val ORDINAL_83_LARGE = 15
    const val ORDINAL_83_HUGE = 31
    const val ORDINAL_83_MEDIUM = 8
    const val ORDINAL_83_SMALL = 5
    const val ORDINAL_83_TINY = 3
    const val ORDINAL_65_UNIT = 1
    /**
     * HIGH is nonzero only in the groups for ordinals 58 through 68, where it equals the ordinal
     * plus 52: 65 + 52 = 117. Every other group has HIGH 0.
     */
    const val ORDINAL_65_HIGH = 117
    const val ORDINAL_65 = 65
    const val ORDINAL_65_LARGE = 12
    const val ORDINAL_65_HUGE = 23
    const val ORDINAL_65_MEDIUM = 7
    const val ORDINAL_65_SMALL = 4
    const val ORDINAL_65_TINY = 2
    const val ORDINAL_78_UNIT = 1
    const val ORDINAL_78_HIGH = 0
    const val ORDINAL_78 = 78
    const val ORDINAL_78_LARGE = 14
    const val ORDINAL_78_HUGE = 28
    const val ORDINAL_78_MEDIUM = 8
    const val ORDINAL_78_SMALL = 5
    const val ORDINAL_78_TINY = 2
    const val ORDINAL_108_UNIT = 2
    const val ORDINAL_108_HIGH = 0
    const val ORDINAL_108 = 108
    const val ORDINAL_108_LARGE = 21
    const val ORDINAL_108_HUGE = 56
    const val ORDINAL_108_MEDIUM = 11
    const val ORDINAL_108_SMALL = 6
    const val ORDINAL_108_TINY = 4
    const val ORDINAL_84_UNIT = 1
    const val ORDINAL_84_HIGH = 0
    const val ORDINAL_84 = 84
    const val ORDINAL_84_LARGE = 15
    const val ORDINAL_84_HUGE = 32
    const val ORDINAL_84_MEDIUM = 8
    const val ORDINAL_84_SMALL = 5
    const val ORDINAL_84_TINY = 3
    const val ORDINAL_103_UNIT = 2
    const val ORDINAL_103_HIGH = 0
    const val ORDINAL_103 = 103
    const val ORDINAL_103_LARGE = 20
    const val ORDINAL_103_HUGE = 51
    const val ORDINAL_103_MEDIUM = 10
    const val ORDINAL_103_SMALL = 6
    const val ORDINAL_103_TINY = 3
    const val ORDINAL_74_UNIT = 1
    const val ORDINAL_74_HIGH = 0
    const val ORDINAL_74 = 74
    const val ORDINAL_74_LARGE = 13
    const val ORDINAL_74_HUGE = 26
    const val ORDINAL_74_MEDIUM = 7
    const val ORDINAL_74_SMALL = 4
    const val ORDINAL_74_TINY = 2
    const val ORDINAL_73_UNIT = 1
    const val ORDINAL_73_HIGH = 0
    const val ORDINAL_73 = 73
    const val ORDINAL_73_LARGE = 13
    const val ORDINAL_73_HUGE = 26
    const val ORDINAL_73_MEDIUM = 7
    const val ORDINAL_73_SMALL = 4
    const val ORDINAL_73_TINY = 2
    const val ORDINAL_95_UNIT = 1
    const val ORDINAL_95_HIGH = 0
    const val ORDINAL_95 = 95
    const val ORDINAL_95_LARGE = 18
    const val ORDINAL_95_HUGE = 43
    const val ORDINAL_95_MEDIUM = 9
    const val ORDINAL_95_SMALL = 5
    const val ORDINAL_95_TINY = 3
    const val ORDINAL_91_UNIT = 1
    const val ORDINAL_91_HIGH = 0
    const val ORDINAL_91 = 91
    const val ORDINAL_91_LARGE = 17
    const val ORDINAL_91_HUGE = 39
    const val ORDINAL_91_MEDIUM = 9
    const val ORDINAL_91_SMALL = 5
    const val ORDINAL_91_TINY = 3
    const val ORDINAL_64_UNIT = 1
    const val ORDINAL_64_HIGH = 116
    const val ORDINAL_64 = 64
    const val ORDINAL_64_LARGE = 12
    const val ORDINAL_64_HUGE = 23
    const val ORDINAL_64_MEDIUM = 7
    const val ORDINAL_64_SMALL = 4
    const val ORDINAL_64_TINY = 2
    const val ORDINAL_62_UNIT = 1
    const val ORDINAL_62_HIGH = 114
    const val ORDINAL_62 = 62
    const val ORDINAL_62_LARGE = 11
    const val ORDINAL_62_HUGE = 22
    const val ORDINAL_62_MEDIUM = 7
    const val ORDINAL_62_SMALL = 4
    const val ORDINAL_62_TINY = 2
    const val ORDINAL_63_UNIT = 1
    const val ORDINAL_63_HIGH = 115
    const val ORDINAL_63 = 63
    const val ORDINAL_63_LARGE = 12
    const val ORDINAL_63_HUGE = 23
    const val ORDINAL_63_MEDIUM = 7
    const val ORDINAL_63_SMALL = 4
    @JvmField
    val ORDINAL_63_TINY = 2
    const val ORDINAL_106_UNIT = 2
    const val ORDINAL_106_HIGH = 0
    const val ORDINAL_106 = 106
    const val ORDINAL_106_LARGE = 20
    const val ORDINAL_106_HUGE = 54
    const val ORDINAL_106_MEDIUM = 10
    const val ORDINAL_106_SMALL = 6
    const val ORDINAL_106_TINY = 4
    const val ORDINAL_90_UNIT = 1
    const val ORDINAL_90_HIGH = 0
    const val ORDINAL_90 = 90
    const val ORDINAL_90_LARGE = 16
    const val ORDINAL_90_HUGE = 38
    const val ORDINAL_90_MEDIUM = 9
    const val ORDINAL_90_SMALL = 5
    const val ORDINAL_90_TINY = 3
    const val ORDINAL_66_UNIT = 1
    const val ORDINAL_66_HIGH = 118
    const val ORDINAL_66 = 66
    const val ORDINAL_66_LARGE = 12
    const val ORDINAL_66_HUGE = 24
    const val ORDINAL_66_MEDIUM = 7
    const val ORDINAL_66_SMALL = 4
    const val ORDINAL_66_TINY = 2
    const val ORDINAL_97_UNIT = 1
    const val ORDINAL_97_HIGH = 0
    const val ORDINAL_97 = 97
    const val ORDINAL_97_LARGE = 18
    const val ORDINAL_97_HUGE = 45
    const val ORDINAL_97_MEDIUM = 9
    const val ORDINAL_97_SMALL = 5
    const val ORDINAL_97_TINY = 3
    /**
     * Ordinal 58 is the only group with no UNIT constant. It has NONE instead.
     */
    const val ORDINAL_58_HIGH = 110
    const val ORDINAL_58 = 58
    const val ORDINAL_58_LARGE = 11
    const val ORDINAL_58_HUGE = 21
    /**
     * NONE appears only in the groups for ordinals 58, 59 and 60, and it is 0 in each.
     */
    const val ORDINAL_58_NONE = 0
    const val ORDINAL_58_MEDIUM = 6
    const val ORDINAL_58_SMALL = 4
    const val ORDINAL_58_TINY = 2
    const val ORDINAL_75_UNIT = 1
    const val ORDINAL_75_HIGH = 0
    const val ORDINAL_75 = 75
    const val ORDINAL_75_LARGE = 13
    const val ORDINAL_75_HUGE = 27
    const val ORDINAL_75_MEDIUM = 7
    const val ORDINAL_75_SMALL = 4
    const val ORDINAL_75_TINY = 2
    const val ORDINAL_88_UNIT = 1
    const val ORDINAL_88_HIGH = 0
    const val ORDINAL_88 = 88
    const val ORDINAL_88_LARGE = 16
    const val ORDINAL_88_HUGE = 36
    const val ORDINAL_88_MEDIUM = 9
    const val ORDINAL_88_SMALL = 5
    const val ORDINAL_88_TINY = 3
    const val ORDINAL_94_UNIT = 1
    const val ORDINAL_94_HIGH = 0
    const val ORDINAL_94 = 94
    const val ORDINAL_94_LARGE = 17
    const val ORDINAL_94_HUGE = 42
    const val ORDINAL_94_MEDIUM = 9
    const val ORDINAL_94_SMALL = 5
    const val ORDINAL_94_TINY = 3
    const val ORDINAL_107_UNIT = 2
    const val ORDINAL_107_HIGH = 0
    const val ORDINAL_107 = 107
    const val ORDINAL_107_LARGE = 21
    const val ORDINAL_107_HUGE = 55
    const val ORDINAL_107_MEDIUM = 11
    const val ORDINAL_107_SMALL = 6
    const val ORDINAL_107_TINY = 4
    const val ORDINAL_70_UNIT = 1
    const val ORDINAL_70_HIGH = 0
    const val ORDINAL_70 = 70
    const val ORDINAL_70_LARGE = 13
    const val ORDINAL_70_HUGE = 25
    const val ORDINAL_70_MEDIUM = 7
    const val ORDINAL_70_SMALL = 4
    const val ORDINAL_70_TINY = 2
    const val ORDINAL_67_UNIT = 1
    const val ORDINAL_67_HIGH = 119
    const val ORDINAL_67 = 67
    const val ORDINAL_67_LARGE = 12
    const val ORDINAL_67_HUGE = 24
    const val ORDINAL_67_MEDIUM = 7
    const val ORDINAL_67_SMALL = 4
    const val ORDINAL_67_TINY = 2
    const val ORDINAL_98_UNIT = 2
    const val ORDINAL_98_HIGH = 0
    const val ORDINAL_98 = 98
    const val ORDINAL_98_LARGE = 18
    const val ORDINAL_98_HUGE = 46
    const val ORDINAL_98_MEDIUM = 10
    const val ORDINAL_98_SMALL = 6
    const val ORDINAL_98_TINY = 3
    /**
     * This is not const, so its value is read from a field at run time, as with ORDINAL_63_TINY.
     */
    @JvmField
    val ORDINAL_80_UNIT = 1
    const val ORDINAL_80_HIGH = 0
    const val ORDINAL_80 = 80
    const val ORDINAL_80_LARGE = 14
    const val ORDINAL_80_HUGE = 28
    const val ORDINAL_80_MEDIUM = 8
    const val ORDINAL_80_SMALL = 5
    const val ORDINAL_80_TINY = 3
    const val ORDINAL_86_UNIT = 1
    const val ORDINAL_86_HIGH = 0
    const val ORDINAL_86 = 86
    const val ORDINAL_86_LARGE = 16
    const val ORDINAL_86_HUGE = 34
    const val ORDINAL_86_MEDIUM = 8
    const val ORDINAL_86_SMALL = 5
    const val ORDINAL_86_TINY = 3
    const val ORDINAL_99_UNIT = 2
    const val ORDINAL_99_HIGH = 0
    const val ORDINAL_99 = 99
    const val ORDINAL_99_LARGE = 19
    const val ORDINAL_99_HUGE = 47
    const val ORDINAL_99_MEDIUM = 10
    const val ORDINAL_99_SMALL = 6
    const val ORDINAL_99_TINY = 3
    const val ORDINAL_93_UNIT = 1
    /**
     * Like ORDINAL_80_UNIT, this value is a field read at run time rather than an inlined
     * constant.
     */
    @JvmField
    val ORDINAL_93_HIGH = 0
    const val ORDINAL_93 = 93
    const val ORDINAL_93_LARGE = 17
    const val ORDINAL_93_HUGE = 41
    const val ORDINAL_93_MEDIUM = 9
    const val ORDINAL_93_SMALL = 5
    const val ORDINAL_93_TINY = 3
    const val ORDINAL_72_UNIT = 1
    const val ORDINAL_72_HIGH = 0
    const val ORDINAL_72 = 72
    const val ORDINAL_72_LARGE = 13
    const val ORDINAL_72_HUGE = 26
    const val ORDINAL_72_MEDIUM = 7
    const val ORDINAL_72_SMALL = 4
    const val ORDINAL_72_TINY = 2
    const val ORDINAL_61_UNIT = 1
    const val ORDINAL_61_HIGH = 113
    const val ORDINAL_61 = 61
    const val ORDINAL_61_LARGE = 11
    const val ORDINAL_61_HUGE = 22
    const val ORDINAL_61_MEDIUM = 6
    const val ORDINAL_61_SMALL = 4
    const val ORDINAL_61_TINY = 2
    const val ORDINAL_89_UNIT = 1
    const val ORDINAL_89_HIGH = 0
    const val ORDINAL_89 = 89
    const val ORDINAL_89_LARGE = 16
    const val ORDINAL_89_HUGE = 37
    const val ORDINAL_89_MEDIUM = 9
    const val ORDINAL_89_SMALL = 5
    const val ORDINAL_89_TINY = 3
    const val ORDINAL_60_UNIT = 1
    const val ORDINAL_60_HIGH = 112
    const val ORDINAL_60 = 60
    const val ORDINAL_60_LARGE = 11
    const val ORDINAL_60_HUGE = 22
    const val ORDINAL_60_NONE = 0
    const val ORDINAL_60_MEDIUM = 6
    const val ORDINAL_60_SMALL = 4
    const val ORDINAL_60_TINY = 2
    const val ORDINAL_59_UNIT = 1
    const val ORDINAL_59_HIGH = 111
    const val ORDINAL_59 = 59
    const val ORDINAL_59_LARGE = 11
    const val ORDINAL_59_HUGE = 22
    const val ORDINAL_59_NONE = 0
    const val ORDINAL_59_MEDIUM = 6
    const val ORDINAL_59_SMALL = 4
    const val ORDINAL_59_TINY = 2
    const val ORDINAL_96_UNIT = 1
    const val ORDINAL_96_HIGH = 0
    const val ORDINAL_96 = 96
    const val ORDINAL_96_LARGE = 18
    const val ORDINAL_96_HUGE = 44
    const val ORDINAL_96_MEDIUM = 9
    const val ORDINAL_96_SMALL = 5
    const val ORDINAL_96_TINY = 3
    const val ORDINAL_85_UNIT = 1
    const val ORDINAL_85_HIGH = 0
    const val ORDINAL_85 = 85
    const val ORDINAL_85_LARGE = 15
    const val ORDINAL_85_HUGE = 33
    const val ORDINAL_85_MEDIUM = 8
    const val ORDINAL_85_SMALL = 5
    const val ORDINAL_85_TINY = 3
    const val ORDINAL_79_UNIT = 1
    const val ORDINAL_79_HIGH = 0
    const val ORDINAL_79 = 79
    const val ORDINAL_79_LARGE = 14
    const val ORDINAL_79_HUGE = 28
    const val ORDINAL_79_MEDIUM = 8
    const val ORDINAL_79_SMALL = 5
    const val ORDINAL_79_TINY = 3
    const val ORDINAL_102_UNIT = 2
    const val ORDINAL_102_HIGH = 0
    const val ORDINAL_102 = 102
    const val ORDINAL_102_LARGE = 19
    const val ORDINAL_102_HUGE = 50
    const val ORDINAL_102_MEDIUM = 10
    const val ORDINAL_102_SMALL = 6
    const val ORDINAL_102_TINY = 3
    const val ORDINAL_71_UNIT = 1
    const val ORDINAL_71_HIGH = 0
    const val ORDINAL_71 = 71
    const val ORDINAL_71_LARGE = 13
    const val ORDINAL_71_HUGE = 25
    const val ORDINAL_71_MEDIUM = 7
    const val ORDINAL_71_SMALL = 4
    const val ORDINAL_71_TINY = 2
    /**
     * Ordinal 109 ends the range and reaches the top value of every size step: TINY 4, SMALL 6,
     * MEDIUM 11, LARGE 21 and HUGE 57.
     */
    const val ORDINAL_109_UNIT = 2
    const val ORDINAL_109_HIGH = 0
    const val ORDINAL_109 = 109
    const val ORDINAL_109_LARGE = 21
    const val ORDINAL_109_HUGE = 57
    const val ORDINAL_109_MEDIUM = 11
    const val ORDINAL_109_SMALL = 6
    const val ORDINAL_109_TINY = 4
    /**
     * From ordinal 81 onward, HUGE is exactly the ordinal minus 52: here 81 − 52 = 29, rising to
     * 57 at ordinal 109. Lower groups do not follow this rule; group 77 has HUGE 27, not 25.
     */
    const val ORDINAL_81_UNIT = 1
    const val ORDINAL_81_HIGH = 0
    const val ORDINAL_81 = 81
    const val ORDINAL_81_LARGE = 15
    const val ORDINAL_81_HUGE = 29
    const val ORDINAL_81_MEDIUM = 8
    const val ORDINAL_81_SMALL = 5
    const val ORDINAL_81_TINY = 3
    const val ORDINAL_100_UNIT = 2
    const val ORDINAL_100_HIGH = 0
    const val ORDINAL_100 = 100
    const val ORDINAL_100_LARGE = 19
    const val ORDINAL_100_HUGE = 48
    const val ORDINAL_100_MEDIUM = 10
    const val ORDINAL_100_SMALL = 6
    const val ORDINAL_100_TINY = 3
    const val ORDINAL_87_UNIT = 1
    const val ORDINAL_87_HIGH = 0
    const val ORDINAL_87 = 87
    const val ORDINAL_87_LARGE = 16
    const val ORDINAL_87_HUGE = 35
    const val ORDINAL_87_MEDIUM = 8
    const val ORDINAL_87_SMALL = 5
    const val ORDINAL_87_TINY = 3
    /**
     * Ordinal 68 is the last group with a nonzero HIGH (68 + 52 = 120). Group 69, declared next,
     * goes back to 0.
     */
    const val ORDINAL_68_UNIT = 1
    const val ORDINAL_68_HIGH = 120
    const val ORDINAL_68 = 68
    const val ORDINAL_68_LARGE = 12
    const val ORDINAL_68_HUGE = 24
    const val ORDINAL_68_MEDIUM = 7
    const val ORDINAL_68_SMALL = 4
    const val ORDINAL_68_TINY = 2
    const val ORDINAL_69_UNIT = 1
    const val ORDINAL_69_HIGH = 0
    const val ORDINAL_69 = 69
    const val ORDINAL_69_LARGE = 12
    const val ORDINAL_69_HUGE = 25
    const val ORDINAL_69_MEDIUM = 7
    const val ORDINAL_69_SMALL = 4
    const val ORDINAL_69_TINY = 2
    const val ORDINAL_105_UNIT = 2
    const val ORDINAL_105_HIGH = 0
    const val ORDINAL_105 = 105
    const val ORDINAL_105_LARGE = 20
    const val ORDINAL_105_HUGE = 53
    const val ORDINAL_105_MEDIUM = 10
    const val ORDINAL_105_SMALL = 6
    const val ORDINAL_105_TINY = 3
    const val ORDINAL_104_UNIT = 2
    const val ORDINAL_104_HIGH = 0
    const val ORDINAL_104 = 104
    const val ORDINAL_104_LARGE = 20
    const val ORDINAL_104_HUGE = 52
    const val ORDINAL_104_MEDIUM = 10
    const val ORDINAL_104_SMALL = 6
    const val ORDINAL_104_TINY = 3
    const val ORDINAL_82_UNIT = 1
    const val ORDINAL_82_HIGH = 0
    const val ORDINAL_82 = 82
    const val ORDINAL_82_LARGE = 15
    const val ORDINAL_82_HUGE = 30
    const val ORDINAL_82_MEDIUM = 8
    const val ORDINAL_82_SMALL = 5
    const val ORDINAL_82_TINY = 3

    /**
     * Each array below lists attribute ids in a fixed order, and an id's index is the position at
     * which a styled-attribute lookup over that array reports its value. In every array that mixes
     * platform android.R.attr ids with the app's own R.attr ids, the platform ids come first.
     * ActionBar is one of six empty arrays here, along with ActionMenuView, AppCompatTheme,
     * MenuItem, SearchView and Toolbar, so it requests no attribute.
     */
    @JvmField
    val ActionBar = intArrayOf()

    /**
     * layout_gravity sits at index 0 here, as it does in CoordinatorLayout_Layout and
     * LinearLayoutCompat_Layout.
     */
    @JvmField
    val ActionBarLayout = intArrayOf(android.R.attr.layout_gravity)

    @JvmField
    val ActionMenuItemView = intArrayOf(android.R.attr.minWidth)

    @JvmField
    val ActionMenuView = intArrayOf()

    /**
     * All six ids come from the app's R.attr, with height at index 3 and titleTextStyle last at
     * index 5.
     */
    @JvmField
    val ActionMode = intArrayOf(
        com.fendaria.clarity.mobile.R.attr.background, com.fendaria.clarity.mobile.R.attr.backgroundSplit,
        com.fendaria.clarity.mobile.R.attr.closeItemLayout, com.fendaria.clarity.mobile.R.attr.height,
        com.fendaria.clarity.mobile.R.attr.subtitleTextStyle, com.fendaria.clarity.mobile.R.attr.titleTextStyle
    )

    @JvmField
    val ActivityChooserView = intArrayOf(
        com.fendaria.clarity.mobile.R.attr.expandActivityOverflowButtonDrawable,
        com.fendaria.clarity.mobile.R.attr.initialActivityCount
    )

    /**
     * The platform layout id takes index 0, which shifts every app attribute up by one:
     * buttonIconDimen is at 1 and singleChoiceItemLayout at 7.
     */
    @JvmField
    val AlertDialog = intArrayOf(
        android.R.attr.layout, com.fendaria.clarity.mobile.R.attr.buttonIconDimen,
        com.fendaria.clarity.mobile.R.attr.buttonPanelSideLayout, com.fendaria.clarity.mobile.R.attr.listItemLayout,
        com.fendaria.clarity.mobile.R.attr.listLayout, com.fendaria.clarity.mobile.R.attr.multiChoiceItemLayout,
        com.fendaria.clarity.mobile.R.attr.showTitle, com.fendaria.clarity.mobile.R.attr.singleChoiceItemLayout
    )

    /**
     * This array holds the same six platform ids in the same order as StateListDrawable, so an
     * index into one names the same attribute in the other.
     */
    @JvmField
    val AnimatedStateListDrawableCompat = intArrayOf(
        android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding,
        android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration
    )

    /**
     * Here id is at 0 and drawable at 1. AnimatedStateListDrawableTransition puts drawable at 0
     * instead, so indexes do not carry over between the two arrays.
     */
    @JvmField
    val AnimatedStateListDrawableItem = intArrayOf(android.R.attr.id, android.R.attr.drawable)

    @JvmField
    val AnimatedStateListDrawableTransition = intArrayOf(
        android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId,
        android.R.attr.reversible
    )

    @JvmField
    val AppCompatImageView = intArrayOf(
        android.R.attr.src, com.fendaria.clarity.mobile.R.attr.srcCompat,
        com.fendaria.clarity.mobile.R.attr.tint, com.fendaria.clarity.mobile.R.attr.tintMode
    )

    @JvmField
    val AppCompatSeekBar = intArrayOf(
        android.R.attr.thumb, com.fendaria.clarity.mobile.R.attr.tickMark,
        com.fendaria.clarity.mobile.R.attr.tickMarkTint, com.fendaria.clarity.mobile.R.attr.tickMarkTintMode
    )

    /**
     * This array has only platform ids: textAppearance at 0, then the four side drawables, then
     * drawableStart at 5 and drawableEnd at 6.
     */
    @JvmField
    val AppCompatTextHelper = intArrayOf(
        android.R.attr.textAppearance, android.R.attr.drawableTop, android.R.attr.drawableBottom,
        android.R.attr.drawableLeft, android.R.attr.drawableRight, android.R.attr.drawableStart,
        android.R.attr.drawableEnd
    )

    /**
     * It shares only index 0, textAppearance, with AppCompatTextHelper. The other ten entries are
     * app attributes, from autoSizeMaxTextSize at 1 to textAllCaps at 10.
     */
    @JvmField
    val AppCompatTextView = intArrayOf(
        android.R.attr.textAppearance, com.fendaria.clarity.mobile.R.attr.autoSizeMaxTextSize,
        com.fendaria.clarity.mobile.R.attr.autoSizeMinTextSize,
        com.fendaria.clarity.mobile.R.attr.autoSizePresetSizes,
        com.fendaria.clarity.mobile.R.attr.autoSizeStepGranularity,
        com.fendaria.clarity.mobile.R.attr.autoSizeTextType,
        com.fendaria.clarity.mobile.R.attr.firstBaselineToTopHeight, com.fendaria.clarity.mobile.R.attr.fontFamily,
        com.fendaria.clarity.mobile.R.attr.lastBaselineToBottomHeight,
        com.fendaria.clarity.mobile.R.attr.lineHeight, com.fendaria.clarity.mobile.R.attr.textAllCaps
    )

    @JvmField
    val AppCompatTheme = intArrayOf()

    @JvmField
    val ButtonBarLayout = intArrayOf(com.fendaria.clarity.mobile.R.attr.allowStacking)

    /**
     * There are two distinct alpha ids, the platform one at 1 and the app's at 2. Reading index 1
     * does not see a value that was set only through the app's alpha.
     */
    @JvmField
    val ColorStateListItem = intArrayOf(
        android.R.attr.color, android.R.attr.alpha, com.fendaria.clarity.mobile.R.attr.alpha
    )

    @JvmField
    val CompoundButton = intArrayOf(
        android.R.attr.button, com.fendaria.clarity.mobile.R.attr.buttonTint,
        com.fendaria.clarity.mobile.R.attr.buttonTintMode
    )

    @JvmField
    val CoordinatorLayout = intArrayOf(
        com.fendaria.clarity.mobile.R.attr.keylines, com.fendaria.clarity.mobile.R.attr.statusBarBackground
    )

    /**
     * layout_gravity from the platform is at 0, followed by six app attributes, with
     * layout_keyline last at 6.
     */
    @JvmField
    val CoordinatorLayout_Layout = intArrayOf(
        android.R.attr.layout_gravity, com.fendaria.clarity.mobile.R.attr.layout_anchor,
        com.fendaria.clarity.mobile.R.attr.layout_anchorGravity, com.fendaria.clarity.mobile.R.attr.layout_behavior,
        com.fendaria.clarity.mobile.R.attr.layout_dodgeInsetEdges,
        com.fendaria.clarity.mobile.R.attr.layout_insetEdge, com.fendaria.clarity.mobile.R.attr.layout_keyline
    )

    /**
     * All eight entries are app attributes. Its color is the app's own attribute, not the
     * android.R.attr.color used in ColorStateListItem and GradientColorItem.
     */
    @JvmField
    val DrawerArrowToggle = intArrayOf(
        com.fendaria.clarity.mobile.R.attr.arrowHeadLength,
        com.fendaria.clarity.mobile.R.attr.arrowShaftLength, com.fendaria.clarity.mobile.R.attr.barLength,
        com.fendaria.clarity.mobile.R.attr.color, com.fendaria.clarity.mobile.R.attr.drawableSize,
        com.fendaria.clarity.mobile.R.attr.gapBetweenBars, com.fendaria.clarity.mobile.R.attr.spinBars,
        com.fendaria.clarity.mobile.R.attr.thickness
    )

    @JvmField
    val FontFamily = intArrayOf(
        com.fendaria.clarity.mobile.R.attr.fontProviderAuthority,
        com.fendaria.clarity.mobile.R.attr.fontProviderCerts,
        com.fendaria.clarity.mobile.R.attr.fontProviderFetchStrategy,
        com.fendaria.clarity.mobile.R.attr.fontProviderFetchTimeout,
        com.fendaria.clarity.mobile.R.attr.fontProviderPackage,
        com.fendaria.clarity.mobile.R.attr.fontProviderQuery
    )

    /**
     * font, fontWeight, fontStyle, ttcIndex and fontVariationSettings each appear twice: the
     * platform ids at 0 to 4 and the app ids at 5 to 9. The app block is in a different order, so
     * fontWeight is at index 1 as a platform id but at index 8 as an app id.
     */
    @JvmField
    val FontFamilyFont = intArrayOf(
        android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
        android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, com.fendaria.clarity.mobile.R.attr.font,
        com.fendaria.clarity.mobile.R.attr.fontStyle, com.fendaria.clarity.mobile.R.attr.fontVariationSettings,
        com.fendaria.clarity.mobile.R.attr.fontWeight, com.fendaria.clarity.mobile.R.attr.ttcIndex
    )

    /**
     * There are twelve platform ids. centerColor sits at 7, after tileMode, not next to startColor
     * at 0 and endColor at 1.
     */
    @JvmField
    val GradientColor = intArrayOf(
        android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX,
        android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode,
        android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX,
        android.R.attr.endY
    )

    @JvmField
    val GradientColorItem = intArrayOf(android.R.attr.color, android.R.attr.offset)

    @JvmField
    val GradientColors = intArrayOf(
        com.fendaria.clarity.mobile.R.attr.background_color,
        com.fendaria.clarity.mobile.R.attr.primary_color, com.fendaria.clarity.mobile.R.attr.secondary_color
    )

    /**
     * Five platform ids occupy indexes 0 to 4, followed by four app ids at 5 to 8, with
     * showDividers last.
     */
    @JvmField
    val LinearLayoutCompat = intArrayOf(
        android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned,
        android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum,
        com.fendaria.clarity.mobile.R.attr.divider, com.fendaria.clarity.mobile.R.attr.dividerPadding,
        com.fendaria.clarity.mobile.R.attr.measureWithLargestChild, com.fendaria.clarity.mobile.R.attr.showDividers
    )

    /**
     * All four are platform ids, and layout_weight follows width and height at index 3.
     */
    @JvmField
    val LinearLayoutCompat_Layout = intArrayOf(
        android.R.attr.layout_gravity, android.R.attr.layout_width, android.R.attr.layout_height,
        android.R.attr.layout_weight
    )

    @JvmField
    val ListPopupWindow = intArrayOf(android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset)

    /**
     * android.R.attr.id is at index 1 here, but at index 0 in both AnimatedStateListDrawableItem
     * and ViewStubCompat.
     */
    @JvmField
    val MenuGroup = intArrayOf(
        android.R.attr.enabled, android.R.attr.id, android.R.attr.visible, android.R.attr.menuCategory,
        android.R.attr.orderInCategory, android.R.attr.checkableBehavior
    )

    @JvmField
    val MenuItem = intArrayOf()

    @JvmField
    val MenuView = intArrayOf(
        android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance,
        android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground,
        android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha,
        com.fendaria.clarity.mobile.R.attr.preserveIconSpacing, com.fendaria.clarity.mobile.R.attr.subMenuArrow
    )

    /**
     * The app's overlapAnchor is at index 2, after the two platform ids. popupBackground is at 0
     * here but at 1 in Spinner.
     */
    @JvmField
    val PopupWindow = intArrayOf(
        android.R.attr.popupBackground, android.R.attr.popupAnimationStyle,
        com.fendaria.clarity.mobile.R.attr.overlapAnchor
    )

    @JvmField
    val PopupWindowBackgroundState = intArrayOf(com.fendaria.clarity.mobile.R.attr.state_above_anchor)

    @JvmField
    val RecycleListView = intArrayOf(
        com.fendaria.clarity.mobile.R.attr.paddingBottomNoButtons,
        com.fendaria.clarity.mobile.R.attr.paddingTopNoTitle
    )

    @JvmField
    val SearchView = intArrayOf()

    @JvmField
    val Spinner = intArrayOf(
        android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt,
        android.R.attr.dropDownWidth, com.fendaria.clarity.mobile.R.attr.popupTheme
    )

    @JvmField
    val StateListDrawable = intArrayOf(
        android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding,
        android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration
    )

    /**
     * The only entry is drawable, at index 0, whereas AnimatedStateListDrawableItem holds it at
     * index 1.
     */
    @JvmField
    val StateListDrawableItem = intArrayOf(android.R.attr.drawable)

    /**
     * There are fourteen entries: textOn, textOff and thumb from the platform at 0 to 2, then
     * eleven app ids ending with trackTintMode at 13. thumb also heads AppCompatSeekBar at index
     * 0.
     */
    @JvmField
    val SwitchCompat = intArrayOf(
        android.R.attr.textOn, android.R.attr.textOff, android.R.attr.thumb,
        com.fendaria.clarity.mobile.R.attr.showText, com.fendaria.clarity.mobile.R.attr.splitTrack,
        com.fendaria.clarity.mobile.R.attr.switchMinWidth, com.fendaria.clarity.mobile.R.attr.switchPadding,
        com.fendaria.clarity.mobile.R.attr.switchTextAppearance,
        com.fendaria.clarity.mobile.R.attr.thumbTextPadding, com.fendaria.clarity.mobile.R.attr.thumbTint,
        com.fendaria.clarity.mobile.R.attr.thumbTintMode, com.fendaria.clarity.mobile.R.attr.track,
        com.fendaria.clarity.mobile.R.attr.trackTint, com.fendaria.clarity.mobile.R.attr.trackTintMode
    )

    /**
     * Both the platform fontFamily at 10 and the app fontFamily at 11 are listed, followed by the
     * app's textAllCaps at 12.
     */
    @JvmField
    val TextAppearance = intArrayOf(
        android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
        android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
        android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy,
        android.R.attr.shadowRadius, android.R.attr.fontFamily, com.fendaria.clarity.mobile.R.attr.fontFamily,
        com.fendaria.clarity.mobile.R.attr.textAllCaps
    )

    @JvmField
    val Toolbar = intArrayOf()

    /**
     * theme appears twice, as the platform id at 0 and the app id at 4. focusable at 1 is the only
     * other platform id.
     */
    @JvmField
    val View = intArrayOf(
        android.R.attr.theme, android.R.attr.focusable, com.fendaria.clarity.mobile.R.attr.paddingEnd,
        com.fendaria.clarity.mobile.R.attr.paddingStart, com.fendaria.clarity.mobile.R.attr.theme
    )

    /**
     * The platform background is at 0, followed by the app's tint at 1 and tint mode at 2.
     */
    @JvmField
    val ViewBackgroundHelper = intArrayOf(
        android.R.attr.background, com.fendaria.clarity.mobile.R.attr.backgroundTint,
        com.fendaria.clarity.mobile.R.attr.backgroundTintMode
    )

    /**
     * All three are platform ids: id at 0, layout at 1 and inflatedId at 2.
     */
    @JvmField
    val ViewStubCompat = intArrayOf(android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId)

    /**
     * Runs the operation selected by [transformId]: 3 rebuilds a description with hint controllers,
     * 4 copies a length-prefixed block out of a parcel into a new one.
     */
    @JvmStatic
    fun dispatch(transformId: Int, vararg data: Any?): Any? {
        // The divisor is 0x4f9f5f50 xor KeyState.key(), so which remainder a given transformId
        // yields depends on that key at call time. In Kotlin a negative transformId gives a zero
        // or negative remainder, which falls to the else branch and returns null.
        return when (transformId % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                // data must hold the Description at index 0 and the Callback3 at index 1. A short
                // array throws ArrayIndexOutOfBoundsException, and a value of another type throws
                // ClassCastException before any work starts.
                val description = data[0] as Description
                val callback3 = data[1] as Callback3
                // This compares the length of one list read from the description with the length
                // of one read from a nested dispatchable. If they differ, the branch returns null
                // at once and nothing is rebuilt.
                if ((description.dispatch(322309) as List<*>).size !=
                    ((description.dispatch(92090) as ExtendedDispatchable).dispatch(7604) as List<*>).size
                ) {
                    return null
                }
                // arguments drives both loops below. An empty list passes the all check at once,
                // so an empty argument list returns null.
                val arguments = description.dispatch(326146) as List<*>
                // Nothing to rebuild when every argument stays unchanged
                if (arguments.all { (it as ExtendedArgDispatcher).dispatch(215075) == Kind7.UNCHANGED }) {
                    return null
                }
                // The controllers supply the second member of each pair, which becomes processHint
                // for the matching argument.
                val controllers = (description.dispatch(118949) as ExtendedDispatchable).dispatch(287705) as List<*>
                val pairs = Version5.zip(arguments, controllers)
                // ListUtils.capacity only supplies the initial capacity; the list still grows by
                // one entry for every pair, whatever that call returns.
                val hintControllers = ArrayList<ExtendedArgDispatcher>(ListUtils.capacity(pairs, 10))
                // Every pair adds exactly one entry, rebuilt or not, so hintControllers keeps the
                // count and order of the pairs.
                for (pair in pairs) {
                    pair as Pair<*, *>
                    var resolvedArg = pair.first as ExtendedArgDispatcher
                    val processHint = pair.second as IndexedDispatchable
                    // Only an argument that does not report UNCHANGED here is replaced. An
                    // unchanged argument goes into the list as it stands.
                    if (resolvedArg.dispatch(192053) != Kind7.UNCHANGED) {
                        // A hint is taken only when the first Boolean query returns false and the
                        // argument reports HINTED. Any other argument is rebuilt with a null hint.
                        val hint = if (!(resolvedArg.dispatch(222926) as Boolean) &&
                            resolvedArg.dispatch(295652) == Kind7.HINTED
                        ) {
                            (resolvedArg.dispatch(341769) as AbstractValue).dispatch(341499) as ComposableHint?
                        } else {
                            null
                        }
                        // The rebuilt entry bundles the caller's callback, the hint, the previous
                        // argument and its paired controller. If the result is not an
                        // ExtendedArgDispatcher, the cast throws ClassCastException.
                        resolvedArg = ParcelWrapper.buildOrThrow(
                            138134,
                            PurchaseFlowParams(callback3, hint, resolvedArg, processHint)
                        ) as ExtendedArgDispatcher
                    }
                    hintControllers.add(resolvedArg)
                }
                // This is built only after the loop, so it sees the complete hintControllers list,
                // rebuilt entries included.
                val configEvent = (Config3.Companion.dispatch(
                    326147,
                    description.dispatch(107438) as ExtendedDispatchable,
                    hintControllers
                ) as ConfigBuilder).dispatch(237897) as Event2
                // hintControllers must hold at least arguments.size entries, which it does when
                // there is one pair per argument. The declared list read below is indexed by the
                // same position.
                for (callbackIndex in 0 until arguments.size) {
                    val originalController = arguments[callbackIndex] as ExtendedArgDispatcher
                    val updatedController = hintControllers[callbackIndex]
                    // This skips arguments that report UNCHANGED; only the others receive hints.
                    if (originalController.dispatch(218912) != Kind7.UNCHANGED) {
                        val declaredExpr = ((description.dispatch(180341) as ExtendedDispatchable)
                            .dispatch(283868) as List<*>)[callbackIndex] as IndexedDispatchable
                        // Each item yields one hint, in item order. The item is resolved through
                        // configEvent with UNCHANGED, and the result passes through the default
                        // sink's operator.
                        val itemList = declaredExpr.dispatch(373014) as List<*>
                        val hints = ArrayList<ComposableHint?>()
                        for (item in itemList) {
                            hints.add(
                                (DispatchContract3.DEFAULT_SINK.dispatch(268591) as ComparisonOperator).dispatch(
                                    7676,
                                    (configEvent.dispatch(287778, item as AbstractValue?, Kind7.UNCHANGED) as AbstractValue)
                                        .dispatch(333825) as ComposableHint?
                                ) as ComposableHint?
                            )
                        }
                        // An argument whose flag is false and which reports APPENDED gets one
                        // extra hint taken from its own value. Because it is added after the item
                        // loop, it always comes last.
                        if (!(originalController.dispatch(280481) as Boolean) &&
                            originalController.dispatch(153683) == Kind7.APPENDED
                        ) {
                            hints.add(
                                (DispatchContract3.DEFAULT_SINK.dispatch(118948) as ComparisonOperator).dispatch(
                                    191852,
                                    (originalController.dispatch(50157) as AbstractValue).dispatch(345336) as ComposableHint?
                                ) as ComposableHint?
                            )
                        }
                        // The binder is read from the rebuilt entry, not from the original
                        // argument. A null binder aborts the whole branch with
                        // MissingValueException, but entries handled in earlier iterations have
                        // already received their hints.
                        val binder = updatedController.dispatch(360954) as AbstractValue?
                        if (binder == null) {
                            // Builds the exception message from the encoded text
                            val seed = (KeyState.key() xor 0x3934).toShort()
                            // codes is sized by the text's UTF-16 length, which is never smaller
                            // than its number of code points. So the loop never writes past the
                            // end, and count finishes at the number of code points read.
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var count = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val mapper = GlyphMapper.of(codePoint)
                                // Each code point goes through the GlyphMapper chosen for it. Its
                                // mapped value is increased by three times seed plus its position,
                                // then mapped back. seed keeps only the low 16 bits of the key
                                // mix.
                                codes[count] = mapper.fromValue(
                                    IntSum.add(IntArith.plus(3 * seed, count), mapper.toValue(codePoint))
                                )
                                count++
                            }
                            throw MissingValueException(String(codes, 0, count))
                        }
                        ((binder as PurchaseFlowParams).dispatch(360690) as Page).dispatch(260918, hints)
                    }
                }
                // The new Description takes hintControllers, rebuilt entries included, alongside
                // pieces read from the original. The two nulls and 16 are passed as literals.
                DescriptionBuilder.dispatch(
                    107445,
                    description.dispatch(26717) as Resolution,
                    description.dispatch(84416) as ExtendedDispatchable,
                    hintControllers,
                    description.dispatch(329986) as Boolean,
                    null,
                    16,
                    null
                ) as Description
            }
            4 -> {
                // data[0] must be the source Parcel, and data[1] is an Int that is handed to
                // ParcelReader along with it.
                val parcel = data[0] as Parcel
                // size is read before the position is taken, so the block starts wherever the
                // parcel stands after that read.
                val size = ParcelReader.dispatchStatic(191852, parcel, data[1] as Int) as Int
                val position = parcel.dataPosition()
                // A zero size returns null without obtaining a new parcel, and the source stays
                // where the size read left it.
                if (size == 0) {
                    return null
                }
                // The caller owns this parcel, which comes from the platform pool, and must
                // recycle it.
                val obtain = Parcel.obtain()
                // This copies size bytes starting at position. For a position of 40 and a size of
                // 24, that is bytes 40 through 63 of the source.
                obtain.appendFrom(parcel, position, size)
                // This moves the source past the copied block, to 64 in that example, so the next
                // read from it begins after the block.
                parcel.setDataPosition(IntArith.plus(position, size))
                // The parcel is returned as Any?, so callers must cast it back to Parcel.
                obtain
            }
            else -> null
        }
    }
}
