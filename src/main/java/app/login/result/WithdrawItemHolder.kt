/*
 * Gives AdViewBase an ad layout: createView inflates the withdraw item binding, and the accessors
 * return its image, description, title and action views.
 */
package app.login.result

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import cn.dwkandroidrwd.hypctsoptic.R
import app.feature.main.databinding.layout.item.WithdrawItemBinding
import app.ad.click.AdViewBase
import app.ad.render.AdCard

class WithdrawItemHolder : AdViewBase() {

    /**
     * Only createView sets this, so calling any accessor before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : WithdrawItemBinding

    override fun createView(context: Context, rootView: ViewGroup, ad: AdCard): View {
        // inflated without a DataBindingComponent
        binding = ViewDataBinding.inflateInternal<WithdrawItemBinding>(LayoutInflater.from(context), R.layout.dn1, rootView, false, null)
        return binding.root
    }

    override fun imageView(): ImageView {
        return binding.adImage
    }

    override fun descriptionView(): TextView {
        return binding.adDescription
    }

    override fun titleView(): TextView {
        return binding.adTitle
    }

    override fun actionView(): View {
        return binding.adAction
    }

}
