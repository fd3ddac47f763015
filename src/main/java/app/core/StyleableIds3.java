/*
 * Holds fixed integer values and arrays of Android attribute resource IDs whose positions serve as
 * indices, plus one selector-driven accessor. Int fields that have an initializer are compile-time
 * constants; the others, together with every int[] field, are blank finals that the static block
 * fills once when the class initializes. Each array lists framework android.R.attr IDs ahead of
 * the app's own R.attr IDs. A few int constants name positions inside collapseParallaxAttrs and
 * themeEnforcementAttrs, so those constants and the array order have to stay in step. The private
 * constructor leaves only static access, and dispatch returns its first argument as an int[] when
 * the remainder of its selector picks case 3.
 */
package app.core;

@Keep2
public final class StyleableIds3 {
    /**
     * CONST_A is a blank final: it has no initializer here and gets its value in the static block
     * below. Under Java rules such a field is not a compile-time constant. Other classes therefore
     * read it at run time, a read from outside triggers initialization of this class, and it
     * cannot serve as a case label in a switch. The compiler rejects the class if the static block
     * leaves any blank final unassigned or assigns one twice.
     */
    public static final int CONST_A;
    /**
     * CONST_AF has a constant initializer, which makes it a compile-time constant. javac copies
     * the value 15 into every class that reads it, so a change here reaches callers only once they
     * are recompiled, and reading it from outside does not initialize this class. Fields with and
     * without initializers are interleaved throughout this list, so check which kind a field is
     * before relying on either behaviour.
     */
    public static final int CONST_AF = 15;
    public static final int CONST_AO;
    public static final int CONST_AP = 6;
    public static final int CONST_AQ = 8;
    public static final int CONST_AT = 21;
    public static final int CONST_A_LOWER_A = 0;
    public static final int CONST_A_LOWER_B = 31;
    public static final int CONST_A_LOWER_I;
    public static final int CONST_A_LOWER_K;
    public static final int CONST_A_LOWER_L;
    public static final int CONST_A_LOWER_V = 79;
    public static final int CONST_A_LOWER_W = 0;
    public static final int CONST_B;
    public static final int CONST_BF = 15;
    public static final int CONST_BO = 11;
    public static final int CONST_BP;
    public static final int CONST_BQ = 8;
    public static final int CONST_BT;
    public static final int CONST_B_LOWER_A = 0;
    public static final int CONST_B_LOWER_B = 30;
    public static final int CONST_B_LOWER_I = 4;
    public static final int CONST_B_LOWER_K;
    public static final int CONST_B_LOWER_L;
    public static final int CONST_B_LOWER_V = 78;
    public static final int CONST_B_LOWER_W = 0;
    public static final int CONST_C = 1;
    public static final int CONST_CF;
    public static final int CONST_CO = 12;
    public static final int CONST_CP;
    public static final int CONST_CQ = 9;
    public static final int CONST_CT = 23;
    public static final int CONST_C_LOWER_B = 42;
    public static final int CONST_C_LOWER_I;
    public static final int CONST_C_LOWER_K = 3;
    public static final int CONST_C_LOWER_L;
    public static final int CONST_C_LOWER_V = 94;
    public static final int CONST_C_LOWER_W = 0;
    public static final int CONST_D = 1;
    public static final int CONST_DF = 18;
    public static final int CONST_DO;
    public static final int CONST_DP = 7;
    public static final int CONST_DQ = 9;
    public static final int CONST_DT = 25;
    public static final int CONST_D_LOWER_B = 51;
    public static final int CONST_D_LOWER_I;
    public static final int CONST_D_LOWER_K = 4;
    public static final int CONST_D_LOWER_L;
    public static final int CONST_D_LOWER_V = 103;
    /**
     * CONST_D_LOWER_W is declared blank and receives 0 from the static block, while
     * CONST_C_LOWER_W just above holds 0 inline. The two are equal in value but differ in kind.
     * Only the inline one is a compile-time constant that can be a case label, and only a read of
     * the blank one from another class forces this class to initialize.
     */
    public static final int CONST_D_LOWER_W;
    public static final int CONST_E = 1;
    public static final int CONST_EF;
    public static final int CONST_EO = 11;
    public static final int CONST_EP = 6;
    public static final int CONST_EQ = 9;
    public static final int CONST_ET;
    public static final int CONST_E_LOWER_B;
    public static final int CONST_E_LOWER_I = 5;
    public static final int CONST_E_LOWER_K = 3;
    public static final int CONST_E_LOWER_L = 2;
    public static final int CONST_E_LOWER_V = 85;
    public static final int CONST_E_LOWER_W;
    public static final int CONST_F;
    public static final int CONST_FF = 14;
    public static final int CONST_FO;
    public static final int CONST_FP = 6;
    public static final int CONST_FQ;
    public static final int CONST_FT = 20;
    public static final int CONST_F_LOWER_A;
    public static final int CONST_F_LOWER_B = 27;
    public static final int CONST_F_LOWER_I = 4;
    public static final int CONST_F_LOWER_K;
    public static final int CONST_F_LOWER_L = 2;
    public static final int CONST_F_LOWER_V = 67;
    public static final int CONST_F_LOWER_W = 119;
    public static final int CONST_G;
    public static final int CONST_GF;
    public static final int CONST_GO = 11;
    public static final int CONST_GP = 6;
    public static final int CONST_GQ;
    public static final int CONST_GT = 22;
    public static final int CONST_G_LOWER_A = 0;
    public static final int CONST_G_LOWER_B;
    public static final int CONST_G_LOWER_I;
    public static final int CONST_G_LOWER_K = 3;
    public static final int CONST_G_LOWER_L = 2;
    public static final int CONST_G_LOWER_V = 80;
    public static final int CONST_G_LOWER_W = 0;
    public static final int CONST_H;
    public static final int CONST_HF;
    public static final int CONST_HO;
    public static final int CONST_HP;
    public static final int CONST_HQ;
    public static final int CONST_HT;
    public static final int CONST_H_LOWER_B = 58;
    public static final int CONST_H_LOWER_I = 5;
    public static final int CONST_H_LOWER_K;
    public static final int CONST_H_LOWER_L;
    public static final int CONST_H_LOWER_V = 110;
    public static final int CONST_H_LOWER_W = 0;
    public static final int CONST_I = 1;
    public static final int CONST_IF = 16;
    public static final int CONST_IO = 12;
    public static final int CONST_IP;
    public static final int CONST_IQ = 9;
    public static final int CONST_IT;
    public static final int CONST_I_LOWER_B = 34;
    public static final int CONST_I_LOWER_I = 5;
    public static final int CONST_I_LOWER_K = 3;
    public static final int CONST_I_LOWER_L = 2;
    public static final int CONST_I_LOWER_V = 86;
    public static final int CONST_I_LOWER_W = 0;
    public static final int CONST_J = 1;
    public static final int CONST_JF;
    public static final int CONST_JO;
    public static final int CONST_JP = 7;
    public static final int CONST_JQ = 10;
    public static final int CONST_JT = 25;
    public static final int CONST_J_LOWER_B = 53;
    public static final int CONST_J_LOWER_I = 5;
    public static final int CONST_J_LOWER_K;
    public static final int CONST_J_LOWER_L = 2;
    public static final int CONST_J_LOWER_V = 105;
    public static final int CONST_J_LOWER_W = 0;
    public static final int CONST_K = 1;
    public static final int CONST_KF;
    public static final int CONST_KO;
    public static final int CONST_KP = 6;
    public static final int CONST_KQ;
    public static final int CONST_KT = 21;
    public static final int CONST_K_LOWER_A;
    public static final int CONST_K_LOWER_B = 30;
    public static final int CONST_K_LOWER_I = 4;
    public static final int CONST_K_LOWER_K = 3;
    public static final int CONST_K_LOWER_L = 2;
    public static final int CONST_K_LOWER_V = 76;
    public static final int CONST_K_LOWER_W;
    public static final int CONST_L;
    public static final int CONST_LF;
    public static final int CONST_LO;
    public static final int CONST_LP;
    public static final int CONST_LQ = 8;
    public static final int CONST_LT = 21;
    public static final int CONST_L_LOWER_A;
    public static final int CONST_L_LOWER_B = 29;
    public static final int CONST_L_LOWER_I = 4;
    public static final int CONST_L_LOWER_K;
    public static final int CONST_L_LOWER_L = 2;
    public static final int CONST_L_LOWER_V = 75;
    public static final int CONST_L_LOWER_W = 0;
    public static final int CONST_M = 1;
    public static final int CONST_MF;
    public static final int CONST_MO;
    public static final int CONST_MP;
    public static final int CONST_MQ = 9;
    public static final int CONST_MT;
    public static final int CONST_M_LOWER_B = 45;
    public static final int CONST_M_LOWER_I = 5;
    public static final int CONST_M_LOWER_K;
    public static final int CONST_M_LOWER_L = 2;
    public static final int CONST_M_LOWER_V = 97;
    public static final int CONST_M_LOWER_W = 0;
    public static final int CONST_N = 1;
    public static final int CONST_NF = 17;
    public static final int CONST_NO = 12;
    public static final int CONST_NP = 7;
    public static final int CONST_NQ;
    public static final int CONST_NT;
    public static final int CONST_N_LOWER_B = 41;
    public static final int CONST_N_LOWER_I = 5;
    public static final int CONST_N_LOWER_K = 3;
    public static final int CONST_N_LOWER_L = 2;
    public static final int CONST_N_LOWER_V = 93;
    public static final int CONST_N_LOWER_W = 0;
    public static final int CONST_O;
    public static final int CONST_OF = 14;
    public static final int CONST_OO;
    public static final int CONST_OP = 6;
    public static final int CONST_OQ = 8;
    public static final int CONST_OT;
    public static final int CONST_O_LOWER_A;
    public static final int CONST_O_LOWER_B;
    public static final int CONST_O_LOWER_I = 4;
    public static final int CONST_O_LOWER_K = 3;
    public static final int CONST_O_LOWER_L = 1;
    public static final int CONST_O_LOWER_V = 66;
    public static final int CONST_O_LOWER_W = 118;
    public static final int CONST_P = 1;
    public static final int CONST_PF;
    public static final int CONST_PO = 10;
    public static final int CONST_PP = 6;
    public static final int CONST_PQ = 8;
    public static final int CONST_PT = 20;
    public static final int CONST_P_LOWER_A = 0;
    public static final int CONST_P_LOWER_B;
    public static final int CONST_P_LOWER_I = 4;
    public static final int CONST_P_LOWER_K = 3;
    public static final int CONST_P_LOWER_L = 1;
    public static final int CONST_P_LOWER_V = 64;
    public static final int CONST_P_LOWER_W = 116;
    public static final int CONST_Q = 1;
    public static final int CONST_QF;
    public static final int CONST_QO = 10;
    public static final int CONST_QP = 6;
    public static final int CONST_QQ;
    public static final int CONST_QT = 20;
    public static final int CONST_Q_LOWER_A = 0;
    public static final int CONST_Q_LOWER_B = 27;
    public static final int CONST_Q_LOWER_I;
    public static final int CONST_Q_LOWER_K = 3;
    public static final int CONST_Q_LOWER_L = 1;
    public static final int CONST_Q_LOWER_V = 65;
    public static final int CONST_Q_LOWER_W = 117;
    public static final int CONST_R = 1;
    public static final int CONST_RF = 19;
    public static final int CONST_RO = 13;
    public static final int CONST_RP = 7;
    public static final int CONST_RQ;
    public static final int CONST_RT = 26;
    public static final int CONST_R_LOWER_B = 56;
    public static final int CONST_R_LOWER_I;
    public static final int CONST_R_LOWER_K = 4;
    public static final int CONST_R_LOWER_L;
    public static final int CONST_R_LOWER_V = 108;
    public static final int CONST_R_LOWER_W;
    public static final int CONST_S = 1;
    public static final int CONST_SF = 17;
    public static final int CONST_SO;
    public static final int CONST_SP = 7;
    public static final int CONST_SQ = 9;
    public static final int CONST_ST;
    public static final int CONST_S_LOWER_B = 40;
    public static final int CONST_S_LOWER_I;
    public static final int CONST_S_LOWER_K;
    public static final int CONST_S_LOWER_L = 2;
    public static final int CONST_S_LOWER_V = 92;
    public static final int CONST_S_LOWER_W = 0;
    public static final int CONST_T = 1;
    public static final int CONST_TF = 14;
    public static final int CONST_TO = 10;
    public static final int CONST_TP = 6;
    public static final int CONST_TQ;
    public static final int CONST_TT = 20;
    public static final int CONST_T_LOWER_A = 0;
    public static final int CONST_T_LOWER_B = 28;
    public static final int CONST_T_LOWER_I = 4;
    public static final int CONST_T_LOWER_K = 3;
    public static final int CONST_T_LOWER_L = 2;
    public static final int CONST_T_LOWER_V = 68;
    public static final int CONST_T_LOWER_W = 120;
    public static final int CONST_U = 1;
    public static final int CONST_UF = 17;
    public static final int CONST_UO;
    public static final int CONST_UP;
    public static final int CONST_UQ = 9;
    public static final int CONST_UT;
    public static final int CONST_U_LOWER_B = 47;
    public static final int CONST_U_LOWER_I;
    public static final int CONST_U_LOWER_K;
    public static final int CONST_U_LOWER_L;
    public static final int CONST_U_LOWER_V = 99;
    public static final int CONST_U_LOWER_W;
    public static final int CONST_VF = 13;
    public static final int CONST_VO = 10;
    public static final int CONST_VP;
    public static final int CONST_VQ;
    public static final int CONST_VT = 19;
    public static final int CONST_V_LOWER_A = 0;
    public static final int CONST_V_LOWER_B;
    public static final int CONST_V_LOWER_I;
    public static final int CONST_V_LOWER_K = 2;
    public static final int CONST_V_LOWER_L;
    public static final int CONST_V_LOWER_V = 60;
    public static final int CONST_V_LOWER_W = 112;
    public static final int CONST_W;
    public static final int CONST_WF = 15;
    public static final int CONST_WO = 11;
    public static final int CONST_WP = 6;
    public static final int CONST_WQ = 8;
    public static final int CONST_WT;
    public static final int CONST_W_LOWER_A;
    public static final int CONST_W_LOWER_B;
    public static final int CONST_W_LOWER_I = 4;
    public static final int CONST_W_LOWER_K;
    public static final int CONST_W_LOWER_L;
    public static final int CONST_W_LOWER_V = 77;
    public static final int CONST_W_LOWER_W;
    public static final int CONST_X = 1;
    public static final int CONST_XF;
    public static final int CONST_XO;
    public static final int CONST_XP = 7;
    public static final int CONST_XQ;
    public static final int CONST_XT;
    public static final int CONST_X_LOWER_B = 38;
    public static final int CONST_X_LOWER_I = 5;
    public static final int CONST_X_LOWER_K = 3;
    public static final int CONST_X_LOWER_L = 2;
    public static final int CONST_X_LOWER_V = 90;
    public static final int CONST_X_LOWER_W;
    public static final int CONST_Y;
    public static final int CONST_YF = 17;
    public static final int CONST_YO = 12;
    public static final int CONST_YP;
    public static final int CONST_YQ;
    public static final int CONST_YT = 24;
    public static final int CONST_Y_LOWER_B = 44;
    public static final int CONST_Y_LOWER_I;
    public static final int CONST_Y_LOWER_K = 3;
    public static final int CONST_Y_LOWER_L = 2;
    public static final int CONST_Y_LOWER_V = 96;
    public static final int CONST_Y_LOWER_W = 0;
    public static final int CONST_Z = 1;
    public static final int CONST_ZF = 19;
    public static final int CONST_ZO = 13;
    public static final int CONST_ZP = 7;
    public static final int CONST_ZQ;
    public static final int CONST_ZT = 26;
    public static final int CONST_Z_LOWER_B = 57;
    public static final int CONST_Z_LOWER_I = 5;
    public static final int CONST_Z_LOWER_K;
    public static final int CONST_Z_LOWER_L;
    public static final int CONST_Z_LOWER_V = 109;
    public static final int CONST_Z_LOWER_W = 0;
    /**
     * The CONST_LOWER_ group repeats the pattern of the CONST_ group above. Some fields carry
     * inline values and the rest are blank finals, whose assignments in the static block begin
     * with CONST_LOWER_A_P.
     */
    public static final int CONST_LOWER_A = 1;
    public static final int CONST_LOWER_A_F = 15;
    public static final int CONST_LOWER_A_O = 11;
    public static final int CONST_LOWER_A_P;
    public static final int CONST_LOWER_A_Q;
    public static final int CONST_LOWER_A_T = 21;
    public static final int CONST_LOWER_A_LOWER_A = 0;
    public static final int CONST_LOWER_A_LOWER_B = 28;
    public static final int CONST_LOWER_A_LOWER_I = 4;
    public static final int CONST_LOWER_A_LOWER_K = 3;
    public static final int CONST_LOWER_A_LOWER_L = 2;
    public static final int CONST_LOWER_A_LOWER_V = 72;
    public static final int CONST_LOWER_A_LOWER_W = 0;
    public static final int CONST_LOWER_B = 1;
    public static final int CONST_LOWER_B_F;
    public static final int CONST_LOWER_B_O = 10;
    public static final int CONST_LOWER_B_P;
    public static final int CONST_LOWER_B_Q;
    public static final int CONST_LOWER_B_T;
    public static final int CONST_LOWER_B_LOWER_A;
    public static final int CONST_LOWER_B_LOWER_B = 28;
    public static final int CONST_LOWER_B_LOWER_I;
    public static final int CONST_LOWER_B_LOWER_K = 3;
    public static final int CONST_LOWER_B_LOWER_L = 2;
    public static final int CONST_LOWER_B_LOWER_V = 69;
    public static final int CONST_LOWER_B_LOWER_W = 0;
    public static final int CONST_LOWER_C = 1;
    public static final int CONST_LOWER_C_F = 18;
    public static final int CONST_LOWER_C_O = 12;
    public static final int CONST_LOWER_C_P = 7;
    public static final int CONST_LOWER_C_Q;
    public static final int CONST_LOWER_C_T;
    public static final int CONST_LOWER_C_LOWER_B = 48;
    public static final int CONST_LOWER_C_LOWER_I = 5;
    public static final int CONST_LOWER_C_LOWER_K = 3;
    public static final int CONST_LOWER_C_LOWER_L = 2;
    public static final int CONST_LOWER_C_LOWER_V = 100;
    public static final int CONST_LOWER_C_LOWER_W;
    public static final int CONST_LOWER_D = 1;
    public static final int CONST_LOWER_D_F = 15;
    public static final int CONST_LOWER_D_O;
    public static final int CONST_LOWER_D_P;
    public static final int CONST_LOWER_D_Q;
    public static final int CONST_LOWER_D_T;
    public static final int CONST_LOWER_D_LOWER_B = 32;
    public static final int CONST_LOWER_D_LOWER_I = 4;
    public static final int CONST_LOWER_D_LOWER_K;
    public static final int CONST_LOWER_D_LOWER_L;
    public static final int CONST_LOWER_D_LOWER_V = 82;
    public static final int CONST_LOWER_D_LOWER_W = 0;
    public static final int CONST_LOWER_E;
    public static final int CONST_LOWER_E_F = 16;
    public static final int CONST_LOWER_E_O = 12;
    public static final int CONST_LOWER_E_P;
    public static final int CONST_LOWER_E_Q = 9;
    public static final int CONST_LOWER_E_T = 23;
    public static final int CONST_LOWER_E_LOWER_B = 36;
    public static final int CONST_LOWER_E_LOWER_I = 5;
    public static final int CONST_LOWER_E_LOWER_K = 3;
    public static final int CONST_LOWER_E_LOWER_L;
    public static final int CONST_LOWER_E_LOWER_V = 88;
    public static final int CONST_LOWER_E_LOWER_W;
    public static final int CONST_LOWER_F;
    public static final int CONST_LOWER_F_F = 18;
    public static final int CONST_LOWER_F_O = 13;
    public static final int CONST_LOWER_F_P = 7;
    public static final int CONST_LOWER_F_Q;
    public static final int CONST_LOWER_F_T = 24;
    public static final int CONST_LOWER_F_LOWER_B = 49;
    public static final int CONST_LOWER_F_LOWER_I = 5;
    public static final int CONST_LOWER_F_LOWER_K = 3;
    public static final int CONST_LOWER_F_LOWER_L = 2;
    public static final int CONST_LOWER_F_LOWER_V = 101;
    public static final int CONST_LOWER_F_LOWER_W = 0;
    public static final int CONST_LOWER_G;
    public static final int CONST_LOWER_G_F = 17;
    public static final int CONST_LOWER_G_O = 12;
    public static final int CONST_LOWER_G_P = 7;
    public static final int CONST_LOWER_G_Q = 9;
    public static final int CONST_LOWER_G_T = 24;
    public static final int CONST_LOWER_G_LOWER_B = 43;
    public static final int CONST_LOWER_G_LOWER_I;
    public static final int CONST_LOWER_G_LOWER_K = 3;
    public static final int CONST_LOWER_G_LOWER_L = 2;
    public static final int CONST_LOWER_G_LOWER_V = 95;
    public static final int CONST_LOWER_G_LOWER_W = 0;
    public static final int CONST_LOWER_H;
    public static final int CONST_LOWER_H_F;
    public static final int CONST_LOWER_H_O;
    public static final int CONST_LOWER_H_P = 6;
    public static final int CONST_LOWER_H_Q = 8;
    public static final int CONST_LOWER_H_T;
    public static final int CONST_LOWER_H_LOWER_A;
    public static final int CONST_LOWER_H_LOWER_B;
    public static final int CONST_LOWER_H_LOWER_I;
    public static final int CONST_LOWER_H_LOWER_K;
    public static final int CONST_LOWER_H_LOWER_L = 2;
    public static final int CONST_LOWER_H_LOWER_V = 74;
    public static final int CONST_LOWER_H_LOWER_W = 0;
    public static final int CONST_LOWER_I = 1;
    public static final int CONST_LOWER_I_F;
    public static final int CONST_LOWER_I_O = 10;
    public static final int CONST_LOWER_I_P = 5;
    public static final int CONST_LOWER_I_Q = 8;
    public static final int CONST_LOWER_I_T = 19;
    public static final int CONST_LOWER_I_LOWER_A = 0;
    public static final int CONST_LOWER_I_LOWER_B = 27;
    public static final int CONST_LOWER_I_LOWER_I = 4;
    public static final int CONST_LOWER_I_LOWER_K = 3;
    public static final int CONST_LOWER_I_LOWER_L = 1;
    public static final int CONST_LOWER_I_LOWER_V = 63;
    public static final int CONST_LOWER_I_LOWER_W = 115;
    public static final int CONST_LOWER_J;
    public static final int CONST_LOWER_J_F = 16;
    public static final int CONST_LOWER_J_O;
    public static final int CONST_LOWER_J_P = 7;
    public static final int CONST_LOWER_J_Q;
    public static final int CONST_LOWER_J_T = 23;
    public static final int CONST_LOWER_J_LOWER_B = 39;
    public static final int CONST_LOWER_J_LOWER_I;
    public static final int CONST_LOWER_J_LOWER_K = 3;
    public static final int CONST_LOWER_J_LOWER_L;
    public static final int CONST_LOWER_J_LOWER_V = 91;
    public static final int CONST_LOWER_J_LOWER_W;
    public static final int CONST_LOWER_K = 1;
    public static final int CONST_LOWER_K_F = 14;
    public static final int CONST_LOWER_K_O;
    public static final int CONST_LOWER_K_P;
    public static final int CONST_LOWER_K_Q = 8;
    public static final int CONST_LOWER_K_T;
    public static final int CONST_LOWER_K_LOWER_A = 0;
    public static final int CONST_LOWER_K_LOWER_B = 27;
    public static final int CONST_LOWER_K_LOWER_I;
    public static final int CONST_LOWER_K_LOWER_K = 2;
    public static final int CONST_LOWER_K_LOWER_L;
    public static final int CONST_LOWER_K_LOWER_V = 62;
    public static final int CONST_LOWER_K_LOWER_W = 114;
    public static final int CONST_LOWER_L = 1;
    public static final int CONST_LOWER_L_F = 14;
    public static final int CONST_LOWER_L_O = 10;
    public static final int CONST_LOWER_L_P;
    public static final int CONST_LOWER_L_Q = 7;
    public static final int CONST_LOWER_L_T;
    public static final int CONST_LOWER_L_LOWER_A;
    public static final int CONST_LOWER_L_LOWER_B = 26;
    public static final int CONST_LOWER_L_LOWER_I;
    public static final int CONST_LOWER_L_LOWER_K = 2;
    public static final int CONST_LOWER_L_LOWER_L;
    public static final int CONST_LOWER_L_LOWER_V = 61;
    public static final int CONST_LOWER_L_LOWER_W = 113;
    public static final int CONST_LOWER_M = 1;
    public static final int CONST_LOWER_M_F;
    public static final int CONST_LOWER_M_O;
    public static final int CONST_LOWER_M_P = 7;
    public static final int CONST_LOWER_M_Q = 9;
    public static final int CONST_LOWER_M_T = 24;
    public static final int CONST_LOWER_M_LOWER_B = 46;
    public static final int CONST_LOWER_M_LOWER_I = 5;
    public static final int CONST_LOWER_M_LOWER_K;
    public static final int CONST_LOWER_M_LOWER_L = 2;
    public static final int CONST_LOWER_M_LOWER_V = 98;
    public static final int CONST_LOWER_M_LOWER_W;
    public static final int CONST_LOWER_N;
    public static final int CONST_LOWER_N_F = 16;
    public static final int CONST_LOWER_N_O = 12;
    public static final int CONST_LOWER_N_P;
    public static final int CONST_LOWER_N_Q;
    public static final int CONST_LOWER_N_T = 22;
    public static final int CONST_LOWER_N_LOWER_B = 35;
    public static final int CONST_LOWER_N_LOWER_I;
    public static final int CONST_LOWER_N_LOWER_K;
    public static final int CONST_LOWER_N_LOWER_L = 2;
    public static final int CONST_LOWER_N_LOWER_V = 87;
    public static final int CONST_LOWER_N_LOWER_W = 0;
    public static final int CONST_LOWER_O = 1;
    public static final int CONST_LOWER_O_F;
    public static final int CONST_LOWER_O_O = 11;
    public static final int CONST_LOWER_O_P = 6;
    public static final int CONST_LOWER_O_Q;
    public static final int CONST_LOWER_O_T = 22;
    public static final int CONST_LOWER_O_LOWER_A = 0;
    public static final int CONST_LOWER_O_LOWER_B = 31;
    public static final int CONST_LOWER_O_LOWER_I;
    public static final int CONST_LOWER_O_LOWER_K = 3;
    public static final int CONST_LOWER_O_LOWER_L;
    public static final int CONST_LOWER_O_LOWER_V = 81;
    public static final int CONST_LOWER_O_LOWER_W = 0;
    public static final int CONST_LOWER_P = 1;
    public static final int CONST_LOWER_P_F = 18;
    public static final int CONST_LOWER_P_O;
    public static final int CONST_LOWER_P_P = 7;
    public static final int CONST_LOWER_P_Q = 10;
    public static final int CONST_LOWER_P_T;
    public static final int CONST_LOWER_P_LOWER_B = 52;
    public static final int CONST_LOWER_P_LOWER_I = 5;
    public static final int CONST_LOWER_P_LOWER_K = 4;
    public static final int CONST_LOWER_P_LOWER_L = 2;
    public static final int CONST_LOWER_P_LOWER_V = 104;
    public static final int CONST_LOWER_P_LOWER_W = 0;
    public static final int CONST_LOWER_Q;
    public static final int CONST_LOWER_Q_F = 15;
    public static final int CONST_LOWER_Q_O;
    public static final int CONST_LOWER_Q_P = 6;
    public static final int CONST_LOWER_Q_Q = 8;
    public static final int CONST_LOWER_Q_T = 21;
    public static final int CONST_LOWER_Q_LOWER_A;
    public static final int CONST_LOWER_Q_LOWER_B = 29;
    public static final int CONST_LOWER_Q_LOWER_I = 4;
    public static final int CONST_LOWER_Q_LOWER_K;
    public static final int CONST_LOWER_Q_LOWER_L = 2;
    public static final int CONST_LOWER_Q_LOWER_V = 73;
    public static final int CONST_LOWER_Q_LOWER_W = 0;
    public static final int CONST_LOWER_R;
    public static final int CONST_LOWER_R_F = 19;
    public static final int CONST_LOWER_R_O;
    public static final int CONST_LOWER_R_P;
    public static final int CONST_LOWER_R_Q;
    public static final int CONST_LOWER_R_T = 26;
    public static final int CONST_LOWER_R_LOWER_B = 59;
    public static final int CONST_LOWER_R_LOWER_I = 5;
    public static final int CONST_LOWER_R_LOWER_K = 4;
    public static final int CONST_LOWER_R_LOWER_L = 2;
    public static final int CONST_LOWER_R_LOWER_V = 111;
    public static final int CONST_LOWER_R_LOWER_W = 0;
    public static final int CONST_LOWER_S = 1;
    public static final int CONST_LOWER_S_F = 16;
    public static final int CONST_LOWER_S_O;
    public static final int CONST_LOWER_S_P = 6;
    public static final int CONST_LOWER_S_Q = 8;
    public static final int CONST_LOWER_S_T = 22;
    public static final int CONST_LOWER_S_LOWER_B;
    public static final int CONST_LOWER_S_LOWER_I = 4;
    public static final int CONST_LOWER_S_LOWER_K = 3;
    public static final int CONST_LOWER_S_LOWER_L;
    public static final int CONST_LOWER_S_LOWER_V = 83;
    public static final int CONST_LOWER_S_LOWER_W;
    public static final int CONST_LOWER_T = 1;
    public static final int CONST_LOWER_T_F;
    public static final int CONST_LOWER_T_O = 13;
    public static final int CONST_LOWER_T_P;
    public static final int CONST_LOWER_T_Q;
    public static final int CONST_LOWER_T_T = 25;
    public static final int CONST_LOWER_T_LOWER_B = 50;
    public static final int CONST_LOWER_T_LOWER_I = 5;
    public static final int CONST_LOWER_T_LOWER_K = 4;
    public static final int CONST_LOWER_T_LOWER_L = 2;
    public static final int CONST_LOWER_T_LOWER_V = 102;
    public static final int CONST_LOWER_T_LOWER_W = 0;
    public static final int CONST_LOWER_U = 1;
    public static final int CONST_LOWER_U_F;
    public static final int CONST_LOWER_U_O;
    public static final int CONST_LOWER_U_P = 6;
    public static final int CONST_LOWER_U_Q;
    public static final int CONST_LOWER_U_T = 23;
    public static final int CONST_LOWER_U_LOWER_B = 37;
    public static final int CONST_LOWER_U_LOWER_I = 5;
    public static final int CONST_LOWER_U_LOWER_K = 3;
    public static final int CONST_LOWER_U_LOWER_L = 2;
    public static final int CONST_LOWER_U_LOWER_V = 89;
    public static final int CONST_LOWER_U_LOWER_W;
    public static final int CONST_LOWER_V = 1;
    public static final int CONST_LOWER_V_F;
    public static final int CONST_LOWER_V_O = 11;
    public static final int CONST_LOWER_V_P = 6;
    public static final int CONST_LOWER_V_Q = 8;
    public static final int CONST_LOWER_V_T;
    public static final int CONST_LOWER_V_LOWER_A = 0;
    public static final int CONST_LOWER_V_LOWER_B;
    public static final int CONST_LOWER_V_LOWER_I = 4;
    public static final int CONST_LOWER_V_LOWER_K = 3;
    public static final int CONST_LOWER_V_LOWER_L = 2;
    public static final int CONST_LOWER_V_LOWER_V = 70;
    public static final int CONST_LOWER_V_LOWER_W = 0;
    public static final int CONST_LOWER_W = 1;
    public static final int CONST_LOWER_W_F = 14;
    public static final int CONST_LOWER_W_O = 11;
    public static final int CONST_LOWER_W_P;
    public static final int CONST_LOWER_W_Q = 8;
    public static final int CONST_LOWER_W_T = 20;
    public static final int CONST_LOWER_W_LOWER_A = 0;
    public static final int CONST_LOWER_W_LOWER_B = 28;
    public static final int CONST_LOWER_W_LOWER_I = 4;
    public static final int CONST_LOWER_W_LOWER_K = 3;
    public static final int CONST_LOWER_W_LOWER_L;
    public static final int CONST_LOWER_W_LOWER_V = 71;
    public static final int CONST_LOWER_W_LOWER_W = 0;
    public static final int CONST_LOWER_X = 1;
    public static final int CONST_LOWER_X_F = 18;
    public static final int CONST_LOWER_X_O = 13;
    public static final int CONST_LOWER_X_P = 7;
    public static final int CONST_LOWER_X_Q = 10;
    public static final int CONST_LOWER_X_T = 25;
    public static final int CONST_LOWER_X_LOWER_B = 55;
    public static final int CONST_LOWER_X_LOWER_I = 5;
    public static final int CONST_LOWER_X_LOWER_K = 4;
    public static final int CONST_LOWER_X_LOWER_L;
    public static final int CONST_LOWER_X_LOWER_V = 107;
    public static final int CONST_LOWER_X_LOWER_W;
    public static final int CONST_LOWER_Y;
    public static final int CONST_LOWER_Y_F;
    public static final int CONST_LOWER_Y_O = 13;
    public static final int CONST_LOWER_Y_P;
    public static final int CONST_LOWER_Y_Q = 10;
    public static final int CONST_LOWER_Y_T;
    public static final int CONST_LOWER_Y_LOWER_B = 54;
    public static final int CONST_LOWER_Y_LOWER_I = 5;
    public static final int CONST_LOWER_Y_LOWER_K = 4;
    public static final int CONST_LOWER_Y_LOWER_L;
    public static final int CONST_LOWER_Y_LOWER_V = 106;
    public static final int CONST_LOWER_Y_LOWER_W = 0;
    public static final int CONST_LOWER_Z = 1;
    public static final int CONST_LOWER_Z_F = 16;
    public static final int CONST_LOWER_Z_O;
    public static final int CONST_LOWER_Z_P = 6;
    public static final int CONST_LOWER_Z_Q = 9;
    public static final int CONST_LOWER_Z_T = 22;
    public static final int CONST_LOWER_Z_LOWER_B = 33;
    public static final int CONST_LOWER_Z_LOWER_I = 5;
    public static final int CONST_LOWER_Z_LOWER_K = 3;
    public static final int CONST_LOWER_Z_LOWER_L = 2;
    public static final int CONST_LOWER_Z_LOWER_V = 84;
    public static final int CONST_LOWER_Z_LOWER_W;
    /**
     * The array fields are blank finals too, each built once in the static block. final fixes only
     * the reference: the elements of these public arrays can still be written by any code. Every
     * reader shares the same array object, so such a write is seen everywhere the array is used.
     */
    public static final int[] actionBarAttrs;
    public static final int[] layoutGravityAttrs;
    public static final int[] minWidthAttrs;
    public static final int[] actionModeAttrs;
    public static final int[] expandActivityAttrs;
    public static final int[] alertDialogAttrs;
    public static final int[] appBarLayoutAttrs;
    public static final int[] appBarStateAttrs;
    public static final int[] appBarScrollAttrs;
    public static final int[] imageViewAttrs;
    public static final int[] compoundButtonAttrs;
    public static final int[] textViewDrawableAttrs;
    public static final int[] autoSizeTextAttrs;
    public static final int[] appThemeAttrs;
    public static final int[] bottomAppBarAttrs;
    public static final int[] bottomNavigationAttrs;
    public static final int[] bottomSheetAttrs;
    public static final int[] carouselAttrs;
    public static final int[] cardViewAttrs;
    public static final int[] chipAttrs;
    public static final int[] chipGroupAttrs;
    public static final int[] collapsingToolbarAttrs;
    public static final int[] collapseParallaxAttrs;
    // Indices into collapseParallaxAttrs.
    public static final int modeAttr = 0;
    /**
     * weightAttr gives index 1, the layout_collapseParallaxMultiplier slot of
     * collapseParallaxAttrs, and modeAttr above gives index 0, the layout_collapseMode slot. Both
     * are compile-time constants, so callers hold copies of these numbers. Reordering that array
     * means updating these values and recompiling every class that reads them.
     */
    public static final int weightAttr = 1;
    public static final int[] colorStateAttrs;
    public static final int[] compoundButtonTintAttrs;
    public static final int[] coordinatorLayoutAttrs;
    public static final int[] coordinatorChildAttrs;
    public static final int[] bottomSheetDialogAttrs;
    public static final int[] drawerArrowAttrs;
    public static final int[] floatingActionButtonAttrs;
    public static final int[] hideBehaviorAttrs;
    public static final int[] flexSpacingAttrs;
    public static final int[] fontProviderAttrs;
    public static final int[] fontFamilyAttrs;
    public static final int[] frameLayoutAttrs;
    public static final int[] linearLayoutAttrs;
    public static final int[] linearLayoutChildAttrs;
    public static final int[] listPopupAttrs;
    public static final int[] materialButtonAttrs;
    public static final int[] materialButtonStrokeAttrs;
    public static final int[] materialThemeAttrs;
    public static final int[] menuGroupAttrs;
    public static final int[] menuItemAttrs;
    public static final int[] navigationMenuAttrs;
    public static final int[] navigationViewAttrs;
    public static final int[] popupWindowAttrs;
    public static final int[] popupStateAttrs;
    public static final int[] recyclerPaddingAttrs;
    public static final int[] recyclerViewAttrs;
    public static final int[] scrimInsetAttrs;
    public static final int[] scrollingOverlapAttrs;
    public static final int[] searchViewAttrs;
    public static final int[] snackbarAttrs;
    public static final int[] actionInlineAttrs;
    public static final int[] spinnerAttrs;
    public static final int[] switchAttrs;
    public static final int[] tabItemAttrs;
    public static final int[] tabLayoutAttrs;
    public static final int[] textAppearanceViewAttrs;
    public static final int[] textInputLayoutAttrs;
    public static final int[] themeEnforcementAttrs;
    // Indices into themeEnforcementAttrs.
    public static final int textAppearance = 0;
    /**
     * Index 1 of themeEnforcementAttrs, the app enforceMaterialTheme slot; textAppearance above is
     * index 0, the framework textAppearance slot. Like the other index constants, these are
     * compile-time constants that callers copy when they are compiled.
     */
    public static final int enforceMaterialTheme = 1;
    /**
     * Index 2 is the last slot of themeEnforcementAttrs and holds the app enforceTextAppearance
     * attribute. An index of 3 or more would fall outside that three-entry array.
     */
    public static final int enforceTextAppearance = 2;
    public static final int[] toolbarAttrs;
    public static final int[] viewBackgroundAttrs;
    public static final int[] viewBackgroundTintAttrs;
    public static final int[] viewStubAttrs;

