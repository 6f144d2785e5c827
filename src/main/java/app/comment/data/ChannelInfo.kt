/*
 * Immutable holder pairing a title and URL with a Holder category.
 */
package app.comment.data

import app.base.model.Holder

class ChannelInfo(
    val title: String,
    val category: Holder,
    val url: String
)
