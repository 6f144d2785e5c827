package core.base.ui.page.main

/** Marks the app's main page, the home screen with the tabs. */
interface MainPage
