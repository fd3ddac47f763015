/*
 * Mutable builder for AccountDetails. Eight selector cases each set one field and return this, so
 * calls can be chained, and case 3 builds the result from the current field values. Fields never
 * set stay null when building.
 */
package app.core;

@KeepMarker4
public final class RequestBuilder13 extends DispatchHolder4 {
    public String address;
    public String city;
    public String email;
    public String firstName;
    public String lastName;
    public String phone;
    public String token;
    public Integer zipCode;

    /**
     * Returns true unless gradientSpec.key is 0 and both flags are true. For example, key 0 with
     * true and false gives true, and key 0 with true and true gives false. Other selectors give
     * null.
     */
    public static Object shouldSkip(int i, Object... objArr) {
        if (i % (0x4f9f5f50 ^ KeyState.key()) != 12) {
            return null;
        }
        GradientSpec gradientSpec = (GradientSpec) objArr[0];
        boolean booleanValue = ((Boolean) objArr[1]).booleanValue();
        boolean booleanValue2 = ((Boolean) objArr[2]).booleanValue();
        if (gradientSpec.key != 0 || !booleanValue || !booleanValue2) {
            return Boolean.valueOf(true);
        }
        return Boolean.valueOf(false);
    }

    private Object apply(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                this.zipCode = (Integer) objArr[0];
                return this;
            case 2:
                this.email = (String) objArr[0];
                return this;
            case 3:
                // Builds from the current values without resetting them, so later setters followed
                // by another build give a new object with the changes. The trailing argument is
                // always null.
                return new AccountDetails(this.zipCode, this.token, this.phone, this.email, this.firstName, this.city, this.address, this.lastName, null);
            case 4:
                this.lastName = (String) objArr[0];
                return this;
            case 5:
                this.phone = (String) objArr[0];
                return this;
            case 6:
                this.address = (String) objArr[0];
                return this;
            case 7:
                this.token = (String) objArr[0];
                return this;
            case 8:
                this.city = (String) objArr[0];
                return this;
            case 9:
                this.firstName = (String) objArr[0];
                return this;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return apply(i, objArr);
    }
}
