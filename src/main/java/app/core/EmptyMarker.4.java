package app.core;

@KeepMarker
public class EmptyMarker {}
