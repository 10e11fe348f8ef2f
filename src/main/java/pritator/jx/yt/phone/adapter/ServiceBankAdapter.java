/*
 * Feeds an ExpandableListView from a list of banks. Each group row shows a bank, and each child
 * row shows one entry of that bank's childBanks. Group and child rows both go through bind, which
 * only sets bankName in the text1 view of a built-in Android layout. Ids are plain positions, and
 * hasStableIds reports them as not stable.
 */
package pritator.jx.yt.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;

import pritator.jx.yt.phone.bean.ServiceBankBean;

/**
 * 服务银行二级列表适配器：一级为银行，二级为该行的网点（childBanks）
 */
public class ServiceBankAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater inflater;
    private final List<ServiceBankBean> banks;

    public ServiceBankAdapter(Context context, List<ServiceBankBean> banks) {
        this.inflater = LayoutInflater.from(context);
        this.banks = banks;
    }

    @Override
    public int getGroupCount() {
        // A null list gives no groups.
        return banks == null ? 0 : banks.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A bank with null childBanks counts as having no children, so expanding it shows nothing.
        List<ServiceBankBean> children = banks.get(groupPosition).childBanks;
        return children == null ? 0 : children.size();
    }

    @Override
    public ServiceBankBean getGroup(int groupPosition) {
        return banks.get(groupPosition);
    }

    @Override
    public ServiceBankBean getChild(int groupPosition, int childPosition) {
        return banks.get(groupPosition).childBanks.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups (the first child of every bank is 0), which is why
        // hasStableIds returns false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Group rows use the built-in expandable item layout and child rows use the plain list
        // item layout; both contain android.R.id.text1, which bind fills.
        return bind(convertView, parent, android.R.layout.simple_expandable_list_item_1, getGroup(groupPosition));
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return bind(convertView, parent, android.R.layout.simple_list_item_1, getChild(groupPosition, childPosition));
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private View bind(View convertView, ViewGroup parent, int layout, ServiceBankBean bank) {
        // A new view is inflated only when there is none to reuse.
        View view = convertView != null ? convertView : inflater.inflate(layout, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(bank.bankName);
        return view;
    }
}
