/*
 * Collects three kinds of static data in one singleton. The first is integer constants whose value
 * is the first number in their name. The second is one dispatch method that turns an annotation
 * array into a list of AnnotationWrapper objects. The third is IntArray tables of attribute
 * resource ids, drawn from the platform's android.R.attr and from the app's R.attr. Every field is
 * created once, when the object is first initialized, and nothing in this object writes to it
 * afterwards. The only computed path is wrapAnnotations: on each call it reduces its selector
 * against a divisor derived from GordianKnot.key(), and it acts only when the remainder is 3.
 */
package app.core

import app.core.AnnotationWrapper
import com.fendaria.clarity.mobile.R

@Keep
object StyleableAttrs6 {
    // The @JvmField values are set when the object initializes, so callers do not inline them.
    const val INDEX_0_0 = 0
    /**
     * Every name in this group holds 0, whatever its second number: 46 names from INDEX_0_0 to
     * INDEX_0_45. The second number only tells names apart, so INDEX_0_12 == INDEX_0_44 is true. A
     * const val is copied into each caller when that caller compiles, so changing one of these
     * numbers needs every caller recompiled.
     */
    const val INDEX_0_1 = 0
    const val INDEX_0_2 = 0
    const val INDEX_0_3 = 0
    const val INDEX_0_4 = 0
    const val INDEX_0_5 = 0
    const val INDEX_0_6 = 0
    const val INDEX_0_7 = 0
    const val INDEX_0_8 = 0
    const val INDEX_0_9 = 0
    const val INDEX_0_10 = 0
    const val INDEX_0_11 = 0
    const val INDEX_0_12 = 0
    @JvmField val INDEX_0_13 = 0
    const val INDEX_0_14 = 0
    const val INDEX_0_15 = 0
    const val INDEX_0_16 = 0
    const val INDEX_0_17 = 0
    const val INDEX_0_18 = 0
    const val INDEX_0_19 = 0
    const val INDEX_0_20 = 0
    /**
     * INDEX_0_21 to INDEX_0_23 are three consecutive fields, still equal to 0 like every other
     * name in group 0.
     */
    @JvmField val INDEX_0_21 = 0
    @JvmField val INDEX_0_22 = 0
    @JvmField val INDEX_0_23 = 0
    const val INDEX_0_24 = 0
    const val INDEX_0_25 = 0
    const val INDEX_0_26 = 0
    const val INDEX_0_27 = 0
    const val INDEX_0_28 = 0
    const val INDEX_0_29 = 0
    const val INDEX_0_30 = 0
    const val INDEX_0_31 = 0
    const val INDEX_0_32 = 0
    const val INDEX_0_33 = 0
    const val INDEX_0_34 = 0
    const val INDEX_0_35 = 0
    const val INDEX_0_36 = 0
    const val INDEX_0_37 = 0
    const val INDEX_0_38 = 0
    const val INDEX_0_39 = 0
    const val INDEX_0_40 = 0
    const val INDEX_0_41 = 0
    const val INDEX_0_42 = 0
    const val INDEX_0_43 = 0
    const val INDEX_0_44 = 0
    /**
     * INDEX_0_45 closes group 0 and is the highest second number used anywhere in this object.
     */
    @JvmField val INDEX_0_45 = 0

    /**
     * Group 1 repeats the scheme with value 1 across 42 names, INDEX_1_0 to INDEX_1_41. No group
     * from here to group 47 is larger than the one before it: groups 0 to 3 hold 46, 42, 38 and 33
     * names.
     */
    const val INDEX_1_0 = 1
    const val INDEX_1_1 = 1
    const val INDEX_1_2 = 1
    const val INDEX_1_3 = 1
    const val INDEX_1_4 = 1
    const val INDEX_1_5 = 1
    const val INDEX_1_6 = 1
    const val INDEX_1_7 = 1
    const val INDEX_1_8 = 1
    const val INDEX_1_9 = 1
    /**
     * INDEX_1_10 is a field, so a caller compiled against it reads 1 from the object at runtime
     * rather than embedding it.
     */
    @JvmField val INDEX_1_10 = 1
    const val INDEX_1_11 = 1
    const val INDEX_1_12 = 1
    const val INDEX_1_13 = 1
    const val INDEX_1_14 = 1
    const val INDEX_1_15 = 1
    const val INDEX_1_16 = 1
    const val INDEX_1_17 = 1
    @JvmField val INDEX_1_18 = 1
    @JvmField val INDEX_1_19 = 1
    @JvmField val INDEX_1_20 = 1
    const val INDEX_1_21 = 1
    const val INDEX_1_22 = 1
    const val INDEX_1_23 = 1
    const val INDEX_1_24 = 1
    const val INDEX_1_25 = 1
    const val INDEX_1_26 = 1
    const val INDEX_1_27 = 1
    const val INDEX_1_28 = 1
    const val INDEX_1_29 = 1
    const val INDEX_1_30 = 1
    const val INDEX_1_31 = 1
    const val INDEX_1_32 = 1
    const val INDEX_1_33 = 1
    const val INDEX_1_34 = 1
    const val INDEX_1_35 = 1
    const val INDEX_1_36 = 1
    const val INDEX_1_37 = 1
    const val INDEX_1_38 = 1
    const val INDEX_1_39 = 1
    const val INDEX_1_40 = 1
    @JvmField val INDEX_1_41 = 1

