/*
 * Fixes DataResponse's payload type to UserProfile and marks it Serializable; nothing else is
 * added.
 */
package com.mc.cpyr.rgp.model.data

import app.exchange.payload.DataResponse
import app.exchange.payload.UserProfile
import java.io.Serializable

class UserEntityResponseWrap : DataResponse<UserProfile>(), Serializable
