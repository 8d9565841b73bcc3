package app.mvvm.core.binding.command;

/** A binding command: runs its action when the bound view fires. */
public class BindingCommand<T> {
    private final Action action;

    public BindingCommand(Action action) {
        this.action = action;
    }

    public void execute() {
        if (action != null) {
            action.call();
        }
    }
}
