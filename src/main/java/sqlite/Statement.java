/*
 * Closeable prepared statement that accepts typed parameters by index: string, long, double, blob
 * or null.
 */
package sqlite;

import java.io.Closeable;

public interface Statement extends Closeable {
    void bindString(int index, String value);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindBlob(int index, byte[] value);

    void bindNull(int index);
}
