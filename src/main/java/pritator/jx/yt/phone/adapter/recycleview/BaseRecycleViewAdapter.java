package pritator.jx.yt.phone.adapter.recycleview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a data-bound item layout: each row's item is set on its binding
 * under variableId; subclasses adjust a row in convert; taps and long presses go to the
 * OnItemClickListener.
 */
public class BaseRecycleViewAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseViewHolder<B>> {

    public interface OnItemClickListener {
        void onItemClick(ViewDataBinding dataBinding, int position);

        void onLongItemClick(ViewDataBinding dataBinding, int position);
    }

    private final List<T> mList;
    private final int mLayoutId;
    private final int mVariableId;
    private OnItemClickListener mListener;

    /**
     * The adapter shows the given list itself.
     */
    public BaseRecycleViewAdapter(List<T> list, int layoutId, int variableId) {
        this.mList = list;
        this.mLayoutId = layoutId;
        this.mVariableId = variableId;
    }

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        BaseViewHolder<B> holder = new BaseViewHolder<>(binding.getRoot());
        holder.setDataBing(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder<B> holder, int position) {
        final B binding = holder.getDataBing();
        binding.setVariable(mVariableId, mList.get(position));
        convert(binding, mList.get(position), position);
        binding.executePendingBindings();
        binding.getRoot().setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(binding, holder.getAdapterPosition());
            }
        });
        binding.getRoot().setOnLongClickListener(v -> {
            if (mListener != null) {
                mListener.onLongItemClick(binding, holder.getAdapterPosition());
            }
            return mListener != null;
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Adjusts a row after its item is set on the binding.
     */
    public void convert(B binding, T item, int position) {
    }
}
