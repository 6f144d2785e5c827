/*
 * Shows one native ad as a picture card: it inflates the card layout, fills it from the ad data
 * and sizes itself on the screen. bindData uses the views that initViews looks up. bindData fills
 * the logo, the images or the ad's media view, and the source text. It can also load the icon in
 * the background, then calls setLayout to place the card. The close button and recycle notify an
 * optional CloseListener. Attaching the view to a window reports the open to the ad parameters.
 */
package app.ad.nativemsg;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.R;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;

import java.util.List;

import app.ad.common.utils.DisplayUtils;
import app.ad.common.utils.image.MD5Tools;
import app.ad.nativemsg.manager.AdManager;

public class NativeMsgPictureView extends BaseNativeView {

    public FrameLayout.LayoutParams mediaLayoutParams;
    public RelativeLayout middleLayout;
    public FrameLayout mediaContainer;
    public ImageView bigImage;
    public ImageView bgBigImage;
    public ImageView blurImage;
    public boolean imagesEmpty;
    public TextView sourceText;
    public Bitmap blurBitmap;
    public ImageView logoImage;

    /**
     * Sizes the card to a fixed 16:9 box, given by aspect 0.5625, and offsets it by the x and y
     * margins. The width is the requested width if positive, else the shorter screen side. For
     * example, a 1080x2340 screen with no width gives 1080 by (int) 607.5 = 607 px.
     */
    private void setLayout(ADParam adParam) {
        this.adParam = adParam;

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int real_width = Math.min(dm.widthPixels, dm.heightPixels);
        if (adParam.getIntValue("width") > 0) {
            real_width = adParam.getIntValue("width");
        }
        float aspect = 0.5625f;
        // the height value is read but not used for the layout
        if (adParam.getIntValue("height") > 0) {
            adParam.getIntValue("height");
        }
        int x = adParam.getIntValue("x");
        int y = adParam.getIntValue("y");
        Log.i("NativeMsgView", "width=" + adParam.getIntValue("width") + ",height=" + adParam.getIntValue("height") + ",x=" + adParam.getIntValue("x") + ",y=" + adParam.getIntValue("y"));
        logoImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The logo is an 18dp square kept 2dp in from the bottom-start corner.
        FrameLayout.LayoutParams logoLayoutParams = new FrameLayout.LayoutParams(DisplayUtils.dp2px(AdManager.getInstance().context, 18.0F), DisplayUtils.dp2px(AdManager.getInstance().context, 18.0F));
        //LayoutMargin
        logoLayoutParams.leftMargin = DisplayUtils.dp2px(AdManager.getInstance().context, 2.0F);
        logoLayoutParams.bottomMargin = DisplayUtils.dp2px(AdManager.getInstance().context, 2.0F);

        logoLayoutParams.gravity = Gravity.BOTTOM | Gravity.START;

        //MediaView
        mediaLayoutParams
                = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        mediaLayoutParams.width = real_width;
        mediaLayoutParams.height = (int) (aspect * real_width);
        mediaLayoutParams.leftMargin = x;
        mediaLayoutParams.topMargin = y;

        RelativeLayout.LayoutParams mediaLayoutParam = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        middleLayout.setLayoutParams(mediaLayoutParam);

        // These are FrameLayout params, which getLayoutParams casts back to.
        setLayoutParams(mediaLayoutParams);
    }

