/*
 * Declares an empty open base class that other classes can extend.
 */
package app.core

public open class AppCard
