/*
 * Holds int constants under the KeepMarker4 annotation, each named RES_ followed by exactly its
 * own value. The private constructor blocks instantiation, so the class only groups these values.
 */
package app.core;

@KeepMarker4
public final class ResIds3 {
  /**
   * Private and empty, and there is no other constructor, so nothing outside the class can create
   * an instance.
   */
  private ResIds3() {}

  /**
   * Each name spells out its value, and Java forbids duplicate field names in one class, so no two
   * constants here share a value.
   */
  public static final int RES_2131099666 = 2131099666;

  /**
   * These are static final ints with constant initializers, so Java inlines them into the classes
   * that use them; after changing a value, recompile every user.
   */
  public static final int RES_2131099935 = 2131099935;

  /**
   * Declaration order is not numeric, so finding a value means scanning the whole class, not
   * reading down in sequence.
   */
  public static final int RES_2131099882 = 2131099882;

  public static final int RES_2131099665 = 2131099665;

  public static final int RES_2131099934 = 2131099934;

  public static final int RES_2131099881 = 2131099881;

  public static final int RES_2131099684 = 2131099684;

  public static final int RES_2131099897 = 2131099897;

  /**
   * 2131099741 opens the middle band, which runs to 2131099753.
   */
  public static final int RES_2131099741 = 2131099741;

  public static final int RES_2131099906 = 2131099906;

  public static final int RES_2131099672 = 2131099672;

  public static final int RES_2131099888 = 2131099888;

  public static final int RES_2131099654 = 2131099654;

  public static final int RES_2131099923 = 2131099923;

  public static final int RES_2131099870 = 2131099870;

  public static final int RES_2131099667 = 2131099667;

  public static final int RES_2131099936 = 2131099936;

  public static final int RES_2131099883 = 2131099883;

  public static final int RES_2131099748 = 2131099748;

  public static final int RES_2131099913 = 2131099913;

  public static final int RES_2131099673 = 2131099673;

  public static final int RES_2131099889 = 2131099889;

  public static final int RES_2131099743 = 2131099743;

  public static final int RES_2131099908 = 2131099908;

  public static final int RES_2131099663 = 2131099663;

  public static final int RES_2131099932 = 2131099932;

  public static final int RES_2131099879 = 2131099879;

  public static final int RES_2131099662 = 2131099662;

  public static final int RES_2131099931 = 2131099931;

  public static final int RES_2131099878 = 2131099878;

  public static final int RES_2131099688 = 2131099688;

  public static final int RES_2131099900 = 2131099900;

  public static final int RES_2131099683 = 2131099683;

  public static final int RES_2131099896 = 2131099896;

  public static final int RES_2131099653 = 2131099653;

  public static final int RES_2131099922 = 2131099922;

  public static final int RES_2131099869 = 2131099869;

  public static final int RES_2131099651 = 2131099651;

  public static final int RES_2131099920 = 2131099920;

  /**
   * 2131099867 is the lowest value of the top band, which runs to 2131099940.
   */
  public static final int RES_2131099867 = 2131099867;

  public static final int RES_2131099652 = 2131099652;

  public static final int RES_2131099921 = 2131099921;

  public static final int RES_2131099868 = 2131099868;

  public static final int RES_2131099746 = 2131099746;

  public static final int RES_2131099911 = 2131099911;

  public static final int RES_2131099682 = 2131099682;

  public static final int RES_2131099895 = 2131099895;

  public static final int RES_2131099655 = 2131099655;

  public static final int RES_2131099924 = 2131099924;

  public static final int RES_2131099871 = 2131099871;

  public static final int RES_2131099690 = 2131099690;

  public static final int RES_2131099902 = 2131099902;

  public static final int RES_2131099915 = 2131099915;

  public static final int RES_2131099750 = 2131099750;

  public static final int RES_2131099664 = 2131099664;

  public static final int RES_2131099933 = 2131099933;

  public static final int RES_2131099880 = 2131099880;

  public static final int RES_2131099679 = 2131099679;

  public static final int RES_2131099893 = 2131099893;

  public static final int RES_2131099686 = 2131099686;

  public static final int RES_2131099899 = 2131099899;

