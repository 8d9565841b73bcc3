package app.mvvm.core.base;

/** The view model of one list item; it holds the page's view model. */
public class BaseItemViewModel<VM extends BaseViewModel> {
    public VM viewModel;

    public BaseItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