    /**
     * Group 2 has 38 names, all equal to 2; for example INDEX_2_0 and INDEX_2_37 both give 2.
     */
    const val INDEX_2_0 = 2
    const val INDEX_2_1 = 2
    const val INDEX_2_2 = 2
    const val INDEX_2_3 = 2
    const val INDEX_2_4 = 2
    const val INDEX_2_5 = 2
    const val INDEX_2_6 = 2
    const val INDEX_2_7 = 2
    const val INDEX_2_8 = 2
    @JvmField val INDEX_2_9 = 2
    const val INDEX_2_10 = 2
    const val INDEX_2_11 = 2
    const val INDEX_2_12 = 2
    const val INDEX_2_13 = 2
    const val INDEX_2_14 = 2
    const val INDEX_2_15 = 2
    /**
     * INDEX_2_16 to INDEX_2_18 form a run of three fields, the same shape as INDEX_1_18 to
     * INDEX_1_20 in the group above.
     */
    @JvmField val INDEX_2_16 = 2
    @JvmField val INDEX_2_17 = 2
    @JvmField val INDEX_2_18 = 2
    const val INDEX_2_19 = 2
    const val INDEX_2_20 = 2
    const val INDEX_2_21 = 2
    const val INDEX_2_22 = 2
    const val INDEX_2_23 = 2
    const val INDEX_2_24 = 2
    const val INDEX_2_25 = 2
    const val INDEX_2_26 = 2
    const val INDEX_2_27 = 2
    const val INDEX_2_28 = 2
    const val INDEX_2_29 = 2
    const val INDEX_2_30 = 2
    const val INDEX_2_31 = 2
    const val INDEX_2_32 = 2
    const val INDEX_2_33 = 2
    const val INDEX_2_34 = 2
    const val INDEX_2_35 = 2
    const val INDEX_2_36 = 2
    @JvmField val INDEX_2_37 = 2

    /**
     * Group 3 has 33 names, INDEX_3_0 to INDEX_3_32, each equal to 3.
     */
    const val INDEX_3_0 = 3
    const val INDEX_3_1 = 3
    const val INDEX_3_2 = 3
    const val INDEX_3_3 = 3
    const val INDEX_3_4 = 3
    const val INDEX_3_5 = 3
    const val INDEX_3_6 = 3
    const val INDEX_3_7 = 3
    const val INDEX_3_8 = 3
    @JvmField val INDEX_3_9 = 3
    const val INDEX_3_10 = 3
    const val INDEX_3_11 = 3
    const val INDEX_3_12 = 3
    const val INDEX_3_13 = 3
    @JvmField val INDEX_3_14 = 3
    @JvmField val INDEX_3_15 = 3
    @JvmField val INDEX_3_16 = 3
    const val INDEX_3_17 = 3
    const val INDEX_3_18 = 3
    const val INDEX_3_19 = 3
    const val INDEX_3_20 = 3
    const val INDEX_3_21 = 3
    const val INDEX_3_22 = 3
    const val INDEX_3_23 = 3
    const val INDEX_3_24 = 3
    const val INDEX_3_25 = 3
    const val INDEX_3_26 = 3
    const val INDEX_3_27 = 3
    const val INDEX_3_28 = 3
    const val INDEX_3_29 = 3
    const val INDEX_3_30 = 3
    const val INDEX_3_31 = 3
    @JvmField val INDEX_3_32 = 3

    /**
     * Group 4 has 30 names, INDEX_4_0 to INDEX_4_29, each equal to 4.
     */
    const val INDEX_4_0 = 4
    const val INDEX_4_1 = 4
    const val INDEX_4_2 = 4
    const val INDEX_4_3 = 4
    const val INDEX_4_4 = 4
    const val INDEX_4_5 = 4
    const val INDEX_4_6 = 4
    @JvmField val INDEX_4_7 = 4
    const val INDEX_4_8 = 4
    const val INDEX_4_9 = 4
    const val INDEX_4_10 = 4
    const val INDEX_4_11 = 4
    @JvmField val INDEX_4_12 = 4
    @JvmField val INDEX_4_13 = 4
    @JvmField val INDEX_4_14 = 4
    const val INDEX_4_15 = 4
    const val INDEX_4_16 = 4
    const val INDEX_4_17 = 4
    const val INDEX_4_18 = 4
    const val INDEX_4_19 = 4
    const val INDEX_4_20 = 4
    const val INDEX_4_21 = 4
    const val INDEX_4_22 = 4
    const val INDEX_4_23 = 4
    const val INDEX_4_24 = 4
    const val INDEX_4_25 = 4
    const val INDEX_4_26 = 4
    const val INDEX_4_27 = 4
    const val INDEX_4_28 = 4
    @JvmField val INDEX_4_29 = 4

    /**
     * Group 5 has 28 names, INDEX_5_0 to INDEX_5_27, each equal to 5.
     */
    const val INDEX_5_0 = 5
    const val INDEX_5_1 = 5
    const val INDEX_5_2 = 5
    const val INDEX_5_3 = 5
    const val INDEX_5_4 = 5
    const val INDEX_5_5 = 5
    const val INDEX_5_6 = 5
    @JvmField val INDEX_5_7 = 5
    const val INDEX_5_8 = 5
    const val INDEX_5_9 = 5
    const val INDEX_5_10 = 5
    const val INDEX_5_11 = 5
    @JvmField val INDEX_5_12 = 5
    @JvmField val INDEX_5_13 = 5
    @JvmField val INDEX_5_14 = 5
    const val INDEX_5_15 = 5
    const val INDEX_5_16 = 5
    const val INDEX_5_17 = 5
    const val INDEX_5_18 = 5
    const val INDEX_5_19 = 5
    const val INDEX_5_20 = 5
    const val INDEX_5_21 = 5
    const val INDEX_5_22 = 5
    const val INDEX_5_23 = 5
    const val INDEX_5_24 = 5
    const val INDEX_5_25 = 5
    const val INDEX_5_26 = 5
    @JvmField val INDEX_5_27 = 5

