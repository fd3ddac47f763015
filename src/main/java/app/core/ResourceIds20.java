/*
 * Holds a fixed set of int constants and nothing else. Nothing here reads them, and the class
 * cannot be instantiated.
 */
package app.core;

/**
 * Being final with only a private constructor, the class serves purely as a namespace for the
 * static fields.
 */
@Keep2
public final class ResourceIds20 {
    /**
     * static final int fields initialised with literals are compile-time constants. Java copies
     * their values into each user's bytecode, so after changing a value every user must be
     * recompiled. All values lie between 2131296263 and 2131296936, well inside int range, and no
     * two fields share a value.
     */
    public final static int resIdA = 2131296283;
    /**
     * Names come in pairs, a base name followed by the same name with an l suffix. In each
     * complete pair the l-suffixed value is the larger one, for example 2131296283 and 2131296756
     * here.
     */
    public final static int resIdAl = 2131296756;
    public final static int resIdB = 2131296282;
    public final static int resIdBl = 2131296755;
    public final static int resIdC = 2131296478;
    public final static int resIdCl = 2131296801;
    public final static int resIdD = 2131296527;
    public final static int resIdDl = 2131296837;
    public final static int resIdE = 2131296305;
    public final static int resIdEl = 2131296762;
    public final static int resIdF = 2131296269;
    public final static int resIdFl = 2131296726;
    public final static int resIdG = 2131296285;
    public final static int resIdGl = 2131296757;
    public final static int resIdH = 2131296598;
    public final static int resIdHl = 2131296902;
    public final static int resIdI = 2131296429;
    public final static int resIdIl = 2131296763;
    public final static int resIdJ = 2131296552;
    public final static int resIdJl = 2131296885;
    public final static int resIdK = 2131296279;
    public final static int resIdKl = 2131296752;
    public final static int resIdL = 2131296278;
    public final static int resIdLl = 2131296751;
    public final static int resIdM = 2131296489;
    public final static int resIdMl = 2131296827;
    public final static int resIdN = 2131296465;
    public final static int resIdNl = 2131296798;
    public final static int resIdO = 2131296268;
    public final static int resIdOl = 2131296638;
    public final static int resIdP = 2131296266;
    public final static int resIdPl = 2131296625;
    public final static int resIdQ = 2131296267;
    public final static int resIdQl = 2131296626;
    public final static int resIdR = 2131296595;
    public final static int resIdRl = 2131296896;
    public final static int resIdS = 2131296464;
    public final static int resIdSl = 2131296797;
    public final static int resIdT = 2131296270;
    public final static int resIdTl = 2131296728;
    public final static int resIdU = 2131296511;
    public final static int resIdUl = 2131296833;
    /**
     * The V entry breaks the pairing: there is no plain resIdV, and resIdVk takes its place with a
     * value larger than resIdVl.
     */
    public final static int resIdVk = 2131296914;
    public final static int resIdVl = 2131296610;
    public final static int resIdW = 2131296281;
    public final static int resIdWl = 2131296754;
    public final static int resIdX = 2131296442;
    public final static int resIdXl = 2131296789;
    public final static int resIdY = 2131296488;
    public final static int resIdYl = 2131296812;
    public final static int resIdZ = 2131296597;
    public final static int resIdZl = 2131296901;
    /**
     * A second series uses the Lc prefix and follows the same pairing, with one extra unpaired
     * name below.
     */
    public final static int resIdLcA = 2131296275;
    public final static int resIdLcAl = 2131296743;
    public final static int resIdLcB = 2131296271;
    public final static int resIdLcBl = 2131296731;
    public final static int resIdLcC = 2131296516;
    public final static int resIdLcCl = 2131296834;
    public final static int resIdLcD = 2131296291;
    public final static int resIdLcDl = 2131296759;
    public final static int resIdLcE = 2131296437;
    public final static int resIdLcEl = 2131296772;
    public final static int resIdLcF = 2131296519;
    public final static int resIdLcFl = 2131296835;
    public final static int resIdLcG = 2131296482;
    public final static int resIdLcGl = 2131296811;
    public final static int resIdLcH = 2131296277;
    public final static int resIdLcHl = 2131296750;
    public final static int resIdLcI = 2131296265;
    public final static int resIdLcIl = 2131296624;
    public final static int resIdLcJ = 2131296443;
    public final static int resIdLcJl = 2131296796;
    public final static int resIdLcK = 2131296264;
    public final static int resIdLcKl = 2131296623;
    public final static int resIdLcL = 2131296263;
    /**
     * resIdLk has no partner and sits between resIdLcL and resIdLcLl. Field order carries no
     * meaning, since each constant is read by name alone.
     */
    public final static int resIdLk = 2131296936;
    public final static int resIdLcLl = 2131296622;
    public final static int resIdLcM = 2131296495;
    public final static int resIdLcMl = 2131296832;
    public final static int resIdLcN = 2131296430;
    public final static int resIdLcNl = 2131296766;
    public final static int resIdLcO = 2131296288;
    public final static int resIdLcOl = 2131296758;
    public final static int resIdLcP = 2131296534;
    public final static int resIdLcPl = 2131296838;
    public final static int resIdLcQ = 2131296276;
    public final static int resIdLcQl = 2131296748;
    public final static int resIdLcR = 2131296605;
    public final static int resIdLcRl = 2131296912;
    public final static int resIdLcS = 2131296301;
    public final static int resIdLcSl = 2131296760;
    public final static int resIdLcT = 2131296524;
    public final static int resIdLcTl = 2131296836;
    public final static int resIdLcU = 2131296438;
    public final static int resIdLcUl = 2131296784;
    public final static int resIdLcV = 2131296272;
    public final static int resIdLcVl = 2131296741;
    public final static int resIdLcW = 2131296274;
    public final static int resIdLcWl = 2131296742;
    public final static int resIdLcX = 2131296594;
    public final static int resIdLcXl = 2131296895;
    public final static int resIdLcY = 2131296591;
    public final static int resIdLcYl = 2131296894;
    public final static int resIdLcZ = 2131296302;
    public final static int resIdLcZl = 2131296761;

    /**
     * The private constructor stops the class from being instantiated. Only the static fields are
     * meant to be used.
     */
    private ResourceIds20() {
    }
}
