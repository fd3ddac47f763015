/*
 * A Gson data holder for twenty-four nullable numeric fields: seven Integers and seventeen
 * Doubles, each annotated with a serialized name and a keep marker. The constructor assigns all of
 * them in its own parameter order. call() passes its selector to getValueAt(), which returns
 * exactly one field per case from 1 to 24. Field declaration order, constructor order and case
 * order all differ, so adding or moving a field means updating all three.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public class StatsRecord {

    /**
     * The seven fields from here through offsetA each carry a distinct serialized name, and the
     * seventeen after them all carry the same one. Gson matches JSON keys by these names, not by
     * the Java field names.
     */
    @SerializedName(";204+7")
    @KeepMarker4
    public Double amountQ;
    @SerializedName("AB9")
    @KeepMarker4
    public Double scoreL;
    @SerializedName(";.D")
    @KeepMarker4
    public Double valueK;
    @SerializedName(";2-9")
    @KeepMarker4
    public Double valueI;
    @SerializedName(";6:")
    @KeepMarker4
    public Double amountO;
    @SerializedName("?}")
    @KeepMarker4
    public Double offsetW;
    @SerializedName("?~")
    @KeepMarker4
    public Double offsetA;
    @SerializedName("")
    @KeepMarker4
    public Integer primaryId;
    @SerializedName("")
    @KeepMarker4
    public Integer secondaryId;
    @SerializedName("")
    @KeepMarker4
    public Integer tertiaryId;
    @SerializedName("")
    @KeepMarker4
    public Integer quantity;
    @SerializedName("")
    @KeepMarker4
    public Integer rank;
    @SerializedName("")
    @KeepMarker4
    public Integer level;
    @SerializedName("")
    @KeepMarker4
    public Integer slot;
    @SerializedName("")
    @KeepMarker4
    public Double ratioF;
    @SerializedName("")
    @KeepMarker4
    public Double ratioT;
    @SerializedName("")
    @KeepMarker4
    public Double weightB;
    @SerializedName("")
    @KeepMarker4
    public Double weightV;
    @SerializedName("")
    @KeepMarker4
    public Double scoreK;
    @SerializedName("")
    @KeepMarker4
    public Double valueL;
    @SerializedName("")
    @KeepMarker4
    public Double amountP;
    @SerializedName("")
    @KeepMarker4
    public Double offsetQ;
    @SerializedName("")
    @KeepMarker4
    public Double offsetH;
    @SerializedName("")
    @KeepMarker4
    public Double totalW;

    /**
     * Integers come first, then ratioF through totalW. Callers must pass all twenty-four values in
     * exactly this order, because adjacent Doubles can be swapped without any compile error.
     */
    @SuppressWarnings("ConstantConditions")
    public StatsRecord(Integer primaryId, Integer secondaryId, Integer tertiaryId, Integer quantity, Integer rank, Integer level,
                Integer slot, Double ratioF, Double ratioT, Double weightB, Double weightV,
                Double scoreL, Double scoreK, Double valueL, Double valueK, Double valueI,
                Double amountP, Double amountQ, Double amountO, Double offsetW, Double offsetA,
                Double offsetQ, Double offsetH, Double totalW) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.tertiaryId = tertiaryId;
        this.quantity = quantity;
        this.rank = rank;
        this.level = level;
        this.slot = slot;
        this.ratioF = ratioF;
        this.ratioT = ratioT;
        this.weightB = weightB;
        this.weightV = weightV;
        this.scoreL = scoreL;
        this.scoreK = scoreK;
        this.valueL = valueL;
        this.valueK = valueK;
        this.valueI = valueI;
        this.amountP = amountP;
        this.amountQ = amountQ;
        this.amountO = amountO;
        this.offsetW = offsetW;
        this.offsetA = offsetA;
        this.offsetQ = offsetQ;
        this.offsetH = offsetH;
        this.totalW = totalW;
    }

    /**
     * Returns one field as a Number for reduced selectors 1 to 24. Any other selector, or a field
     * that is unset, gives null. For example, case 7 gives primaryId as an Integer and case 24
     * gives totalW as a Double.
     */
    @SuppressWarnings("ConstantConditions")
    private Object getValueAt(int flag, Object... args) {
        Number result;
        switch (flag % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                result = valueL;
                break;
            case 2:
                result = valueK;
                break;
            case 3:
                result = valueI;
                break;
            case 4:
                result = amountP;
                break;
            case 5:
                result = amountQ;
                break;
            case 6:
                result = amountO;
                break;
            case 7:
                // Cases 7 to 13 return the Integer fields and every other case returns a Double,
                // so callers must not assume a single boxed type.
                result = primaryId;
                break;
            case 8:
                result = secondaryId;
                break;
            case 9:
                result = tertiaryId;
                break;
            case 10:
                result = quantity;
                break;
            case 11:
                result = rank;
                break;
            case 12:
                result = level;
                break;
            case 13:
                result = slot;
                break;
            case 14:
                result = ratioF;
                break;
            case 15:
                result = ratioT;
                break;
            case 16:
                result = weightB;
                break;
            case 17:
                result = weightV;
                break;
            case 18:
                // Cases 18 to 24 run offsetW, offsetA, offsetQ, offsetH, scoreL, scoreK, totalW,
                // which is not the constructor order.
                result = offsetW;
                break;
            case 19:
                result = offsetA;
                break;
            case 20:
                result = offsetQ;
                break;
            case 21:
                result = offsetH;
                break;
            case 22:
                result = scoreL;
                break;
            case 23:
                result = scoreK;
                break;
            case 24:
                result = totalW;
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    public Object call(int selector, Object... args) {
        return getValueAt(selector, args);
    }
}
