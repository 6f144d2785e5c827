/*
 * Declares an ARouter provider contract for news: one Fragment for the feed, a FragmentHost built
 * from one article's identifiers, and a call that opens an article.
 */
package com.tz.gg.thrid.ttnews

import android.content.Context
import androidx.fragment.app.Fragment
import app.attribute.host.FragmentHost
import com.alibaba.android.arouter.facade.template.IProvider

interface ToutiaoNews : IProvider {

    fun getNewsFragment(attribute: Fragment): Fragment

    fun createArticleView(
        groupId: String, itemId: String, authorId: String,
        title: String, source: String, logPb: String
    ): FragmentHost;

    fun openArticle(
        context: Context,
        slideAction: String,
        openUrl: String,
        mediaExtra: String,
        isFeed: Boolean,
    )

}
