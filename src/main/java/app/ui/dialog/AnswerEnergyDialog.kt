/*
 * Tells the user they lack energy and offers a way to get more. The user session's isCheckVersion
 * flag decides between a watch-video row and coin or diamond purchase rows, and the counts come
 * from newInstance arguments. Each purchase checks the session balance against the session price,
 * then calls onEnergyBought with 0 for gold or 1 for diamond and dismisses. The video and close
 * clicks go through throttled VideoNumberClickListener and ConfirmDialogClickListener, and the
 * dialog cannot be cancelled or closed by an outside touch.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.qr.quizking.R
import app.ads.ClickThrottleListener
import app.databinding.AnswerEnergyBinding
import app.mvvm.core.binding.BindingAdapters.onClick
import toast.ToastUtil
import app.mvvm.core.base.BaseFragment
import app.mvvm.core.base.BaseViewModel
import app.ads.UserSession

class AnswerEnergyDialog : BaseFragment<AnswerEnergyBinding, BaseViewModel>() {
    var listener: Listener? = null

    interface Listener {
        fun onEnergyBought(type: Int)
        fun onVideoWatch()
        fun onCancelled()
    }

    companion object {
        fun newInstance(videoNumber: Int, energyNumber: Int, goldEnergy: Int): AnswerEnergyDialog {
            val dialog = AnswerEnergyDialog()
            val bundle = Bundle().apply {
                putInt("VIDEO_NUMBER", videoNumber)
                putInt("ENERGY_NUMBER", energyNumber)
                putInt("GOLD_ENERGY", goldEnergy)
            }
            dialog.arguments = bundle
            return dialog
        }

        const val DEFAULT_VALUE = 0
    }

    override fun initView() {
        if (parentFragment is Listener) {
            listener = parentFragment as Listener
        }
        setCancelable(false)
        setTouchOutsideCancelable(false)
        // These default to 0 when arguments are absent; the video listener below then receives 0.
        var energyNumber = DEFAULT_VALUE
        arguments?.let {
            energyNumber = it.getInt("ENERGY_NUMBER")
        }
        var goldEnergy = DEFAULT_VALUE
        arguments?.let {
            goldEnergy = it.getInt("GOLD_ENERGY")
        }
        var videoNumber = DEFAULT_VALUE
        arguments?.let {
            videoNumber = it.getInt("VIDEO_NUMBER")
            // A value of 0 shows only the video row; any other value shows only the buy row with
            // the session's coin and diamond prices.
            if (UserSession.getInstance().user.isCheckVersion==0) {
                binding.llVideo.visibility = View.VISIBLE
                binding.llBuy.visibility = View.GONE
                // A count of 0 or less switches to the out-of-free-videos message with an
                // acknowledge button. A count of 3, for example, shows the not-enough-energy
                // message with energyNumber and a button with the ad icon.
                if (videoNumber <= 0) {
                    binding.tvMessage.text = getString(R.string.out_of_free_videos)
                    binding.tvVideo.setText(R.string.ok_iunderstand)
                } else{
                    binding.tvMessage.text = getString(R.string.not_enough_energy, energyNumber)
                    val drawable = resources.getDrawable(R.mipmap.dialog_ad_icon)
                    // setCompoundDrawables draws nothing unless the drawable has bounds, so they
                    // are set to its minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                    binding.tvVideo.setCompoundDrawables(drawable, null, null, null)
                    binding.tvVideo.text = getString(R.string.more_power)
                }
            } else {
                binding.llVideo.visibility = View.GONE
                binding.llBuy.visibility = View.VISIBLE
                binding.tvMessage.text = getString(R.string.tip_energy)
                binding.tvCoinCost.text = UserSession.getInstance().user.EnergyCoin.toString()
                binding.tvDiamondCost.text = UserSession.getInstance().user.EnergyDiamond.toString()
            }
        }

        // videoNumber is captured at this point, so the listener sees the argument value, or 0
        // without arguments.
        binding.llVideo.setOnClickListener(
        ClickThrottleListener(
                VideoNumberClickListener(
                    this,
                    videoNumber
                )
            )
        )

        // The comparison is strict, so a balance equal to the price is enough: gold 100 with
        // EnergyCoin 100 proceeds. No balance is deducted here; that is left to the listener.
        binding.clCoinBuy.onClick {
            if (UserSession.getInstance().user.gold<UserSession.getInstance().user.EnergyCoin){
                ToastUtil.show("your gold not enough to buy energy")
            } else {
                // With no listener attached, the dialog still dismisses but nobody is told of the
                // purchase.
                listener?.onEnergyBought(DEFAULT_VALUE)
                dismiss()
            }
        }

        // The diamond path mirrors the gold one but reports type 1.
        binding.clDiamondBuy.onClick {
            if (UserSession.getInstance().user.diamond<UserSession.getInstance().user.EnergyDiamond){
                ToastUtil.show("your diamond not enough to buy energy")
            } else {
                listener?.onEnergyBought(1)
                dismiss()
            }
        }

        binding.ivClose.setOnClickListener(
        ClickThrottleListener(
                ConfirmDialogClickListener(
                    this
                )
            )
        )

    }

    override fun onAttachContext(context: Context) {
        if (context is Listener) {
            listener = context
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.answer_energy
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER_HORIZONTAL
    }
}
