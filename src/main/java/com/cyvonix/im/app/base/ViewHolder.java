/*
 * Adapter row helper that inflates a layout once, stores itself as the row view's tag and caches
 * child lookups by id, so recycled rows skip repeated findViewById calls. get reuses the holder
 * from a recycled convertView and updates its position. The setters return the holder so calls can
 * be chained.
 */
package com.cyvonix.im.app.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyvonix.im.app.LuximApplication;

public class ViewHolder
{


    private View convertView;
    private final SparseArray<View> views;
    private int position;

    private ViewHolder(final Context context, final ViewGroup parent,final int layoutId, final int position)
    {
        this.position = position;
        this.views = new SparseArray<View>();
        convertView = LayoutInflater.from(context).inflate(layoutId, parent,false);
        // The tag is how get finds this holder again when the adapter passes the same view back,
        // so the tag must not be replaced elsewhere.
        convertView.setTag(this);
    }

    public static ViewHolder get(final Context context, final View convertView,final ViewGroup parent, final int layoutId,final int position)
    {
        // A non-null convertView is assumed to have come from this class with the same layoutId,
        // because layoutId and context are ignored on reuse.
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        } else {
            final ViewHolder existingHelper = (ViewHolder) convertView.getTag();
            existingHelper.position = position;
            return existingHelper;
        }

    }

    public View getConvertView() {
        return convertView;
    }
    /**
     * 通过控件的Id获取对于的控件，如果没有则加入views
     */
    public <T extends View> T findView(final int viewId) {
        // An id that is not found is stored as null, but a null from get triggers a new search on
        // the next call.
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: the type the caller expects must match the view, or a ClassCastException
        // is thrown at the call site.
        return (T) view;
    }



    public ViewHolder setImageResource2(final int viewId,final int resId) {
        final ImageView view = findView(viewId);
        view.setImageResource(resId);
        return this;
    }


    public ViewHolder setImageUrl(final int id,final String tag) {

        System.out.println(tag);
        LuximApplication.getInstance().getImageLoader().displayImage("file://"+tag,(ImageView)findView(id));
        return this;

    }


    public int getPosition() {
        return position;
    }



}
