/*
 * Interface adding no members of its own; implementers take on only Initializable's contract.
 */
package app.core;

public interface Marker27 extends Initializable {}
