/*
 * Declares an interface that extends DataSource and adds no members.
 */
package app.core

@KeepMarker4
interface TirDataSource : DataSource
