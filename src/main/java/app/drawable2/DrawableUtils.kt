/*
 * Turns flat shape parameters, given in dp and as color ints, into GradientDrawable backgrounds
 * for a View: one base shape plus up to six state-specific shapes. applyBackground calls
 * buildDrawable seven times, and all seven calls share one MutableInt that counts how many shapes
 * were actually built; buildDrawable returns null when every one of its parameters is zero. From
 * that count applyBackground does one of three things: it leaves the view alone, sets the single
 * base shape directly, or assembles a StateListDrawable whose entry order decides which state
 * wins. Lengths pass through DensityUtils so they scale with screen density.
 */
package app.drawable2

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import common.ui.util.display.DensityUtils

/**
 * Converts a dp length to pixels using the view's context, so corner, dash and gradient-radius
 * values all scale with the density that context reports.
 */
internal fun dpToPx(view: View, dp: Float): Float {
    val context = view.getContext()
    return DensityUtils.dp2px(context, dp).toFloat()
}

/**
 * Builds one shape from a single parameter group and increments MutableInt.value only when it
 * does, which lets the caller count built shapes across several calls. Zero means unset for every
 * parameter, so a fully transparent color (0) cannot be asked for as a value in its own right.
 */
@Suppress("LocalVariableName")
internal fun buildDrawable(
    view: View,
    MutableInt: MutableInt,
    radiusLOK: Float,
    topLeftLOK: Float,
    bottomLeftLOK: Float,
    bottomRightLOK: Float,
    topRightLOK: Float,
    colorsLOK: Int,
    colorLOK: Int,
    storkSizeLOK: Float,
    dashWidthLOK: Float,
    dashGapLOK: Float,
    gradientAngleLOK: Int,
    gradientTypeLOK: Int,
    startColorLOK: Int,
    centerColorLOK: Int,
    endColorLOK: Int,
    gradientCenterXLOK: Float,
    gradientCenterYLOK: Float,
    gradientRadiusLOK: Float
): Drawable? {
    // Null comes back only when every parameter is 0. One nonzero value of any kind, even just a
    // dash gap, is enough to build a shape. A NaN float also passes, since NaN never equals 0f.
    if (!radiusLOK.isZero() || !topLeftLOK.isZero() || !bottomLeftLOK.isZero()
        || !bottomRightLOK.isZero() || !topRightLOK.isZero()
        || !colorsLOK.isZero() || !colorLOK.isZero()
        || !storkSizeLOK.isZero() || !dashWidthLOK.isZero() || !dashGapLOK.isZero()
        || !gradientAngleLOK.isZero() || !gradientTypeLOK.isZero()
        || !startColorLOK.isZero() || !centerColorLOK.isZero() || !endColorLOK.isZero()
        || !gradientCenterXLOK.isZero() || !gradientCenterYLOK.isZero()
        || !gradientRadiusLOK.isZero()
    ) {
        val shape = GradientDrawable()
        // A nonzero radius wins over the four per-corner values. Example: radius 4 with topLeft 8
        // gives 4dp on all corners, while radius 0 with topLeft 8 and the rest 0 rounds only the
        // top-left corner.
        if (radiusLOK == 0f) {
            // cornerRadii holds an x and a y radius per corner, in the order top-left, top-right,
            // bottom-right, bottom-left, so each corner gets the same value twice for circular
            // rounding.
            shape.cornerRadii = floatArrayOf(
                dpToPx(view, topLeftLOK), dpToPx(view, topLeftLOK),
                dpToPx(view, topRightLOK), dpToPx(view, topRightLOK),
                dpToPx(view, bottomRightLOK), dpToPx(view, bottomRightLOK),
                dpToPx(view, bottomLeftLOK), dpToPx(view, bottomLeftLOK)
            )
        } else {
            shape.cornerRadii = floatArrayOf(
                dpToPx(view, radiusLOK), dpToPx(view, radiusLOK),
                dpToPx(view, radiusLOK), dpToPx(view, radiusLOK),
                dpToPx(view, radiusLOK), dpToPx(view, radiusLOK),
                dpToPx(view, radiusLOK), dpToPx(view, radiusLOK)
            )
        }

        // A nonzero colorsLOK gives a solid fill and skips the gradient branch entirely, even when
        // gradient colors were also given.
        if (colorsLOK != 0) {
            shape.setColor(colorsLOK)
        } else {
            // A gradient is built when any of its three colors is nonzero. The others stay 0,
            // which is transparent black, so start red with center and end left at 0 fades from
            // red to transparent.
            if (startColorLOK != 0 || centerColorLOK != 0 || endColorLOK != 0) {
                shape.colors = intArrayOf(
                    startColorLOK,
                    centerColorLOK,
                    endColorLOK
                )
                shape.gradientType = gradientTypeLOK
                // Maps 0 to 7 onto the eight orientations, whose start point moves clockwise
                // around the edge beginning at the top; for example, 2 starts at the right edge.
                // Any other value, negative ones included, falls back to TOP_BOTTOM.
                val angle: GradientDrawable.Orientation = when (gradientAngleLOK) {
                    0 -> GradientDrawable.Orientation.TOP_BOTTOM
                    1 -> GradientDrawable.Orientation.TR_BL
                    2 -> GradientDrawable.Orientation.RIGHT_LEFT
                    3 -> GradientDrawable.Orientation.BR_TL
                    4 -> GradientDrawable.Orientation.BOTTOM_TOP
                    5 -> GradientDrawable.Orientation.BL_TR
                    6 -> GradientDrawable.Orientation.LEFT_RIGHT
                    7 -> GradientDrawable.Orientation.TL_BR
                    else -> GradientDrawable.Orientation.TOP_BOTTOM
                }
                shape.orientation = angle
                // Type 1 is GradientDrawable.RADIAL_GRADIENT, the only type that gets a center and
                // radius here. Center values are fractions of the bounds. A coordinate of 0 is
                // taken as unset and becomes 0.5, the middle, so an exact 0 edge center cannot be
                // chosen.
                if (gradientTypeLOK == 1) {
                    shape.setGradientCenter(
                        if (gradientCenterXLOK == 0f) 0.5f else gradientCenterXLOK,
                        if (gradientCenterYLOK == 0f) 0.5f else gradientCenterYLOK
                    )
                    shape.gradientRadius = dpToPx(view, gradientRadiusLOK)
                }
            }
        }
        // Counted for every shape built, whether it ended up solid, gradient or neither, so a
        // group with only corners or only a stroke still counts. The stroke is then always set,
        // with width 0 when storkSizeLOK is unset. Its width goes through dp2px directly because
        // setStroke takes whole pixels, while the dash lengths are floats; with both dash values 0
        // the line is solid.
        MutableInt.value++

        shape.setStroke(DensityUtils.dp2px(view.getContext(), storkSizeLOK),colorLOK, dpToPx(view, dashWidthLOK),dpToPx(view, dashGapLOK))

        return shape
    }
    return null
}

