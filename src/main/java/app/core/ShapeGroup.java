/*
 * Holds a label built once from a set of roles together with a parent RoleOwner. Through dispatch
 * it returns that label, extended with a description of the owner's roles when the owner has any.
 */
package app.core;

import java.util.Set;

public class ShapeGroup implements CallDispatcher {
    public final String label;
    public final RoleOwner owner;

    @KeepMarker4
    public ShapeGroup(Set<AbstractDispatcher2> roles, RoleOwner parent) {
        String roleText = (String) CompositeHandler2.describe(268593, roles);
        this.label = roleText;
        this.owner = parent;
    }

    private Object formatLabel(int dispatchKey, Object... dispatchArgs) {
        switch (dispatchKey % (KeyState.key() ^ 0x4f9f5f50)) {
            case 3590: {
                // When the owner's first role set is empty the label is returned alone; otherwise
                // a second set from the owner is described by the same CompositeHandler2 call that
                // built the label and appended after one space.
                Set ownerRoles = (Set) this.owner.dispatch(276265);
                boolean ownerEmpty = ownerRoles.isEmpty();
                String base = this.label;
                if (ownerEmpty) {
                    return base;
                }
                Set ownerRoleSet = (Set) this.owner.dispatch(122785);
                String chapterDescription = (String) CompositeHandler2.describe(268593, ownerRoleSet);
                return base + " " + chapterDescription;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int dispatchKey, Object... args) {
        return this.formatLabel(dispatchKey, args);
    }
}
