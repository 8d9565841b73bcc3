/*
 * Builds each page or dialog in order: onCreate picks the dialog style, onCreateView inflates the
 * binding, and onViewCreated creates the view model, wires its events to this fragment and runs
 * the set-up hooks. onStart applies the window hooks only when there is a dialog. Each hook is a
 * chain of names that ends in a default, so a subclass overrides whichever name it uses. The
 * binding, the view model and the loading dialog are tied to the view's life. The loading dialog
 * is closed when the view model signals it and when the view is destroyed.
 */
package app.mvvm.core.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import app.ui.base.widget.dialog.LoadingDialog;

/**
 * The base of the app's fragments and dialogs. Added to a container it is a page or a tab; shown
 * with show(FragmentManager) it is a dialog, set up by the dialog hooks. It binds the layout,
 * creates the view model named by the second type argument, then runs its hooks in order:
 * arguments, views, data, observers. A hook has several names, as the subclasses override them.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends DialogFragment {
    public B binding;
    public VM viewModel;
    private LoadingDialog loadingDialog;
    /**
     * Set through setOutsideCancelable, and it can only narrow the hooks: with it false, a touch
     * outside never cancels.
     */
    private boolean touchOutsideCancelable = true;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        onAttachContext(context);
        onContextAttached(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = getDialogStyle();
        // A value from STYLE_NORMAL to STYLE_NO_INPUT is taken as a style with getThemeRes as its
        // theme. For example, STYLE_NO_FRAME gives setStyle(STYLE_NO_FRAME, getThemeRes()), and
        // any other value except -1 is taken as a theme with no title.
        if (style >= STYLE_NORMAL && style <= STYLE_NO_INPUT) {
            setStyle(style, getThemeRes());
        } else if (style != -1) {
            setStyle(STYLE_NO_TITLE, style);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is not attached here; the fragment manager adds it to the container.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to the fragment, so it outlives a recreated view, while its
        // observers below are scoped to the view.
        viewModel = new ViewModelProvider(this).get(viewModelClass());
        binding.setVariable(getVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.uiChange.startActivityEvent.observe(getViewLifecycleOwner(), this::startFromMap);
        viewModel.uiChange.getDismissDialogEvent().observe(getViewLifecycleOwner(), o -> hideLoading());
        readArguments();
        initView();
        setupViews();
        bindListeners();
        initData();
        loadData();
        initLogin();
        requestWithdraw();
        observeData();
        observeViewModel();
        initViewObservable();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // A fragment used as a page has no dialog, so none of the window settings apply.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        if (shouldShowTitle() && getTitleId() > 0) {
            dialog.setTitle(getTitleId());
        }
        // All three must be true; for example, setOutsideCancelable(false) wins over hooks that
        // return true.
        dialog.setCanceledOnTouchOutside(touchOutsideCancelable && isCancelableOnTouchOutside() && isCancelOnTouchOutside());
        if (!isCancelOnBackPress()) {
            // Consuming every back key event keeps the dialog open on back.
            dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getWindowWidth();
        params.gravity = getGravity();
        // The default -1 keeps the window's own dim amount, and likewise -1 for animations keeps
        // the theme's.
        if (getDimAmount() >= 0) {
            params.dimAmount = getDimAmount();
        }
        if (getWindowAnimations() != -1) {
            params.windowAnimations = getWindowAnimations();
        }
        window.setAttributes(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab is not reported as visible on resume; showing it later reports it through
        // onHiddenChanged.
        if (!isHidden()) {
            visible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            visible();
        }
    }

    private void visible() {
        onVisible();
        showScenesAndBanner();
        refreshHomeState();
    }

    private void startFromMap(Map<String, Object> map) {
        if (map == null) {
            return;
        }
        // The "CLASS" value must be a Class, or the cast throws.
        Intent intent = new Intent(requireContext(), (Class<?>) map.get("CLASS"));
        Object flags = map.get("FLAGS");
        // Flags other than an Integer are ignored and the intent keeps its default flags.
        if (flags instanceof Integer) {
            intent.setFlags((Integer) flags);
        }
        startActivity(intent);
    }

    @SuppressWarnings("unchecked")
    private Class<VM> viewModelClass() {
        // Walks up from the concrete class to the first generic superclass with two type arguments
        // whose second is a view model class. For example, a subclass of HomeFragment, which
        // extends BaseFragment<HomeBinding, HomeViewModel>, skips its own plain superclass and
        // finds HomeViewModel one level up. With none found, a plain BaseViewModel is created.
        Class<?> cls = getClass();
        while (cls != null) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getActualTypeArguments().length == 2) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (arg instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) arg)) {
                    return (Class<VM>) arg;
                }
            }
            cls = cls.getSuperclass();
        }
        return (Class<VM>) BaseViewModel.class;
    }

    public void show(FragmentManager manager) {
        // The tag is the simple class name, so two instances of one class share a tag.
        show(manager, getClass().getSimpleName());
    }

    public void showDialog(FragmentManager manager) {
        show(manager);
    }

    public void setOutsideCancelable(boolean cancelable) {
        touchOutsideCancelable = cancelable;
    }

    public void setTouchOutsideCancelable(boolean cancelable) {
        setOutsideCancelable(cancelable);
    }

    public void showLoading(String message) {
        // Closing the previous dialog first keeps only one loading dialog on screen.
        hideLoading();
        loadingDialog = LoadingDialog.create(requireContext(), message);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public void onDestroyView() {
        // Closed before the view goes, so the dialog does not stay up after its page.
        hideLoading();
        super.onDestroyView();
    }

    // layout id
    public abstract int getLayoutId(Bundle savedInstanceState);

    // the layout variable that receives the view model
    public int getVariableId() {
        // The chain ends at getViewModelVariableId, which returns 0; overriding any link replaces
        // everything below it.
        return getBindingVariable();
    }

    public int getBindingVariable() {
        return initVariableId();
    }

    public int initVariableId() {
        return getViewModelVariableId();
    }

    public int getViewModelVariableId() {
        return 0;
    }

    // arguments, views, data, observers
    public void readArguments() {
    }

    public void initView() {
    }

    public void setupViews() {
    }

    public void bindListeners() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    public void initLogin() {
    }

    public void requestWithdraw() {
    }

    public void observeData() {
    }

    public void observeViewModel() {
    }

    public void initViewObservable() {
    }

    // shown again (resumed, or its tab shown)
    public void onVisible() {
    }

    public void showScenesAndBanner() {
    }

    public void refreshHomeState() {
    }

    // attached to its host
    public void onAttachContext(Context context) {
    }

    public void onContextAttached(Context context) {
    }

    // dialog set-up: style (a DialogFragment STYLE_* or a theme resource, -1 for none), window
    public int getDialogStyle() {
        return -1;
    }

    public int getThemeRes() {
        return 0;
    }

    public int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public int getDialogGravity() {
        return Gravity.CENTER;
    }

    public int getGravity() {
        // Overriding either name sets the gravity, and getGravity is the one read in onStart.
        return getDialogGravity();
    }

    public float getDimAmount() {
        return -1f;
    }

    public int getWindowAnimations() {
        return -1;
    }

    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    public boolean isCancelOnTouchOutside() {
        return true;
    }

    public boolean isCancelOnBackPress() {
        return true;
    }

    public boolean shouldShowTitle() {
        return false;
    }

    public int getTitleId() {
        // A title is set only when shouldShowTitle is true and this id is positive.
        return -1;
    }
}
