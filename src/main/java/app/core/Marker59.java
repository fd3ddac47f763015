/*
 * Empty interface without methods, so implementing it only adds a type.
 */
package app.core;

public interface Marker59 {}
