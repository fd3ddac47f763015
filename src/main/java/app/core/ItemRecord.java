/*
 * Plain data record whose five public fields Gson maps to the JSON names given in each
 * SerializedName annotation, with no alternate names.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public class ItemRecord {
    @Keep2
    @SerializedName(value = "AA-??<", alternate = {})
    public String title;
    @Keep2
    @SerializedName(value = "CB5/", alternate = {})
    public String subtitle;
    @Keep2
    @SerializedName(value = "C?8", alternate = {})
    public String description;

    /**
     * score is a boxed Float, so it stays null when the JSON lacks it; the primitive count stays 0
     * instead.
     */
    @Keep2
    @SerializedName(value = ">2>./7<", alternate = {})
    public Float score;
    @Keep2
    @SerializedName(value = "A6F0", alternate = {})
    public int count;


    public ItemRecord(String t, String st, String desc, Float score, int count) {
        this.title = t;
        this.subtitle = st;
        this.description = desc;
        this.score = score;
        this.count = count;
    }
}
