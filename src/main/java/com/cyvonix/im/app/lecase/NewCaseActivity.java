/*
 * Collects a new case's name and type on a form and sends them to the server as a "case.v2.add"
 * call. onCreate reads the case-type list from the launching intent. initViews then finds the
 * views and sets up the spinner adapter, and bindListeners attaches handlers that hold this
 * activity, so the views must exist before any listener is built. submitCase checks the input,
 * shows the loading dialog and queues the request on the shared Volley queue, and the outcome goes
 * to listener objects built with this activity.
 */
package com.cyvonix.im.app.lecase;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.R;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.TitleActivity;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.app.util.StringUtils;
import com.cyvonix.im.lkxle.bean.AddCasePutBean;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.CaseAddRequest;
import com.cyvonix.im.lkxle.bean.CaseStepType;

import java.util.ArrayList;
import java.util.List;

public class NewCaseActivity extends TitleActivity {
	LoadingDialog loadingDialog;
	/**
	 * Replaced in onCreate by the intent's "case_type" extra, which makes it null if the extra is
	 * absent.
	 */
	List<CaseStepType> caseTypes = new ArrayList<CaseStepType>();
	/**
	 * A value of 0 means no case type is chosen, and submitCase refuses to send while it stays 0.
	 */
	Integer caseTypeId = 0;
	private Spinner caseTypeSpinner;
	private Button submitButton;
	private EditText caseNameInput;
	private EditText entrustedAgentInput;
	private EditText partyInput;
	private EditText clientInput;

	private CaseStepAdapter2 caseTypeAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_case);
		// Unchecked cast: the extra must be a serialized List of CaseStepType, or this throws
		// ClassCastException.
		caseTypes = (List<CaseStepType>) getIntent().getSerializableExtra("case_type");
		setTitleText("添加新案件");

		// Views are found before bindListeners runs, because the listeners are attached to these
		// fields.
		initViews();
		bindListeners();

	}

	private void initViews() {
		loadingDialog = new LoadingDialog(context);
		caseTypeSpinner = (Spinner) findViewById(R.id.sp_case_type);
		submitButton = (Button) findViewById(R.id.btn_submit);
		caseNameInput = (EditText) findViewById(R.id.et_case_name);
		partyInput = (EditText) findViewById(R.id.et_party);
		clientInput = (EditText) findViewById(R.id.et_client);
		entrustedAgentInput = (EditText) findViewById(R.id.et_entrusted_agent);

		caseTypeAdapter = new CaseStepAdapter2(this);
		caseTypeSpinner.setAdapter(caseTypeAdapter);
		caseTypeSpinner.setSelection(0);

	}

	private void bindListeners() {
		caseTypeSpinner.setOnItemSelectedListener(new CaseStepSelectedListener(this));
		submitButton.setOnClickListener(new NewCaseClickListener(this));
	}

	protected void submitCase() {
		String caseName = caseNameInput.getText().toString();
		// With caseTypeId 0, or with an empty name, the user gets a toast and no dialog or request
		// is made.
		if (caseTypeId == 0 || StringUtils.isEmpty(caseName)) {
			showToast("案由为必填！");
			return;
		}
		// The dialog is a field and this method never dismisses it, so it stays up until other
		// code closes it.
		loadingDialog.show();
		RequestQueue requestQueue = ImageLoader.getInstance().getRequestQueue(context);
		AddCasePutBean inBean = new AddCasePutBean();
		inBean.setCaseTypeId(caseTypeId);
		// Lawyer and user ids are read from the inherited imHelper at send time, not cached.
		inBean.setLawyerId(imHelper.lawyerId().get());
		inBean.setTitle(caseName);
		inBean.setUserId(imHelper.userId().get());

		CaseAddRequest requestBody = new CaseAddRequest(inBean);

		ApiRequest<BaseResponse> request = new ApiRequest<BaseResponse>("case.v2.add", requestBody, BaseResponse.class,
				new NewCaseResponseListener(this), new NewCaseErrorListener(this));

		requestQueue.add(request);
	}
}
