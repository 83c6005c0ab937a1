/*
 * The contract DefultDialog implements for filling in its title, content, hint, URL, buttons, list
 * rows and listeners. Not every method applies to every DialogType: in DefultDialog, setHiti and
 * setEditOptions act on edit dialogs, setListData and setListFooterView on list dialogs, and
 * setUrl on web dialogs.
 */
package com.dalredex.widget_dialog.defult_dialog;

import java.util.List;

public interface IDefultDialog {
    void setTitle(String title);
    void setContent(String content);
    void setContent(String content, int textSize);
    void setHiti(String hiti);
    void setUrl(String url);
    void OneButton(String btnText, int resColor, OnDefultOneButtonClickListener onDefultOneButtonClickListener);
    void setleftBgColor(int color);
    void setrightBgColor(int color);
    void TwoButton(String btnLeftText, int resLeftColor, String btnRightText, int resRightColor, OnDefultTwoButtonClickListener onDefultTwoButtonClickListener);
    void setListData(List<DialogListAdapter.DialogItems> dialogItems);
    void setListFooterView(String footer_title);
    void setEditOptions(DefultDialog.DialogEditOptions options);
    void setOnDialogItemClickListener(OnDialogItemClickListener onDialogItemClickListener);
}
