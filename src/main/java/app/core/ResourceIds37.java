/*
 * Groups integer constants, each named after its own value, with a private constructor so the
 * class only serves as a namespace. The constants are compile-time values, so Java copies them
 * into the classes that use them, and a changed value takes effect in a caller only after that
 * caller is recompiled.
 */
package app.core;

@KeepMarker4
public final class ResourceIds37 {

    /**
     * Each name repeats its value, so changing the value without also renaming the constant leaves
     * a name that no longer matches.
     */
    public static final int RES_2130968597 = 2130968597;

    public static final int RES_2130969312 = 2130969312;

    public static final int RES_2130969142 = 2130969142;

    public static final int RES_2130968889 = 2130968889;

    public static final int RES_2130968752 = 2130968752;

    public static final int RES_2130968596 = 2130968596;

    public static final int RES_2130969311 = 2130969311;

    public static final int RES_2130969141 = 2130969141;

    public static final int RES_2130968888 = 2130968888;

    public static final int RES_2130968707 = 2130968707;

    public static final int RES_2130968612 = 2130968612;

    public static final int RES_2130969373 = 2130969373;

    public static final int RES_2130969179 = 2130969179;

    public static final int RES_2130968960 = 2130968960;

    public static final int RES_2130968778 = 2130968778;

    public static final int RES_2130968626 = 2130968626;

    public static final int RES_2130969387 = 2130969387;

    public static final int RES_2130969211 = 2130969211;

    public static final int RES_2130969012 = 2130969012;

    public static final int RES_2130968796 = 2130968796;

    public static final int RES_2130968603 = 2130968603;

    public static final int RES_2130969330 = 2130969330;

    public static final int RES_2130969158 = 2130969158;

    public static final int RES_2130968921 = 2130968921;

    public static final int RES_2130968766 = 2130968766;

    public static final int RES_2130968582 = 2130968582;

    public static final int RES_2130969256 = 2130969256;

    public static final int RES_2130969430 = 2130969430;

    public static final int RES_2130969087 = 2130969087;

    public static final int RES_2130968839 = 2130968839;

    public static final int RES_2130968679 = 2130968679;

    public static final int RES_2130968598 = 2130968598;

    public static final int RES_2130969313 = 2130969313;

    public static final int RES_2130969143 = 2130969143;

    public static final int RES_2130968890 = 2130968890;

    public static final int RES_2130968759 = 2130968759;

    public static final int RES_2130968633 = 2130968633;

    public static final int RES_2130969398 = 2130969398;

    public static final int RES_2130969235 = 2130969235;

    public static final int RES_2130969078 = 2130969078;

    public static final int RES_2130968829 = 2130968829;

    public static final int RES_2130968604 = 2130968604;

    public static final int RES_2130969334 = 2130969334;

    public static final int RES_2130969159 = 2130969159;

    public static final int RES_2130968929 = 2130968929;

    public static final int RES_2130968768 = 2130968768;

    public static final int RES_2130968628 = 2130968628;

    public static final int RES_2130969390 = 2130969390;

    public static final int RES_2130969215 = 2130969215;

    public static final int RES_2130969065 = 2130969065;

    public static final int RES_2130968809 = 2130968809;

    public static final int RES_2130968594 = 2130968594;

    public static final int RES_2130969308 = 2130969308;

    public static final int RES_2130969139 = 2130969139;

    public static final int RES_2130968886 = 2130968886;

    public static final int RES_2130968689 = 2130968689;

    public static final int RES_2130968593 = 2130968593;

    public static final int RES_2130969307 = 2130969307;

    public static final int RES_2130969135 = 2130969135;

    public static final int RES_2130968885 = 2130968885;

    public static final int RES_2130968688 = 2130968688;

    public static final int RES_2130968616 = 2130968616;

    public static final int RES_2130969378 = 2130969378;

    public static final int RES_2130969196 = 2130969196;

    public static final int RES_2130968982 = 2130968982;

    public static final int RES_2130968784 = 2130968784;

    public static final int RES_2130968611 = 2130968611;

    public static final int RES_2130969357 = 2130969357;

    public static final int RES_2130969178 = 2130969178;

    public static final int RES_2130968959 = 2130968959;

    public static final int RES_2130968777 = 2130968777;

    public static final int RES_2130968581 = 2130968581;

    public static final int RES_2130969255 = 2130969255;

    public static final int RES_2130969429 = 2130969429;

    public static final int RES_2130969086 = 2130969086;

    public static final int RES_2130968838 = 2130968838;

    public static final int RES_2130968678 = 2130968678;

    public static final int RES_2130968579 = 2130968579;

    public static final int RES_2130969253 = 2130969253;

    public static final int RES_2130969427 = 2130969427;

    public static final int RES_2130969084 = 2130969084;

    public static final int RES_2130968835 = 2130968835;

    public static final int RES_2130968660 = 2130968660;

    public static final int RES_2130968580 = 2130968580;

    public static final int RES_2130969254 = 2130969254;

    public static final int RES_2130969428 = 2130969428;

    public static final int RES_2130969085 = 2130969085;