    /**
     * Group 6 has 25 names, INDEX_6_0 to INDEX_6_24, each equal to 6.
     */
    const val INDEX_6_0 = 6
    const val INDEX_6_1 = 6
    const val INDEX_6_2 = 6
    const val INDEX_6_3 = 6
    const val INDEX_6_4 = 6
    const val INDEX_6_5 = 6
    @JvmField val INDEX_6_6 = 6
    const val INDEX_6_7 = 6
    const val INDEX_6_8 = 6
    const val INDEX_6_9 = 6
    @JvmField val INDEX_6_10 = 6
    @JvmField val INDEX_6_11 = 6
    @JvmField val INDEX_6_12 = 6
    const val INDEX_6_13 = 6
    const val INDEX_6_14 = 6
    const val INDEX_6_15 = 6
    const val INDEX_6_16 = 6
    const val INDEX_6_17 = 6
    const val INDEX_6_18 = 6
    const val INDEX_6_19 = 6
    const val INDEX_6_20 = 6
    const val INDEX_6_21 = 6
    const val INDEX_6_22 = 6
    const val INDEX_6_23 = 6
    @JvmField val INDEX_6_24 = 6

    /**
     * Group 7 has 23 names, each equal to 7; INDEX_7_22 is 7 just as INDEX_7_0 is.
     */
    const val INDEX_7_0 = 7
    const val INDEX_7_1 = 7
    const val INDEX_7_2 = 7
    const val INDEX_7_3 = 7
    const val INDEX_7_4 = 7
    @JvmField val INDEX_7_5 = 7
    const val INDEX_7_6 = 7
    const val INDEX_7_7 = 7
    @JvmField val INDEX_7_8 = 7
    @JvmField val INDEX_7_9 = 7
    @JvmField val INDEX_7_10 = 7
    const val INDEX_7_11 = 7
    const val INDEX_7_12 = 7
    const val INDEX_7_13 = 7
    const val INDEX_7_14 = 7
    const val INDEX_7_15 = 7
    const val INDEX_7_16 = 7
    const val INDEX_7_17 = 7
    const val INDEX_7_18 = 7
    const val INDEX_7_19 = 7
    const val INDEX_7_20 = 7
    const val INDEX_7_21 = 7
    @JvmField val INDEX_7_22 = 7

    /**
     * Group 8 has 21 names, INDEX_8_0 to INDEX_8_20, each equal to 8.
     */
    const val INDEX_8_0 = 8
    const val INDEX_8_1 = 8
    const val INDEX_8_2 = 8
    const val INDEX_8_3 = 8
    @JvmField val INDEX_8_4 = 8
    const val INDEX_8_5 = 8
    @JvmField val INDEX_8_6 = 8
    @JvmField val INDEX_8_7 = 8
    @JvmField val INDEX_8_8 = 8
    const val INDEX_8_9 = 8
    const val INDEX_8_10 = 8
    const val INDEX_8_11 = 8
    const val INDEX_8_12 = 8
    const val INDEX_8_13 = 8
    const val INDEX_8_14 = 8
    const val INDEX_8_15 = 8
    const val INDEX_8_16 = 8
    const val INDEX_8_17 = 8
    const val INDEX_8_18 = 8
    const val INDEX_8_19 = 8
    @JvmField val INDEX_8_20 = 8

    /**
     * Group 9 has 18 names, INDEX_9_0 to INDEX_9_17, each equal to 9.
     */
    const val INDEX_9_0 = 9
    const val INDEX_9_1 = 9
    const val INDEX_9_2 = 9
    const val INDEX_9_3 = 9
    @JvmField val INDEX_9_4 = 9
    const val INDEX_9_5 = 9
    @JvmField val INDEX_9_6 = 9
    @JvmField val INDEX_9_7 = 9
    @JvmField val INDEX_9_8 = 9
    const val INDEX_9_9 = 9
    const val INDEX_9_10 = 9
    const val INDEX_9_11 = 9
    const val INDEX_9_12 = 9
    const val INDEX_9_13 = 9
    const val INDEX_9_14 = 9
    const val INDEX_9_15 = 9
    const val INDEX_9_16 = 9
    @JvmField val INDEX_9_17 = 9

    /**
     * Group 10 has 17 names, each equal to 10; INDEX_10_4 to INDEX_10_7 are four consecutive
     * fields, the longest such run in any group.
     */
    const val INDEX_10_0 = 10
    const val INDEX_10_1 = 10
    const val INDEX_10_2 = 10
    const val INDEX_10_3 = 10
    @JvmField val INDEX_10_4 = 10
    @JvmField val INDEX_10_5 = 10
    @JvmField val INDEX_10_6 = 10
    @JvmField val INDEX_10_7 = 10
    const val INDEX_10_8 = 10
    const val INDEX_10_9 = 10
    const val INDEX_10_10 = 10
    const val INDEX_10_11 = 10
    const val INDEX_10_12 = 10
    const val INDEX_10_13 = 10
    const val INDEX_10_14 = 10
    const val INDEX_10_15 = 10
    @JvmField val INDEX_10_16 = 10

    /**
     * Groups 11 and 12 each have 16 names, the first pair of adjacent groups with equal size.
     */
    const val INDEX_11_0 = 11
    const val INDEX_11_1 = 11
    const val INDEX_11_2 = 11
    @JvmField val INDEX_11_3 = 11
    @JvmField val INDEX_11_4 = 11
    @JvmField val INDEX_11_5 = 11
    const val INDEX_11_6 = 11
    const val INDEX_11_7 = 11
    const val INDEX_11_8 = 11
    const val INDEX_11_9 = 11
    const val INDEX_11_10 = 11
    const val INDEX_11_11 = 11
    const val INDEX_11_12 = 11
    const val INDEX_11_13 = 11
    const val INDEX_11_14 = 11
    @JvmField val INDEX_11_15 = 11

