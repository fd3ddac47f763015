package app.core;

/** A tally entry with its count, which goes up by one each time an entry with the same start is added again. */
public class TallyItem extends TallyEntry {
    public int position;
}
