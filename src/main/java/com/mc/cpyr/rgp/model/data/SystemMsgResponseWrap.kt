/*
 * Fixes ListResponse's element type to Any, Serializable, with no members of its own.
 */
package com.mc.cpyr.rgp.model.data

import app.exchange.payload.ListResponse
import java.io.Serializable

class SystemMsgResponseWrap : ListResponse<Any>(), Serializable
