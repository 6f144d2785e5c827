/*
 * Declares an ARouter provider contract that, given a Context and an Attribute, supplies a
 * FragmentProvider hosting video content.
 */
package com.tz.gg.thrid.kuaishou

import android.content.Context
import app.attribute.Attribute
import app.attribute.fragment.FragmentProvider
import com.alibaba.android.arouter.facade.template.IProvider

interface KuaiShouVideo : IProvider {

    fun createVideoView(context: Context, attribute: Attribute): FragmentProvider

}
