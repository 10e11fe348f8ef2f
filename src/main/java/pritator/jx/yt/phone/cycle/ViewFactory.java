/*
 * Builds banner ImageViews by inflating the view_banner layout with no parent, so the caller must
 * add each returned view to a container itself. The cast needs the layout's root to be an
 * ImageView, or a ClassCastException is thrown.
 */
package pritator.jx.yt.phone.cycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import pritator.jx.yt.phone.R;

public class ViewFactory {
  public static ImageView getImageView(Context context, String url){//获取ImageView视图的工具类，url未使用
      return (ImageView) LayoutInflater.from(context).
             inflate(R.layout.view_banner,null);
   }

  public static ImageView getImageView(Context context, int res){//设置固定资源
     ImageView imageView = (ImageView) LayoutInflater.from(context).
                inflate(R.layout.view_banner,null);
      // Applied as the background drawable rather than the image source, so the ImageView's
      // scaleType has no effect on it.
      imageView.setBackgroundResource(res);
      return imageView;
   }
}
