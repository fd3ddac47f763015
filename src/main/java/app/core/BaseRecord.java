/*
 * Declares BaseRecord as a subclass of ConfigHolder that adds no members of its own.
 */
package app.core;

public class BaseRecord extends ConfigHolder {}
