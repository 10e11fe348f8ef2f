/*
 * Keeps its own copy of the rows. setData swaps in a fresh copy and redraws everything, and
 * onBindViewHolder fills one row's three text views from the item at that position.
 */
package pritator.jx.yt.phone.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pritator.jx.yt.phone.R
import pritator.jx.yt.phone.bean.CodeRecordBean

/**
 * The rows of the code-usage records: code name, time and place of use.
 */
class CodeRecordAdapter : RecyclerView.Adapter<CodeRecordAdapter.VH>() {

    private val items = ArrayList<CodeRecordBean>()

    fun setData(list: List<CodeRecordBean>) {
        // The caller may pass its own backing list, so copy before clearing.
        val copy = ArrayList(list)
        items.clear()
        items.addAll(copy)
        // Redraws every row, since the new list may differ anywhere.
        notifyDataSetChanged()
    }

    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val type: TextView = v.findViewById(R.id.tv_code_type)
        val time: TextView = v.findViewById(R.id.tv_use_time)
        val address: TextView = v.findViewById(R.id.tv_use_address)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_code_record, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        // A null field shows as empty text, so a recycled row never keeps the previous item's
        // text.
        holder.type.text = item.qyTypeName ?: ""
        holder.time.text = item.useTime ?: ""
        holder.address.text = item.useAddress ?: ""
    }

    override fun getItemCount(): Int = items.size
}
