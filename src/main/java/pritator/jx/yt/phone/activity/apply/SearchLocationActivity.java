/*
 * Lets the user type a place, turns it into coordinates with AMap forward geocoding, and opens
 * SelectBranchActivity with the result. initUI reads the caller's extras and creates the
 * GeocodeSearch with this activity as its listener. setTitleBar builds the search box and the
 * footer view, and initData loads the saved search history into the list. Each search, typed or
 * tapped from history, is written to the history file, then prefixed with the caller's address and
 * sent as an async query. onGeocodeSearched receives the answer and starts the next screen.
 */
package pritator.jx.yt.phone.activity.apply;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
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
import pritator.jx.yt.phone.adapter.ListAdapter;
import pritator.jx.yt.phone.databinding.ActivitySearchBranchBinding;
import pritator.jx.yt.phone.databinding.LayoutLvBottomBinding;
import pritator.jx.yt.phone.widget.ClearEditText;

/**
 * 搜索地点
 */

public class SearchLocationActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {

    private ActivitySearchBranchBinding binding;
    private ClearEditText editText;
    /**
     * Search history shown in the list. initData replaces it with the list read from the history
     * file, and the adapter holds this same instance, so removing an entry here and calling
     * notifyDataSetChanged updates the rows.
     */
    private List<String> hospitalNameList = new ArrayList<>();
    private ListAdapter adapter ;
    private String myLocation;
    /**
     * Caller's coordinates, 0 when the extra is absent. They are forwarded unchanged when the user
     * picks "my location".
     */
    private double longitude;
    private double latitude;
    /**
     * Prefix put in front of every query, so the geocoder gets the caller's area plus the typed
     * text, e.g. "CityA" + "Park" gives "CityAPark".
     */
    private String address;
    /**
     * Text used to prefill the search box in setTitleBar.
     */
    private String searchAddress;

    private GeocodeSearch geocoderSearch;
    /**
     * Footer under the history list. It is inflated in setTitleBar, attached in initData and
     * hidden when the last history row is deleted.
     */
    private LayoutLvBottomBinding bottomBinding;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        LayoutInflater inflater = getLayoutInflater();
        View parent = inflater.inflate(R.layout.layout_editext, null, false);
        bottomBinding = DataBindingUtil.inflate(inflater, R.layout.layout_lv_bottom, null, false);
        editText = parent.findViewById(R.id.et_hospital);
        // searchAddress is only assigned in initUI, so the box is prefilled only if that has
        // already run. Otherwise the hint is shown.
        if (searchAddress != null) {
            editText.setText(searchAddress);
            editText.setSelection(searchAddress.length());
        } else {
            editText.setHint("输入位置搜索");
        }

