/*
 * Contract for any object that can hand out an AndroidX Fragment on request.
 */
package app.attribute.fragment

import androidx.fragment.app.Fragment

interface FragmentProvider {
    fun getFragment(): Fragment
}
