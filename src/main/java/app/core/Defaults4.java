/*
 * Empty public class with no fields or methods, so it holds no state or behavior.
 */
package app.core;

public class Defaults4 {}
