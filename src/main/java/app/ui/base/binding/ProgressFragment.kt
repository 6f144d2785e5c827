/*
 * Fragment base whose setup runs bindViews before loadData, so views exist before data arrives,
 * and which offers showLoading and hideLoading around one lazily created LoadingDialog.
 */
package app.ui.base.binding

import app.core.lib.mvvm.base.view.BaseFragment
import app.ui.dialog.LoadingDialog

abstract class ProgressFragment : BaseFragment() {
    
    /**
     * Built on first use with requireContext, so showLoading must only run while the fragment is
     * attached.
     */
    val loadingDialog by lazy {
        LoadingDialog(requireContext())
    }
    
    override fun setup() {
        bindViews()
        loadData()
    }
    
    abstract fun bindViews()
    
    abstract fun loadData()
    
    override fun releaseResources() {
        // 子类可重写此方法释放资源
    }
    
    override fun initListener() {
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }
    
    fun showLoading(message: String) {
        // The message changes even when the dialog is already up; show runs only if it is not
        // showing.
        loadingDialog.message = message
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }
    
    fun hideLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }
    
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onHiddenChangedAction.run()
    }
}