    /**
     * Casts the data to NativeAdInfo, so other NativeData types throw ClassCastException.
     * this.adParam is first taken from the ad data, but setLayout at the end overwrites it with
     * the adParam argument.
     */
    public void bindData(NativeData nativeAdData, ADParam adParam, List<Bitmap> images) {
        NativeAdInfo dataObj = (NativeAdInfo) nativeAdData;
        this.nativeAdInfo = dataObj;
        this.adParam = dataObj.mADParam;

        Bitmap logoBitmap = dataObj.mLogoBitmap;
        if (logoBitmap != null) {
            logoImage.setImageBitmap(logoBitmap);
        }

        // With no images, only the flag is set, so the icon load below can fill the picture. One
        // image goes into bigImage. Two or more share a horizontal row with equal widths, because
        // each has weight 1; for example, 3 images each take a third.
        if (images.size() == 0) {
            imagesEmpty = true;
        } else if (images.size() == 1) {
            bigImage.setImageBitmap(images.get(0));
        } else {
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams imgp
                    = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imgp.weight = 1;
            for (Bitmap bitmap : images) {
                ImageView img = new ImageView(getContext());
                img.setScaleType(ImageView.ScaleType.FIT_XY);
                img.setImageBitmap(bitmap);
                layout.addView(img, imgp);
            }
            mediaContainer.addView(layout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // Empties the caller's list once its bitmaps are bound.
        images.clear();
        String adSource = nativeAdInfo.mAdSource;
        if (adSource != null) {
            sourceText.setText(adSource);
        } else {
            sourceText.setVisibility(GONE);
        }

        // Runs only when no images were given. On success, the icon fills bigImage centred and a
        // mutable RGB_565 copy goes into the background view. On failure, nothing changes.
        if (nativeAdInfo.mIconUrl != null && imagesEmpty) {   // 使用IconUrl模糊背景
            MD5Tools.instance().tryAsyncLoadImage(getContext(), nativeAdInfo.mIconUrl, new MD5Tools.AsyncImageLoadListener() {
                @Override
                public void onLoaded(String md5Key, Bitmap bitmap) {
                    nativeAdInfo.bigBitmap = bitmap;
                    blurBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
                    bgBigImage.setImageBitmap(blurBitmap);
                    blurImage.setVisibility(VISIBLE);
                    bigImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    bigImage.setImageBitmap(bitmap);
                }

                @Override
                public void onFailed(String md5Key, String error) {
                }
            });
        }

        try {
            // Whatever view oOoo00Oo returns is moved into the media container.
            View mediaView = nativeAdData.oOoo00Oo();
            if (mediaView != null) {
                // A View can have only one parent, so addView would throw IllegalStateException if
                // it were not first detached.
                if (mediaView.getParent() != null) {
                    ViewGroup p = (ViewGroup) mediaView.getParent();
                    p.removeView(mediaView);
                }
                mediaContainer.addView(mediaView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        setLayout(adParam);
    }

    public NativeMsgPictureView(Context context) {
        super(context, null);
    }

    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        return (FrameLayout.LayoutParams) super.getLayoutParams();
    }

    @Override
    public void recycle() {
        super.recycle();
        if (closeListener != null) {
            closeListener.onClose();
        }
        if (blurBitmap != null && !blurBitmap.isRecycled()) {
            // only the reference is dropped, the bitmap itself is not recycled
            blurBitmap.isRecycled();
            blurBitmap = null;
        }
    }

    @Override
    public void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.native_msg_main_picture, this, true);
        this.mediaContainer = (FrameLayout) findViewById(com.kwad.sdk.R.id.fl_mediaViewContainer);
        this.middleLayout = (RelativeLayout) findViewById(R.id.rl_middle);
        this.bigImage = (ImageView) findViewById(R.id.img_big);
        this.bgBigImage = (ImageView) findViewById(R.id.bg_img_big);
        this.blurImage = (ImageView) findViewById(R.id.bg_img_blur);
        this.logoImage = (ImageView) findViewById(com.kwad.sdk.R.id.img_logo);
        this.sourceText = (TextView) findViewById(R.id.tv_source);

        ImageView closeView = (ImageView) findViewById(R.id.img_close);
        if (closeView != null) {
            closeView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    recycle();
                }
            });
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adParam != null) {
            adParam.openSuccess();
        }
    }

    /**
     * Set through setClickCloseListener; recycle calls it only when it is not null.
     */
    public CloseListener closeListener;

    @Deprecated
    public void setClickCloseListener(CloseListener closeListener1) {
        closeListener = closeListener1;
    }

    public interface CloseListener {
        void onClose();
    }
}
