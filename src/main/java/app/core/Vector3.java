package app.core;

@KeepMarker4
public class Vector3 {

    public static final float UNBOUNDED = Float.MAX_VALUE;

    /** the x-component of this vector **/
    public float x;
    /** the y-component of this vector **/
    public float y;
    /** the z-component of this vector **/
    public float z;


    /** Constructs a vector with the given components
     * @param x The x-component
     * @param y The y-component
     * @param z The z-component */
    public Vector3 (float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Constructs a vector from the given source vector.
     * @param vector The source vector */
    public Vector3 (Vector3 vector) {
        this(vector.x, vector.y, vector.z);
    }

    /** Creates an instance with all components zero. */
    public Vector3(MapPutHelper values) {
        this();
    }

    private Vector3() {}

    private Boolean handle(int i, Object... args) {
        Boolean result = null;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                result = this.z == UNBOUNDED;
                break;
            case 2:
                this.x = ((Float) args[0]).floatValue();
                this.y = ((Float) args[1]).floatValue();
                this.z = ((Float) args[2]).floatValue();
                break;
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
