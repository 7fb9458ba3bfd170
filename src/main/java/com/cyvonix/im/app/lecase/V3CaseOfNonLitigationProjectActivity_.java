/*
 * Extends V3CaseOfNonLitigationProjectActivity by filling its fields from intent extras, looking
 * up its views and click handlers once a layout is set, and then running afterViews. onCreate
 * reads the extras before the parent's onCreate, so the parent already sees type, mode, caseId and
 * caseTitle. Setting the layout afterwards fires onViewChanged through the private notifier, which
 * assigns every view field before afterViews runs. setIntent rereads the extras so a new intent
 * updates the same fields.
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

public final class V3CaseOfNonLitigationProjectActivity_
  extends V3CaseOfNonLitigationProjectActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * Private notifier that this activity registers with during onCreate; each setContentView
   * variant fires it.
   */
  private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();
  
  private void initInjection(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    readIntentExtras();
  }
  
  private void readIntentExtras()
  {
    // Keys absent from the extras leave their fields untouched, and a null bundle changes nothing,
    // so after setIntent old values survive for any missing key.
    Bundle extras = getIntent().getExtras();
    if (extras != null)
    {
      if (extras.containsKey("type")) {
        this.type = extras.getInt("type");
      }
      if (extras.containsKey("mode")) {
        this.mode = extras.getString("mode");
      }
      if (extras.containsKey("caseId")) {
        this.caseId = extras.getInt("caseId");
      }
      if (extras.containsKey("caseTitle")) {
        this.caseTitle = extras.getString("caseTitle");
      }
    }
  }
  
  @Override
  public void onViewChanged(HasViews hasViews)
  {
    this.addLawyerButton = ((Button)hasViews.findViewById(R.id.btn_add_lawyer));
    this.finishTimeEdit = ((EditText)hasViews.findViewById(R.id.et_finish_time));
    this.projectNameEdit = ((EditText)hasViews.findViewById(R.id.et_project_name));
    this.officeEdit = ((EditText)hasViews.findViewById(R.id.et_office));
    this.companyNameEdit = ((EditText)hasViews.findViewById(R.id.et_company_name));
    this.contactPersonEdit = ((EditText)hasViews.findViewById(R.id.et_contact_person));
    this.receivingTimeEdit = ((EditText)hasViews.findViewById(R.id.et_receiving_time));
    this.legalDocumentNumberEdit = ((EditText)hasViews.findViewById(R.id.et_legal_document_number));
    this.lawyersListView = ((ScrollListView)hasViews.findViewById(R.id.lv_lawyers));
    this.contactPersonPhoneEdit = ((EditText)hasViews.findViewById(R.id.et_contact_person_phone));
    this.tagGroup = ((TagGroup)hasViews.findViewById(R.id.tg_tags));
    // Each listener is attached only if its view was found, so a layout lacking one of these ids
    // skips that handler instead of failing.
    if (this.receivingTimeEdit != null) {
      this.receivingTimeEdit.setOnClickListener(new ReceivingTimeClickListener(this));
    }
    if (this.addLawyerButton != null) {
      this.addLawyerButton.setOnClickListener(new AddLawyerClickListener(this));
    }
    View searchByTagButton = hasViews.findViewById(R.id.btn_case_search_by_tag);
    if (searchByTagButton != null) {
      searchByTagButton.setOnClickListener(new SearchByTagClickListener(this));
    }
    View tagEditButton = hasViews.findViewById(R.id.btn_case_tag_edit);
    if (tagEditButton != null) {
      tagEditButton.setOnClickListener(new TagEditClickListener(this));
    }
    if (this.finishTimeEdit != null) {
      this.finishTimeEdit.setOnClickListener(new FinishTimeClickListener(this));
    }
    // afterViews runs last, after every view field is assigned and every listener attached.
    afterViews();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // The private notifier is swapped in so that registration in initInjection lands on it, and
    // the previous one is restored after the parent's onCreate.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
    initInjection(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // The layout is set after the notifier is restored; setContentView then notifies viewBinder,
    // which calls onViewChanged.
    setContentView(R.layout.activity_case_non_litigation_project_v3);
  }
  
  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    this.viewBinder.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.viewBinder.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.viewBinder.notifyViewChanged(this);
  }
  
  @Override
  public void setIntent(Intent newIntent)
  {
    super.setIntent(newIntent);
    readIntentExtras();
  }
}
