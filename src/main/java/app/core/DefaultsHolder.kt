/*
 * Empty class whose only member is an empty companion object.
 */
package app.core

@Keep
class DefaultsHolder {

    companion object

}
