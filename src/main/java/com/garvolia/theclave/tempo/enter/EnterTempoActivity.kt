/*
 * Shows the enter-tempo screen bound to an injected view model and closes itself when the view
 * model asks. onCreate must inject first, since the view model is lateinit. It must also attach
 * the navigator before onViewCreated so that closing works from the start.
 */
package com.garvolia.theclave.tempo.enter

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.garvolia.theclave.ClaveApplication
import com.garvolia.theclave.R
import com.garvolia.theclave.databinding.ActivityEnterTempoBinding
import javax.inject.Inject

class EnterTempoActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModel : EnterTempoViewModel

    private val navigator = object : EnterTempoNavigator {
        override fun onClosed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (application as ClaveApplication).claveComponent.inject(this)

        // Inflated without a parent; setContentView attaches the root.
        val binding = DataBindingUtil.inflate<ActivityEnterTempoBinding>(layoutInflater, R.layout.activity_enter_tempo, null, false)
        binding.viewModel = viewModel

        setContentView(binding.root)

        viewModel.navigator = navigator

        viewModel.onViewCreated()
    }

}
