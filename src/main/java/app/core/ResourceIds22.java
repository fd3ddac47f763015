/*
 * Holds view resource ids as int constants; the value of every field equals the number in its
 * name. Most fields are initialized inline, so they are compile-time constants that the compiler
 * copies into any class that reads them. resId2131296628 and resId2131296627 are blank finals
 * assigned in the static block. Those two are read from this class at run time instead of being
 * inlined, and they are not constant expressions, so they cannot serve as case labels in a switch.
 * The private constructor keeps the class from being instantiated.
 */
package app.core;

/**
 * View resource ids.
 */
@KeepMarker4
public final class ResourceIds22 {
    /**
     * Inline constant. Changing one of these values requires recompiling every class that uses it,
     * because readers hold a copied value.
     */
    public static final int resId2131296283 = 2131296283;
    public static final int resId2131296754 = 2131296754;
    public static final int resId2131296282 = 2131296282;
    public static final int resId2131296752 = 2131296752;
    public static final int resId2131296478 = 2131296478;
    public static final int resId2131296797 = 2131296797;
    public static final int resId2131296527 = 2131296527;
    public static final int resId2131296835 = 2131296835;
    public static final int resId2131296305 = 2131296305;
    public static final int resId2131296760 = 2131296760;
    public static final int resId2131296269 = 2131296269;
    /**
     * Blank final, assigned only in the static block. Until the class is initialized it is not
     * constant, so a switch case label cannot use it.
     */
    public static final int resId2131296628;
    public static final int resId2131296285 = 2131296285;
    public static final int resId2131296755 = 2131296755;
    public static final int resId2131296598 = 2131296598;
    public static final int resId2131296896 = 2131296896;
    public static final int resId2131296429 = 2131296429;
    public static final int resId2131296761 = 2131296761;
    public static final int resId2131296552 = 2131296552;
    public static final int resId2131296837 = 2131296837;
    public static final int resId2131296279 = 2131296279;
    public static final int resId2131296750 = 2131296750;
    public static final int resId2131296278 = 2131296278;
    public static final int resId2131296748 = 2131296748;
    public static final int resId2131296489 = 2131296489;
    public static final int resId2131296811 = 2131296811;
    public static final int resId2131296465 = 2131296465;
    public static final int resId2131296796 = 2131296796;
    public static final int resId2131296268 = 2131296268;
    /**
     * Blank final like resId2131296628. Its value is assigned in the static block below.
     */
    public static final int resId2131296627;
    public static final int resId2131296266 = 2131296266;
    public static final int resId2131296625 = 2131296625;
    public static final int resId2131296267 = 2131296267;
    public static final int resId2131296626 = 2131296626;
    public static final int resId2131296595 = 2131296595;
    public static final int resId2131296894 = 2131296894;
    public static final int resId2131296464 = 2131296464;
    public static final int resId2131296789 = 2131296789;
    public static final int resId2131296270 = 2131296270;
    public static final int resId2131296638 = 2131296638;
    public static final int resId2131296511 = 2131296511;
    public static final int resId2131296827 = 2131296827;
    public static final int resId2131296902 = 2131296902;
    public static final int resId2131296610 = 2131296610;
    public static final int resId2131296281 = 2131296281;
    public static final int resId2131296751 = 2131296751;
    public static final int resId2131296442 = 2131296442;
    public static final int resId2131296772 = 2131296772;
    public static final int resId2131296488 = 2131296488;
    public static final int resId2131296801 = 2131296801;
    public static final int resId2131296597 = 2131296597;
    public static final int resId2131296895 = 2131296895;
    public static final int resId2131296275 = 2131296275;
    public static final int resId2131296741 = 2131296741;
    public static final int resId2131296271 = 2131296271;
    public static final int resId2131296726 = 2131296726;
    public static final int resId2131296516 = 2131296516;
    public static final int resId2131296832 = 2131296832;
    public static final int resId2131296291 = 2131296291;
    public static final int resId2131296757 = 2131296757;
    public static final int resId2131296437 = 2131296437;
    public static final int resId2131296763 = 2131296763;
    public static final int resId2131296519 = 2131296519;
    public static final int resId2131296833 = 2131296833;
    public static final int resId2131296482 = 2131296482;
    public static final int resId2131296798 = 2131296798;
    public static final int resId2131296277 = 2131296277;
    public static final int resId2131296743 = 2131296743;
    public static final int resId2131296265 = 2131296265;
    public static final int resId2131296936 = 2131296936;
    public static final int resId2131296624 = 2131296624;
    public static final int resId2131296443 = 2131296443;
    public static final int resId2131296784 = 2131296784;
    public static final int resId2131296264 = 2131296264;
    public static final int resId2131296914 = 2131296914;
    public static final int resId2131296623 = 2131296623;
    public static final int resId2131296263 = 2131296263;
    public static final int resId2131296912 = 2131296912;
    public static final int resId2131296622 = 2131296622;
    public static final int resId2131296495 = 2131296495;
    public static final int resId2131296812 = 2131296812;
    public static final int resId2131296430 = 2131296430;
    public static final int resId2131296762 = 2131296762;
    public static final int resId2131296288 = 2131296288;
    public static final int resId2131296756 = 2131296756;
    public static final int resId2131296534 = 2131296534;
    public static final int resId2131296836 = 2131296836;
    public static final int resId2131296276 = 2131296276;
    public static final int resId2131296742 = 2131296742;
    public static final int resId2131296605 = 2131296605;
    public static final int resId2131296901 = 2131296901;
    public static final int resId2131296301 = 2131296301;
    public static final int resId2131296758 = 2131296758;
    public static final int resId2131296524 = 2131296524;
    public static final int resId2131296834 = 2131296834;
    public static final int resId2131296438 = 2131296438;
    public static final int resId2131296766 = 2131296766;
    public static final int resId2131296272 = 2131296272;
    public static final int resId2131296728 = 2131296728;
    public static final int resId2131296274 = 2131296274;
    public static final int resId2131296731 = 2131296731;
    public static final int resId2131296594 = 2131296594;
    public static final int resId2131296885 = 2131296885;
    public static final int resId2131296591 = 2131296591;
    public static final int resId2131296838 = 2131296838;
    public static final int resId2131296302 = 2131296302;
    public static final int resId2131296759 = 2131296759;

    static {
        // Each value goes through a local variable before the field assignment. The assigned
        // numbers still match the field names.
        int id628 = 2131296628;
        resId2131296628 = id628;
        int id627 = 2131296627;
        resId2131296627 = id627;
    }

    /**
     * No instances. The class only holds static ids.
     */
    private ResourceIds22() {
    }
}
