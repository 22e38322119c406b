/*
 * Shows the pattern list by binding an injected PatternListViewModel into its layout and giving
 * that view model the host activity as navigator. The lifecycle order matters: onAttach captures
 * the navigator, onCreate injects, and onCreateView joins the two. onDetach drops the fragment's
 * own reference to the activity.
 */
package com.garvolia.theclave.patternlist

import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvolia.theclave.ClaveApplication
import com.garvolia.theclave.R
import com.garvolia.theclave.databinding.FragmentPatternListBinding

import javax.inject.Inject

class PatternListFragment : Fragment() {
    private var navigator: PatternListNavigator? = null

    @Inject
    lateinit var patternListViewModel: PatternListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity.application as ClaveApplication).claveComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentPatternListBinding>(layoutInflater, R.layout.fragment_pattern_list, null, false)
        binding.viewModel = patternListViewModel
        // onAttach runs before onCreateView, so the navigator is already set when it is handed to
        // the view model here.
        patternListViewModel.navigator = navigator
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast when the fragment is added to an activity that does not implement
        // PatternListNavigator.
        if (context !is PatternListNavigator) {
            throw IllegalStateException("Activity must implement fragment callbacks.")
        }

        navigator = context
    }

    override fun onDetach() {
        super.onDetach()
        navigator = null
    }
}
