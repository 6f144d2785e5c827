package content.engine.feature.loader

import androidx.fragment.app.Fragment
import app.attribute.fragment.FragmentProvider
import io.reactivex.rxjava3.functions.Function

/** The page of a video view (as `app.fragment.router.RouteKeyMapper`). */
object FragmentResultMapper : Function<FragmentProvider, Fragment> {
    override fun apply(provider: FragmentProvider): Fragment = provider.getFragment()
}
