/*
 * Binds one SocialListBean per row of the app_item_ss_info2 layout, copying its getters into the
 * matching tv* text views. Most values are joined with "" so that each one reaches setText as a
 * String. aac030 is also passed through DoWithData.dateFormat before display.
 */
package pritator.jx.yt.phone.adapter;

import android.content.Context;

import com.pritator.base.util.data.DoWithData;

import java.util.List;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.adapter.recycleview.MyBaseViewHolder;
import pritator.jx.yt.phone.adapter.recycleview.SimpleAdapter;
import pritator.jx.yt.phone.bean.SocialListBean;

/**
 * 参保信息（基本信息）
 */
@Deprecated
public class InsuredBasicInfoAdapter extends SimpleAdapter<SocialListBean> {


    public InsuredBasicInfoAdapter(Context context, List<SocialListBean> data) {
        super(context, R.layout.app_item_ss_info2, data);
    }

    @Override
    protected void convert(MyBaseViewHolder holder, SocialListBean entity) {
        // Only these first and fourth values are set without being joined to "".
        holder.getTextView(R.id.tvaac001).setText(entity.getAac001());
        holder.getTextView(R.id.tvaab999).setText(entity.getAab999());
        holder.getTextView(R.id.tvaab069).setText(entity.getAab069() + "");
        holder.getTextView(R.id.tvaae140).setText(entity.getAae140());
        holder.getTextView(R.id.tvaae140MC).setText(entity.getAae140MC() + "");
        holder.getTextView(R.id.tvaae202).setText(entity.getAae202() + "");
        // Joining with "" makes a string from whatever the getter returns. A null value arrives as
        // the text "null".
        String aac030 = entity.getAac030() + "";
        holder.getTextView(R.id.tvaac030).setText(DoWithData.dateFormat(aac030));
        holder.getTextView(R.id.tvaac008).setText(entity.getAac008MC() + "");
        holder.getTextView(R.id.tvaac008MC).setText(entity.getAac008MC() + "");

        holder.getTextView(R.id.tvaac031).setText(entity.getAac031MC() + "");
        holder.getTextView(R.id.tvaac031MC).setText(entity.getAac031MC() + "");
        // The join with "" also applies to these code fields, so a missing value appears as the
        // literal "null".
        holder.getTextView(R.id.tvaaa027).setText(entity.getAaa027() + "");

        holder.getTextView(R.id.tvaaa129).setText(entity.getAaa129() + "");

    }
}
