/*
 * Abstract type combining ServiceStub3's inherited behaviour with the Channel2 contract, adding no
 * members.
 */
package app.core;

public abstract class BaseChannel extends ServiceStub3 implements Channel2 {}
