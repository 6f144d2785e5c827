package app.toast

import o0O00o00.o0O00o00.oO00OOO

// Пустой обработчик для аниматора масштабирования
val ZoomAnimConfigurer: (oO00OOO) -> Unit = {}
