/*
 * Keeps its own copy of the welfare items, which setData replaces as a whole. Each row gets its
 * title and time, and its tap is wired to the callback passed to the constructor.
 */
package pritator.jx.yt.phone.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pritator.jx.yt.phone.R
import pritator.jx.yt.phone.bean.WelfareItemBean

/**
 * The rows of the welfare list (title and time); a tap hands the item to onItemClick.
 */
class WelfareListAdapter(private val onItemClick: (WelfareItemBean) -> Unit) :
    RecyclerView.Adapter<WelfareListAdapter.VH>() {

    private val items = ArrayList<WelfareItemBean>()

    fun setData(list: List<WelfareItemBean>) {
        // Copying means the caller's list is not kept, so later changes to it do not reach the
        // rows until setData is called again.
        val copy = ArrayList(list)
        items.clear()
        items.addAll(copy)
        notifyDataSetChanged()
    }

    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val title: TextView = v.findViewById(R.id.tv_welfare_title)
        val time: TextView = v.findViewById(R.id.tv_welfare_time)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_welfare_list, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        // Null text shows as empty, so a recycled row never keeps the previous item's text.
        holder.title.text = item.promoteTitle ?: ""
        holder.time.text = item.promoteTime ?: ""
        // Set on every bind, so the callback gets the item the row shows now, not one from before
        // it was recycled.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
