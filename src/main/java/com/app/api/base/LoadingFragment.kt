/*
 * Base fragment that runs listener setup and data loading on the first resume after each view
 * creation, and dismisses its loading dialog when the view is destroyed.
 */
package com.app.api.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.dialog.LoadingDialog

abstract class LoadingFragment : Fragment() {

    /**
     * Built on first access, which needs the fragment to be attached to a context.
     */
    protected val loadingDialog by lazy { LoadingDialog(requireContext()) }
    private var needsLoad = false

    abstract fun setupListeners()
    abstract fun loadData()
    abstract fun onDataReady()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set for each new view and cleared by the resume that uses it, so later resumes of the
        // same view do not reload.
        needsLoad = true
    }

    override fun onResume() {
        super.onResume()
        if (needsLoad) {
            needsLoad = false
            setupListeners()
            loadData()
            onDataReady()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading isShowing creates the lazy dialog if nothing has used it yet.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }
}
