package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The base of the records that ServiceLoaderHolder, DelegatingRecord and GravityBinding are; its
 * subclasses call it as a sealed-class base (with or without the constructor marker). It declares
 * no members.
 */
abstract class TaggedRecord2() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