    const val INDEX_12_0 = 12
    const val INDEX_12_1 = 12
    const val INDEX_12_2 = 12
    @JvmField val INDEX_12_3 = 12
    @JvmField val INDEX_12_4 = 12
    @JvmField val INDEX_12_5 = 12
    @JvmField val INDEX_12_6 = 12
    const val INDEX_12_7 = 12
    const val INDEX_12_8 = 12
    const val INDEX_12_9 = 12
    const val INDEX_12_10 = 12
    const val INDEX_12_11 = 12
    const val INDEX_12_12 = 12
    const val INDEX_12_13 = 12
    const val INDEX_12_14 = 12
    @JvmField val INDEX_12_15 = 12

    /**
     * Group 13 has 14 names, and its last entry INDEX_13_13 is const, unlike the last entry of
     * groups 0 to 12.
     */
    const val INDEX_13_0 = 13
    const val INDEX_13_1 = 13
    const val INDEX_13_2 = 13
    @JvmField val INDEX_13_3 = 13
    @JvmField val INDEX_13_4 = 13
    @JvmField val INDEX_13_5 = 13
    @JvmField val INDEX_13_6 = 13
    const val INDEX_13_7 = 13
    const val INDEX_13_8 = 13
    const val INDEX_13_9 = 13
    const val INDEX_13_10 = 13
    const val INDEX_13_11 = 13
    const val INDEX_13_12 = 13
    const val INDEX_13_13 = 13

    /**
     * Groups 14 and 15 have 12 names each, with fields only at second numbers 3 to 5.
     */
    const val INDEX_14_0 = 14
    const val INDEX_14_1 = 14
    const val INDEX_14_2 = 14
    @JvmField val INDEX_14_3 = 14
    @JvmField val INDEX_14_4 = 14
    @JvmField val INDEX_14_5 = 14
    const val INDEX_14_6 = 14
    const val INDEX_14_7 = 14
    const val INDEX_14_8 = 14
    const val INDEX_14_9 = 14
    const val INDEX_14_10 = 14
    const val INDEX_14_11 = 14

    const val INDEX_15_0 = 15
    const val INDEX_15_1 = 15
    const val INDEX_15_2 = 15
    @JvmField val INDEX_15_3 = 15
    @JvmField val INDEX_15_4 = 15
    @JvmField val INDEX_15_5 = 15
    const val INDEX_15_6 = 15
    const val INDEX_15_7 = 15
    const val INDEX_15_8 = 15
    const val INDEX_15_9 = 15
    const val INDEX_15_10 = 15
    const val INDEX_15_11 = 15

    /**
     * Group 16 has 10 names; its fields INDEX_16_3 and INDEX_16_5 are split by the const
     * INDEX_16_4.
     */
    const val INDEX_16_0 = 16
    const val INDEX_16_1 = 16
    const val INDEX_16_2 = 16
    @JvmField val INDEX_16_3 = 16
    const val INDEX_16_4 = 16
    @JvmField val INDEX_16_5 = 16
    const val INDEX_16_6 = 16
    const val INDEX_16_7 = 16
    const val INDEX_16_8 = 16
    const val INDEX_16_9 = 16

    /**
     * Groups 17 to 22 shrink to 9, 8, 7, 7, 7 and 7 names; every name still equals its group
     * number.
     */
    const val INDEX_17_0 = 17
    const val INDEX_17_1 = 17
    const val INDEX_17_2 = 17
    @JvmField val INDEX_17_3 = 17
    @JvmField val INDEX_17_4 = 17
    @JvmField val INDEX_17_5 = 17
    const val INDEX_17_6 = 17
    const val INDEX_17_7 = 17
    const val INDEX_17_8 = 17

    const val INDEX_18_0 = 18
    const val INDEX_18_1 = 18
    const val INDEX_18_2 = 18
    @JvmField val INDEX_18_3 = 18
    @JvmField val INDEX_18_4 = 18
    const val INDEX_18_5 = 18
    const val INDEX_18_6 = 18
    const val INDEX_18_7 = 18

    const val INDEX_19_0 = 19
    const val INDEX_19_1 = 19
    const val INDEX_19_2 = 19
    @JvmField val INDEX_19_3 = 19
    @JvmField val INDEX_19_4 = 19
    const val INDEX_19_5 = 19
    const val INDEX_19_6 = 19

    const val INDEX_20_0 = 20
    const val INDEX_20_1 = 20
    const val INDEX_20_2 = 20
    @JvmField val INDEX_20_3 = 20
    @JvmField val INDEX_20_4 = 20
    const val INDEX_20_5 = 20
    const val INDEX_20_6 = 20

    const val INDEX_21_0 = 21
    const val INDEX_21_1 = 21
    const val INDEX_21_2 = 21
    const val INDEX_21_3 = 21
    @JvmField val INDEX_21_4 = 21
    const val INDEX_21_5 = 21
    const val INDEX_21_6 = 21

    const val INDEX_22_0 = 22
    const val INDEX_22_1 = 22
    const val INDEX_22_2 = 22
    @JvmField val INDEX_22_3 = 22
    @JvmField val INDEX_22_4 = 22
    const val INDEX_22_5 = 22
    const val INDEX_22_6 = 22

