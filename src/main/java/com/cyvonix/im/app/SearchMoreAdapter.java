/*
 * Adapter for SearchMoreActivity's flat result list, whose items may be questions, lawyers,
 * judgements or documents. getView checks the runtime class of each item, inflates the matching
 * row layout and calls the bind method for that class. Each bind method fills the row and attaches
 * a click listener holding the item and this adapter. The list is kept by reference, so callers
 * add to it and then call notifyDataSetChanged to show new rows.
 */
package com.cyvonix.im.app;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.cyvonix.im.lkxle.bean.Document;
import com.cyvonix.im.lkxle.bean.Judgement;
import com.cyvonix.im.lkxle.bean.LawyerVO;
import com.cyvonix.im.lkxle.bean.Question;
import com.cyvonix.im.app.util.DateUtil;
import com.cyvonix.im.app.util.StringUtils;

import java.util.List;

public class SearchMoreAdapter extends BaseAdapter {
    Context context;
    /**
     * The same list object passed to the constructor; this adapter only reads it.
     */
    private List<Object> items;

    public SearchMoreAdapter(Context c, List<Object> l) {
        this.context = c;
        this.items = l;
    }

    /**
     * Shows the document's name and its creation time as a yyyy-MM-dd date, and attaches
     * DocumentClickListener2 to the whole row.
     */
    private void bindDocument(Object o, View view) {
        Document document = (Document) o;
        TextView docName = (TextView) view.findViewById(R.id.document_name);
        TextView createTime = (TextView) view.findViewById(R.id.creat_time);
        docName.setText(document.getName());
        createTime.setText(DateUtil.formatTimestamp(document.getCreateTime(), "yyyy-MM-dd"));

        view.setOnClickListener(new DocumentClickListener2(this, document));
    }

    private void bindJudgement(Object o, View view) {
        Judgement judgement = (Judgement) o;
        TextView tv = (TextView) view.findViewById(R.id.html_text);
        // Title, case number, content and court are joined into one HTML string so a single
        // TextView shows a heading and three paragraphs; a null field appears as the text null.
        String html1 = "<html><head></head><body><h4>" + judgement.getTitle() + "</h4><p>"+judgement.getCaseNo()+"</p><p>"+judgement.getContent()+"</p><p>"+judgement.getCourt()+"</p></body></html>";
        tv.setText(Html.fromHtml(html1));
        view.setOnClickListener(new CaseDetailClickListener(this, judgement));
    }

    private void bindLawyer(Object o, View view) {
        ImageView iv = (ImageView) view.findViewById(R.id.civ_header);
        TextView name = (TextView) view.findViewById(R.id.tv_lawyer_name);
        RatingBar rb= (RatingBar) view.findViewById(R.id.rb_stars);
        TextView caseNum= (TextView) view.findViewById(R.id.tv_case_number);
        TextView text= (TextView) view.findViewById(R.id.tv_praise_number);
        TextView pro= (TextView) view.findViewById(R.id.tv_expertise);
        TextView lawOffice= (TextView) view.findViewById(R.id.tv_office);

        TextView place= (TextView) view.findViewById(R.id.tv_lawyer_place);

        LawyerVO lawyer = (LawyerVO) o;
        name.setText(lawyer.getName());
        place.setText(lawyer.getLawyerPlace());
        // The photo URL passes through StringUtils.defaultImageUrl, and the portrait placeholder
        // shows until Picasso has loaded the image.
        Picasso.with(context).load(StringUtils.defaultImageUrl(lawyer.getPhoto())).placeholder(R.drawable.icon_no_portrait).into(iv);
        // The star level is turned into text and parsed back as a Float for the rating bar, so a
        // value that does not parse as a number throws NumberFormatException.
        rb.setRating(Float.valueOf(lawyer.getStarLevel()+""));
        caseNum.setText("案件:"+lawyer.getCaseNum()+"件");
        text.setText("评价数:"+lawyer.getCommentNum()+"次服务");
        pro.setText("专长:"+lawyer.getTagStr());
        lawOffice.setText(lawyer.getLawyerOffice());
        view.setOnClickListener(new LawyerCardClickListener2(this, lawyer));
    }

    private void bindQuestion(Object o, View view) {
        Question question = (Question) o;
        TextView questionTv = (TextView) view.findViewById(R.id.tv_question);
        TextView answerTv = (TextView) view.findViewById(R.id.tv_answer);
        TextView lawyerNameTv = (TextView) view.findViewById(R.id.tv_lawyer_name);
        TextView answerTimeTv = (TextView) view.findViewById(R.id.tv_answer_time);

        TextView questionTimeTv = (TextView) view.findViewById(R.id.tv_question_date);
        TextView answerStatus = (TextView) view.findViewById(R.id.tv_NoAnswer);

        // The question time goes through formatRelativeDay while the reply time uses a plain
        // yyyy-MM-dd format.
        questionTimeTv.setText(DateUtil.formatRelativeDay(question.getQuestionTime(), "yyyy-MM-dd"));
        questionTv.setText(question.getQuestionTitle());
        answerTv.setText(question.getAnswer());
        lawyerNameTv.setText(question.getLawyerName());
        answerTimeTv.setText(DateUtil.formatDate(question.getReplyTime(), "yyyy-MM-dd"));
        // Both badge views are hidden on every search result row.
        view.findViewById(R.id.iv_new_question).setVisibility(View.GONE);
        View newQuestion = view.findViewById(R.id.icon_to_me);
        newQuestion.setVisibility(View.GONE);
        // Rows are inflated fresh on each call, so the answer and no-answer views start from the
        // layout's defaults; only an empty answer changes them, showing the label and hiding the
        // answer text.
        if (StringUtils.isEmpty(question.getAnswer())) {
            answerStatus.setVisibility(View.VISIBLE);
            answerTv.setVisibility(View.GONE);
        }

        view.setOnClickListener(new ConsultationClickListener(this, question));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        return items.get(index);
    }

    @Override
    public long getItemId(int index) {
        // The id is the position, so an item's id changes when items before it are added or
        // removed.
        return index;
    }

    @Override
    public View getView(int index, View view, ViewGroup vg) {
        Object o = items.get(index);
        if (o instanceof Question) {
            view = LayoutInflater.from(context).inflate(R.layout.item_question, null);
            bindQuestion(o, view);
        }
        else if (o instanceof LawyerVO) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lawyer, null);
            bindLawyer(o, view);
        }
        else if (o instanceof Judgement) {
            // LinearLayout.inflate is the static View.inflate, and like the other branches it
            // inflates without a parent.
            view = LinearLayout.inflate(context, R.layout.item_judgement, null);
            bindJudgement(o, view);
        }
        else if (o instanceof Document) {
            view = LayoutInflater.from(context).inflate(R.layout.item_document, null);
            bindDocument(o, view);
        }
        return view;
    }
}
