/*
 * A list of SizeInfo records with a count; BatchParser falls back to an empty one.
 */
package app.step.provider

public class ItemBatch(
    public var items: MutableList<SizeInfo>,
    public var count: Int,
)
