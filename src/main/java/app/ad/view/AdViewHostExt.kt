package app.ad.view

import app.ad.logging.AdViewHost

/** The host's context and page, as [AdViewLoader.createView] reads them. */
internal val AdViewHost.context get() = getContext()

internal val AdViewHost.activity get() = getActivity()
