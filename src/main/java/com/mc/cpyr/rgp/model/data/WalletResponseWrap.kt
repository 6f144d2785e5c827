/*
 * Fixes DataResponse's payload type to RewardSummary and marks it Serializable; nothing else is
 * added.
 */
package com.mc.cpyr.rgp.model.data

import app.exchange.payload.DataResponse
import app.exchange.payload.RewardSummary
import java.io.Serializable

class WalletResponseWrap : DataResponse<RewardSummary>(), Serializable
