/*
 * Defines a unit of work that returns an untyped result.
 */
package app.task3;

public interface Task2 {
    Object execute();
}
