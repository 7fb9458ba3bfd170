package com.cyvonix.im.app.lecase;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.R;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.ImageLoader;
import com.cyvonix.im.app.base.OnDragChangeListener;
import com.cyvonix.im.app.util.RequestManager;
import com.cyvonix.im.app.util.StringUtils;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.V3CaseImg;
import com.cyvonix.im.lkxle.bean.V3CaseImgSortReq;

 /**
  * Image grid that also sends drag reorders to the server.
  */
 class ImageGridAdapter   extends BaseAdapter implements OnDragChangeListener
{
  ImageGridAdapter(V3CaseImagesActivity paramV3CaseImagesActivity)
  {
    this.activity = paramV3CaseImagesActivity;
  }
  final V3CaseImagesActivity activity;
/**
 * Position of the cell being dragged. It starts as INVALID_POSITION so no cell is hidden.
 */
private int hidePosition = GridView.INVALID_POSITION;
  
  private void sortImages( int paramInt1, int paramInt2)
  {
    RequestQueue localRequestQueue = RequestManager.getInstance().getRequestQueue(this.activity.context);
    // Sends the dragged image's id together with the sort numbers at both positions. Both indices
    // must be within images.
    V3CaseImgSortReq localV3CaseImgSortReq = new V3CaseImgSortReq(this.activity.imHelper.userId().get(), ((V3CaseImg)this.activity.images.get(paramInt1)).getId(), ((V3CaseImg)this.activity.images.get(paramInt1)).getSortNum(), ((V3CaseImg)this.activity.images.get(paramInt2)).getSortNum());
    ApiRequest<?> localApiRequest = new ApiRequest<>("case.v3.sortImg", localV3CaseImgSortReq, BaseResponse.class, new SortSuccessListener(this), new SortErrorListener(this));
    localRequestQueue.add(localApiRequest);
  }
  
  @Override
  public void onDragStart(int paramInt1)
  {
    // That cell renders invisible rather than gone, so it keeps its place in the grid.
    this.hidePosition = paramInt1;
    System.out.println("hidePosition:"+hidePosition);
    notifyDataSetChanged();
  }
  
  @Override
  public void onDragSwap(int paramInt1, int paramInt2)
  {
    // Swaps are not applied locally; the list is reloaded after the server accepts the new order.
    sortImages( paramInt1, paramInt2);
  }
  
  public int getCount()
  {
    return this.activity.images.size();
  }
  
  public Object getItem(int paramInt)
  {
    return this.activity.images.get(paramInt);
  }
  
  public long getItemId(int paramInt)
  {
    return paramInt;
  }
  
  public View getView(int position, View paramView, ViewGroup paramViewGroup)
  {
    // A new view is inflated for every call, and convertView is not reused.
    View localView = LinearLayout.inflate(this.activity.context, R.layout.item_v3case_imgs, null);
    ImageView localImageView = (ImageView)localView.findViewById(R.id.img);
    TextView localTextView = (TextView)localView.findViewById(R.id.tv_number);
    CheckBox localCheckBox = (CheckBox)localView.findViewById(R.id.img_checked);
    LinearLayout localLinearLayout = (LinearLayout)localView.findViewById(R.id.loading);
    V3CaseImg localV3CaseImg = (V3CaseImg)this.activity.images.get(position);
    localView.setTag(Integer.valueOf(position));
    // Numbers are 1-based: position 0 shows 1.
    localTextView.setText(new StringBuilder(String.valueOf(1 + position)).toString());
    if (localV3CaseImg.isLoading())
      localLinearLayout.setVisibility(View.VISIBLE);
    else
      localLinearLayout.setVisibility(View.GONE);
    // remote images are loaded as thumbnails, local ones without a number
    if (localV3CaseImg.getImgUrl().contains("http"))
    {
      com.squareup.picasso.Picasso.with(this.activity.context).load(StringUtils.getThumbnailUrl(localV3CaseImg.getImgUrl())).into(localImageView);
    }
    else
    {
      ImageLoader.getInstance().loadImage(localV3CaseImg.getImgUrl(), localImageView);
      localTextView.setText("");
    }
    // Checkboxes show only in edit mode. The checked state comes from selectedImages, so it
    // survives rebinding.
    localCheckBox.setVisibility(this.activity.editMode?View.VISIBLE: View.GONE );
    localCheckBox.setChecked(this.activity.selectedImages.contains(localV3CaseImg));
    localCheckBox.setOnClickListener(new ImageCheckClickListener(this, localCheckBox, localV3CaseImg));
    if (position == this.hidePosition)
      localView.setVisibility(View.INVISIBLE);
    return localView;
  }
}
