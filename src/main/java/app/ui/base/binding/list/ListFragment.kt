/*
 * List screen base that observes messageEvent and closeEvent in place of the parent's observers,
 * routing messages to an ActivityDialogCallback and finishing the activity on close.
 */
package app.ui.base.binding.list

import androidx.databinding.ViewDataBinding
import app.ui.base.widget.callback.ActivityDialogCallback
import app.ui.callback.DialogCallback
import androidx.lifecycle.Observer

abstract class ListFragment<T : ViewDataBinding, VM : DataViewModel> : BindingFragment<T, VM>() {
    
    companion object {
        const val INITIAL_POSITION: Int = 0
    }
    
    /**
     * Built lazily with requireActivity, so first use needs the fragment attached to an activity.
     */
    val adapter: DialogCallback by lazy {
        ActivityDialogCallback(requireActivity())
    }

    override fun observeViewModel() {
        viewModel.messageEvent.observe(viewLifecycleOwner, Observer { message ->
            if (message.enabled) {
                adapter.onInput(message.label)
                adapter.onCancel()
            } else {
                adapter.onConfirm()
            }
        })

        viewModel.closeEvent.observe(viewLifecycleOwner, Observer { close ->
            if (close) {
                requireActivity().finish()
            }
        })
    }



    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }


    override fun releaseResources() {
        // 子类可重写此方法释放资源
    }
    
}
