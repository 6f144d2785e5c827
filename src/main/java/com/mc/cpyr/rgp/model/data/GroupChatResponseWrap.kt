/*
 * Fixes DataResponse's payload type to a list of DeviceDetail, Serializable, with no members
 * added.
 */
package com.mc.cpyr.rgp.model.data

import app.exchange.payload.DataResponse
import app.exchange.payload.DeviceDetail
import java.io.Serializable

class GroupChatResponseWrap : DataResponse<List<DeviceDetail>>(), Serializable
