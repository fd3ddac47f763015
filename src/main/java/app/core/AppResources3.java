/*
 * Holds integer resource identifiers as named constants, and the class cannot be instantiated.
 */
package app.core;

@KeepMarker4
public final class AppResources3 {
    /**
     * Each value must match the resource table it was compiled against; changing one makes a
     * lookup return a different resource or fail. No two fields share a value (checked across all
     * 57), so each name maps to its own resource.
     */
    public static final int resourceA = 2131755047;
    public static final int resourceB = 2131755046;
    public static final int resourceC = 2131755062;
    public static final int resourceD = 2131755098;
    public static final int resourceE = 2131755053;
    public static final int resourceF = 2131755035;
    public static final int resourceG = 2131755048;
    public static final int resourceH = 2131755303;
    public static final int resourceI = 2131755054;
    public static final int resourceJ = 2131755223;
    public static final int resourceK = 2131755044;
    public static final int resourceL = 2131755043;
    public static final int resourceM = 2131755065;
    public static final int resourceN = 2131755061;
    public static final int resourceO = 2131755034;
    public static final int resourceP = 2131755032;
    public static final int resourcePl = 2131755548;
    public static final int resourceQ = 2131755033;
    public static final int resourceQl = 2131755566;
    public static final int resourceR = 2131755283;
    public static final int resourceS = 2131755060;
    public static final int resourceT = 2131755036;
    public static final int resourceU = 2131755067;
    public static final int resourceVl = 2131755305;
    public static final int resourceW = 2131755045;
    public static final int resourceXUpper = 2131755058;
    public static final int resourceYUpper = 2131755064;
    public static final int resourceZ = 2131755298;
    public static final int resourceLowerA = 2131755040;
    public static final int resourceLowerB = 2131755037;
    public static final int resourceLowerC = 2131755070;
    public static final int resourceLowerD = 2131755050;
    public static final int resourceLowerE = 2131755056;
    public static final int resourceLowerF = 2131755071;
    public static final int resourceLowerG = 2131755063;
    public static final int resourceLowerH = 2131755042;
    public static final int resourceLowerI = 2131755031;
    /**
     * resourceIl and resourceX are blank finals assigned in the static initializer, so unlike the
     * other fields they are not compile-time constants. Callers read them at run time instead of
     * having their values inlined, and edits to them reach callers without recompiling those
     * callers.
     */
    public static final int resourceIl;
    public static final int resourceLowerJ = 2131755059;
    public static final int resourceLowerK = 2131755030;
    public static final int resourceKl = 2131755307;
    public static final int resourceLowerL = 2131755029;
    public static final int resourceLl = 2131755306;
    public static final int resourceLowerM = 2131755066;
    public static final int resourceLowerN = 2131755055;
    public static final int resourceLowerO = 2131755049;
    public static final int resourceLowerP = 2131755099;
    public static final int resourceLowerQ = 2131755041;
    public static final int resourceLowerR = 2131755304;
    public static final int resourceLowerS = 2131755051;
    public static final int resourceLowerT = 2131755081;
    public static final int resourceLowerU = 2131755057;
    public static final int resourceLowerV = 2131755038;
    public static final int resourceLowerW = 2131755039;
    public static final int resourceX;
    public static final int resourceY = 2131755224;
    public static final int resourceLowerZ = 2131755052;

    static {
        resourceIl = 2131755529;
        resourceX = 2131755227;
    }

    /**
     * The private constructor blocks instances, so the class acts only as a namespace for the
     * constants.
     */
    private AppResources3() {
    }
}
