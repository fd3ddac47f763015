/*
 * Lists integer ids as public compile-time constants in a class that cannot be instantiated, each
 * constant named after its own value. Because each initializer is a constant expression, javac
 * copies the number into every class that reads it. A changed value therefore reaches those
 * classes only when they are recompiled.
 */
package app.core;

@KeepMarker4
public final class ResourceIds18 {
	private ResourceIds18() {}

		/**
		 * Values rise strictly but not always by one: 2131099676 is followed by 2131099678, and
		 * 2131099726 by 2131099867. A constant therefore cannot be found by counting from this
		 * first one.
		 */
		public static final int RES_2131099648 = 2131099648;

		public static final int RES_2131099649 = 2131099649;

		public static final int RES_2131099650 = 2131099650;

		public static final int RES_2131099651 = 2131099651;

		public static final int RES_2131099652 = 2131099652;

		public static final int RES_2131099653 = 2131099653;

		public static final int RES_2131099654 = 2131099654;

		public static final int RES_2131099655 = 2131099655;

		public static final int RES_2131099656 = 2131099656;

		public static final int RES_2131099657 = 2131099657;

		public static final int RES_2131099658 = 2131099658;

		public static final int RES_2131099659 = 2131099659;

		public static final int RES_2131099660 = 2131099660;

		public static final int RES_2131099661 = 2131099661;

		public static final int RES_2131099662 = 2131099662;

		public static final int RES_2131099663 = 2131099663;

		public static final int RES_2131099664 = 2131099664;

		public static final int RES_2131099665 = 2131099665;

		public static final int RES_2131099666 = 2131099666;

		public static final int RES_2131099667 = 2131099667;

		public static final int RES_2131099668 = 2131099668;

		public static final int RES_2131099669 = 2131099669;

		public static final int RES_2131099670 = 2131099670;

		public static final int RES_2131099671 = 2131099671;

		public static final int RES_2131099672 = 2131099672;

		public static final int RES_2131099673 = 2131099673;

		public static final int RES_2131099674 = 2131099674;

		public static final int RES_2131099675 = 2131099675;

		public static final int RES_2131099676 = 2131099676;

		public static final int RES_2131099678 = 2131099678;

		public static final int RES_2131099679 = 2131099679;

		public static final int RES_2131099681 = 2131099681;

		public static final int RES_2131099682 = 2131099682;

		public static final int RES_2131099683 = 2131099683;

		public static final int RES_2131099684 = 2131099684;

		public static final int RES_2131099685 = 2131099685;

		public static final int RES_2131099686 = 2131099686;

		public static final int RES_2131099688 = 2131099688;

		public static final int RES_2131099689 = 2131099689;

		public static final int RES_2131099694 = 2131099694;

		public static final int RES_2131099695 = 2131099695;

		public static final int RES_2131099696 = 2131099696;

		public static final int RES_2131099701 = 2131099701;

		public static final int RES_2131099702 = 2131099702;

		public static final int RES_2131099704 = 2131099704;

		public static final int RES_2131099707 = 2131099707;

		public static final int RES_2131099708 = 2131099708;

		public static final int RES_2131099709 = 2131099709;

		public static final int RES_2131099710 = 2131099710;

		public static final int RES_2131099711 = 2131099711;

		public static final int RES_2131099712 = 2131099712;

		public static final int RES_2131099713 = 2131099713;

		public static final int RES_2131099714 = 2131099714;

		public static final int RES_2131099724 = 2131099724;

		public static final int RES_2131099725 = 2131099725;

		public static final int RES_2131099726 = 2131099726;

		/**
		 * This is the largest step in the sequence, 141 above the previous value, 2131099726.
		 */
		public static final int RES_2131099867 = 2131099867;

		public static final int RES_2131099868 = 2131099868;

		public static final int RES_2131099869 = 2131099869;

		public static final int RES_2131099870 = 2131099870;

		public static final int RES_2131099871 = 2131099871;

		public static final int RES_2131099872 = 2131099872;

		public static final int RES_2131099873 = 2131099873;

		public static final int RES_2131099874 = 2131099874;

		public static final int RES_2131099875 = 2131099875;

		public static final int RES_2131099876 = 2131099876;

		public static final int RES_2131099877 = 2131099877;

		public static final int RES_2131099878 = 2131099878;

		public static final int RES_2131099879 = 2131099879;

		public static final int RES_2131099880 = 2131099880;

		public static final int RES_2131099881 = 2131099881;

		public static final int RES_2131099882 = 2131099882;

		public static final int RES_2131099883 = 2131099883;

		public static final int RES_2131099884 = 2131099884;

		public static final int RES_2131099885 = 2131099885;

		public static final int RES_2131099886 = 2131099886;

		public static final int RES_2131099887 = 2131099887;

		public static final int RES_2131099888 = 2131099888;

		/**
		 * Another step: 27 above the previous value, 2131099888.
		 */
		public static final int RES_2131099915 = 2131099915;

		public static final int RES_2131099916 = 2131099916;

		public static final int RES_2131099919 = 2131099919;

		public static final int RES_2131099920 = 2131099920;

		public static final int RES_2131099921 = 2131099921;

		public static final int RES_2131099922 = 2131099922;

		public static final int RES_2131099923 = 2131099923;

		public static final int RES_2131099924 = 2131099924;

		public static final int RES_2131099925 = 2131099925;

		public static final int RES_2131099926 = 2131099926;

		public static final int RES_2131099927 = 2131099927;

		public static final int RES_2131099928 = 2131099928;

		public static final int RES_2131099929 = 2131099929;

		public static final int RES_2131099930 = 2131099930;

		public static final int RES_2131099931 = 2131099931;

		public static final int RES_2131099932 = 2131099932;

		public static final int RES_2131099933 = 2131099933;

		public static final int RES_2131099934 = 2131099934;

		public static final int RES_2131099935 = 2131099935;

		public static final int RES_2131099936 = 2131099936;

		public static final int RES_2131099937 = 2131099937;

		public static final int RES_2131099938 = 2131099938;

		public static final int RES_2131099939 = 2131099939;

		/**
		 * Last and largest value; the ascending order lets the list be scanned like a sorted
		 * table.
		 */
		public static final int RES_2131099940 = 2131099940;

}
