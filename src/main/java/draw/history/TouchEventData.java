/*
 * Immutable touch sample of x, y and a timestamp. Equality covers all three fields, and the hash
 * is consistent with it, so instances work as map keys or set elements.
 */
package draw.history;

public final class TouchEventData {
    public final long timeStamp;
    public final float xCoordinate;
    public final float yCoordinate;
    public TouchEventData(float x_coordinate, float y_coordinate, long time_Stamp) {
        timeStamp = time_Stamp;
        xCoordinate = x_coordinate;
        yCoordinate = y_coordinate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TouchEventData)) return false;
        TouchEventData that = (TouchEventData) other;
        if (this.timeStamp != that.timeStamp) return false;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. This
        // matches the bits that Float.hashCode uses.
        if (Float.compare(this.xCoordinate, that.xCoordinate) != 0) return false;
        return Float.compare(this.yCoordinate, that.yCoordinate) == 0;
    }

    @Override
    public int hashCode() {
        // Combines the three fields in order with multiplier 31, so equal objects always produce
        // equal hashes.
        int result = Long.hashCode(this.timeStamp);
        result = 31 * result + Float.hashCode(this.xCoordinate);
        result = 31 * result + Float.hashCode(this.yCoordinate);
        return result;
    }

    @Override
    public String toString() {
        return "TouchEventData(timeStamp=" + this.timeStamp + ", xCoordinate=" + this.xCoordinate + ", yCoordinate=" + this.yCoordinate + ")";
    }
}
