/*
 * Lists the RecentCase items passed in the launching Intent under "recent_case_list". onCreate
 * sets the title, finds the ListView and backs it with a RecentCaseAdapter over that list.
 */
package com.cyvonix.im.app;

import android.os.Bundle;
import android.widget.ListView;

import com.cyvonix.im.app.base.TitleActivity;
import com.cyvonix.im.lkxle.bean.RecentCase;

import java.util.ArrayList;
import java.util.List;

/**
 * 近期案例
 */
public class RecentCaseListActivity extends TitleActivity {
    private ListView            listView;
    private RecentCaseAdapter adapter;
    /**
     * The empty list is replaced in onCreate by the intent extra, which is null if the extra is
     * absent.
     */
    private List<RecentCase>    recentCases = new ArrayList<RecentCase>();

    private int pageNumber = 1;
    private int itemCount  = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_case_list);

        setTitleText("近期案例");

        listView = (ListView) findViewById(R.id.lv_refresh);
        // Unchecked cast: the extra must be a Serializable List of RecentCase, or a
        // ClassCastException is thrown.
        recentCases = (List<RecentCase>) getIntent().getSerializableExtra("recent_case_list");
        adapter = new RecentCaseAdapter(recentCases,context);
        listView.setAdapter(adapter);
    }
}
