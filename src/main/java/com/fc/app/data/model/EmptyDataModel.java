/*
 * Declares a class with no fields or methods, carrying no data.
 */
package com.fc.app.data.model;

public class EmptyDataModel {
}
