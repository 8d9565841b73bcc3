package app.mvvm.core.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.init.NavigationEvents
import java.lang.reflect.ParameterizedType

/**
 * The base of the app's screens: binds the layout, creates the view model named by the second type
 * argument, sets it as the layout's variable, carries out the view model's screen starts, then
 * runs the screen's hooks in order: param, view, data, observe.
 *
 * Each hook has several names, as the screens override them; every name is called (or, for the
 * hooks that return a value, asked in turn), so a screen overrides whichever it uses.
 */
abstract class BaseActivity<B : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {
    lateinit var binding: B
    lateinit var mBinding: B
    lateinit var viewModel: VM
    lateinit var mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        redirectToLauncher()
        if (isFinishing) {
            return
        }
        initParam()
        binding = DataBindingUtil.setContentView(this, getLayoutId(savedInstanceState))
        mBinding = binding
        viewModel = ViewModelProvider(this).get(viewModelClass())
        mViewModel = viewModel
        binding.setVariable(bindingVariableId, viewModel)
        binding.lifecycleOwner = this
        viewModel.uiChange.startActivityEvent.observe(this, Observer { startFromMap(it) })
        NavigationEvents.navigateLiveData.observe(this, Observer {
            if (it != null) {
                NavigationEvents.navigateLiveData.value = null
                startFromMap(it)
            }
        })
        initView()
        initViews()
        setupViews()
        setupWebView()
        initData()
        loadData()
        reloadPages()
        observeData()
        observeViewModel()
        initViewObservable()
    }

    private fun startFromMap(map: Map<String, Any>?) {
        if (map == null) {
            return
        }
        val intent = Intent(this, map["CLASS"] as Class<*>)
        (map["FLAGS"] as? Int)?.let { intent.flags = it }
        startActivity(intent)
    }

    @Suppress("UNCHECKED_CAST")
    private fun viewModelClass(): Class<VM> {
        var type = javaClass.genericSuperclass
        var cls: Class<*>? = javaClass
        while (cls != null) {
            if (type is ParameterizedType && type.actualTypeArguments.size == 2) {
                val arg = type.actualTypeArguments[1]
                if (arg is Class<*> && BaseViewModel::class.java.isAssignableFrom(arg)) {
                    return arg as Class<VM>
                }
            }
            cls = cls.superclass
            type = cls?.genericSuperclass
        }
        return BaseViewModel::class.java as Class<VM>
    }

    /** Restarts at the launcher when the app has not been started through it (see AppBaseActivity). */
    open fun redirectToLauncher() {}

    // layout id
    open fun getLayoutId(savedInstanceState: Bundle?): Int = layoutId(savedInstanceState)
    open fun layoutId(savedInstanceState: Bundle?): Int = initContentView(savedInstanceState)
    open fun initContentView(savedInstanceState: Bundle?): Int = 0

    // the layout variable that receives the view model
    open val bindingVariableId: Int get() = variableId()
    open fun variableId(): Int = initVariableId()
    open fun initVariableId(): Int = getBindingVariable()
    open fun getBindingVariable(): Int = loadType
    open val loadType: Int get() = getPageMode()
    open fun getPageMode(): Int = 0

    // intent extras
    open fun initParam() {}

    // views
    open fun initView() {}
    open fun initViews() {}
    open fun setupViews() {}
    open fun setupWebView() {}

    // first load
    open fun initData() {}
    open fun loadData() {}
    open fun reloadPages() {}

    // view-model observers
    open fun observeData() {}
    open fun observeViewModel() {}
    open fun initViewObservable() {}
}
