package app.core.lib.mvvm.base.model.vm

import androidx.lifecycle.ViewModel

/** The view model that the app's binding list pages build on (CommonViewModel). */
abstract class BaseViewModel : ViewModel()
