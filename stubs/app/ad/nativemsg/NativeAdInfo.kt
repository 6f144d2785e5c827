// Stand-in for the Vimedia ad SDK's native ad data that the SDK keeps in the app's package (the SDK cannot be had):
// the native data of one loaded ad with its param and the source it names.
package app.ad.nativemsg

import android.graphics.Bitmap
import android.view.View
import com.vimedia.ad.common.ADParam
import com.vimedia.ad.nat.NativeData

class NativeAdInfo(@JvmField val mADParam: ADParam, mediaView: View?) : NativeData(mediaView) {
    @JvmField
    var mAdSource: String? = null

    @JvmField
    var bigBitmap: Bitmap? = null
}
