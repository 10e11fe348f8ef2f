package pritator.jx.yt.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * ListView/GridView adapter over a data-bound item layout: each row's item is set on the
 * row's binding under variableId. Subclasses add row listeners in setListener.
 */
public class ListAdapter<T> extends BaseAdapter {
    protected Context context;
    private List<T> mList;
    private final int mLayoutId;
    private final int mVariableId;

    /**
     * The adapter shows the given list itself, so changes to it show after
     * notifyDataSetChanged.
     */
    public ListAdapter(Context context, List<T> list, int layoutId, int variableId) {
        this.context = context;
        this.mList = list;
        this.mLayoutId = layoutId;
        this.mVariableId = variableId;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewDataBinding binding = convertView == null ? null : DataBindingUtil.getBinding(convertView);
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), mLayoutId, parent, false);
        }
        binding.setVariable(mVariableId, mList.get(position));
        binding.executePendingBindings();
        setListener(binding.getRoot(), position);
        return binding.getRoot();
    }

    /**
     * Called for each row as it is shown, after its item is bound.
     */
    protected void setListener(View view, int position) {
    }
}
