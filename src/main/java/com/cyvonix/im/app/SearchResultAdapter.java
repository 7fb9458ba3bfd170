/*
 * Adapter for SearchActivity's grouped search results, where each SearchInfo group holds one kind
 * of result: questions, lawyers, judgements or documents. getGroupView draws each group header
 * with its title, total count and a "more" link handled by MoreClickListener. getChildView checks
 * each child's runtime class, inflates the matching row and binds it, attaching a click listener
 * that holds the item and reads context back from this adapter. groups is shared by reference with
 * the caller, which refills it and calls notifyDataSetChanged.
 */
package com.cyvonix.im.app;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.cyvonix.im.lkxle.bean.Document;
import com.cyvonix.im.lkxle.bean.Judgement;
import com.cyvonix.im.lkxle.bean.LawyerVO;
import com.cyvonix.im.lkxle.bean.Question;
import com.cyvonix.im.lkxle.bean.SearchInfo;
import com.cyvonix.im.app.util.DateUtil;
import com.cyvonix.im.app.util.StringUtils;

import java.util.List;

public class SearchResultAdapter extends BaseExpandableListAdapter {
    /**
     * Read by the click listeners this adapter creates, which use it to start activities.
     */
    Context context;
    /**
     * Also read by MoreClickListener, which looks up a group by position at click time to pick the
     * search type.
     */
    List<SearchInfo> groups;

    public SearchResultAdapter(Context c, List<SearchInfo> l) {
        this.context = c;
        this.groups = l;
    }

    /**
     * Shows the document's name and creation time as yyyy-MM-dd; a row click goes to
     * DocumentClickListener, which opens the document's URL in WebActivity.
     */
    private void bindDocument(Object o, View view) {
        Document document = (Document) o;
        TextView docName = (TextView) view.findViewById(R.id.document_name);
        TextView createTime = (TextView) view.findViewById(R.id.creat_time);
        docName.setText(document.getName());
        createTime.setText(DateUtil.formatTimestamp(document.getCreateTime(), "yyyy-MM-dd"));

        view.setOnClickListener(new DocumentClickListener(this, document));
    }


    private void bindJudgement(Object o, View view) {
        Judgement judgement = (Judgement) o;
        TextView tv = (TextView) view.findViewById(R.id.html_text);
        // Title, case number, content and court are joined into one HTML string so one TextView
        // shows a heading and three paragraphs; a null field shows as the text null.
        String html1 = "<html><head></head><body><h4>"+judgement.getTitle()+"</h4><p>"+judgement.getCaseNo()+"</p><p>"+judgement.getContent()+"</p><p>"+judgement.getCourt()+"</p></body></html>";
        tv.setText(Html.fromHtml(html1));
        // A click opens the judgement's detail page by id through JudgementClickListener.
        view.setOnClickListener(new JudgementClickListener(this, judgement));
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
        // defaultImageUrl supplies the URL Picasso loads, and the portrait placeholder shows until
        // the image arrives.
        Picasso.with(context).load(StringUtils.defaultImageUrl( lawyer.getPhoto())).placeholder(R.drawable.icon_no_portrait).into(iv);
        // The star level is converted to text and parsed as a Float, so a value that does not
        // parse as a number throws NumberFormatException.
        rb.setRating(Float.valueOf(lawyer.getStarLevel()+""));
        caseNum.setText("案件:"+lawyer.getCaseNum()+"件");
        text.setText("评价数:"+lawyer.getCommentNum()+"次服务");
        pro.setText("专长:"+lawyer.getTagStr());
        lawOffice.setText(lawyer.getLawyerOffice());

        // A click opens EcardNewActivity with the lawyer's id, name and photo.
        view.setOnClickListener(new LawyerClickListener2(this, lawyer));
    }