/**
 * Builds the base shape and six state shapes from their parameter groups, then installs the result
 * as the view's background. Each group follows buildDrawable's rules, so a group left all zero
 * adds no state entry.
 */
@Suppress("LocalVariableName")
fun applyBackground(
    view: View,
    radiusLOK: Float,
    topLeftLOK: Float,
    bottomLeftLOK: Float,
    bottomRightLOK: Float,
    topRightLOK: Float,
    colorsLOK: Int,
    colorLOK: Int,
    storkSizeLOK: Float,
    dashWidthLOK: Float,
    dashGapLOK: Float,
    gradientAngleLOK: Int,
    gradientTypeLOK: Int,
    startColorLOK: Int,
    centerColorLOK: Int,
    endColorLOK: Int,
    gradientCenterXLOK: Float,
    gradientCenterYLOK: Float,
    gradientRadiusLOK: Float,
    customCheckedRadiusLOK: Float,
    customCheckedTopLeftLOK: Float,
    customCheckedBottomLeftLOK: Float,
    customCheckedBottomRightLOK: Float,
    customCheckedTopRightLOK: Float,
    customCheckedColorsLOK: Int,
    customCheckedColorLOK: Int,
    customCheckedStorkSizeLOK: Float,
    customCheckedDashWidthLOK: Float,
    customCheckedDashGapLOK: Float,
    customCheckedGradientAngleLOK: Int,
    customCheckedGradientTypeLOK: Int,
    customCheckedStartColorLOK: Int,
    customCheckedCenterColorLOK: Int,
    customCheckedEndColorLOK: Int,
    customCheckedGradientCenterXLOK: Float,
    customCheckedGradientCenterYLOK: Float,
    customCheckedGradientRadiusLOK: Float,
    customCheckableRadiusLOK: Float,
    customCheckableTopLeftLOK: Float,
    customCheckableBottomLeftLOK: Float,
    customCheckableBottomRightLOK: Float,
    customCheckableTopRightLOK: Float,
    customCheckableColorsLOK: Int,
    customCheckableColorLOK: Int,
    customCheckableStorkSizeLOK: Float,
    customCheckableDashWidthLOK: Float,
    customCheckableDashGapLOK: Float,
    customCheckableGradientAngleLOK: Int,
    customCheckableGradientTypeLOK: Int,
    customCheckableStartColorLOK: Int,
    customCheckableCenterColorLOK: Int,
    customCheckableEndColorLOK: Int,
    customCheckableGradientCenterXLOK: Float,
    customCheckableGradientCenterYLOK: Float,
    customCheckableGradientRadiusLOK: Float,
    customFocusedRadiusLOK: Float,
    customFocusedTopLeftLOK: Float,
    customFocusedBottomLeftLOK: Float,
    customFocusedBottomRightLOK: Float,
    customFocusedTopRightLOK: Float,
    customFocusedColorsLOK: Int,
    customFocusedColorLOK: Int,
    customFocusedStorkSizeLOK: Float,
    customFocusedDashWidthLOK: Float,
    customFocusedDashGapLOK: Float,
    customFocusedGradientAngleLOK: Int,
    customFocusedGradientTypeLOK: Int,
    customFocusedStartColorLOK: Int,
    customFocusedCenterColorLOK: Int,
    customFocusedEndColorLOK: Int,
    customFocusedGradientCenterXLOK: Float,
    customFocusedGradientCenterYLOK: Float,
    customFocusedGradientRadiusLOK: Float,
    customPressedRadiusLOK: Float,
    customPressedTopLeftLOK: Float,
    customPressedBottomLeftLOK: Float,
    customPressedBottomRightLOK: Float,
    customPressedTopRightLOK: Float,
    customPressedColorsLOK: Int,
    customPressedColorLOK: Int,
    customPressedStorkSizeLOK: Float,
    customPressedDashWidthLOK: Float,
    customPressedDashGapLOK: Float,
    customPressedGradientAngleLOK: Int,
    customPressedGradientTypeLOK: Int,
    customPressedStartColorLOK: Int,
    customPressedCenterColorLOK: Int,
    customPressedEndColorLOK: Int,
    customPressedGradientCenterXLOK: Float,
    customPressedGradientCenterYLOK: Float,
    customPressedGradientRadiusLOK: Float,
    customSelectedRadiusLOK: Float,
    customSelectedTopLeftLOK: Float,
    customSelectedBottomLeftLOK: Float,
    customSelectedBottomRightLOK: Float,
    customSelectedTopRightLOK: Float,
    customSelectedColorsLOK: Int,
    customSelectedColorLOK: Int,
    customSelectedStorkSizeLOK: Float,
    customSelectedDashWidthLOK: Float,
    customSelectedDashGapLOK: Float,
    customSelectedGradientAngleLOK: Int,
    customSelectedGradientTypeLOK: Int,
    customSelectedStartColorLOK: Int,
    customSelectedCenterColorLOK: Int,
    customSelectedEndColorLOK: Int,
    customSelectedGradientCenterXLOK: Float,
    customSelectedGradientCenterYLOK: Float,
    customSelectedGradientRadiusLOK: Float,
    customEnabledRadiusLOK: Float,
    customEnabledTopLeftLOK: Float,
    customEnabledBottomLeftLOK: Float,
    customEnabledBottomRightLOK: Float,
    customEnabledTopRightLOK: Float,
    customEnabledColorsLOK: Int,
    customEnabledColorLOK: Int,
    customEnabledStorkSizeLOK: Float,
    customEnabledDashWidthLOK: Float,
    customEnabledDashGapLOK: Float,
    customEnabledGradientAngleLOK: Int,
    customEnabledGradientTypeLOK: Int,
    customEnabledStartColorLOK: Int,
    customEnabledCenterColorLOK: Int,
    customEnabledEndColorLOK: Int,
    customEnabledGradientCenterXLOK: Float,
    customEnabledGradientCenterYLOK: Float,
    customEnabledGradientRadiusLOK: Float,
    customDrawable1: Drawable?,
    customDrawable2: Drawable?,
    customDrawable3: Drawable?,
    customDrawable4: Drawable?,
    customDrawable5: Drawable?,
    customDrawable6: Drawable?,
    customDrawable7: Drawable?
) {
    /*background*/
    val MutableInt = MutableInt(0)
    // All seven builds share one counter; once they finish, it holds how many of the seven groups
    // produced a shape.
    val backGround = buildDrawable(
        view,
        MutableInt,
        radiusLOK,
        topLeftLOK,
        bottomLeftLOK,
        bottomRightLOK,
        topRightLOK,
        colorsLOK,
        colorLOK,
        storkSizeLOK,
        dashWidthLOK,
        dashGapLOK,
        gradientAngleLOK,
        gradientTypeLOK,
        startColorLOK,
        centerColorLOK,
        endColorLOK,
        gradientCenterXLOK,
        gradientCenterYLOK,
        gradientRadiusLOK
    )
    // State groups are built even when the base is null; a null result simply leaves that state
    // out of the list below.
    val customCheckedDrawable = buildDrawable(
        view,
        MutableInt,
        customCheckedRadiusLOK,
        customCheckedTopLeftLOK,
        customCheckedBottomLeftLOK,
        customCheckedBottomRightLOK,
        customCheckedTopRightLOK,
        customCheckedColorsLOK,
        customCheckedColorLOK,
        customCheckedStorkSizeLOK,
        customCheckedDashWidthLOK,
        customCheckedDashGapLOK,
        customCheckedGradientAngleLOK,
        customCheckedGradientTypeLOK,
        customCheckedStartColorLOK,
        customCheckedCenterColorLOK,
        customCheckedEndColorLOK,
        customCheckedGradientCenterXLOK,
        customCheckedGradientCenterYLOK,
        customCheckedGradientRadiusLOK
    )

    val customCheckableDrawable = buildDrawable(
        view,
        MutableInt,
        customCheckableRadiusLOK,
        customCheckableTopLeftLOK,
        customCheckableBottomLeftLOK,
        customCheckableBottomRightLOK,
        customCheckableTopRightLOK,
        customCheckableColorsLOK,
        customCheckableColorLOK,
        customCheckableStorkSizeLOK,
        customCheckableDashWidthLOK,
        customCheckableDashGapLOK,
        customCheckableGradientAngleLOK,
        customCheckableGradientTypeLOK,
        customCheckableStartColorLOK,
        customCheckableCenterColorLOK,
        customCheckableEndColorLOK,
        customCheckableGradientCenterXLOK,
        customCheckableGradientCenterYLOK,
        customCheckableGradientRadiusLOK
    )
    val customFocusedDrawable = buildDrawable(
        view,
        MutableInt,
        customFocusedRadiusLOK,
        customFocusedTopLeftLOK,
        customFocusedBottomLeftLOK,
        customFocusedBottomRightLOK,
        customFocusedTopRightLOK,
        customFocusedColorsLOK,
        customFocusedColorLOK,
        customFocusedStorkSizeLOK,
        customFocusedDashWidthLOK,
        customFocusedDashGapLOK,
        customFocusedGradientAngleLOK,
        customFocusedGradientTypeLOK,
        customFocusedStartColorLOK,
        customFocusedCenterColorLOK,
        customFocusedEndColorLOK,
        customFocusedGradientCenterXLOK,
        customFocusedGradientCenterYLOK,
        customFocusedGradientRadiusLOK
    )
    val customPressedDrawable = buildDrawable(
        view,
        MutableInt,
        customPressedRadiusLOK,
        customPressedTopLeftLOK,
        customPressedBottomLeftLOK,
        customPressedBottomRightLOK,
        customPressedTopRightLOK,
        customPressedColorsLOK,
        customPressedColorLOK,
        customPressedStorkSizeLOK,
        customPressedDashWidthLOK,
        customPressedDashGapLOK,
        customPressedGradientAngleLOK,
        customPressedGradientTypeLOK,
        customPressedStartColorLOK,
        customPressedCenterColorLOK,
        customPressedEndColorLOK,
        customPressedGradientCenterXLOK,
        customPressedGradientCenterYLOK,
        customPressedGradientRadiusLOK
    )
    val customSelectedDrawable = buildDrawable(
        view,
        MutableInt,
        customSelectedRadiusLOK,
        customSelectedTopLeftLOK,
        customSelectedBottomLeftLOK,
        customSelectedBottomRightLOK,
        customSelectedTopRightLOK,
        customSelectedColorsLOK,
        customSelectedColorLOK,
        customSelectedStorkSizeLOK,
        customSelectedDashWidthLOK,
        customSelectedDashGapLOK,
        customSelectedGradientAngleLOK,
        customSelectedGradientTypeLOK,
        customSelectedStartColorLOK,
        customSelectedCenterColorLOK,
        customSelectedEndColorLOK,
        customSelectedGradientCenterXLOK,
        customSelectedGradientCenterYLOK,
        customSelectedGradientRadiusLOK
    )
    val customEnabledDrawable = buildDrawable(
        view,
        MutableInt,
        customEnabledRadiusLOK,
        customEnabledTopLeftLOK,
        customEnabledBottomLeftLOK,
        customEnabledBottomRightLOK,
        customEnabledTopRightLOK,
        customEnabledColorsLOK,
        customEnabledColorLOK,
        customEnabledStorkSizeLOK,
        customEnabledDashWidthLOK,
        customEnabledDashGapLOK,
        customEnabledGradientAngleLOK,
        customEnabledGradientTypeLOK,
        customEnabledStartColorLOK,
        customEnabledCenterColorLOK,
        customEnabledEndColorLOK,
        customEnabledGradientCenterXLOK,
        customEnabledGradientCenterYLOK,
        customEnabledGradientRadiusLOK
    )

    // Example: setting only the base group gives total 1 and a plain GradientDrawable background,
    // while the base plus the pressed group gives 2 and a StateListDrawable.
    val total: Int = MutableInt.value
    when (total) {
        // Nothing was configured, so the view keeps its current background untouched.
        0 -> return
        // A single shape is set directly only if it is the base; a lone state shape such as
        // checked falls through, so it still applies only in that state.
        1 -> {
            if (backGround != null) {
                view.setBackground(backGround)
                return
            }
        }
    }

    // StateListDrawable draws the first entry whose states all match the view's current state, so
    // the order of the addState calls is the priority: checked, checkable, focused, pressed,
    // selected, enabled, then default.
    val stateListDrawable = StateListDrawable()
    if (customCheckedDrawable != null) {
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_checked),
            customCheckedDrawable
        )
    }

    if (customCheckableDrawable != null) {
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_checkable),
            customCheckableDrawable
        )
    }

    if (customFocusedDrawable != null) {
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_focused),
            customFocusedDrawable
        )
    }

    if (customPressedDrawable != null) {
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_pressed),
            customPressedDrawable
        )
    }

    if (customSelectedDrawable != null) {
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_selected),
            customSelectedDrawable
        )
    }

    if (customEnabledDrawable != null) {
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_enabled),
            customEnabledDrawable
        )
    }

    // The default entry has an empty state set, which matches every state, so it must come last or
    // it would hide every entry after it. Without a base shape, the view's existing background
    // becomes the default and keeps its look outside the listed states; if there is none either,
    // nothing is drawn outside them.
    if (backGround != null) {
        stateListDrawable.addState(intArrayOf(), backGround)
    } else if (view.getBackground() != null) {
        stateListDrawable.addState(intArrayOf(), view.getBackground())
    }

    // Replaces the old background, which by this point may survive only as the default entry.
    view.setBackground(stateListDrawable)
}

/**
 * Exact comparisons used by buildDrawable's all-zero check; -0f counts as zero, NaN does not.
 */
fun Float.isZero(): Boolean = this == 0f
/**
 * Int counterpart, used for colors, gradient angle and gradient type.
 */
fun Int.isZero(): Boolean = this == 0
