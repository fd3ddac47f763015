/*
 * Adds nothing to BaseUri and passes its name and label straight to the base constructor.
 */
package app.core

@Keep2
class NamedPair(
    name: String,
    label: String
) : BaseUri(name, label) {
}
