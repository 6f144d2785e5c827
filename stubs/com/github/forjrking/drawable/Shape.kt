// Stand-in for forJrking's DrawableDsl shape kind (the library is not served): the shape of GradientDrawable that its callers use.
package com.github.forjrking.drawable

import android.graphics.drawable.GradientDrawable

enum class Shape(val value: Int) {
    RECTANGLE(GradientDrawable.RECTANGLE)
}
