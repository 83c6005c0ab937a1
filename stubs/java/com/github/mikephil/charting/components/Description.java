// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.0.x): the chart description
// (the stand-in has no text to show, only the switch).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
