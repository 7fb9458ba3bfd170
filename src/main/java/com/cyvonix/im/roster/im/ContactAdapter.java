/*
 * Backs an alphabetical contact list in which each row shows a portrait thumbnail, a title and the
 * alias. The first row of each group also gets a letter header. A group's key is the character
 * code of the upper-cased first pinyin character. getView asks getSectionForPosition for a row's
 * key and getPositionForSection for the first row with that key, and shows the header only when
 * the two positions match. Because only the first row with a given key gets a header, the list
 * needs to be ordered by pinyin for later rows to sit under it.
 */
package com.cyvonix.im.roster.im;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.cyvonix.im.app.R;
import com.cyvonix.im.app.base.CircleImageView;
import com.cyvonix.im.lkxle.db.Contact;
import com.cyvonix.im.app.util.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ContactAdapter extends BaseAdapter implements SectionIndexer {

    private List<Contact> contacts;
    private Context context;

    public ContactAdapter(Context context, List<Contact> contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        System.out.println("都没有执行getView");
        Contact contact = contacts.get(position);
        View view = LayoutInflater.from(context).inflate(R.layout.item_contact,
                null);
        TextView groupTitleTv = (TextView) view.findViewById(R.id.tv_group_title);
        TextView titleTv = (TextView) view.findViewById(R.id.tv_title);
        TextView subTv = (TextView) view.findViewById(R.id.tv_sub);
        CircleImageView portraitCiv = (CircleImageView) view.findViewById(R.id.civ_portrait);
        Picasso.with(context)
                .load(StringUtils.getThumbnailUrl(contact.getUrl_portrait()))
                .placeholder(R.drawable.icon_no_portrait)
                .into(portraitCiv);
        subTv.setText(contact.getAlias());

        // Example: for pinyin "an", "Bo", "bi", position 2 has key 66 ('B'). The first row with
        // key 66 is 1, so row 1 shows the "B" header and row 2 shows none.
        int section = getSectionForPosition(position);
        int position2 = getPositionForSection(section);
        if (position == position2) {
            groupTitleTv.setVisibility(View.VISIBLE);
            // The header text comes from firstLetter, which trims the pinyin first and turns any
            // start outside A-Z into "#". The key above uses the untrimmed first character.
            groupTitleTv.setText(firstLetter(contact.getPy()));

        } else {
            groupTitleTv.setVisibility(View.GONE);
        }
        // The title falls back to the alias when the user name is empty, so the alias can then
        // appear twice in the row.
        if (StringUtils.isEmpty(contact.getUser_name())) {
            titleTv.setText(contact.getAlias());
        } else {
            titleTv.setText(contact.getUser_name());
        }

        return view;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Linear scan from the top that returns -1 when no contact has that key. Every contact's
        // pinyin must be non-null and non-empty, because charAt(0) is called on it.
        for (int i = 0; i < getCount(); i++) {
            if (contacts.get(i).getPy().toUpperCase().charAt(0) == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section is the character code of the pinyin's first letter, taken after
        // upper-casing. For example, "Li" gives 76.
        return contacts.get(position).getPy().toUpperCase().charAt(0);
    }

    @Override
    public Object[] getSections() {
        // No section labels are supplied; only the two position mappings are implemented.
        return null;
    }

    private String firstLetter(String py) {
        // Throws if the trimmed pinyin is empty. Example: " li" gives "L" and "3d" gives "#".
        String firstPy = py.trim().substring(0, 1)
                .toUpperCase();

        if (firstPy.matches("[A-Z]")) {
            return firstPy;
        }

        return "#";
    }

}
