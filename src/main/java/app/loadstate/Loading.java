/*
 * Load state value compared only by its end-of-pagination flag, with a shared instance that holds
 * false.
 */
package app.loadstate;

public final class Loading extends LoadState {
   public static final Loading INSTANCE = new Loading(false);

    public Loading(boolean endOfPaginationReached) {
        super(endOfPaginationReached);

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the class differs, a None or NotLoading never equals a Loading, even when the
        // flag matches.
        if (!(o instanceof Loading)) return false;

        Loading loading = (Loading) o;
        if (endOfPaginationReached != loading.endOfPaginationReached)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(endOfPaginationReached);
        return result;
    }

    @Override
    public String toString() {
        return "Loading(endOfPaginationReached=" + endOfPaginationReached + ')';
    }

}
