/*
 * RecyclerView adapter that inflates one data-bound row per pattern. Each row is bound to its
 * PatternListItem and to the typeface given at construction.
 */
package com.garvolia.theclave.patternlist

import android.databinding.DataBindingUtil
import android.graphics.Typeface
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.garvolia.theclave.R
import com.garvolia.theclave.databinding.PatternListItemBinding

class PatternListAdapter(private val patternTypeface: Typeface) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This list must be assigned before the RecyclerView asks for a count. getItemCount and
     * onBindViewHolder dereference it with !!, so a null list throws.
     */
    var items: List<PatternListItem>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated with no parent, so its layout params are set by hand below to make
        // it fill the width.
        val binding = DataBindingUtil.inflate<PatternListItemBinding>(LayoutInflater.from(parent.context),
                R.layout.pattern_list_item, null, false)
        val lp = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.root.layoutParams = lp
        return PatternListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates PatternListViewHolder.
        val binding = (holder as PatternListViewHolder).binding
        binding.viewModel = items!!.get(position)
        binding.patternTypeface = patternTypeface
    }

    override fun getItemCount(): Int {
        return items!!.size
    }
}
