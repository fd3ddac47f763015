package app.core;

public final class FlagsHolder {}
