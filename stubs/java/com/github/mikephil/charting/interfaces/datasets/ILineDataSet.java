// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.0.x): what LineChart reads from
// a line series.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {

    List<Entry> getEntries();

    String getLabel();

    int getColor();

    int getCircleColor();

    int getCircleHoleColor();
}
