/*
 * Fixes DataResponse's payload type to AwardInfo and marks it Serializable; nothing else is added.
 */
package com.mc.cpyr.rgp.model.data

import app.exchange.payload.AwardInfo
import app.exchange.payload.DataResponse
import java.io.Serializable

class QuickAwardResponseWrap : DataResponse<AwardInfo>(), Serializable
