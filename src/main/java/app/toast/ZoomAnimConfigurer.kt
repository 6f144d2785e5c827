package app.toast

import androidx.lifecycle.MutableLiveData as oO00OOO

// Пустой обработчик для аниматора масштабирования
val ZoomAnimConfigurer: (oO00OOO<*>) -> Unit = {}
