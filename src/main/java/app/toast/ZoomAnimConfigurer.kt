package app.toast

import androidx.lifecycle.MutableLiveData

// Пустой обработчик для аниматора масштабирования
val ZoomAnimConfigurer: (MutableLiveData<*>) -> Unit = {}
