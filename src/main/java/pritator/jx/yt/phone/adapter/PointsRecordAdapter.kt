/*
 * Keeps its own copy of the records, which setData replaces as a whole, and binds each row's name,
 * date and signed points.
 */
package pritator.jx.yt.phone.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pritator.jx.yt.phone.R
import pritator.jx.yt.phone.bean.PointsRecordBean

/**
 * The rows of the points records: activity, date and the points gained (or spent, negative).
 */
class PointsRecordAdapter : RecyclerView.Adapter<PointsRecordAdapter.VH>() {

    private val items = ArrayList<PointsRecordBean>()

    fun setData(list: List<PointsRecordBean>) {
        val copy = ArrayList(list)
        items.clear()
        items.addAll(copy)
        notifyDataSetChanged()
    }

    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val name: TextView = v.findViewById(R.id.tv_points_name)
        val date: TextView = v.findViewById(R.id.tv_points_date)
        val num: TextView = v.findViewById(R.id.tv_points_num)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_points_record, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        // Null text shows as empty, so a recycled row never keeps old text.
        holder.name.text = item.typeName ?: ""
        holder.date.text = item.createDate ?: ""
        // Missing points count as 0.
        val num = item.pointsNum ?: "0"
        // Adds a plus sign unless the value already starts with a minus: "15" shows as +15, "-20"
        // stays -20, and null shows +0.
        holder.num.text = if (num.startsWith("-")) num else "+$num"
    }

    override fun getItemCount(): Int = items.size
}
