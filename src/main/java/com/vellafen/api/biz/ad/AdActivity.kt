package com.vellafen.api.biz.ad

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.ad.action.AdConfigConsumer
import app.ad.action.AdLoader
import app.ad.action.AdShowAction
import app.ad.functional.ConsumerAction
import app.ad.render.AdResult
import app.ad.slot.AdConfig
import app.host.view.ActivityHost
import app.sdk.core.databinding.AdBinding
import cn.dwkandroidrwd.hypctsoptic.R
import kots.task.TaskHost
import java.io.Serializable
import java.lang.ref.SoftReference

/**
 * The full-screen ad page: shows the ad of [AdInfo.placementId] over the page, tells the caller (the presenter that
 * [Launcher.startActivity] kept) each status, and closes when the ad closes or fails.
 */
class AdActivity : AppCompatActivity(), TaskHost {

    lateinit var binding: AdBinding

    /** What to show: the placement, and the extra that goes with the ad's config. */
    class AdInfo(@JvmField val placementId: String) : Serializable {
        @JvmField
        var adUnitId: String? = null

        @JvmField
        var label: String? = null

        @JvmField
        var isActive = true

        /** Set once the ad shows; the banner is then hidden. */
        @JvmField
        var useFallback = false
    }

    class Launcher {
        fun startActivity(context: Context, ai: AdInfo, callback: ConsumerAction<AdResult<AdConfig>>) {
            presenterRef = SoftReference(callback)
            val intent = Intent(context, AdActivity::class.java).putExtra(KEY_AD_INFO, ai)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.ad_activity)
        val ai = intent.getSerializableExtra(KEY_AD_INFO) as? AdInfo
        if (ai == null) {
            finish()
            return
        }
        AdLoader.getInstance().loadInterstitial(ai.placementId, ActivityHost(this), this, AdConfigConsumer(ai), AdShowAction(this, ai))
    }

    override fun setInteractive(interactive: Boolean) {
        if (interactive) window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        else window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    companion object {
        private const val KEY_AD_INFO = "ad_info"

        @JvmField
        val launcher = Launcher()

        @JvmField
        var presenterRef: SoftReference<ConsumerAction<AdResult<AdConfig>>>? = null
    }
}
