/*
 * Extends BaseNonLitigationCaseActivity to load the intent extras, inflate the non-litigation
 * company layout, and then bind the company, contact, service-period and lawyer-list views and
 * their click handlers before calling setupViews. onCreate makes this instance's
 * OnViewChangedNotifier current only while init_ and super.onCreate run, and restores the previous
 * notifier afterwards. Each setContentView overload notifies after inflating, which leads into
 * onViewChanged. setIntent reloads mode, caseType, caseId and caseTitle.
 */
package com.cyvonix.im.app.lecase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.cyvonix.im.app.R;
import com.cyvonix.im.app.base.ScrollListView;
import com.cyvonix.im.app.third.TagGroup;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class V3CaseOfNonLitigationCompanyActivity_
    extends BaseNonLitigationCaseActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The earlier notifier is kept and put back after super.onCreate, so the registration in
        // init_ affects only this activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before the base onCreate so the extras are already in the fields when the base
        // class reads them.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The content view is set last, so view binding and setupViews come after the base
        // onCreate.
        setContentView(R.layout.activity_case_non_litigation_company_v3);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadExtras_(getIntent().getExtras());
    }

    /**
     * A key is copied only if present, so missing keys keep their current values and a null bundle
     * changes nothing.
     */
    private void loadExtras_(Bundle extras) {
        if ((extras!= null) && extras.containsKey("mode")) {
            mode = extras.getString("mode");
        }
        if ((extras!= null) && extras.containsKey("type")) {
            caseType = extras.getInt("type");
        }
        if ((extras!= null)&&extras.containsKey("caseId")) {
            caseId = extras.getInt("caseId");
        }
        if ((extras!= null) && extras.containsKey("caseTitle")) {
            caseTitle = extras.getString("caseTitle");
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The notification follows inflation so onViewChanged can find the layout's views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Fields change only for the keys present in the new intent's extras.
        loadExtras_(newIntent.getExtras());
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        contactPersonPhoneInput = ((EditText) hasViews.findViewById(R.id.et_contact_person_phone));
        contactPersonInput = ((EditText) hasViews.findViewById(R.id.et_contact_person));
        // lawyersListView is cast to ScrollListView, so a different view type under lv_lawyers
        // would throw ClassCastException.
        lawyersListView = ((ScrollListView) hasViews.findViewById(R.id.lv_lawyers));
        serviceEndTimeInput = ((EditText) hasViews.findViewById(R.id.et_service_end_time));
        serviceStartTimeInput = ((EditText) hasViews.findViewById(R.id.et_service_start_time));
        addLawyerButton = ((Button) hasViews.findViewById(R.id.btn_add_lawyer));
        companyNameInput = ((EditText) hasViews.findViewById(R.id.et_company_name));
        tagGroup = ((TagGroup) hasViews.findViewById(R.id.tg_tags));
        {
            View view = hasViews.findViewById(R.id.btn_case_search_by_tag);
            if (view!= null) {
                view.setOnClickListener(new NonLitigationSearchByTagClickListener(this)) ;
            }
        }
        {
            // The add-lawyer button is bound to the addLawyerButton field above and also gets a
            // click listener here; the listener gets this activity.
            View view = hasViews.findViewById(R.id.btn_add_lawyer);
            if (view!= null) {
                view.setOnClickListener(new NonLitigationAddLawyerClickListener(this)) ;
            }
        }
        {
            // The service start and end time fields take click handlers, one per field, and each
            // is attached only if its view exists.
            View view = hasViews.findViewById(R.id.et_service_start_time);
            if (view!= null) {
                view.setOnClickListener(new NonLitigationServiceStartTimeClickListener(this)) ;
            }
        }
        {
            View view = hasViews.findViewById(R.id.et_service_end_time);
            if (view!= null) {
                view.setOnClickListener(new NonLitigationServiceEndTimeClickListener(this)) ;
            }
        }
        // Runs after every field and listener is set, so setupViews can use them all.
        setupViews();
    }

}
