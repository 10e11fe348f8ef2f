/*
 * Shows a list of DictBean options supplied by the caller and returns the one the user taps. The
 * caller puts a serializable List<DictBean> under KEY_SRC. initData reads that list and builds the
 * RecyclerView. addListeners attaches a click handler only if an adapter was built. A tap puts the
 * chosen item under KEY_RET, sets RESULT_OK and finishes, so the caller receives it as an activity
 * result.
 */
package pritator.jx.yt.phone.activity.business;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.view.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pritator.jx.yt.phone.BaseApplication;
import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.apply.ApplyInsuredLocationActivity;
import pritator.jx.yt.phone.adapter.DictBeanAdapter;
import pritator.jx.yt.phone.adapter.decoration.DividerItemDecoration;
import pritator.jx.yt.phone.adapter.recycleview.MyBaseRecycleViewAdapter;
import pritator.jx.yt.phone.bean.ret.business.DictBean;
import pritator.jx.yt.phone.databinding.ActivityApplyInsuredLocationBinding;

public class SleActivity extends BaseActivity {
    private static final String TAG = ApplyInsuredLocationActivity.class.getSimpleName();
    private Context mContext;
    private ActivityApplyInsuredLocationBinding binding;
    public static final String KEY_SRC = "KEY_SRC";
    public static final String KEY_RET = "KEY_RET";
    /**
     * This list is replaced by the one read from the intent in initRecyclerView, and it becomes
     * null when no KEY_SRC extra is present; every later use checks for null first.
     */
    private List<DictBean> mLists = new ArrayList<>();
    private DictBeanAdapter adapter;
    private RecyclerView rvLocationSelect;

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_insured_location);
        BaseApplication.pushApplyActivity(this);
    }

    @Override
    public void initData() {
        mContext = this;

        mLists.clear();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // This is an unchecked cast, so the extra must be a serializable List of DictBean. A
        // missing or empty list leaves adapter null, which means no rows are shown and
        // addListeners attaches nothing.
        mLists = (List<DictBean>) getIntent().getSerializableExtra(KEY_SRC);
        if (mLists != null && mLists.size() > 0) {
            adapter = new DictBeanAdapter(mContext, mLists);
            rvLocationSelect = binding.rvLocationSelect;
            rvLocationSelect.setLayoutManager(new LinearLayoutManager(mContext));
            DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            rvLocationSelect.addItemDecoration(itemDecoration);
            rvLocationSelect.setAdapter(adapter);
        }
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle(R.string.apply_please_sle_tip);
    }

    @Override
    public void addListeners() {
        if (adapter != null) {
            adapter.setOnItemClickListener(new MyBaseRecycleViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The bounds check drops a position outside the list; for example, with 3
                    // items, position 3 is ignored.
                    if (mLists != null && mLists.size() > position) {
                        Intent intent = new Intent();
                        // The item is cast to Serializable for the extra, so DictBean must
                        // implement it or this line throws ClassCastException.
                        intent.putExtra(KEY_RET, (Serializable) mLists.get(position));
                        SleActivity.this.setResult(Activity.RESULT_OK, intent);
                        SleActivity.this.finish();
                    }
                }
            });

        }
    }

    @Override
    public void onEventMessage(EventMessage msg) {

    }
}
