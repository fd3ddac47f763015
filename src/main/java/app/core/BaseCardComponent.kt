/*
 * Abstract base that joins ErrorHandlerBase with Tagged2 and declares no members of its own.
 */
package app.core

@KeepMarker4
abstract class BaseCardComponent : ErrorHandlerBase(), Tagged2
