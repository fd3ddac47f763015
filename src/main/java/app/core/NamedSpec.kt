/*
 * Passes a display name and a postmortem display name straight to NamedSpecBase and adds nothing
 * of its own.
 */
package app.core

@Retained
public class NamedSpec(@Retained displayName: String, @Retained postmortemDisplayName: String) : NamedSpecBase(
    displayName,
    postmortemDisplayName
)
