package com.data.net.model.state.result

import app.exchange.payload.UserProfile

/** The login page's result (com.mc.cpyr.rpg.main.ui.login.LoginFragment): the sign-in's load result, as its view model publishes it. */
typealias LoadResult = app.repo.result.LoadResult<UserProfile>
