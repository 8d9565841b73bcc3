package app.mvvm.core.binding.command;

/** The work a binding command runs when its view is clicked or refreshed. */
public interface Action {
    void call();
}
