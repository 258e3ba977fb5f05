// Stand-in for MPAndroidChart's Description (chart library, not served here); the stand-in chart
// never draws a description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
