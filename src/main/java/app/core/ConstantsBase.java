package app.core;

/** The base that StringConstants2, a holder of constant strings, extends; it adds nothing. */
@KeepMarker4
public class ConstantsBase {
}
