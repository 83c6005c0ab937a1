/*
 * A search entry screen: a custom toolbar with a text field replaces the base title bar, and a
 * history list sits below it. A search starts either from the keyboard's search or Enter action or
 * from the toolbar search button. Both paths skip empty text, have the presenter run search(), and
 * open SearchGoodsActivity with the keyword. Tapping a history row opens the same screen with that
 * row's keyword, and a footer row clears the history through the presenter. initFoot must run
 * before initHistoryData, which reuses the footer it inflates.
 */
package com.dalredex.xdchuangke.goods.view;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.rxview.RxClick;
import com.galvivia.common.rxview.SingleClickImpl;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.goods.presenter.GoodsSearchPresenterImpl;
import com.dalredex.xdchuangke.goods.ui.GoodsSearchHistoryAdapter;

import java.util.List;

public class GoodsSearchActivity extends BaseActivity<GoodsSearchPresenterImpl> implements IGoodsSearchView {
    @BindView(R.id.activity_toolbar_leftimage)
    ImageView activityToolbarLeftimage;
    @BindView(R.id.activity_toolbar_back)
    FrameLayout activityToolbarBack;
    @BindView(R.id.activity_toolbar_search_content)
    EditText activityToolbarSearchContent;
    @BindView(R.id.toolbar_search)
    TextView toolbarSearch;
    @BindView(R.id.activity_toolbar)
    LinearLayout activityToolbar;

    /**
     * Footer row inflated once by initFoot and reattached whenever the history is reloaded.
     */
    private View foot;
    private GoodsSearchHistoryAdapter adapter;
    @BindView(R.id.lv_search_history)
    ListView historyData;

    @Override
    public void initToolBar(FrameLayout activityTollbar, FrameLayout baseActivityTollbar, ImageView baseActivityLeftimage, TextView baseActivityTitle, FrameLayout right) {
        super.initToolBar(activityTollbar, baseActivityTollbar, baseActivityLeftimage, baseActivityTitle, right);
        // The base toolbar is hidden because the layout carries its own search toolbar, bound to
        // the fields above.
        baseActivityTollbar.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        super.initView();
        activityToolbarSearchContent.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // With plain text input and the search IME option, the keyboard shows a search action key.
        activityToolbarSearchContent.setInputType(InputType.TYPE_CLASS_TEXT);
        activityToolbarSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions can arrive with a null event, so the Enter check tests the event
                // before reading its key code.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (!TextUtils.isEmpty(activityToolbarSearchContent.getText().toString())) {
                        mPresenter.search();
                        String s = getSeachContent();
                        toSearchActivity(s);
                    }
                    // A search or Enter action is consumed even when the field is empty; any other
                    // action returns false and keeps its default handling.
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_search;
    }

    @Override
    public void initPresenter() {
        mPresenter = new GoodsSearchPresenterImpl(mContext);
    }

    @Override
    public void initHistoryData(List<String> hostData) {
        adapter = new GoodsSearchHistoryAdapter(mContext, hostData);
        foot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.clearHost();
            }
        });
        // Removing first stops repeated calls from stacking footers, and the footer is added back
        // only when there is history to clear.
        historyData.removeFooterView(foot);
        if (hostData.size() != 0) {
            historyData.addFooterView(foot);
        }
        historyData.setAdapter(adapter);
        historyData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's own history list, whose items are read as
                // strings.
                String keyword = (String) adapter.getHistoryItems().get(position);
                toSearchActivity(keyword);
            }
        });
    }

    private void toSearchActivity(String s) {
        // Empty keywords, including empty history entries, never open the results screen.
        if (!TextUtils.isEmpty(s)) {
            Bundle bundle = new Bundle();
            bundle.putString(SearchGoodsActivity.GOODS_NAME, s);
            toActivity(SearchGoodsActivity.class, bundle);
        }
    }

    @Override
    public void initClick() {
        RxClick.SingleClick(activityToolbarBack, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                finsActivity();
            }
        });
        RxClick.SingleClick(toolbarSearch, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                if (!TextUtils.isEmpty(activityToolbarSearchContent.getText().toString())) {
                    // Same steps as the keyboard search path in initView.
                    mPresenter.search();
                    String s = getSeachContent();
                    toSearchActivity(s);
                }
            }
        });
    }

    @Override
    public void initFoot() {
        // Inflated without a parent, because the ListView attaches it later as a footer.
        foot = LayoutInflater.from(this).inflate(R.layout.search_history_item_footer, null);
    }

    @Override
    public String getSeachContent() {
        // Returns the raw, untrimmed text, so text of only spaces passes the empty checks.
        return activityToolbarSearchContent.getText().toString();
    }
}
