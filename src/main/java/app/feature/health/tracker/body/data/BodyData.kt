package app.feature.health.tracker.body.data

/** The body page's saved record, which its view model reads back as [app.sleep.model.SleepState]. */
typealias BodyData = app.sleep.model.SleepState
