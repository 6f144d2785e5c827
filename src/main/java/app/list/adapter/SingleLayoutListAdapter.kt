/*
 * Fixes the holder type to BaseViewHolder2, so subclasses supply only a layout and
 * createViewHolder.
 */
package app.list.adapter

import androidx.annotation.LayoutRes
import app.list.holder.BaseViewHolder2

abstract class SingleLayoutListAdapter<T>(@LayoutRes layout: Int) : BaseListAdapter<T, BaseViewHolder2<T>>(layout)
