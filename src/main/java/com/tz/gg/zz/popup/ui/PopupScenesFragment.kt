package com.tz.gg.zz.popup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.ad.functional.BiAction
import app.flow.popup.PopupArgs
import app.lifecycle.modules.ModuleRegistry

/**
 * The pop-up page of a scene: shows the page of the scene module that its [PopupArgs] name (by scene number, in
 * [ModuleRegistry]); with no such module or page it closes its host.
 */
class PopupScenesFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments?.getParcelable<PopupArgs>(ARGUMENT_KEY)
        val module = args?.let { ModuleRegistry.instance.getModule(it.sceneType) }
        val page = module?.findFragment(BiAction { _, _ -> activity?.finish() })
        if (page == null) {
            activity?.finish()
            return
        }
        childFragmentManager.beginTransaction().replace(view.id, page).commit()
    }

    companion object {
        const val ARGUMENT_KEY = "popup_args"
    }
}
