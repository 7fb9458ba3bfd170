/*
 * Extends BaseArbitrationCaseActivity to load its intent extras, inflate the arbitration layout,
 * and then bind the form's views and click handlers before calling setupViews. While
 * super.onCreate runs, onCreate installs this instance's OnViewChangedNotifier and registers the
 * activity with it, then puts the previous notifier back. Each setContentView overload calls
 * notifyViewChanged, which leads into onViewChanged. setIntent reads the extras again, so a new
 * intent updates caseId, caseType, caseTitle and mode.
 */
package com.cyvonix.im.app.lecase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cyvonix.im.app.R;
import com.cyvonix.im.app.third.TagGroup;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class V3CaseOfArbitrationActivity_
    extends BaseArbitrationCaseActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Belongs to this instance; init_ registers the activity with it, so notifyViewChanged calls
     * back into onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current. It is kept so it can be restored
        // once super.onCreate returns, which limits the registration in init_ to this activity's
        // own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so the extras are already in the base fields when the base
        // onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after the base onCreate, so view binding and setupViews come after the base class
        // has finished its own setup.
        setContentView(R.layout.activity_case_arbitration_v3);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadExtras_(getIntent().getExtras());
    }

    /**
     * Each key is copied only if it is present, so missing keys leave the current field values as
     * they are, and a null bundle changes nothing. caseId and type are read as ints, caseTitle and
     * mode as Strings.
     */
    private void loadExtras_(Bundle extras) {
        if ((extras!= null) && extras.containsKey("caseId")) {
            caseId = extras.getInt("caseId");
        }
        if ((extras!= null) && extras.containsKey("type")) {
            caseType = extras.getInt("type");
        }
        if ((extras!= null)&&extras.containsKey("caseTitle")) {
            caseTitle = extras.getString("caseTitle");
        }
        if ((extras!= null) && extras.containsKey("mode")) {
            mode = extras.getString("mode");
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after super.setContentView means the layout is already inflated when
        // onViewChanged looks views up.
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
        // Updates the fields from the new intent, but only for the keys that intent contains.
        loadExtras_(newIntent.getExtras());
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // If the layout lacks an id, the field becomes null; if the view there has another type,
        // the cast throws ClassCastException.
        yearInput = ((EditText) hasViews.findViewById(R.id.et_year));
        officeInput = ((EditText) hasViews.findViewById(R.id.et_office));
        causeOfActionInput = ((EditText) hasViews.findViewById(R.id.et_cause_of_action));
        attorneyInput = ((EditText) hasViews.findViewById(R.id.et_attorney));
        arbitratorInput = ((EditText) hasViews.findViewById(R.id.et_arbitrator));
        arbitratorPhoneInput = ((EditText) hasViews.findViewById(R.id.et_arbitrator_phone));
        sessionTimeInput = ((EditText) hasViews.findViewById(R.id.et_session_time));
        caseFilingTimeInput = ((EditText) hasViews.findViewById(R.id.et_case_filing_time));
        otherAttorneyInput = ((EditText) hasViews.findViewById(R.id.et_other_attorney));
        proofTimeInput = ((EditText) hasViews.findViewById(R.id.et_proof_time));
        clientInput = ((EditText) hasViews.findViewById(R.id.et_client));
        otherPartyPhoneInput = ((EditText) hasViews.findViewById(R.id.et_other_party_phone));
        otherPartyInput = ((EditText) hasViews.findViewById(R.id.et_other_party));
        arbitrationAgencyInput = ((EditText) hasViews.findViewById(R.id.et_arbitration_agency));
        officeNumberInput = ((EditText) hasViews.findViewById(R.id.et_office_number));
        caseReceiveTimeInput = ((EditText) hasViews.findViewById(R.id.et_case_receive_time));
        clientPhoneInput = ((EditText) hasViews.findViewById(R.id.et_client_phone));
        tagGroup = ((TagGroup) hasViews.findViewById(R.id.tg_tags));
        otherAttorneyPhoneInput = ((EditText) hasViews.findViewById(R.id.et_other_attorney_phone));
        {
            // A click listener is attached only when the view exists. Each listener gets this
            // activity so it can act on its fields.
            View view = hasViews.findViewById(R.id.et_case_receive_time);
            if (view!= null) {
                view.setOnClickListener(new ArbitrationReceiveTimeClickListener(this)) ;
            }
        }
        {
            View view = hasViews.findViewById(R.id.et_proof_time);
            if (view!= null) {
                view.setOnClickListener(new ArbitrationProofTimeClickListener(this)) ;
            }
        }
        {
            // The tag edit button has no field of its own here; it gets only a click listener.
            View view = hasViews.findViewById(R.id.btn_case_tag_edit);
            if (view!= null) {
                view.setOnClickListener(new ArbitrationTagEditClickListener(this)) ;
            }
        }
        {
            View view = hasViews.findViewById(R.id.et_case_filing_time);
            if (view!= null) {
                view.setOnClickListener(new ArbitrationFilingTimeClickListener(this)) ;
            }
        }
        {
            View view = hasViews.findViewById(R.id.et_session_time);
            if (view!= null) {
                view.setOnClickListener(new ArbitrationSessionTimeClickListener(this)) ;
            }
        }
        {
            View view = hasViews.findViewById(R.id.btn_case_search_by_tag);
            if (view!= null) {
                view.setOnClickListener(new ArbitrationSearchByTagClickListener(this)) ;
            }
        }
        // Runs last, after every field and listener above is set, so setupViews can use all of
        // them.
        setupViews();
    }

}
