/*
 * Fixes ListResponse's element type to SessionConfig and marks it Serializable; nothing else is
 * added.
 */
package com.mc.cpyr.rgp.model.data

import app.exchange.payload.ListResponse
import app.exchange.payload.SessionConfig
import java.io.Serializable

class GroupMsgResponseWrap : ListResponse<SessionConfig>(), Serializable
