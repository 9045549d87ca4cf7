/*
 * Lists the input event kinds: click, selection and text change.
 */
package app.input;

/**
 * 事件类型
 */
public enum EventType {
    // 点击事件
    CLICK,
    SELECTED,
    TEXT_CHANGED;

    EventType() {
    }
}
