/*
 * Stateless singleton implementing Argument for Dispatchable19.
 */
package app.core

object DclSingleton : Argument<Dispatchable19>
