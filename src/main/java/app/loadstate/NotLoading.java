/*
 * Load state value compared by its end-of-pagination flag; unlike Loading and None it has no
 * shared instance, so callers construct it with the flag they need.
 */
package app.loadstate;

public final class NotLoading extends LoadState {

    public NotLoading(boolean endOfPaginationReached) {
        super(endOfPaginationReached);

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NotLoading)) return false;

        NotLoading notLoading = (NotLoading) o;
        if (endOfPaginationReached != notLoading.endOfPaginationReached)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // True gives 1231 and false gives 1237, so NotLoading(true) and Loading(true) share 1231
        // yet stay unequal.
        int result = Boolean.hashCode(endOfPaginationReached);
        return result;
    }

    @Override
    public String toString() {
        return "NotLoading(endOfPaginationReached=" + endOfPaginationReached + ')';
    }

}
