/*
 * Maps each EntryKind ordinal to a 1-based case number, so a switch over EntryKind can use fixed
 * labels.
 */
package app.core;

public final class EnumSwitchMapHolder {
    public static final int[] $SwitchMap$we$EntryKind = new int[EntryKind.values().length];

    static {
        $SwitchMap$we$EntryKind[EntryKind.FIRST.ordinal()] = 1;
        $SwitchMap$we$EntryKind[EntryKind.SECOND.ordinal()] = 2;
        $SwitchMap$we$EntryKind[EntryKind.THIRD.ordinal()] = 3;
    }
}
