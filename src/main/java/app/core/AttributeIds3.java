/*
 * Holds fixed lookup data plus one small helper: 466 int constants in one-letter groups, 41 int
 * arrays of Android attribute ids taken from the platform's android.R.attr and the app's own
 * R.attr, and a static dispatch method. The constants and arrays are read by name and none of them
 * is computed at run time, so nothing here depends on call order. Each array ties an attribute to
 * a position, so any code reading an array by position relies on the exact order written here.
 * dispatch reduces its first argument by a modulus built from KeyState.key() and either throws or
 * returns null.
 */
package app.core;

/**
 * Declared final, with only a private constructor and static members, so it acts purely as a
 * namespace whose members are reached as AttributeIds3.NAME.
 */
@KeepMarker4
public final class AttributeIds3 {
    /**
     * The int constants form groups keyed by one letter, A to Z and then the LOWER_a to LOWER_z
     * names, each with up to nine members: a bare one and ones suffixed F, O, P, Q, T, i, k and l.
     * Each is a compile-time constant, so javac copies its value into every class that reads it;
     * editing a value here leaves already compiled callers on the old value until they are rebuilt
     * too.
     */
    public static final int CONST_A = 1;
    /**
     * Across the 52 groups the F values are all different and together cover every integer from 59
     * to 110 exactly once, here 78; the other members of each group line up with F as noted below,
     * so a changed F usually means changed neighbours.
     */
    public static final int CONST_AF = 78;
    /**
     * Within each group the values rise strictly in the order bare, l, k, i, P, Q, O, F, here 1 <
     * 3 < 4 < 7 < 11 < 16 < 28 < 78. For every group whose F is 80 or more, O also equals F minus
     * 52.
     */
    public static final int CONST_AO = 28;
    public static final int CONST_AP = 11;
    public static final int CONST_AQ = 16;
    /**
     * T is 0 in most groups. It is nonzero in exactly ten groups, those whose F lies between 59
     * and 68, and there it equals F plus 52, giving the ten distinct values 111 to 120; group A,
     * with F 78, falls outside that band, hence 0.
     */
    public static final int CONST_AT = 0;
    public static final int CONST_Ai = 7;
    public static final int CONST_Ak = 4;
    public static final int CONST_Al = 3;
    /**
     * Apart from F and the nonzero T values, values repeat freely across groups: group B shares
     * its P, Q, i and k values (11, 16, 7, 4) with group A, so a value alone does not identify a
     * group.
     */
    public static final int CONST_B = 1;
    public static final int CONST_BF = 77;
    public static final int CONST_BO = 27;
    public static final int CONST_BP = 11;
    public static final int CONST_BQ = 16;
    public static final int CONST_BT = 0;
    public static final int CONST_Bi = 7;
    public static final int CONST_Bk = 4;
    /**
     * l moves in steps with F: 2 for F up to 77, 3 for F from 78 to 105, 4 for F from 106 to 110;
     * B, at F 77, is the highest group with 2, and A, at 78, the lowest with 3.
     */
    public static final int CONST_Bl = 2;
    public static final int CONST_C = 1;
    /**
     * Group C follows the O rule: 93 minus 52 is 41, matching CONST_CO.
     */
    public static final int CONST_CF = 93;
    public static final int CONST_CO = 41;
    public static final int CONST_CP = 12;
    public static final int CONST_CQ = 18;
    public static final int CONST_CT = 0;
    public static final int CONST_Ci = 8;
    public static final int CONST_Ck = 5;
    public static final int CONST_Cl = 3;
    /**
     * The bare member is 2 in exactly the fourteen groups whose F is 97 to 110; the bare members
     * of all other groups are 1. D, with F 102, is one of the 2s.
     */
    public static final int CONST_D = 2;
    public static final int CONST_DF = 102;
    public static final int CONST_DO = 50;
    public static final int CONST_DP = 13;
    public static final int CONST_DQ = 20;
    public static final int CONST_DT = 0;
    public static final int CONST_Di = 8;
    /**
     * k also steps with F: 4 for F 59 to 78, 5 for 79 to 101, 6 for 102 to 110; D's F of 102 is
     * the lowest that yields 6.
     */
    public static final int CONST_Dk = 6;
    public static final int CONST_Dl = 3;
    public static final int CONST_E = 1;
    public static final int CONST_EF = 84;
    public static final int CONST_EO = 32;
    public static final int CONST_EP = 11;
    public static final int CONST_EQ = 17;
    public static final int CONST_ET = 0;
    public static final int CONST_Ei = 7;
    public static final int CONST_Ek = 5;
    public static final int CONST_El = 3;
    public static final int CONST_F = 1;
    public static final int CONST_FF = 66;
    public static final int CONST_FO = 24;
    public static final int CONST_FP = 10;
    public static final int CONST_FQ = 15;
    /**
     * F is 66, inside the 59 to 68 band, so T is nonzero: 66 plus 52 is 118.
     */
    public static final int CONST_FT = 118;
    public static final int CONST_Fi = 6;
    public static final int CONST_Fk = 4;
    public static final int CONST_Fl = 2;
    public static final int CONST_G = 1;
    /**
     * G's F of 79 is the lowest with k 5, and it sits just below the point where O tracks F: 79
     * minus 52 would be 27, yet O is 28.
     */
    public static final int CONST_GF = 79;
    public static final int CONST_GO = 28;
    public static final int CONST_GP = 11;
    public static final int CONST_GQ = 16;
    public static final int CONST_GT = 0;
    public static final int CONST_Gi = 7;
    public static final int CONST_Gk = 5;
    public static final int CONST_Gl = 3;
    public static final int CONST_H = 2;
    /**
     * H has the second largest F, 109, and so takes the top step of every stepped member: bare 2,
     * l 4, k 6, and O of 109 minus 52, which is 57.
     */
    public static final int CONST_HF = 109;
    public static final int CONST_HO = 57;
    public static final int CONST_HP = 14;
    public static final int CONST_HQ = 22;
    public static final int CONST_HT = 0;
    public static final int CONST_Hi = 9;
    public static final int CONST_Hk = 6;
    public static final int CONST_Hl = 4;
    public static final int CONST_I = 1;
    public static final int CONST_IF = 85;
    public static final int CONST_IO = 33;
    public static final int CONST_IP = 11;
    public static final int CONST_IQ = 17;
    public static final int CONST_IT = 0;
    public static final int CONST_Ii = 7;
    public static final int CONST_Ik = 5;
    public static final int CONST_Il = 3;
    public static final int CONST_J = 2;
    public static final int CONST_JF = 104;
    public static final int CONST_JO = 52;
    public static final int CONST_JP = 13;
    public static final int CONST_JQ = 21;
    public static final int CONST_JT = 0;
    public static final int CONST_Ji = 9;
    public static final int CONST_Jk = 6;
    public static final int CONST_Jl = 3;
    public static final int CONST_K = 1;
    public static final int CONST_KF = 75;
    public static final int CONST_KO = 27;
    public static final int CONST_KP = 10;
    public static final int CONST_KQ = 16;
    public static final int CONST_KT = 0;
    public static final int CONST_Ki = 7;
    public static final int CONST_Kk = 4;
    public static final int CONST_Kl = 2;
    public static final int CONST_L = 1;
    public static final int CONST_LF = 74;
    public static final int CONST_LO = 26;
    public static final int CONST_LP = 10;
    public static final int CONST_LQ = 15;
    public static final int CONST_LT = 0;
    public static final int CONST_Li = 7;
    public static final int CONST_Lk = 4;
    public static final int CONST_Ll = 2;
    public static final int CONST_M = 1;
    public static final int CONST_MF = 96;
    public static final int CONST_MO = 44;
    public static final int CONST_MP = 12;
    public static final int CONST_MQ = 19;
    public static final int CONST_MT = 0;
    public static final int CONST_Mi = 8;
    public static final int CONST_Mk = 5;
    public static final int CONST_Ml = 3;
    public static final int CONST_N = 1;
    public static final int CONST_NF = 92;
    public static final int CONST_NO = 40;
    public static final int CONST_NP = 12;
    public static final int CONST_NQ = 18;
    public static final int CONST_NT = 0;
    public static final int CONST_Ni = 8;
    public static final int CONST_Nk = 5;
    public static final int CONST_Nl = 3;
    public static final int CONST_O = 1;
    public static final int CONST_OF = 65;
    public static final int CONST_OO = 23;
    public static final int CONST_OP = 10;
    public static final int CONST_OQ = 14;
    /**
     * F here is 65, so T is 65 plus 52, which is 117.
     */
    public static final int CONST_OT = 117;
    public static final int CONST_Oi = 6;
    public static final int CONST_Ok = 4;
    public static final int CONST_Ol = 2;
    public static final int CONST_P = 1;
    public static final int CONST_PF = 63;
    public static final int CONST_PO = 23;
    public static final int CONST_PP = 9;
    public static final int CONST_PQ = 14;
    /**
     * F here is 63, so T is 63 plus 52, which is 115.
     */
    public static final int CONST_PT = 115;
    public static final int CONST_Pi = 6;
    public static final int CONST_Pk = 4;
    public static final int CONST_Pl = 2;
    public static final int CONST_Q = 1;
    public static final int CONST_QF = 64;
    public static final int CONST_QO = 23;
    public static final int CONST_QP = 9;
    public static final int CONST_QQ = 14;
    /**
     * F here is 64, so T is 64 plus 52, which is 116.
     */
    public static final int CONST_QT = 116;
    public static final int CONST_Qi = 6;
    public static final int CONST_Qk = 4;
    public static final int CONST_Ql = 2;
    public static final int CONST_R = 2;
    public static final int CONST_RF = 107;
    public static final int CONST_RO = 55;
    public static final int CONST_RP = 13;
    public static final int CONST_RQ = 21;
    public static final int CONST_RT = 0;
    public static final int CONST_Ri = 9;
    public static final int CONST_Rk = 6;
    public static final int CONST_Rl = 4;
    public static final int CONST_S = 1;
    public static final int CONST_SF = 91;
    public static final int CONST_SO = 39;
    public static final int CONST_SP = 12;
    public static final int CONST_SQ = 18;
    public static final int CONST_ST = 0;
    public static final int CONST_Si = 8;
    public static final int CONST_Sk = 5;
    public static final int CONST_Sl = 3;
    public static final int CONST_T = 1;
    public static final int CONST_TF = 67;
    public static final int CONST_TO = 24;
    public static final int CONST_TP = 10;
    public static final int CONST_TQ = 15;
    /**
     * F here is 67, so T is 67 plus 52, which is 119.
     */
    public static final int CONST_TT = 119;
    public static final int CONST_Ti = 6;
    public static final int CONST_Tk = 4;
    public static final int CONST_Tl = 2;
    public static final int CONST_U = 2;
    public static final int CONST_UF = 98;
    public static final int CONST_UO = 46;
    public static final int CONST_UP = 12;
    public static final int CONST_UQ = 19;
    public static final int CONST_UT = 0;
    public static final int CONST_Ui = 8;
    public static final int CONST_Uk = 5;
    public static final int CONST_Ul = 3;
    /**
     * V has the smallest F of all groups, 59, which gives the smallest nonzero T, 59 plus 52 or
     * 111, and the lowest values elsewhere: l 2, k 4, i 6, P 9, Q 14, O 22.
     */
    public static final int CONST_VF = 59;
    public static final int CONST_VO = 22;
    public static final int CONST_VP = 9;
    public static final int CONST_VQ = 14;
    public static final int CONST_VT = 111;
    public static final int CONST_Vi = 6;
    public static final int CONST_Vk = 4;
    public static final int CONST_Vl = 2;
    public static final int CONST_W = 1;
    public static final int CONST_WF = 76;
    public static final int CONST_WO = 27;
    public static final int CONST_WP = 10;
    public static final int CONST_WQ = 16;
    public static final int CONST_WT = 0;
    public static final int CONST_Wi = 7;
    public static final int CONST_Wk = 4;
    public static final int CONST_Wl = 2;
    public static final int CONST_X = 1;
    public static final int CONST_XF = 89;
    public static final int CONST_XO = 37;
    public static final int CONST_XP = 12;
    public static final int CONST_XQ = 18;
    public static final int CONST_XT = 0;
    public static final int CONST_Xi = 8;
    public static final int CONST_Xk = 5;
    public static final int CONST_Xl = 3;
    public static final int CONST_Y = 1;
    public static final int CONST_YF = 95;
    public static final int CONST_YO = 43;
    public static final int CONST_YP = 12;
    public static final int CONST_YQ = 19;
    public static final int CONST_YT = 0;
    public static final int CONST_Yi = 8;
    public static final int CONST_Yk = 5;
    public static final int CONST_Yl = 3;
    public static final int CONST_Z = 2;
    public static final int CONST_ZF = 108;
    public static final int CONST_ZO = 56;
    public static final int CONST_ZP = 13;
    public static final int CONST_ZQ = 21;
    public static final int CONST_ZT = 0;
    public static final int CONST_Zi = 9;
    public static final int CONST_Zk = 6;
    public static final int CONST_Zl = 4;
    /**
     * The LOWER_ groups keep the same member layout and share the same value bands as the
     * uppercase ones; the rules on F, T, O, k, l and the bare member hold across both halves taken
     * together, not within each half alone.
     */
    public static final int CONST_LOWER_a = 1;
    public static final int CONST_LOWER_aF = 71;
    public static final int CONST_LOWER_aO = 25;
    public static final int CONST_LOWER_aP = 10;
    public static final int CONST_LOWER_aQ = 15;
    public static final int CONST_LOWER_aT = 0;
    public static final int CONST_LOWER_ai = 7;
    public static final int CONST_LOWER_ak = 4;
    public static final int CONST_LOWER_al = 2;
    public static final int CONST_LOWER_b = 1;
    public static final int CONST_LOWER_bF = 68;
    public static final int CONST_LOWER_bO = 24;
    public static final int CONST_LOWER_bP = 10;
    public static final int CONST_LOWER_bQ = 15;
    /**
     * b has F 68, the top of the band, so T is 68 plus 52, which is 120, the largest T value.
     */
    public static final int CONST_LOWER_bT = 120;
    public static final int CONST_LOWER_bi = 6;
    public static final int CONST_LOWER_bk = 4;
    public static final int CONST_LOWER_bl = 2;
    public static final int CONST_LOWER_c = 2;
    public static final int CONST_LOWER_cF = 99;
    public static final int CONST_LOWER_cO = 47;
    public static final int CONST_LOWER_cP = 13;
    public static final int CONST_LOWER_cQ = 20;
    public static final int CONST_LOWER_cT = 0;
    public static final int CONST_LOWER_ci = 8;
    public static final int CONST_LOWER_ck = 5;
    public static final int CONST_LOWER_cl = 3;
    public static final int CONST_LOWER_d = 1;
    public static final int CONST_LOWER_dF = 81;
    public static final int CONST_LOWER_dO = 29;
    public static final int CONST_LOWER_dP = 11;
    public static final int CONST_LOWER_dQ = 16;
    public static final int CONST_LOWER_dT = 0;
    public static final int CONST_LOWER_di = 7;
    public static final int CONST_LOWER_dk = 5;
    public static final int CONST_LOWER_dl = 3;
    public static final int CONST_LOWER_e = 1;
    public static final int CONST_LOWER_eF = 87;
    public static final int CONST_LOWER_eO = 35;
    public static final int CONST_LOWER_eP = 11;
    public static final int CONST_LOWER_eQ = 17;
    public static final int CONST_LOWER_eT = 0;
    public static final int CONST_LOWER_ei = 7;
    public static final int CONST_LOWER_ek = 5;
    public static final int CONST_LOWER_el = 3;
    public static final int CONST_LOWER_f = 2;
    public static final int CONST_LOWER_fF = 100;
    public static final int CONST_LOWER_fO = 48;
    public static final int CONST_LOWER_fP = 13;
    public static final int CONST_LOWER_fQ = 20;
    public static final int CONST_LOWER_fT = 0;
    public static final int CONST_LOWER_fi = 8;
    public static final int CONST_LOWER_fk = 5;
    public static final int CONST_LOWER_fl = 3;
    public static final int CONST_LOWER_g = 1;
    public static final int CONST_LOWER_gF = 94;
    public static final int CONST_LOWER_gO = 42;
    public static final int CONST_LOWER_gP = 12;
    public static final int CONST_LOWER_gQ = 19;
    public static final int CONST_LOWER_gT = 0;
    public static final int CONST_LOWER_gi = 8;
    public static final int CONST_LOWER_gk = 5;
    public static final int CONST_LOWER_gl = 3;
    public static final int CONST_LOWER_h = 1;
    public static final int CONST_LOWER_hF = 73;
    public static final int CONST_LOWER_hO = 26;
    public static final int CONST_LOWER_hP = 10;
    public static final int CONST_LOWER_hQ = 15;
    public static final int CONST_LOWER_hT = 0;
    public static final int CONST_LOWER_hi = 7;
    public static final int CONST_LOWER_hk = 4;
    public static final int CONST_LOWER_hl = 2;
    public static final int CONST_LOWER_i = 1;
    public static final int CONST_LOWER_iF = 62;
    public static final int CONST_LOWER_iO = 23;
    public static final int CONST_LOWER_iP = 9;
    public static final int CONST_LOWER_iQ = 14;
    /**
     * F here is 62, so T is 62 plus 52, which is 114.
     */
    public static final int CONST_LOWER_iT = 114;
    public static final int CONST_LOWER_ii = 6;
    public static final int CONST_LOWER_ik = 4;
    public static final int CONST_LOWER_il = 2;
    public static final int CONST_LOWER_j = 1;
    public static final int CONST_LOWER_jF = 90;
    public static final int CONST_LOWER_jO = 38;
    public static final int CONST_LOWER_jP = 12;
    public static final int CONST_LOWER_jQ = 18;
    public static final int CONST_LOWER_jT = 0;
    public static final int CONST_LOWER_ji = 8;
    public static final int CONST_LOWER_jk = 5;
    public static final int CONST_LOWER_jl = 3;
    public static final int CONST_LOWER_k = 1;
    public static final int CONST_LOWER_kF = 61;
    public static final int CONST_LOWER_kO = 22;
    public static final int CONST_LOWER_kP = 9;
    public static final int CONST_LOWER_kQ = 14;
    /**
     * F here is 61, so T is 61 plus 52, which is 113.
     */
    public static final int CONST_LOWER_kT = 113;
    public static final int CONST_LOWER_ki = 6;
    public static final int CONST_LOWER_kk = 4;
    public static final int CONST_LOWER_kl = 2;
    public static final int CONST_LOWER_l = 1;
    public static final int CONST_LOWER_lF = 60;
    public static final int CONST_LOWER_lO = 22;
    public static final int CONST_LOWER_lP = 9;
    public static final int CONST_LOWER_lQ = 14;
    /**
     * F here is 60, so T is 60 plus 52, which is 112.
     */
    public static final int CONST_LOWER_lT = 112;
    public static final int CONST_LOWER_li = 6;
    public static final int CONST_LOWER_lk = 4;
    public static final int CONST_LOWER_ll = 2;
    /**
     * m has F 97, the smallest F that carries a bare value of 2.
     */
    public static final int CONST_LOWER_m = 2;
    public static final int CONST_LOWER_mF = 97;
    public static final int CONST_LOWER_mO = 45;
    public static final int CONST_LOWER_mP = 12;
    public static final int CONST_LOWER_mQ = 19;
    public static final int CONST_LOWER_mT = 0;
    public static final int CONST_LOWER_mi = 8;
    public static final int CONST_LOWER_mk = 5;
    public static final int CONST_LOWER_ml = 3;
    public static final int CONST_LOWER_n = 1;
    public static final int CONST_LOWER_nF = 86;
    public static final int CONST_LOWER_nO = 34;
    public static final int CONST_LOWER_nP = 11;
    public static final int CONST_LOWER_nQ = 17;
    public static final int CONST_LOWER_nT = 0;
    public static final int CONST_LOWER_ni = 7;
    public static final int CONST_LOWER_nk = 5;
    public static final int CONST_LOWER_nl = 3;
    public static final int CONST_LOWER_o = 1;
    public static final int CONST_LOWER_oF = 80;
    public static final int CONST_LOWER_oO = 28;
    public static final int CONST_LOWER_oP = 11;
    public static final int CONST_LOWER_oQ = 16;
    public static final int CONST_LOWER_oT = 0;
    public static final int CONST_LOWER_oi = 7;
    public static final int CONST_LOWER_ok = 5;
    public static final int CONST_LOWER_ol = 3;
    public static final int CONST_LOWER_p = 2;
    public static final int CONST_LOWER_pF = 103;
    public static final int CONST_LOWER_pO = 51;
    public static final int CONST_LOWER_pP = 13;
    public static final int CONST_LOWER_pQ = 20;
    public static final int CONST_LOWER_pT = 0;
    public static final int CONST_LOWER_pi = 8;
    public static final int CONST_LOWER_pk = 6;
    public static final int CONST_LOWER_pl = 3;
    public static final int CONST_LOWER_q = 1;
    public static final int CONST_LOWER_qF = 72;
    public static final int CONST_LOWER_qO = 26;
    public static final int CONST_LOWER_qP = 10;
    public static final int CONST_LOWER_qQ = 15;
    public static final int CONST_LOWER_qT = 0;
    public static final int CONST_LOWER_qi = 7;
    public static final int CONST_LOWER_qk = 4;
    public static final int CONST_LOWER_ql = 2;
    public static final int CONST_LOWER_r = 2;
    /**
     * r has the largest F, 110, so O is 110 minus 52, which is 58, the largest O, and l and k take
     * their top steps, 4 and 6.
     */
    public static final int CONST_LOWER_rF = 110;
    public static final int CONST_LOWER_rO = 58;
    public static final int CONST_LOWER_rP = 14;
    public static final int CONST_LOWER_rQ = 22;
    public static final int CONST_LOWER_ri = 9;
    public static final int CONST_LOWER_rk = 6;
    public static final int CONST_LOWER_rl = 4;
    public static final int CONST_LOWER_s = 1;
    public static final int CONST_LOWER_sF = 82;
    public static final int CONST_LOWER_sO = 30;
    public static final int CONST_LOWER_sP = 11;
    public static final int CONST_LOWER_sQ = 17;
    public static final int CONST_LOWER_sT = 0;
    public static final int CONST_LOWER_si = 7;
    public static final int CONST_LOWER_sk = 5;
    public static final int CONST_LOWER_sl = 3;
    public static final int CONST_LOWER_t = 2;
    public static final int CONST_LOWER_tF = 101;
    public static final int CONST_LOWER_tO = 49;
    public static final int CONST_LOWER_tP = 13;
    public static final int CONST_LOWER_tQ = 20;
    public static final int CONST_LOWER_tT = 0;
    public static final int CONST_LOWER_ti = 8;
    public static final int CONST_LOWER_tk = 5;
    public static final int CONST_LOWER_tl = 3;
    public static final int CONST_LOWER_u = 1;
    public static final int CONST_LOWER_uF = 88;
    public static final int CONST_LOWER_uO = 36;
    public static final int CONST_LOWER_uP = 12;
    public static final int CONST_LOWER_uQ = 18;
    public static final int CONST_LOWER_uT = 0;
    public static final int CONST_LOWER_ui = 8;
    public static final int CONST_LOWER_uk = 5;
    public static final int CONST_LOWER_ul = 3;
    public static final int CONST_LOWER_v = 1;
    public static final int CONST_LOWER_vF = 69;
    public static final int CONST_LOWER_vO = 25;
    public static final int CONST_LOWER_vP = 10;
    public static final int CONST_LOWER_vQ = 15;
    public static final int CONST_LOWER_vT = 0;
    public static final int CONST_LOWER_vi = 6;
    public static final int CONST_LOWER_vk = 4;
    public static final int CONST_LOWER_vl = 2;
    public static final int CONST_LOWER_w = 1;
    public static final int CONST_LOWER_wF = 70;
    public static final int CONST_LOWER_wO = 25;
    public static final int CONST_LOWER_wP = 10;
    public static final int CONST_LOWER_wQ = 15;
    public static final int CONST_LOWER_wT = 0;
    public static final int CONST_LOWER_wi = 7;
    public static final int CONST_LOWER_wk = 4;
    public static final int CONST_LOWER_wl = 2;
    /**
     * x, with F 106, is the lowest group whose l is 4.
     */
    public static final int CONST_LOWER_x = 2;
    public static final int CONST_LOWER_xF = 106;
    public static final int CONST_LOWER_xO = 54;
    public static final int CONST_LOWER_xP = 13;
    public static final int CONST_LOWER_xQ = 21;
    public static final int CONST_LOWER_xT = 0;
    public static final int CONST_LOWER_xi = 9;
    public static final int CONST_LOWER_xk = 6;
    public static final int CONST_LOWER_xl = 4;
    /**
     * y, with F 105, is the highest group whose l is still 3, even though its k has already
     * reached 6.
     */
    public static final int CONST_LOWER_y = 2;
    public static final int CONST_LOWER_yF = 105;
    public static final int CONST_LOWER_yO = 53;
    public static final int CONST_LOWER_yP = 13;
    public static final int CONST_LOWER_yQ = 21;
    public static final int CONST_LOWER_yT = 0;
    public static final int CONST_LOWER_yi = 9;
    public static final int CONST_LOWER_yk = 6;
    public static final int CONST_LOWER_yl = 3;
    /**
     * z has F 83, so O is 83 minus 52, which is 31.
     */
    public static final int CONST_LOWER_z = 1;
    public static final int CONST_LOWER_zF = 83;
    public static final int CONST_LOWER_zO = 31;
    public static final int CONST_LOWER_zP = 11;
    public static final int CONST_LOWER_zQ = 17;
    public static final int CONST_LOWER_zT = 0;
    public static final int CONST_LOWER_zi = 7;
    public static final int CONST_LOWER_zk = 5;
    public static final int CONST_LOWER_zl = 3;
    /**
     * Twenty-nine ids, all from the app's R.attr and sorted by name, so each position is fixed by
     * that list: background is 0, homeAsUpIndicator 15, popupTheme 22, title 27, titleTextStyle
     * 28. Inserting an id shifts every later position.
     */
    public static final int[] ActionBarAttrs = {com.fendaria.clarity.mobile.R.attr.background, com.fendaria.clarity.mobile.R.attr.backgroundSplit, com.fendaria.clarity.mobile.R.attr.backgroundStacked, com.fendaria.clarity.mobile.R.attr.contentInsetEnd, com.fendaria.clarity.mobile.R.attr.contentInsetEndWithActions, com.fendaria.clarity.mobile.R.attr.contentInsetLeft, com.fendaria.clarity.mobile.R.attr.contentInsetRight, com.fendaria.clarity.mobile.R.attr.contentInsetStart, com.fendaria.clarity.mobile.R.attr.contentInsetStartWithNavigation, com.fendaria.clarity.mobile.R.attr.customNavigationLayout, com.fendaria.clarity.mobile.R.attr.displayOptions, com.fendaria.clarity.mobile.R.attr.divider, com.fendaria.clarity.mobile.R.attr.elevation, com.fendaria.clarity.mobile.R.attr.height, com.fendaria.clarity.mobile.R.attr.hideOnContentScroll, com.fendaria.clarity.mobile.R.attr.homeAsUpIndicator, com.fendaria.clarity.mobile.R.attr.homeLayout, com.fendaria.clarity.mobile.R.attr.icon, com.fendaria.clarity.mobile.R.attr.indeterminateProgressStyle, com.fendaria.clarity.mobile.R.attr.itemPadding, com.fendaria.clarity.mobile.R.attr.logo, com.fendaria.clarity.mobile.R.attr.navigationMode, com.fendaria.clarity.mobile.R.attr.popupTheme, com.fendaria.clarity.mobile.R.attr.progressBarPadding, com.fendaria.clarity.mobile.R.attr.progressBarStyle, com.fendaria.clarity.mobile.R.attr.subtitle, com.fendaria.clarity.mobile.R.attr.subtitleTextStyle, com.fendaria.clarity.mobile.R.attr.title, com.fendaria.clarity.mobile.R.attr.titleTextStyle};
    /**
     * A single platform id, android.R.attr.layout_gravity, at position 0; the same id also opens
     * CoordinatorLayoutChildAttrs and LinearLayoutParamsAttrs, so it sits at 0 in all three
     * arrays.
     */
    public static final int[] ActionBarLayoutAttrs = {android.R.attr.layout_gravity};
    /**
     * One platform id, android.R.attr.minWidth, at position 0.
     */
    public static final int[] MinWidthAttrs = {android.R.attr.minWidth};
    /**
     * Six app ids. Five of them also appear in ActionBarAttrs, but not always at the same place:
     * background and backgroundSplit keep 0 and 1, while height is 3 here against 13 there and
     * titleTextStyle is 5 against 28, so a position from one array cannot be reused for the other.
     */
    public static final int[] ActionModeAttrs = {com.fendaria.clarity.mobile.R.attr.background, com.fendaria.clarity.mobile.R.attr.backgroundSplit, com.fendaria.clarity.mobile.R.attr.closeItemLayout, com.fendaria.clarity.mobile.R.attr.height, com.fendaria.clarity.mobile.R.attr.subtitleTextStyle, com.fendaria.clarity.mobile.R.attr.titleTextStyle};
    /**
     * Two app ids: expandActivityOverflowButtonDrawable at 0 and initialActivityCount at 1.
     */
    public static final int[] ActivityChooserViewAttrs = {com.fendaria.clarity.mobile.R.attr.expandActivityOverflowButtonDrawable, com.fendaria.clarity.mobile.R.attr.initialActivityCount};
    /**
     * Eight ids: the platform android.R.attr.layout first at 0, then seven app ids sorted by name,
     * from buttonIconDimen at 1 to singleChoiceItemLayout at 7.
     */
    public static final int[] AlertDialogAttrs = {android.R.attr.layout, com.fendaria.clarity.mobile.R.attr.buttonIconDimen, com.fendaria.clarity.mobile.R.attr.buttonPanelSideLayout, com.fendaria.clarity.mobile.R.attr.listItemLayout, com.fendaria.clarity.mobile.R.attr.listLayout, com.fendaria.clarity.mobile.R.attr.multiChoiceItemLayout, com.fendaria.clarity.mobile.R.attr.showTitle, com.fendaria.clarity.mobile.R.attr.singleChoiceItemLayout};
    /**
     * Like every array here that mixes both sources, the platform id comes before the app ids: src
     * at 0, then srcCompat, tint and tintMode at 1 to 3.
     */
    public static final int[] AppCompatImageViewAttrs = {android.R.attr.src, com.fendaria.clarity.mobile.R.attr.srcCompat, com.fendaria.clarity.mobile.R.attr.tint, com.fendaria.clarity.mobile.R.attr.tintMode};
    /**
     * Four ids: android.R.attr.thumb at 0, then tickMark, tickMarkTint and tickMarkTintMode at 1
     * to 3; the same thumb id is at 2 in SwitchCompatAttrs.
     */
    public static final int[] AppCompatSeekBarAttrs = {android.R.attr.thumb, com.fendaria.clarity.mobile.R.attr.tickMark, com.fendaria.clarity.mobile.R.attr.tickMarkTint, com.fendaria.clarity.mobile.R.attr.tickMarkTintMode};
    /**
     * Seven ids, all from the platform: textAppearance at 0 and the six drawable edges, from
     * drawableTop at 1 to drawableEnd at 6.
     */
    public static final int[] AppCompatTextHelperAttrs = {android.R.attr.textAppearance, android.R.attr.drawableTop, android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight, android.R.attr.drawableStart, android.R.attr.drawableEnd};
    /**
     * Eleven ids: platform textAppearance at 0 and ten app ids sorted by name; app fontFamily is
     * at 7 and app textAllCaps at 10, while in TextAppearanceAttrs those same two app ids sit at
     * 11 and 12.
     */
    public static final int[] AppCompatTextViewAttrs = {android.R.attr.textAppearance, com.fendaria.clarity.mobile.R.attr.autoSizeMaxTextSize, com.fendaria.clarity.mobile.R.attr.autoSizeMinTextSize, com.fendaria.clarity.mobile.R.attr.autoSizePresetSizes, com.fendaria.clarity.mobile.R.attr.autoSizeStepGranularity, com.fendaria.clarity.mobile.R.attr.autoSizeTextType, com.fendaria.clarity.mobile.R.attr.firstBaselineToTopHeight, com.fendaria.clarity.mobile.R.attr.fontFamily, com.fendaria.clarity.mobile.R.attr.lastBaselineToBottomHeight, com.fendaria.clarity.mobile.R.attr.lineHeight, com.fendaria.clarity.mobile.R.attr.textAllCaps};
    /**
     * The longest array: two platform ids, windowIsFloating at 0 and windowAnimationStyle at 1,
     * then 119 app ids sorted by name, 121 in all, so valid positions run 0 to 120. Each app id's
     * position is 2 plus its 0-based place among the app ids: homeAsUpIndicator lands at 69 here
     * against 15 in ActionBarAttrs, and windowNoTitle is last at 120.
     */
    public static final int[] AppThemeAttrs = {android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle, com.fendaria.clarity.mobile.R.attr.actionBarDivider, com.fendaria.clarity.mobile.R.attr.actionBarItemBackground, com.fendaria.clarity.mobile.R.attr.actionBarPopupTheme, com.fendaria.clarity.mobile.R.attr.actionBarSize, com.fendaria.clarity.mobile.R.attr.actionBarSplitStyle, com.fendaria.clarity.mobile.R.attr.actionBarStyle, com.fendaria.clarity.mobile.R.attr.actionBarTabBarStyle, com.fendaria.clarity.mobile.R.attr.actionBarTabStyle, com.fendaria.clarity.mobile.R.attr.actionBarTabTextStyle, com.fendaria.clarity.mobile.R.attr.actionBarTheme, com.fendaria.clarity.mobile.R.attr.actionBarWidgetTheme, com.fendaria.clarity.mobile.R.attr.actionButtonStyle, com.fendaria.clarity.mobile.R.attr.actionDropDownStyle, com.fendaria.clarity.mobile.R.attr.actionMenuTextAppearance, com.fendaria.clarity.mobile.R.attr.actionMenuTextColor, com.fendaria.clarity.mobile.R.attr.actionModeBackground, com.fendaria.clarity.mobile.R.attr.actionModeCloseButtonStyle, com.fendaria.clarity.mobile.R.attr.actionModeCloseDrawable, com.fendaria.clarity.mobile.R.attr.actionModeCopyDrawable, com.fendaria.clarity.mobile.R.attr.actionModeCutDrawable, com.fendaria.clarity.mobile.R.attr.actionModeFindDrawable, com.fendaria.clarity.mobile.R.attr.actionModePasteDrawable, com.fendaria.clarity.mobile.R.attr.actionModePopupWindowStyle, com.fendaria.clarity.mobile.R.attr.actionModeSelectAllDrawable, com.fendaria.clarity.mobile.R.attr.actionModeShareDrawable, com.fendaria.clarity.mobile.R.attr.actionModeSplitBackground, com.fendaria.clarity.mobile.R.attr.actionModeStyle, com.fendaria.clarity.mobile.R.attr.actionModeWebSearchDrawable, com.fendaria.clarity.mobile.R.attr.actionOverflowButtonStyle, com.fendaria.clarity.mobile.R.attr.actionOverflowMenuStyle, com.fendaria.clarity.mobile.R.attr.activityChooserViewStyle, com.fendaria.clarity.mobile.R.attr.alertDialogButtonGroupStyle, com.fendaria.clarity.mobile.R.attr.alertDialogCenterButtons, com.fendaria.clarity.mobile.R.attr.alertDialogStyle, com.fendaria.clarity.mobile.R.attr.alertDialogTheme, com.fendaria.clarity.mobile.R.attr.autoCompleteTextViewStyle, com.fendaria.clarity.mobile.R.attr.borderlessButtonStyle, com.fendaria.clarity.mobile.R.attr.buttonBarButtonStyle, com.fendaria.clarity.mobile.R.attr.buttonBarNegativeButtonStyle, com.fendaria.clarity.mobile.R.attr.buttonBarNeutralButtonStyle, com.fendaria.clarity.mobile.R.attr.buttonBarPositiveButtonStyle, com.fendaria.clarity.mobile.R.attr.buttonBarStyle, com.fendaria.clarity.mobile.R.attr.buttonStyle, com.fendaria.clarity.mobile.R.attr.buttonStyleSmall, com.fendaria.clarity.mobile.R.attr.checkboxStyle, com.fendaria.clarity.mobile.R.attr.checkedTextViewStyle, com.fendaria.clarity.mobile.R.attr.colorAccent, com.fendaria.clarity.mobile.R.attr.colorBackgroundFloating, com.fendaria.clarity.mobile.R.attr.colorButtonNormal, com.fendaria.clarity.mobile.R.attr.colorControlActivated, com.fendaria.clarity.mobile.R.attr.colorControlHighlight, com.fendaria.clarity.mobile.R.attr.colorControlNormal, com.fendaria.clarity.mobile.R.attr.colorError, com.fendaria.clarity.mobile.R.attr.colorPrimary, com.fendaria.clarity.mobile.R.attr.colorPrimaryDark, com.fendaria.clarity.mobile.R.attr.colorSwitchThumbNormal, com.fendaria.clarity.mobile.R.attr.controlBackground, com.fendaria.clarity.mobile.R.attr.dialogCornerRadius, com.fendaria.clarity.mobile.R.attr.dialogPreferredPadding, com.fendaria.clarity.mobile.R.attr.dialogTheme, com.fendaria.clarity.mobile.R.attr.dividerHorizontal, com.fendaria.clarity.mobile.R.attr.dividerVertical, com.fendaria.clarity.mobile.R.attr.dropDownListViewStyle, com.fendaria.clarity.mobile.R.attr.dropdownListPreferredItemHeight, com.fendaria.clarity.mobile.R.attr.editTextBackground, com.fendaria.clarity.mobile.R.attr.editTextColor, com.fendaria.clarity.mobile.R.attr.editTextStyle, com.fendaria.clarity.mobile.R.attr.homeAsUpIndicator, com.fendaria.clarity.mobile.R.attr.imageButtonStyle, com.fendaria.clarity.mobile.R.attr.listChoiceBackgroundIndicator, com.fendaria.clarity.mobile.R.attr.listDividerAlertDialog, com.fendaria.clarity.mobile.R.attr.listMenuViewStyle, com.fendaria.clarity.mobile.R.attr.listPopupWindowStyle, com.fendaria.clarity.mobile.R.attr.listPreferredItemHeight, com.fendaria.clarity.mobile.R.attr.listPreferredItemHeightLarge, com.fendaria.clarity.mobile.R.attr.listPreferredItemHeightSmall, com.fendaria.clarity.mobile.R.attr.listPreferredItemPaddingLeft, com.fendaria.clarity.mobile.R.attr.listPreferredItemPaddingRight, com.fendaria.clarity.mobile.R.attr.panelBackground, com.fendaria.clarity.mobile.R.attr.panelMenuListTheme, com.fendaria.clarity.mobile.R.attr.panelMenuListWidth, com.fendaria.clarity.mobile.R.attr.popupMenuStyle, com.fendaria.clarity.mobile.R.attr.popupWindowStyle, com.fendaria.clarity.mobile.R.attr.radioButtonStyle, com.fendaria.clarity.mobile.R.attr.ratingBarStyle, com.fendaria.clarity.mobile.R.attr.ratingBarStyleIndicator, com.fendaria.clarity.mobile.R.attr.ratingBarStyleSmall, com.fendaria.clarity.mobile.R.attr.searchViewStyle, com.fendaria.clarity.mobile.R.attr.seekBarStyle, com.fendaria.clarity.mobile.R.attr.selectableItemBackground, com.fendaria.clarity.mobile.R.attr.selectableItemBackgroundBorderless, com.fendaria.clarity.mobile.R.attr.spinnerDropDownItemStyle, com.fendaria.clarity.mobile.R.attr.spinnerStyle, com.fendaria.clarity.mobile.R.attr.switchStyle, com.fendaria.clarity.mobile.R.attr.textAppearanceLargePopupMenu, com.fendaria.clarity.mobile.R.attr.textAppearanceListItem, com.fendaria.clarity.mobile.R.attr.textAppearanceListItemSecondary, com.fendaria.clarity.mobile.R.attr.textAppearanceListItemSmall, com.fendaria.clarity.mobile.R.attr.textAppearancePopupMenuHeader, com.fendaria.clarity.mobile.R.attr.textAppearanceSearchResultSubtitle, com.fendaria.clarity.mobile.R.attr.textAppearanceSearchResultTitle, com.fendaria.clarity.mobile.R.attr.textAppearanceSmallPopupMenu, com.fendaria.clarity.mobile.R.attr.textColorAlertDialogListItem, com.fendaria.clarity.mobile.R.attr.textColorSearchUrl, com.fendaria.clarity.mobile.R.attr.toolbarNavigationButtonStyle, com.fendaria.clarity.mobile.R.attr.toolbarStyle, com.fendaria.clarity.mobile.R.attr.tooltipForegroundColor, com.fendaria.clarity.mobile.R.attr.tooltipFrameBackground, com.fendaria.clarity.mobile.R.attr.viewInflaterClass, com.fendaria.clarity.mobile.R.attr.windowActionBar, com.fendaria.clarity.mobile.R.attr.windowActionBarOverlay, com.fendaria.clarity.mobile.R.attr.windowActionModeOverlay, com.fendaria.clarity.mobile.R.attr.windowFixedHeightMajor, com.fendaria.clarity.mobile.R.attr.windowFixedHeightMinor, com.fendaria.clarity.mobile.R.attr.windowFixedWidthMajor, com.fendaria.clarity.mobile.R.attr.windowFixedWidthMinor, com.fendaria.clarity.mobile.R.attr.windowMinWidthMajor, com.fendaria.clarity.mobile.R.attr.windowMinWidthMinor, com.fendaria.clarity.mobile.R.attr.windowNoTitle};
    /**
     * Twenty-four app ids sorted by name, which groups them by prefix: bar entries at 0 to 3, data
     * paddings at 4 to 7, line entries at 8 to 10, mask entries at 11 to 15, pathColor at 16, rect
     * entries at 17 to 20 and text entries at 21 to 23. The app textColor at 21 is a different id
     * from android.R.attr.textColor in TextAppearanceAttrs.
     */
    public static final int[] ChartAttrs = {com.fendaria.clarity.mobile.R.attr.barCornerRadius, com.fendaria.clarity.mobile.R.attr.barFillColor, com.fendaria.clarity.mobile.R.attr.barStrokeColor, com.fendaria.clarity.mobile.R.attr.barStrokeWidth, com.fendaria.clarity.mobile.R.attr.dataBottomPadding, com.fendaria.clarity.mobile.R.attr.dataLeftPadding, com.fendaria.clarity.mobile.R.attr.dataRightPadding, com.fendaria.clarity.mobile.R.attr.dataTopPadding, com.fendaria.clarity.mobile.R.attr.lineColor, com.fendaria.clarity.mobile.R.attr.lineDashed, com.fendaria.clarity.mobile.R.attr.lineThickness, com.fendaria.clarity.mobile.R.attr.maskBottomPadding, com.fendaria.clarity.mobile.R.attr.maskColor, com.fendaria.clarity.mobile.R.attr.maskLeftPadding, com.fendaria.clarity.mobile.R.attr.maskRightPadding, com.fendaria.clarity.mobile.R.attr.maskTopPadding, com.fendaria.clarity.mobile.R.attr.pathColor, com.fendaria.clarity.mobile.R.attr.rectCornerRadius, com.fendaria.clarity.mobile.R.attr.rectFillColor, com.fendaria.clarity.mobile.R.attr.rectStrokeColor, com.fendaria.clarity.mobile.R.attr.rectStrokeWidth, com.fendaria.clarity.mobile.R.attr.textColor, com.fendaria.clarity.mobile.R.attr.textGravity, com.fendaria.clarity.mobile.R.attr.textSize};
    /**
     * One app id, allowStacking, at 0.
     */
    public static final int[] AllowStackingAttrs = {com.fendaria.clarity.mobile.R.attr.allowStacking};
    /**
     * Three ids under two names: android.R.attr.color at 0, android.R.attr.alpha at 1 and the
     * app's own alpha at 2. The two alpha entries are separate ids from separate packages, so each
     * has its own position.
     */
    public static final int[] ColorStateListAttrs = {android.R.attr.color, android.R.attr.alpha, com.fendaria.clarity.mobile.R.attr.alpha};
    /**
     * Three ids: platform button at 0, then app buttonTint and buttonTintMode at 1 and 2.
     */
    public static final int[] CompoundButtonAttrs = {android.R.attr.button, com.fendaria.clarity.mobile.R.attr.buttonTint, com.fendaria.clarity.mobile.R.attr.buttonTintMode};
    /**
     * Two app ids: keylines at 0 and statusBarBackground at 1.
     */
    public static final int[] CoordinatorLayoutAttrs = {com.fendaria.clarity.mobile.R.attr.keylines, com.fendaria.clarity.mobile.R.attr.statusBarBackground};
    /**
     * Seven ids: platform layout_gravity at 0, then six app layout_ ids sorted by name, from
     * layout_anchor at 1 through layout_keyline at 6.
     */
    public static final int[] CoordinatorLayoutChildAttrs = {android.R.attr.layout_gravity, com.fendaria.clarity.mobile.R.attr.layout_anchor, com.fendaria.clarity.mobile.R.attr.layout_anchorGravity, com.fendaria.clarity.mobile.R.attr.layout_behavior, com.fendaria.clarity.mobile.R.attr.layout_dodgeInsetEdges, com.fendaria.clarity.mobile.R.attr.layout_insetEdge, com.fendaria.clarity.mobile.R.attr.layout_keyline};
    /**
     * Eight app ids sorted by name, from arrowHeadLength at 0 to thickness at 7; the app color at
     * 3 is not the platform color id at 0 in ColorStateListAttrs.
     */
    public static final int[] DrawerArrowToggleAttrs = {com.fendaria.clarity.mobile.R.attr.arrowHeadLength, com.fendaria.clarity.mobile.R.attr.arrowShaftLength, com.fendaria.clarity.mobile.R.attr.barLength, com.fendaria.clarity.mobile.R.attr.color, com.fendaria.clarity.mobile.R.attr.drawableSize, com.fendaria.clarity.mobile.R.attr.gapBetweenBars, com.fendaria.clarity.mobile.R.attr.spinBars, com.fendaria.clarity.mobile.R.attr.thickness};
    /**
     * Six app ids, all prefixed fontProvider, from fontProviderAuthority at 0 to fontProviderQuery
     * at 5.
     */
    public static final int[] FontFamilyAttrs = {com.fendaria.clarity.mobile.R.attr.fontProviderAuthority, com.fendaria.clarity.mobile.R.attr.fontProviderCerts, com.fendaria.clarity.mobile.R.attr.fontProviderFetchStrategy, com.fendaria.clarity.mobile.R.attr.fontProviderFetchTimeout, com.fendaria.clarity.mobile.R.attr.fontProviderPackage, com.fendaria.clarity.mobile.R.attr.fontProviderQuery};
    /**
     * Ten ids naming five attributes twice: platform font, fontWeight, fontStyle, ttcIndex and
     * fontVariationSettings at 0 to 4, then the app ids of the same names, sorted by name, at 5 to
     * 9. The two halves are ordered differently, so the pairs are not a fixed distance apart:
     * platform fontWeight is at 1 but app fontWeight at 8, platform ttcIndex at 3 but app ttcIndex
     * at 9.
     */
    public static final int[] FontFamilyFontAttrs = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, com.fendaria.clarity.mobile.R.attr.font, com.fendaria.clarity.mobile.R.attr.fontStyle, com.fendaria.clarity.mobile.R.attr.fontVariationSettings, com.fendaria.clarity.mobile.R.attr.fontWeight, com.fendaria.clarity.mobile.R.attr.ttcIndex};
    /**
     * Nine ids: five platform ones, gravity at 0 through weightSum at 4, then four app ones,
     * divider 5, dividerPadding 6, measureWithLargestChild 7 and showDividers 8; the same app
     * divider is at 11 in ActionBarAttrs.
     */
    public static final int[] LinearLayoutCompatAttrs = {android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned, android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum, com.fendaria.clarity.mobile.R.attr.divider, com.fendaria.clarity.mobile.R.attr.dividerPadding, com.fendaria.clarity.mobile.R.attr.measureWithLargestChild, com.fendaria.clarity.mobile.R.attr.showDividers};
    /**
     * Four platform ids: layout_gravity 0, layout_width 1, layout_height 2, layout_weight 3.
     */
    public static final int[] LinearLayoutParamsAttrs = {android.R.attr.layout_gravity, android.R.attr.layout_width, android.R.attr.layout_height, android.R.attr.layout_weight};
    /**
     * Two platform ids: dropDownHorizontalOffset at 0 and dropDownVerticalOffset at 1.
     */
    public static final int[] ListPopupWindowAttrs = {android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset};
    /**
     * Six platform ids: enabled 0, id 1, visible 2, menuCategory 3, orderInCategory 4,
     * checkableBehavior 5.
     */
    public static final int[] MenuGroupAttrs = {android.R.attr.enabled, android.R.attr.id, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior};
    /**
     * Twenty-three ids: thirteen platform ones from icon at 0 to onClick at 12, then ten app ones
     * from actionLayout at 13 to tooltipText at 22. Shared ids move between arrays: enabled is 1
     * here but 0 in MenuGroupAttrs, and id is 2 here but 1 there.
     */
    public static final int[] MenuItemAttrs = {android.R.attr.icon, android.R.attr.enabled, android.R.attr.id, android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut, android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick, com.fendaria.clarity.mobile.R.attr.actionLayout, com.fendaria.clarity.mobile.R.attr.actionProviderClass, com.fendaria.clarity.mobile.R.attr.actionViewClass, com.fendaria.clarity.mobile.R.attr.alphabeticModifiers, com.fendaria.clarity.mobile.R.attr.contentDescription, com.fendaria.clarity.mobile.R.attr.iconTint, com.fendaria.clarity.mobile.R.attr.iconTintMode, com.fendaria.clarity.mobile.R.attr.numericModifiers, com.fendaria.clarity.mobile.R.attr.showAsAction, com.fendaria.clarity.mobile.R.attr.tooltipText};
    /**
     * Nine ids: seven platform ones from windowAnimationStyle at 0 to itemIconDisabledAlpha at 6,
     * then app preserveIconSpacing at 7 and subMenuArrow at 8; windowAnimationStyle is at 1 in
     * AppThemeAttrs.
     */
    public static final int[] MenuViewAttrs = {android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance, android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground, android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha, com.fendaria.clarity.mobile.R.attr.preserveIconSpacing, com.fendaria.clarity.mobile.R.attr.subMenuArrow};
    /**
     * Three ids: platform popupBackground at 0 and popupAnimationStyle at 1, then app
     * overlapAnchor at 2; popupBackground is at 1 in SpinnerAttrs.
     */
    public static final int[] PopupWindowAttrs = {android.R.attr.popupBackground, android.R.attr.popupAnimationStyle, com.fendaria.clarity.mobile.R.attr.overlapAnchor};
    /**
     * One app id, state_above_anchor, at 0.
     */
    public static final int[] PopupWindowBackgroundAttrs = {com.fendaria.clarity.mobile.R.attr.state_above_anchor};
    /**
     * Sixteen app ids sorted by name: bottom text entries at 0 to 2, center text at 3 to 5,
     * initialValue at 6, the three visibility flags at 7 to 9, ring entries at 10 to 12 and top
     * text at 13 to 15.
     */
    public static final int[] CircularGaugeAttrs = {com.fendaria.clarity.mobile.R.attr.bottomText, com.fendaria.clarity.mobile.R.attr.bottomTextColor, com.fendaria.clarity.mobile.R.attr.bottomTextSize, com.fendaria.clarity.mobile.R.attr.centerText, com.fendaria.clarity.mobile.R.attr.centerTextColor, com.fendaria.clarity.mobile.R.attr.centerTextSize, com.fendaria.clarity.mobile.R.attr.initialValue, com.fendaria.clarity.mobile.R.attr.isBottomTextVisible, com.fendaria.clarity.mobile.R.attr.isCenterTextVisible, com.fendaria.clarity.mobile.R.attr.isTopTextVisible, com.fendaria.clarity.mobile.R.attr.ringBackgroundColor, com.fendaria.clarity.mobile.R.attr.ringForegroundColor, com.fendaria.clarity.mobile.R.attr.ringMax, com.fendaria.clarity.mobile.R.attr.topText, com.fendaria.clarity.mobile.R.attr.topTextColor, com.fendaria.clarity.mobile.R.attr.topTextSize};
    /**
     * Two app ids: paddingBottomNoButtons at 0 and paddingTopNoTitle at 1.
     */
    public static final int[] ScrimInsetsAttrs = {com.fendaria.clarity.mobile.R.attr.paddingBottomNoButtons, com.fendaria.clarity.mobile.R.attr.paddingTopNoTitle};
    /**
     * Seventeen ids: platform focusable, maxWidth, inputType and imeOptions at 0 to 3, then
     * thirteen app ids sorted by name at 4 to 16. The app layout at 9 is not
     * android.R.attr.layout, which sits at 0 in AlertDialogAttrs and at 1 in ViewStubAttrs.
     */
    public static final int[] SearchViewAttrs = {android.R.attr.focusable, android.R.attr.maxWidth, android.R.attr.inputType, android.R.attr.imeOptions, com.fendaria.clarity.mobile.R.attr.closeIcon, com.fendaria.clarity.mobile.R.attr.commitIcon, com.fendaria.clarity.mobile.R.attr.defaultQueryHint, com.fendaria.clarity.mobile.R.attr.goIcon, com.fendaria.clarity.mobile.R.attr.iconifiedByDefault, com.fendaria.clarity.mobile.R.attr.layout, com.fendaria.clarity.mobile.R.attr.queryBackground, com.fendaria.clarity.mobile.R.attr.queryHint, com.fendaria.clarity.mobile.R.attr.searchHintIcon, com.fendaria.clarity.mobile.R.attr.searchIcon, com.fendaria.clarity.mobile.R.attr.submitBackground, com.fendaria.clarity.mobile.R.attr.suggestionRowLayout, com.fendaria.clarity.mobile.R.attr.voiceIcon};
    /**
     * Five ids: platform entries, popupBackground, prompt and dropDownWidth at 0 to 3, then app
     * popupTheme at 4; the same app popupTheme is at 22 in ActionBarAttrs and at 16 in
     * ToolbarAttrs.
     */
    public static final int[] SpinnerAttrs = {android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt, android.R.attr.dropDownWidth, com.fendaria.clarity.mobile.R.attr.popupTheme};
    /**
     * Nine app ids with the slc prefix, sorted by name: four data paddings at 0 to 3,
     * slcMaskBottomPadding at 4, slcMaskColor at 5 and the other mask paddings at 6 to 8. They are
     * separate ids from the unprefixed data and mask entries of ChartAttrs, which sit at 4 to 7
     * and 11 to 15 there.
     */
    public static final int[] SlcChartAttrs = {com.fendaria.clarity.mobile.R.attr.slcDataBottomPadding, com.fendaria.clarity.mobile.R.attr.slcDataLeftPadding, com.fendaria.clarity.mobile.R.attr.slcDataRightPadding, com.fendaria.clarity.mobile.R.attr.slcDataTopPadding, com.fendaria.clarity.mobile.R.attr.slcMaskBottomPadding, com.fendaria.clarity.mobile.R.attr.slcMaskColor, com.fendaria.clarity.mobile.R.attr.slcMaskLeftPadding, com.fendaria.clarity.mobile.R.attr.slcMaskRightPadding, com.fendaria.clarity.mobile.R.attr.slcMaskTopPadding};
    /**
     * Fourteen ids: platform textOn, textOff and thumb at 0 to 2, then eleven app ids sorted by
     * name, from showText at 3 to trackTintMode at 13.
     */
    public static final int[] SwitchCompatAttrs = {android.R.attr.textOn, android.R.attr.textOff, android.R.attr.thumb, com.fendaria.clarity.mobile.R.attr.showText, com.fendaria.clarity.mobile.R.attr.splitTrack, com.fendaria.clarity.mobile.R.attr.switchMinWidth, com.fendaria.clarity.mobile.R.attr.switchPadding, com.fendaria.clarity.mobile.R.attr.switchTextAppearance, com.fendaria.clarity.mobile.R.attr.thumbTextPadding, com.fendaria.clarity.mobile.R.attr.thumbTint, com.fendaria.clarity.mobile.R.attr.thumbTintMode, com.fendaria.clarity.mobile.R.attr.track, com.fendaria.clarity.mobile.R.attr.trackTint, com.fendaria.clarity.mobile.R.attr.trackTintMode};
    /**
     * Thirteen ids: eleven platform ones, textSize at 0 through fontFamily at 10, then app
     * fontFamily at 11 and app textAllCaps at 12. The two fontFamily entries are different ids, so
     * each has its own slot.
     */
    public static final int[] TextAppearanceAttrs = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, com.fendaria.clarity.mobile.R.attr.fontFamily, com.fendaria.clarity.mobile.R.attr.textAllCaps};
    /**
     * Nineteen app ids sorted by name, from bgColor at 0 to thresholdThickness at 18; the three
     * label families take 4 to 6, 7 to 9 and 10 to 12.
     */
    public static final int[] GraphAttrs = {com.fendaria.clarity.mobile.R.attr.bgColor, com.fendaria.clarity.mobile.R.attr.cornerRadius, com.fendaria.clarity.mobile.R.attr.fillColor, com.fendaria.clarity.mobile.R.attr.innerShadowColor, com.fendaria.clarity.mobile.R.attr.labelBarColor, com.fendaria.clarity.mobile.R.attr.labelBarFont, com.fendaria.clarity.mobile.R.attr.labelBarSize, com.fendaria.clarity.mobile.R.attr.labelIndexColor, com.fendaria.clarity.mobile.R.attr.labelIndexFont, com.fendaria.clarity.mobile.R.attr.labelIndexSize, com.fendaria.clarity.mobile.R.attr.labelsColor, com.fendaria.clarity.mobile.R.attr.labelsFont, com.fendaria.clarity.mobile.R.attr.labelsSize, com.fendaria.clarity.mobile.R.attr.selectedFillColor, com.fendaria.clarity.mobile.R.attr.selectedImage, com.fendaria.clarity.mobile.R.attr.selectedOuterShadowColor, com.fendaria.clarity.mobile.R.attr.thresholdColor, com.fendaria.clarity.mobile.R.attr.thresholdDashed, com.fendaria.clarity.mobile.R.attr.thresholdThickness};
    /**
     * Sixteen app ids, all prefixed timeLine and sorted by name: axis entries at 0 to 6 and
     * tick-mark entries at 7 to 15, with the four label paddings at 9 to 12.
     */
    public static final int[] TimeLineAxisAttrs = {com.fendaria.clarity.mobile.R.attr.timeLineAxisAlign, com.fendaria.clarity.mobile.R.attr.timeLineAxisColor, com.fendaria.clarity.mobile.R.attr.timeLineAxisHeight, com.fendaria.clarity.mobile.R.attr.timeLineAxisLineColor, com.fendaria.clarity.mobile.R.attr.timeLineAxisLineDashed, com.fendaria.clarity.mobile.R.attr.timeLineAxisLineEnabled, com.fendaria.clarity.mobile.R.attr.timeLineAxisLineThickness, com.fendaria.clarity.mobile.R.attr.timeLineTickMarkColor, com.fendaria.clarity.mobile.R.attr.timeLineTickMarkLabelColor, com.fendaria.clarity.mobile.R.attr.timeLineTickMarkLabelPaddingBottom, com.fendaria.clarity.mobile.R.attr.timeLineTickMarkLabelPaddingLeft, com.fendaria.clarity.mobile.R.attr.timeLineTickMarkLabelPaddingRight, com.fendaria.clarity.mobile.R.attr.timeLineTickMarkLabelPaddingTop, com.fendaria.clarity.mobile.R.attr.timeLineTickMarkLabelSize, com.fendaria.clarity.mobile.R.attr.timeLineTickMarkLength, com.fendaria.clarity.mobile.R.attr.timeLineTickMarkThickness};
    /**
     * Twenty-nine ids, the same count as ActionBarAttrs but laid out differently: platform gravity
     * at 0 and minHeight at 1, then 27 app ids sorted by name. Shared app ids shift:
     * contentInsetEnd is 5 here against 3 there, popupTheme 16 against 22, and title 20 against
     * 27.
     */
    public static final int[] ToolbarAttrs = {android.R.attr.gravity, android.R.attr.minHeight, com.fendaria.clarity.mobile.R.attr.buttonGravity, com.fendaria.clarity.mobile.R.attr.collapseContentDescription, com.fendaria.clarity.mobile.R.attr.collapseIcon, com.fendaria.clarity.mobile.R.attr.contentInsetEnd, com.fendaria.clarity.mobile.R.attr.contentInsetEndWithActions, com.fendaria.clarity.mobile.R.attr.contentInsetLeft, com.fendaria.clarity.mobile.R.attr.contentInsetRight, com.fendaria.clarity.mobile.R.attr.contentInsetStart, com.fendaria.clarity.mobile.R.attr.contentInsetStartWithNavigation, com.fendaria.clarity.mobile.R.attr.logo, com.fendaria.clarity.mobile.R.attr.logoDescription, com.fendaria.clarity.mobile.R.attr.maxButtonHeight, com.fendaria.clarity.mobile.R.attr.navigationContentDescription, com.fendaria.clarity.mobile.R.attr.navigationIcon, com.fendaria.clarity.mobile.R.attr.popupTheme, com.fendaria.clarity.mobile.R.attr.subtitle, com.fendaria.clarity.mobile.R.attr.subtitleTextAppearance, com.fendaria.clarity.mobile.R.attr.subtitleTextColor, com.fendaria.clarity.mobile.R.attr.title, com.fendaria.clarity.mobile.R.attr.titleMargin, com.fendaria.clarity.mobile.R.attr.titleMarginBottom, com.fendaria.clarity.mobile.R.attr.titleMarginEnd, com.fendaria.clarity.mobile.R.attr.titleMarginStart, com.fendaria.clarity.mobile.R.attr.titleMarginTop, com.fendaria.clarity.mobile.R.attr.titleMargins, com.fendaria.clarity.mobile.R.attr.titleTextAppearance, com.fendaria.clarity.mobile.R.attr.titleTextColor};
    /**
     * Five ids: platform theme at 0 and focusable at 1, then app paddingEnd at 2, paddingStart at
     * 3 and the app theme at 4, a different id from the platform theme at 0. Platform focusable is
     * also at 0 in SearchViewAttrs.
     */
    public static final int[] ThemeEnforcementAttrs = {android.R.attr.theme, android.R.attr.focusable, com.fendaria.clarity.mobile.R.attr.paddingEnd, com.fendaria.clarity.mobile.R.attr.paddingStart, com.fendaria.clarity.mobile.R.attr.theme};
    /**
     * Three ids: platform background at 0, then app backgroundTint at 1 and backgroundTintMode at
     * 2; the platform background differs from the app background at 0 in ActionBarAttrs and
     * ActionModeAttrs.
     */
    public static final int[] ViewBackgroundAttrs = {android.R.attr.background, com.fendaria.clarity.mobile.R.attr.backgroundTint, com.fendaria.clarity.mobile.R.attr.backgroundTintMode};
    /**
     * Three platform ids: id at 0, layout at 1, inflatedId at 2.
     */
    public static final int[] ViewStubAttrs = {android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId};

    /**
     * Private and empty, so the class cannot be instantiated from outside; every member is static.
     */
    private AttributeIds3() {
    }

    /**
     * Takes a selector and a varargs payload. The selector is reduced by a modulus computed on
     * each call from KeyState.key(); a remainder of 3 throws IllegalStateException carrying the
     * text of the first payload element, and any other remainder returns null, so a normal return
     * is always null.
     */
    public static Object dispatch(int i, Object... objArr) {
        // The divisor is recomputed on every call by XORing a fixed mask with KeyState.key().
        // Java's % takes the sign of i, so a negative i gives zero or a negative remainder and
        // never reaches case 3; a divisor whose magnitude is 3 or less cannot produce 3 either,
        // and a divisor of 0 throws ArithmeticException here. With a divisor d above 3, both i = 3
        // and i = d + 3 (when that sum fits in an int) select case 3.
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                // The payload is read only on this branch: a call with an empty payload throws
                // ArrayIndexOutOfBoundsException instead, and a null first element makes toString
                // throw NullPointerException before the IllegalStateException is built.
                Object obj = objArr[0];
                // The message is exactly obj.toString(), with nothing added and no cause attached.
                throw new IllegalStateException(obj.toString());
            // Every remainder other than 3 ends here, including 0 and all negative remainders, and
            // the payload is never touched.
            default:
                return null;
        }
    }
}
