/*
 * Fixed table of 166 integer resource ids, RES_001 through RES_166, with no behaviour. 142 get
 * their value at the declaration and 24 in the static block, so a reader cannot assume that every
 * field is a compile-time constant.
 */
package app.core;

@Keep2
public final class ResourceIds41 {

    /**
     * Names carry no ordering. RES_001 to RES_003 are 2131165202, 2131165366 and 2131165255, while
     * RES_004 to RES_006 are each exactly one lower. No id may be derived from another's position
     * in the list.
     */
    public static final int RES_001 = 2131165202;

    public static final int RES_002 = 2131165366;

    public static final int RES_003 = 2131165255;

    public static final int RES_004 = 2131165201;

    public static final int RES_005 = 2131165365;

    public static final int RES_006 = 2131165254;

    public static final int RES_007 = 2131165218;

    public static final int RES_008 = 2131165386;

    public static final int RES_009 = 2131165329;

    public static final int RES_010 = 2131165227;

    public static final int RES_011 = 2131165448;

    /**
     * Declared without a value and assigned 2131165338 in the static block. With no initializer
     * here it is not a constant variable, so each use reads the field at run time and may trigger
     * class initialisation, while the declared constants are copied into callers by the compiler.
     */
    public static final int RES_012;

    public static final int RES_013 = 2131165208;

    public static final int RES_014 = 2131165372;

    public static final int RES_015 = 2131165273;

    public static final int RES_016 = 2131165190;

    public static final int RES_017 = 2131165478;

    public static final int RES_018 = 2131165354;

    public static final int RES_019 = 2131165243;

    public static final int RES_020 = 2131165203;

    /**
     * RES_020 to RES_022 repeat the RES_001 to RES_003 pattern one higher: 2131165203, 2131165367
     * and 2131165256.
     */
    public static final int RES_021 = 2131165367;

    public static final int RES_022 = 2131165256;

    public static final int RES_023 = 2131165234;

    public static final int RES_024 = 2131165455;

    public static final int RES_025 = 2131165345;

    public static final int RES_026 = 2131165209;

    public static final int RES_027 = 2131165373;

    public static final int RES_028 = 2131165274;

    public static final int RES_029 = 2131165229;

    public static final int RES_030 = 2131165450;

    public static final int RES_031;

    public static final int RES_032 = 2131165199;

    public static final int RES_033 = 2131165363;

    public static final int RES_034 = 2131165252;

    public static final int RES_035 = 2131165198;

    public static final int RES_036 = 2131165362;

    public static final int RES_037 = 2131165251;

    public static final int RES_038 = 2131165221;

    public static final int RES_039 = 2131165389;

    public static final int RES_040;

    public static final int RES_041 = 2131165217;

    public static final int RES_042 = 2131165385;

    public static final int RES_043 = 2131165328;

    /**
     * RES_044 to RES_047 start at 2131165189, above RES_052 to RES_055 at 2131165188, which in
     * turn are above RES_048 to RES_051 at 2131165187, against the name order.
     */
    public static final int RES_044 = 2131165189;

    public static final int RES_045 = 2131165477;

    public static final int RES_046 = 2131165353;

    public static final int RES_047 = 2131165242;

    public static final int RES_048 = 2131165187;

    public static final int RES_049 = 2131165475;

    public static final int RES_050 = 2131165351;

    public static final int RES_051 = 2131165240;

    public static final int RES_052 = 2131165188;

    public static final int RES_053 = 2131165476;

    public static final int RES_054 = 2131165352;

    public static final int RES_055 = 2131165241;

    public static final int RES_056 = 2131165232;

    public static final int RES_057 = 2131165453;

    public static final int RES_058;

    public static final int RES_059 = 2131165216;

    public static final int RES_060 = 2131165379;

    public static final int RES_061;

    public static final int RES_062 = 2131165191;

    public static final int RES_063 = 2131165479;

    public static final int RES_064 = 2131165355;

    public static final int RES_065 = 2131165244;

    public static final int RES_066 = 2131165223;

    public static final int RES_067 = 2131165391;

    public static final int RES_068;

    public static final int RES_069 = 2131165457;

    public static final int RES_070 = 2131165347;

    public static final int RES_071 = 2131165236;

    public static final int RES_072 = 2131165200;

    public static final int RES_073 = 2131165364;

    public static final int RES_074 = 2131165253;

    public static final int RES_075 = 2131165214;

    public static final int RES_076;

    public static final int RES_077;

    public static final int RES_078 = 2131165220;

    public static final int RES_079 = 2131165388;

    public static final int RES_080;

    public static final int RES_081 = 2131165233;

    public static final int RES_082 = 2131165454;

    public static final int RES_083 = 2131165344;

    public static final int RES_084 = 2131165195;

    public static final int RES_085;

    public static final int RES_086 = 2131165248;

    public static final int RES_087 = 2131165192;

