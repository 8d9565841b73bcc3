/*
 * Collects, or shows read-only, the payment account used for withdrawals. The layout follows the
 * newInstance arguments: method title, name requirement, saved account, edit mode and selected
 * withdraw item. initView sets labels, a hint and a background chosen by title; for PIX it adds a
 * document id and an account-type picker backed by WithdrawViewModel.setAccountTypes.
 * observeViewModel reacts to view-model events. A picked type updates the label and closes the
 * list, a tip bean posts ShowWithdrawTipRunnable and dismisses, and an error message opens a
 * TipsDialog. Neither an outside touch nor back press closes the dialog.
 */
package app.ui.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import com.qr.quizking.R
import app.ads.ClickThrottleListener
import app.databinding.HintBinding
import com.qr.quizking.bean.IsShowWithdrawTipBean
import com.qr.quizking.bean.PayAccountBean
import com.qr.quizking.bean.WithdrawBean
import com.qr.quizking.ui.main.MainActivity
import app.mvvm.core.base.BaseFragment
class WithdrawAccountDialog : BaseFragment<HintBinding, WithdrawViewModel>() ,
    TipsDialog.Listener {


    var title: String = ""
    var payAccount: PayAccountBean ?= null
    var selectedItem : WithdrawBean.Item ?= null
    /**
     * The -1 defaults hold only until initView copies the arguments in.
     */
    var paramId: Int = -1
    var needName: Int = -1
    var isEdit: Boolean = false
    @JvmField var listener: Listener? = null

    interface Listener {
        fun onAccountSaved(isResponseOk: Boolean, tip: IsShowWithdrawTipBean)
    }

    companion object {
        /**
         * paramId and needName are stored only when non-null; the title, account, edit flag and
         * item are always stored, even when null.
         */
        fun newInstance(title: String?, paramId: Int?, needName: Int?, payBean: PayAccountBean, isEdit:Boolean, selectedItem: WithdrawBean.Item?): WithdrawAccountDialog{
            val fragment = WithdrawAccountDialog()
            val bundle = Bundle()
            if (paramId != null) {
                bundle.putInt("PARAM_ID", paramId)
            }
            if (needName != null) {
                bundle.putInt("PARAM_NEEDNAME", needName)
            }
            bundle.putString("PARAM_TITLE", title)
            bundle.putSerializable("PARAM_PAYINFO", payBean)
            bundle.putBoolean("PARAM_ISEDIT", isEdit)
            bundle.putSerializable("PARAM_BEAN", selectedItem)

            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getDialogStyle(): Int {
        return R.style.FinishTheme
    }

    override fun getVariableId(): Int {
        return 1
    }

    override fun initView() {
        arguments?.let {
            // The direct casts need paramId, needName and title to have been passed to
            // newInstance; payAccount and selectedItem are read as nullable.
            needName = it.get("PARAM_NEEDNAME") as Int
            paramId = it.get("PARAM_ID") as Int
            title = it.get("PARAM_TITLE") as String
            isEdit = it.get("PARAM_ISEDIT") as Boolean
            payAccount = it.getSerializable("PARAM_PAYINFO") as PayAccountBean?
            selectedItem = it.getSerializable("PARAM_BEAN") as WithdrawBean.Item?
        }

        setTouchOutsideCancelable(false)

        // The parent fragment is used as the listener when it implements Listener; onAttachContext
        // may instead set the host context.
        if (parentFragment is Listener) {
            listener = parentFragment as Listener
        }

        binding.ivClose.setOnClickListener(DismissButtonListener(this))

        var placeTitle = ""
        // contentEquals is an exact, case-sensitive match, so only "Binance" and "PagBank" get
        // their own placeholder; every other title uses the generic one.
        if (title.contentEquals("Binance")){
            placeTitle = resources.getString(R.string.binanceKey)
        } else if (title.contentEquals("PagBank")){
            placeTitle = resources.getString(R.string.pagBankIdentifier)
        } else {
            placeTitle = resources.getString(R.string.t3711)
        }

        // needName 0 hides the name row and joins the description with a comma. Any other value,
        // including the -1 default, shows the name row.
        if (needName==0){
            binding.llName.visibility = View.GONE
            binding.tvDescription.text = resources.getString(R.string.addPaymentAccount)+" "+title+", "+resources.getString(R.string.xxxiii)
        } else {
            binding.llName.visibility = View.VISIBLE
            binding.tvDescription.text = resources.getString(R.string.addPaymentAccount)+" "+title+". "+resources.getString(R.string.enterXxxx)
        }
        binding.tvAccountLabel.text = resources.getString(R.string.enterYourXxx)+" "+title
        // For example, a "PagBank" title gives a hint of "PagBank " followed by the PagBank
        // identifier string.
        binding.etAccount.hint = "$title $placeTitle"



        // The title also picks the background, and only Binance shows its underlined link.
        when (title) {
            "OVO" -> {
                binding.tvBinanceLink.visibility = View.GONE
                binding.ivPayBg.setBackgroundResource(R.mipmap.ovo_bg)
            }
            "GoPay" -> {
                binding.tvBinanceLink.visibility = View.GONE
                binding.ivPayBg.setBackgroundResource(R.mipmap.gopay_bg)
            }
            "DANA" -> {
                binding.tvBinanceLink.visibility = View.GONE
                binding.ivPayBg.setBackgroundResource(R.mipmap.dana_bg)
            }
            "PIX" -> {
                binding.tvBinanceLink.visibility = View.GONE
                binding.ivPayBg.setBackgroundResource(R.mipmap.pix)
                binding.llDocument.visibility = View.VISIBLE
                // A saved document id is filled in and locked only when not editing; in edit mode
                // the field is left empty and editable.
                if (payAccount?.documentId != null && !isEdit) {
                    binding.etDocumentId.setText(payAccount?.documentId.toString())
                    binding.etDocumentId.isEnabled = false;
                }
                binding.llAccountType.visibility = View.VISIBLE

                // The picker opens only when no account type is saved; with a saved type the row
                // ignores clicks and the saved type stays selected.
                if (payAccount?.accountType == null || payAccount?.accountType!!.isBlank()) {
                    binding.llAccountType.setOnClickListener(
                        ClickThrottleListener(
                            ShowVisibilityListener(
                                this
                            )
                        )
                    )
                    binding.accountTypeListLayout.setOnClickListener(
                        ClickThrottleListener(
                            HideViewClickListener(
                                this
                            )
                        )
                    )
                }

                // Fills the row list and chooses the selection; the label is set only if a type
                // was found or defaulted.
                viewModel.setAccountTypes(selectedItem, payAccount?.accountType)
                viewModel.selectedAccountType?.let {
                    binding.tvAccountType.text = it.toString()
                }

            }
            "Binance" -> {
                binding.tvBinanceLink.visibility = View.VISIBLE
                binding.tvBinanceLink.paintFlags = binding.tvBinanceLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                binding.tvBinanceLink.setOnClickListener(
                    ClickThrottleListener(
                        BinanceLinkClickListener(binding.tvBinanceLink)
                    )
                )
                binding.ivPayBg.setBackgroundResource(R.mipmap.binance_bg)
            }
            "PagBank" -> {
                binding.tvBinanceLink.visibility = View.GONE
                binding.ivPayBg.setBackgroundResource(R.mipmap.pagbank_bg)
            }
            "PagSmile" -> {
                binding.tvBinanceLink.visibility = View.GONE
                binding.ivPayBg.setBackgroundResource(R.mipmap.pagsmile_bg)
            }
            else -> {
                binding.tvBinanceLink.visibility = View.GONE
                binding.ivPayBg.setBackgroundResource(R.mipmap.double_bg)
            }
        }

        // Edit mode unlocks empty fields for input. Otherwise both fields are locked and show the
        // saved name and account, if there is one.
        if (isEdit) {
            binding.etName.isEnabled = true
            binding.etAccount.isEnabled = true
        } else {
            binding.etName.isEnabled = false
            binding.etAccount.isEnabled = false
            if (payAccount!=null){
                binding.etName.setText(payAccount?.name)
                binding.etAccount.setText(payAccount?.account)
            }
        }

        // Submit alone passes an explicit 2000 to the click throttle.
        binding.btnSubmit.setOnClickListener(
        ClickThrottleListener(
                WithdrawClickListener(
                    this
                ), 2000
            )
        )
    }

    override fun observeViewModel() {
        // The picked type is stored back into the view model so the selection survives after the
        // list closes.
        viewModel.events.selectedType.observe(this, CallbackObserver { accountType ->
                accountType as WithdrawBean.Item.AccountType
                binding.tvAccountType.text = accountType.toString()
                viewModel.selectedAccountType = accountType
                binding.accountTypeListLayout.visibility = View.GONE
        })

        viewModel.events.tipBean.observe(this, CallbackObserver { bean ->
            bean as IsShowWithdrawTipBean
            // Posting defers the tip until after dismiss has been called, so
            // ShowWithdrawTipRunnable runs once this dialog is already closing.
            Handler(Looper.getMainLooper()).post(ShowWithdrawTipRunnable(this, bean))
            dismiss()
        })

        // Only failures whose request is "4010" publish a message here; the TipsDialog is shown on
        // the child fragment manager so its callbacks reach this fragment.
        viewModel.events.errorMessage.observe(this, CallbackObserver { message ->
            val tipsDialog = TipsDialog.newInstance(
                getString(R.string.warning),
                "$message",
                getString(R.string.gotIt),
                4113
            )
            tipsDialog.showDialog(childFragmentManager)
        })
    }

    override fun isCancelOnBackPress(): Boolean {
        return false
    }

    override fun onAttachContext(context: Context) {
        if (context is Listener) {
            listener = context
        }
    }

    /**
     * Confirming the warning needs no action here.
     */
    override fun onConfirm(paramId:Int?) {

    }

    /**
     * Cancelling the warning opens MainActivity with goToType 0, but only while the fragment is
     * still attached.
     */
    override fun onCancel2() {
        activity?.let {
            val intent = Intent(it, MainActivity::class.java)
            intent.putExtra("goToType", 0)
            startActivity(intent)
        }
    }

    override fun getWindowAnimations(): Int {
        return -1
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.hint
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER_HORIZONTAL
    }
}
