package app.core;

@KeepMarker
public class PlainStub {
    public PlainStub() {
    }
}
