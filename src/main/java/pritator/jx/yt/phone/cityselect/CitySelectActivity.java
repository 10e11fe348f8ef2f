/*
 * Loads the cities with getCity and shows them in one ListView whose rows come from two parallel
 * lists: mLabels gives each row's text to the ArrayAdapter, and mCities gives the city behind it,
 * or null for a header row. initUI must run before a reply arrives, because showCities refreshes
 * the adapter that initUI sets up. Row taps read mCities to pick a city, and the SideBar scrolls
 * to the header whose text is the touched letter.
 */
package pritator.jx.yt.phone.cityselect;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.pritator.base.BaseActivity;
import com.pritator.base.model.EventMessage;
import com.pritator.base.util.ToastUtils;
import com.pritator.base.view.TitleBar;
import com.pritator.tsb.network.bean.ReplyBaseResultBean;
import com.pritator.tsb.network.subscribers.ProgressSubscriber;
import com.pritator.tsb.network.subscribers.SubscriberResultListener;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pritator.jx.yt.phone.R;
import pritator.jx.yt.phone.bean.GetCityBean;
import pritator.jx.yt.phone.bean.GetPositionListBean;
import pritator.jx.yt.phone.bean.param.BaseParam;
import pritator.jx.yt.phone.databinding.ActivityCitySelectBinding;
import pritator.jx.yt.phone.http.IntegrationRequestImpl;

/**
 * 城市选择: 热门城市在前, 其余城市按拼音首字母分组, 右侧字母条跳到该组。选中后以 resultCode 3
 * 返回 "city" (城市名) 和 "cityCode" (城市编码)。
 */
public class CitySelectActivity extends BaseActivity {

    /** GB2312 一级汉字按拼音排列: 各首字母的起始编码 (I、U、V 无汉字) */
    private static final int[] GB_START = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9,
            0xD4D1, 0xD7FA};
    /**
     * Letter i covers codes from GB_START[i] up to but not including GB_START[i+1], so this string
     * must stay one shorter than GB_START; a code at or past the last bound matches no letter.
     */
    private static final String GB_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    private ActivityCitySelectBinding binding;
    /** 列表各行: 分组标题 (城市为 null) 或城市 */
    private final List<String> mLabels = new ArrayList<>();
    /**
     * Always the same length as mLabels, because addRow appends to both; the tap and sidebar
     * handlers read the two lists by the same position.
     */
    private final List<GetPositionListBean> mCities = new ArrayList<>();

    @Override
    public void setTitleBar(TitleBar titleBar) {
        titleBar.setTitle("选择城市");
    }

    @Override
    public void initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_city_select);
        binding.sidebar.setTextView(binding.tvDialog);
        // The adapter wraps mLabels itself, so showCities edits that list in place and only needs
        // notifyDataSetChanged.
        binding.lvCountry.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mLabels));
    }

    @Override
    public void initData() {
        IntegrationRequestImpl.getInstance().getCity(new BaseParam(), new ProgressSubscriber<>(context,
                new SubscriberResultListener<ReplyBaseResultBean<GetCityBean>>() {
                    @Override
                    public void onNext(ReplyBaseResultBean<GetCityBean> result) {
                        if (result.isSuccess() && result.data != null) {
                            showCities(result.data);
                        } else {
                            ToastUtils.showToast(context, result.message);
                        }
                    }

                    @Override
                    public void onErr(Throwable e) {
                    }
                }));
    }

    /**
     * Clearing both lists first lets a repeated reply rebuild the rows instead of appending to
     * them.
     */
    private void showCities(GetCityBean bean) {
        mLabels.clear();
        mCities.clear();
        if (bean.redCityVo != null && !bean.redCityVo.isEmpty()) {
            addRow("热门城市", null);
            for (GetPositionListBean city : bean.redCityVo) {
                addRow(city.areaName, city);
            }
        }
        // Sorting a copy leaves the reply's own list in its order, and a null list yields no
        // letter groups.
        List<GetPositionListBean> all = bean.allCitys == null ? new ArrayList<GetPositionListBean>() : new ArrayList<>(bean.allCitys);
        // Because each key starts with the first letter, each letter's cities sort into one run;
        // "#" becomes "[", which sorts after "Z", so the "#" group comes last, like "#" at the
        // bottom of the SideBar.
        Collections.sort(all, (a, b) -> sortKey(a.areaName).compareTo(sortKey(b.areaName)));
        String letter = null;
        for (GetPositionListBean city : all) {
            String first = firstLetter(city.areaName);
            // A header is added whenever the letter changes, e.g. sorted keys B, B, C give rows
            // "B", city, city, "C", city.
            if (!first.equals(letter)) {
                letter = first;
                addRow(letter, null);
            }
            addRow(city.areaName, city);
        }
        ((ArrayAdapter<?>) binding.lvCountry.getAdapter()).notifyDataSetChanged();
    }

    private void addRow(String label, GetPositionListBean city) {
        mLabels.add(label);
        mCities.add(city);
    }

    /** 拼音首字母 (GB2312 一级汉字或拉丁字母), 其余为 "#" */
    static String firstLetter(String name) {
        if (name == null || name.isEmpty()) return "#";
        char c = Character.toUpperCase(name.charAt(0));
        if (c >= 'A' && c <= 'Z') return String.valueOf(c);
        // Any character that does not encode to two bytes, such as a digit or punctuation mark,
        // falls through to "#".
        byte[] gb = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        if (gb.length == 2) {
            // The & 0xFF stops the signed bytes from sign-extending, e.g. bytes 0xB1 and 0xB2 give
            // the code 0xB1B2.
            int code = ((gb[0] & 0xFF) << 8) | (gb[1] & 0xFF);
            for (int i = 0; i < GB_LETTERS.length(); i++) {
                if (code >= GB_START[i] && code < GB_START[i + 1]) return String.valueOf(GB_LETTERS.charAt(i));
            }
        }
        return "#";
    }

    private static String sortKey(String name) {
        String letter = firstLetter(name);
        // Reading the GB2312 bytes as ISO-8859-1 makes one char per byte, so compareTo orders
        // names within a letter by their GB2312 byte values.
        return ("#".equals(letter) ? "[" : letter) + new String(name.getBytes(Charset.forName("GB2312")), Charset.forName("ISO-8859-1"));
    }

    @Override
    public void addListeners() {
        binding.lvCountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GetPositionListBean city = mCities.get(position);
                // Header rows hold a null city, so taps on them do nothing.
                if (city == null) return;
                Intent intent = new Intent();
                intent.putExtra("city", city.areaName);
                intent.putExtra("cityCode", city.areaCode);
                setResult(3, intent);
                finish();
            }
        });
        binding.sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The first header row whose text is the letter wins. A letter with no cities, or
                // the hot-city header, never matches, so the list stays where it is.
                for (int i = 0; i < mLabels.size(); i++) {
                    if (mCities.get(i) == null && mLabels.get(i).equals(s)) {
                        binding.lvCountry.setSelection(i);
                        return;
                    }
                }
            }
        });
    }

    @Override
    public void onEventMessage(EventMessage message) {
    }
}
