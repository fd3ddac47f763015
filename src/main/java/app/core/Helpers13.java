package app.core;

public final class Helpers13 {}
