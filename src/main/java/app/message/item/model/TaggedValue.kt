/*
 * Plain holder pairing a label and a count with a tag string.
 */
package app.message.item.model

data class TaggedValue(var label: String, var count: Int, var tag: String)
