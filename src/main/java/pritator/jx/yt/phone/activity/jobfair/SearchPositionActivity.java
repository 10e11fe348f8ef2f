/*
 * Lets the user type a position keyword in the title bar or pick one from a saved search history,
 * and returns it to the caller with result code 2 under the "position" extra. The history is kept
 * in the "serchpositionfile.obj" file through FileUtil. initData loads it into the list adapter,
 * the search action and a history tap add to it, and the row delete and the clear button remove
 * one entry or the whole file. searchAddress comes from the "searchPosition" extra in initUI and
 * pre-fills the search box in setTitleBar.
 */
package pritator.jx.yt.phone.activity.jobfair;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.dialog.DialogUtils;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.FileUtil;
import com.pritator.base.util.LogUtils;
import com.pritator.base.util.StringUtils;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.activity.location.BranchActivity;
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.databinding.ActivitySearchBranchBinding;
import pritator.jx.yt.phone.databinding.LayoutLvBottomBinding;
import pritator.jx.yt.phone.widget.ClearEditText;

/**
 * 功能描述：职位搜索
 */
public class SearchPositionActivity extends BaseActivity {
    //搜索框
    private ClearEditText editText;
    /**
     * initData replaces this with the list read from the history file, and the adapter is built on
     * it. The positions the row handlers receive are used as indexes into this list.
     */
    private List<String> hospitalNameList = new ArrayList<>();
    private ActivitySearchBranchBinding binding;
    /**
     * Footer row of the history list. It is attached only when history exists at load time, and it
     * is hidden again when the last entry is deleted.
     */
    private LayoutLvBottomBinding bottomBinding;
    private ListAdapter adapter;

    /**
     * Previous query passed in by the caller. When it is null, the box starts empty and shows a
     * hint instead.
     */
    private String searchAddress;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        LayoutInflater inflater = getLayoutInflater();
        View customTitleView = inflater.inflate(R.layout.layout_editext, null, false);
        bottomBinding = DataBindingUtil.inflate(inflater, R.layout.layout_lv_bottom,null,false);
        editText = customTitleView.findViewById(R.id.et_hospital);
        // searchAddress is assigned in initUI, so the pre-fill only appears when initUI has run
        // before this method.
        if (searchAddress != null) {
            editText.setText(searchAddress);
            // Puts the cursor after the pre-filled text, for example at index 5 for a
            // five-character query.
            editText.setSelection(searchAddress.length());
        } else {
            editText.setHint("搜索职位");
        }
        customTitleView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        titleBar.setCustomTitle(customTitleView);
        titleBar.setActionTextColor(getResources().getColor(R.color.white));
        titleBar.addAction(new TitleBar.TextAction("搜索") {
            @Override
            public void performAction(View view) {
                // Only a non-blank query is written to history. Both branches still finish with
                // result 2 and the untrimmed text, so a blank query returns its raw, possibly
                // blank, text.
                if (!StringUtils.isEmpty(editText.getText().toString().trim())){
                    FileUtil.setToFile(context, "serchpositionfile.obj",
                            editText.getText().toString().trim(), 21);
                    Intent intent = new Intent();
                    intent.putExtra("position", editText.getText().toString());
                    setResult(2, intent);
                    finish();
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("position", editText.getText().toString());
                    setResult(2, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void initUI() {
        searchAddress = getIntent().getStringExtra("searchPosition");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_branch);
        // The location row of the shared search layout is hidden on this screen.
        binding.tvMyLocation.setVisibility(View.GONE);
    }

    @Override
    public void onEventMessage(EventMessage msg) {

    }

    @Override
    public void initData() {
        // Loads the saved queries in stored order. Each adapter row position maps to the same
        // index in this list.
        hospitalNameList = FileUtil.getFromFile(context, "serchpositionfile.obj");
        // setListener runs for each row with that row's position. Both handlers capture the
        // position and look the entry up in hospitalNameList when they are clicked, not when the
        // row is bound.
        adapter = new ListAdapter<String>(context, hospitalNameList, R.layout.layout_search_hospital_item, 3) {

            @Override
            protected void setListener(final View rootView, final int position) {
                TextView tvDelete = rootView.findViewById(R.id.tv_delete);
                TextView tvSearchHospital = rootView.findViewById(R.id.tv_search_hospital);
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtils.showDialog(context, "",
                                SearchPositionActivity.this.getResources().getColor(R.color.red),
                                "确定要删除该历史搜索？",
                                R.string.btn_delete, R.string.btn_cancel,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The entry is looked up by position before it is removed,
                                        // because remove shifts later items down. For example,
                                        // deleting index 1 of [a, b, c] deletes b from the file by
                                        // value, then leaves [a, c] in the list.
                                        LogUtils.d("item为：" + hospitalNameList.get(position));
                                        FileUtil.DeleteFromFile(context, "serchpositionfile.obj", hospitalNameList.get(position));
                                        hospitalNameList.remove(position);
                                        adapter.notifyDataSetChanged();

                                        // Once the last entry is gone, the footer is hidden so no
                                        // empty footer row stays under the list.
                                        if (hospitalNameList.isEmpty()){
                                            bottomBinding.getRoot().setVisibility(View.GONE);
                                        }
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                    }
                });
                tvSearchHospital.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a history entry reruns it. The text is saved to history again
                        // with the same arguments the search action uses, and it is returned
                        // exactly like a typed query.
                        editText.setText(hospitalNameList.get(position));
                        FileUtil.setToFile(context, "serchpositionfile.obj", editText.getText().toString().trim(), 21);
                        Intent intent = new Intent();
                        intent.putExtra("position", editText.getText().toString());
                        setResult(2, intent);
                        finish();
                    }
                });
            }
        };
        binding.lvSearchHospital.setAdapter(adapter);
        // The footer is added only when history exists at start, so it appears below the saved
        // queries.
        if (!hospitalNameList.isEmpty()) {
            binding.lvSearchHospital.addFooterView(bottomBinding.getRoot());
        }
    }

    @Override
    public void addListeners() {
        binding.tvMyLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchPositionActivity.this, BranchActivity.class);
                intent.putExtra("serchpositionfile.obj",
                        editText.getText().toString().trim());
                startActivity(intent);
            }
        });
        binding.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the file again instead of using hospitalNameList, so the check reflects
                // what is stored now, including single deletions made earlier.
                List<String> storedList = FileUtil.getFromFile(context, "serchpositionfile.obj");
                if (!storedList.isEmpty()) {
                    DialogUtils.showDialog(context, "",
                            SearchPositionActivity.this.getResources().getColor(R.color.red),
                            "确定要清空历史搜索吗？",
                            R.string.btn_delete, R.string.btn_cancel,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Deletes the whole history file from the app's private files
                                    // directory. The toast shows only when the delete reports
                                    // success, but the list is hidden either way.
                                    boolean flag = FileUtil.deleteFileWithPath(context.getFilesDir() + File.separator + "serchpositionfile.obj");
                                    if (flag) {
                                        ToastUtils.showToast(context, "清空成功");
                                    }
                                    binding.lvSearchHospital.setVisibility(View.GONE);
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                } else {
                    ToastUtils.showToast(context, "暂无搜索记录");
                }
            }
        });
    }

}
