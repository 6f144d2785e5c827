package base.extension.android.view

import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/** Loads [url] into the view with Glide, cropped to a circle when [circle] is set; [fallback] shows while it loads or when it fails. */
fun ImageView.loadImage(url: String?, circle: Boolean, fallback: Int) {
    val options = RequestOptions().placeholder(fallback).error(fallback)
    Glide.with(this).load(url).apply(if (circle) options.circleCrop() else options).into(this)
}

/** Shows [message] in a short toast. */
fun Fragment.toast(message: String?) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
