/*
 * Holds an array of files together with a separate integer count.
 */
package app.file;

import java.io.File;

public final class FileBundle {
    public final File[] files;
    public final int count;

    public FileBundle(File[] files, int count) {
        this.files = files;
        this.count = count;
    }
}
