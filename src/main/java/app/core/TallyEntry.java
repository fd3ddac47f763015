package app.core;

/** An entry of a tally, known by where it starts; KeyedValue3's merged add-or-count matches entries by it. */
public class TallyEntry {
    public int start;
}
