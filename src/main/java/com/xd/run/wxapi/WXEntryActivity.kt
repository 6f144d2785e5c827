/*
 * Subclasses WxEntryActivity unchanged, giving it a class under this package's wxapi path.
 */
package com.xd.run.wxapi

import app.wx.auth.WxEntryActivity

class WXEntryActivity : WxEntryActivity()
