// Stand-in for Android-PickerView 3.2.x (com.contrarywind:Android-PickerView), which no registry
// serves: a dialog of one to three linked wheels (e.g. province → city → area). 确定 reports the
// selected indexes; a column that shows no item reports -1. Only the members the app calls.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder extends BasePickerView.Style<Builder> {
        private final OnOptionsSelectListener listener;
        private int option1;
        private int option2;
        private int option3;
        private String label1;
        private String label2;
        private String label3;

        public Builder(Context context, OnOptionsSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        public Builder setSelectOptions(int option1) {
            return setSelectOptions(option1, 0, 0);
        }

        public Builder setSelectOptions(int option1, int option2) {
            return setSelectOptions(option1, option2, 0);
        }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            this.option1 = option1;
            this.option2 = option2;
            this.option3 = option3;
            return this;
        }

        public Builder setLabels(String label1, String label2, String label3) {
            this.label1 = label1;
            this.label2 = label2;
            this.label3 = label3;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final Builder builder;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    OptionsPickerView(Builder builder) {
        super(builder);
        this.builder = builder;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    /** options2.get(i) are the choices under options1.get(i); options3.get(i).get(j) those under that. */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        items1 = options1;
        items2 = options2;
        items3 = options3;
        wheels.removeAllViews();
        wheel1 = addWheel(builder.label1);
        wheel2 = options2 == null ? null : addWheel(builder.label2);
        wheel3 = options2 == null || options3 == null ? null : addWheel(builder.label3);
        setItems(wheel1, items1, builder.option1);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                linkFrom1(0, 0);
            }
        });
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    linkFrom2(0);
                }
            });
        }
        linkFrom1(builder.option2, builder.option3);
    }

    private void linkFrom1(int index2, int index3) {
        if (wheel2 != null) {
            setItems(wheel2, child(items2, wheel1.getValue()), index2);
            linkFrom2(index3);
        }
    }

    private void linkFrom2(int index3) {
        if (wheel3 != null) {
            setItems(wheel3, child(child(items3, wheel1.getValue()), wheel2.getValue()), index3);
        }
    }

    @Override
    void onSubmit(View submit) {
        if (wheel1 == null) {
            return;
        }
        List<T> column1 = items1;
        List<T> column2 = wheel2 == null ? null : child(items2, wheel1.getValue());
        List<T> column3 = wheel3 == null ? null : child(child(items3, wheel1.getValue()), wheel2.getValue());
        builder.listener.onOptionsSelect(selected(wheel1, column1), selected(wheel2, column2),
                selected(wheel3, column3), submit);
    }

    private static int selected(NumberPicker wheel, List<?> column) {
        return wheel == null || column == null || column.isEmpty() ? -1 : wheel.getValue();
    }

    private static <E> List<E> child(List<List<E>> lists, int index) {
        return lists != null && index < lists.size() ? lists.get(index) : null;
    }
}