    /**
     * Groups 23 to 28 hold 6, 5, 5, 4, 4 and 4 names, again each equal to its group number.
     */
    const val INDEX_23_0 = 23
    const val INDEX_23_1 = 23
    const val INDEX_23_2 = 23
    @JvmField val INDEX_23_3 = 23
    @JvmField val INDEX_23_4 = 23
    const val INDEX_23_5 = 23

    const val INDEX_24_0 = 24
    const val INDEX_24_1 = 24
    @JvmField val INDEX_24_2 = 24
    @JvmField val INDEX_24_3 = 24
    const val INDEX_24_4 = 24

    const val INDEX_25_0 = 25
    const val INDEX_25_1 = 25
    const val INDEX_25_2 = 25
    @JvmField val INDEX_25_3 = 25
    const val INDEX_25_4 = 25

    const val INDEX_26_0 = 26
    const val INDEX_26_1 = 26
    @JvmField val INDEX_26_2 = 26
    const val INDEX_26_3 = 26

    const val INDEX_27_0 = 27
    const val INDEX_27_1 = 27
    @JvmField val INDEX_27_2 = 27
    const val INDEX_27_3 = 27

    const val INDEX_28_0 = 28
    const val INDEX_28_1 = 28
    @JvmField val INDEX_28_2 = 28
    const val INDEX_28_3 = 28

    /**
     * From group 29 through group 47, each group has exactly two names: a const INDEX_n_0 and a
     * field INDEX_n_1, both equal to n. For example, INDEX_35_0 and INDEX_35_1 are both 35.
     */
    const val INDEX_29_0 = 29
    @JvmField val INDEX_29_1 = 29
    const val INDEX_30_0 = 30
    @JvmField val INDEX_30_1 = 30
    const val INDEX_31_0 = 31
    @JvmField val INDEX_31_1 = 31
    const val INDEX_32_0 = 32
    @JvmField val INDEX_32_1 = 32
    const val INDEX_33_0 = 33
    @JvmField val INDEX_33_1 = 33
    const val INDEX_34_0 = 34
    @JvmField val INDEX_34_1 = 34
    const val INDEX_35_0 = 35
    @JvmField val INDEX_35_1 = 35
    const val INDEX_36_0 = 36
    @JvmField val INDEX_36_1 = 36
    const val INDEX_37_0 = 37
    @JvmField val INDEX_37_1 = 37
    const val INDEX_38_0 = 38
    @JvmField val INDEX_38_1 = 38
    const val INDEX_39_0 = 39
    @JvmField val INDEX_39_1 = 39
    const val INDEX_40_0 = 40
    @JvmField val INDEX_40_1 = 40
    const val INDEX_41_0 = 41
    @JvmField val INDEX_41_1 = 41
    const val INDEX_42_0 = 42
    @JvmField val INDEX_42_1 = 42
    const val INDEX_43_0 = 43
    @JvmField val INDEX_43_1 = 43
    const val INDEX_44_0 = 44
    @JvmField val INDEX_44_1 = 44
    const val INDEX_45_0 = 45
    @JvmField val INDEX_45_1 = 45
    const val INDEX_46_0 = 46
    @JvmField val INDEX_46_1 = 46
    const val INDEX_47_0 = 47
    @JvmField val INDEX_47_1 = 47
    /**
     * INDEX_48 drops the second number. From here to INDEX_120, each name carries one number equal
     * to its value: 73 names in all, and every one is const.
     */
    const val INDEX_48 = 48

    const val INDEX_49 = 49
    const val INDEX_50 = 50
    const val INDEX_51 = 51
    const val INDEX_52 = 52
    const val INDEX_53 = 53
    const val INDEX_54 = 54
    const val INDEX_55 = 55
    const val INDEX_56 = 56
    const val INDEX_57 = 57
    const val INDEX_58 = 58
    const val INDEX_59 = 59
    const val INDEX_60 = 60
    const val INDEX_61 = 61
    const val INDEX_62 = 62
    const val INDEX_63 = 63
    const val INDEX_64 = 64
    const val INDEX_65 = 65
    const val INDEX_66 = 66
    const val INDEX_67 = 67
    const val INDEX_68 = 68
    const val INDEX_69 = 69
    const val INDEX_70 = 70
    const val INDEX_71 = 71
    const val INDEX_72 = 72
    const val INDEX_73 = 73
    const val INDEX_74 = 74
    const val INDEX_75 = 75
    const val INDEX_76 = 76
    const val INDEX_77 = 77
    const val INDEX_78 = 78
    const val INDEX_79 = 79
    const val INDEX_80 = 80
    const val INDEX_81 = 81
    const val INDEX_82 = 82
    const val INDEX_83 = 83
    const val INDEX_84 = 84
    const val INDEX_85 = 85
    const val INDEX_86 = 86
    const val INDEX_87 = 87
    const val INDEX_88 = 88
    const val INDEX_89 = 89
    const val INDEX_90 = 90
    const val INDEX_91 = 91
    const val INDEX_92 = 92
    const val INDEX_93 = 93
    const val INDEX_94 = 94
    const val INDEX_95 = 95
    const val INDEX_96 = 96
    const val INDEX_97 = 97
    const val INDEX_98 = 98
    const val INDEX_99 = 99
    const val INDEX_100 = 100
    const val INDEX_101 = 101
    const val INDEX_102 = 102
    const val INDEX_103 = 103
    const val INDEX_104 = 104
    const val INDEX_105 = 105
    const val INDEX_106 = 106
    const val INDEX_107 = 107
    const val INDEX_108 = 108
    const val INDEX_109 = 109
    const val INDEX_110 = 110
    const val INDEX_111 = 111
    const val INDEX_112 = 112
    const val INDEX_113 = 113
    const val INDEX_114 = 114
    const val INDEX_115 = 115
    const val INDEX_116 = 116
    const val INDEX_117 = 117
    const val INDEX_118 = 118
    const val INDEX_119 = 119
    /**
     * INDEX_120 is the largest value held by any INDEX constant in this object.
     */
    const val INDEX_120 = 120

