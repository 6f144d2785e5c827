/*
 * Concrete subclass whose generic superclass fixes DataResponse's payload as Any, visible through
 * reflection; Serializable, no members.
 */
package com.mc.cpyr.rgp.model.data

import app.exchange.payload.DataResponse
import java.io.Serializable

class BindWxResponseWrap : DataResponse<Any>(), Serializable
