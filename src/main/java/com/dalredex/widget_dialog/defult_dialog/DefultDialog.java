/*
 * An AlertDialog whose layout is picked once, in the constructor, by DialogType: plain text,
 * editable text, list or web page. initDialog inflates that layout and caches its views. It also
 * wires the shared left and right buttons: each builds a result string, passes it to whichever
 * one- or two-button listener is set, and then dismisses. Setters called afterwards fill in the
 * title, content, buttons, list rows or URL, each working on the views cached for the chosen type.
 */
package com.dalredex.widget_dialog.defult_dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalredex.xdchuangke.R;

import java.util.List;

public class DefultDialog extends AlertDialog implements IDefultDialog {


    private FrameLayout frame;
    View layout;
    TextView textTitle;
    TextView textContent;
    EditText editContent;
    TextView textLeft;
    TextView textRight;
    RelativeLayout btnLeft;
    RelativeLayout btnRight;
    /**
     * Fixed at construction. It decides which layout initDialog inflates, what the buttons report,
     * and what setContent writes to.
     */
    DialogType mType;
    private WebView webView;
    private String url;
    /**
     * Both listeners can be set at once. The left button calls each one that is non-null; the
     * right button calls only the two-button listener.
     */
    OnDefultOneButtonClickListener onDefultOneButtonClickListener;
    OnDefultTwoButtonClickListener onDefultTwoButtonClickListener;
    OnDialogItemClickListener onDialogItemClickListener;
    ListView dialogLv;
    DialogEditOptions editOptions = null;
    /**
     * Kept so the list adapter, footer view and WebView can be built after construction.
     */
    Context context;
    /**
     * With no type given, the dialog is a plain text dialog.
     */
    public DefultDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        mType = DialogType.TXT;
        initDialog();
    }

    /**
     * The type must be assigned before initDialog runs, because initDialog branches on it.
     */
    public DefultDialog(@NonNull Context context, DialogType dialogType) {
        super(context);
        mType = dialogType;
        this.context = context;
        initDialog();
    }

    public TextView getTextContent() {
        return textContent;
    }

    public void setTextContent(TextView textContent) {
        this.textContent = textContent;
    }

    @Override
    public void setEditOptions(DialogEditOptions options) {
        // Only the hint is applied, and only at call time; changing the options object later does
        // not update the field. The hint must be non-null, and editContent exists only in EDIT
        // dialogs.
        this.editOptions = options;
        if (editOptions != null) {
            editContent.setHint(editOptions.getEditHint().trim());
        }
    }

    @Override
    public void setListData(List<DialogListAdapter.DialogItems> dialogItems) {
       // Each call builds a new adapter and replaces any earlier rows. dialogLv exists only in
       // LIST dialogs.
       DialogListAdapter adapter = new DialogListAdapter(context, dialogItems);
        dialogLv.setAdapter(adapter);
    }

    @Override
    public void setListFooterView(String footer_title) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_lv_item_footer, null);
        // A null or blank title keeps the footer text from the layout, but the footer is still
        // added. Each call adds one more footer.
        if (footer_title != null && !footer_title.trim().equals("")) {
            TextView footer = (TextView) v.findViewById(R.id.footer_name);
            footer.setText(footer_title);
        }
        dialogLv.addFooterView(v);
    }

    @Override
    public void setOnDialogItemClickListener(OnDialogItemClickListener onDialogItemClickListener) {
        this.onDialogItemClickListener = onDialogItemClickListener;
    }

    private void initDialog() {


        // Each branch inflates its own layout and caches only the views that layout holds. Fields
        // for the other types stay unassigned.
        if (mType == DialogType.EDIT) {
            layout = getLayoutInflater().inflate(R.layout.dialog_edit, null);
            editContent = (EditText) layout.findViewById(R.id.dialog_content);
            textTitle = (TextView) layout.findViewById(R.id.dialog_title);

        } else if (mType == DialogType.TXT) {
            layout = getLayoutInflater().inflate(R.layout.dialog_defult, null);

            textTitle = (TextView) layout.findViewById(R.id.dialog_defult_title);
            textContent = (TextView) layout.findViewById(R.id.dialog_defult_content);

        } else if (mType == DialogType.LIST) {
            layout = getLayoutInflater().inflate(com.galvivia.common.R.layout.dialog_list, null);

            textTitle = (TextView) layout.findViewById(R.id.dialog_title);
            dialogLv = (ListView) layout.findViewById(R.id.dialog_list);

            dialogLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // Dismisses first, then notifies the listener if one is set.
                    dismiss();
                    if (onDialogItemClickListener != null) {
                        onDialogItemClickListener.onItemClick(adapterView, view, position, id);
                    }
                }
            });
        } else if (mType == DialogType.WEB) {
            layout = getLayoutInflater().inflate(R.layout.dialog_web, null);
            frame = (FrameLayout) layout.findViewById(R.id.frame);
            webView = new WebView(context);
            frame.addView(webView);

            setOnDialogItemClickListener(new OnDialogItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    frame.removeAllViews();
                    webView = null;
                }
            });
        }

        // The button lookups run for every type, so each of the four layouts has to contain both
        // button ids.
        setView(layout);
        btnLeft = (RelativeLayout) layout.findViewById(R.id.dialog_defult_btnLeft);
        btnRight = (RelativeLayout) layout.findViewById(R.id.dialog_defult_btnRight);

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dialogs other than EDIT always report the literal "success". EDIT dialogs report
                // the trimmed input, so "  abc " becomes "abc".
                String result = "success";
                if (mType == DialogType.EDIT) {
                    result = editContent.getText().toString().trim();
                }

                // When both listeners are set, both are called, one-button first. The dialog is
                // dismissed afterwards either way.
                if (onDefultOneButtonClickListener != null) {
                    onDefultOneButtonClickListener.clickFinish(result);
                }
                if (onDefultTwoButtonClickListener != null) {
                    onDefultTwoButtonClickListener.clickLeftButton(result);
                }
                setDismiss();

            }
        });

        // The two-button listener is notified if set, then the dialog closes.
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same result rule as the left button. The one-button listener is never called
                // from here.
                String result = "success";
                if (mType == DialogType.EDIT) {
                    result = editContent.getText().toString().trim();
                }

                if (onDefultTwoButtonClickListener != null) {
                    onDefultTwoButtonClickListener.clickRightButton(result);
                }
                setDismiss();

            }
        });
    }
    /**
     * 设置标题内容
     * @param title
     */
    @Override
    public void setTitle(String title) {
        // Null or empty hides the title. A non-empty title sets the text but does not change
        // visibility, so a title hidden earlier stays hidden.
        if (TextUtils.isEmpty(title)) {
            textTitle.setVisibility(View.GONE);
        } else {
            textTitle.setText(title);
        }

    }

    /**
     * 设置内容
     * @param content
     */
    @Override
    public void setContent(String content) {
        // 14 is the default size. It goes to setTextSize(float), whose unit is scaled pixels.
        setContent(content ,14);
    }

    @Override
    public void setContent(String content, int textSize) {
        // Null content is ignored, and so is content for LIST and WEB dialogs. TXT content is
        // parsed as HTML, so tags render and an entity such as &amp; shows as its character.
        if (content != null) {
            switch (mType) {
                case TXT:
                    textContent.setText(Html.fromHtml(content));
                    textContent.setTextSize(textSize);
                    break;
                case EDIT:
                    editContent = (EditText) layout.findViewById(R.id.dialog_content);
                    editContent.setText(content);
                    editContent.setTextSize(textSize);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 设置提示内容
     */
    @Override
    public void setHiti(String hiti) {
        // Only EDIT dialogs have editContent, so dialogs of other types ignore the hint.
        if (editContent != null) {
            editContent.setHint(hiti);
        }
    }

    /**
     * 设置一个网页
     */
    @Override
    public void setUrl(String url) {
        // The URL loads at once only when a WebView exists, which happens only in WEB dialogs;
        // otherwise it is just stored.
        this.url = url;

        if (webView != null) {
            webView.loadUrl(url);
        }

    }

    /**
     * 设置按钮
     * @param btnText  按钮文字
     * @param resColor 按钮文字颜色
     */
    @Override
    public void OneButton(String btnText, int resColor, OnDefultOneButtonClickListener onDefultOneButtonClickListener) {
        // Hides the right button and the view_line divider, leaving the left button as the only
        // one. A null label falls back to a fixed default, and clicks on the left button reach the
        // listener given here.
        btnRight.setVisibility(View.GONE);

        layout.findViewById(R.id.view_line).setVisibility(View.GONE);


        String s = btnText == null ? "确定" : btnText;
        textLeft = (TextView) layout.findViewById(R.id.dialog_defult_txtLeft);
        textLeft.setText(s);
        textLeft.setTextColor(resColor);

        this.onDefultOneButtonClickListener = onDefultOneButtonClickListener;
    }

    @Override
    public void setleftBgColor(int color) {
        btnLeft.setBackgroundColor(color);
    }

    @Override
    public void setrightBgColor(int color) {
        btnRight.setBackgroundColor(color);
    }


    @Override
    public void TwoButton(String btnLeftText, int resLeftColor, String btnRightText, int resRightColor, OnDefultTwoButtonClickListener onDefultTwoButtonClickListener) {
        // Null labels fall back to fixed defaults. Clicks reach this listener through the button
        // handlers set up in initDialog.
        String s = btnLeftText == null ? "取消" : btnLeftText;
        textLeft = (TextView) layout.findViewById(R.id.dialog_defult_txtLeft);
        textLeft.setText(s);
        textLeft.setTextColor(resLeftColor);

        String s1 = btnRightText == null ? "确定" : btnRightText;
        textRight = (TextView) layout.findViewById(R.id.dialog_defult_txtRight);
        textRight.setText(s1);
        textRight.setTextColor(resRightColor);

        this.onDefultTwoButtonClickListener = onDefultTwoButtonClickListener;
    }

    private void setDismiss() {
        dismiss();
    }

    /**
     * Chosen once per dialog, and initDialog has one branch for each of the four values.
     */
    public enum DialogType {
        TXT, EDIT, LIST
        ,WEB
    }

    /**
     * A non-static inner class, so an instance needs an enclosing dialog, as in dialog.new
     * DialogEditOptions().
     */
    public class DialogEditOptions {
        private String editHint;

        public String getEditHint() {
            return editHint;
        }

        public void setEditHint(String editHint) {
            this.editHint = editHint;
        }
    }
}