  public static final int RES_2131099747 = 2131099747;

  public static final int RES_2131099912 = 2131099912;

  public static final int RES_2131099659 = 2131099659;

  public static final int RES_2131099928 = 2131099928;

  public static final int RES_2131099875 = 2131099875;

  public static final int RES_2131099656 = 2131099656;

  public static final int RES_2131099925 = 2131099925;

  public static final int RES_2131099872 = 2131099872;

  public static final int RES_2131099691 = 2131099691;

  public static final int RES_2131099903 = 2131099903;

  public static final int RES_2131099669 = 2131099669;

  public static final int RES_2131099938 = 2131099938;

  public static final int RES_2131099885 = 2131099885;

  public static final int RES_2131099675 = 2131099675;

  public static final int RES_2131099891 = 2131099891;

  public static final int RES_2131099692 = 2131099692;

  public static final int RES_2131099904 = 2131099904;

  public static final int RES_2131099685 = 2131099685;

  public static final int RES_2131099898 = 2131099898;

  public static final int RES_2131099661 = 2131099661;

  public static final int RES_2131099930 = 2131099930;

  public static final int RES_2131099877 = 2131099877;

  public static final int RES_2131099650 = 2131099650;

  public static final int RES_2131099919 = 2131099919;

  /**
   * 2131099753 tops the middle band; no value here lies between it and 2131099867.
   */
  public static final int RES_2131099753 = 2131099753;

  public static final int RES_2131099681 = 2131099681;

  public static final int RES_2131099894 = 2131099894;

  public static final int RES_2131099649 = 2131099649;

  public static final int RES_2131099917 = 2131099917;

  public static final int RES_2131099752 = 2131099752;

  /**
   * 2131099648 is the smallest value in the class; the lowest band runs from here to 2131099693.
   */
  public static final int RES_2131099648 = 2131099648;

  public static final int RES_2131099916 = 2131099916;

  public static final int RES_2131099751 = 2131099751;

  public static final int RES_2131099689 = 2131099689;

  public static final int RES_2131099901 = 2131099901;

  public static final int RES_2131099674 = 2131099674;

  public static final int RES_2131099890 = 2131099890;

  public static final int RES_2131099668 = 2131099668;

  public static final int RES_2131099937 = 2131099937;

  public static final int RES_2131099884 = 2131099884;

  public static final int RES_2131099742 = 2131099742;

  public static final int RES_2131099907 = 2131099907;

  public static final int RES_2131099660 = 2131099660;

  public static final int RES_2131099929 = 2131099929;

  public static final int RES_2131099876 = 2131099876;

  public static final int RES_2131099749 = 2131099749;

  public static final int RES_2131099914 = 2131099914;

  public static final int RES_2131099670 = 2131099670;

  public static final int RES_2131099939 = 2131099939;

  public static final int RES_2131099886 = 2131099886;

  /**
   * 2131099693 tops the lowest band, which skips values such as 2131099676, 2131099677, 2131099680
   * and 2131099687.
   */
  public static final int RES_2131099693 = 2131099693;

  public static final int RES_2131099905 = 2131099905;

  /**
   * 2131099678 comes right after the skipped 2131099676 and 2131099677, so the lowest band is not
   * a contiguous run.
   */
  public static final int RES_2131099678 = 2131099678;

  public static final int RES_2131099892 = 2131099892;

  public static final int RES_2131099657 = 2131099657;

  public static final int RES_2131099926 = 2131099926;

  public static final int RES_2131099873 = 2131099873;

  public static final int RES_2131099658 = 2131099658;

  public static final int RES_2131099927 = 2131099927;

  public static final int RES_2131099874 = 2131099874;

  public static final int RES_2131099745 = 2131099745;

  public static final int RES_2131099910 = 2131099910;

  public static final int RES_2131099744 = 2131099744;

  public static final int RES_2131099909 = 2131099909;

  public static final int RES_2131099671 = 2131099671;

  /**
   * 2131099940 is the largest value in the class.
   */
  public static final int RES_2131099940 = 2131099940;

  /**
   * Keep the name and value of any new constant identical so the one-to-one pattern holds.
   */
  public static final int RES_2131099887 = 2131099887;
}
