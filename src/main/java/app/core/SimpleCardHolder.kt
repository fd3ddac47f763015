/*
 * A CardHolder that adds nothing beyond passing its host to the base class.
 */
package app.core

@Keep2
class SimpleCardHolder(@Keep2 host: ViewHost2) : CardHolder(host)
