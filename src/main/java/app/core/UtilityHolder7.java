/*
 * Holder class that cannot be instantiated: its only constructor is private and it has no other
 * members.
 */
package app.core;

@KeepMarker4
public class UtilityHolder7 
{
	private UtilityHolder7() { }
}
