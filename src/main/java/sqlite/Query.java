/*
 * A query binds its arguments onto a Statement and yields a string through argTo.
 */
package sqlite;

public interface Query {
    void bindTo(Statement statement);

    String argTo();
}
