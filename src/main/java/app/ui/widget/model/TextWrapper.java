/*
 * Wraps a single mutable string in a public field.
 */
package app.ui.widget.model;

public class TextWrapper {
    public String text;

    public TextWrapper(String str) {
        this.text = str;
    }
}