    static {
        // The static block runs once, when the class is first initialized, and executes top to
        // bottom: the blank int finals get their values first, then the attribute arrays are
        // built. The inline constants are already set before this block starts, because
        // compile-time constants are stored in the class file. If anything in this block throws,
        // the class becomes unusable: the first access sees ExceptionInInitializerError and later
        // accesses see NoClassDefFoundError.
        CONST_A = 1;
        CONST_AO = 11;
        CONST_A_LOWER_I = 4;
        CONST_A_LOWER_K = 3;
        CONST_A_LOWER_L = 2;
        CONST_B = 1;
        CONST_BP = 6;
        CONST_BT = 21;
        CONST_B_LOWER_K = 3;
        CONST_B_LOWER_L = 2;
        CONST_CF = 17;
        CONST_CP = 7;
        CONST_C_LOWER_I = 5;
        CONST_C_LOWER_L = 2;
        CONST_DO = 13;
        CONST_D_LOWER_I = 5;
        CONST_D_LOWER_L = 2;
        // Assigning 0 explicitly is required even though 0 is the default for an int. A blank
        // final must be definitely assigned, or the class does not compile.
        CONST_D_LOWER_W = 0;
        CONST_EF = 16;
        CONST_ET = 22;
        CONST_E_LOWER_B = 33;
        CONST_E_LOWER_W = 0;
        CONST_F = 1;
        CONST_FO = 10;
        CONST_FQ = 8;
        CONST_F_LOWER_A = 0;
        CONST_F_LOWER_K = 3;
        CONST_G = 1;
        CONST_GF = 15;
        CONST_GQ = 8;
        CONST_G_LOWER_B = 31;
        CONST_G_LOWER_I = 4;
        CONST_H = 1;
        CONST_HF = 19;
        CONST_HO = 13;
        CONST_HP = 7;
        CONST_HQ = 10;
        CONST_HT = 26;
        CONST_H_LOWER_K = 4;
        CONST_H_LOWER_L = 2;
        CONST_IP = 6;
        CONST_IT = 22;
        CONST_JF = 18;
        CONST_JO = 13;
        CONST_J_LOWER_K = 4;
        CONST_KF = 15;
        CONST_KO = 11;
        CONST_KQ = 8;
        CONST_K_LOWER_A = 0;
        CONST_K_LOWER_W = 0;
        CONST_L = 1;
        CONST_LF = 15;
        CONST_LO = 11;
        CONST_LP = 6;
        CONST_L_LOWER_A = 0;
        CONST_L_LOWER_K = 3;
        CONST_MF = 17;
        CONST_MO = 12;
        CONST_MP = 7;
        CONST_MT = 24;
        CONST_M_LOWER_K = 3;
        CONST_NQ = 9;
        CONST_NT = 23;
        CONST_O = 1;
        CONST_OO = 10;
        CONST_OT = 20;
        CONST_O_LOWER_A = 0;
        CONST_O_LOWER_B = 27;
        CONST_PF = 14;
        CONST_P_LOWER_B = 27;
        CONST_QF = 14;
        CONST_QQ = 8;
        CONST_Q_LOWER_I = 4;
        CONST_RQ = 10;
        CONST_R_LOWER_I = 5;
        CONST_R_LOWER_L = 2;
        CONST_R_LOWER_W = 0;
        CONST_SO = 12;
        CONST_ST = 23;
        CONST_S_LOWER_I = 5;
        CONST_S_LOWER_K = 3;
        CONST_TQ = 8;
        CONST_UO = 12;
        CONST_UP = 7;
        CONST_UT = 24;
        CONST_U_LOWER_I = 5;
        CONST_U_LOWER_K = 3;
        CONST_U_LOWER_L = 2;
        CONST_U_LOWER_W = 0;
        CONST_VP = 5;
        CONST_VQ = 7;
        CONST_V_LOWER_B = 26;
        CONST_V_LOWER_I = 4;
        CONST_V_LOWER_L = 1;
        CONST_W = 1;
        CONST_WT = 21;
        CONST_W_LOWER_A = 0;
        CONST_W_LOWER_B = 30;
        CONST_W_LOWER_K = 3;
        CONST_W_LOWER_L = 2;
        CONST_W_LOWER_W = 0;
        CONST_XF = 16;
        CONST_XO = 12;
        CONST_XQ = 9;
        CONST_XT = 23;
        CONST_X_LOWER_W = 0;
        CONST_Y = 1;
        CONST_YP = 7;
        CONST_YQ = 9;
        CONST_Y_LOWER_I = 5;
        CONST_ZQ = 10;
        CONST_Z_LOWER_K = 4;
        CONST_Z_LOWER_L = 2;
        CONST_LOWER_A_P = 6;
        CONST_LOWER_A_Q = 8;
        CONST_LOWER_B_F = 14;
        CONST_LOWER_B_P = 6;
        CONST_LOWER_B_Q = 8;
        CONST_LOWER_B_T = 20;
        CONST_LOWER_B_LOWER_A = 0;
        CONST_LOWER_B_LOWER_I = 4;
        CONST_LOWER_C_Q = 9;
        CONST_LOWER_C_T = 24;
        CONST_LOWER_C_LOWER_W = 0;
        CONST_LOWER_D_O = 11;
        CONST_LOWER_D_P = 6;
        CONST_LOWER_D_Q = 8;
        CONST_LOWER_D_T = 22;
        CONST_LOWER_D_LOWER_K = 3;
        CONST_LOWER_D_LOWER_L = 2;
        CONST_LOWER_E = 1;
        CONST_LOWER_E_P = 6;
        CONST_LOWER_E_LOWER_L = 2;
        CONST_LOWER_E_LOWER_W = 0;
        CONST_LOWER_F = 1;
        CONST_LOWER_F_Q = 9;
        CONST_LOWER_G = 1;
        CONST_LOWER_G_LOWER_I = 5;
        CONST_LOWER_H = 1;
        CONST_LOWER_H_F = 15;
        CONST_LOWER_H_O = 11;
        CONST_LOWER_H_T = 21;
        CONST_LOWER_H_LOWER_A = 0;
        CONST_LOWER_H_LOWER_B = 29;
        CONST_LOWER_H_LOWER_I = 4;
        CONST_LOWER_H_LOWER_K = 3;
        CONST_LOWER_I_F = 14;
        CONST_LOWER_J = 1;
        CONST_LOWER_J_O = 12;
        CONST_LOWER_J_Q = 9;
        CONST_LOWER_J_LOWER_I = 5;
        CONST_LOWER_J_LOWER_L = 2;
        CONST_LOWER_J_LOWER_W = 0;
        CONST_LOWER_K_O = 10;
        CONST_LOWER_K_P = 5;
        CONST_LOWER_K_T = 19;
        CONST_LOWER_K_LOWER_I = 4;
        CONST_LOWER_K_LOWER_L = 1;
        CONST_LOWER_L_P = 5;
        CONST_LOWER_L_T = 19;
        CONST_LOWER_L_LOWER_A = 0;
        CONST_LOWER_L_LOWER_I = 4;
        CONST_LOWER_L_LOWER_L = 1;
        CONST_LOWER_M_F = 17;
        CONST_LOWER_M_O = 12;
        CONST_LOWER_M_LOWER_K = 3;
        CONST_LOWER_M_LOWER_W = 0;
        CONST_LOWER_N = 1;
        CONST_LOWER_N_P = 6;
        CONST_LOWER_N_Q = 9;
        CONST_LOWER_N_LOWER_I = 5;
        CONST_LOWER_N_LOWER_K = 3;
        CONST_LOWER_O_F = 15;
        CONST_LOWER_O_Q = 8;
        CONST_LOWER_O_LOWER_I = 4;
        CONST_LOWER_O_LOWER_L = 2;
        CONST_LOWER_P_O = 13;
        CONST_LOWER_P_T = 25;
        CONST_LOWER_Q = 1;
        CONST_LOWER_Q_O = 11;
        CONST_LOWER_Q_LOWER_A = 0;
        CONST_LOWER_Q_LOWER_K = 3;
        CONST_LOWER_R = 1;
        CONST_LOWER_R_O = 13;
        CONST_LOWER_R_P = 7;
        CONST_LOWER_R_Q = 10;
        CONST_LOWER_S_O = 11;
        CONST_LOWER_S_LOWER_B = 32;
        CONST_LOWER_S_LOWER_L = 2;
        CONST_LOWER_S_LOWER_W = 0;
        CONST_LOWER_T_F = 18;
        CONST_LOWER_T_P = 7;
        CONST_LOWER_T_Q = 9;
        CONST_LOWER_U_F = 16;
        CONST_LOWER_U_O = 12;
        CONST_LOWER_U_Q = 9;
        CONST_LOWER_U_LOWER_W = 0;
        CONST_LOWER_V_F = 14;
        CONST_LOWER_V_T = 20;
        CONST_LOWER_V_LOWER_B = 28;
        CONST_LOWER_W_P = 6;
        CONST_LOWER_W_LOWER_L = 2;
        CONST_LOWER_X_LOWER_L = 2;
        CONST_LOWER_X_LOWER_W = 0;
        CONST_LOWER_Y = 1;
        CONST_LOWER_Y_F = 18;
        CONST_LOWER_Y_P = 7;
        CONST_LOWER_Y_T = 25;
        CONST_LOWER_Y_LOWER_L = 2;
        CONST_LOWER_Z_O = 11;
        CONST_LOWER_Z_LOWER_W = 0;
        // Each array below is read by position: index i names the attribute in slot i. Inserting,
        // removing or reordering an entry shifts the index of every later entry and breaks any
        // code or index constant that refers to it by number. Here all 29 entries come from the
        // app's R.attr, in alphabetical order; for example, title sits at index 27 and
        // titleTextStyle at 28, the last index.
        actionBarAttrs = new int[]{com.fendaria.clarity.mobile.R.attr.background, com.fendaria.clarity.mobile.R.attr.backgroundSplit,
                com.fendaria.clarity.mobile.R.attr.backgroundStacked, com.fendaria.clarity.mobile.R.attr.contentInsetEnd,
                com.fendaria.clarity.mobile.R.attr.contentInsetEndWithActions,
                com.fendaria.clarity.mobile.R.attr.contentInsetLeft, com.fendaria.clarity.mobile.R.attr.contentInsetRight,
                com.fendaria.clarity.mobile.R.attr.contentInsetStart,
                com.fendaria.clarity.mobile.R.attr.contentInsetStartWithNavigation,
                com.fendaria.clarity.mobile.R.attr.customNavigationLayout,
                com.fendaria.clarity.mobile.R.attr.displayOptions, com.fendaria.clarity.mobile.R.attr.divider,
                com.fendaria.clarity.mobile.R.attr.elevation, com.fendaria.clarity.mobile.R.attr.height,
                com.fendaria.clarity.mobile.R.attr.hideOnContentScroll,
                com.fendaria.clarity.mobile.R.attr.homeAsUpIndicator, com.fendaria.clarity.mobile.R.attr.homeLayout,
                com.fendaria.clarity.mobile.R.attr.icon, com.fendaria.clarity.mobile.R.attr.indeterminateProgressStyle,
                com.fendaria.clarity.mobile.R.attr.itemPadding, com.fendaria.clarity.mobile.R.attr.logo,
                com.fendaria.clarity.mobile.R.attr.navigationMode, com.fendaria.clarity.mobile.R.attr.popupTheme,
                com.fendaria.clarity.mobile.R.attr.progressBarPadding, com.fendaria.clarity.mobile.R.attr.progressBarStyle,
                com.fendaria.clarity.mobile.R.attr.subtitle, com.fendaria.clarity.mobile.R.attr.subtitleTextStyle,
                com.fendaria.clarity.mobile.R.attr.title, com.fendaria.clarity.mobile.R.attr.titleTextStyle};
        // A one-entry array that holds only the framework layout_gravity attribute, so the sole
        // valid index is 0. coordinatorChildAttrs and linearLayoutChildAttrs also start with this
        // same ID at index 0.
        layoutGravityAttrs = new int[]{android.R.attr.layout_gravity};
        // Also a single framework entry, minWidth at index 0. cardViewAttrs holds the same ID at
        // its index 0, followed by minHeight.
        minWidthAttrs = new int[]{android.R.attr.minWidth};
        // Six app attributes at indices 0 to 5. background, backgroundSplit, subtitleTextStyle and
        // titleTextStyle also appear in actionBarAttrs, but at indices 0, 1, 26 and 28 there, and
        // height is 3 here but 13 there. An index that is valid for one of these arrays is
        // therefore not interchangeable with the other.
        actionModeAttrs = new int[]{com.fendaria.clarity.mobile.R.attr.background, com.fendaria.clarity.mobile.R.attr.backgroundSplit,
                com.fendaria.clarity.mobile.R.attr.closeItemLayout, com.fendaria.clarity.mobile.R.attr.height,
                com.fendaria.clarity.mobile.R.attr.subtitleTextStyle, com.fendaria.clarity.mobile.R.attr.titleTextStyle};
        // Two app attributes: the overflow button drawable at index 0 and the initial activity
        // count at index 1.
        expandActivityAttrs = new int[]{com.fendaria.clarity.mobile.R.attr.expandActivityOverflowButtonDrawable,
                com.fendaria.clarity.mobile.R.attr.initialActivityCount};
        // The framework layout attribute takes index 0, and the seven app attributes follow at 1
        // through 7. In every array in this block that mixes the two sources, all framework IDs
        // come before all app IDs, so the first app index equals the number of framework entries.
        alertDialogAttrs = new int[]{android.R.attr.layout, com.fendaria.clarity.mobile.R.attr.buttonIconDimen,
                com.fendaria.clarity.mobile.R.attr.buttonPanelSideLayout, com.fendaria.clarity.mobile.R.attr.listItemLayout,
                com.fendaria.clarity.mobile.R.attr.listLayout, com.fendaria.clarity.mobile.R.attr.multiChoiceItemLayout,
                com.fendaria.clarity.mobile.R.attr.showTitle, com.fendaria.clarity.mobile.R.attr.singleChoiceItemLayout};
        // Three framework IDs at 0 to 2 (background, touchscreenBlocksFocus,
        // keyboardNavigationCluster), then three app IDs at 3 to 5 (elevation, expanded,
        // liftOnScroll). The framework background here is a different resource from the app
        // background at index 0 of actionBarAttrs, even though the names match.
        appBarLayoutAttrs = new int[]{android.R.attr.background, android.R.attr.touchscreenBlocksFocus,
                android.R.attr.keyboardNavigationCluster, com.fendaria.clarity.mobile.R.attr.elevation,
                com.fendaria.clarity.mobile.R.attr.expanded, com.fendaria.clarity.mobile.R.attr.liftOnScroll};
        // Four app state attributes at indices 0 to 3, in the order collapsed, collapsible,
        // liftable, lifted.
        appBarStateAttrs = new int[]{com.fendaria.clarity.mobile.R.attr.state_collapsed,
                com.fendaria.clarity.mobile.R.attr.state_collapsible, com.fendaria.clarity.mobile.R.attr.state_liftable,
                com.fendaria.clarity.mobile.R.attr.state_lifted};
        // Two app attributes: the scroll flags at index 0 and the scroll interpolator at 1.
        appBarScrollAttrs = new int[]{com.fendaria.clarity.mobile.R.attr.layout_scrollFlags,
                com.fendaria.clarity.mobile.R.attr.layout_scrollInterpolator};
        // The framework src is at index 0, then the app srcCompat, tint and tintMode at 1 to 3.
        // src and srcCompat are separate IDs and so occupy separate slots.
        imageViewAttrs = new int[]{android.R.attr.src, com.fendaria.clarity.mobile.R.attr.srcCompat,
                com.fendaria.clarity.mobile.R.attr.tint, com.fendaria.clarity.mobile.R.attr.tintMode};
        // The framework thumb is at index 0, followed by the app tickMark, tickMarkTint and
        // tickMarkTintMode at 1 to 3.
        compoundButtonAttrs = new int[]{android.R.attr.thumb, com.fendaria.clarity.mobile.R.attr.tickMark,
                com.fendaria.clarity.mobile.R.attr.tickMarkTint, com.fendaria.clarity.mobile.R.attr.tickMarkTintMode};
        // Seven framework attributes only: textAppearance at 0, then the drawable sides in the
        // order top, bottom, left, right, start, end at 1 to 6. The absolute and relative sides
        // are separate slots, so left at 3 and start at 5 can both be present at once.
        textViewDrawableAttrs = new int[]{android.R.attr.textAppearance, android.R.attr.drawableTop, android.R.attr.drawableBottom,
                android.R.attr.drawableLeft, android.R.attr.drawableRight, android.R.attr.drawableStart,
                android.R.attr.drawableEnd};
        // The framework textAppearance is at index 0, then ten app attributes at 1 to 10, running
        // alphabetically from autoSizeMaxTextSize to textAllCaps. For example, fontFamily is index
        // 7 and lineHeight is index 9.
        autoSizeTextAttrs = new int[]{android.R.attr.textAppearance, com.fendaria.clarity.mobile.R.attr.autoSizeMaxTextSize,
                com.fendaria.clarity.mobile.R.attr.autoSizeMinTextSize,
                com.fendaria.clarity.mobile.R.attr.autoSizePresetSizes,
                com.fendaria.clarity.mobile.R.attr.autoSizeStepGranularity,
                com.fendaria.clarity.mobile.R.attr.autoSizeTextType,
                com.fendaria.clarity.mobile.R.attr.firstBaselineToTopHeight, com.fendaria.clarity.mobile.R.attr.fontFamily,
                com.fendaria.clarity.mobile.R.attr.lastBaselineToBottomHeight,
                com.fendaria.clarity.mobile.R.attr.lineHeight, com.fendaria.clarity.mobile.R.attr.textAllCaps};
        // This is the largest array here. The framework windowIsFloating and windowAnimationStyle
        // sit at 0 and 1, and the app theme attributes follow from index 2, with actionBarDivider
        // at 2 and windowNoTitle at the final index. colorAccent, colorPrimary, colorPrimaryDark,
        // colorBackgroundFloating and editTextStyle also appear in materialThemeAttrs, at
        // unrelated indices.
        appThemeAttrs = new int[]{android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle,
                com.fendaria.clarity.mobile.R.attr.actionBarDivider,
                com.fendaria.clarity.mobile.R.attr.actionBarItemBackground,
                com.fendaria.clarity.mobile.R.attr.actionBarPopupTheme, com.fendaria.clarity.mobile.R.attr.actionBarSize,
                com.fendaria.clarity.mobile.R.attr.actionBarSplitStyle, com.fendaria.clarity.mobile.R.attr.actionBarStyle,
                com.fendaria.clarity.mobile.R.attr.actionBarTabBarStyle,
                com.fendaria.clarity.mobile.R.attr.actionBarTabStyle,
                com.fendaria.clarity.mobile.R.attr.actionBarTabTextStyle, com.fendaria.clarity.mobile.R.attr.actionBarTheme,
                com.fendaria.clarity.mobile.R.attr.actionBarWidgetTheme,
                com.fendaria.clarity.mobile.R.attr.actionButtonStyle,
                com.fendaria.clarity.mobile.R.attr.actionDropDownStyle,
                com.fendaria.clarity.mobile.R.attr.actionMenuTextAppearance,
                com.fendaria.clarity.mobile.R.attr.actionMenuTextColor,
                com.fendaria.clarity.mobile.R.attr.actionModeBackground,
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
                com.fendaria.clarity.mobile.R.attr.colorButtonNormal,
                com.fendaria.clarity.mobile.R.attr.colorControlActivated,
                com.fendaria.clarity.mobile.R.attr.colorControlHighlight,
                com.fendaria.clarity.mobile.R.attr.colorControlNormal, com.fendaria.clarity.mobile.R.attr.colorError,
                com.fendaria.clarity.mobile.R.attr.colorPrimary, com.fendaria.clarity.mobile.R.attr.colorPrimaryDark,
                com.fendaria.clarity.mobile.R.attr.colorSwitchThumbNormal,
                com.fendaria.clarity.mobile.R.attr.controlBackground, com.fendaria.clarity.mobile.R.attr.dialogCornerRadius,
                com.fendaria.clarity.mobile.R.attr.dialogPreferredPadding, com.fendaria.clarity.mobile.R.attr.dialogTheme,
                com.fendaria.clarity.mobile.R.attr.dividerHorizontal, com.fendaria.clarity.mobile.R.attr.dividerVertical,
                com.fendaria.clarity.mobile.R.attr.dropDownListViewStyle,
                com.fendaria.clarity.mobile.R.attr.dropdownListPreferredItemHeight,
                com.fendaria.clarity.mobile.R.attr.editTextBackground, com.fendaria.clarity.mobile.R.attr.editTextColor,
                com.fendaria.clarity.mobile.R.attr.editTextStyle, com.fendaria.clarity.mobile.R.attr.homeAsUpIndicator,
                com.fendaria.clarity.mobile.R.attr.imageButtonStyle,
                com.fendaria.clarity.mobile.R.attr.listChoiceBackgroundIndicator,
                com.fendaria.clarity.mobile.R.attr.listDividerAlertDialog,
                com.fendaria.clarity.mobile.R.attr.listMenuViewStyle,
                com.fendaria.clarity.mobile.R.attr.listPopupWindowStyle,
                com.fendaria.clarity.mobile.R.attr.listPreferredItemHeight,
                com.fendaria.clarity.mobile.R.attr.listPreferredItemHeightLarge,
                com.fendaria.clarity.mobile.R.attr.listPreferredItemHeightSmall,
                com.fendaria.clarity.mobile.R.attr.listPreferredItemPaddingLeft,
                com.fendaria.clarity.mobile.R.attr.listPreferredItemPaddingRight,
                com.fendaria.clarity.mobile.R.attr.panelBackground, com.fendaria.clarity.mobile.R.attr.panelMenuListTheme,
                com.fendaria.clarity.mobile.R.attr.panelMenuListWidth, com.fendaria.clarity.mobile.R.attr.popupMenuStyle,
                com.fendaria.clarity.mobile.R.attr.popupWindowStyle, com.fendaria.clarity.mobile.R.attr.radioButtonStyle,
                com.fendaria.clarity.mobile.R.attr.ratingBarStyle,
                com.fendaria.clarity.mobile.R.attr.ratingBarStyleIndicator,
                com.fendaria.clarity.mobile.R.attr.ratingBarStyleSmall, com.fendaria.clarity.mobile.R.attr.searchViewStyle,
                com.fendaria.clarity.mobile.R.attr.seekBarStyle,
                com.fendaria.clarity.mobile.R.attr.selectableItemBackground,
                com.fendaria.clarity.mobile.R.attr.selectableItemBackgroundBorderless,
                com.fendaria.clarity.mobile.R.attr.spinnerDropDownItemStyle,
                com.fendaria.clarity.mobile.R.attr.spinnerStyle, com.fendaria.clarity.mobile.R.attr.switchStyle,
                com.fendaria.clarity.mobile.R.attr.textAppearanceLargePopupMenu,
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
                com.fendaria.clarity.mobile.R.attr.tooltipFrameBackground,
                com.fendaria.clarity.mobile.R.attr.viewInflaterClass, com.fendaria.clarity.mobile.R.attr.windowActionBar,
                com.fendaria.clarity.mobile.R.attr.windowActionBarOverlay,
                com.fendaria.clarity.mobile.R.attr.windowActionModeOverlay,
                com.fendaria.clarity.mobile.R.attr.windowFixedHeightMajor,
                com.fendaria.clarity.mobile.R.attr.windowFixedHeightMinor,
                com.fendaria.clarity.mobile.R.attr.windowFixedWidthMajor,
                com.fendaria.clarity.mobile.R.attr.windowFixedWidthMinor,
                com.fendaria.clarity.mobile.R.attr.windowMinWidthMajor,
                com.fendaria.clarity.mobile.R.attr.windowMinWidthMinor, com.fendaria.clarity.mobile.R.attr.windowNoTitle};
        // Six app attributes in alphabetical order: backgroundTint at 0, the four fab cradle and
        // alignment values at 1 to 4, and hideOnScroll at 5.
        bottomAppBarAttrs = new int[]{com.fendaria.clarity.mobile.R.attr.backgroundTint,
                com.fendaria.clarity.mobile.R.attr.fabAlignmentMode, com.fendaria.clarity.mobile.R.attr.fabCradleMargin,
                com.fendaria.clarity.mobile.R.attr.fabCradleRoundedCornerRadius,
                com.fendaria.clarity.mobile.R.attr.fabCradleVerticalOffset, com.fendaria.clarity.mobile.R.attr.hideOnScroll};
        // Ten app attributes at indices 0 to 9, with elevation first and menu last. The item text
        // appearance has two slots, active at 5 and inactive at 6, and itemTextColor follows at 7.
        bottomNavigationAttrs = new int[]{com.fendaria.clarity.mobile.R.attr.elevation, com.fendaria.clarity.mobile.R.attr.itemBackground,
                com.fendaria.clarity.mobile.R.attr.itemHorizontalTranslationEnabled,
                com.fendaria.clarity.mobile.R.attr.itemIconSize, com.fendaria.clarity.mobile.R.attr.itemIconTint,
                com.fendaria.clarity.mobile.R.attr.itemTextAppearanceActive,
                com.fendaria.clarity.mobile.R.attr.itemTextAppearanceInactive,
                com.fendaria.clarity.mobile.R.attr.itemTextColor, com.fendaria.clarity.mobile.R.attr.labelVisibilityMode,
                com.fendaria.clarity.mobile.R.attr.menu};
        // Four app behavior attributes: fitToContents at 0, hideable at 1, peekHeight at 2 and
        // skipCollapsed at 3.
        bottomSheetAttrs = new int[]{com.fendaria.clarity.mobile.R.attr.behavior_fitToContents,
                com.fendaria.clarity.mobile.R.attr.behavior_hideable,
                com.fendaria.clarity.mobile.R.attr.behavior_peekHeight,
                com.fendaria.clarity.mobile.R.attr.behavior_skipCollapsed};
        // A single app entry, allowStacking at index 0.
        carouselAttrs = new int[]{com.fendaria.clarity.mobile.R.attr.allowStacking};
        // The framework minWidth and minHeight are at 0 and 1, then eleven app attributes at 2 to
        // 12. The padding group ends with the general contentPadding at 8, followed by its bottom,
        // left, right and top variants at 9 to 12, so the overall value and each side have their
        // own slots.
        cardViewAttrs = new int[]{android.R.attr.minWidth, android.R.attr.minHeight,
                com.fendaria.clarity.mobile.R.attr.cardBackgroundColor, com.fendaria.clarity.mobile.R.attr.cardCornerRadius,
                com.fendaria.clarity.mobile.R.attr.cardElevation, com.fendaria.clarity.mobile.R.attr.cardMaxElevation,
                com.fendaria.clarity.mobile.R.attr.cardPreventCornerOverlap,
                com.fendaria.clarity.mobile.R.attr.cardUseCompatPadding, com.fendaria.clarity.mobile.R.attr.contentPadding,
                com.fendaria.clarity.mobile.R.attr.contentPaddingBottom,
                com.fendaria.clarity.mobile.R.attr.contentPaddingLeft,
                com.fendaria.clarity.mobile.R.attr.contentPaddingRight,
                com.fendaria.clarity.mobile.R.attr.contentPaddingTop};
        // Five framework attributes at 0 to 4 (textAppearance, ellipsize, maxWidth, text,
        // checkable), then 29 app attributes at 5 to 33, alphabetical from checkedIcon to
        // textStartPadding. For example, chipIcon is index 11, closeIcon is index 20 and
        // rippleColor is index 30.
        chipAttrs = new int[]{android.R.attr.textAppearance, android.R.attr.ellipsize, android.R.attr.maxWidth,
                android.R.attr.text, android.R.attr.checkable, com.fendaria.clarity.mobile.R.attr.checkedIcon,
                com.fendaria.clarity.mobile.R.attr.checkedIconEnabled,
                com.fendaria.clarity.mobile.R.attr.checkedIconVisible,
                com.fendaria.clarity.mobile.R.attr.chipBackgroundColor, com.fendaria.clarity.mobile.R.attr.chipCornerRadius,
                com.fendaria.clarity.mobile.R.attr.chipEndPadding, com.fendaria.clarity.mobile.R.attr.chipIcon,
                com.fendaria.clarity.mobile.R.attr.chipIconEnabled, com.fendaria.clarity.mobile.R.attr.chipIconSize,
                com.fendaria.clarity.mobile.R.attr.chipIconTint, com.fendaria.clarity.mobile.R.attr.chipIconVisible,
                com.fendaria.clarity.mobile.R.attr.chipMinHeight, com.fendaria.clarity.mobile.R.attr.chipStartPadding,
                com.fendaria.clarity.mobile.R.attr.chipStrokeColor, com.fendaria.clarity.mobile.R.attr.chipStrokeWidth,
                com.fendaria.clarity.mobile.R.attr.closeIcon, com.fendaria.clarity.mobile.R.attr.closeIconEnabled,
                com.fendaria.clarity.mobile.R.attr.closeIconEndPadding, com.fendaria.clarity.mobile.R.attr.closeIconSize,
                com.fendaria.clarity.mobile.R.attr.closeIconStartPadding, com.fendaria.clarity.mobile.R.attr.closeIconTint,
                com.fendaria.clarity.mobile.R.attr.closeIconVisible, com.fendaria.clarity.mobile.R.attr.hideMotionSpec,
                com.fendaria.clarity.mobile.R.attr.iconEndPadding, com.fendaria.clarity.mobile.R.attr.iconStartPadding,
                com.fendaria.clarity.mobile.R.attr.rippleColor, com.fendaria.clarity.mobile.R.attr.showMotionSpec,
                com.fendaria.clarity.mobile.R.attr.textEndPadding, com.fendaria.clarity.mobile.R.attr.textStartPadding};
        // Six app attributes: checkedChip at 0, chipSpacing at 1 with its horizontal and vertical
        // variants at 2 and 3, singleLine at 4 and singleSelection at 5.
        chipGroupAttrs = new int[]{com.fendaria.clarity.mobile.R.attr.checkedChip, com.fendaria.clarity.mobile.R.attr.chipSpacing,
                com.fendaria.clarity.mobile.R.attr.chipSpacingHorizontal,
                com.fendaria.clarity.mobile.R.attr.chipSpacingVertical, com.fendaria.clarity.mobile.R.attr.singleLine,
                com.fendaria.clarity.mobile.R.attr.singleSelection};
        // Sixteen app attributes at 0 to 15. The expanded title margin has a general slot at 4 and
        // per-side slots at 5 to 8 (bottom, end, start, top). title sits at 13 here, against 27 in
        // actionBarAttrs and 20 in toolbarAttrs.
        collapsingToolbarAttrs = new int[]{com.fendaria.clarity.mobile.R.attr.collapsedTitleGravity,
                com.fendaria.clarity.mobile.R.attr.collapsedTitleTextAppearance,
                com.fendaria.clarity.mobile.R.attr.contentScrim, com.fendaria.clarity.mobile.R.attr.expandedTitleGravity,
                com.fendaria.clarity.mobile.R.attr.expandedTitleMargin,
                com.fendaria.clarity.mobile.R.attr.expandedTitleMarginBottom,
                com.fendaria.clarity.mobile.R.attr.expandedTitleMarginEnd,
                com.fendaria.clarity.mobile.R.attr.expandedTitleMarginStart,
                com.fendaria.clarity.mobile.R.attr.expandedTitleMarginTop,
                com.fendaria.clarity.mobile.R.attr.expandedTitleTextAppearance,
                com.fendaria.clarity.mobile.R.attr.scrimAnimationDuration,
                com.fendaria.clarity.mobile.R.attr.scrimVisibleHeightTrigger,
                com.fendaria.clarity.mobile.R.attr.statusBarScrim, com.fendaria.clarity.mobile.R.attr.title,
                com.fendaria.clarity.mobile.R.attr.titleEnabled, com.fendaria.clarity.mobile.R.attr.toolbarId};
        // Two app attributes, whose positions modeAttr (0) and weightAttr (1) name. The array
        // order and those two constants have to change together.
        collapseParallaxAttrs = new int[]{com.fendaria.clarity.mobile.R.attr.layout_collapseMode,
                com.fendaria.clarity.mobile.R.attr.layout_collapseParallaxMultiplier};
        // Three entries that include two alpha attributes. The framework alpha at index 1 and the
        // app alpha at index 2 are different resource IDs, so each has its own slot; the framework
        // color is at index 0.
        colorStateAttrs = new int[]{android.R.attr.color, android.R.attr.alpha, com.fendaria.clarity.mobile.R.attr.alpha};
        // The framework button is at 0, and the app buttonTint and buttonTintMode are at 1 and 2.
        compoundButtonTintAttrs = new int[]{android.R.attr.button, com.fendaria.clarity.mobile.R.attr.buttonTint,
                com.fendaria.clarity.mobile.R.attr.buttonTintMode};
        // Two app attributes: keylines at 0 and statusBarBackground at 1.
        coordinatorLayoutAttrs = new int[]{com.fendaria.clarity.mobile.R.attr.keylines, com.fendaria.clarity.mobile.R.attr.statusBarBackground};
        // The framework layout_gravity is at index 0, the same ID that layoutGravityAttrs holds
        // alone. Six app layout_ attributes follow at 1 to 6, from layout_anchor to
        // layout_keyline.
        coordinatorChildAttrs = new int[]{android.R.attr.layout_gravity, com.fendaria.clarity.mobile.R.attr.layout_anchor,
                com.fendaria.clarity.mobile.R.attr.layout_anchorGravity, com.fendaria.clarity.mobile.R.attr.layout_behavior,
                com.fendaria.clarity.mobile.R.attr.layout_dodgeInsetEdges,
                com.fendaria.clarity.mobile.R.attr.layout_insetEdge, com.fendaria.clarity.mobile.R.attr.layout_keyline};
        // Two app attributes, bottomSheetDialogTheme at 0 and bottomSheetStyle at 1.
        // materialThemeAttrs begins with the same two IDs in the same order, so indices 0 and 1
        // name the same attribute in both arrays.
        bottomSheetDialogAttrs = new int[]{com.fendaria.clarity.mobile.R.attr.bottomSheetDialogTheme,
                com.fendaria.clarity.mobile.R.attr.bottomSheetStyle};
        // Eight app attributes at 0 to 7 in alphabetical order. The color at index 3 is the app
        // attribute, not the framework color found at index 0 of colorStateAttrs.
        drawerArrowAttrs = new int[]{com.fendaria.clarity.mobile.R.attr.arrowHeadLength,
                com.fendaria.clarity.mobile.R.attr.arrowShaftLength, com.fendaria.clarity.mobile.R.attr.barLength,
                com.fendaria.clarity.mobile.R.attr.color, com.fendaria.clarity.mobile.R.attr.drawableSize,
                com.fendaria.clarity.mobile.R.attr.gapBetweenBars, com.fendaria.clarity.mobile.R.attr.spinBars,
                com.fendaria.clarity.mobile.R.attr.thickness};
        // Thirteen app attributes at 0 to 12: backgroundTint and its mode at 0 and 1, elevation at
        // 3, fabCustomSize and fabSize at 4 and 5, and useCompatPadding last at 12. The
        // backgroundTint pair matches the app entries at 1 and 2 of viewBackgroundTintAttrs.
        floatingActionButtonAttrs = new int[]{com.fendaria.clarity.mobile.R.attr.backgroundTint,
                com.fendaria.clarity.mobile.R.attr.backgroundTintMode, com.fendaria.clarity.mobile.R.attr.borderWidth,
                com.fendaria.clarity.mobile.R.attr.elevation, com.fendaria.clarity.mobile.R.attr.fabCustomSize,
                com.fendaria.clarity.mobile.R.attr.fabSize, com.fendaria.clarity.mobile.R.attr.hideMotionSpec,
                com.fendaria.clarity.mobile.R.attr.hoveredFocusedTranslationZ,
                com.fendaria.clarity.mobile.R.attr.maxImageSize, com.fendaria.clarity.mobile.R.attr.pressedTranslationZ,
                com.fendaria.clarity.mobile.R.attr.rippleColor, com.fendaria.clarity.mobile.R.attr.showMotionSpec,
                com.fendaria.clarity.mobile.R.attr.useCompatPadding};
        // A single app entry, behavior_autoHide at index 0.
        hideBehaviorAttrs = new int[]{com.fendaria.clarity.mobile.R.attr.behavior_autoHide};
        // Two app attributes, itemSpacing at 0 and lineSpacing at 1.
        flexSpacingAttrs = new int[]{com.fendaria.clarity.mobile.R.attr.itemSpacing, com.fendaria.clarity.mobile.R.attr.lineSpacing};
        // Six app font provider attributes at 0 to 5: authority, certs, fetch strategy, fetch
        // timeout, package and query.
        fontProviderAttrs = new int[]{com.fendaria.clarity.mobile.R.attr.fontProviderAuthority,
                com.fendaria.clarity.mobile.R.attr.fontProviderCerts,
                com.fendaria.clarity.mobile.R.attr.fontProviderFetchStrategy,
                com.fendaria.clarity.mobile.R.attr.fontProviderFetchTimeout,
                com.fendaria.clarity.mobile.R.attr.fontProviderPackage,
                com.fendaria.clarity.mobile.R.attr.fontProviderQuery};
        // Five framework font attributes sit at 0 to 4 in the order font, fontWeight, fontStyle,
        // ttcIndex, fontVariationSettings. The app attributes with the same five names follow at 5
        // to 9 in alphabetical order. The two halves are not in matching order: fontWeight is
        // index 1 on the framework side but 8 on the app side, so adding 5 to a framework index
        // gives 6, which is not the app index.
        fontFamilyAttrs = new int[]{android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
                android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, com.fendaria.clarity.mobile.R.attr.font,
                com.fendaria.clarity.mobile.R.attr.fontStyle, com.fendaria.clarity.mobile.R.attr.fontVariationSettings,
                com.fendaria.clarity.mobile.R.attr.fontWeight, com.fendaria.clarity.mobile.R.attr.ttcIndex};
        // The framework foreground and foregroundGravity are at 0 and 1, then the app
        // foregroundInsidePadding at 2.
        frameLayoutAttrs = new int[]{android.R.attr.foreground, android.R.attr.foregroundGravity,
                com.fendaria.clarity.mobile.R.attr.foregroundInsidePadding};
        // Five framework attributes at 0 to 4 (gravity, orientation, baselineAligned,
        // baselineAlignedChildIndex, weightSum) and four app attributes at 5 to 8 (divider,
        // dividerPadding, measureWithLargestChild, showDividers).
        linearLayoutAttrs = new int[]{android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned,
                android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum,
                com.fendaria.clarity.mobile.R.attr.divider, com.fendaria.clarity.mobile.R.attr.dividerPadding,
                com.fendaria.clarity.mobile.R.attr.measureWithLargestChild, com.fendaria.clarity.mobile.R.attr.showDividers};
        // Four framework layout attributes: layout_gravity at 0, layout_width at 1, layout_height
        // at 2 and layout_weight at 3.
        linearLayoutChildAttrs = new int[]{android.R.attr.layout_gravity, android.R.attr.layout_width, android.R.attr.layout_height,
                android.R.attr.layout_weight};
        // Two framework attributes: the horizontal drop-down offset at 0 and the vertical one at
        // 1.
        listPopupAttrs = new int[]{android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset};
        // The framework insets sit at 0 to 3 in the order left, right, top, bottom, followed by
        // twelve app attributes at 4 to 15. These end with strokeColor at 14 and strokeWidth at
        // 15; materialButtonStrokeAttrs holds those last two alone at 0 and 1.
        materialButtonAttrs = new int[]{android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop,
                android.R.attr.insetBottom, com.fendaria.clarity.mobile.R.attr.backgroundTint,
                com.fendaria.clarity.mobile.R.attr.backgroundTintMode, com.fendaria.clarity.mobile.R.attr.cornerRadius,
                com.fendaria.clarity.mobile.R.attr.icon, com.fendaria.clarity.mobile.R.attr.iconGravity,
                com.fendaria.clarity.mobile.R.attr.iconPadding, com.fendaria.clarity.mobile.R.attr.iconSize,
                com.fendaria.clarity.mobile.R.attr.iconTint, com.fendaria.clarity.mobile.R.attr.iconTintMode,
                com.fendaria.clarity.mobile.R.attr.rippleColor, com.fendaria.clarity.mobile.R.attr.strokeColor,
                com.fendaria.clarity.mobile.R.attr.strokeWidth};
        // The two stroke attributes on their own, strokeColor at 0 and strokeWidth at 1.
        materialButtonStrokeAttrs = new int[]{com.fendaria.clarity.mobile.R.attr.strokeColor, com.fendaria.clarity.mobile.R.attr.strokeWidth};
        // Thirty-two app attributes at 0 to 31, alphabetical from bottomSheetDialogTheme to
        // textInputStyle. The text appearance styles run from textAppearanceBody1 at 18 to
        // textAppearanceSubtitle2 at 30, with the six headline levels at 22 to 27.
        // snackbarButtonStyle is at 16.
        materialThemeAttrs = new int[]{com.fendaria.clarity.mobile.R.attr.bottomSheetDialogTheme,
                com.fendaria.clarity.mobile.R.attr.bottomSheetStyle, com.fendaria.clarity.mobile.R.attr.chipGroupStyle,
                com.fendaria.clarity.mobile.R.attr.chipStandaloneStyle, com.fendaria.clarity.mobile.R.attr.chipStyle,
                com.fendaria.clarity.mobile.R.attr.colorAccent, com.fendaria.clarity.mobile.R.attr.colorBackgroundFloating,
                com.fendaria.clarity.mobile.R.attr.colorPrimary, com.fendaria.clarity.mobile.R.attr.colorPrimaryDark,
                com.fendaria.clarity.mobile.R.attr.colorSecondary, com.fendaria.clarity.mobile.R.attr.editTextStyle,
                com.fendaria.clarity.mobile.R.attr.floatingActionButtonStyle,
                com.fendaria.clarity.mobile.R.attr.materialButtonStyle,
                com.fendaria.clarity.mobile.R.attr.materialCardViewStyle,
                com.fendaria.clarity.mobile.R.attr.navigationViewStyle, com.fendaria.clarity.mobile.R.attr.scrimBackground,
                com.fendaria.clarity.mobile.R.attr.snackbarButtonStyle, com.fendaria.clarity.mobile.R.attr.tabStyle,
                com.fendaria.clarity.mobile.R.attr.textAppearanceBody1,
                com.fendaria.clarity.mobile.R.attr.textAppearanceBody2,
                com.fendaria.clarity.mobile.R.attr.textAppearanceButton,
                com.fendaria.clarity.mobile.R.attr.textAppearanceCaption,
                com.fendaria.clarity.mobile.R.attr.textAppearanceHeadline1,
                com.fendaria.clarity.mobile.R.attr.textAppearanceHeadline2,
                com.fendaria.clarity.mobile.R.attr.textAppearanceHeadline3,
                com.fendaria.clarity.mobile.R.attr.textAppearanceHeadline4,
                com.fendaria.clarity.mobile.R.attr.textAppearanceHeadline5,
                com.fendaria.clarity.mobile.R.attr.textAppearanceHeadline6,
                com.fendaria.clarity.mobile.R.attr.textAppearanceOverline,
                com.fendaria.clarity.mobile.R.attr.textAppearanceSubtitle1,
                com.fendaria.clarity.mobile.R.attr.textAppearanceSubtitle2,
                com.fendaria.clarity.mobile.R.attr.textInputStyle};
        // Six framework attributes at 0 to 5: enabled, id, visible, menuCategory, orderInCategory
        // and checkableBehavior. The same names sit at other indices in menuItemAttrs (enabled is
        // 1 there and id is 2), so the two arrays do not share an indexing.
        menuGroupAttrs = new int[]{android.R.attr.enabled, android.R.attr.id, android.R.attr.visible, android.R.attr.menuCategory,
                android.R.attr.orderInCategory, android.R.attr.checkableBehavior};
        // Thirteen framework attributes at 0 to 12, from icon to onClick, then ten app attributes
        // at 13 to 22, from actionLayout to tooltipText. The framework icon at 0 and the app
        // iconTint and iconTintMode at 18 and 19 are separate slots. So are the framework
        // alphabeticShortcut at 9 and the app alphabeticModifiers at 16.
        menuItemAttrs = new int[]{android.R.attr.icon, android.R.attr.enabled, android.R.attr.id, android.R.attr.checked,
                android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory,
                android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut,
                android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick,
                com.fendaria.clarity.mobile.R.attr.actionLayout, com.fendaria.clarity.mobile.R.attr.actionProviderClass,
                com.fendaria.clarity.mobile.R.attr.actionViewClass, com.fendaria.clarity.mobile.R.attr.alphabeticModifiers,
                com.fendaria.clarity.mobile.R.attr.contentDescription, com.fendaria.clarity.mobile.R.attr.iconTint,
                com.fendaria.clarity.mobile.R.attr.iconTintMode, com.fendaria.clarity.mobile.R.attr.numericModifiers,
                com.fendaria.clarity.mobile.R.attr.showAsAction, com.fendaria.clarity.mobile.R.attr.tooltipText};
        // Seven framework attributes at 0 to 6, from windowAnimationStyle to
        // itemIconDisabledAlpha, then the app preserveIconSpacing at 7 and subMenuArrow at 8. The
        // itemBackground at 5 is the framework attribute, a different ID from the app
        // itemBackground in navigationViewAttrs and bottomNavigationAttrs.
        navigationMenuAttrs = new int[]{android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance,
                android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground,
                android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha,
                com.fendaria.clarity.mobile.R.attr.preserveIconSpacing, com.fendaria.clarity.mobile.R.attr.subMenuArrow};
        // The framework background, fitsSystemWindows and maxWidth are at 0 to 2, then nine app
        // attributes at 3 to 11 from elevation to menu. For example, itemIconTint is index 8 and
        // itemTextColor is index 10.
        navigationViewAttrs = new int[]{android.R.attr.background, android.R.attr.fitsSystemWindows, android.R.attr.maxWidth,
                com.fendaria.clarity.mobile.R.attr.elevation, com.fendaria.clarity.mobile.R.attr.headerLayout,
                com.fendaria.clarity.mobile.R.attr.itemBackground, com.fendaria.clarity.mobile.R.attr.itemHorizontalPadding,
                com.fendaria.clarity.mobile.R.attr.itemIconPadding, com.fendaria.clarity.mobile.R.attr.itemIconTint,
                com.fendaria.clarity.mobile.R.attr.itemTextAppearance, com.fendaria.clarity.mobile.R.attr.itemTextColor,
                com.fendaria.clarity.mobile.R.attr.menu};
        // The framework popupBackground is at 0 and popupAnimationStyle at 1, then the app
        // overlapAnchor at 2.
        popupWindowAttrs = new int[]{android.R.attr.popupBackground, android.R.attr.popupAnimationStyle,
                com.fendaria.clarity.mobile.R.attr.overlapAnchor};
        // A single app state attribute, state_above_anchor at index 0.
        popupStateAttrs = new int[]{com.fendaria.clarity.mobile.R.attr.state_above_anchor};
        // Two app attributes, paddingBottomNoButtons at 0 and paddingTopNoTitle at 1.
        recyclerPaddingAttrs = new int[]{com.fendaria.clarity.mobile.R.attr.paddingBottomNoButtons,
                com.fendaria.clarity.mobile.R.attr.paddingTopNoTitle};
        // The framework orientation and descendantFocusability are at 0 and 1, then nine app
        // attributes at 2 to 10. fastScrollEnabled is at 2 and the four fast-scroll drawables at 3
        // to 6 (horizontal thumb and track, then vertical thumb and track). layoutManager,
        // reverseLayout, spanCount and stackFromEnd follow at 7 to 10.
        recyclerViewAttrs = new int[]{android.R.attr.orientation, android.R.attr.descendantFocusability,
                com.fendaria.clarity.mobile.R.attr.fastScrollEnabled,
                com.fendaria.clarity.mobile.R.attr.fastScrollHorizontalThumbDrawable,
                com.fendaria.clarity.mobile.R.attr.fastScrollHorizontalTrackDrawable,
                com.fendaria.clarity.mobile.R.attr.fastScrollVerticalThumbDrawable,
                com.fendaria.clarity.mobile.R.attr.fastScrollVerticalTrackDrawable,
                com.fendaria.clarity.mobile.R.attr.layoutManager, com.fendaria.clarity.mobile.R.attr.reverseLayout,
                com.fendaria.clarity.mobile.R.attr.spanCount, com.fendaria.clarity.mobile.R.attr.stackFromEnd};
        // A single app entry, insetForeground at index 0.
        scrimInsetAttrs = new int[]{com.fendaria.clarity.mobile.R.attr.insetForeground};
        // A single app entry, behavior_overlapTop at index 0.
        scrollingOverlapAttrs = new int[]{com.fendaria.clarity.mobile.R.attr.behavior_overlapTop};
        // Four framework attributes at 0 to 3 (focusable, maxWidth, inputType, imeOptions), then
        // thirteen app attributes at 4 to 16, alphabetical from closeIcon to voiceIcon. The layout
        // at index 9 is the app attribute, not the framework layout used in alertDialogAttrs,
        // tabItemAttrs and viewStubAttrs.
        searchViewAttrs = new int[]{android.R.attr.focusable, android.R.attr.maxWidth, android.R.attr.inputType,
                android.R.attr.imeOptions, com.fendaria.clarity.mobile.R.attr.closeIcon,
                com.fendaria.clarity.mobile.R.attr.commitIcon, com.fendaria.clarity.mobile.R.attr.defaultQueryHint,
                com.fendaria.clarity.mobile.R.attr.goIcon, com.fendaria.clarity.mobile.R.attr.iconifiedByDefault,
                com.fendaria.clarity.mobile.R.attr.layout, com.fendaria.clarity.mobile.R.attr.queryBackground,
                com.fendaria.clarity.mobile.R.attr.queryHint, com.fendaria.clarity.mobile.R.attr.searchHintIcon,
                com.fendaria.clarity.mobile.R.attr.searchIcon, com.fendaria.clarity.mobile.R.attr.submitBackground,
                com.fendaria.clarity.mobile.R.attr.suggestionRowLayout, com.fendaria.clarity.mobile.R.attr.voiceIcon};
        // Two app attributes, snackbarButtonStyle at 0 and snackbarStyle at 1. materialThemeAttrs
        // holds the first of these at its index 16.
        snackbarAttrs = new int[]{com.fendaria.clarity.mobile.R.attr.snackbarButtonStyle,
                com.fendaria.clarity.mobile.R.attr.snackbarStyle};
        // The framework maxWidth is at 0, then the app elevation at 1 and maxActionInlineWidth at
        // 2.
        actionInlineAttrs = new int[]{android.R.attr.maxWidth, com.fendaria.clarity.mobile.R.attr.elevation,
                com.fendaria.clarity.mobile.R.attr.maxActionInlineWidth};
        // Four framework attributes at 0 to 3 (entries, popupBackground, prompt, dropDownWidth),
        // then the app popupTheme at 4.
        spinnerAttrs = new int[]{android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt,
                android.R.attr.dropDownWidth, com.fendaria.clarity.mobile.R.attr.popupTheme};
        // The framework textOn, textOff and thumb are at 0 to 2, then eleven app attributes at 3
        // to 13. The thumb tint pair sits at 9 and 10, track itself at 11, and the track tint pair
        // at 12 and 13.
        switchAttrs = new int[]{android.R.attr.textOn, android.R.attr.textOff, android.R.attr.thumb,
                com.fendaria.clarity.mobile.R.attr.showText, com.fendaria.clarity.mobile.R.attr.splitTrack,
                com.fendaria.clarity.mobile.R.attr.switchMinWidth, com.fendaria.clarity.mobile.R.attr.switchPadding,
                com.fendaria.clarity.mobile.R.attr.switchTextAppearance,
                com.fendaria.clarity.mobile.R.attr.thumbTextPadding, com.fendaria.clarity.mobile.R.attr.thumbTint,
                com.fendaria.clarity.mobile.R.attr.thumbTintMode, com.fendaria.clarity.mobile.R.attr.track,
                com.fendaria.clarity.mobile.R.attr.trackTint, com.fendaria.clarity.mobile.R.attr.trackTintMode};
        // Three framework attributes: icon at 0, layout at 1 and text at 2.
        tabItemAttrs = new int[]{android.R.attr.icon, android.R.attr.layout, android.R.attr.text};
        // Twenty-five app attributes at 0 to 24, alphabetical from tabBackground to
        // tabUnboundedRipple. The indicator group occupies 5 to 10, from tabIndicator to
        // tabIndicatorHeight. The padding group occupies 15 to 19: tabPadding, then its bottom,
        // end, start and top variants.
        tabLayoutAttrs = new int[]{com.fendaria.clarity.mobile.R.attr.tabBackground, com.fendaria.clarity.mobile.R.attr.tabContentStart,
                com.fendaria.clarity.mobile.R.attr.tabGravity, com.fendaria.clarity.mobile.R.attr.tabIconTint,
                com.fendaria.clarity.mobile.R.attr.tabIconTintMode, com.fendaria.clarity.mobile.R.attr.tabIndicator,
                com.fendaria.clarity.mobile.R.attr.tabIndicatorAnimationDuration,
                com.fendaria.clarity.mobile.R.attr.tabIndicatorColor,
                com.fendaria.clarity.mobile.R.attr.tabIndicatorFullWidth,
                com.fendaria.clarity.mobile.R.attr.tabIndicatorGravity,
                com.fendaria.clarity.mobile.R.attr.tabIndicatorHeight, com.fendaria.clarity.mobile.R.attr.tabInlineLabel,
                com.fendaria.clarity.mobile.R.attr.tabMaxWidth, com.fendaria.clarity.mobile.R.attr.tabMinWidth,
                com.fendaria.clarity.mobile.R.attr.tabMode, com.fendaria.clarity.mobile.R.attr.tabPadding,
                com.fendaria.clarity.mobile.R.attr.tabPaddingBottom, com.fendaria.clarity.mobile.R.attr.tabPaddingEnd,
                com.fendaria.clarity.mobile.R.attr.tabPaddingStart, com.fendaria.clarity.mobile.R.attr.tabPaddingTop,
                com.fendaria.clarity.mobile.R.attr.tabRippleColor, com.fendaria.clarity.mobile.R.attr.tabSelectedTextColor,
                com.fendaria.clarity.mobile.R.attr.tabTextAppearance, com.fendaria.clarity.mobile.R.attr.tabTextColor,
                com.fendaria.clarity.mobile.R.attr.tabUnboundedRipple};
        // Eleven framework text attributes at 0 to 10, ending with the framework fontFamily at 10,
        // then the app fontFamily at 11 and the app textAllCaps at 12. The two fontFamily entries
        // are different IDs and so separate slots. The shadow attributes sit together at 6 to 9
        // (color, dx, dy, radius).
        textAppearanceViewAttrs = new int[]{android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
                android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
                android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy,
                android.R.attr.shadowRadius, android.R.attr.fontFamily, com.fendaria.clarity.mobile.R.attr.fontFamily,
                com.fendaria.clarity.mobile.R.attr.textAllCaps};
        // The framework textColorHint is at 0 and hint at 1, then 26 app attributes at 2 to 27,
        // alphabetical from boxBackgroundColor to passwordToggleTintMode. The four box corner
        // radii occupy 5 to 8, and the five password toggle attributes fill the last slots, 23 to
        // 27.
        textInputLayoutAttrs = new int[]{android.R.attr.textColorHint, android.R.attr.hint,
                com.fendaria.clarity.mobile.R.attr.boxBackgroundColor, com.fendaria.clarity.mobile.R.attr.boxBackgroundMode,
                com.fendaria.clarity.mobile.R.attr.boxCollapsedPaddingTop,
                com.fendaria.clarity.mobile.R.attr.boxCornerRadiusBottomEnd,
                com.fendaria.clarity.mobile.R.attr.boxCornerRadiusBottomStart,
                com.fendaria.clarity.mobile.R.attr.boxCornerRadiusTopEnd,
                com.fendaria.clarity.mobile.R.attr.boxCornerRadiusTopStart,
                com.fendaria.clarity.mobile.R.attr.boxStrokeColor, com.fendaria.clarity.mobile.R.attr.boxStrokeWidth,
                com.fendaria.clarity.mobile.R.attr.counterEnabled, com.fendaria.clarity.mobile.R.attr.counterMaxLength,
                com.fendaria.clarity.mobile.R.attr.counterOverflowTextAppearance,
                com.fendaria.clarity.mobile.R.attr.counterTextAppearance, com.fendaria.clarity.mobile.R.attr.errorEnabled,
                com.fendaria.clarity.mobile.R.attr.errorTextAppearance, com.fendaria.clarity.mobile.R.attr.helperText,
                com.fendaria.clarity.mobile.R.attr.helperTextEnabled,
                com.fendaria.clarity.mobile.R.attr.helperTextTextAppearance,
                com.fendaria.clarity.mobile.R.attr.hintAnimationEnabled, com.fendaria.clarity.mobile.R.attr.hintEnabled,
                com.fendaria.clarity.mobile.R.attr.hintTextAppearance,
                com.fendaria.clarity.mobile.R.attr.passwordToggleContentDescription,
                com.fendaria.clarity.mobile.R.attr.passwordToggleDrawable,
                com.fendaria.clarity.mobile.R.attr.passwordToggleEnabled,
                com.fendaria.clarity.mobile.R.attr.passwordToggleTint,
                com.fendaria.clarity.mobile.R.attr.passwordToggleTintMode};
        // The framework textAppearance is at 0, then the app enforceMaterialTheme at 1 and
        // enforceTextAppearance at 2. The index constants textAppearance, enforceMaterialTheme and
        // enforceTextAppearance above name exactly these positions.
        themeEnforcementAttrs = new int[]{android.R.attr.textAppearance, com.fendaria.clarity.mobile.R.attr.enforceMaterialTheme,
                com.fendaria.clarity.mobile.R.attr.enforceTextAppearance};
        // The framework gravity and minHeight are at 0 and 1, then 27 app attributes at 2 to 28.
        // The content inset group runs from 5 to 10, in the same relative order as in
        // actionBarAttrs, where it sits at 3 to 8, so its indices differ by two between the
        // arrays. title is at 20, and the title margins fill 21 to 26.
        toolbarAttrs = new int[]{android.R.attr.gravity, android.R.attr.minHeight, com.fendaria.clarity.mobile.R.attr.buttonGravity,
                com.fendaria.clarity.mobile.R.attr.collapseContentDescription,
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
                com.fendaria.clarity.mobile.R.attr.titleTextAppearance, com.fendaria.clarity.mobile.R.attr.titleTextColor};
        // The framework theme and focusable are at 0 and 1, then the app paddingEnd, paddingStart
        // and theme at 2 to 4. theme therefore appears twice, once per source, at indices 0 and 4.
        viewBackgroundAttrs = new int[]{android.R.attr.theme, android.R.attr.focusable, com.fendaria.clarity.mobile.R.attr.paddingEnd,
                com.fendaria.clarity.mobile.R.attr.paddingStart, com.fendaria.clarity.mobile.R.attr.theme};
        // The framework background is at 0, then the app backgroundTint and backgroundTintMode at
        // 1 and 2. The same two app attributes open floatingActionButtonAttrs at 0 and 1.
        viewBackgroundTintAttrs = new int[]{android.R.attr.background, com.fendaria.clarity.mobile.R.attr.backgroundTint,
                com.fendaria.clarity.mobile.R.attr.backgroundTintMode};
        // Three framework attributes: id at 0, layout at 1 and inflatedId at 2.
        viewStubAttrs = new int[]{android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId};
    }

    /**
     * The only constructor is private and is not called anywhere in this class, so no instance can
     * be made from outside and every member is reached statically.
     */
    private StyleableIds3() {}

    // Selector 3 hands back its first argument as an int[]; any other selector yields null.
    public static Object dispatch(int selector, Object... args) {
        // The case is chosen from the remainder of selector divided by a run-time value, a literal
        // XOR-ed with KeyState.key(), not from selector itself. Which selectors reach case 3
        // therefore depends on what key() returns. Java's % keeps the sign of the dividend, so
        // reaching 3 needs a positive selector and a divisor whose magnitude exceeds 3. A negative
        // selector gives a remainder of zero or below, and a divisor of zero throws
        // ArithmeticException.
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                // args[0] is cast, not copied, so the caller gets back the same array object it
                // passed. A null first argument passes the cast and returns null, and a value that
                // is not an int[] throws ClassCastException. A call with no extra arguments makes
                // args an empty array, so this line then throws ArrayIndexOutOfBoundsException.
                return (int[]) args[0];
            default:
                // Every remainder other than 3 lands here, including zero and negative remainders.
                // args is never read on this path, so an empty or mismatched argument list causes
                // no error here.
                return null;
        }
    }
}
