/*
 * Keeps the row's binding so the adapter can assign new data when the holder is recycled.
 */
package com.garvolia.theclave.patternlist

import android.support.v7.widget.RecyclerView

import com.garvolia.theclave.databinding.PatternListItemBinding

class PatternListViewHolder(val binding: PatternListItemBinding) : RecyclerView.ViewHolder(binding.root)
