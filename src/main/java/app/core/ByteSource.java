/*
 * Marker interface that adds no members to Dispatchable21.
 */
package app.core;

public interface ByteSource extends Dispatchable21 {


}
