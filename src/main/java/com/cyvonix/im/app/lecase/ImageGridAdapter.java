/*
 * Feeds the case image grid from the activity's images list and reacts to drag events. Each row
 * shows a loading overlay and a 1-based number for remote images. A checkbox appears only in edit
 * mode, and its state comes from selectedImages. A drag hides the dragged row. A swap asks the
 * server to move the image, and the success listener then reloads from page 1 so the new order
 * comes from the server.
 */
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

 class ImageGridAdapter   extends BaseAdapter implements OnDragChangeListener
{
  ImageGridAdapter(V3CaseImagesActivity activity)
  {
    this.activity = activity;
  }
  final V3CaseImagesActivity activity;
/**
 * Position of the row being dragged. INVALID_POSITION means no row is hidden.
 */
private int hidePosition = GridView.INVALID_POSITION;
  
  private void sortImages( int fromPosition, int toPosition)
  {
    RequestQueue queue = RequestManager.getInstance().getRequestQueue(this.activity.context);
    // The request carries the user id, the moved image's id, its sort number and the target
    // image's sort number. Both positions must be valid indexes into images.
    V3CaseImgSortReq requestBody = new V3CaseImgSortReq(this.activity.imHelper.userId().get(), this.activity.images.get(fromPosition).getId(), this.activity.images.get(fromPosition).getSortNum(), this.activity.images.get(toPosition).getSortNum());
    ApiRequest<?> request = new ApiRequest<>("case.v3.sortImg", requestBody, BaseResponse.class, new SortSuccessListener(this), new SortErrorListener(this));
    queue.add(request);
  }
  
  @Override
  public void onDragStart(int startPosition)
  {
    // Redrawing right away makes the dragged row invisible, leaving a gap where the drag began.
    this.hidePosition = startPosition;
    System.out.println("hidePosition:"+hidePosition);
    notifyDataSetChanged();
  }
  
  @Override
  public void onDragSwap(int fromPosition, int newPosition)
  {
    sortImages( fromPosition, newPosition);
  }
  
  public int getCount()
  {
    return this.activity.images.size();
  }
  
  public Object getItem(int position)
  {
    return this.activity.images.get(position);
  }
  
  public long getItemId(int position)
  {
    return position;
  }
  
  public View getView(int position, View convertView, ViewGroup parent)
  {
    // A fresh row is inflated on each call and convertView is not used, so no view state carries
    // over from an earlier row.
    View view = LinearLayout.inflate(this.activity.context, R.layout.item_v3case_imgs, null);
    ImageView imageView = view.findViewById(R.id.img);
    TextView numberText = view.findViewById(R.id.tv_number);
    CheckBox checkBox = view.findViewById(R.id.img_checked);
    LinearLayout loadingLayout = view.findViewById(R.id.loading);
    V3CaseImg image = this.activity.images.get(position);
    view.setTag(position);
    // Numbering starts at 1, so position 0 shows "1".
    numberText.setText(String.valueOf(1 + position));
    if (image.isLoading())
      loadingLayout.setVisibility(View.VISIBLE);
    else
      loadingLayout.setVisibility(View.GONE);
    // remote images are loaded as thumbnails, local ones without a number
    if (image.getImgUrl().contains("http"))
    {
      com.squareup.picasso.Picasso.with(this.activity.context).load(StringUtils.getThumbnailUrl(image.getImgUrl())).into(imageView);
    }
    else
    {
      ImageLoader.getInstance().loadImage(image.getImgUrl(), imageView);
      numberText.setText("");
    }
    checkBox.setVisibility(this.activity.editMode?View.VISIBLE: View.GONE );
    checkBox.setChecked(this.activity.selectedImages.contains(image));
    checkBox.setOnClickListener(new ImageCheckClickListener(this, checkBox, image));
    if (position == this.hidePosition)
      view.setVisibility(View.INVISIBLE);
    return view;
  }
}
