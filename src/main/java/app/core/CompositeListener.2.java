package app.core;

@KeepMarker4
public interface CompositeListener extends Holder3, ExtendedInvoker {}
