/*
 * Binds the consultation detail screen onto QuestionDetailActivity through the AndroidAnnotations
 * view notifier. onCreate installs this activity's own OnViewChangedNotifier, registers the
 * activity with it and reads the questionId extra before the superclass onCreate runs, then
 * restores the previous notifier. Every setContentView overload then fires that notifier, which
 * calls onViewChanged to look up the views, attach the three image click listeners and run
 * initView. setIntent reads questionId again from the new intent.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyvonix.im.app.base.JacExpandableListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ConsultationDetailActivity_ extends QuestionDetailActivity implements HasViews, OnViewChangedListener {

    /**
     * The activity registers itself with this notifier, and each setContentView overload fires it
     * once the layout is in place.
     */
    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

    private void initInjection(Bundle savedInstanceState) {
        // Registration goes to whichever notifier is current; onCreate installs annotationHelper
        // first, so the registration lands on it.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readQuestionId();
    }

    /**
     * Leaves questionId unchanged when the intent has no extras or no questionId key.
     */
    private void readQuestionId() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("questionId")) {
                this.questionId = extras_.getInt("questionId");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // A lookup returns null when the inflated layout lacks the id; the click listeners below
        // are attached only to the image views that were found.
        this.image1View = ((ImageView) finder.findViewById(R.id.iv_image_1));
        this.image3View = ((ImageView) finder.findViewById(R.id.iv_image_3));
        this.imagesLayout = ((LinearLayout) finder.findViewById(R.id.ll_images));
        this.timeView = ((TextView) finder.findViewById(R.id.tv_question_time));
        this.answerList = ((JacExpandableListView) finder.findViewById(R.id.jelv_answers));
        this.locationView = ((TextView) finder.findViewById(R.id.address));
        this.typeView = ((TextView) finder.findViewById(R.id.tv_tag_1));
        this.titleView = ((TextView) finder.findViewById(R.id.tv_question_title));
        this.replyButton = ((Button) finder.findViewById(R.id.btn_answer));
        this.scrollView = ((ScrollView) finder.findViewById(R.id.sv_consultation_detail));
        this.querierView = ((TextView) finder.findViewById(R.id.tv_question_username));
        this.answerCountView = ((TextView) finder.findViewById(R.id.tv_answer_nums));
        this.tagsLayout = ((LinearLayout) finder.findViewById(R.id.ll_tags));
        this.image2View = ((ImageView) finder.findViewById(R.id.iv_image_2));
        if (image2View!= null) {
            image2View.setOnClickListener(new ConsultationFirstActionClickListener(this));
        }
        if (image3View!= null) {
            image3View.setOnClickListener(new ConsultationSecondActionClickListener(this));
        }
        if (image1View!= null) {
            image1View.setOnClickListener(new ConsultationThirdActionClickListener(this));
        }
        // Runs after every field above is assigned, and again on each later setContentView call,
        // since each overload triggers this method.
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier must be swapped before initInjection so the listener registration reaches
        // annotationHelper; the previous notifier is put back afterwards.
        OnViewChangedNotifier _harness = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(_harness);
        // Goes through this class's override, which fires annotationHelper and so binds the views
        // via onViewChanged.
        setContentView(R.layout.activity_consultation_detail);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Fired after the superclass has set the layout, so findViewById in onViewChanged can see
        // the new views.
        this.annotationHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.annotationHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.annotationHelper.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Only questionId is refreshed here; views that are already bound are not looked up again.
        readQuestionId();
    }

}
