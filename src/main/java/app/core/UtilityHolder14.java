package app.core;

@Deprecated
@KeepMarker4
public final class UtilityHolder14 {
    private UtilityHolder14() {
    }
}
