package app.list.click

import android.view.View
import app.common.list.SharedViewModel

interface ItemClickListener {

    fun onItemClick(model: SharedViewModel, itemView: View, position: Int)
}
