/*
 * Declares an empty class with no fields or methods.
 */
package app.ui.widget.model;

public class Tags {
}
