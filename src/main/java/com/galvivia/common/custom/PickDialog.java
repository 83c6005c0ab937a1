/*
 * Static helpers that show wheel pickers: a single column, two or three linked columns, and a
 * year-month date picker, all with the same colours, sizes and spacing. Each method builds the
 * picker with a selection listener, loads its data, hides the keyboard of the top activity through
 * closeInput, then shows it. The listener maps the chosen indexes back to strings from the
 * caller's lists and passes both to the matching callback interface. The lists are read when the
 * user confirms, not when the dialog opens.
 */
package com.galvivia.common.custom;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.galvivia.common.R;
import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.utils.AppManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class PickDialog {

    /**
     * One-column picker with row item preselected. On confirm, options1 is the row index into
     * list, so picking the third of [A, B, C] calls back with ("C", 2).
     */
    public static void showSingleDialog(Context mContext, final ArrayList<String> list, final int item, final ItemPicked itemPicked) {
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                itemPicked.onItemPicke(list.get(options1), options1);
            }
        })
                .setContentTextSize(16)
                .setDividerColor(0xFFCCCCCC)
                .setBgColor(mContext.getResources().getColor(R.color.white))
                .setTitleSize(16)
                .setLineSpacingMultiplier(4)
                .setTitleBgColor(mContext.getResources().getColor(R.color.white))
                .setTitleColor(mContext.getResources().getColor(R.color.colorPrimary))
                .setCancelColor(mContext.getResources().getColor(R.color.colorPrimary))
                .setSubmitColor(mContext.getResources().getColor(R.color.colorPrimary))
                .setTextColorCenter(mContext.getResources().getColor(R.color.color_33))
                .isCenterLabel(false)
                .setSelectOptions(item)
                .build();
        // Rows are loaded after build and before show, so the wheel has data when it appears.
        optionsPickerView.setPicker(list);
        // Hides the keyboard first so it is not left open over the picker.
        closeInput();
        optionsPickerView.show();
    }

    /**
     * 关闭键盘
     */
    private static void closeInput() {
        // Uses the activity on top of AppManager's stack; it must exist and be a BaseActivity, or
        // the cast fails with ClassCastException.
        BaseActivity last = (BaseActivity) AppManager.getInstance().getLastActivity();
        // Hiding is only attempted when BaseActivity reports the keyboard shown. The decor view's
        // token identifies the window and the flags are 0.
        boolean keyBoardShow = last.isKeyBoardShow();
        if (keyBoardShow) {
            InputMethodManager imm = (InputMethodManager) last.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(last.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Same single-column picker plus a title and a label beside the column; lable fills all three
     * label slots.
     */
    public static void showSingleDialog(Context mContext, final ArrayList<String> list, final int item, String lable, String title, final ItemPicked itemPicked) {
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                itemPicked.onItemPicke(list.get(options1), options1);
            }
        })
                .setContentTextSize(16)
                .setDividerColor(0xFFCCCCCC)
                .setBgColor(mContext.getResources().getColor(R.color.white))
                .setTitleSize(16)
                .setLineSpacingMultiplier(4)
                .setTitleBgColor(mContext.getResources().getColor(R.color.white))
                .setTitleColor(mContext.getResources().getColor(R.color.colorPrimary))
                .setCancelColor(mContext.getResources().getColor(R.color.colorPrimary))
                .setSubmitColor(mContext.getResources().getColor(R.color.colorPrimary))
                .setTextColorCenter(mContext.getResources().getColor(R.color.color_33))
                .isCenterLabel(false)
                .setSelectOptions(item)
                .setTitleText(title)
                .setLabels(lable, lable, lable)
                .build();
        optionsPickerView.setPicker(list);
        closeInput();
        optionsPickerView.show();
    }

    /**
     * Three linked columns: second_ary.get(i) holds the entries under first entry i, and
     * third_ary.get(i).get(j) the entries under first i and second j. The three lists must line up
     * by index, and first, second and third preselect the wheels.
     */
    public static void showThreeDialog(Context mContext, int first, int second, int third, final ArrayList<String> first_ary, final ArrayList<ArrayList<String>> second_ary, final ArrayList<ArrayList<ArrayList<String>>> third_ary, final ThreedItemPicked threedItemPicked) {
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String selectFirst = first_ary.get(options1);
                String selectSecond = second_ary.get(options1).get(option2);
                String selectThreed = null;//可能没有区域（第三项）
                //如果没有第三项数据的时候返回0
                if (options3 != -1) {
                    // An index of -1 means no third entry was picked. Example: indexes (2, 1, -1)
                    // reach the callback as the two strings, null, and indexes 2, 1, 0.
                    selectThreed = third_ary.get(options1).get(option2).get(options3);
                } else {
                    // The index is set to 0 while selectThreed stays null, so callers must test
                    // the string, not the index, to detect a missing third entry.
                    options3 = 0;
                }
                //返回结果
                threedItemPicked.onThreedItemPicked(selectFirst, selectSecond, selectThreed, options1, option2, options3);
            }
        })
                .setContentTextSize(16)
                .setDividerColor(0xFFCCCCCC)
                .setBgColor(mContext.getResources().getColor(R.color.white))
                .setTitleSize(16)
                .setLineSpacingMultiplier(4)
                .setTitleBgColor(mContext.getResources().getColor(R.color.white))
                .setTitleColor(mContext.getResources().getColor(R.color.colorPrimary))
                .setCancelColor(mContext.getResources().getColor(R.color.colorPrimary))
                .setSubmitColor(mContext.getResources().getColor(R.color.colorPrimary))
                .setTextColorCenter(mContext.getResources().getColor(R.color.color_33))
                .isCenterLabel(false)
                .setSelectOptions(first, second, third)
                .build();
        // The listener reads these same three lists with the indexes it receives, so they must not
        // change while the picker is open.
        optionsPickerView.setPicker(first_ary, second_ary, third_ary);
        closeInput();
        optionsPickerView.show();
    }

    /**
     * Two linked columns where second_ary.get(i) holds the entries under first entry i. first and
     * second preselect the wheels; the callback gets both strings and both indexes.
     */
    public static void showDoubleDialog(Context mContext, int first, int second, final ArrayList<String> first_ary, final ArrayList<ArrayList<String>> second_ary, final DoubleItemPicked doubleItemPicked) {
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String selectFirst = first_ary.get(options1);
                // option2 indexes the sublist of the chosen first entry, not a single flat list.
                String selectSecond = second_ary.get(options1).get(option2);
                //返回结果
                doubleItemPicked.onDoubleItemPicked(selectFirst, selectSecond, options1, option2);
            }
        })
                .setContentTextSize(16)
                .setDividerColor(0xFFCCCCCC)
                .setBgColor(mContext.getResources().getColor(R.color.white))
                .setTitleSize(16)
                .setLineSpacingMultiplier(4)
                .setTitleBgColor(mContext.getResources().getColor(R.color.white))
                .setTitleColor(mContext.getResources().getColor(R.color.colorPrimary))
                .setCancelColor(mContext.getResources().getColor(R.color.colorPrimary))
                .setSubmitColor(mContext.getResources().getColor(R.color.colorPrimary))
                .setTextColorCenter(mContext.getResources().getColor(R.color.color_33))
                .isCenterLabel(false)
                .setSelectOptions(first, second)
                .build();
        optionsPickerView.setPicker(first_ary, second_ary);
        closeInput();
        optionsPickerView.show();
    }

    /**
     * Date picker showing only year and month, limited to startDate through endDate, with
     * selectDate preselected. The callback receives the picked Date; only its year and month come
     * from the wheels.
     */
    public static void showTimeDialog(Context mContext, final Calendar startDate, final Calendar endDate, final Calendar selectDate, final TimeItemPicked timeItemPicked) {
        TimePickerView timePickerView = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                timeItemPicked.onTimeItemPicked(date);
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年、月
                .setLabel("年", "月", "", "", "", "")//默认“年”、“月”、“日”、“时”、“分”、“秒”
                .isCenterLabel(false)
                .setDate(selectDate)//如果不设置或设置错误，默认取现在时间
                .setDividerColor(0xFFCCCCCC)
                .setBgColor(mContext.getResources().getColor(R.color.white))
                .setTitleSize(16)
                .setLineSpacingMultiplier(4)
                .setTitleBgColor(mContext.getResources().getColor(R.color.white))
                .setTitleColor(mContext.getResources().getColor(R.color.colorPrimary))
                .setCancelColor(mContext.getResources().getColor(R.color.colorPrimary))
                .setSubmitColor(mContext.getResources().getColor(R.color.colorPrimary))
                .setTextColorCenter(mContext.getResources().getColor(R.color.color_33))
                .isCenterLabel(false)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDecorView(null)
                .build();
        // No data step here, since the date range and the preset date were set on the builder.
        closeInput();
        timePickerView.show();
    }

    //建立接口标准
    public interface ItemPicked {
        /**
         * Gets the chosen string and its index in the list given to showSingleDialog.
         */
        void onItemPicke(String item, int position);
    }

    public interface DoubleItemPicked {
        /**
         * The indexes are positions in first_ary and in the chosen sublist of second_ary.
         */
        void onDoubleItemPicked(String first, String second, int first_posi, int second_posi);
    }

    public interface ThreedItemPicked {
        /**
         * threed is null and threed_posi is 0 when the chosen second entry has no third entries.
         */
        void onThreedItemPicked(String first, String second, String threed, int first_posi, int second_posi, int threed_posi);
    }

    public interface TimeItemPicked {
        /**
         * Gets the Date picked in showTimeDialog.
         */
        void onTimeItemPicked(Date pickedDate);
    }
}
