/*
 * Hosts two tab buttons and swaps one of two child fragments into the R.id.fragment_main_menu
 * container. onCreateView inflates the layout, caches both buttons and the host activity's
 * FragmentManager, builds the fragment list, shows position 0, then attaches the click listeners.
 * showFragment first updates which button is selected, then replaces the container's content with
 * the fragment at the same index.
 */
package com.cyvonix.im.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

/**
 * 主面板中的按钮所在的fragment
 */
public class MainMenuFragment extends Fragment {

    private Button   noticeButton;
    private Button   remindButton;


    /**
     * Taken from the host activity rather than from this fragment's child manager, so replace()
     * looks up R.id.fragment_main_menu through the activity.
     */
    private FragmentManager fragmentManager;
    /**
     * Index 0 holds ScheduleFragment and index 1 holds NoticeFragment; showFragment indexes the
     * list directly, so 0 and 1 are the only valid positions.
     */
    private List<Fragment> fragments;

    /**
     * 给按钮绑定监听器
     */
    private void bindClickListeners() {
        noticeButton.setOnClickListener(new ShowFirstTabListener(this));
        remindButton.setOnClickListener(new ShowSecondTabListener(this));
    }

    /**
     * 显示fragment
     */
    final void showFragment(int position) {
        // 改变按钮颜色
        updateSelection(position);

        // 将选中的Fragment放入容器并提交
        fragmentManager.beginTransaction().replace(R.id.fragment_main_menu, fragments.get(position)).commit();
    }

    /**
     * 初始化要显示的Fragment
     */
    private void initFragments() {
        // Rebuilt on every onCreateView, so a recreated view gets new fragment instances rather
        // than the earlier ones.
        fragments = new ArrayList<>();
        fragments.add(new ScheduleFragment());    // 提醒
        fragments.add(new  NoticeFragment());    // 消息

    }

    /**
     * 改变按钮的颜色
     */
    private void updateSelection(int position) {
        noticeButton.setSelected(false);
        remindButton.setSelected(false);

        // Any position other than 0 selects noticeButton: 0 selects remindButton and 1 selects
        // noticeButton, so exactly one button ends up selected.
        if (position == 0) {
            remindButton.setSelected(true);
        } else{
            noticeButton.setSelected(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root, so the view starts without a parent; the removeView check
        // below acts only if it has one.
        View rootView = inflater.inflate(R.layout.main_menu_fragment, null);
        noticeButton = (Button) rootView.findViewById(R.id.btn_notice);
        remindButton = (Button) rootView.findViewById(R.id.btn_remind);
        fragmentManager = getActivity().getSupportFragmentManager();
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        initFragments();
        // Must come after initFragments and after fragmentManager is set, because showFragment
        // reads both.
        showFragment(0);

        bindClickListeners();
        return rootView;
    }
}
