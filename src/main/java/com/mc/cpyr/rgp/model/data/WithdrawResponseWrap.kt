/*
 * Fixes DataResponse's payload type to WithdrawResult and marks it Serializable; nothing else is
 * added.
 */
package com.mc.cpyr.rgp.model.data

import app.exchange.payload.DataResponse
import app.exchange.payload.WithdrawResult
import java.io.Serializable

class WithdrawResponseWrap : DataResponse<WithdrawResult>(), Serializable
