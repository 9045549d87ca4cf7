/*
 * Tells whether a field's value was entered by hand or inferred.
 */
package app.input;

/**
 * 填充类型
 */
public enum FillMode {
    //人为填写
    MANUAL,
    INFERENCE;

    FillMode() {
    }
}
