/*
 * Load state value that equals another None exactly when their end-of-pagination flags match, and
 * it offers a shared instance holding false.
 */
package app.loadstate;

public final class None extends LoadState {
   public static final None INSTANCE = new None(false);

    public None(boolean endOfPaginationReached) {
        super(endOfPaginationReached);

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof None)) return false;

        None none = (None) o;
        if (endOfPaginationReached != none.endOfPaginationReached)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so equal states always share a
        // hash.
        int result = Boolean.hashCode(endOfPaginationReached);
        return result;
    }

    @Override
    public String toString() {
        return "None(endOfPaginationReached=" + endOfPaginationReached + ')';
    }

}