    public static final int RES_088 = 2131165480;

    public static final int RES_089 = 2131165356;

    public static final int RES_090 = 2131165245;

    public static final int RES_091 = 2131165224;

    public static final int RES_092 = 2131165445;

    public static final int RES_093;

    public static final int RES_094 = 2131165205;

    public static final int RES_095 = 2131165369;

    public static final int RES_096 = 2131165258;

    public static final int RES_097 = 2131165212;

    public static final int RES_098;

    public static final int RES_099;

    public static final int RES_100 = 2131165225;

    public static final int RES_101 = 2131165446;

    public static final int RES_102;

    public static final int RES_103 = 2131165219;

    public static final int RES_104 = 2131165387;

    public static final int RES_105;

    public static final int RES_106 = 2131165197;

    public static final int RES_107 = 2131165361;

    public static final int RES_108 = 2131165250;

    public static final int RES_109 = 2131165186;

    public static final int RES_110 = 2131165474;

    public static final int RES_111 = 2131165350;

    public static final int RES_112 = 2131165239;

    public static final int RES_113 = 2131165215;

    public static final int RES_114 = 2131165378;

    public static final int RES_115;

    public static final int RES_116 = 2131165185;

    public static final int RES_117 = 2131165459;

    public static final int RES_118 = 2131165349;

    public static final int RES_119 = 2131165238;

    /**
     * Lowest value in the table, 2131165184. RES_116 and RES_109 follow at 2131165185 and
     * 2131165186.
     */
    public static final int RES_120 = 2131165184;

    public static final int RES_121 = 2131165458;

    public static final int RES_122 = 2131165348;

    public static final int RES_123 = 2131165237;

    public static final int RES_124 = 2131165222;

    public static final int RES_125 = 2131165390;

    public static final int RES_126;

    public static final int RES_127 = 2131165210;

    public static final int RES_128 = 2131165374;

    public static final int RES_129 = 2131165275;

    public static final int RES_130 = 2131165204;

    public static final int RES_131 = 2131165368;

    public static final int RES_132 = 2131165257;

    public static final int RES_133 = 2131165228;

    public static final int RES_134 = 2131165449;

    public static final int RES_135;

    public static final int RES_136 = 2131165196;

    public static final int RES_137;

    public static final int RES_138 = 2131165249;

    public static final int RES_139 = 2131165235;

    public static final int RES_140 = 2131165456;

    public static final int RES_141 = 2131165346;

    public static final int RES_142 = 2131165206;

    public static final int RES_143 = 2131165370;

    public static final int RES_144 = 2131165271;

    public static final int RES_145 = 2131165226;

    public static final int RES_146 = 2131165447;

    public static final int RES_147;

    public static final int RES_148 = 2131165213;

    public static final int RES_149;

    public static final int RES_150;

    public static final int RES_151 = 2131165193;

    /**
     * Highest value in the table, 2131165481.
     */
    public static final int RES_152 = 2131165481;

    public static final int RES_153 = 2131165357;

    public static final int RES_154 = 2131165246;

    public static final int RES_155 = 2131165194;

    public static final int RES_156 = 2131165358;

    public static final int RES_157 = 2131165247;

    public static final int RES_158 = 2131165231;

    public static final int RES_159 = 2131165452;

    public static final int RES_160;

    public static final int RES_161 = 2131165230;

    public static final int RES_162 = 2131165451;

    public static final int RES_163;

    public static final int RES_164 = 2131165207;

    public static final int RES_165 = 2131165371;

    public static final int RES_166 = 2131165272;

    static {
        // Runs once at class initialisation and gives each of the 24 fields declared without a
        // value its only assignment. Removing a line here fails compilation, since each of them
        // must be definitely assigned. Most of these values fall between 2131165323 and
        // 2131165343; the others are 2131165359, 2131165360 and 2131165375 to 2131165377.
        RES_012 = 2131165338;
        RES_031 = 2131165340;
        RES_040 = 2131165332;
        RES_058 = 2131165343;
        RES_061 = 2131165327;
        RES_068 = 2131165334;
        RES_076 = 2131165377;
        RES_077 = 2131165325;
        RES_080 = 2131165331;
        RES_085 = 2131165359;
        RES_093 = 2131165335;
        RES_098 = 2131165375;
        RES_099 = 2131165323;
        RES_102 = 2131165336;
        RES_105 = 2131165330;
        RES_115 = 2131165326;
        RES_126 = 2131165333;
        RES_135 = 2131165339;
        RES_137 = 2131165360;
        RES_147 = 2131165337;
        RES_149 = 2131165376;
        RES_150 = 2131165324;
        RES_160 = 2131165342;
        // RES_163 and RES_160 take 2131165341 and 2131165342, the reverse of their name order.
        RES_163 = 2131165341;
    }

    /**
     * Private constructor, so the class is used only through its static fields.
     */
    private ResourceIds41() {
    }
}
