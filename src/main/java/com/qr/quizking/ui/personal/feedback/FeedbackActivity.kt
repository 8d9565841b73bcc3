/*
 * Collects a feedback message and a contact entry, checks that both are non-empty, and passes the
 * trimmed text to the view model's submit. The submit result is handed to FeedbackFinishObserver.
 * A text watcher on the message field keeps a character counter and caps the message at 2000
 * characters.
 */
package com.qr.quizking.ui.personal.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.gyf.immersionbar.ImmersionBar
import com.qr.quizking.R
import app.init.AppBaseActivity
import app.databinding.FormBinding
import app.feedback.FeedbackFinishListener
import app.feedback.FeedbackFinishObserver
import app.feedback.FeedbackOpenListListener
import app.feedback.FeedbackViewModel
import toast.ToastUtil
import app.mvvm.core.binding.BindingAdapters

class FeedbackActivity : AppBaseActivity<FormBinding, FeedbackViewModel>() {

    override fun getPageMode() = 1

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_feedback

    override fun initViews() {
        binding.statusBar.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        binding.backButton.setOnClickListener(FeedbackFinishListener(this))
        // Submission goes through BindingAdapters.debounceClick with 3000 as its interval argument
        // instead of a plain click listener.
        BindingAdapters.debounceClick(binding.submitButton, 3000) {

            // Both fields are checked after trimming, so whitespace-only input counts as empty: a
            // message with a contact of three spaces shows the empty-field toast and submits
            // nothing.
            if (!TextUtils.isEmpty(binding.contentEdit.text.toString().trim()) &&
                !TextUtils.isEmpty(binding.contactEdit.text.toString().trim())) {

                val content = binding.contentEdit.text.toString().trim()
                val contact = binding.contactEdit.text.toString().trim()

                viewModel.submit(content, contact)
            } else {
                ToastUtil.show(getString(R.string.feedback_empty_tips))
            }

        }

        binding.feedbackListButton.setOnClickListener(FeedbackOpenListListener(this))

        binding.contentEdit.addTextChangedListener(textWatcher)

    }

    override fun observeData() {
        viewModel.events.submitResult.observe(this, FeedbackFinishObserver(this))
    }

    override fun loadData() {

    }

    val textWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        // After pasting text that brings the message to 2005 characters, only the first 2000 are
        // kept. The setText call runs this method again with length 2000, which takes the else
        // branch and writes 2000/2000 once more.
        override fun afterTextChanged(s: Editable) {
            if (s.length > 2000) {
                val max = "${2000}/${2000}"
                binding.counterText.text = max
                binding.contentEdit.setText(s.subSequence(0, 2000))
                ToastUtil.show(getString(R.string.feedback_limit_tips))
            } else {
                val now = "${s.length}/${2000}"
                binding.counterText.text = now
            }
        }
    }
}
