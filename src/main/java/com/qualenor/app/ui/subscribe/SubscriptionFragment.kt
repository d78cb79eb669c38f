/*
 * Shows the subscription form and keeps it in step with SubscriptionViewModel. Stored name and
 * email fill the fields, the subscribed flag picks the title and button texts, and the success and
 * error values show or hide their views. A click hands both fields to the view model. Editing the
 * email away from the last confirmed one clears the subscribed flag.
 */
package com.qualenor.app.ui.subscribe

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.qualenor.app.R
import com.qualenor.app.databinding.FragmentSubscriptionBinding
import com.qualenor.app.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscriptionFragment : Hilt_SubscriptionFragment(), SubscriptionListener {

    private val viewModel: SubscriptionViewModel by viewModels()
    private lateinit var binding: FragmentSubscriptionBinding



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Инициализация переменной binding
        binding = FragmentSubscriptionBinding.inflate(inflater, container, false)
        // Действие, необходимое для работы с LiveData и привязкой данных в целом
        binding.lifecycleOwner = viewLifecycleOwner
        // Установка вью модели
        binding.viewmodel = viewModel
        // The layout reaches onSubscriptionButtonClicked through this listener variable.
        binding.listener = this
        // The email and name observers both post isSubscribed, so the stored value that arrives
        // last decides the flag, and an empty value means not subscribed. Setting the text here
        // also fires the email TextWatcher below.
        viewModel.subscriberEmail.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding.etEmail.setText(it)
            } else {
                binding.etEmail.setText("")
            }
            viewModel.isSubscribed.postValue(it.isNotEmpty())
        }
        viewModel.subscriberName.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding.etName.setText(it)
            } else {
                binding.etName.setText("")
            }
            viewModel.isSubscribed.postValue(it.isNotEmpty())
        }

        // Сообщение об успешной отправке данных
        viewModel.toastMessage.postValue(false)
        // The flag is posted as false just above, so a recreated view ends up with the success
        // toast hidden even after an earlier success.
        viewModel.toastMessage.observe(viewLifecycleOwner) { visibility ->
            if (visibility) {
                binding.toastSuccess.visibility = View.VISIBLE
            } else {
                binding.toastSuccess.visibility = View.GONE
            }
        }
        // Отслеживание изменений LiveData
        viewModel.isSubscribed.observe(viewLifecycleOwner) {
            // Only the texts change here; the view model reads the same flag to choose between
            // subscribing and unsubscribing on the next click.
            if (it) {
                // Если подписан
                viewModel.subscribeTitle.postValue(getString(R.string.subscribed_title_unsubscribed))
                viewModel.subscribeButtonText.postValue(getString(R.string.subscribed_btn_text_unsubscribed))
            } else {
                // Если не подписан
                viewModel.subscribeTitle.postValue(getString(R.string.subscribed_title_subscribed))
                viewModel.subscribeButtonText.postValue(getString(R.string.subscribed_btn_text_subscribed))
            }
        }
        // The view model clears an error by posting an empty string, so any non-empty text shows
        // the error view.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding.errorMessage.visibility = View.VISIBLE
            } else {
                binding.errorMessage.visibility = View.GONE
            }
        }
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                val lastEmail = viewModel.lastEmail
                if (charSequence?.isNotEmpty() == true && lastEmail.isNotEmpty()) {
                    if (charSequence.toString() != viewModel.lastEmail) {
                        // Если значение поменялось по сравнению с сохраненным,
                        // статус подписки сбрасывается
                        viewModel.isSubscribed.postValue(false)
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        // Если значение не null
        if (context != null) {
            return binding.root
        }
        return binding.root
    }

    /**
     * Hides the navigation bar on every resume; the cast requires MainActivity as host and throws
     * otherwise.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).hideNavBar()
    }

    /**
     * Reads the fields at click time, so unsaved edits are what gets validated and sent.
     */
    override fun onSubscriptionButtonClicked() {
        val name = binding.etName.text.toString()
        val email = binding.etEmail.text.toString()
        viewModel.onSubscriptionButtonClicked(name, email)
    }
    /**
     * Hides the soft keyboard on leaving the screen; nothing happens when no view exists.
     */
    override fun onPause() {
        super.onPause()
        val view = view
        if (view != null) {
            (activity as MainActivity).hideKeyboard(view)
        }
    }
}
