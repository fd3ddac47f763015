/*
 * Holds a fixed set of int identifiers as public static final fields of a final class that cannot
 * be instantiated, so other code reads them as ResourceIds42.RES_... with no object. In the
 * entries checked below, each field name spells its own value in hexadecimal after the RES_
 * prefix. Every field except RES_7F1101BB is given a literal initializer, which makes it a
 * compile-time constant that javac copies into each class that reads it. RES_7F1101BB is assigned
 * in the static initializer instead, so its value is read from this class at run time, after the
 * class has been initialized.
 */
package app.core;

/**
 * Resource identifiers held as integer constants.
 */
@Keep2
public final class ResourceIds42{
    /**
     * The name matches the value: 0x7F110000 is 2131820544, and 2131820544 + 0x18 (24) gives
     * 2131820568. Because this is a compile-time constant, classes that use it hold their own copy
     * of 2131820568. If the value is changed, those classes must be recompiled to see the new
     * number.
     */
    public static final int RES_7F110018 = 2131820568;
    public static final int RES_7F110233 = 2131821107;
    public static final int RES_7F110185 = 2131820933;
    public static final int RES_7F1101FF = 2131821055;
    public static final int RES_7F11014F = 2131820879;
    public static final int RES_7F11009C = 2131820700;
    public static final int RES_7F11004C = 2131820620;
    public static final int RES_7F110017 = 2131820567;
    public static final int RES_7F110232 = 2131821106;
    public static final int RES_7F110184 = 2131820932;
    public static final int RES_7F1101FE = 2131821054;
    public static final int RES_7F11014E = 2131820878;
    public static final int RES_7F11009B = 2131820699;
    public static final int RES_7F11004B = 2131820619;
    public static final int RES_7F110027 = 2131820583;
    /**
     * This is the highest suffix among the entries checked: 0x270 is 624, and 2131820544 + 624 =
     * 2131821168. All these values still fit in a positive int. Their top byte is 0x7F, so the
     * sign bit stays clear, and 2131821168 is below Integer.MAX_VALUE (2147483647).
     */
    public static final int RES_7F110270 = 2131821168;
    public static final int RES_7F1101B0 = 2131820976;
    public static final int RES_7F11020E = 2131821070;
    public static final int RES_7F110160 = 2131820896;
    public static final int RES_7F1100AB = 2131820715;
    public static final int RES_7F110077 = 2131820663;
    public static final int RES_7F110030 = 2131820592;
    public static final int RES_7F1101B9 = 2131820985;
    public static final int RES_7F110217 = 2131821079;
    public static final int RES_7F110169 = 2131820905;
    public static final int RES_7F1100B4 = 2131820724;
    public static final int RES_7F110080 = 2131820672;
    public static final int RES_7F11001E = 2131820574;
    public static final int RES_7F110239 = 2131821113;
    public static final int RES_7F11018B = 2131820939;
    public static final int RES_7F110205 = 2131821061;
    public static final int RES_7F110155 = 2131820885;
    public static final int RES_7F1100A2 = 2131820706;
    public static final int RES_7F110063 = 2131820643;
    public static final int RES_7F11000B = 2131820555;
    public static final int RES_7F110227 = 2131821095;
    public static final int RES_7F110179 = 2131820921;
    public static final int RES_7F1101E4 = 2131821028;
    public static final int RES_7F110124 = 2131820836;
    public static final int RES_7F110090 = 2131820688;
    public static final int RES_7F110040 = 2131820608;
    public static final int RES_7F110019 = 2131820569;
    public static final int RES_7F110234 = 2131821108;
    public static final int RES_7F110186 = 2131820934;
    public static final int RES_7F110200 = 2131821056;
    public static final int RES_7F110150 = 2131820880;
    public static final int RES_7F11009D = 2131820701;
    public static final int RES_7F11004D = 2131820621;
    public static final int RES_7F110037 = 2131820599;
    public static final int RES_7F1101C0 = 2131820992;
    public static final int RES_7F11021E = 2131821086;
    public static final int RES_7F110170 = 2131820912;
    public static final int RES_7F1100BB = 2131820731;
    public static final int RES_7F110087 = 2131820679;
    public static final int RES_7F11001F = 2131820575;
    public static final int RES_7F11023A = 2131821114;
    public static final int RES_7F11018C = 2131820940;
    public static final int RES_7F110206 = 2131821062;
    public static final int RES_7F110156 = 2131820886;
    public static final int RES_7F1100A3 = 2131820707;
    public static final int RES_7F110064 = 2131820644;
    public static final int RES_7F110032 = 2131820594;
    /**
     * This blank final has no initializer, so it is not a constant variable in the Java sense. It
     * cannot be used as a switch case label or in another constant expression. The compiler
     * requires the static block below to assign it exactly once. Removing that assignment, or
     * adding a second one, stops compilation.
     */
    public static final int RES_7F1101BB;
    public static final int RES_7F110219 = 2131821081;
    public static final int RES_7F11016B = 2131820907;
    public static final int RES_7F1100B6 = 2131820726;
    public static final int RES_7F110082 = 2131820674;
    public static final int RES_7F110015 = 2131820565;
    public static final int RES_7F110230 = 2131821104;
    public static final int RES_7F110182 = 2131820930;
    public static final int RES_7F1101FC = 2131821052;
    public static final int RES_7F11014C = 2131820876;
    public static final int RES_7F110099 = 2131820697;
    public static final int RES_7F110049 = 2131820617;
    public static final int RES_7F110014 = 2131820564;
    public static final int RES_7F11022F = 2131821103;
    public static final int RES_7F110181 = 2131820929;
    public static final int RES_7F1101FB = 2131821051;
    public static final int RES_7F11014B = 2131820875;
    public static final int RES_7F110098 = 2131820696;
    public static final int RES_7F110048 = 2131820616;
    public static final int RES_7F11002A = 2131820586;
    public static final int RES_7F1101B3 = 2131820979;
    public static final int RES_7F110211 = 2131821073;
    public static final int RES_7F110163 = 2131820899;
    public static final int RES_7F1100AE = 2131820718;
    public static final int RES_7F11007A = 2131820666;
    public static final int RES_7F110026 = 2131820582;
    public static final int RES_7F110241 = 2131821121;
    public static final int RES_7F1101AF = 2131820975;
    public static final int RES_7F11020D = 2131821069;
    public static final int RES_7F11015F = 2131820895;
    public static final int RES_7F1100AA = 2131820714;
    public static final int RES_7F110076 = 2131820662;
    public static final int RES_7F11000A = 2131820554;
    public static final int RES_7F110226 = 2131821094;
    public static final int RES_7F110178 = 2131820920;
    public static final int RES_7F1101E3 = 2131821027;
    public static final int RES_7F11011F = 2131820831;
    public static final int RES_7F11008F = 2131820687;
    public static final int RES_7F11003F = 2131820607;
    /**
     * Same pattern at the low end of the range: 2131820544 + 0x05 = 2131820549.
     */
    public static final int RES_7F110005 = 2131820549;
    public static final int RES_7F110224 = 2131821092;
    public static final int RES_7F110176 = 2131820918;
    public static final int RES_7F1101C6 = 2131820998;
    public static final int RES_7F1100C1 = 2131820737;
    public static final int RES_7F11008D = 2131820685;
    public static final int RES_7F11003D = 2131820605;
    public static final int RES_7F110006 = 2131820550;
    public static final int RES_7F110225 = 2131821093;
    public static final int RES_7F110177 = 2131820919;
    public static final int RES_7F1101E2 = 2131821026;
    public static final int RES_7F11011E = 2131820830;
    public static final int RES_7F11008E = 2131820686;
    public static final int RES_7F11003E = 2131820606;
    public static final int RES_7F110035 = 2131820597;
    public static final int RES_7F1101BE = 2131820990;
    public static final int RES_7F11021C = 2131821084;
    public static final int RES_7F11016E = 2131820910;
    public static final int RES_7F1100B9 = 2131820729;
    public static final int RES_7F110085 = 2131820677;
    public static final int RES_7F110025 = 2131820581;
    public static final int RES_7F110240 = 2131821120;
    public static final int RES_7F110196 = 2131820950;
    public static final int RES_7F11020C = 2131821068;
    public static final int RES_7F11015E = 2131820894;
    public static final int RES_7F1100A9 = 2131820713;
    public static final int RES_7F110075 = 2131820661;
    public static final int RES_7F11000C = 2131820556;
    public static final int RES_7F110228 = 2131821096;
    public static final int RES_7F11017A = 2131820922;
    public static final int RES_7F1101E5 = 2131821029;
    public static final int RES_7F110125 = 2131820837;
    public static final int RES_7F110091 = 2131820689;
    public static final int RES_7F110041 = 2131820609;
    public static final int RES_7F11002C = 2131820588;
    public static final int RES_7F1101B5 = 2131820981;
    public static final int RES_7F110213 = 2131821075;
    public static final int RES_7F110165 = 2131820901;
    public static final int RES_7F1100B0 = 2131820720;
    public static final int RES_7F11007C = 2131820668;
    public static final int RES_7F110220 = 2131821088;
    public static final int RES_7F110172 = 2131820914;
    public static final int RES_7F1101C2 = 2131820994;
    public static final int RES_7F1100BD = 2131820733;
    public static final int RES_7F110089 = 2131820681;
    public static final int RES_7F110039 = 2131820601;
    public static final int RES_7F110016 = 2131820566;
    public static final int RES_7F110231 = 2131821105;
    public static final int RES_7F110183 = 2131820931;
    public static final int RES_7F1101FD = 2131821053;
    public static final int RES_7F11014D = 2131820877;
    public static final int RES_7F11009A = 2131820698;
    public static final int RES_7F11004A = 2131820618;
    public static final int RES_7F110023 = 2131820579;
    public static final int RES_7F11023E = 2131821118;
    public static final int RES_7F110191 = 2131820945;
    public static final int RES_7F11020A = 2131821066;
    public static final int RES_7F11015A = 2131820890;
    public static final int RES_7F1100A7 = 2131820711;
    public static final int RES_7F110073 = 2131820659;
    public static final int RES_7F110029 = 2131820585;
    public static final int RES_7F1101B2 = 2131820978;
    public static final int RES_7F110210 = 2131821072;
    public static final int RES_7F110162 = 2131820898;
    public static final int RES_7F1100AD = 2131820717;
    public static final int RES_7F110079 = 2131820665;
    public static final int RES_7F110036 = 2131820598;
    public static final int RES_7F1101BF = 2131820991;
    public static final int RES_7F11021D = 2131821085;
    public static final int RES_7F11016F = 2131820911;
    public static final int RES_7F1100BA = 2131820730;
    public static final int RES_7F110086 = 2131820678;
    public static final int RES_7F110011 = 2131820561;
    public static final int RES_7F11022C = 2131821100;
    public static final int RES_7F11017E = 2131820926;
    public static final int RES_7F1101F8 = 2131821048;
    /**
     * Check for a three-digit suffix: 0x129 is 297, and 2131820544 + 297 = 2131820841. The
     * declaration order is not sorted by value, so lookups must go by field name and not by
     * position in this list.
     */
    public static final int RES_7F110129 = 2131820841;
    public static final int RES_7F110095 = 2131820693;
    public static final int RES_7F110045 = 2131820613;
    public static final int RES_7F11000D = 2131820557;
    public static final int RES_7F110229 = 2131821097;
    public static final int RES_7F11017B = 2131820923;
    public static final int RES_7F1101E6 = 2131821030;
    public static final int RES_7F110126 = 2131820838;
    public static final int RES_7F110092 = 2131820690;
    public static final int RES_7F110042 = 2131820610;
    public static final int RES_7F11002D = 2131820589;
    public static final int RES_7F1101B6 = 2131820982;
    public static final int RES_7F110214 = 2131821076;
    public static final int RES_7F110166 = 2131820902;
    public static final int RES_7F1100B1 = 2131820721;
    public static final int RES_7F11007D = 2131820669;
    public static final int RES_7F11001B = 2131820571;
    public static final int RES_7F110236 = 2131821110;
    public static final int RES_7F110188 = 2131820936;
    public static final int RES_7F110202 = 2131821058;
    public static final int RES_7F110152 = 2131820882;
    public static final int RES_7F11009F = 2131820703;
    public static final int RES_7F11004F = 2131820623;
    public static final int RES_7F110021 = 2131820577;
    public static final int RES_7F11023C = 2131821116;
    public static final int RES_7F11018E = 2131820942;
    public static final int RES_7F110208 = 2131821064;
    public static final int RES_7F110158 = 2131820888;
    public static final int RES_7F1100A5 = 2131820709;
    public static final int RES_7F110066 = 2131820646;
    public static final int RES_7F11002E = 2131820590;
    public static final int RES_7F1101B7 = 2131820983;
    public static final int RES_7F110215 = 2131821077;
    public static final int RES_7F110167 = 2131820903;
    public static final int RES_7F1100B2 = 2131820722;
    public static final int RES_7F11007E = 2131820670;
    public static final int RES_7F110028 = 2131820584;
    public static final int RES_7F1101B1 = 2131820977;
    public static final int RES_7F11020F = 2131821071;
    public static final int RES_7F110161 = 2131820897;
    public static final int RES_7F1100AC = 2131820716;
    public static final int RES_7F110078 = 2131820664;
    public static final int RES_7F110013 = 2131820563;
    public static final int RES_7F11022E = 2131821102;
    public static final int RES_7F110180 = 2131820928;
    public static final int RES_7F1101FA = 2131821050;
    public static final int RES_7F11012B = 2131820843;
    public static final int RES_7F110097 = 2131820695;
    public static final int RES_7F110047 = 2131820615;
    public static final int RES_7F110004 = 2131820548;
    public static final int RES_7F110223 = 2131821091;
    public static final int RES_7F110175 = 2131820917;
    public static final int RES_7F1101C5 = 2131820997;
    public static final int RES_7F1100C0 = 2131820736;
    public static final int RES_7F11008C = 2131820684;
    public static final int RES_7F11003C = 2131820604;
    public static final int RES_7F110024 = 2131820580;
    public static final int RES_7F11023F = 2131821119;
    public static final int RES_7F110194 = 2131820948;
    public static final int RES_7F11020B = 2131821067;
    public static final int RES_7F11015B = 2131820891;
    public static final int RES_7F1100A8 = 2131820712;
    public static final int RES_7F110074 = 2131820660;
    public static final int RES_7F110002 = 2131820546;
    public static final int RES_7F110222 = 2131821090;
    public static final int RES_7F110174 = 2131820916;
    public static final int RES_7F1101C4 = 2131820996;
    public static final int RES_7F1100BF = 2131820735;
    public static final int RES_7F11008B = 2131820683;
    public static final int RES_7F11003B = 2131820603;
    /**
     * Lowest suffix among the entries checked: 0x7F110001 is 2131820544 + 1 = 2131820545. No field
     * here uses the bare base value 2131820544.
     */
    public static final int RES_7F110001 = 2131820545;
    public static final int RES_7F110221 = 2131821089;
    public static final int RES_7F110173 = 2131820915;
    public static final int RES_7F1101C3 = 2131820995;
    public static final int RES_7F1100BE = 2131820734;
    public static final int RES_7F11008A = 2131820682;
    public static final int RES_7F11003A = 2131820602;
    public static final int RES_7F11002B = 2131820587;
    public static final int RES_7F1101B4 = 2131820980;
    public static final int RES_7F110212 = 2131821074;
    public static final int RES_7F110164 = 2131820900;
    public static final int RES_7F1100AF = 2131820719;
    public static final int RES_7F11007B = 2131820667;
    public static final int RES_7F110020 = 2131820576;
    public static final int RES_7F11023B = 2131821115;
    public static final int RES_7F11018D = 2131820941;
    public static final int RES_7F110207 = 2131821063;
    public static final int RES_7F110157 = 2131820887;
    public static final int RES_7F1100A4 = 2131820708;
    public static final int RES_7F110065 = 2131820645;
    public static final int RES_7F11001A = 2131820570;
    public static final int RES_7F110235 = 2131821109;
    public static final int RES_7F110187 = 2131820935;
    public static final int RES_7F110201 = 2131821057;
    public static final int RES_7F110151 = 2131820881;
    public static final int RES_7F11009E = 2131820702;
    public static final int RES_7F11004E = 2131820622;
    public static final int RES_7F110031 = 2131820593;
    public static final int RES_7F1101BA = 2131820986;
    public static final int RES_7F110218 = 2131821080;
    public static final int RES_7F11016A = 2131820906;
    public static final int RES_7F1100B5 = 2131820725;
    public static final int RES_7F110081 = 2131820673;
    public static final int RES_7F110012 = 2131820562;
    public static final int RES_7F11022D = 2131821101;
    public static final int RES_7F11017F = 2131820927;
    public static final int RES_7F1101F9 = 2131821049;
    public static final int RES_7F11012A = 2131820842;
    public static final int RES_7F110096 = 2131820694;
    public static final int RES_7F110046 = 2131820614;
    public static final int RES_7F110038 = 2131820600;
    public static final int RES_7F1101C1 = 2131820993;
    public static final int RES_7F11021F = 2131821087;
    public static final int RES_7F110171 = 2131820913;
    /**
     * Two-digit hex suffix: 0xBC is 188, and 2131820544 + 188 = 2131820732, which matches the
     * literal.
     */
    public static final int RES_7F1100BC = 2131820732;
    public static final int RES_7F110088 = 2131820680;
    public static final int RES_7F11001C = 2131820572;
    public static final int RES_7F110237 = 2131821111;
    public static final int RES_7F110189 = 2131820937;
    public static final int RES_7F110203 = 2131821059;
    public static final int RES_7F110153 = 2131820883;
    public static final int RES_7F1100A0 = 2131820704;
    public static final int RES_7F110061 = 2131820641;
    public static final int RES_7F11002F = 2131820591;
    public static final int RES_7F1101B8 = 2131820984;
    public static final int RES_7F110216 = 2131821078;
    public static final int RES_7F110168 = 2131820904;
    public static final int RES_7F1100B3 = 2131820723;
    public static final int RES_7F11007F = 2131820671;
    public static final int RES_7F110022 = 2131820578;
    public static final int RES_7F11023D = 2131821117;
    public static final int RES_7F11018F = 2131820943;
    public static final int RES_7F110209 = 2131821065;
    public static final int RES_7F110159 = 2131820889;
    public static final int RES_7F1100A6 = 2131820710;
    public static final int RES_7F110067 = 2131820647;
    public static final int RES_7F11000E = 2131820558;
    public static final int RES_7F11022A = 2131821098;
    public static final int RES_7F11017C = 2131820924;
    public static final int RES_7F1101E7 = 2131821031;
    public static final int RES_7F110127 = 2131820839;
    public static final int RES_7F110093 = 2131820691;
    public static final int RES_7F110043 = 2131820611;
    public static final int RES_7F110010 = 2131820560;
    public static final int RES_7F11022B = 2131821099;
    public static final int RES_7F11017D = 2131820925;
    public static final int RES_7F1101E8 = 2131821032;
    public static final int RES_7F110128 = 2131820840;
    public static final int RES_7F110094 = 2131820692;
    public static final int RES_7F110044 = 2131820612;
    public static final int RES_7F110034 = 2131820596;
    public static final int RES_7F1101BD = 2131820989;
    public static final int RES_7F11021B = 2131821083;
    public static final int RES_7F11016D = 2131820909;
    public static final int RES_7F1100B8 = 2131820728;
    public static final int RES_7F110084 = 2131820676;
    public static final int RES_7F110033 = 2131820595;
    public static final int RES_7F1101BC = 2131820988;
    public static final int RES_7F11021A = 2131821082;
    public static final int RES_7F11016C = 2131820908;
    public static final int RES_7F1100B7 = 2131820727;
    public static final int RES_7F110083 = 2131820675;
    public static final int RES_7F11001D = 2131820573;
    public static final int RES_7F110238 = 2131821112;
    public static final int RES_7F11018A = 2131820938;
    public static final int RES_7F110204 = 2131821060;
    public static final int RES_7F110154 = 2131820884;
    public static final int RES_7F1100A1 = 2131820705;
    /**
     * Last of the literal-initialized fields. Any new entry must be added either with a literal,
     * making it a compile-time constant, or as a blank final assigned in the static block. These
     * two forms differ in whether callers inline the value or read it from this class.
     */
    public static final int RES_7F110062 = 2131820642;

    static {
        // This runs once, when ResourceIds42 is initialized. Code elsewhere that reads
        // RES_7F1101BB performs a real field read, which triggers that initialization first.
        // Reading the literal-initialized constants does not, because their values are already
        // inlined. The assigned 2131820987 is 2131820544 + 0x1BB (443), which matches the field
        // name.
        RES_7F1101BB = 2131820987;
    }

    /**
     * An empty private constructor: together with the final class modifier, it means code outside
     * this class can neither create instances nor subclass it. Every field is static, so no
     * instance is ever needed to read them.
     */
    private ResourceIds42(){
    }
}
