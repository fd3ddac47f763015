/*
 * Groups three named strings and three extras in public final fields.
 */
package app.core;

/**
 * Immutable holder for six strings.
 */
public class TextRecord2 {
    public final String label, summary, detail;
    public final String extra1, extra2, extra3;

    /**
     * e1, e2 and e3 land in extra1, extra2 and extra3 in that order.
     */
    public TextRecord2(String label, String summary, String detail, String e1, String e2, String e3) {
        this.label = label;
        this.summary = summary;
        this.detail = detail;
        this.extra1 = e1;
        this.extra2 = e2;
        this.extra3 = e3;
    }
}
