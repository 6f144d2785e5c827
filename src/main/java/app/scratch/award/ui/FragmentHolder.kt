package app.scratch.award.ui

import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment

/** Holds the scratch-card page for its composition loader ([AnimationLoadAction]). */
class FragmentHolder(val fragment: ScratchersFragment)