    /** Dispatches on [selector]; case 3 wraps every annotation of `args[0]` in an [AnnotationWrapper]. */
    @JvmStatic
    fun wrapAnnotations(selector: Int, vararg args: Any?): Any? {
        // The divisor is recomputed on every call as 0x4f9f5f50 xor GordianKnot.key(), and the
        // selector's remainder against it picks the branch. Kotlin's % keeps the sign of the
        // selector, so a negative selector never reaches branch 3. A divisor whose absolute value
        // is 3 or less also makes branch 3 unreachable, and a divisor of 0 throws
        // ArithmeticException before any branch runs. For a divisor d above 3, both 3 and d + 3
        // select branch 3.
        when (selector % (0x4f9f5f50 xor GordianKnot.key())) {
            // Every other remainder goes to else and returns null without reading args, so on that
            // path args may be empty or hold values of any type.
            0x3 -> {
                // The cast checks the runtime array type, so args[0] must be an array whose
                // element type is Annotation or a subtype of it. Any other object, or null, fails
                // the cast; an empty args fails when index 0 is read. Elements after args[0] are
                // ignored.
                val annotations = (args)[0] as Array<Annotation>
                // Presizing to annotations.size means the list never grows while it is filled. An
                // empty annotation array passes through the loop zero times and yields an empty
                // list, not null.
                val result = ArrayList<AnnotationWrapper>(annotations.size)
                for (elem in annotations) {
                    // One wrapper is made per annotation in array order, so element i of the
                    // result wraps annotations[i]; an annotation that appears twice gets two
                    // separate wrappers.
                    result.add(AnnotationWrapper(`elem`))
                }
                // The declared return type is Any?, so callers must cast back to a list of
                // AnnotationWrapper. A null result therefore signals only that the remainder was
                // not 3, never an empty input.
                return result
            }
            else -> return null
        }
    }

    /** Attributes that can be used with a ActionBar.  */
    @JvmField
    val ActionBar: IntArray = intArrayOf()

    /** Attributes that can be used with a ActionBarLayout.  */
    @JvmField
    val ActionBarLayout: IntArray = intArrayOf(
        android.R.attr.layout_gravity
    )

    /** Attributes that can be used with a ActionMenuItemView.  */
    @JvmField
    val ActionMenuItemView: IntArray = intArrayOf(
        android.R.attr.minWidth
    )

    /** Attributes that can be used with a ActionMode.  */
    @JvmField
    val ActionMode: IntArray = intArrayOf(
        R.attr.background, R.attr.backgroundSplit, R.attr.closeItemLayout,
        R.attr.height, R.attr.subtitleTextStyle, R.attr.titleTextStyle
    )

    /** Attributes that can be used with a ActivityChooserView.  */
    @JvmField
    val ActivityChooserView: IntArray = intArrayOf(
        R.attr.expandActivityOverflowButtonDrawable,
        R.attr.initialActivityCount
    )


    @JvmField
    val AlertDialog: IntArray = intArrayOf(
        android.R.attr.layout, R.attr.buttonIconDimen,
        R.attr.buttonPanelSideLayout, R.attr.listItemLayout,
        R.attr.listLayout, R.attr.multiChoiceItemLayout,
        R.attr.showTitle, R.attr.singleChoiceItemLayout
    )

    /**
     * The platform src sits at index 0 ahead of the app's srcCompat at 1, followed by tint at 2
     * and tintMode at 3, so the two source attributes are read at separate indices.
     */
    @JvmField
    val TintedImageView: IntArray = intArrayOf(
        android.R.attr.src, R.attr.srcCompat,
        R.attr.tint, R.attr.tintMode
    )

    /**
     * The platform thumb is at index 0, and the three app tick mark attributes follow at 1 to 3,
     * with tickMarkTintMode last at 3.
     */
    @JvmField
    val SeekBarTickMark: IntArray = intArrayOf(
        android.R.attr.thumb, R.attr.tickMark,
        R.attr.tickMarkTint, R.attr.tickMarkTintMode
    )

    /**
     * Seven platform ids and no app ids: textAppearance at 0, drawableTop at 1, and drawableStart
     * and drawableEnd at 5 and 6.
     */
    @JvmField
    val TextHelperDrawables: IntArray = intArrayOf(
        android.R.attr.textAppearance, android.R.attr.drawableTop,
        android.R.attr.drawableBottom, android.R.attr.drawableLeft,
        android.R.attr.drawableRight, android.R.attr.drawableStart,
        android.R.attr.drawableEnd
    )

    /**
     * Holds no ids, so a TypedArray obtained with it has length 0 and offers no index to read.
     */
    @JvmField
    val EmptyAfterTextView: IntArray = intArrayOf()

    /**
     * Also empty, like EmptyAfterTextView above, so lookups through it have no index to read.
     */
    @JvmField
    val EmptyBeforeButtonBar: IntArray = intArrayOf()

    /**
     * A single app id, allowStacking, which is therefore read at index 0.
     */
    @JvmField
    val ButtonBarLayout: IntArray = intArrayOf(
        R.attr.allowStacking
    )

    /**
     * Empty as well; it contributes no attribute ids.
     */
    @JvmField
    val EmptyAfterButtonBar: IntArray = intArrayOf()

    /** Attributes that can be used with a CompoundButton.  */
    @JvmField
    val CompoundButton: IntArray = intArrayOf(
        android.R.attr.button, R.attr.buttonTint,
        R.attr.buttonTintMode
    )

