package com.vellafen.norvarex.ui.about

import androidx.fragment.app.Fragment

/**
 * The about page, from which `ui.about.feed.OpenFeedRunnable` opens the app's feed page. Nothing in the tree declares
 * its view or opens it (it would be the abstract `norvarex.ui.container.tab.AboutBindingFragment`'s subclass, left out).
 */
class AboutFragment : Fragment()
