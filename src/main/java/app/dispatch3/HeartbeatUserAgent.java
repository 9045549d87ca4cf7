/*
 * Builds a user-agent string from library versions. The set passed to the constructor is joined
 * once into versionString. getUserAgent appends, on each call, whatever versions are currently
 * held in the InputConnectionHolder's value set. Reads of that set lock on the set object itself.
 */
package app.dispatch3;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class HeartbeatUserAgent {
    public final InputConnectionHolder heartbeatInfo;
    public final String versionString;

    public HeartbeatUserAgent(Set<LibraryVersion> set, InputConnectionHolder inputConnectionHolder) {
        this.versionString = joinVersions(set);
        this.heartbeatInfo = inputConnectionHolder;
    }

    /**
     * Joins entries as name/version, separated by single spaces and in the set's iteration order,
     * so {a/1, b/2} gives "a/1 b/2". An empty set gives "".
     */
    public static String joinVersions(Set<LibraryVersion> set) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion next = it.next();
            builder.append(next.libraryName);
            builder.append('/');
            builder.append(next.version);
            if (it.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    public final String getUserAgent() {
        InputConnectionHolder inputConnectionHolder = this.heartbeatInfo;
        Set<LibraryVersion> unmodifiableSet;
        // value is cast to HashSet of LibraryVersion; any other type fails with
        // ClassCastException.
        synchronized (inputConnectionHolder.value) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) inputConnectionHolder.value);
        }
        if (unmodifiableSet.isEmpty()) {
            return this.versionString;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(this.versionString);
        builder.append(' ');
        String joined;
        // The unmodifiable set is only a view, so it is joined while the lock is still held. If
        // the set was emptied since the first check, joined is empty and no trailing space is
        // returned.
        synchronized (inputConnectionHolder.value) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) inputConnectionHolder.value);
            joined = joinVersions(unmodifiableSet);
        }
        if (joined.isEmpty()) {
            return this.versionString;
        }
        builder.append(joined);
        return builder.toString();
    }
}
