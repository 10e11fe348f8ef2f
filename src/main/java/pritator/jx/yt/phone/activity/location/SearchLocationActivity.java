/*
 * Lets the user type a place, turns it into coordinates through the AMap GeocodeSearch service,
 * and opens BranchActivity with the resulting longitude and latitude. initUI reads the intent
 * extras and creates the geocoder, so any search path (the title-bar action or a tap on a history
 * row) depends on initUI having run first. initData loads saved search strings from
 * "serchlocationfile.obj" into the list, and each search or history tap writes back to that same
 * file. Queries sent to the geocoder are the intent's "address" prefix joined to the text, while
 * the extra handed on is the field text alone. The answer arrives later in onGeocodeSearched.
 */
package pritator.jx.yt.phone.activity.location;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * @Describe 搜索页面
 */
public class SearchLocationActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Search field inflated into the title bar; its trimmed text becomes the "search_location"
     * extra on both routes to BranchActivity.
     */
    private ClearEditText editText;
    private String myLocation;
    /**
     * Caller's coordinates, 0 when the extra is absent; passed on unchanged by the "my location"
     * shortcut.
     */
    private double longitude;
    private double latitude;
    /**
     * Prefix joined in front of the typed or chosen text in every geocode query.
     */
    private String address;
    /**
     * When present, prefills the search field instead of showing the hint.
     */
    private String searchAddress;
    private GeocodeSearch geocoderSearch;
    private ActivitySearchBranchBinding binding;
    /**
     * Search history; initData replaces this empty list with the file contents, and the delete
     * handler removes entries from it by row position.
     */
    private List<String> hospitalNameList = new ArrayList<>();
    private ListAdapter adapter;
    /**
     * Footer inflated in setTitleBar, attached in initData only when history is non-empty, and
     * hidden once the last entry is deleted, so setTitleBar must run before initData.
     */
    private LayoutLvBottomBinding bottomBinding;

    @Override
    public void setTitleBar(TitleBar titleBar) {
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent, so the match-parent width is set by hand below.
        View layout = inflater.inflate(R.layout.layout_editext, null, false);
        bottomBinding = DataBindingUtil.inflate(inflater, R.layout.layout_lv_bottom, null, false);
        editText = layout.findViewById(R.id.et_hospital);
        if (searchAddress != null) {
            editText.setText(searchAddress);
            // Puts the cursor after the prefilled text.
            editText.setSelection(searchAddress.length());
        } else {
            editText.setHint("输入位置搜索");
        }
        layout.setLayoutParams((new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)));
        titleBar.setCustomTitle(layout);
        titleBar.setActionTextColor(getResources().getColor(R.color.white));
        titleBar.addAction(new TitleBar.TextAction("搜索") {
            @Override
            public void performAction(View view) {
                // Blank or whitespace-only input only shows a toast; otherwise the trimmed text is
                // saved to history and geocoded. The query uses the untrimmed text: prefix
                // "Springfield " and input " Park" give "Springfield  Park".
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
     * Starts an asynchronous lookup of the given name; the result is delivered to
     * onGeocodeSearched, not returned here.
     */
    private void getLangln(String address) {
        GeocodeQuery query = new GeocodeQuery(address, "");
        geocoderSearch.getFromLocationNameAsyn(query);
    }

    @Override
    public void initUI() {
        myLocation = getIntent().getStringExtra("myLocation");
        longitude = getIntent().getDoubleExtra("longitude", 0);
        latitude = getIntent().getDoubleExtra("latitude", 0);
        address = getIntent().getStringExtra("address");
        searchAddress = getIntent().getStringExtra("searchAddress");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_branch);
        // Registers this activity as the listener, which is how onGeocodeSearched gets called.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    @Override
    public void initData() {
        // Reloads history from the file, replacing the initial list object the adapter is built
        // on.
        hospitalNameList = FileUtil.getFromFile(context, "serchlocationfile.obj");
        adapter = new ListAdapter<String>(context, hospitalNameList, R.layout.layout_search_hospital_item, 3) {
            @Override
            protected void setListener(final View convertView, final int position) {
                TextView stardView = convertView.findViewById(R.id.tv_delete);
                TextView starView = convertView.findViewById(R.id.tv_search_hospital);
                stardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.showDialog(context, "", getResources().getColor(R.color.red), "确定要删除该历史搜索？", R.string.btn_delete, R.string.btn_cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Reads the entry by position before removing it; the file
                                        // is updated by value and the list by index, then the
                                        // adapter is refreshed.
                                        LogUtils.d("item为：" + hospitalNameList.get(position));
                                        FileUtil.DeleteFromFile(context, "serchlocationfile.obj", hospitalNameList.get(position));
                                        hospitalNameList.remove(position);
                                        adapter.notifyDataSetChanged();
                                        // Hides the footer when the last entry goes, since it is
                                        // not removed from the list view.
                                        if (hospitalNameList.isEmpty()) {
                                            bottomBinding.getRoot().setVisibility(View.GONE);
                                        }
                                    }
                                },
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                    }
                });
                starView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Puts the chosen entry in the field so the later "search_location" extra
                        // matches it, saves it again, then geocodes it with the prefix.
                        editText.setText(hospitalNameList.get(position));
                        FileUtil.setToFile(context, "serchlocationfile.obj", editText.getText().toString().trim(), 21);
                        getLangln(address + hospitalNameList.get(position));
                    }
                });
            }
        };
        binding.lvSearchHospital.setAdapter(adapter);
        // The footer is added only if history existed when the screen loaded.
        if (!hospitalNameList.isEmpty()) {
            binding.lvSearchHospital.addFooterView(bottomBinding.getRoot());
        }
    }

    @Override
    public void addListeners() {
        binding.tvMyLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips geocoding and sends the caller's own coordinates together with whatever
                // text is in the field.
                Intent intent = new Intent(SearchLocationActivity.this, BranchActivity.class);
                intent.putExtra("longitude", longitude);
                intent.putExtra("latitude", latitude);
                intent.putExtra("search_location", editText.getText().toString().trim());
                startActivity(intent);
            }
        });
        binding.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the file itself rather than the in-memory list.
                List<String> savedList = FileUtil.getFromFile(context, "serchlocationfile.obj");
                if (!savedList.isEmpty()) {
                    DialogUtils.showDialog(context, "", getResources().getColor(R.color.red), "确定要清空历史搜索吗？", R.string.btn_delete, R.string.btn_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The success toast depends on the file deletion result, but
                                    // the list view is hidden in either case.
                                    if (FileUtil.deleteFileWithPath(context.getFilesDir() + File.separator + "serchlocationfile.obj")) {
                                        ToastUtils.showToast(context, "清空成功");
                                    }
                                    binding.lvSearchHospital.setVisibility(View.GONE);
                                }
                            },
                            new DialogInterface.OnClickListener() {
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

    /**
     * 地理编码查询回调
     *
     * @param result
     * @param rCode
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        LogUtils.d("result,rcode为：" + result + ";" + rCode);
        // 1000: query succeeded
        if (rCode == 1000) {
            // Uses only the first match; a null result, null list or empty list shows the "cannot
            // convert" toast.
            if (result != null && result.getGeocodeAddressList() != null
                    && result.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                LogUtils.d("经纬度为：" + address.getLatLonPoint().getLatitude()
                        + address.getLatLonPoint().getLongitude());
                Intent intent = new Intent(SearchLocationActivity.this, BranchActivity.class);
                intent.putExtra("longitude", address.getLatLonPoint().getLongitude());
                intent.putExtra("latitude", address.getLatLonPoint().getLatitude());
                // Sends the field text, not the prefixed query that was geocoded.
                intent.putExtra("search_location", editText.getText().toString().trim());
                startActivity(intent);
            } else {
                ToastUtils.showToast(context, "输入位置有误，无法转换为经纬度，请核实！");
            }
        } else {
            // Any code other than 1000 shows the failure toast followed by a second toast with the
            // raw code.
            ToastUtils.showToast(context, "经纬度转换失败，请重新输入！");
            Toast.makeText(getApplicationContext(), rCode + "", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 逆地理编码查询回调
     *
     * @param result
     * @param rCode
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

    }

    /**
     * Event messages are ignored on this screen.
     */
    @Override
    public void onEventMessage(EventMessage msg) {

    }

}
