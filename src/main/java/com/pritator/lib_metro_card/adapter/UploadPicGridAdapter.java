/*
 * Backs a photo grid in which each Bitmap in the shared list gets a cell showing the image with a
 * delete button, plus one trailing cell with the add-photo control. A delete tap is passed out
 * through OnDelItemPhotoClickListener with the cell's position. The adapter never edits the list
 * itself.
 */
package com.pritator.lib_metro_card.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pritator.jc.base.utils.log.LogUtil;
import com.pritator.lib_business.R;

import java.util.ArrayList;
import java.util.List;

public class UploadPicGridAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context mContext;

    /**
     * This field is static, so every instance shares one list, and each constructor call replaces
     * it for all of them.
     */
    public static List<Bitmap> bmp = new ArrayList<>();

    public UploadPicGridAdapter(Context context, List<Bitmap> list) {
        inflater = LayoutInflater.from(context);
        this.mContext = context;
        bmp = list;
    }

    public void update() {
    }

    @Override
    public int getCount() {
        // The count is one more than the number of bitmaps, leaving room for the trailing add
        // cell; with 3 bitmaps the grid has 4 cells, at positions 0 to 3.
        return (bmp.size() + 1);
    }

    @Override
    public Object getItem(int i) {
        return bmp.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LogUtil.e("TAG", "getView position =" + position);
        ViewHolder holder = null;
        // Recycled cells reuse the holder stored as the view's tag instead of looking up the three
        // views again.
        if (convertView == null) {//view holder 模式
            convertView = inflater.inflate(
                    R.layout.business_item_published_grida, parent, false);
            holder = new ViewHolder();
            holder.image = convertView
                    .findViewById(R.id.iv_item);
            holder.iv_del = convertView.findViewById(R.id.iiv_del);
            holder.rfItem = convertView.findViewById(R.id.rfItem);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        /**当position与Bitmap的长度一样的时候属于最后一项，此时显示添加图片的控件
         * 否则的话整齐显示Bitmap即可
         * */
        if (position == bmp.size()) {
            holder.iv_del.setVisibility(View.GONE);
            holder.image.setVisibility(View.GONE);
            holder.rfItem.setVisibility(View.VISIBLE);

            //最后一项隐藏本地上传控件
            if (position == 6) {
                holder.image.setVisibility(View.GONE);
                holder.rfItem.setVisibility(View.GONE);
            }
        } else {
            // Every visibility is set in both branches because a recycled view may still carry the
            // state the other branch gave it.
            holder.image.setImageBitmap(bmp.get(position));
            holder.image.setVisibility(View.VISIBLE);
            holder.iv_del.setVisibility(View.VISIBLE);
            holder.rfItem.setVisibility(View.GONE);
            /**
             * 删除选中图片
             * */
            holder.iv_del.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mOnDelItemPhotoClickListener != null)
                        mOnDelItemPhotoClickListener.onDelItemPhotoClick(position);
                }
            });
        }
        return convertView;
    }

    public class ViewHolder {
        public ImageView image, iv_del;
        public View rfItem;
    }

    public interface OnDelItemPhotoClickListener {
        void onDelItemPhotoClick(int position);
    }

    public OnDelItemPhotoClickListener mOnDelItemPhotoClickListener;

    public void setOnDelItemPhotoClickListener(OnDelItemPhotoClickListener listener) {
        this.mOnDelItemPhotoClickListener = listener;
    }
}
