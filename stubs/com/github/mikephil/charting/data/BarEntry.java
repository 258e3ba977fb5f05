// Stand-in for MPAndroidChart's BarEntry (chart library, not served here): an Entry the app
// builds for its line chart; parcelled as its own class.
package com.github.mikephil.charting.data;

import android.os.Parcel;
import android.os.Parcelable;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }

    protected BarEntry(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<BarEntry> CREATOR = new Parcelable.Creator<BarEntry>() {
        @Override
        public BarEntry createFromParcel(Parcel source) {
            return new BarEntry(source);
        }

        @Override
        public BarEntry[] newArray(int size) {
            return new BarEntry[size];
        }
    };
}
