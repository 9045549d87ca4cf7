/*
 * Holds a static one-element array with one resource id.
 */
package app.ids;

public abstract class ResourceIds {
    public static final int[] resourceIds = {2130969138};
}
