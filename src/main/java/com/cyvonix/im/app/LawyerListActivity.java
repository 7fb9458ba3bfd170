/*
 * Shows a paged, searchable list of lawyers. initView wires the adapter and sets the swipe layout
 * for both pull-to-refresh and load-more, then loads the first page. Refresh and search reset the
 * page counter to 1, and load-more continues from it. Each load posts a lawyer.list request for 10
 * rows, and the success and error listeners update the shared list, the counter and the
 * indicators.
 */
package com.cyvonix.im.app;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.BaseActivity;
import com.cyvonix.im.app.base.CircleImageView;
import com.cyvonix.im.app.base.LoadMoreCallback;
import com.cyvonix.im.app.base.RefreshCallback;
import com.cyvonix.im.app.base.RefreshMode;
import com.cyvonix.im.app.base.SwipeRefreshLayout;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.lkxle.bean.LawyerListRequest;
import com.cyvonix.im.lkxle.bean.LawyerListResponse;
import com.cyvonix.im.lkxle.bean.LawyerVO;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 律师列表
 */
public class LawyerListActivity extends BaseActivity implements RefreshCallback, LoadMoreCallback {
    ListView listView;
    CircleImageView headerImage;
    TextView nameText;
    RatingBar ratingBar;
    TextView caseCountText;
    TextView praiseText;
    TextView expertiseText;
    ImageView officeImage;

    SwipeRefreshLayout refreshLayout;

    EditText searchEdit;

    String keyword;

    LawyerAdapter adapter;
    LoadingDialog loadingDialog;
    /**
     * 页码
     */
    int page = 1;

    /**
     * Sent as the type filter on every request; nothing in this class changes it from empty.
     */
    private String typeCode = "";

    List<LawyerVO> lawyers = new ArrayList<LawyerVO>();

    @Override
    public void onRefresh() {
        page = 1;
        loadLawyers();
    }

    @Override
    public void onLoadMore() {
        // Does not reset the page, so it continues from the number left by the last request.
        loadLawyers();
    }

    @SuppressLint("ResourceAsColor")
    void initView() {
        loadingDialog = new LoadingDialog(this);
        adapter = new LawyerAdapter(this, lawyers);
        listView.setAdapter(adapter);
        refreshLayout.setOnLoadListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorScheme(R.color.IconBlue, R.color.IconGreen, R.color.IconRed, R.color.IconGreen);
        refreshLayout.setMode(RefreshMode.BOTH);
        refreshLayout.setLoadNoFull(false);
        loadLawyers();
        LuximApplication.getInstance().addActivity(this);

    }

    /**
     * 搜索律师
     */
    void search() {
        // An empty field clears the filter, because an empty keyword is not sent.
        keyword = searchEdit.getText().toString();
        page = 1;
        loadLawyers();
    }

    void loadLawyers() {
        loadingDialog.show();
        RequestQueue queue = ImageLoader.getInstance().getRequestQueue(this);
        LawyerListRequest request = new LawyerListRequest();
        // The page is sent first and then advanced. After a refresh, the first request asks for
        // page 1 and leaves page at 2, and the next load-more asks for page 2. The error listener
        // steps page back on failure.
        request.setPage(page++);
        request.setSize(10);
        request.setTypeCode(typeCode);
        // imHelper.userId() must hold a decimal integer, or Integer.valueOf throws
        // NumberFormatException before any request is queued.
        request.setUserId(Integer.valueOf(imHelper.userId().get()));
        if (!StringUtils.isEmpty(keyword)) {
            request.setKeyWord(keyword);
        }
        queue.add(new ApiRequest<LawyerListResponse>("lawyer.list", request, LawyerListResponse.class, new LawyerListSuccessListener(this),
                new LawyerListErrorListener(this)));

    }

}
