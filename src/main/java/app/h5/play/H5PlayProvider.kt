/*
 * Registers an H5Play implementation at the ARouter path /h5/play, and its init does nothing.
 */
package app.h5.play

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.h5.H5Play

@Route(path = "/h5/play")
class H5PlayProvider : H5Play {

    override fun init(context: Context) {
    }
}
