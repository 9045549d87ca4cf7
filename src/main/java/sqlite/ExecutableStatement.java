/*
 * Statement that runs either as an insert, returning a long, or as an update or delete, returning
 * an int.
 */
package sqlite;

public interface ExecutableStatement extends Statement {
    long executeInsert();

    int executeUpdateDelete();
}