    /** Attributes that can be used with a CoordinatorLayout.  */
    @JvmField
    val CoordinatorLayout: IntArray = intArrayOf(
        R.attr.keylines, R.attr.statusBarBackground
    )

    /** Attributes that can be used with a CoordinatorLayout_Layout.  */
    @JvmField
    val CoordinatorLayout_Layout: IntArray = intArrayOf(
        android.R.attr.layout_gravity, R.attr.layout_anchor,
        R.attr.layout_anchorGravity, R.attr.layout_behavior,
        R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge,
        R.attr.layout_keyline
    )

    /**
     * Eight app ids only, from arrowHeadLength at 0 to thickness at 7, with color at 3 and
     * spinBars at 6.
     */
    @JvmField
    val DrawerArrowToggle: IntArray = intArrayOf(
        R.attr.arrowHeadLength,
        R.attr.arrowShaftLength, R.attr.barLength, R.attr.color,
        R.attr.drawableSize, R.attr.gapBetweenBars,
        R.attr.spinBars, R.attr.thickness
    )

    /** Attributes that can be used with a FontFamily.  */
    @JvmField
    val FontFamily: IntArray = intArrayOf(
        R.attr.fontProviderAuthority, R.attr.fontProviderCerts,
        R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout,
        R.attr.fontProviderPackage, R.attr.fontProviderQuery
    )

    /** Attributes that can be used with a FontFamilyFont.  */
    @JvmField
    val FontFamilyFont: IntArray = intArrayOf(
        android.R.attr.font, android.R.attr.fontWeight,
        android.R.attr.fontStyle, android.R.attr.ttcIndex,
        android.R.attr.fontVariationSettings,
        R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings,
        R.attr.fontWeight, R.attr.ttcIndex
    )

    /**
     * Empty; it holds no ids even though CircleGauge at the end of the object holds fourteen.
     */
    @JvmField
    val EmptyAfterCircleGauge: IntArray = intArrayOf()

    /**
     * Empty, so nothing here can be read by index.
     */
    @JvmField
    val EmptyBeforeLinearLayout: IntArray = intArrayOf()

    /**
     * Five platform ids occupy 0 to 4, from gravity through weightSum. The app's divider,
     * dividerPadding, measureWithLargestChild and showDividers follow at 5 to 8.
     */
    @JvmField
    val LinearLayoutCompat: IntArray = intArrayOf(
        android.R.attr.gravity, android.R.attr.orientation,
        android.R.attr.baselineAligned, android.R.attr.baselineAlignedChildIndex,
        android.R.attr.weightSum, R.attr.divider, R.attr.dividerPadding,
        R.attr.measureWithLargestChild, R.attr.showDividers
    )

    /**
     * Four platform layout parameters: layout_gravity at 0, layout_width at 1, layout_height at 2
     * and layout_weight at 3.
     */
    @JvmField
    val LinearLayoutCompat_Layout: IntArray = intArrayOf(
        android.R.attr.layout_gravity, android.R.attr.layout_width,
        android.R.attr.layout_height, android.R.attr.layout_weight
    )

    /** Attributes that can be used with a ListPopupWindow.  */
    @JvmField
    val ListPopupWindow: IntArray = intArrayOf(
        android.R.attr.dropDownHorizontalOffset,
        android.R.attr.dropDownVerticalOffset
    )

    /**
     * Six platform ids only; enabled is read at 0, id at 1 and checkableBehavior at 5.
     */
    @JvmField
    val MenuGroup: IntArray = intArrayOf(
        android.R.attr.enabled, android.R.attr.id,
        android.R.attr.visible, android.R.attr.menuCategory,
        android.R.attr.orderInCategory, android.R.attr.checkableBehavior
    )

    /**
     * Empty, unlike MenuGroup and MenuView on either side, so no attribute can be read through it.
     */
    @JvmField
    val MenuItem: IntArray = intArrayOf()

    /**
     * Seven platform ids from windowAnimationStyle at 0 to itemIconDisabledAlpha at 6, then the
     * app's preserveIconSpacing at 7 and subMenuArrow at 8.
     */
    @JvmField
    val MenuView: IntArray = intArrayOf(
        android.R.attr.windowAnimationStyle,
        android.R.attr.itemTextAppearance, android.R.attr.horizontalDivider,
        android.R.attr.verticalDivider, android.R.attr.headerBackground,
        android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha,
        R.attr.preserveIconSpacing, R.attr.subMenuArrow
    )

    /** Attrs that can be used with a PopupWindow.  */
    @JvmField
    val PopupWindow: IntArray = intArrayOf(
        android.R.attr.popupBackground, android.R.attr.popupAnimationStyle,
        R.attr.overlapAnchor
    )

    /** Attrs that can be used with a PopupWindowBackgroundState.  */
    @JvmField
    val PopupWindowBackgroundState: IntArray = intArrayOf(
        R.attr.state_above_anchor
    )

    /**
     * Empty; the two RecycleListView padding ids live in the next array, not here.
     */
    @JvmField
    val EmptyBeforeRecycleListView: IntArray = intArrayOf()

    /** Attributes that can be used with a RecycleListView.  */
    @JvmField
    val RecycleListView: IntArray = intArrayOf(
        R.attr.paddingBottomNoButtons,
        R.attr.paddingTopNoTitle
    )

    /**
     * Empty, so it yields no readable indices.
     */
    @JvmField
    val SearchView: IntArray = intArrayOf()

    /** Attributes that can be used with a Spinner.  */
    @JvmField
    val Spinner: IntArray = intArrayOf(
        android.R.attr.entries, android.R.attr.popupBackground,
        android.R.attr.prompt, android.R.attr.dropDownWidth,
        R.attr.popupTheme
    )

