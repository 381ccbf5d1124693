/*
 * Binds History entries to history_item rows and formats a numeric time as a locale date-time.
 * items is public and mutable, so whoever changes it must notify the adapter.
 */
package com.sylania.scientific.calculator.math

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormat
import java.util.Date

/**
 * One row per saved calculation, in the order of items; a tap hands the row's calculation to
 * onClick.
 */
class HistoryAdapter(
    @JvmField var items: MutableList<History?>,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val calculation: TextView = view.findViewById(R.id.history_item_calculation)
        val result: TextView = view.findViewById(R.id.history_item_result)
        val time: TextView = view.findViewById(R.id.history_item_time)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder =
        HistoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.history_item, parent, false))

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        // A null entry returns before binding anything, yet still counts in getItemCount.
        val history = items[position] ?: return
        holder.calculation.text = history.calculation
        holder.result.text = history.result
        // The time is stored as milliseconds in text; anything else is shown as it is.
        holder.time.text = history.time?.toLongOrNull()?.let { DateFormat.getDateTimeInstance().format(Date(it)) } ?: history.time
        // A missing calculation reaches onClick as "", never null.
        holder.itemView.setOnClickListener { onClick(history.calculation ?: "") }
    }

    override fun getItemCount(): Int = items.size
}
