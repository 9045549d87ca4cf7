/*
 * Contract for a key-addressed file cache: writes go through a callback, and lookups return one
 * file per key.
 */
package cache;

import java.io.File;

import com.bumptech.glide.load.Key;
import app.task.TaskHelper;

public interface DiskCache {
    void write(Key key, TaskHelper callback);

    File getFile(Key key);
}