    /** Attributes that can be used with a SwitchCompat.  */
    @JvmField
    val SwitchCompat: IntArray = intArrayOf(
        android.R.attr.textOn, android.R.attr.textOff,
        android.R.attr.thumb, R.attr.showText,
        R.attr.splitTrack, R.attr.switchMinWidth,
        R.attr.switchPadding, R.attr.switchTextAppearance,
        R.attr.thumbTextPadding, R.attr.thumbTint,
        R.attr.thumbTintMode, R.attr.track, R.attr.trackTint,
        R.attr.trackTintMode
    )

    /** Attributes that can be used with a TextAppearance.  */
    @JvmField
    val TextAppearance: IntArray = intArrayOf(
        android.R.attr.textSize, android.R.attr.typeface,
        android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
        android.R.attr.shadowColor,
        android.R.attr.shadowDx, android.R.attr.shadowDy,
        android.R.attr.shadowRadius, android.R.attr.fontFamily,
        R.attr.fontFamily, R.attr.textAllCaps
    )

    /** Attributes that can be used with a Toolbar.  */
    @JvmField
    val Toolbar: IntArray = intArrayOf()

    /**
     * Empty, so no attribute can be read through it.
     */
    @JvmField
    val View: IntArray = intArrayOf()

    /**
     * Empty, like View just above.
     */
    @JvmField
    val EmptyAfterView: IntArray = intArrayOf()

    /**
     * Three platform ids: id at 0, layout at 1 and inflatedId at 2.
     */
    @JvmField
    val ViewStubCompat: IntArray = intArrayOf(
        android.R.attr.id, android.R.attr.layout,
        android.R.attr.inflatedId
    )

    /**
     * The platform theme at 0 and the app theme at 4 are different ids, so each is read at its own
     * index. The app paddingEnd and paddingStart sit between them at 2 and 3.
     */
    @JvmField
    val ViewStubCompat_MockView: IntArray = intArrayOf(
        android.R.attr.theme, android.R.attr.focusable,
        R.attr.paddingEnd, R.attr.paddingStart,
        R.attr.theme
    )

    /** Attrs that can be used with ViewBackgroundHelper  */
    @JvmField
    val ViewBackgroundHelper: IntArray = intArrayOf(
        android.R.attr.background, R.attr.backgroundTint,
        R.attr.backgroundTintMode
    )

    /** Attributes that can be used with a AppCompatTextView.  */
    @JvmField
    val AppCompatTextView: IntArray = intArrayOf(
        android.R.attr.textAppearance,
        R.attr.autoSizeMaxTextSize, R.attr.autoSizeMinTextSize,
        R.attr.autoSizePresetSizes, R.attr.autoSizeStepGranularity,
        R.attr.autoSizeTextType,
        R.attr.firstBaselineToTopHeight,
        R.attr.fontFamily, R.attr.lastBaselineToBottomHeight, R.attr.lineHeight, R.attr.textAllCaps
    )

    /** Attributes that can be used with a ColorStateListItem.  */
    @JvmField
    val ColorStateListItem: IntArray = intArrayOf(
        android.R.attr.color, android.R.attr.alpha,
        R.attr.alpha
    )
    /**
     * Thirteen app ids ordered by name rather than by weekday, so weekFridayColor is at 0,
     * weekMondayColor at 6, weekSundayColor at 8 and weekWednesdayColor at 12.
     */
    @JvmField
    val WeekView: IntArray = intArrayOf(
        R.attr.weekFridayColor, R.attr.weekHighThresholdColor,
        R.attr.weekHighThresholdThickness,
        R.attr.weekLineThickness, R.attr.weekLowThresholdColor,
        R.attr.weekLowThresholdThickness,
        R.attr.weekMondayColor, R.attr.weekSaturdayColor,
        R.attr.weekSundayColor, R.attr.weekTargetRangeColor,
        R.attr.weekThursdayColor, R.attr.weekTuesdayColor,
        R.attr.weekWednesdayColor
    )

    /**
     * Nine app ids: the four slcData paddings at 0 to 3 (bottom, left, right, top), then
     * slcMaskBottomPadding at 4, slcMaskColor at 5 and the remaining mask paddings at 6 to 8.
     */
    @JvmField
    val GlucoseMaskLayout: IntArray = intArrayOf(
        R.attr.slcDataBottomPadding,
        R.attr.slcDataLeftPadding, R.attr.slcDataRightPadding,
        R.attr.slcDataTopPadding, R.attr.slcMaskBottomPadding,
        R.attr.slcMaskColor, R.attr.slcMaskLeftPadding,
        R.attr.slcMaskRightPadding, R.attr.slcMaskTopPadding
    )

    /**
     * Fourteen app ids: arrowAngle at 0, the five circle colors at 1 to 5, and egvText,
     * egvTextColor and egvTextSize at 6 to 8. numArrowMarkers is at 9, outerCircleBackgroundColor
     * at 10, and unitText, unitTextColor and unitTextSize at 11 to 13.
     */
    @JvmField
    val CircleGauge: IntArray = intArrayOf(
        R.attr.arrowAngle,
        R.attr.circleBackgroundColor, R.attr.circleInnerArrowColor,
        R.attr.circleOuterArrowColor, R.attr.circleRingColor,
        R.attr.circleSingleArrowColor, R.attr.egvText,
        R.attr.egvTextColor, R.attr.egvTextSize,
        R.attr.numArrowMarkers, R.attr.outerCircleBackgroundColor,
        R.attr.unitText, R.attr.unitTextColor,
        R.attr.unitTextSize
    )

}
