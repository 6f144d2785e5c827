package app.sleep.data

/** Made by the body page's view model (`app.sleep.rx.SleepViewModel`) when it starts; it keeps nothing that any caller reads. */
class SleepStateHolder
