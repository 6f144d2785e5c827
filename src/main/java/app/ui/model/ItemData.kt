package app.ui.model

import app.base.adapter.entity.LayoutProvider

data class ItemData(override val imageRes: Int, val title: String, val subtitle: String) : LayoutProvider