    private void bindQuestion(Object o, View view) {
        Question q = (Question) o;
        TextView question = (TextView) view.findViewById(R.id.tv_question);
        TextView answer = (TextView) view.findViewById(R.id.tv_answer);
        TextView lawyerName = (TextView) view.findViewById(R.id.tv_lawyer_name);
        TextView answerTime = (TextView) view.findViewById(R.id.tv_answer_time);

        TextView questionTime = (TextView) view.findViewById(R.id.tv_question_date);
        TextView answerStatus = (TextView) view.findViewById(R.id.tv_NoAnswer);

        // Question time uses formatRelativeDay, while reply time is a plain yyyy-MM-dd date.
        questionTime.setText(DateUtil.formatRelativeDay(q.getQuestionTime(), "yyyy-MM-dd"));
        question.setText(q.getQuestionTitle());
        answer.setText(q.getAnswer());
        lawyerName.setText(q.getLawyerName());
        answerTime.setText(DateUtil.formatDate(q.getReplyTime(), "yyyy-MM-dd"));
        view.findViewById(R.id.iv_new_question).setVisibility(View.GONE);
        View newQuestion = view.findViewById(R.id.icon_to_me);
        newQuestion.setVisibility(View.GONE);
        // Rows are freshly inflated, so only the empty-answer case has to change visibility: it
        // shows the no-answer label and hides the answer.
        if (StringUtils.isEmpty(q.getAnswer())) {
            answerStatus.setVisibility(View.VISIBLE);
            answer.setVisibility(View.GONE);
        }

        view.setOnClickListener(new QuestionClickListener3(this, q));
    }

    @Override
    public Object getChild(int groupIndex, int childIndex) {
        // Both indices must be in range, since the lists' get throws otherwise.
        return groups.get(groupIndex).getChilds().get(childIndex);
    }

    @Override
    public long getChildId(int arg0, int arg1) {
        // The child id is its position inside the group, in line with hasStableIds returning
        // false.
        return arg1;
    }

    @Override
    public View getChildView(int groupIndex, int childIndex, boolean isLastChild, View view, ViewGroup vg) {
        Object o = groups.get(groupIndex).getChilds().get(childIndex);
        if (o instanceof Question) {
            view = LayoutInflater.from(context).inflate(R.layout.item_question, null);
            bindQuestion(o, view);
        }
        else if (o instanceof LawyerVO) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lawyer, null);
            bindLawyer(o, view);
        }
        else if (o instanceof Judgement) {
            view = LinearLayout.inflate(context, R.layout.item_judgement, null);
            bindJudgement(o, view);
        }
        else if (o instanceof Document) {
            view = LayoutInflater.from(context).inflate(R.layout.item_document, null);
            bindDocument(o, view);
        }
        return view;
    }

    @Override
    public int getChildrenCount(int groupIndex) {
        // The count comes straight from the group's child list; every group built by
        // SearchResultListener has at least one child.
        return groups.get(groupIndex).getChilds().size();
    }

    @Override
    public Object getGroup(int groupIndex) {
        return groups.get(groupIndex);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupIndex) {
        return groupIndex;
    }

    @Override
    public View getGroupView(int groupIndex, boolean isExpanded, View view, ViewGroup vg) {
        SearchInfo info = groups.get(groupIndex);
        view = LayoutInflater.from(context).inflate(R.layout.item_group_search, null);
        TextView tv = (TextView) view.findViewById(R.id.title);
        TextView countTv = (TextView) view.findViewById(R.id.count);
        TextView more = (TextView) view.findViewById(R.id.more);
        tv.setText(info.getTitle());
        // The count shown is the SearchInfo count, which SearchResultListener takes from the
        // response's totals rather than from the child list; 3 children with a total of 42 show
        // (42).
        countTv.setText("(" + info.getCount() + ")");
        // The link appears only with 3 or more children, so a group of 2 hides it.
        if (info.getChilds().size() >= 3) {
            more.setVisibility(View.VISIBLE);
        } else {
            more.setVisibility(View.GONE);
        }
        // The listener is attached even when the link is hidden, and it stores the group position
        // to find the group when clicked.
        more.setOnClickListener(new MoreClickListener(this, groupIndex));
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false; }

    @Override
    public boolean isChildSelectable(int groupIndex, int childIndex) {
        return false;
    }

}
