/*
 * An empty FileProvider subclass that keeps all of FileProvider's behavior unchanged.
 */
package com.tz.gg.zz.adsmodule

import androidx.core.content.FileProvider

class AdsFileProvider: FileProvider(){

}
