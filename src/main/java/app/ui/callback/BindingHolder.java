/*
 * Keeps one TaskAdapter reference, set once in the constructor and never reassigned.
 */
package app.ui.callback;

import mywork.TaskAdapter;

/**
 * Holds a TaskAdapter instance.
 */
public final class BindingHolder {
  public final TaskAdapter delegate;

  public BindingHolder(TaskAdapter delegate) {
    this.delegate = delegate;
  }
}