    public static final int RES_2130968836 = 2130968836;

    public static final int RES_2130968677 = 2130968677;

    public static final int RES_2130968631 = 2130968631;

    public static final int RES_2130969393 = 2130969393;

    public static final int RES_2130969233 = 2130969233;

    public static final int RES_2130969076 = 2130969076;

    public static final int RES_2130968825 = 2130968825;

    public static final int RES_2130968610 = 2130968610;

    public static final int RES_2130969356 = 2130969356;

    public static final int RES_2130969177 = 2130969177;

    public static final int RES_2130968956 = 2130968956;

    public static final int RES_2130968774 = 2130968774;

    public static final int RES_2130968583 = 2130968583;

    public static final int RES_2130969257 = 2130969257;

    public static final int RES_2130969431 = 2130969431;

    public static final int RES_2130969088 = 2130969088;

    public static final int RES_2130968841 = 2130968841;

    public static final int RES_2130968680 = 2130968680;

    public static final int RES_2130968621 = 2130968621;

    public static final int RES_2130969380 = 2130969380;

    public static final int RES_2130969201 = 2130969201;

    public static final int RES_2130969007 = 2130969007;

    public static final int RES_2130968786 = 2130968786;

    public static final int RES_2130969239 = 2130969239;

    public static final int RES_2130969400 = 2130969400;

    public static final int RES_2130969080 = 2130969080;

    public static final int RES_2130968831 = 2130968831;

    public static final int RES_2130968635 = 2130968635;

    public static final int RES_2130968595 = 2130968595;

    public static final int RES_2130969309 = 2130969309;

    public static final int RES_2130969140 = 2130969140;

    public static final int RES_2130968887 = 2130968887;

    public static final int RES_2130968702 = 2130968702;

    public static final int RES_2130968608 = 2130968608;

    public static final int RES_2130969338 = 2130969338;

    public static final int RES_2130969175 = 2130969175;

    public static final int RES_2130968954 = 2130968954;

    public static final int RES_2130968772 = 2130968772;

    public static final int RES_2130968615 = 2130968615;

    public static final int RES_2130969377 = 2130969377;

    public static final int RES_2130969195 = 2130969195;

    public static final int RES_2130968970 = 2130968970;

    public static final int RES_2130968783 = 2130968783;

    public static final int RES_2130968632 = 2130968632;

    public static final int RES_2130969397 = 2130969397;

    public static final int RES_2130969234 = 2130969234;

    public static final int RES_2130969077 = 2130969077;

    public static final int RES_2130968828 = 2130968828;

    public static final int RES_2130968587 = 2130968587;

    public static final int RES_2130969266 = 2130969266;

    /**
     * This is the largest value in the class.
     */
    public static final int RES_2130969435 = 2130969435;

    public static final int RES_2130969115 = 2130969115;

    public static final int RES_2130968882 = 2130968882;

    public static final int RES_2130968684 = 2130968684;

    public static final int RES_2130968584 = 2130968584;

    public static final int RES_2130969261 = 2130969261;

    public static final int RES_2130969432 = 2130969432;

    public static final int RES_2130969107 = 2130969107;

    public static final int RES_2130968848 = 2130968848;

    public static final int RES_2130968681 = 2130968681;

    public static final int RES_2130968622 = 2130968622;

    public static final int RES_2130969381 = 2130969381;

    public static final int RES_2130969203 = 2130969203;

    public static final int RES_2130969008 = 2130969008;

    public static final int RES_2130968787 = 2130968787;

    public static final int RES_2130968600 = 2130968600;

    public static final int RES_2130969318 = 2130969318;

    public static final int RES_2130969145 = 2130969145;

    public static final int RES_2130968892 = 2130968892;

    public static final int RES_2130968761 = 2130968761;

    public static final int RES_2130968606 = 2130968606;

    public static final int RES_2130969336 = 2130969336;

    public static final int RES_2130969173 = 2130969173;

    public static final int RES_2130968945 = 2130968945;

    public static final int RES_2130968770 = 2130968770;

    public static final int RES_2130968623 = 2130968623;

    public static final int RES_2130969383 = 2130969383;

    public static final int RES_2130969204 = 2130969204;

    public static final int RES_2130969010 = 2130969010;

    public static final int RES_2130968788 = 2130968788;

    public static final int RES_2130968614 = 2130968614;

    public static final int RES_2130969376 = 2130969376;

    public static final int RES_2130969180 = 2130969180;

    public static final int RES_2130968961 = 2130968961;

    public static final int RES_2130968782 = 2130968782;

    public static final int RES_2130968592 = 2130968592;

    public static final int RES_2130969306 = 2130969306;

    public static final int RES_2130969117 = 2130969117;

    public static final int RES_2130968884 = 2130968884;

    public static final int RES_2130968687 = 2130968687;

    public static final int RES_2130968578 = 2130968578;

    public static final int RES_2130969252 = 2130969252;

    public static final int RES_2130969426 = 2130969426;

    public static final int RES_2130969083 = 2130969083;

    public static final int RES_2130968834 = 2130968834;