        parent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        titleBar.setCustomTitle(parent);
        titleBar.setActionTextColor(getResources().getColor(R.color.white));
        titleBar.addAction(new TitleBar.TextAction("搜索") {
            @Override
            public void performAction(View view) {
                // Blank or whitespace-only input is rejected with a toast. Only the trimmed text
                // is saved to history, but the untrimmed text is geocoded.
                if (!StringUtils.isEmpty(editText.getText().toString().trim())) {
                    FileUtil.setToFile(context, "serchlocationfile.obj", editText.getText().toString().trim(), 21);
                    LogUtils.d(address + editText.getText().toString());
                    getLangln(address + editText.getText().toString());
                } else {
                    ToastUtils.showToast(context, "请输入搜索内容");
                }
            }
        });
    }

    /**
     * 响应地理编码
     */
    private void getLangln(String address) {
        // The city is left empty, so the address prefix is the only area context the query
        // carries.
        GeocodeQuery query = new GeocodeQuery(address, "");// 第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
        // The answer arrives later in onGeocodeSearched. That works only because initUI registered
        // this activity as the listener, and geocoderSearch is null until initUI runs.
        geocoderSearch.getFromLocationNameAsyn(query);// 设置异步地理编码请求
    }

    @Override
    public void initUI() {

        myLocation = getIntent().getStringExtra("myLocation");

        longitude = getIntent().getDoubleExtra("longitude", 0);
        latitude = getIntent().getDoubleExtra("latitude", 0);
        address = getIntent().getStringExtra("address");
        searchAddress = getIntent().getStringExtra("searchAddress");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_branch);
        // 构造 GeocodeSearch 对象，并设置监听。
        geocoderSearch = new GeocodeSearch(this);
        // 设置回调监听
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    @Override
    public void initData() {
        // Loads the history from the same file that the search action and history taps write to.
        hospitalNameList = FileUtil.getFromFile(context, "serchlocationfile.obj");
        adapter = new ListAdapter<String>(context, hospitalNameList, R.layout.layout_search_hospital_item, 3) {
            @Override
            protected void setListener(View inflate, final int position) {
                TextView deleteView = inflate.findViewById(R.id.tv_delete);
                TextView searchView = inflate.findViewById(R.id.tv_search_hospital);
                deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtils.showDialog(SearchLocationActivity.this.context, "", getResources().getColor(R.color.red), "确定要删除该历史搜索？", R.string.btn_delete, R.string.btn_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The entry is read before remove, because after removal position
                                // points to the next item, or past the end of the list.
                                LogUtils.d("item为：" + hospitalNameList.get(position));
                                // The entry is removed from the file first and then from the
                                // in-memory list, so the two stay in step.
                                FileUtil.DeleteFromFile(SearchLocationActivity.this.context, "serchlocationfile.obj", hospitalNameList.get(position));
                                hospitalNameList.remove(position);
                                adapter.notifyDataSetChanged();
                                // Once the list is empty, the footer is hidden rather than
                                // removed.
                                if (hospitalNameList.isEmpty()) {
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
                searchView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a history entry puts it in the box, writes it to history again,
                        // and runs the same prefixed geocode as the search action.
                        editText.setText(hospitalNameList.get(position));
                        FileUtil.setToFile(SearchLocationActivity.this.context, "serchlocationfile.obj", editText.getText().toString().trim(), 21);
                        getLangln(address + hospitalNameList.get(position));
                    }
                });
            }
        };
        binding.lvSearchHospital.setAdapter(adapter);
        if (!hospitalNameList.isEmpty()) {
            // The footer is attached only when history exists at load time.
            binding.lvSearchHospital.addFooterView(bottomBinding.getRoot());
        }
    }

    @Override
    public void addListeners() {
        binding.tvMyLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips geocoding and passes the caller's original coordinates, with whatever text
                // is in the box as the label.
                Intent intent = new Intent(SearchLocationActivity.this,SelectBranchActivity.class);
                intent.putExtra("longitude",longitude);
                intent.putExtra("latitude",latitude);
                intent.putExtra("search_location",editText.getText().toString().trim());
                startActivity(intent);

            }
        });
        binding.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the file again instead of using hospitalNameList, so the empty check
                // reflects what is stored on disk.
                List<String> storedList = FileUtil.getFromFile(context, "serchlocationfile.obj");
                if (!storedList.isEmpty()) {
                    DialogUtils.showDialog(context, "", getResources().getColor(R.color.red), "确定要清空历史搜索吗？", R.string.btn_delete, R.string.btn_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The success toast depends on the delete succeeding. The list is
                            // hidden either way, and hospitalNameList keeps its old entries in
                            // memory.
                            if (FileUtil.deleteFileWithPath(context.getFilesDir() + File.separator + "serchlocationfile.obj")) {
                                ToastUtils.showToast(context, "清空成功");
                            }
                            binding.lvSearchHospital.setVisibility(View.GONE);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                } else
                    ToastUtils.showToast(context, "暂无搜索记录");
            }
        });

    }

    /*
      地理编码查询回调
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rcode) {
        LogUtils.d("result,rcode为：" + result + ";" + rcode);
        // Only code 1000 is handled as success. Any other code gives a generic toast plus a second
        // toast showing the raw code.
        if (rcode == 1000) {
            // A null result, a null address list and an empty address list are all treated as "no
            // match".
            if (result != null && result.getGeocodeAddressList() != null
                    && result.getGeocodeAddressList().size() > 0) {
                // Only the first candidate is used. This local variable shadows the address field.
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                LogUtils.d("经纬度为：" + address.getLatLonPoint().getLatitude() + address.getLatLonPoint().getLongitude());
                Intent intent = new Intent(this ,SelectBranchActivity.class);
                intent.putExtra("longitude",address.getLatLonPoint().getLongitude());
                intent.putExtra("latitude",address.getLatLonPoint().getLatitude());
                // The label comes from the search box at the moment the answer arrives, not from
                // the text that was geocoded.
                intent.putExtra("search_location",editText.getText().toString().trim());
                startActivity(intent);
            } else {
                ToastUtils.showToast(context, "输入位置有误，无法转换为经纬度，请核实！");
            }
        } else {
            ToastUtils.showToast(context, "经纬度转换失败，请重新输入！");
            Toast.makeText(getApplicationContext(), rcode + "", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onEventMessage(EventMessage message) {

    }

    /**
     * Required by OnGeocodeSearchListener. This screen only issues forward geocode queries.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

}
