/*
 * Plain mutable holder of name, category and value strings; the no-argument constructor sets all
 * three empty.
 */
package app.attribute

data class Attribute (
    var name: String,
    var category: String,
    var value: String) {
    constructor() : this("", "", "")
}
