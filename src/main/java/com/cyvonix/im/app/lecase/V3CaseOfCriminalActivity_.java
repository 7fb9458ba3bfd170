/*
 * Extends BaseCriminalCaseActivity to read the intent extras into its fields, inflate the criminal
 * case layout, and then bind the form views and the time-field and tag click handlers before
 * calling setupViews. onCreate makes this instance's OnViewChangedNotifier current only for init_
 * and super.onCreate, and restores the previous one afterwards. Each setContentView overload
 * notifies after inflating, which calls onViewChanged. setIntent reloads the four extras from a
 * new intent.
 */
package com.cyvonix.im.app.lecase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvonix.im.app.R;
import com.cyvonix.im.app.third.TagGroup;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class V3CaseOfCriminalActivity_
    extends BaseCriminalCaseActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this activity; notifyViewChanged on it is what calls onViewChanged below.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the notifier that was current so it can be restored after super.onCreate, which
        // means the registration in init_ applies only to this instance.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs first so that, by the time the base onCreate runs, the listener is registered and
        // caseTitle, mode, caseId and caseType are loaded.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the base onCreate, so binding the views and calling setupViews
        // come after the base class setup.
        setContentView(R.layout.activity_case_criminal_v3);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadExtras_(getIntent().getExtras());
    }

    /**
     * Copies a key only when it exists, so missing keys keep their earlier values and a null
     * bundle leaves the fields unchanged. caseId and type are ints; caseTitle and mode are
     * Strings.
     */
    private void loadExtras_(Bundle extras) {
        if ((extras!= null)&&extras.containsKey("caseTitle")) {
            caseTitle = extras.getString("caseTitle");
        }
        if ((extras!= null)&&extras.containsKey("mode")) {
            mode = extras.getString("mode");
        }
        if ((extras!= null) && extras.containsKey("caseId")) {
            caseId = extras.getInt("caseId");
        }
        if ((extras!= null) && extras.containsKey("type")) {
            caseType = extras.getInt("type");
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after super.setContentView ensures the views exist when onViewChanged looks
        // them up.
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
        // The new intent's extras overwrite only the fields whose keys it contains.
        loadExtras_(newIntent.getExtras());
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        prosecutionTimeInput = ((EditText) hasViews.findViewById(R.id.et_prosecution_time));
        // The trial court and alleged crimes fields are AutoCompleteTextView. The other inputs are
        // EditText, so a view of a different type under one of these ids would throw
        // ClassCastException.
        trialCourtInput = ((AutoCompleteTextView) hasViews.findViewById(R.id.atv_trial_court));
        judgeInput = ((EditText) hasViews.findViewById(R.id.et_judge));
        placeOfDetentionInput = ((EditText) hasViews.findViewById(R.id.et_place_of_detention));
        investigatorsPhoneInput = ((EditText) hasViews.findViewById(R.id.et_investigators_phone));
        sessionTimeInput = ((EditText) hasViews.findViewById(R.id.et_session_time));
        appealTimeInput = ((EditText) hasViews.findViewById(R.id.et_appeal_time));
        filingUnitInput = ((EditText) hasViews.findViewById(R.id.et_filing_unit));
        officeInput = ((EditText) hasViews.findViewById(R.id.et_office));
        allegedCrimesInput = ((AutoCompleteTextView) hasViews.findViewById(R.id.atv_alleged_crimes));
        yearInput = ((EditText) hasViews.findViewById(R.id.et_year));
        caseReceiveTimeInput = ((EditText) hasViews.findViewById(R.id.et_case_receive_time));
        prosecutionPhoneInput = ((EditText) hasViews.findViewById(R.id.et_prosecution_phone));
        detentionTimeInput = ((EditText) hasViews.findViewById(R.id.et_detention_time));
        criminalSuspectsInput = ((EditText) hasViews.findViewById(R.id.et_criminal_suspects));
        prosecutionInput = ((EditText) hasViews.findViewById(R.id.et_prosecution));
        judgePhoneInput = ((EditText) hasViews.findViewById(R.id.et_judge_phone));
        publicProsecutionOrganInput = ((EditText) hasViews.findViewById(R.id.et_public_prosecution_organ));
        investigatorsInput = ((EditText) hasViews.findViewById(R.id.et_investigators));
        arrestTimeInput = ((EditText) hasViews.findViewById(R.id.et_arrest_time));
        secondJudgePhoneInput = ((EditText) hasViews.findViewById(R.id.et_second_judge_phone));
        secondCourtInput = ((EditText) hasViews.findViewById(R.id.et_second_court));
        // A layout without one of these ids leaves the matching field null, and nothing in this
        // method checks for that.
        titleView = ((TextView) hasViews.findViewById(R.id.tv_title));
        officeNumberInput = ((EditText) hasViews.findViewById(R.id.et_office_number));
        secondSessionTimeInput = ((EditText) hasViews.findViewById(R.id.et_second_session_time));
        tagGroup = ((TagGroup) hasViews.findViewById(R.id.tg_tags));
        secondJudgeInput = ((EditText) hasViews.findViewById(R.id.et_second_judge));
        {
            // A listener is set only if the view was found. The detention, appeal, arrest,
            // prosecution, session, second-session and receive time fields each get their own
            // handler, and each handler gets this activity.
            View view = hasViews.findViewById(R.id.et_detention_time);
            if (view!= null) {
                view.setOnClickListener(new CriminalDetentionTimeClickListener(this)) ;
            }
        }
        {
            // The search-by-tag and tag edit buttons have no fields here and are reached only
            // through these click listeners.
            View view = hasViews.findViewById(R.id.btn_case_search_by_tag);
            if (view!= null) {
                view.setOnClickListener(new CriminalSearchByTagClickListener(this)) ;
            }
        }
        {
            View view = hasViews.findViewById(R.id.btn_case_tag_edit);
            if (view!= null) {
                view.setOnClickListener(new CriminalTagEditClickListener(this)) ;
            }
        }
        {
            View view = hasViews.findViewById(R.id.et_appeal_time);
            if (view!= null) {
                view.setOnClickListener(new CriminalAppealTimeClickListener(this)) ;
            }
        }
        {
            View view = hasViews.findViewById(R.id.et_arrest_time);
            if (view!= null) {
                view.setOnClickListener(new CriminalArrestTimeClickListener(this)) ;
            }
        }
        {
            View view = hasViews.findViewById(R.id.et_prosecution_time);
            if (view!= null) {
                view.setOnClickListener(new CriminalProsecutionTimeClickListener(this)) ;
            }
        }
        {
            View view = hasViews.findViewById(R.id.et_second_session_time);
            if (view!= null) {
                view.setOnClickListener(new CriminalSecondSessionTimeClickListener(this)) ;
            }
        }
        {
            View view = hasViews.findViewById(R.id.et_session_time);
            if (view!= null) {
                view.setOnClickListener(new CriminalSessionTimeClickListener(this)) ;
            }
        }
        {
            View view = hasViews.findViewById(R.id.et_case_receive_time);
            if (view!= null) {
                view.setOnClickListener(new CriminalReceiveTimeClickListener(this)) ;
            }
        }
        // Called after all views and listeners are bound, so setupViews sees a fully wired form.
        setupViews();
    }

}
