/*
 * Extends BaseCivilCaseActivity to copy the intent extras into the base fields, inflate the civil
 * case layout, and then look up the form's views and set their click handlers before calling
 * setupViews. onCreate puts this instance's OnViewChangedNotifier in place only while init_ and
 * super.onCreate run, and restores the earlier one afterwards. Every setContentView overload calls
 * notifyViewChanged after inflating, which leads into onViewChanged. setIntent reloads the extras
 * from the new intent.
 */
package com.cyvonix.im.app.lecase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvonix.im.app.R;
import com.cyvonix.im.app.third.TagGroup;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class V3CaseOfCivilActivity_
    extends BaseCivilCaseActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * This instance's notifier; onViewChanged is reached only through notifyViewChanged on it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The returned notifier is the one that was current before; it is put back right after
        // super.onCreate, so the listener registered in init_ goes only to this activity's
        // notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Must come before super.onCreate: it registers the listener while this notifier is
        // current, and it fills caseType, mode, caseTitle and caseId for the base class.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout last starts view binding, which happens only after the base onCreate
        // has returned.
        setContentView(R.layout.activity_case_civil_v3);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadExtras_(getIntent().getExtras());
    }

    /**
     * Keys are read only when present. A missing key keeps the field's previous value, and a null
     * bundle leaves all four fields unchanged.
     */
    private void loadExtras_(Bundle extras) {
        if ((extras!= null) && extras.containsKey("type")) {
            caseType = extras.getInt("type");
        }
        if ((extras!= null)&&extras.containsKey("mode")) {
            mode = extras.getString("mode");
        }
        if ((extras!= null) && extras.containsKey("caseTitle")) {
            caseTitle = extras.getString("caseTitle");
        }
        if ((extras!= null) && extras.containsKey("caseId")) {
            caseId = extras.getInt("caseId");
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The notification comes after inflation; if it came earlier, every findViewById in
        // onViewChanged would return null.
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
        // Re-reading the extras keeps the fields in step with the new intent, but only for the
        // keys it actually carries.
        loadExtras_(newIntent.getExtras());
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The court and cause-of-action fields are cast to AutoCompleteTextView; a different view
        // type under those ids would throw ClassCastException.
        courtInput = ((AutoCompleteTextView) hasViews.findViewById(R.id.atv_court));
        secondSessionTimeInput = ((EditText) hasViews.findViewById(R.id.et_second_session_time));
        causeOfActionInput = ((AutoCompleteTextView) hasViews.findViewById(R.id.atv_cause_of_action));
        caseNoInput = ((EditText) hasViews.findViewById(R.id.et_case_no));
        officeNumberInput = ((EditText) hasViews.findViewById(R.id.et_office_number));
        // The Button fields for tag edit and search-by-tag are looked up here, and the same ids
        // get click listeners again below.
        tagEditButton = ((Button) hasViews.findViewById(R.id.btn_case_tag_edit));
        secondCourtInput = ((EditText) hasViews.findViewById(R.id.et_second_court));
        // titleView is bound here for the base class; this file does not set its text.
        titleView = ((TextView) hasViews.findViewById(R.id.tv_title));
        executiveCourtInput = ((EditText) hasViews.findViewById(R.id.et_executive_court));
        caseFilingTimeInput = ((EditText) hasViews.findViewById(R.id.et_case_filing_time));
        yearInput = ((EditText) hasViews.findViewById(R.id.et_year));
        judgePhoneInput = ((EditText) hasViews.findViewById(R.id.et_judge_phone));
        otherAttorneyInput = ((EditText) hasViews.findViewById(R.id.et_other_attorney));
        officeInput = ((EditText) hasViews.findViewById(R.id.et_office));
        judgeInput = ((EditText) hasViews.findViewById(R.id.et_judge));
        otherAttorneyPhoneInput = ((EditText) hasViews.findViewById(R.id.et_other_attorney_phone));
        courtsInput = ((EditText) hasViews.findViewById(R.id.et_courts));
        sessionTimeInput = ((EditText) hasViews.findViewById(R.id.et_session_time));
        secondProofTimeInput = ((EditText) hasViews.findViewById(R.id.et_second_proof_time));
        executiveJudgePhoneInput = ((EditText) hasViews.findViewById(R.id.et_executive_judge_phone));
        applicationTimeInput = ((EditText) hasViews.findViewById(R.id.et_application_time));
        caseQueryCodeInput = ((EditText) hasViews.findViewById(R.id.et_case_query_code));
        executiveJudgeInput = ((EditText) hasViews.findViewById(R.id.et_executive_judge));
        proofTimeInput = ((EditText) hasViews.findViewById(R.id.et_proof_time));
        caseReceiveTimeInput = ((EditText) hasViews.findViewById(R.id.et_case_receive_time));
        tagGroup = ((TagGroup) hasViews.findViewById(R.id.tg_tags));
        secondJudgePhoneInput = ((EditText) hasViews.findViewById(R.id.et_second_judge_phone));
        clientInput = ((EditText) hasViews.findViewById(R.id.et_client));
        otherPartyInput = ((EditText) hasViews.findViewById(R.id.et_other_party));
        secondJudgeInput = ((EditText) hasViews.findViewById(R.id.et_second_judge));
        attorneyInput = ((EditText) hasViews.findViewById(R.id.et_attorney));
        searchByTagButton = ((Button) hasViews.findViewById(R.id.btn_case_search_by_tag));
        otherPartyPhoneInput = ((EditText) hasViews.findViewById(R.id.et_other_party_phone));
        appealTimeInput = ((EditText) hasViews.findViewById(R.id.et_appeal_time));
        clientPhoneInput = ((EditText) hasViews.findViewById(R.id.et_client_phone));
        {
            // Each click listener is attached only if its view exists. Each listener gets this
            // activity so it can reach the fields bound above.
            View view = hasViews.findViewById(R.id.btn_case_tag_edit);
            if (view!= null) {
                view.setOnClickListener(new CivilTagEditClickListener(this)) ;
            }
        }
        {
            // The application, session, receive, proof, filing, appeal and second-instance time
            // fields take click handlers, one per field, instead of relying on typing alone.
            View view = hasViews.findViewById(R.id.et_application_time);
            if (view!= null) {
                view.setOnClickListener(new CivilApplicationTimeClickListener(this)) ;
            }
        }
        {
            View view = hasViews.findViewById(R.id.et_second_session_time);
            if (view!= null) {
                view.setOnClickListener(new CivilSecondSessionTimeClickListener(this)) ;
            }
        }
        {
            View view = hasViews.findViewById(R.id.et_case_receive_time);
            if (view!= null) {
                view.setOnClickListener(new CivilReceiveTimeClickListener(this)) ;
            }
        }
        {
            View view = hasViews.findViewById(R.id.et_proof_time);
            if (view!= null) {
                view.setOnClickListener(new CivilProofTimeClickListener(this)) ;
            }
        }
        {
            View view = hasViews.findViewById(R.id.et_case_filing_time);
            if (view!= null) {
                view.setOnClickListener(new CivilFilingTimeClickListener(this)) ;
            }
        }
        {
            View view = hasViews.findViewById(R.id.et_session_time);
            if (view!= null) {
                view.setOnClickListener(new CivilSessionTimeClickListener(this)) ;
            }
        }
        {
            View view = hasViews.findViewById(R.id.et_appeal_time);
            if (view!= null) {
                view.setOnClickListener(new CivilAppealTimeClickListener(this)) ;
            }
        }
        {
            View view = hasViews.findViewById(R.id.et_second_proof_time);
            if (view!= null) {
                view.setOnClickListener(new CivilSecondProofTimeClickListener(this)) ;
            }
        }
        {
            View view = hasViews.findViewById(R.id.btn_case_search_by_tag);
            if (view!= null) {
                view.setOnClickListener(new CivilSearchByTagClickListener(this)) ;
            }
        }
        // Called only after every field and click listener is set, so setupViews can rely on all
        // of them.
        setupViews();
    }

}
