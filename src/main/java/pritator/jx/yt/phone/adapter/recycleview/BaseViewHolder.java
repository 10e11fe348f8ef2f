/*
 * Gives each RecyclerView row holder one optional data-binding object. The constructor never sets
 * it, so getDataBing returns null until setDataBing has been called.
 */
package pritator.jx.yt.phone.adapter.recycleview;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

//recyclerView ViewHolder基类
public class BaseViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private T dataBing;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public T getDataBing() {
        return dataBing;
    }

    public void setDataBing(T mDataBinding) {
        this.dataBing = mDataBinding;
    }
}
