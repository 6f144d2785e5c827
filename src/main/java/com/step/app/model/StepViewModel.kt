package com.step.app.model

import androidx.lifecycle.ViewModel

/** The running tab's page's model of the day's steps; the count itself is the step provider's (StepCountStep). */
class StepViewModel : ViewModel()
