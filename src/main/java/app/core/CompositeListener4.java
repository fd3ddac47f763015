/*
 * Joins Holder3 and ExtendedInvoker into one interface that declares nothing of its own.
 */
package app.core;

@KeepMarker4
public interface CompositeListener4 extends Holder3, ExtendedInvoker {}
