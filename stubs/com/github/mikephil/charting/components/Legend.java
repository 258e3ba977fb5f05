// Stand-in for MPAndroidChart's Legend (chart library, not served here); the stand-in chart
// never draws a legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
