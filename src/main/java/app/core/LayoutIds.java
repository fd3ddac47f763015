/*
 * Collects resource ids as int constants so other code can refer to them through this class. One
 * field copies R.layout.abc_screen_content_include. The rest are numeric literals in the
 * 0x7F08xxxx range, and one of those is assigned in a static block instead of at its declaration.
 * The class is never instantiated and has no behaviour beyond holding these values.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

/**
 * Raw resource id constants.
 */
@KeepMarker4
public final class LayoutIds {
	/**
	 * Read from the generated R class when LayoutIds is initialised. It is inlined into callers
	 * only if the R.layout field is itself a compile-time constant.
	 */
	public static final int screenContentInclude = R.layout.abc_screen_content_include;
	/**
	 * Names spell the id in hex and the value is the same id in decimal, e.g. 0x7F080000
	 * (2131230720) + 0x18 (24) = 2131230744. Because these are constant initialisers, javac copies
	 * the numbers into every class that reads them, so changing one means recompiling those
	 * classes too.
	 */
	public static final int RES_7F080018 = 2131230744;
	public static final int RES_7F08004D = 2131230797;
	public static final int RES_7F080017 = 2131230743;
	public static final int RES_7F08004C = 2131230796;
	public static final int RES_7F080027 = 2131230759;
	public static final int RES_7F0800BE = 2131230910;
	public static final int RES_7F080031 = 2131230769;
	public static final int RES_7F0800C7 = 2131230919;
	public static final int RES_7F08001E = 2131230750;
	public static final int RES_7F080053 = 2131230803;
	public static final int RES_7F08000C = 2131230732;
	public static final int RES_7F080041 = 2131230785;
	public static final int RES_7F080019 = 2131230745;
	public static final int RES_7F08004E = 2131230798;
	public static final int RES_7F080038 = 2131230776;
	public static final int RES_7F08001F = 2131230751;
	public static final int RES_7F080054 = 2131230804;
	public static final int RES_7F080033 = 2131230771;
	public static final int RES_7F0800DF = 2131230943;
	public static final int RES_7F080015 = 2131230741;
	public static final int RES_7F08004A = 2131230794;
	public static final int RES_7F080014 = 2131230740;
	public static final int RES_7F080049 = 2131230793;
	public static final int RES_7F08002A = 2131230762;
	public static final int RES_7F0800C1 = 2131230913;
	public static final int RES_7F080026 = 2131230758;
	public static final int RES_7F0800BD = 2131230909;
	public static final int RES_7F08000B = 2131230731;
	public static final int RES_7F080040 = 2131230784;
	public static final int RES_7F080009 = 2131230729;
	public static final int RES_7F08003E = 2131230782;
	public static final int RES_7F08000A = 2131230730;
	public static final int RES_7F08003F = 2131230783;
	public static final int RES_7F080036 = 2131230774;
	public static final int RES_7F080025 = 2131230757;
	/**
	 * Declared without an initialiser and set in the static block below, so unlike its neighbours
	 * it is not a compile-time constant. Readers load the field at run time and see 2131230863
	 * (0x7F080000 + 0x8F) once LayoutIds has been initialised.
	 */
	public static final int RES_7F08008F;
	public static final int RES_7F08000D = 2131230733;
	public static final int RES_7F080042 = 2131230786;
	public static final int RES_7F08002C = 2131230764;
	public static final int RES_7F0800C3 = 2131230915;
	public static final int RES_7F08003A = 2131230778;
	public static final int RES_7F080016 = 2131230742;
	public static final int RES_7F08004B = 2131230795;
	public static final int RES_7F080023 = 2131230755;
	public static final int RES_7F080058 = 2131230808;
	public static final int RES_7F080029 = 2131230761;
	public static final int RES_7F0800C0 = 2131230912;
	public static final int RES_7F080037 = 2131230775;
	public static final int RES_7F080011 = 2131230737;
	public static final int RES_7F080046 = 2131230790;
	public static final int RES_7F08000E = 2131230734;
	public static final int RES_7F080043 = 2131230787;
	public static final int RES_7F08002D = 2131230765;
	public static final int RES_7F0800C4 = 2131230916;
	public static final int RES_7F08001B = 2131230747;
	public static final int RES_7F080050 = 2131230800;
	public static final int RES_7F080021 = 2131230753;
	public static final int RES_7F080056 = 2131230806;
	public static final int RES_7F08002F = 2131230767;
	public static final int RES_7F0800C5 = 2131230917;
	public static final int RES_7F080028 = 2131230760;
	public static final int RES_7F0800BF = 2131230911;
	public static final int RES_7F080013 = 2131230739;
	public static final int RES_7F080048 = 2131230792;
	public static final int RES_7F080008 = 2131230728;
	public static final int RES_7F08003D = 2131230781;
	public static final int RES_7F080024 = 2131230756;
	public static final int RES_7F080059 = 2131230809;
	public static final int RES_7F080007 = 2131230727;
	public static final int RES_7F08003C = 2131230780;
	public static final int RES_7F080006 = 2131230726;
	public static final int RES_7F08003B = 2131230779;
	public static final int RES_7F08002B = 2131230763;
	public static final int RES_7F0800C2 = 2131230914;
	public static final int RES_7F080020 = 2131230752;
	public static final int RES_7F080055 = 2131230805;
	public static final int RES_7F08001A = 2131230746;
	public static final int RES_7F08004F = 2131230799;
	public static final int RES_7F080032 = 2131230770;
	public static final int RES_7F0800C8 = 2131230920;
	public static final int RES_7F080012 = 2131230738;
	public static final int RES_7F080047 = 2131230791;
	public static final int RES_7F080039 = 2131230777;
	public static final int RES_7F08001C = 2131230748;
	public static final int RES_7F080051 = 2131230801;
	public static final int RES_7F080030 = 2131230768;
	public static final int RES_7F0800C6 = 2131230918;
	public static final int RES_7F080022 = 2131230754;
	public static final int RES_7F080057 = 2131230807;
	public static final int RES_7F08000F = 2131230735;
	public static final int RES_7F080044 = 2131230788;
	public static final int RES_7F080010 = 2131230736;
	public static final int RES_7F080045 = 2131230789;
	public static final int RES_7F080035 = 2131230773;
	public static final int RES_7F080034 = 2131230772;
	public static final int RES_7F0800E0 = 2131230944;
	public static final int RES_7F08001D = 2131230749;
	public static final int RES_7F080052 = 2131230802;

	static {
		// The single assignment a blank static final needs; leaving it out or adding a second one
		// is a compile error.
		RES_7F08008F = 2131230863;
	}

	/**
	 * Private constructor, so the class is used only through its static fields.
	 */
	private LayoutIds() {
	}
}
