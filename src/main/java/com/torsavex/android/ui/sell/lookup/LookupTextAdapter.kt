/*
 * onCreateViewHolder inflates one TextPairBinding row per item. onBindViewHolder casts the holder
 * and passes the position to bindItem, which hands the string at that index to the holder. Only
 * the first text view of each row is filled.
 */
package com.torsavex.android.ui.sell.lookup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextPairBinding
import com.torsavex.android.utils.formatWithHtml

/**
 * One row per string, passed through formatWithHtml before display.
 */
class LookupTextAdapter(val textRes: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = textRes.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast cannot fail: there is a single view type, and onCreateViewHolder only ever
        // returns TextViewHolder.
        bindItem(holder as TextViewHolder, position)
    }

    fun bindItem(holder: TextViewHolder, position: Int) {
        holder.bindText(textRes[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = TextPairBinding.inflate(layoutInflater, parent, false)
        return TextViewHolder(binding)
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter. The second text of the pair is
     * left as inflated.
     */
    inner class TextViewHolder(val binding: TextPairBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindText(textRes: String) {
            binding.firstText.text = textRes.formatWithHtml()
        }
    }
}