    public static final int RES_2130968641 = 2130968641;

    public static final int RES_2130968609 = 2130968609;

    public static final int RES_2130969339 = 2130969339;

    public static final int RES_2130969176 = 2130969176;

    public static final int RES_2130968955 = 2130968955;

    public static final int RES_2130968773 = 2130968773;

    public static final int RES_2130968577 = 2130968577;

    public static final int RES_2130969251 = 2130969251;

    public static final int RES_2130969411 = 2130969411;

    public static final int RES_2130969082 = 2130969082;

    public static final int RES_2130968833 = 2130968833;

    public static final int RES_2130968637 = 2130968637;

    /**
     * This is the smallest value in the class. The values are not kept in numeric order, so a new
     * constant can go anywhere, but it must not reuse a value that is already present.
     */
    public static final int RES_2130968576 = 2130968576;

    public static final int RES_2130969244 = 2130969244;

    public static final int RES_2130969410 = 2130969410;

    public static final int RES_2130969081 = 2130969081;

    public static final int RES_2130968832 = 2130968832;

    public static final int RES_2130968636 = 2130968636;

    public static final int RES_2130968617 = 2130968617;

    public static final int RES_2130969379 = 2130969379;

    public static final int RES_2130969197 = 2130969197;

    public static final int RES_2130968989 = 2130968989;

    public static final int RES_2130968785 = 2130968785;

    public static final int RES_2130968605 = 2130968605;

    public static final int RES_2130969335 = 2130969335;

    public static final int RES_2130969170 = 2130969170;

    public static final int RES_2130968944 = 2130968944;

    public static final int RES_2130968769 = 2130968769;

    public static final int RES_2130968599 = 2130968599;

    public static final int RES_2130969314 = 2130969314;

    public static final int RES_2130969144 = 2130969144;

    public static final int RES_2130968891 = 2130968891;

    public static final int RES_2130968760 = 2130968760;

    public static final int RES_2130968627 = 2130968627;

    public static final int RES_2130969389 = 2130969389;

    public static final int RES_2130969214 = 2130969214;

    public static final int RES_2130969056 = 2130969056;

    public static final int RES_2130968803 = 2130968803;

    public static final int RES_2130968591 = 2130968591;

    public static final int RES_2130969295 = 2130969295;

    public static final int RES_2130969116 = 2130969116;

    public static final int RES_2130968883 = 2130968883;

    public static final int RES_2130968686 = 2130968686;

    public static final int RES_2130968634 = 2130968634;

    public static final int RES_2130969399 = 2130969399;

    public static final int RES_2130969237 = 2130969237;

    public static final int RES_2130969079 = 2130969079;

    public static final int RES_2130968830 = 2130968830;

    public static final int RES_2130968601 = 2130968601;

    public static final int RES_2130969319 = 2130969319;

    public static final int RES_2130969146 = 2130969146;

    public static final int RES_2130968895 = 2130968895;

    public static final int RES_2130968764 = 2130968764;

    public static final int RES_2130968625 = 2130968625;

    public static final int RES_2130969384 = 2130969384;

    public static final int RES_2130969210 = 2130969210;

    public static final int RES_2130969011 = 2130969011;

    public static final int RES_2130968795 = 2130968795;

    public static final int RES_2130968607 = 2130968607;

    public static final int RES_2130969337 = 2130969337;

    public static final int RES_2130969174 = 2130969174;

    public static final int RES_2130968947 = 2130968947;

    public static final int RES_2130968771 = 2130968771;

    public static final int RES_2130968585 = 2130968585;

    public static final int RES_2130969262 = 2130969262;

    public static final int RES_2130969433 = 2130969433;

    public static final int RES_2130969111 = 2130969111;

    public static final int RES_2130968858 = 2130968858;

    public static final int RES_2130968682 = 2130968682;

    public static final int RES_2130968586 = 2130968586;

    public static final int RES_2130969265 = 2130969265;

    public static final int RES_2130969434 = 2130969434;

    public static final int RES_2130969114 = 2130969114;

    public static final int RES_2130968880 = 2130968880;

    public static final int RES_2130968683 = 2130968683;

    public static final int RES_2130968630 = 2130968630;

    public static final int RES_2130969392 = 2130969392;

    public static final int RES_2130969232 = 2130969232;

    public static final int RES_2130969073 = 2130969073;

    public static final int RES_2130968824 = 2130968824;

    public static final int RES_2130968629 = 2130968629;

    public static final int RES_2130969391 = 2130969391;

    public static final int RES_2130969216 = 2130969216;

    public static final int RES_2130969066 = 2130969066;

    public static final int RES_2130968819 = 2130968819;

    public static final int RES_2130968602 = 2130968602;

    public static final int RES_2130969329 = 2130969329;

    public static final int RES_2130969157 = 2130969157;

    public static final int RES_2130968919 = 2130968919;

    public static final int RES_2130968765 = 2130968765;

    /**
     * The private constructor blocks instantiation; the class is only accessed through its static
     * fields.
     */
    private ResourceIds37() {}
}
