/*
 * List adapter for LawyerListActivity's lawyers. It recycles rows through a LawyerViewHolder
 * stored as the view tag. Each row is filled from one LawyerVO with name, place, avatar, stars,
 * case count, review count, expertise and office, and gets a click listener that opens that
 * lawyer's page. The list is shared with the activity, which adds rows and calls
 * notifyDataSetChanged.
 */
package com.cyvonix.im.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.cyvonix.im.lkxle.bean.LawyerVO;
import com.cyvonix.im.app.util.StringUtils;

import java.util.List;

/**
 * 律师列表适配器
 */
public class LawyerAdapter extends BaseAdapter {

    final LawyerListActivity activity;

    /**
     * This is the same list object the activity fills; getCount and getView read it live.
     */
    private List<LawyerVO> lawyers;

    private LayoutInflater inflater;

    public LawyerAdapter(LawyerListActivity lawyerListActivity, List lawyers) {
        this.activity = lawyerListActivity;
        this.lawyers = lawyers;
        inflater = lawyerListActivity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        return lawyers.size();
    }

    @Override
    public Object getItem(int position) {
        return lawyers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the lawyer ids, not positions.
        return lawyers.get(position).getLawyerId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LawyerViewHolder holder;
        // Only a newly inflated row does the findViewById lookups. A recycled row gets its views
        // back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_lawyer, parent, false);
            holder = new LawyerViewHolder();
            holder.avatar = (ImageView) convertView.findViewById(R.id.civ_header);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_lawyer_name);
            holder.ratingBar = (RatingBar) convertView.findViewById(R.id.rb_stars);
            holder.caseCountText = (TextView) convertView.findViewById(R.id.tv_case_number);
            holder.praiseText = (TextView) convertView.findViewById(R.id.tv_praise_number);
            holder.expertiseText = (TextView) convertView.findViewById(R.id.tv_expertise);
            holder.officeText = (TextView) convertView.findViewById(R.id.tv_office);
            holder.placeText = (TextView) convertView.findViewById(R.id.tv_lawyer_place);
            convertView.setTag(holder);
        } else {
            holder = (LawyerViewHolder) convertView.getTag();
        }

        LawyerVO lawyer = lawyers.get(position);
        holder.nameText.setText(lawyer.getName());
        holder.placeText.setText(lawyer.getLawyerPlace());
        Picasso.with(activity.getApplicationContext()).load(StringUtils.defaultImageUrl(lawyer.getPhoto())).placeholder(R.drawable.icon_no_portrait).into(holder.avatar);

        // The star level is turned into a string and then parsed. For example, a level of 4 gives
        // "4" and a rating of 4.0. A non-numeric value throws NumberFormatException.
        holder.ratingBar.setRating(Float.valueOf("" + lawyer.getStarLevel()));
        holder.caseCountText.setText("案件:" + lawyer.getCaseNum() + "件");
        holder.praiseText.setText("评价数:" + lawyer.getCommentNum() + "次 服务");
        holder.expertiseText.setText("专长:" + lawyer.getTagStr());
        holder.officeText.setText(lawyer.getLawyerOffice());

        // A new listener is set on every bind, so a recycled row always opens the lawyer it
        // currently shows.
        convertView.setOnClickListener(new LawyerItemClickListener(this, lawyer));
        return convertView;
    }

}
