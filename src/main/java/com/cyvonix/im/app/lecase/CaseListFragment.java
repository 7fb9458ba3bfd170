/*
 * Shows the user's cases as a paged list with pull-to-refresh and load-more. loadCases posts a
 * case.v3.caseList request for one page of 10. CaseListResponseListener appends the results,
 * records the server's current and total page and refreshes the adapter. CaseListErrorListener
 * only closes the dialog and sets the empty view. The refresh, load-more and row-click listeners
 * work directly on this fragment's package-visible fields, so initView must run before onResume
 * loads, because loadCases uses the dialog and the adapter it creates.
 */
package com.cyvonix.im.app.lecase;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.gc.materialdesign.views.ButtonFloat;
import com.cyvonix.im.app.R;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.BaseFragment;
import com.cyvonix.im.app.base.RefreshMode;
import com.cyvonix.im.app.base.SwipeRefreshLayout;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.lkxle.bean.V3CaseMain;
import com.cyvonix.im.lkxle.bean.V3CaseRequest;
import com.cyvonix.im.lkxle.bean.V3CaseResponse;

import java.util.ArrayList;
import java.util.List;

public class CaseListFragment extends BaseFragment {

    LinearLayout emptyView;
    SwipeRefreshLayout swipeRefreshLayout;
    ButtonFloat addButton;
    ListView listView;
    LoadingDialog loadingDialog;
    CaseListAdapter adapter;

    Context context;


    /**
     * Shared with the adapter by reference; the listeners append to it or clear it, and the
     * adapter reads it on each redraw.
     */
    List<V3CaseMain> caseList = new ArrayList<>();
    int currentPage = 1;
    /**
     * totalPage starts at 1 so the first load passes the guard in loadCases before the server has
     * reported the real page count.
     */
    int totalPage = 1;

    void openCategory() {
        Intent intent=new Intent(getActivity(), CaseCategoryActivity_.class);
        startActivity(intent);
    }

    void loadCases(int currentPage) {

        // Example: after page 3 of 3 has loaded, load-more asks for page 4; 4 > 3, so only the
        // no-more-cases toast shows and no request is sent.
        if (currentPage > this.totalPage) {
            Toast.makeText(context, "没有更多的案件了", Toast.LENGTH_SHORT).show();
        } else {
            loadingDialog.show();
            RequestQueue queue = ImageLoader.getInstance().getRequestQueue(context);
            V3CaseRequest v3CaseRequest = new V3CaseRequest();
            v3CaseRequest.setUserId(imHelper.userId().get());

            v3CaseRequest.setLawyerId(imHelper.lawyerId().get());
            v3CaseRequest.setPage(currentPage);
            v3CaseRequest.setSize(10);

            // The response is parsed into V3CaseResponse, and fresh listeners bound to this
            // fragment update its fields when the request returns.
            queue.add(new ApiRequest<V3CaseResponse>("case.v3.caseList", v3CaseRequest,
                    V3CaseResponse.class, new CaseListResponseListener(this), new CaseListErrorListener(this)));
        }
    }

    @SuppressLint("ResourceAsColor")
    void initView() {

        context = this.getActivity();
        loadingDialog = new LoadingDialog(getActivity());
        adapter = new CaseListAdapter(this,getActivity(),caseList);
        listView.setAdapter(adapter);
        swipeRefreshLayout.setColorScheme(R.color.IconBlue, R.color.IconGreen, R.color.IconRed, R.color.IconGreen);
        // BOTH turns on the pull-down refresh and the bottom load callbacks that are registered
        // below.
        swipeRefreshLayout.setMode(RefreshMode.BOTH);
        swipeRefreshLayout.setLoadNoFull(false);

        // 下拉刷新
        swipeRefreshLayout.setOnRefreshListener(new CaseRefreshListener(this));

        // 滑动的时候拉到底部
        swipeRefreshLayout.setOnLoadListener(new CaseLoadMoreListener(this));
        listView.setOnItemClickListener(new CaseItemClickListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only an empty list triggers a load from page 1, so returning to the screen keeps the
        // pages already loaded without fetching them again.
        if (caseList.size() == 0) {
            currentPage = 1;
            loadCases(currentPage);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

}
