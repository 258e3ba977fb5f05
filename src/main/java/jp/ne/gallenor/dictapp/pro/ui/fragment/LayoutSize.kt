/*
 * Layout size fractions in quarters, from MAX 1.0 down to MIN 0.0.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

enum class LayoutSize(val size: Double) {
    MAX(1.0), THREE_QUARTERS(0.75), MIDDLE(0.5), ONE_QUARTERS(0.25), MIN(0.0)
}
