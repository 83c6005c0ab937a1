// Stand-in for Android-PickerView 3.2.x (com.contrarywind:Android-PickerView), which no registry
// serves: a dialog of date/time wheels (year, month, day, hour, minute, second, each shown or not),
// kept inside the given range. 确定 reports the chosen Date. Only the members the app calls.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder extends BasePickerView.Style<Builder> {
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, false, false, false};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private Calendar date;
        private Calendar start;
        private Calendar end;

        public Builder(Context context, OnTimeSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute, second get a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        /** The stand-in always shows its pickers as a dialog over the window. */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final OnTimeSelectListener listener;
    private final Calendar current;
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    TimePickerView(Builder builder) {
        super(builder);
        listener = builder.listener;
        start = builder.start != null ? (Calendar) builder.start.clone() : calendar(1900, 0, 1, 0, 0, 0);
        end = builder.end != null ? (Calendar) builder.end.clone() : calendar(2100, 11, 31, 23, 59, 59);
        current = (Calendar) (builder.date != null ? builder.date : Calendar.getInstance()).clone();
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < builder.type.length && builder.type[i]) {
                final int field = FIELDS[i];
                pickers[i] = addWheel(builder.labels[i]);
                pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                        refresh();
                    }
                });
            }
        }
        refresh();
    }

    private static Calendar calendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    /** Sets one field, keeping the day inside the (new) month instead of rolling over. */
    private void set(int field, int value) {
        int day = field == Calendar.DAY_OF_MONTH ? value : current.get(Calendar.DAY_OF_MONTH);
        current.set(Calendar.DAY_OF_MONTH, 1);
        if (field != Calendar.DAY_OF_MONTH) {
            current.set(field, value);
        }
        current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /** Clamps the date into [start, end] and gives each wheel the values still reachable. */
    private void refresh() {
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int value = current.get(field);
            int min = atStart ? start.get(field) : current.getActualMinimum(field);
            int max = atEnd ? end.get(field) : current.getActualMaximum(field);
            atStart &= value == start.get(field);
            atEnd &= value == end.get(field);
            NumberPicker picker = pickers[i];
            if (picker != null) {
                int offset = field == Calendar.MONTH ? 1 : 0;
                picker.setMinValue(0);
                picker.setMaxValue(max + offset);
                picker.setMinValue(min + offset);
                picker.setValue(value + offset);
                picker.setWrapSelectorWheel(false);
            }
        }
    }

    @Override
    void onSubmit(View submit) {
        listener.onTimeSelect(current.getTime(), submit);
    }
}
