// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.0.x): the legend switch;
// LineChart draws the legend below the chart while it is enabled.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
